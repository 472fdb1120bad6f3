/*
 * Every click goes straight to the speed of sound fragment's solve; the fragment reference is set
 * once in the constructor and, being final, never replaced.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedOfSoundApproximationInAir.
 */
class AirSoundSpeedSolveClickListener implements OnClickListener {

	final SpeedOfSoundApproximationInAir f;
	
	AirSoundSpeedSolveClickListener(SpeedOfSoundApproximationInAir mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
