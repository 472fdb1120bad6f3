/*
 * Builds the same operator tile as the second-degree version: a blank block over a non-clickable
 * symbol button, stacked in a grey vertical column. Here the block and button are narrowed to
 * three quarters of the density-based width.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Operation3rdDegEquation extends LinearLayout {

	TextView colorBlock;
	Button nameButton;
	private LinearLayout.LayoutParams layoutParams;
	private int marginTop=0;
	private int marginLeft=0;

	public Operation3rdDegEquation(Context context) {
		super(context);
		colorBlock=new TextView(context);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		nameButton = (Button)(li.inflate(R.layout.operation_button_style, null));
		nameButton.setClickable(false);
		nameButton.setPadding(0, 0, 0, 0);
		colorBlock.setMinHeight(130);
		colorBlock.setMaxHeight(130);
		colorBlock.setWidth(50);
		nameButton.setWidth(50);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// At 320 dpi this is (int)(169.6/2.5) = 67 pixels, and the block's height becomes 134,
		// replacing the 130 set above.
		final int labelWidth=(int) (dm.densityDpi*0.53/2.5);
		colorBlock.setHeight(2*labelWidth);
		// The width is narrowed to 67*0.75 = 50.25, and the cast truncates it to 50 pixels. The
		// cast always rounds down, never up.
		colorBlock.setWidth((int)(labelWidth*0.75));
		nameButton.setMinimumWidth((int)(labelWidth*0.75));
		
		LinearLayout l=new LinearLayout(context);
		l.setOrientation(LinearLayout.VERTICAL);
		l.addView(colorBlock);
		l.addView(nameButton);
		l.setBackgroundColor(Color.LTGRAY);
	    addView(l);
	}
	private void setColoneBackgroundColor(int color)
	{
		colorBlock.setBackgroundColor(color);
	}	
	public void setName(String name)
	{
		nameButton.setText(name);
	}
}
