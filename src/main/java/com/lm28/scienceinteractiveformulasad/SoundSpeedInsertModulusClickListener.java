/*
 * Click handler that reads the held instance's listener and modulusVariable fields at click time
 * and passes modulusVariable to that listener's open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SoundSpeedInsertModulusClickListener implements OnClickListener {

	final SpeedOfSoundAnyMedium f;
	
	SoundSpeedInsertModulusClickListener(SpeedOfSoundAnyMedium mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.modulusVariable);
	}

}
