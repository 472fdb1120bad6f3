package com.lm28.scienceinteractiveformulasad;

/**
 * The host activity of the direct-current circuit screens.
 */
public interface OnFragmentInteractionListener {

    void insertVariable(Object holder);
}
