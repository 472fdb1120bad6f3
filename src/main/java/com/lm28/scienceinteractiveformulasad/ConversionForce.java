package com.lm28.scienceinteractiveformulasad;

/**
 * Fragment that converts a force between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionForce extends UnitConversion {

  /**
   * The units the pickers offer and their values in N, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   * Example: 1 kgf in N gives 1 * 9.80665 / 1 = 9.80665.
   */
  static final String[] UNITS = {"N", "kN", "MN", "dyn", "kgf", "tf", "lbf", "ozf", "pdl"};
  static final double[] FACTORS = {1, 1000, 1e6, 1e-5, 9.80665, 9806.65, 4.4482216152605, 0.27801385095378125, 0.138254954376};

  public ConversionForce() {
    super(UNITS, FACTORS, "FORCE CONVERSION", "Force", "force", "forces",
        "N\tnewton\t1 N<br>"
        + "kN\tkilonewton\t1000 N<br>"
        + "MN\tmeganewton\t1000000 N<br>"
        + "dyn\tdyne\t10<sup><small>-5</small></sup> N<br>"
        + "kgf\tkilogram-force\t9.80665 N<br>"
        + "tf\ttonne-force\t9806.65 N<br>"
        + "lbf\tpound-force\t4.4482216153 N<br>"
        + "ozf\tounce-force\t0.2780138510 N<br>"
        + "pdl\tpoundal\t0.1382549544 N<br>");
  }
}
