/*
 * Builds a landscape screen for γ = ln(2)/T that computes either the decay constant or the period
 * from the other. onCreate creates the two input columns with value view ids 11 and 111.
 * onCreateView places them around the "=", "ln(2)" and "/" labels, stores them in a list, and
 * setVariableListeners then finds them by id to attach click listeners. The Solve and Reset
 * buttons call back into solve() and reset(), and an ad banner below the content follows the
 * fragment's pause, resume and destroy calls.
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

public class RadioactivityGammaTRelation extends Fragment{
	//this activity recieves the value selected
	ValueReceiver valueReceiver=null;
	TextView resultView=null;
	private int marginTop=0;
	private int marginLeft=0;
	ColonePhy gammaPhy;
	ColonePhy periodPhy;
	private OperationPhy equalsOp;
	private OperationPhy lnOp;
	private OperationPhy divideOp;
	ScrollView scrollView=null;
	private LinearLayout contentLayout;
	/**
	 * Holds γ then T once onCreateView has run; hasOneEmptyField reads only indices 0 and 1.
	 */
	private LinkedList colones=new LinkedList();
	private FragmentActivity hostActivity;
	private LayoutParams layoutParams;
	int minWidth=400;
	int minHeight=800;
	
	private AdView adView;
	
	
	/**
	 * The ids must match those set in onCreate, and the columns must already be in fonctionView,
	 * or findViewById returns null.
	 */
	void setVariableListeners(ViewGroup fonctionView){
		//metod to give functions to the text views
		TextView gammaView=(TextView)fonctionView.findViewById(11);
		TextView periodView=(TextView)fonctionView.findViewById(111);
		
		periodView.setOnClickListener(new GammaPeriodListener(this));
		gammaView.setOnClickListener(new GammaConstantListener(this));
    	fonctionView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT ));
	}
	
	public boolean hasOneEmptyField(){
		//verify that exactly one field is empty
		int filledfields=0;
		for(int i=0;i<2;i++){
			ColonePhy p=(ColonePhy)colones.get(i);
			// One filled out of two means exactly one is empty.
			if(p.valueView.getText().toString().length()!=0){
				filledfields++;
			}
		}
		
		// With two fields, one filled means exactly one is blank; both blank gives 0 and both
		// filled gives 2, and both cases are refused.
		if(filledfields==1){
			return true;
		}
		
		return false;
		
	}
	
	/**
	 * Only the branch for the blank field writes a value; the other field must be positive, or a
	 * toast is shown instead.
	 */
	public void solve(){
		double gamma=gammaPhy.getVariable();
		double period=periodPhy.getVariable();
		
		if(hasOneEmptyField()){
			if(gammaPhy.valueView.getText().toString().length()==0){
				if(period>0){
					// Example: T=10 s gives ln(2)/10 ≈ 0.0693 per second.
					gammaPhy.setVariable(Math.log(2)/period);
				}else showInvalidVariables();
			}
			
			if(periodPhy.valueView.getText().toString().length()==0){
				if(gamma>0){
					// The relation is its own inverse: γ=0.0693 gives T ≈ 10 s.
					periodPhy.setVariable(Math.log(2)/gamma);
				}else showInvalidVariables();
			}
		
		}else{
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
}
	
	public void reset(){
		//to reset the values
		gammaPhy.resetValue();
		periodPhy.resetValue();
	}
	
	public void showInvalidVariables(){
		//to inform the user if the value is invalid
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
		
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		try{ 
			// Fails at once with a ClassCastException naming the host activity if it does not
			// implement ValueReceiver.
			valueReceiver=(ValueReceiver) getActivity();
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// setVariableListeners searches for these ids, 11 and 111. The decay screen reuses the
		// same numbers, which works because each lookup searches only this fragment's own view
		// tree.
		gammaPhy=new ColonePhy(getActivity());
		gammaPhy.valueView.setId(11);
		periodPhy=new ColonePhy(getActivity());
		periodPhy.valueView.setId(111);
	}
		
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		//to build the interface
		scrollView= new ScrollView(getActivity());
		hostActivity=super.getActivity();
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		
		
		
		TextView title=new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView howToTextView= new TextView(getActivity());
		howToTextView.setText("Touch the variables to change their values(scroll for small screens).");
		howToTextView.setTextSize(15f);
		
		title.setTextSize(20f);
		title.setText("RADIOACTIVITY- gamma T relation");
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
		// The result text has a fixed width of 1200 pixels, so the horizontal scroll keeps it
		// reachable on narrow screens.
		HorizontalScrollView scrollViewResult=new HorizontalScrollView(getActivity());
		scrollViewResult.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		scrollViewResult.addView(rowResult);
		rowResult.setGravity(Gravity.CENTER_HORIZONTAL);
		resultView=new TextView(getActivity());
		resultView.setBackgroundColor(Color.rgb(255, 210, 179));
		resultView.setMinimumWidth(1200);
		resultView.setMaxWidth(1200);
		rowResult.addView(resultView);
		
		reset.setOnClickListener(new GammaResetListener(this));
		solve.setOnClickListener(new GammaSolveListener(this));
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		HorizontalScrollView scroll=new HorizontalScrollView(getActivity());
		scroll.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		LinearLayout row=new LinearLayout(getActivity());
		scroll.addView(row);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		
		// Columns go into the list in the order γ then T, matching the indices hasOneEmptyField
		// reads, and the row reads γ = ln(2) / T.
		colones.add(gammaPhy);
    	gammaPhy.setName("\u03b3");
    	gammaPhy.setUnite("1/s");
    	row.addView(gammaPhy);
    	gammaPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    	
    	equalsOp=new OperationPhy(getActivity());
    	equalsOp.setName("=");
    	row.addView(equalsOp);
    	
    	lnOp=new OperationPhy(getActivity());
    	lnOp.setName("ln(2)");
    	row.addView(lnOp);
    	divideOp=new OperationPhy(getActivity());
    	
    	
    	divideOp.setName("/");
    	row.addView(divideOp);
    	
    	colones.add(periodPhy);
    	periodPhy.setName("T");
    	periodPhy.setUnite("s");
    	row.addView(periodPhy);
    	periodPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		
		resultView.setTextSize(18f);
		resultView.setText("\u03b3:Constant of desintegration  T:Radioactive period");
		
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
