/*
 * Builds a horizontal row that pairs a button, labelled "f(x)=" by default, with a bold text view
 * showing a number, and gives each a click listener that receives this row. The number is kept in
 * a field and written to the text view through setVariable, and setConstant sets it and can
 * disable the button.
 */
package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RangeeFonction extends LinearLayout{
	Button functionButton;
	TextView valueText;
	private LayoutParams layoutParams;
	private int marginTop=0;
	private int marginLeft=0;
	double value=0;
	boolean constant=false;
	Context context;
	
	public RangeeFonction(Context Context){
		super(Context);
		context=Context;
		
		layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		LayoutInflater inflater = (LayoutInflater) Context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		functionButton=(Button)inflater.inflate(R.layout.colone_button_style_funct,null);
		
		valueText= (TextView) inflater.inflate(R.layout.colone2p_textview, null);
		
		functionButton.setOnClickListener(new FunctionButtonListener2(this));
		valueText.setOnClickListener(new FunctionValueListener(this));
		
		functionButton.setMinimumWidth(100);
		functionButton.setMinimumHeight(100);
		functionButton.setText("f(x)=");

		valueText.setMinimumWidth(200);
		valueText.setMinimumHeight(100);
		valueText.setTypeface(null, Typeface.BOLD);
		double millimeterEqualToNPixels=2.5;
		
		double width=0.53;
		int densityDpi=getResources().getDisplayMetrics().densityDpi;
		// Sizes scale with screen density: at 160 dpi, 0.53×160/2.5 = 33.92 truncates to 33, so
		// both views get 66 pixels, and at 480 dpi they get 202. These calls replace the minimum
		// widths and the button height set above.
		int pixels=(int) ((width*densityDpi)/millimeterEqualToNPixels);
		valueText.setHeight(pixels*2);
		valueText.setMinimumWidth(pixels*2);
		functionButton.setMinimumWidth(pixels*2);
		functionButton.setMinimumHeight(pixels*2);
		
		LinearLayout layout= new LinearLayout(Context);
		layout.setLayoutParams(layoutParams);
		layout.setOrientation(HORIZONTAL);
		layout.addView(functionButton);
		layout.addView(valueText);
		
		this.addView(layout);
	}
	
	
	public double getVariable(){
		return value;
	}
	
	public void setColoneBackgroundColor(int color){
		valueText.setBackgroundColor(color);
	}
	public void setConstant(boolean value, double constant){
		this.constant=value;
		// Only true disables the button; passing false records the flag but leaves the button's
		// clickable state as it was.
		if(this.constant)functionButton.setClickable(false);
		setVariable(constant);
	}
	
	public void setConstant(boolean value, double constant,String unite){
		this.constant=value;
		if(this.constant)functionButton.setClickable(false);
		setVariable(constant);
	}
	
	public void setName(String name){
		functionButton.setText(name);
	}
	
	public void setName2(Spanned htmlTextName){
		functionButton.setText(htmlTextName);
	}
	
	public void setVariable(double variable){
		value=variable;
		// The text comes from Java's double-to-string conversion, so 2 shows as "2.0" and very
		// large or small values appear in E notation.
		valueText.setText(value+"");
	}
	
	
}
