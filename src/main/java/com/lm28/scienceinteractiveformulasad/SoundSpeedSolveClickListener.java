/*
 * Holds one screen, fixed at construction in a final field, and forwards every click to it without
 * checks of its own.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedOfSoundAnyMedium.
 */
class SoundSpeedSolveClickListener implements OnClickListener {

	final SpeedOfSoundAnyMedium f;
	
	SoundSpeedSolveClickListener(SpeedOfSoundAnyMedium mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
