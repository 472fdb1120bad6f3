package com.lm28.scienceinteractiveformulasad;

/**
 * Fragment that converts a time between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionTime extends UnitConversion {

  /**
   * The units the pickers offer and their values in s, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   * Example: 2 h in min gives 2 * 3600 / 60 = 120.
   */
  static final String[] UNITS = {"ns", "μs", "ms", "s", "min", "h", "d", "wk", "yr"};
  static final double[] FACTORS = {1e-9, 1e-6, 0.001, 1, 60, 3600, 86400, 604800, 31557600};

  public ConversionTime() {
    super(UNITS, FACTORS, "TIME CONVERSION", "Time", "time", "times",
        "ns\tnanosecond\t10<sup><small>-9</small></sup> s<br>"
        + "μs\tmicrosecond\t0.000001 s<br>"
        + "ms\tmillisecond\t0.001 s<br>"
        + "s\tsecond\t1 s<br>"
        + "min\tminute\t60 s<br>"
        + "h\thour\t3600 s<br>"
        + "d\tday\t86400 s<br>"
        + "wk\tweek\t604800 s<br>"
        + "yr\tyear (365.25 d)\t31557600 s<br>");
  }
}
