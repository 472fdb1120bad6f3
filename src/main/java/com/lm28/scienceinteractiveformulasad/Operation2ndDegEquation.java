/*
 * Builds a non-clickable operator tile: a grey vertical column with a blank block above a button
 * that shows the operator symbol. Its size comes from screen density. The constructor does all the
 * layout work, and setName only changes the button text.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Operation2ndDegEquation extends LinearLayout {

	TextView colorBlock;
	Button nameButton;
	private LinearLayout.LayoutParams layoutParams;
	private int marginTop=0;
	private int marginLeft=0;

	public Operation2ndDegEquation(Context context) {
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
		// Width scales with density. At 320 dpi this is 320*0.53/2.5 = 67.84, truncated to 67
		// pixels, which gives a block 134 pixels tall.
		final int labelWidth=(int) (dm.densityDpi*0.53/2.5);
		// setHeight fixes both the minimum and maximum height, so it replaces the 130-pixel bounds
		// set above. setWidth likewise replaces the earlier 50.
		colorBlock.setHeight(2*labelWidth);
		colorBlock.setWidth(labelWidth);
		nameButton.setMinimumWidth(labelWidth);
		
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
