/*
 * Builds the operator tile used between the variable columns of the pendulum screen: a centred
 * symbol button between an upper and a lower block, all in a grey vertical column sized from
 * screen density. The pendulum screen creates four of these, labelled "*", "+", "*" and "=0".
 * setName takes a CharSequence, so styled text can be passed as the symbol.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OperationPhy extends LinearLayout {

	TextView upperBlock;
	TextView lowerBlock;
	Button nameButton;
	private LinearLayout.LayoutParams layoutParams;
	private int marginTop=0;
	private int marginLeft=0;
	public OperationPhy(Context context) {
		super(context);
		upperBlock=new TextView(context);
		lowerBlock=new TextView(context);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		nameButton = (Button)(li.inflate(R.layout.operation_button_style, null));
		// ButtonFontStyle is applied after inflation, so its text attributes replace those of the
		// inflated layout. Zero padding and centred gravity keep the symbol in the middle of the
		// button.
		nameButton.setTextAppearance(context, R.style.ButtonFontStyle);
		nameButton.setClickable(false);
		nameButton.setPadding(0, 0, 0, 0);
		nameButton.setGravity(Gravity.CENTER);
		upperBlock.setMinHeight(100);
		upperBlock.setMaxHeight(100);
		lowerBlock.setMaxHeight(50);
		lowerBlock.setMinHeight(50);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// At 320 dpi this is 67 pixels: the upper block becomes 134 by 67, and the lower block is
		// given a minimum of 67 on each side.
		final int labelWidth=(int) (dm.densityDpi*0.53/2.5);
		upperBlock.setHeight(2*labelWidth);
		upperBlock.setWidth(labelWidth);
		lowerBlock.setMinimumHeight(labelWidth);
		lowerBlock.setMinimumWidth(labelWidth);
		
		LinearLayout l=new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		l.addView(upperBlock);
		l.addView(nameButton);
		l.addView(lowerBlock);
		l.setBackgroundColor(Color.LTGRAY);
	    addView(l);
	}	
	public void setName(CharSequence name)
	{
		nameButton.setText(name);
	}
}
