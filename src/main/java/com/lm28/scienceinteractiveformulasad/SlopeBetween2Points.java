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
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class SlopeBetween2Points extends Fragment
{

	ValueReceiver listener;

	ScrollView scrollView;
	private FragmentActivity activity;
	ColoneGeo alphaVariable;
	private OperationGeo equalsOperator;
	private OperationGeo atanOperator;
	ColoneGeo y2Variable;
	private OperationGeo minusOperator1;
	ColoneGeo y1Variable;
	private OperationGeo divideOperator;
	ColoneGeo x2Variable;
	private OperationGeo minusOperator2;
	ColoneGeo x1Variable;
	private OperationGeo closeOperator;

	private LinearLayout.LayoutParams rowParams;
	private LinearLayout contentLayout;
	private int marginTop = 0;
	private int marginLeft = 0;

	private LinkedList variables= new LinkedList();
	TextView legendView ;

	int minWidth = 400;
	int minHeight = 800;

	/**
	 * Attaches the click listeners to the variable fields
	 * 
	 * @param layout
	 *            The layout that contains the variable fields
	 */
	void setupListeners(ViewGroup layout) {
		// These ids match the ones set on each field in onCreate, from 11 for alpha to 111111 for
		// x1. A missing id yields null, and the listener call then throws.
		TextView field0=(TextView)layout.findViewById(11);  
		TextView field1=(TextView)layout.findViewById(111);  
		TextView field2=(TextView)layout.findViewById(1111);  
		TextView field3=(TextView)layout.findViewById(11111);  
		TextView field4=(TextView)layout.findViewById(111111);  
		field0.setOnClickListener(new SlopeAlphaListener(this));
		field1.setOnClickListener(new SlopeY2Listener(this));
		field2.setOnClickListener(new SlopeY1Listener(this));
		field3.setOnClickListener(new SlopeX2Listener(this));
		field4.setOnClickListener(new SlopeX1Listener(this));

		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Returns true only when exactly four of the five fields hold text. filledVars counts filled
	 * fields, and whitespace counts as filled.
	 */
	public boolean hasExactlyFourValues(){

		int filledVars=0;
		// Reads the first five entries of variables, so onCreateView must have run first. The list
		// is only ever appended to, so entries added by later onCreateView calls are never reached
		// by this loop.
		for ( int i=0;i<5;i++){
			String strVar=((ColoneGeo)variables.get(i)).valueField.getText().toString();

			if (strVar.length()!=0){

				filledVars++;
			}
		}

		if (filledVars == 4)
			return true;
		else
			return false;
	}

/**
 * algorithm to solve missing values in the equation
 */
	public void solveMissingVariable() {

		String var="";
		double alpha=alphaVariable.getVariable();
		double y2=y2Variable.getVariable();
		double y1=y1Variable.getVariable();
		double x2=x2Variable.getVariable();
		double x1=x1Variable.getVariable();

		// Exactly one field is empty here, so at most one block below does anything. Each block
		// uses the values read above, never a value written by an earlier block.
		if(hasExactlyFourValues())
		{	

			var=alphaVariable.valueField.getText().toString();
			if (var.length()==0){
				// A zero run means a vertical line. Otherwise atan keeps α strictly between -π/2
				// and π/2. For (1,1) and (3,3), atan(2/2) = π/4 ≈ 0.785 rad.
				if (x2-x1 == 0)
					showCheckError();
				else
					alphaVariable.setVariable(Math.atan((y2-y1)/(x2-x1)));
			}

			// Solves tan α = (y2-y1)/(x2-x1) for x1. With α=π/4, x2=3, y1=1 and y2=3, x1 = 3-2/1 =
			// 1.
			var=x1Variable.valueField.getText().toString();
			if (var.length()==0){
				// Only an exact ±π/2, where the line is vertical, or 0, where it is horizontal, is
				// rejected. Values merely close to them pass.
				if ((alpha==Math.PI/2)||(alpha==-Math.PI/2)||(alpha==0))
					showCheckError();
				else
					x1Variable.setVariable(x2-((y2-y1)/Math.tan(alpha)));
			}

			var=x2Variable.valueField.getText().toString();
			if (var.length()==0){
				if ((alpha==Math.PI/2)||(alpha==-Math.PI/2)||(alpha==0))
					showCheckError();
				else
					x2Variable.setVariable(((y2-y1)/Math.tan(alpha)+x1));
			}

			// y1 = y2 - (x2-x1)·tan α. With α=π/4, x1=1, x2=3 and y2=3 this gives y1=1.
			var=y1Variable.valueField.getText().toString();
			if (var.length()==0){
				if ((alpha==Math.PI/2)||(alpha==-Math.PI/2))
					showCheckError();
				else
					y1Variable.setVariable(y2-((x2-x1)*Math.tan(alpha)));
			}

			var=y2Variable.valueField.getText().toString();
			if (var.length()==0){
				if ((alpha==Math.PI/2)||(alpha==-Math.PI/2))
					showCheckError();
				else
					y2Variable.setVariable((y1+((x2-x1)*Math.tan(alpha))));

			}

		}else
		{

			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}		
	}

	public void resetVariables(){

		// Empties all five fields, so hasExactlyFourValues stays false until four of them are
		// filled again.
		alphaVariable.clear();
		y2Variable.clear();
		y1Variable.clear();
		x2Variable.clear();
		x1Variable.clear();	}

	public void showCheckError(){

		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();	
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ValueReceiver. Otherwise attaching fails with a
			// ClassCastException naming the activity.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The variable views are made once per fragment instance and are reused by every later
		// onCreateView call.
		alphaVariable =new ColoneGeo(getActivity());
		alphaVariable.valueField.setId(11);
		y2Variable =new ColoneGeo(getActivity());
		y2Variable.valueField.setId(111);
		y1Variable =new ColoneGeo(getActivity());
		y1Variable.valueField.setId(1111);
		x2Variable =new ColoneGeo(getActivity());
		x2Variable.valueField.setId(11111);
		x1Variable= new ColoneGeo(getActivity());
		x1Variable.valueField.setId(111111);
	}


	/**
	 * Initialising the fragment layout
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		scrollView=new ScrollView(getActivity());
		activity = super.getActivity();
		// Requesting landscape can make the host activity restart if it is currently in portrait.
		getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 		

		rowParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		rowParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView title1= new TextView(getActivity());
		title1.setGravity(Gravity.CENTER_HORIZONTAL);



		TextView title2= new TextView(getActivity());
		title2.setText("Touch the variables to change their values (scroll for small screens).");
		title2.setTextSize(15);

		title1.setTextSize(20);
		title1.setText("SLOPE BETWEEN 2 POINTS");
		title1.setClickable(false);

		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title1);

		LinearLayout titleLayout2 = new LinearLayout(getActivity());
		titleLayout2.setMinimumWidth(minWidth);
		titleLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout2.addView(title2);

		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());

		resetButton.setText("Reset");
		solveButton.setText("Solve");

		LinearLayout parametersLayout= new LinearLayout(getActivity());
		parametersLayout.setMinimumWidth(minWidth);
		parametersLayout.setOrientation(LinearLayout.HORIZONTAL);
		parametersLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		parametersLayout.addView(resetButton);
		parametersLayout.addView(solveButton);
		LinearLayout textViewLayout= new LinearLayout(getActivity());
		HorizontalScrollView scrollLayout= new HorizontalScrollView(getActivity());
		scrollLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		scrollLayout.addView(textViewLayout);
		textViewLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		legendView = new TextView(getActivity());
		legendView.setBackgroundColor(Color.rgb(255, 210, 179));
		// The fixed 1200 width keeps the legend on one line, and the enclosing
		// HorizontalScrollView lets narrow screens scroll it.
		legendView.setMinimumWidth(1200);
		legendView.setMaxWidth(1200);
		textViewLayout.addView(legendView);

		resetButton.setOnClickListener(new SlopeResetClickListener(this));
		solveButton.setOnClickListener(new SlopeSolveClickListener(this));

		contentLayout= new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);

		HorizontalScrollView hsv=new HorizontalScrollView(getActivity());
		hsv.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		LinearLayout symbolicLayout= new LinearLayout(getActivity());
		hsv.addView(symbolicLayout);
		symbolicLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		ImageView circuitImage= new ImageView(getActivity());
		circuitImage.setImageDrawable(getResources().getDrawable(R.drawable.slope2points));
		circuitImage.setLayoutParams(new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.MATCH_PARENT));
		symbolicLayout.addView(circuitImage);
		// The add order alpha, y2, y1, x2, x1 fixes the indices that hasExactlyFourValues walks.
		variables.add(alphaVariable);
		alphaVariable.setName("\u03B1");
		// α is entered and solved in radians, matching Math.atan and Math.tan.
		alphaVariable.setUnite("rad");
		symbolicLayout.addView(alphaVariable);
		alphaVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		equalsOperator=new OperationGeo(getActivity());
		equalsOperator.setName("=");
		symbolicLayout.addView(equalsOperator);

		atanOperator =new OperationGeo(getActivity());
		atanOperator.setName("atan((");
		symbolicLayout.addView(atanOperator);

		variables.add(y2Variable);
		y2Variable.setName("y2");
		y2Variable.setUnite("m");
		symbolicLayout.addView(y2Variable);
		y2Variable.setColoneBackgroundColor(Color.rgb(255,255,151));
		minusOperator1=new OperationGeo(getActivity());
		minusOperator1.setName("-");
		symbolicLayout.addView(minusOperator1);

		variables.add(y1Variable);
		y1Variable.setName("y1");
		y1Variable.setUnite("m");
		symbolicLayout.addView(y1Variable);
		y1Variable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		divideOperator=new OperationGeo(getActivity());
		divideOperator.setName(")/(");
		symbolicLayout.addView(divideOperator);

		variables.add(x2Variable);
		x2Variable.setName("x2");
		x2Variable.setUnite("m");
		symbolicLayout.addView(x2Variable);
		x2Variable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		minusOperator2=new OperationGeo(getActivity());
		minusOperator2.setName("-");
		symbolicLayout.addView(minusOperator2);

		variables.add(x1Variable);
		x1Variable.setName("x1");
		x1Variable.setUnite("m");
		symbolicLayout.addView(x1Variable);
		x1Variable.setColoneBackgroundColor(Color.rgb(255,255,151));
		closeOperator=new OperationGeo(getActivity());
		closeOperator.setName("))");
		symbolicLayout.addView(closeOperator);
		

		legendView.setTextSize(18);
		legendView.setText("\u03B1:Slope  y2:y-coordinate  y1:y-coordinate  x2:x-coordinate  x1:x-coordinate");

		contentLayout.addView(titleLayout);
		contentLayout.addView(titleLayout2);
		contentLayout.addView(hsv);
		contentLayout.addView(parametersLayout);
		contentLayout.addView(scrollLayout);


		LayoutInflater inflater3 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout adsLayout = (LinearLayout)inflater3.inflate(R.layout.admob_layout, null);
		adsLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		contentLayout.addView(adsLayout);
		ScrollView fragmentScroll = new ScrollView(getActivity());
		fragmentScroll.addView(contentLayout);
		// This must run after contentLayout is inside fragmentScroll, because findViewById
		// searches only descendants.
		setupListeners(fragmentScroll);



		return fragmentScroll;
	}
}
