package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on SpeedOfSoundApproximationInAir; nothing is deleted.
 */
class AirSoundSpeedDeleteClickListener implements OnClickListener {

	final SpeedOfSoundApproximationInAir f;
	
	AirSoundSpeedDeleteClickListener(SpeedOfSoundApproximationInAir mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
