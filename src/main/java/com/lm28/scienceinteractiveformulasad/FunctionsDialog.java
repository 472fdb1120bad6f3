/*
 * Builds the function keypad. onCreate inflates the layout, looks up every button, relabels three
 * of them with HTML superscripts, and gives each its own FunctionInsertListener. The listener
 * identifies the tapped button by comparing it with these fields and edits functionText.
 * functionText is the same EditText as in the calculator or function keyboard that opened the
 * dialog, so inserts appear there directly.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

/**
 * Dialog of function buttons. A tap inserts that function's text at the cursor of the calculator's
 * or the function keyboard's text and closes the dialog.
 */
class FunctionsDialog extends Dialog
{
    /**
     * Holds the opener's own EditText reference; FunctionInsertListener inserts into it and reads
     * its cursor.
     */
    final EditText functionText;
    /**
     * The button fields stay null until onCreate runs, which Dialog does on the first show().
     * FunctionInsertListener compares tapped views with each of them.
     */
    Button piButton;
    Button eButton;
    Button sinButton;
    Button cosButton;
    Button tanButton;
    Button asinButton ;
    Button atanButton ;
    Button acosButton ;
    Button sinhButton ;
    Button coshButton ;
    Button tanhButton ;
    Button sqrtButton ;
    Button cbrtButton ;
    Button lnButton ;
    Button logButton ;
    Button absButton ;
    Button signButton ;
    Button degButton ;
    Button radButton ;
    Button expButton ;
    Button factButton ;
    Button powerOf10Button ;
    Button randButton ;
    Button roundButton ;


    /**
     * Used when the scientific calculator opens the dialog; inserts go into its function text.
     */
    public FunctionsDialog (ScientificCalc calc, Context context, String string,
                             FunctionsCallback callback )
    {
        super ( context );
        this.functionText = calc.functionText;
    }

    /**
     * Used from the function keyboard dialog; inserts go into that keyboard's function text.
     */
    public FunctionsDialog (FunctionKeyboardDialog keyboard, Context context, String string,
                             FunctionsCallback callback )
    {
        super ( context );
        this.functionText = keyboard.functionText;
    }

    @Override
    public void onCreate ( Bundle savedInstanceState )
    {
        super.onCreate ( savedInstanceState );
        // Must precede setContentView, since Android rejects window features requested after
        // content is added.
        requestWindowFeature ( Window.FEATURE_NO_TITLE );
        // Transparent window background, so only the layout's own drawing shows.
        this.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Every lookup below depends on this layout containing each id. Otherwise findViewById
        // returns null and the following setText or setOnClickListener call fails.
        setContentView ( R.layout.activity_functions );
        this.absButton = (Button)findViewById( R.id.idabs );
        this.acosButton = (Button)findViewById( R.id.iddam );
        this.asinButton = (Button)findViewById( R.id.idm );
        this.atanButton = (Button)findViewById( R.id.idhm );
        this.cosButton = (Button)findViewById( R.id.idm2 );
        this.sinButton = (Button)findViewById( R.id.iddm3 );
        this.tanButton = (Button)findViewById( R.id.idTan );
        this.sinhButton = (Button)findViewById( R.id.idsquareinch );
        this.coshButton = (Button)findViewById( R.id.idsquarefoot );
        this.tanhButton = (Button)findViewById( R.id.idsquareyard );
        this.lnButton = (Button)findViewById( R.id.idmm3 );
        this.expButton = (Button)findViewById( R.id.idkm2);
        // Html.fromHtml renders the label as e with a superscript x.
        this.expButton.setText( Html
                .fromHtml ( "e<sup>x</sup>" ));
        this.logButton = (Button)findViewById( R.id.idcm3 );
        this.powerOf10Button = (Button)findViewById( R.id.iddm );
        // The label shows 10 with a superscript x.
        this.powerOf10Button.setText(
                Html
                        .fromHtml ( "10<sup>x</sup>" ));
        this.radButton = (Button)findViewById( R.id.iddam2 );
        this.degButton = (Button)findViewById( R.id.idpc );
        this.randButton = (Button)findViewById( R.id.idsquaremilet );
        this.factButton = (Button)findViewById( R.id.idinch );
        this.piButton = (Button)findViewById( R.id.idhm2 );
        this.eButton = (Button)findViewById( R.id.idkm );
        this.cbrtButton = (Button)findViewById( R.id.idua );
        // The label shows a superscript 3 before the radical sign.
        this.cbrtButton.setText(
                Html
                        .fromHtml (  "<sup>3</sup>&radic;"
                            ));
        this.sqrtButton = (Button)findViewById( R.id.idsquaremilen );
        this.roundButton = (Button)findViewById( R.id.idRound );
        this.signButton = (Button)findViewById( R.id.idacre );

        // Each button gets its own listener instance, all pointing back at this dialog. A new
        // button needs a field, a lookup, a listener here and a branch in FunctionInsertListener;
        // without the branch, a tap just closes the dialog.
        this.absButton.setOnClickListener( new FunctionInsertListener ( this  ) ) ;
        this.asinButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.atanButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.cosButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.coshButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.degButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.randButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.factButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.expButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.powerOf10Button.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.acosButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.lnButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.logButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.piButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.cbrtButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.roundButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.signButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.sinButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.sinhButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.sqrtButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.tanButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.tanhButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.eButton.setOnClickListener ( new FunctionInsertListener ( this ) );
        this.radButton.setOnClickListener ( new FunctionInsertListener ( this ) );


    }


}
