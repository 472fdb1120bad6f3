/*
 * Click handler that reads the held SphereSurface's listener and surfaceVariable fields at click
 * time and passes surfaceVariable to that listener's open().
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class SphereSurfaceInsertSurfaceClickListener implements OnClickListener {

	final SphereSurface f;
	
	SphereSurfaceInsertSurfaceClickListener(SphereSurface mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.surfaceVariable);
	}

}
