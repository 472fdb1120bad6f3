package com.lm28.scienceinteractiveformulasad;

/**
 * Fragment that converts a pressure between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionPressure extends UnitConversion {

  /**
   * The units the pickers offer and their values in Pa, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   * Example: 1 atm in bar gives 1 * 101325 / 100000 = 1.01325.
   */
  static final String[] UNITS = {"Pa", "hPa", "kPa", "MPa", "mbar", "bar", "atm", "at", "Torr", "mmHg", "inHg", "psi"};
  static final double[] FACTORS = {1, 100, 1000, 1e6, 100, 1e5, 101325, 98066.5, 101325.0 / 760, 133.322387415, 3386.388640341, 6894.757293168361};

  public ConversionPressure() {
    super(UNITS, FACTORS, "PRESSURE CONVERSION", "Pressure", "pressure", "pressures",
        "Pa\tpascal\t1 Pa<br>"
        + "hPa\thectopascal\t100 Pa<br>"
        + "kPa\tkilopascal\t1000 Pa<br>"
        + "MPa\tmegapascal\t1000000 Pa<br>"
        + "mbar\tmillibar\t100 Pa<br>"
        + "bar\tbar\t100000 Pa<br>"
        + "atm\tstandard atmosphere\t101325 Pa<br>"
        + "at\ttechnical atmosphere (kgf/cm²)\t98066.5 Pa<br>"
        + "Torr\ttorr (1/760 atm)\t133.3223684 Pa<br>"
        + "mmHg\tmillimetre of mercury\t133.322387415 Pa<br>"
        + "inHg\tinch of mercury\t3386.388640 Pa<br>"
        + "psi\tpound-force per square inch\t6894.757293 Pa<br>");
  }
}
