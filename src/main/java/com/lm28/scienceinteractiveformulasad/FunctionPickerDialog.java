/*
 * Shows a dialog with no title bar and a transparent window background, holding 24 function
 * buttons from the activity_functions layout. onCreate binds each button field to a layout id,
 * puts rendered superscript labels on three of them, and gives every button its own
 * FunctionPickerItemClickListener. That listener compares the tapped view against these
 * package-visible fields to choose a text token. It writes the token into the host's formulaInput
 * at the cursor and then dismisses the dialog. The fields stay null until onCreate has run, so the
 * listeners only work after the dialog has been shown.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Window;
import android.widget.Button;

class FunctionPickerDialog extends Dialog {

	/**
	 * Host screen whose formulaInput receives the text each item listener inserts.
	 */
	final HostScreen owner;
	/**
	 * Package-visible so FunctionPickerItemClickListener can compare the tapped view against them;
	 * the listener relies on each field holding a distinct button.
	 */
	Button asinButton, absButton, acosButton, atanButton, cosButton, sinButton, tanButton, sinhButton, coshButton, tanhButton, lnButton, expButton;
	Button logButton, tenPowButton, radButton, degButton, randButton, factButton, piButton, eButton, cbrtButton, sqrtButton, roundButton, signButton;		
	
	
	/**
	 * Stores the host so the item listeners can reach its formulaInput; the context goes to
	 * Dialog.
	 */
	public FunctionPickerDialog(HostScreen host, Context context, String title, ResultCallback callback) {
		super(context);
		owner = host;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView below, because Android throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Only the layout's own drawing shows behind the buttons.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
         
        // Every id looked up below must exist in this layout. Otherwise findViewById returns null
        // and the setText or setOnClickListener call on that field throws.
        setContentView(R.layout.activity_functions);
        
        // These lookups alone decide which on-screen button is stored in which field. The listener
        // picks its token only by field, so changing an id here changes what that button inserts.
        absButton = (Button) findViewById(R.id.idabs);
        acosButton = (Button) findViewById(R.id.iddam);
        asinButton = (Button) findViewById(R.id.idm);
        atanButton = (Button) findViewById(R.id.idhm);
        cosButton = (Button) findViewById(R.id.idm2);
        sinButton = (Button) findViewById(R.id.iddm3);
        tanButton = (Button) findViewById(R.id.idTan);
        sinhButton = (Button) findViewById(R.id.idsquareinch);
        coshButton = (Button) findViewById(R.id.idsquarefoot);
        tanhButton = (Button) findViewById(R.id.idsquareyard);
        lnButton = (Button) findViewById(R.id.idmm3);
        expButton = (Button) findViewById(R.id.idkm2);
        // Html.fromHtml renders a raised x in the label. This sets only the visible text; the
        // token "e^(" that gets inserted comes from the listener.
        expButton.setText(Html.fromHtml("e<sup>x</sup>"));
        logButton = (Button) findViewById(R.id.idcm3);
        tenPowButton = (Button) findViewById(R.id.iddm);
        tenPowButton.setText(Html.fromHtml("10<sup>x</sup>"));
        radButton = (Button) findViewById(R.id.iddam2);
        degButton = (Button) findViewById(R.id.idpc);
        randButton = (Button) findViewById(R.id.idsquaremilet);
        factButton = (Button) findViewById(R.id.idinch);
        piButton = (Button) findViewById(R.id.idhm2);
        eButton = (Button) findViewById(R.id.idkm);
        cbrtButton = (Button) findViewById(R.id.idua);
        // The label is a radical sign with a small raised 3. The listener inserts the plain token
        // "cbrt(".
        cbrtButton.setText(Html.fromHtml("<sup><small>3</small></sup>&radic;"));
        sqrtButton = (Button) findViewById(R.id.idsquaremilen);
        roundButton = (Button) findViewById(R.id.idRound);
        signButton = (Button) findViewById(R.id.idacre);
				
        // All 24 fields get a listener here. A button left out would silently do nothing when
        // tapped, because the layout sets no other handler for it.
        absButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	asinButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	atanButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	cosButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	coshButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	degButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	randButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	factButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	expButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	tenPowButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	acosButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	lnButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	logButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	piButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	cbrtButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	roundButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	signButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	sinButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	sinhButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	sqrtButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	tanButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	tanhButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	eButton.setOnClickListener(new FunctionPickerItemClickListener(this));
    	radButton.setOnClickListener(new FunctionPickerItemClickListener(this));
	}
	
}
