package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes modulusVariable to the SpeedOfSoundAnyMedium listener's open() method.
 */
class SoundSpeedInsertKClickListener implements OnClickListener {

	final SpeedOfSoundAnyMedium f;
	
	SoundSpeedInsertKClickListener(SpeedOfSoundAnyMedium mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.modulusVariable);
	}

}
