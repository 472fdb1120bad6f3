/*
 * Click handler that ignores the clicked view and calls reset() on the
 * SpeedOfSoundApproximationInAir instance passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class AirSoundSpeedClearClickListener implements OnClickListener {

	final SpeedOfSoundApproximationInAir f;
	
	AirSoundSpeedClearClickListener(SpeedOfSoundApproximationInAir mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
