/*
 * Click handler that reads the held instance's listener and speedVariable fields at click time and
 * passes speedVariable to that listener's open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class AirSoundSpeedInsertSpeedClickListener implements OnClickListener {

	final SpeedOfSoundApproximationInAir f;
	
	AirSoundSpeedInsertSpeedClickListener(SpeedOfSoundApproximationInAir mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.speedVariable);
	}

}
