/*
 * Click handler that reads the held instance's listener and distanceField fields at click time and
 * passes distanceField to open() on that listener.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class AttractionForceInsertDistanceClickListener implements OnClickListener {

	final SolutionionicAttractionForce f;
	
	AttractionForceInsertDistanceClickListener(SolutionionicAttractionForce mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.listener.open(f.distanceField);
	}

}
