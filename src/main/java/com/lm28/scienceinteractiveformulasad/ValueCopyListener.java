package com.lm28.scienceinteractiveformulasad;

/**
 * The list's host: told each touched value holder, to copy a value from one holder to another.
 */
public interface ValueCopyListener {

    void onValueTouched(Object holder);
}
