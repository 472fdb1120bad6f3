package com.lm28.scienceinteractiveformulasad;

import android.widget.Toast;

/**
 * Fragment that converts a temperature between two scales the user chooses. The user fills one
 * value, picks both scales, and Solve computes the other.
 */
public class TemperatureConversion extends UnitConversion {

  /**
   * The scales the pickers offer. A value v of scale u is SCALES[u] * v + OFFSETS[u] kelvins.
   */
  static final String[] UNITS = {"\u00b0C", "\u00b0F", "K", "\u00b0R"};
  static final double[] SCALES = {1, 5.0 / 9, 1, 5.0 / 9};
  static final double[] OFFSETS = {273.15, 459.67 * 5 / 9, 0, 0};

  public TemperatureConversion() {
    super(UNITS, null, "TEMPERATURE CONVERSION", "Temperature", "temperature", "temperatures",
        "\u00b0C\tdegree Celsius\tT(K) = t(\u00b0C) + 273.15<br>"
        + "\u00b0F\tdegree Fahrenheit\tT(K) = (t(\u00b0F) + 459.67) * 5/9<br>"
        + "K\tkelvin<br>"
        + "\u00b0R\tdegree Rankine\tT(K) = t(\u00b0R) * 5/9");
  }

  @Override
  void convert(boolean firstEmpty) {
    double kelvins = firstEmpty ? SCALES[toUnit] * inputSecond.getVariable() + OFFSETS[toUnit]
        : SCALES[fromUnit] * inputFirst.getVariable() + OFFSETS[fromUnit];
    // Nothing is colder than 0 K. Example: 100 \u00b0C is 373.15 K, which is 212 \u00b0F.
    if (kelvins < 0)
      Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    else if (firstEmpty)
      inputFirst.setVariable((kelvins - OFFSETS[fromUnit]) / SCALES[fromUnit]);
    else
      inputSecond.setVariable((kelvins - OFFSETS[toUnit]) / SCALES[toUnit]);
  }
}
