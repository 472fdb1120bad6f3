/*
 * Keypad callback that just keeps the PhyDialogOpenListener passed to its constructor.
 */
package com.lm28.scienceinteractiveformulasad;

public class PhyKeypadCallback implements KeypadCallback{


    final PhyDialogOpenListener owner;

    public PhyKeypadCallback(PhyDialogOpenListener phyDialogOpenListener)
    {
        owner = phyDialogOpenListener;
    }

}
