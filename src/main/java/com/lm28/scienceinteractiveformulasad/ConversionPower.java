package com.lm28.scienceinteractiveformulasad;

/**
 * Fragment that converts a power between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionPower extends UnitConversion {

  /**
   * The units the pickers offer and their values in W, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   * Example: 1 hp in kW gives 1 * 745.69987 / 1000 = 0.74569987.
   */
  static final String[] UNITS = {"mW", "W", "kW", "MW", "GW", "hp", "PS", "BTU/h", "kcal/h", "erg/s", "ft·lbf/s"};
  static final double[] FACTORS = {0.001, 1, 1000, 1e6, 1e9, 745.69987158227022, 735.49875, 0.29307107017222, 1.163, 1e-7, 1.3558179483314004};

  public ConversionPower() {
    super(UNITS, FACTORS, "POWER CONVERSION", "Power", "power", "powers",
        "mW\tmilliwatt\t0.001 W<br>"
        + "W\twatt\t1 W<br>"
        + "kW\tkilowatt\t1000 W<br>"
        + "MW\tmegawatt\t1000000 W<br>"
        + "GW\tgigawatt\t10<sup><small>9</small></sup> W<br>"
        + "hp\thorsepower (mechanical)\t745.69987158 W<br>"
        + "PS\thorsepower (metric)\t735.49875 W<br>"
        + "BTU/h\tBTU per hour\t0.2930710702 W<br>"
        + "kcal/h\tkilocalorie per hour\t1.163 W<br>"
        + "erg/s\terg per second\t10<sup><small>-7</small></sup> W<br>"
        + "ft·lbf/s\tfoot-pound force per second\t1.3558179483 W<br>");
  }
}
