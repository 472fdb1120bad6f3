/*
 * Click handler that ignores the clicked view and calls reset() on the SpeedOfSoundAnyMedium
 * instance passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SoundSpeedClearClickListener implements OnClickListener {

	final SpeedOfSoundAnyMedium f;
	
	SoundSpeedClearClickListener(SpeedOfSoundAnyMedium mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
