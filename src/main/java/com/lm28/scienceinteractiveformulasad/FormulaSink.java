/*
 * Declares an interface with no methods, so it can serve only as a marker type.
 */
package com.lm28.scienceinteractiveformulasad;

public interface FormulaSink {	
}
