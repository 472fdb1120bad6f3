/*
 * Click handler that reads the held instance's listener and densityVariable fields at click time
 * and passes densityVariable to that listener's open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SoundSpeedInsertDensityClickListener implements OnClickListener {

	final SpeedOfSoundAnyMedium f;
	
	SoundSpeedInsertDensityClickListener(SpeedOfSoundAnyMedium mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.densityVariable);
	}

}
