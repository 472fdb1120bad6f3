/*
 * Builds an interactive form for the rectangle area formula A = l·L. The form has a rectangle
 * picture, three editable value fields with = and * between them, Reset and Solve buttons, a
 * legend and an ad layout at the bottom. onCreate creates the three fields with fixed ids.
 * onCreateView puts the fields in variableFields and the row, wraps everything in a ScrollView and
 * passes it to setupListeners. Solve requires exactly one empty field and fills it by multiplying
 * or dividing the other two, while Reset clears all three.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class RectangleArea extends Fragment {
	// Parameters values 
	private int topMargin = 0, leftMargin = 0;
	
	// Content of the view
	private LinearLayout contentLayout;
	
	// Interface implemented by the host activity
	ValueReceiver callbacks;
	
	// Layouts params
	private LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	

	
	// Variable fields of the formula
	ColoneGeo areaVariable;
	/**
	 * Filled in onCreateView in the order area, width, length; isAllButOneFilled reads indices 0
	 * to 2, so those add calls must have run first.
	 */
	private LinkedList variableFields = new LinkedList();
	
	// Operators
	private OperationGeo equalsOperator;
	
	ColoneGeo widthVariable;
	private OperationGeo multiplyOperator;
	
	ColoneGeo lengthVariable;
	
	// Views
	ScrollView rootScroll;
	TextView infoText;
	/**
	 * minWidth is the minimum width, in pixels, of the title, hint, button and content layouts;
	 * minHeight is the minimum height of the content layout.
	 */
	int minWidth = 400;
	int minHeight = 800;
	
	// Attach click listeners to the variable fields
	void setupListeners(ViewGroup viewGroup)
	{
		// By the ids set in onCreate, 11 is the area field, 111 the width and 1111 the length. A
		// missing id gives null and a NullPointerException.
		TextView areaLabel  = (TextView) viewGroup.findViewById(11);
		TextView widthLabel = (TextView) viewGroup.findViewById(111);
		TextView lengthLabel = (TextView) viewGroup.findViewById(1111);
		
		// Area, width and length each get their own listener class, constructed with this
		// fragment.
		areaLabel.setOnClickListener(new RectangleAreaClickListener(this));
		widthLabel.setOnClickListener(new RectangleWidthClickListener(this));
		lengthLabel.setOnClickListener(new RectangleLengthClickListener(this));
		
		// Makes the root ScrollView span the parent's width and wrap its content's height.
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	
	// Check that exactly one variable is empty
	public boolean isAllButOneFilled()
	{
		// Counts the non-empty value texts; only exactly 2 of 3 gives true, so all three filled
		// and two or three empty all return false.
		int sizeValidFields = 0;	
		for(int i = 0; i < 3; i++)
		{
			ColoneGeo coloneGeo = (ColoneGeo) variableFields.get(i);
			if(coloneGeo.valueText.getText().toString().length() != 0)
			{
				sizeValidFields += 1;
			}
		}
		
		if(sizeValidFields == 2)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	// Solve the system for empty variables
	public void solve()
	{
		double area, width, length;
		
		// All three values are read first; the empty field's value is never used, since each
		// branch leaves its unknown out of both its guard and its formula.
		area = areaVariable.getVariable();
		width = widthVariable.getVariable();
		length = lengthVariable.getVariable();
				
		// With exactly one text empty, exactly one branch below runs.
		if(isAllButOneFilled())
		{
			// Area
			if(areaVariable.valueText.getText().toString().length() == 0)
			{
				// Both known sides must be positive; otherwise a toast appears and the area stays
				// empty.
				if(width > 0 && length > 0)
				{
					// For example, l = 3 m and L = 4 m give A = 12 m².
					area = width*length;
					areaVariable.setVariable(area);
				}
				else
				{
					showCheckError();
				}	
			}	
			
			// Width
			if(widthVariable.valueText.getText().toString().length() == 0)
			{
				if(area > 0 && length > 0)
				{
					// Rearranged from A = l·L: with A = 12 and L = 4, l = 3; the length guard
					// keeps the divisor above zero.
					width = area/length;
					widthVariable.setVariable(width);
				}
				else
				{
					showCheckError();
				}
			}
			
			// Length
			if(lengthVariable.valueText.getText().toString().length() == 0)
			{
				if(width > 0 && area > 0)
				{
					// Same rearrangement for L: with A = 12 and l = 3, L = 4; the width guard
					// keeps the divisor above zero.
					length = area/width;
					lengthVariable.setVariable(length);
				}
				else
				{
					showCheckError();
				}

			}
			
		}
		else
		{
			// Shown when no field or more than one field is empty; no field is changed.
			Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	// Refresh the variables to default state (used by reset button)
	public void refreshVariables()
	{
		// Resets all three fields, including a value that solve filled in.
		areaVariable.reset();
		widthVariable.reset();
		lengthVariable.reset();	
	}
	
	// Send a Toast message for variable checking
	public void showCheckError()
	{
		Toast.makeText(getActivity(),
				"Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	// Method required to be called when a fragment is attached to another activity to check for Interface implementation 
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		
		try
		{
			// The host activity must implement ValueReceiver; otherwise attaching fails with a
			// ClassCastException naming the activity.
			callbacks = (ValueReceiver) getActivity();
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	
	// Create the variable fields and assign their view ids
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The fields are created before onCreateView so setupListeners can find them by the ids
		// 11, 111 and 1111.
		this.areaVariable = new ColoneGeo(getActivity());
		areaVariable.valueText.setId(11);
		this.widthVariable = new ColoneGeo(getActivity());
		widthVariable.valueText.setId(111);
		this.lengthVariable = new ColoneGeo(getActivity());
		lengthVariable.valueText.setId(1111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{	
		rootScroll = new ScrollView(getActivity());
		
		hostActivity = super.getActivity();
		// Requests landscape orientation on the host activity each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
			
		TextView title =  new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView hint =  new TextView(getActivity());
		hint.setText("Touch the variables to change their values (scroll for small screens).");
		hint.setTextSize(15);

			
		title.setTextSize(20);
		title.setText("RECTANGLE AREA");
		title.setClickable(false);
		
		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		
		LinearLayout hintLayout = new LinearLayout(getActivity());
		hintLayout.setMinimumWidth(minWidth);
		hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		hintLayout.addView(hint);
		
		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());
		
		resetButton.setText("Reset");
		solveButton.setText("Solve");		
		
		LinearLayout buttonsLayout = new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetButton);
		buttonsLayout.addView(solveButton);
		
		LinearLayout infoLayout = new LinearLayout(getActivity());
		
		HorizontalScrollView infoHScroll = new HorizontalScrollView(getActivity());
		infoHScroll.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		infoHScroll.addView(infoLayout);
		
		infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Legend fixed at 1200 pixels wide and scrolled horizontally by infoHScroll.
		infoText = new TextView(getActivity());
		infoText.setBackgroundColor(Color.rgb(255, 210, 179));
		infoText.setMinimumWidth(1200);
		infoText.setMaxWidth(1200);
		infoLayout.addView(infoText);
		
		resetButton.setOnClickListener(new ResetButtonListener2(this));
		solveButton.setOnClickListener(new SolveButtonListener2(this));
		
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
			
		HorizontalScrollView variablesHScroll = new HorizontalScrollView(getActivity());
		variablesHScroll.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		LinearLayout variablesLayout = new LinearLayout(getActivity());
		variablesHScroll.addView(variablesLayout);
		variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// The rectangle picture is the first item in the formula row, placed before A = l * L.
		ImageView rectangleImage = new ImageView(getActivity());
		rectangleImage.setImageDrawable(this.getResources().getDrawable(R.drawable.rectangle));
		LayoutParams params = new LinearLayout.LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

		rectangleImage.setLayoutParams(params);
		variablesLayout.addView(rectangleImage);
			
		// Setup the variables
		variableFields.add(areaVariable);
		// The order of the add calls fixes the indices that isAllButOneFilled reads: area at 0,
		// width at 1, length at 2.
		areaVariable.setName("A");
		areaVariable.setUnite("m\u00b2");
		variablesLayout.addView(areaVariable);
		areaVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOperator = new OperationGeo(getActivity());
		equalsOperator.setName("=");		
		variablesLayout.addView(equalsOperator);
			
		variableFields.add(widthVariable);
		widthVariable.setName("l");
		widthVariable.setUnite("m");
		variablesLayout.addView(widthVariable);
		widthVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
				
					
		multiplyOperator = new OperationGeo(getActivity());
		multiplyOperator.setName("*");		
		variablesLayout.addView(multiplyOperator);
		
		variableFields.add(lengthVariable);
		lengthVariable.setName("L");
		lengthVariable.setUnite("m");
		variablesLayout.addView(lengthVariable);
		lengthVariable.setColoneBackgroundColor(Color.rgb(144,238, 144));
				

						

		
		infoText.setTextSize(18);
		// Legend for the labels A, l and L shown in the row.
		infoText.setText("A:AREA  l:Width  L:Length");
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(hintLayout);
		contentLayout.addView(variablesHScroll);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(infoHScroll);
		
		LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent and appended as the last row; no ad request is made for it in
		// this class.
		LinearLayout adLayoutBottom = (LinearLayout) li.inflate(R.layout.admob_layout, null);
		
		adLayoutBottom.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayoutBottom);

		
		// A new ScrollView wraps the content and is the one returned; setupListeners searches this
		// view, so it must already contain contentLayout when called.
		ScrollView rootScrollView = new ScrollView(getActivity());
		rootScrollView.addView(contentLayout);
		
		setupListeners(rootScrollView);
		
		return rootScrollView;
	}
}
