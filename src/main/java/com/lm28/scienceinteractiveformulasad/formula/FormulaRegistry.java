/*
 * Keeps a static ordered list and a key-to-item map of formula items, seeded when the class loads;
 * register appends to both and clear empties both, keeping them in step.
 */
package com.lm28.scienceinteractiveformulasad.formula;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormulaRegistry {

    public static List items = new ArrayList<FormulaItem>();

    public static Map itemsByKey = new HashMap<String, FormulaItem>();

    static {
        register(new FormulaItem("1", "CONVERSION DEGREES-RADIANS"));
        register(new FormulaItem("2", "ACCUMULATED POTENTIAL ENERGY OF A CAPACITOR "));
        register(new FormulaItem("3", "Item 3"));
    }

    public static void clear() {
        items.clear();
        itemsByKey.clear();
    }

    public static void register(FormulaItem item) {
        items.add(item);
        // A duplicate key replaces the map entry but leaves both items in the list.
        itemsByKey.put(item.key, item);
    }
}
