package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedOfSoundAnyMedium; nothing is deleted.
 */
class SoundSpeedDeleteClickListener implements OnClickListener {

	final SpeedOfSoundAnyMedium f;
	
	SoundSpeedDeleteClickListener(SpeedOfSoundAnyMedium mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
