/*
 * Each tap creates and shows a new NumericKeypadDialog aimed at the stored ColonePhy, using its
 * context, an empty string and a PhyKeypadCallback.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

public class PhyDialogOpenListener implements View.OnClickListener {

    final ColonePhy phy;


    public PhyDialogOpenListener(ColonePhy phy)
    {
        this.phy = phy;
    }

    @Override
    public void onClick(View v) {
            NumericKeypadDialog cdd=new NumericKeypadDialog(phy,phy.context,"",new PhyKeypadCallback(this));
         cdd.show();
    }
}
