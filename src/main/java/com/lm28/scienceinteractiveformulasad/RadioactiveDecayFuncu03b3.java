/*
 * Builds a landscape screen for N = N0·exp(−γ·t) where the user fills any three of the four
 * quantities and the fourth is computed. onCreate creates the four input columns and gives their
 * value views the ids 11, 111, 1111 and 11111. onCreateView lays the columns out in formula order
 * between operator labels and records them in a list. setVariableListeners then finds each view by
 * id and attaches its click listener. The Reset and Solve buttons call back into reset() and
 * solve(), and an ad banner below the content follows the fragment's pause, resume and destroy
 * calls.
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class RadioactiveDecayFuncu03b3 extends Fragment{
	//this activity recieves the value selected
	ValueReceiver valueReceiver=null;
	TextView resultView=null;
	private int marginTop=0;
	private int marginLeft=0;
	ColonePhy finalCountPhy;
	ColonePhy initialCountPhy;
	ColonePhy gammaPhy;
	ColonePhy timePhy;
	private OperationPhy equalsOp;
	private OperationPhy expOp;
	private OperationPhy minusOp;
	private OperationPhy timesOp;
	private OperationPhy closeParenOp;
	ScrollView scrollView=null;
	private LinearLayout contentLayout;
	/**
	 * Filled in onCreateView in the order N, N0, γ, t; hasOneEmptyField reads indices 0 to 3, so
	 * the view must be built before that method runs.
	 */
	private LinkedList colones=new LinkedList();
	private FragmentActivity hostActivity;
	private LayoutParams layoutParams;
	int minWidth=400;
	int minHeight=800;
	
	private AdView adView;
	
	
	/**
	 * Finds the value views by the ids set in onCreate, so it must run after the columns are
	 * inside fonctionView; a missing id would give null and fail at setOnClickListener.
	 */
	void setVariableListeners(ViewGroup fonctionView){
		//metod to give functions to the text views
		TextView finalCountView=(TextView)fonctionView.findViewById(11);
		TextView timeView=(TextView)fonctionView.findViewById(111);
		TextView gammaView=(TextView)fonctionView.findViewById(1111);
		TextView initialCountView=(TextView)fonctionView.findViewById(11111);
		
    	finalCountView.setOnClickListener(new DecayFinalCountListener(this));
    	timeView.setOnClickListener(new DecayTimeListener(this));
    	gammaView.setOnClickListener(new DecayConstantListener(this));
    	initialCountView.setOnClickListener(new DecayInitialCountListener(this));
    	fonctionView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT ));
	}
	
	public boolean hasOneEmptyField(){
		//verify that exactly one field is empty
		int filledfields=0;
		for(int i=0;i<4;i++){
			ColonePhy p=(ColonePhy)colones.get(i);
			// Three filled out of four means exactly one is empty.
			if(p.valueView.getText().toString().length()!=0){
				filledfields++;
			}
		}
		
		// A field counts as filled when its text has any characters, even text that is not a valid
		// number; for example N, N0 and t filled with γ blank gives 3 and true, while all four
		// filled gives 4 and false.
		if(filledfields==3){
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * All four values are read before the check, but only the branch whose text is blank writes a
	 * result. With exactly one blank field, only one branch applies, and a non-positive input
	 * shows a toast instead of writing.
	 */
	public void solve(){
		//to calculate the value
		
		double finalCount=finalCountPhy.getVariable();
		double initialCount=initialCountPhy.getVariable();
		double gamma=gammaPhy.getVariable();
		double time=timePhy.getVariable();
		
		if(hasOneEmptyField()){
			if(finalCountPhy.valueView.getText().toString().length()==0){
				if(initialCount>0 && gamma>0 && time>0){
					// Example: N0=1000, γ=0.1, t=10 gives 1000·exp(−1) ≈ 367.88.
					finalCountPhy.setVariable(initialCount*Math.exp(-1*gamma*time));
				}else showInvalidVariables();
			}
			
			if(initialCountPhy.valueView.getText().toString().length()==0){
				if(finalCount>0 && gamma>0 && time>0){
					// Dividing by exp(−γt) undoes the decay: N=367.88, γ=0.1, t=10 gives back
					// about 1000.
					initialCountPhy.setVariable(finalCount/Math.exp(-1*gamma*time));
				}else showInvalidVariables();
			}
			
			if(gammaPhy.valueView.getText().toString().length()==0){
				// Requiring N0 > N keeps N/N0 below 1, so its log is negative and γ comes out
				// positive; equal counts would give zero and are rejected.
				if(initialCount>0 && finalCount>0 && initialCount>finalCount && time>0){
					// Example: N=500, N0=1000, t=10 gives −ln(0.5)/10 ≈ 0.0693.
					gammaPhy.setVariable(-1*Math.log(finalCount/initialCount)/time);
				}
				else showInvalidVariables();
			
		}
			
			if(timePhy.valueView.getText().toString().length()==0){
				if(initialCount>0 && finalCount>0 && initialCount>finalCount && gamma>0){
					// The same rearrangement solved for t: N=500, N0=1000, γ=0.0693 gives about
					// 10.
					timePhy.setVariable((Math.log(finalCount/initialCount)*-1)/gamma);
				}
				else showInvalidVariables();
			
		}
			
	}else{
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void reset(){
		//to reset the values
		finalCountPhy.resetValue();
		initialCountPhy.resetValue();
		gammaPhy.resetValue();
		timePhy.resetValue();
	}
	
	public void showInvalidVariables(){
		//to inform the user if the value is invalid
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
		
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		try{ 
			// The host activity must implement ValueReceiver; otherwise attaching fails with a
			// ClassCastException that names the activity.
			valueReceiver=(ValueReceiver) getActivity();
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		
		// These ids are the ones setVariableListeners searches for, so they must match it and stay
		// distinct within this layout.
		finalCountPhy=new ColonePhy(getActivity());
		finalCountPhy.valueView.setId(11);
		timePhy=new ColonePhy(getActivity());
		timePhy.valueView.setId(111);
		gammaPhy=new ColonePhy(getActivity());
		gammaPhy.valueView.setId(1111);
		initialCountPhy=new ColonePhy(getActivity());
		initialCountPhy.valueView.setId(11111);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		//to build the interface
		scrollView= new ScrollView(getActivity());
		hostActivity=super.getActivity();
		// Asks the host activity for landscape orientation each time the view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		
		
		
		TextView title=new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView howToTextView= new TextView(getActivity());
		howToTextView.setText("Touch the variables to change their values(scroll for small screens).");
		howToTextView.setTextSize(15f);
		
		title.setTextSize(20f);
		title.setText("RADIOACTIVE DECAY Func(\u03b3)");
		title.setClickable(false);
		LinearLayout rowTitle=new LinearLayout(getActivity());
		rowTitle.setOrientation(LinearLayout.HORIZONTAL);
		rowTitle.setMinimumWidth(minWidth);
		rowTitle.setGravity(Gravity.CENTER_HORIZONTAL);
		rowTitle.addView(title);
		
		LinearLayout rowHowTo=new LinearLayout(getActivity());
		rowHowTo.setMinimumWidth(minWidth);
		rowHowTo.setGravity(Gravity.CENTER_HORIZONTAL);
		rowHowTo.addView(howToTextView);
		
		Button reset= new Button(getActivity());
		Button solve=new Button(getActivity());
		
		reset.setText("Reset");
		solve.setText("Solve");
		
		LinearLayout rowButtons=new LinearLayout(getActivity());
		rowButtons.setMinimumWidth(minWidth);
		rowButtons.setOrientation(LinearLayout.HORIZONTAL);
		rowButtons.setGravity(Gravity.CENTER_HORIZONTAL);
		rowButtons.addView(reset);
		rowButtons.addView(solve);
		
		LinearLayout rowResult=new LinearLayout(getActivity());
		// The result text has a fixed width of 1200 pixels, so it sits in a horizontal scroll view
		// to stay reachable on narrower screens.
		HorizontalScrollView scrollViewResult=new HorizontalScrollView(getActivity());
		scrollViewResult.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		scrollViewResult.addView(rowResult);
		rowResult.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView=new TextView(getActivity());
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		rowResult.addView(resultView);
		
		reset.setOnClickListener(new DecayResetListener(this));
		solve.setOnClickListener(new DecaySolveListener(this));
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		// The formula row of columns and operator labels is also wrapped in a horizontal scroll so
		// every cell can be reached.
		HorizontalScrollView scroll=new HorizontalScrollView(getActivity());
		scroll.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LinearLayout row=new LinearLayout(getActivity());
		scroll.addView(row);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Cells are added left to right to read N = N0*exp(-γ*t). The order of colones.add calls
		// here fixes the indices that hasOneEmptyField uses.
		colones.add(finalCountPhy);
    	finalCountPhy.setName("N");
    	finalCountPhy.setUnite("no/dim");
    	row.addView(finalCountPhy);
    	finalCountPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	
    	equalsOp=new OperationPhy(getActivity());
    	equalsOp.setName("=");
    	row.addView(equalsOp);
    	
    	colones.add(initialCountPhy);
    	initialCountPhy.setName("N0");
    	initialCountPhy.setUnite("no/dim");
    	row.addView(initialCountPhy);
    	initialCountPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));
    	
    	expOp=new OperationPhy(getActivity());
    	expOp.setName("*exp(");
    	row.addView(expOp);
    	
    	minusOp=new OperationPhy(getActivity());
    	minusOp.setName("-");
    	row.addView(minusOp);
    	
    	colones.add(gammaPhy);
    	gammaPhy.setName("\u03b3");
    	gammaPhy.setUnite("1/s");
    	row.addView(gammaPhy);
    	gammaPhy.setColoneBackgroundColor(Color.rgb(144,238,144));
    	
    	timesOp=new OperationPhy(getActivity());
    	timesOp.setName("*");
    	row.addView(timesOp);
    	
    	colones.add(timePhy);
    	timePhy.setName("t");
    	timePhy.setUnite("s");
    	row.addView(timePhy);
    	timePhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	
    	closeParenOp=new OperationPhy(getActivity());
    	closeParenOp.setName(")");
    	row.addView(closeParenOp);
		
		resultView.setTextSize(18f);
		resultView.setText("N:Final number of atoms  N0:Initial number of atoms  \u03b3:Constant of desintegration  t:time");
		
		contentLayout.addView(rowTitle);
		contentLayout.addView(rowHowTo);
		contentLayout.addView(scroll);
		contentLayout.addView(rowButtons);
		contentLayout.addView(scrollViewResult);
		
		LayoutInflater inflaterAdmob = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout admobAdContainer= (LinearLayout)inflaterAdmob.inflate(R.layout.admob_layout, null);
		admobAdContainer.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(admobAdContainer);
		
		adView = (AdView) admobAdContainer.findViewById(R.id.adView);
		
		// Marks the emulator and one listed device id as test devices before the banner is loaded.
		AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID")//TODO: Put your Test device Id here.
				.build();
		adView.loadAd(adRequest);
		
		scrollView.addView(contentLayout);
		// Runs after contentLayout is attached, so the id lookups search the whole tree.
		setVariableListeners(scrollView);
		
		return scrollView;
		
	}
	@Override
	public void onDestroy() {
		// The null check covers a fragment destroyed before onCreateView assigned adView.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}
	@Override
	public void onPause() {
		// The ad is paused before the superclass call and resumed after it, mirroring the
		// fragment's own state change.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
}
