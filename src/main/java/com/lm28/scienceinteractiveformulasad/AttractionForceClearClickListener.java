/*
 * Click handler that ignores the clicked view and calls reset() on the
 * SolutionionicAttractionForce instance passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

class AttractionForceClearClickListener implements OnClickListener {

	final SolutionionicAttractionForce f;
	
	AttractionForceClearClickListener(SolutionionicAttractionForce mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.reset();
	}

}
