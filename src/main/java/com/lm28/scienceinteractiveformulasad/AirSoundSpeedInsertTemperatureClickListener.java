/*
 * Click handler that reads the held instance's listener and temperatureVariable fields at click
 * time and passes temperatureVariable to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class AirSoundSpeedInsertTemperatureClickListener implements OnClickListener {

	final SpeedOfSoundApproximationInAir f;
	
	AirSoundSpeedInsertTemperatureClickListener(SpeedOfSoundApproximationInAir mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.temperatureVariable);
	}

}
