/*
 * Fragment that solves [H3O+] = 10^-pH for whichever of its two fields the user leaves blank, and
 * shows the formula as a row of value columns around an operator label. onCreate creates both
 * ColonePhy columns and gives their value text views ids 11 and 111. onCreateView builds the
 * screen, adds the columns to variableFields and the row, and then finds those ids to attach click
 * listeners. The Solve and Reset buttons get listener objects built with a reference to this
 * fragment, and solve and reset are public for that use. An AdView is loaded when the view is
 * built and is paused, resumed and destroyed along with the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class PhExpFunction extends Fragment{

	private AdView adView;
	private FragmentActivity activity;
	TextView infoText;
	/**
	 * Column for the hydronium concentration. Its value text gets id 11 in onCreate, which
	 * bindClickListeners depends on.
	 */
	ColonePhy hydroniumField;
	private OperationPhy equalsOperator;
	/**
	 * Column for pH. Its value text gets id 111 in onCreate.
	 */
	ColonePhy phField;
	private LinearLayout.LayoutParams marginParams;
	private int marginTop=0;
	private int marginLeft=0;
	/**
	 * Input columns in the order they are added in onCreateView. isExactlyOneEmpty casts entries 0
	 * and 1 to ColonePhy, so both must be present before solve runs.
	 */
	private LinkedList variableFields=new LinkedList();
	/**
	 * Set in onAttach to the host activity, cast to ValueReceiver.
	 */
	ValueReceiver listener;
	ScrollView scrollView;
	private LinearLayout contentLayout;
	/**
	 * Minimum width shared by the header, button row and content layouts. minHeight below sets the
	 * minimum height of the content layout.
	 */
	int minWidth=400;
	int minHeight=800;



	/**
	 * Finds the two value text views by the ids set in onCreate, so it only works once the columns
	 * sit under v. Otherwise findViewById returns null and setOnClickListener throws. It also
	 * makes v match the parent's width and wrap its content's height.
	 */
	void bindClickListeners(ViewGroup v)
	{
		TextView t=(TextView)v.findViewById(11);
		TextView t2=(TextView)v.findViewById(111);
		
		t.setOnClickListener(new PhExpFunctionInput1Listener(this));
		t2.setOnClickListener(new PhExpFunctionInput2Listener(this));	
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Counts how many of the two columns hold non-empty text and returns true only when that count
	 * is 1. For example, pH "3" with [H3O+] blank gives 1, so true; both filled gives 2 and both
	 * blank gives 0, so false. Only text length is checked, so a single space counts as filled.
	 */
	public boolean isExactlyOneEmpty()
	{
		int number=0;
		for(int i=0;i<2;i++)
		{
			if(((ColonePhy)variableFields.get(i)).valueText.getText().toString().length()!=0)
			{
				number++;
			}
		}
		if(number==1)
			return true;
		else
			return false;

	}
	public void solve()
	{
		// Both values are read before the blank field is identified. Each branch below uses only
		// the value of the field that is filled.
		double hydroniumValue=hydroniumField.getVariable();

		double phValue=phField.getVariable();


		if (isExactlyOneEmpty()) {

			// [H3O+] is blank, so it is computed as 10^-pH. For example, pH 3 gives 0.001 mol/l.
			// pH must be above 0; a value of 0 or less shows the check-error toast instead.
			if (hydroniumField.valueText.getText().toString().length()==0)			
			{
				if(phValue>0){
					hydroniumField.setVariable(Math.pow(10,-phValue));
				}
				else{
					showCheckError();
				}
			}
			// pH is blank, so it is computed as -log10([H3O+]). For example, 0.001 gives 3. The >
			// 0 guard keeps log10 from getting zero, which gives negative infinity, or a negative
			// number, which gives NaN.
			if (phField.valueText.getText().toString().length()==0)
			{
				if(hydroniumValue>0)
				{
					phField.setVariable(-Math.log10(hydroniumValue));
				}
				else{
					showCheckError();
				}

			}

		}
		else{
			// Reached when both fields are filled or both are blank.
			Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Empties both columns so the next solve sees exactly which field the user fills.
	 */
	public void reset(){
		hydroniumField.clear();
		phField.clear();

	}

	public void showCheckError()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	@Override
	public void onAttach(Activity activity) {

		super.onAttach(activity);

		try {

			listener = (ValueReceiver) getActivity();  

		} catch (ClassCastException e) {

			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");

		}

	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The columns and their ids are created here, before onCreateView, so they exist when the
		// layout and bindClickListeners need them.
		hydroniumField=new ColonePhy(getActivity());
		hydroniumField.valueText.setId(11);
		phField=new ColonePhy(getActivity());
		phField.valueText.setId(111);
		
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		scrollView=new ScrollView(getActivity());

		activity=super.getActivity();

    //changing layout
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		
		
		marginParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
		marginParams.setMargins(marginLeft, marginTop, 0, 0);

		// Title line. It is set to not clickable so only the value columns react to touch.
		TextView t=new TextView(getActivity());
		t.setGravity(Gravity.CENTER_HORIZONTAL);


		TextView navigationInfo=new TextView(getActivity());
		navigationInfo.setText("Touch the variables to change their values(scroll for small screens).");
		navigationInfo.setTextSize(15);



		t.setTextSize(20);
		t.setText("pH Exp Function");
		t.setClickable(false);

		LinearLayout explainLayout=new LinearLayout(getActivity());
		explainLayout.setOrientation(LinearLayout.HORIZONTAL);
		explainLayout.setMinimumWidth(minWidth);
		explainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		explainLayout.addView(t);

		LinearLayout explainLayout2=new LinearLayout(getActivity());
		explainLayout2.setMinimumWidth(minWidth);
		explainLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
		explainLayout2.addView(navigationInfo);



		Button reset=new Button(getActivity());
		Button solve=new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");

		LinearLayout buttons=new LinearLayout(getActivity());
		buttons.setMinimumWidth(minWidth);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		buttons.setGravity(Gravity.CENTER_HORIZONTAL);

		buttons.addView(reset);
		buttons.addView(solve);


		// The info strip gets its own horizontal scroller because infoText is fixed at 1200 px
		// wide, as both its minimum and maximum width, which is wider than minWidth.
		LinearLayout infoLayout=new LinearLayout(getActivity());
		HorizontalScrollView hScroll2=new HorizontalScrollView(getActivity());
		hScroll2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		hScroll2.addView(infoLayout);
		infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		infoText=new TextView(getActivity());
		infoText.setBackgroundColor(Color.rgb(255, 210, 179));
		infoText.setMinimumWidth(1200);
		infoText.setMaxWidth(1200);

		infoLayout.addView(infoText);

		// Each button's listener holds this fragment, which is how button taps reach reset and
		// solve.
		reset.setOnClickListener(new PhExpFunctionResetListener(this));

		solve.setOnClickListener(new PhExpFunctionComputeListener(this));





		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);



		HorizontalScrollView hScroll=new HorizontalScrollView(getActivity());
		hScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));		
		LinearLayout colonesLayout=new LinearLayout(getActivity());
		hScroll.addView(colonesLayout);
		colonesLayout.setGravity(Gravity.CENTER_HORIZONTAL);




		//add each colone to the layout
		variableFields.add(hydroniumField);
		// Html.fromHtml draws the + as a small superscript in the column's name.
		hydroniumField.setName2(Html.fromHtml("[H3O<sup><small>+</small></sup>]"));
		hydroniumField.setUnite("mol/l");
		colonesLayout.addView(hydroniumField);
		hydroniumField.setColoneBackgroundColor(Color.rgb(100, 125, 250));


		equalsOperator=new OperationPhy(getActivity());
		// Operator label between the two columns. Because the pH name is set as superscript, the
		// row reads [H3O+] = 10^-pH.
		equalsOperator.setName(Html.fromHtml("=10<sup><small>-</small></sup>"));
		colonesLayout.addView(equalsOperator);

		
		
		variableFields.add(phField);
		phField.setName2(Html.fromHtml("<sup>pH</sup>"));
		phField.setUnite("no/units");
		colonesLayout.addView(phField);
		phField.setColoneBackgroundColor(Color.rgb(255, 255, 151)); 


		


		infoText.setTextSize(18);
		infoText.setText("[H3O+]:H3O+ Molar concentration  "+
		                  "pH:Logarithm of hydronium ion activity");


		// Vertical order of the content: title, hint, formula row, buttons, info strip, and the ad
		// container last.
		contentLayout.addView(explainLayout);
		contentLayout.addView(explainLayout2);
		contentLayout.addView(hScroll);

		contentLayout.addView(buttons);
		contentLayout.addView(hScroll2);

		
		
		
		
		// The ad container is inflated without a parent so it can be appended to contentLayout.
		// Its AdView is then found by R.id.adView.
		LinearLayout adLayout=(LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayout);
		
		adView = (AdView) adLayout.findViewById(R.id.adView);
	    // create an ad request builder, optionally add some test devices, then build the ad request
	    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	                                           .addTestDevice("TEST_DEVICE_ID")
	                                           .build();
	    // load the ad
	    adView.loadAd(adRequest);
	    
	    
		// contentLayout has to be inside scrollView before bindClickListeners searches scrollView
		// for the ids.
		scrollView.addView(contentLayout);

		//bind the text views to listeners
		bindClickListeners(scrollView);
		return scrollView;
	}
	
	 @Override
	  public void onDestroy() {
	    // adView is assigned only in onCreateView. If no view was built it stays null, and these
	    // checks skip the ad calls.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }
	 @Override
	  public void onPause() {
	    if (adView != null) {
	      // The ad is paused before the fragment's own pause runs.
	      adView.pause();
	    }
	    super.onPause();
	  }
	 @Override
	  public void onResume() {
	    super.onResume();
	    // The ad resumes only after the fragment's own resume has run.
	    if (adView != null) {
	      adView.resume();
	    }
	  }
}
