package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Click handler that runs solve() on the held SolutionionicAttractionForce.
 */
class AttractionForceSolveClickListener implements OnClickListener {

	final SolutionionicAttractionForce f;
	
	AttractionForceSolveClickListener(SolutionionicAttractionForce mang) {
		f = mang;
	}
	
	@Override
	public void onClick(View v) {
		f.solve();
	}

}
