package com.lm28.scienceinteractiveformulasad;

/**
 * Fragment that converts an energy between two units the user chooses. The user fills one value,
 * picks both units, and Solve computes the other.
 */
public class ConversionEnergy extends UnitConversion {

  /**
   * The units the pickers offer and their values in J, in the same order. A value converts as
   * value * FACTORS[from] / FACTORS[to].
   * Example: 1 kWh in J gives 1 * 3.6e6 / 1 = 3600000.
   */
  static final String[] UNITS = {"J", "kJ", "MJ", "Wh", "kWh", "cal", "kcal", "eV", "erg", "BTU", "ft·lbf"};
  static final double[] FACTORS = {1, 1000, 1e6, 3600, 3.6e6, 4.1868, 4186.8, 1.602176634e-19, 1e-7, 1055.05585262, 1.3558179483314004};

  public ConversionEnergy() {
    super(UNITS, FACTORS, "ENERGY CONVERSION", "Energy", "energy", "energies",
        "J\tjoule\t1 J<br>"
        + "kJ\tkilojoule\t1000 J<br>"
        + "MJ\tmegajoule\t1000000 J<br>"
        + "Wh\twatt-hour\t3600 J<br>"
        + "kWh\tkilowatt-hour\t3600000 J<br>"
        + "cal\tcalorie (international)\t4.1868 J<br>"
        + "kcal\tkilocalorie\t4186.8 J<br>"
        + "eV\telectronvolt\t1.602176634×10<sup><small>-19</small></sup> J<br>"
        + "erg\terg\t10<sup><small>-7</small></sup> J<br>"
        + "BTU\tBritish thermal unit\t1055.05585262 J<br>"
        + "ft·lbf\tfoot-pound force\t1.3558179483 J<br>");
  }
}
