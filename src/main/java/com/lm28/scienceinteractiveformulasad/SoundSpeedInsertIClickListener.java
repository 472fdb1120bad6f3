package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that passes speedVariable to the SpeedOfSoundAnyMedium listener's open() method.
 */
class SoundSpeedInsertIClickListener implements OnClickListener {

	final SpeedOfSoundAnyMedium f;
	
	SoundSpeedInsertIClickListener(SpeedOfSoundAnyMedium mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.speedVariable);
	}

}
