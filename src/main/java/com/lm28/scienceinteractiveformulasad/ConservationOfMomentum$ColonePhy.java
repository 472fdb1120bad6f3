package com.lm28.scienceinteractiveformulasad;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Formula colone widget, including: the value, the units of the variable and
 * the change value button.
 */
public class ConservationOfMomentum$ColonePhy extends LinearLayout{
	
	TextViewFontFit valueView;// where the value of the phy quantity is displayed.
	TextViewFontFit unitView;// where the units are displayed.
	ScrollView scroll;// holds the unit view.
	Button button;// button associated with the phy quantity.
	/**
	 * The fragment that setVariable notifies through propagateVariable.
	 */
	final ConservationOfMomentum owner;
	Context context;
	private int marginTop = 0;
	private int marginLeft = 0;
	double value = 0;
	int slot = 0;
	String name = new String();
	/**
	 * Key for propagateVariable. A column whose symbol matches no branch does not propagate.
	 */
	String symbol = new String();
	private LinearLayout.LayoutParams layoutParams;
	boolean constant = false;

	public ConservationOfMomentum$ColonePhy(ConservationOfMomentum momentum, Context context) {
		super(context);
		 owner = momentum;
		this.context = context;
		
		valueView = new TextViewFontFit(context);
	
		scroll = new ScrollView(context);
		unitView = new TextViewFontFit(context);
		scroll.addView(unitView);
		unitView.setGravity(Gravity.CENTER);
		// This and the fixed sizes below are replaced by the density-based sizes further down.
		unitView.setMaxHeight(((int)(70)));
		
		
		layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		
		// The root of R.layout.colone_button_style must be a Button for this cast.
		this.button = ((Button)((LayoutInflater)context.getSystemService("layout_inflater")).inflate(R.layout.colone_button_style, null));
		this.button.setOnClickListener(new ConservationOfMomentum$ColumnButtonClickListener(this));
		this.valueView.setHeight(100);
		this.valueView.setTypeface(null, 1);
		this.valueView.setWidth(50);
		this.valueView.setGravity(Gravity.CENTER);
		this.scroll.setMinimumHeight(50);
		this.scroll.setMinimumWidth(50);
		this.scroll.setForegroundGravity(Gravity.CENTER);
		this.scroll.setBackgroundColor(0xFF0000FF);
		// size derived from the screen density
		int fontpxHeight = (int) (this.getResources().getDisplayMetrics().densityDpi * 0.53 / 2.5);
		this.unitView.setMaxHeight((int) (fontpxHeight * 1.4));
		this.unitView.setMinHeight((int) (fontpxHeight * 1.4));
		this.unitView.setMinWidth((int) (fontpxHeight * 3.0));
		this.unitView.setTypeface(null, 1);
		this.valueView.setHeight(fontpxHeight * 2);
		this.valueView.setWidth((int) (fontpxHeight * 3.0));
		this.scroll.setMinimumHeight(fontpxHeight);
		this.scroll.setMinimumWidth((int) (fontpxHeight * 3.0));
		this.button.setMinimumWidth((int) (fontpxHeight * 3.0));
		LinearLayout colLayout = new LinearLayout(context);
		// 1 is VERTICAL: the value sits on top, then the name button, then the units.
		colLayout.setOrientation(1);
		colLayout.addView(this.valueView);
		colLayout.addView(this.button);
		colLayout.addView(this.scroll);
		this.addView(colLayout);
	}

   /**
    * clears field if editable, used by reset
    */
public void clearIfEditable()
{
    if (constant ==false)
        {
            // solve() detects an empty field by its text, not by this value.
            value = Double.POSITIVE_INFINITY;
            valueView.setText("");
        }
}



	public String getUnite() {
		
		return unitView.getText().toString();
	}

	public double getVariable() {
		return this.value;
	}

	public void setColoneBackgroundColor(int color) {
		this.valueView.setBackgroundColor(color);
		this.scroll.setBackgroundColor(color);
	}

	public void setConstant(boolean isConstant, double newValue) {
		this.constant = isConstant;
		if(this.constant) {
			this.button.setClickable(false);
		}

		this.setVariable(newValue);
	}

	public void setConstant(boolean isConstant, double newValue, String unit) {
		this.constant = isConstant;
		if(this.constant) {
			this.button.setClickable(false);
		}

		this.setVariable(newValue);
		this.setUnite(unit);
	}

	public void setName(String newName) {
		this.name = newName;
		this.button.setText(this.name);
	}

	public void setUnite(String unit) {
		this.unitView.setText(unit);
	}

	public void setVariable(double newValue) {
		this.value = newValue;
		this.valueView.setText(newValue + "");
		// The value is stored before propagating, because propagateVariable reads it back through
		// getVariable.
		this.owner.propagateVariable(this.symbol);
	}

	/**
	 * Same as setVariable, but doesn't propagate.
	 */
	public void setVariable2(double newValue) {
		// Used for the mirrored copy. Calling setVariable there would recurse between the two mass
		// columns.
		this.value = newValue;
		this.valueView.setText(newValue + "");
	}
}
