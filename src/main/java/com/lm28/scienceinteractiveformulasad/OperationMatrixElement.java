/*
 * Builds an operator tile for matrix layouts: a blank block above a non-clickable button inflated
 * from a matrix-specific layout, stacked in a grey vertical column. Unlike the other tiles, the
 * button also gets a minimum height equal to the density-based width, so a label area at least
 * square is reserved.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OperationMatrixElement  extends LinearLayout {

	TextView colorBlock;
	Button nameButton;
	private LinearLayout.LayoutParams layoutParams;
	private int marginTop=0;
	private int marginLeft=0;

	public OperationMatrixElement(Context context) {
		super(context);
		colorBlock=new TextView(context);
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		LayoutInflater li = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		nameButton = (Button)(li.inflate(R.layout.operation_button_style_any_matrix, null));
		nameButton.setClickable(false);
		nameButton.setPadding(0, 0, 0, 0);
		colorBlock.setMinHeight(100);
		colorBlock.setMaxHeight(100);
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		// At 320 dpi this gives 67 pixels, so the block is 134 tall and the button is at least 67
		// by 67.
		final int labelWidth=(int) (dm.densityDpi*0.53/2.5);
		// setHeight fixes both bounds, overriding the 100-pixel minimum and maximum height set
		// just above.
		colorBlock.setHeight(2*labelWidth);
		colorBlock.setWidth(labelWidth);
		nameButton.setMinimumWidth(labelWidth);
		nameButton.setMinimumHeight(labelWidth);
		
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
