/*
 * Fragment that solves pH = -log(Cacid * Normality) for whichever one of its three fields the user
 * leaves blank. onCreate creates the three ColonePhy columns and gives their value text views ids
 * 11, 111 and 1111. onCreateView places the columns in a horizontally scrolling row between
 * operator labels, adds them to variableFields, and then attaches click listeners by looking up
 * those ids. solve reads all three values, checks that exactly one field is blank, and fills that
 * field by rearranging the formula, with guards that require positive inputs. An AdView is loaded
 * with the view and follows the fragment's pause, resume and destroy calls.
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
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class PhInStrongAcidTotalDissolutionCacidMustBeInMolePerL extends Fragment{

	private AdView adView;
	private FragmentActivity activity;
	TextView infoText;
	/**
	 * pH column, with value text id 11. acidConcentrationField and normalityField below use ids
	 * 111 and 1111.
	 */
	ColonePhy phField;
	private OperationPhy equalsLogOperator;
	ColonePhy acidConcentrationField;
	private OperationPhy multiplyOperator;
	ColonePhy normalityField;
	private OperationPhy closeParenOperator;

	private LinearLayout.LayoutParams marginParams;
	private int marginTop=0;
	private int marginLeft=0;
	/**
	 * The three input columns in display order. isExactlyOneEmpty reads indexes 0 to 2, so
	 * onCreateView must have added all three before solve is called.
	 */
	private LinkedList variableFields=new LinkedList();
	/**
	 * Set in onAttach to the host activity, cast to ValueReceiver.
	 */
	ValueReceiver listener;
	ScrollView scrollView;
    private LinearLayout contentLayout;
	int minWidth=400;
	int minHeight=800;



	/**
	 * Finds the three value text views by the ids given in onCreate. This works only after the
	 * column row has been added under v; otherwise a lookup returns null and setOnClickListener
	 * throws. It also makes v match the parent's width.
	 */
	void bindClickListeners(ViewGroup v)
	{
		TextView t=(TextView)v.findViewById(11);
		TextView t2=(TextView)v.findViewById(111);
		TextView t3=(TextView)v.findViewById(1111);
		
		t.setOnClickListener(new PhInStrongAcidInput1Listener(this));
		t2.setOnClickListener(new PhInStrongAcidInput2Listener(this));
		t3.setOnClickListener(new PhInStrongAcidInput3Listener(this));
		
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	/**
	 * Counts the columns whose text is non-empty and returns true only when exactly two of the
	 * three are filled. For example, pH "2" and Cacid "0.01" with Normality blank give 2, so true.
	 * All three filled gives 3, so false. Only text length is checked, so whitespace counts as
	 * filled.
	 */
	public boolean isExactlyOneEmpty()
	{
		int number=0;
		for(int i=0;i<3;i++)
		{
			if(((ColonePhy)variableFields.get(i)).valueText.getText().toString().length()!=0)
			{
				number++;
			}
		}
		if(number==2)
			return true;
		else
			return false;

	}
	public void solve()
	{

		// All three values are read first. Each branch below uses only the two fields that are
		// filled.
		double phValue=phField.getVariable();
		double acidConcentrationVariable=acidConcentrationField.getVariable();
		double normalityVariable=normalityField.getVariable();

		if (isExactlyOneEmpty()) {

			if (phField.valueText.getText().toString().length()==0)
			{
				// pH is blank, so it is computed as -log10(Cacid * Normality). For example, 0.01 *
				// 2 = 0.02 gives about 1.70. Both factors must be above 0 so that log10 gets a
				// positive product.
				if((acidConcentrationVariable>0) && (normalityVariable>0))
				{
				phField.setVariable(-Math.log10(acidConcentrationVariable *normalityVariable ));
			    }
				else{
					showCheckError();
				}

			}
			if (acidConcentrationField.valueText.getText().toString().length()==0)
			{
				// Cacid is blank, so it is computed as 10^-pH / Normality. For example, pH 2 and
				// Normality 1 give 0.01 mol/l. Normality must be above 0 so the division is not by
				// zero, and pH must be above 0.
				if((phValue>0) && (normalityVariable>0))
				{
				acidConcentrationField.setVariable(Math.pow(10, -phValue)/normalityVariable);
				}
				else{
					showCheckError();
				}
			}
			if(normalityField.valueText.getText().toString().length()==0)			
			{
				// Normality is blank, so it is computed as 10^-pH / Cacid. For example, pH 1 and
				// Cacid 0.05 give 0.1 / 0.05 = 2.
				if((acidConcentrationVariable>0) && (phValue>0))
				{
				normalityField.setVariable(Math.pow(10, -phValue)/acidConcentrationVariable);
			    }
				else{
					showCheckError();
				}
			}
		}
		else{
			// Reached when zero, one or all three fields are filled.
			Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Empties all three columns so that solve can again find the single blank one.
	 */
	public void reset(){
		 phField.clear();
		 acidConcentrationField.clear();
		 normalityField.clear();
	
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

		// Columns and ids are created before onCreateView, which lays them out and then looks them
		// up by id.
		phField=new ColonePhy(getActivity());
		phField.valueText.setId(11);
		acidConcentrationField=new ColonePhy(getActivity());
		acidConcentrationField.valueText.setId(111);
		normalityField=new ColonePhy(getActivity());
		normalityField.valueText.setId(1111);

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

		// Title text. It is set to not clickable so that only the value columns react to touch.
		TextView t=new TextView(getActivity());
		t.setGravity(Gravity.CENTER_HORIZONTAL);


		TextView navigationInfo=new TextView(getActivity());
		navigationInfo.setText("Touch the variables to change their values(scroll for small screens).");
		navigationInfo.setTextSize(15);



		t.setTextSize(20);
		t.setText("pH IN STRONG ACID (TOTAL DISSOLUTION, Cacid must be in mole/l) ");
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


		// infoText is fixed at 1200 px wide, so it sits in its own horizontal scroller for screens
		// narrower than that.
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

		// Both listeners hold this fragment, which is how button taps reach reset and solve.
		reset.setOnClickListener(new PhInStrongAcidResetListener(this));

		solve.setOnClickListener(new PhInStrongAcidComputeListener(this));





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
		variableFields.add(phField);
		// Names are plain strings here, with no HTML formatting.
		phField.setName("pH");
		phField.setUnite("no/units");
		colonesLayout.addView(phField);
		phField.setColoneBackgroundColor(Color.rgb(100, 125, 250));



        equalsLogOperator=new OperationPhy(getActivity());
        equalsLogOperator.setName("=\u2212log(");
		colonesLayout.addView(equalsLogOperator);

		
		// Added second, so it is index 1 in variableFields.
		variableFields.add(acidConcentrationField);
		acidConcentrationField.setName("Cacid");
		acidConcentrationField.setUnite("mol/l");
		colonesLayout.addView(acidConcentrationField);
		acidConcentrationField.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		 // Multiplication label between Cacid and Normality.
		 multiplyOperator=new OperationPhy(getActivity());
		 multiplyOperator.setName("*");
		colonesLayout.addView(multiplyOperator);
		
		
		variableFields.add(normalityField);
		normalityField.setName("Normality");
		normalityField.setUnite("N");
		colonesLayout.addView(normalityField);
		normalityField.setColoneBackgroundColor(Color.rgb(144, 238, 144)); 
		
		
		 // Closing label, which makes the row read pH = −log(Cacid * Normality).
		 closeParenOperator=new OperationPhy(getActivity());
		 closeParenOperator.setName(")");
		colonesLayout.addView(closeParenOperator);


		

		infoText.setTextSize(18);
		// Defines the three symbols shown in the formula row.
		infoText.setText("pH:logarithm of hydronium ion activity  "+
		                  "Cacid:Acid concentration  "+
						  "Normality:Acid Equivalence per liter");
		                  

		// Vertical order: title, hint, formula row, buttons, info strip, and the ad container
		// last.
		contentLayout.addView(explainLayout);
		contentLayout.addView(explainLayout2);
		
		contentLayout.addView(hScroll);

		contentLayout.addView(buttons);
		contentLayout.addView(hScroll2);

		
		
		
		
		// Inflated without a parent so that it can be added to contentLayout. The AdView is then
		// found inside it by R.id.adView.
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

		// contentLayout must be inside scrollView before bindClickListeners searches scrollView
		// for ids 11, 111 and 1111.
		scrollView.addView(contentLayout);

		//bind the text views to listeners
		bindClickListeners(scrollView);

		return scrollView;
	}
	 @Override
	  public void onDestroy() {
	    // adView is set only in onCreateView. The check skips destroy when no view was ever built.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }
	 @Override
	  public void onPause() {
	    if (adView != null) {
	      // The ad is paused before the fragment's own pause.
	      adView.pause();
	    }
	    super.onPause();
	  }
	 @Override
	  public void onResume() {
	    super.onResume();
	    // The ad resumes after the fragment's own resume.
	    if (adView != null) {
	      adView.resume();
	    }
	  }
}
