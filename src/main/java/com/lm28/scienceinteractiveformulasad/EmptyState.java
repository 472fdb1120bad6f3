package com.lm28.scienceinteractiveformulasad;

/**
 * Has no fields or methods, so instances hold no state.
 */
class EmptyState {
	
} // end of EmptyState
