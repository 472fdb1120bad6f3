/*
 * Solves the entropy relation ΔS = ΔQ / T for whichever one of its three variables the user leaves
 * blank. onCreate builds the three input columns and gives their text views fixed ids,
 * onCreateView lays them out as the formula with Reset, Solve and an ad banner, and bindListeners
 * then finds those views by id to attach click handlers. The Solve handler calls solve, which
 * first checks through hasOneEmptyVariable that exactly one column is empty and then fills it from
 * the other two. The ad view is paused, resumed and destroyed with the fragment's lifecycle.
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

public class Entropy extends Fragment{
	private LinearLayout mainLayout;
	ScrollView scrollView;
	TextView description;
	private FragmentActivity fragmentActivity;
	private int marginTop=0;
	private int marginLeft=0;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * Created in onCreate, so they exist before onCreateView adds them to the layout and before
	 * the click handlers receive this fragment.
	 */
	ColonePhy entropyColone, heatColone, temperatureColone;
	private OperationPhy equalsOp, divideOp;
	/**
	 * Filled in onCreateView in the order entropy, heat, temperature; hasOneEmptyVariable reads
	 * indexes 0 to 2, so it needs onCreateView to have run first.
	 */
	private LinkedList variableColones= new LinkedList();
	/**
	 * Minimum sizes in pixels for the title, hint, button and main layouts.
	 */
	int minWidth=400; int minHeight=800;
	ButtonPressListener callback;
	private AdView adView;
	
	
	

	/**
	 * Must run after the columns are inside v, because it finds their text views by the ids 11,
	 * 111 and 1111 given in onCreate; a lookup that finds nothing returns null and the listener
	 * call then throws.
	 */
	void bindListeners(ViewGroup v){
		TextView entropyTV = (TextView) v.findViewById(11);
		TextView temperatureTV = (TextView) v.findViewById(111);
		TextView heatTV = (TextView) v.findViewById(1111);
		
		
		temperatureTV.setOnClickListener(new EntropyTemperatureClick(this));
		entropyTV.setOnClickListener(new EntropyChangeClick(this));
		heatTV.setOnClickListener(new EntropyHeatClick(this));
				
		
		// Makes the scroll view fill the parent's width and wrap its content's height.
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}



	public boolean hasOneEmptyVariable(){//check that exactly one variable is empty
		ColonePhy colone;
		int x = 0;
		
		// Counts filled columns, meaning text of non-zero length, whatever that text holds.
		for (int i = 0; i < 3; i++) {
			colone = (ColonePhy) variableColones.get(i);
			
			if (colone.variableText.getText().toString().length() != 0){
				x++;
			}
		}
		// Two filled out of three means exactly one is blank; zero, one or three filled all give
		// false.
		if (x == 2){
			return true;
		}
		else{
			return false;
		}
	}
	
	
	
	/**
	 * Reads all three values up front, then fills only the blank column. Each branch uses only the
	 * two filled values. Example: ΔQ = 600, T = 300 gives ΔS = 600 / 300 = 2; ΔS = 2, T = 300
	 * gives ΔQ = 600; ΔQ = 600, ΔS = 2 gives T = 300.
	 */
	public void solve(){
		double entropyVar = entropyColone.getVariable();
		double heatVar = heatColone.getVariable();
		double temperatureVar = temperatureColone.getVariable();
		
		
		
		// Without this check a blank column would not be detected, so several unknowns could be
		// computed from one another.
		if (hasOneEmptyVariable()){
			
			//ENTROPY:
			if (entropyColone.variableText.getText().toString().length() == 0){
				// A zero or negative temperature shows an error toast instead of dividing.
				if (temperatureVar>0){
					entropyVar = heatVar/temperatureVar;
					entropyColone.setVariable(entropyVar);
					}
				else{
					showError();
				}
				}
			
			
			
			//HEAT:
			if (heatColone.variableText.getText().toString().length() == 0){
				
				// This branch requires a positive temperature before computing the heat.
				if (temperatureVar>0){
				heatVar = entropyVar * temperatureVar; 
				heatColone.setVariable(heatVar);
				}
				else{
					showError();
				}
				}
			
			
			
			//TEMPERATURE:
			if (temperatureColone.variableText.getText().toString().length() == 0){
				// A zero entropy would be a division by zero, so it shows an error instead.
				if (entropyVar != 0){
					temperatureVar = heatVar/entropyVar; 
					temperatureColone.setVariable(temperatureVar);
					}
				else{
					showError();
				
				}
				}
			
			
			
		}	
		else{
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}	
 	}
	
	
	/**
	 * Clears all three columns by delegating to each ColonePhy's reset.
	 */
	public void reset(){
		entropyColone.reset();
		heatColone.reset();
		temperatureColone.reset();
	}
	
	
				
	public void showError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	

	
	
	/**
	 * The host activity must implement ButtonPressListener; otherwise attaching fails with a
	 * ClassCastException that names the activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Make sure that the container activity has implemented the callback interface
        try {
            callback = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + 
                    " must implement onButtonPressed");
        }
	}

/**
 * The ids set here are the ones bindListeners looks up, so they must stay unique within this
 * fragment's view tree and match those lookups.
 */
@Override
public void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);


	entropyColone = new ColonePhy(getActivity());
	entropyColone.variableText.setId(11);
	temperatureColone = new ColonePhy(getActivity());
	temperatureColone.variableText.setId(111);
	heatColone = new ColonePhy(getActivity());
	heatColone.variableText.setId(1111);
	
	
	

}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		scrollView= new ScrollView(getActivity());
		fragmentActivity=super.getActivity();				
		// Locks the host activity to landscape while this fragment builds its view.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);		 
		 
		 
		 layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		 layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		 
		 
		 TextView title=new TextView(getActivity());
		 title.setGravity(Gravity.CENTER_HORIZONTAL);
		 TextView hint = new TextView(getActivity());
		 hint.setText("Touch the variables to change their values(scroll for small screens).");
		 hint.setTextSize(15);
		 
		 title.setTextSize(20);
		 title.setText("ENTROPY");
		 title.setClickable(false);
		 
		 LinearLayout titleLayout= new LinearLayout(getActivity());
		 titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		 titleLayout.setMinimumWidth(minWidth);
		 titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 titleLayout.addView(title);
		 
		 LinearLayout hintLayout=new LinearLayout(getActivity());
		 hintLayout.setMinimumWidth(minWidth);
		 hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 hintLayout.addView(hint);
		 
		 
		 Button buttonReset=new Button(getActivity());
		 Button buttonSolve=new Button(getActivity());
		 buttonReset.setText("Reset");
		 buttonSolve.setText("Solve");
		 
		 LinearLayout buttonLayout=new LinearLayout(getActivity());
		 buttonLayout.setMinimumWidth(minWidth);
		 buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		 buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 buttonLayout.addView(buttonReset);
		 buttonLayout.addView(buttonSolve);
		 		 
		 LinearLayout descriptionLayout= new LinearLayout(getActivity());
		 HorizontalScrollView descriptionScrollView=new HorizontalScrollView(getActivity());
		 descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		 descriptionScrollView.addView(descriptionLayout);
		 descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 description=new TextView(getActivity());
		 description.setBackgroundColor(Color.rgb(255, 210, 179));
		 // Equal minimum and maximum widths fix the description at 1200 pixels; the enclosing
		 // horizontal scroll view lets narrow screens scroll it.
		 description.setMinimumWidth(1200);
		 description.setMaxWidth(1200);
		 descriptionLayout.addView(description);
		 
		 		 
		buttonReset.setOnClickListener(new EntropyResetClick(this));
		buttonSolve.setOnClickListener(new EntropySolveClick(this));
		
		
		 // Vertical root that stacks the title, hint, formula row, buttons, description and ad
		 // banner in that order.
		 mainLayout= new LinearLayout(getActivity());
		 mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		 mainLayout.setMinimumWidth(minWidth);
		 mainLayout.setMinimumHeight(minHeight);

		 
		 
		 
		 // The formula row scrolls sideways so the columns and operators stay on one line on small
		 // screens.
		 HorizontalScrollView variableScrollView=new HorizontalScrollView(getActivity());
		 variableScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		 LinearLayout variablesLayout= new LinearLayout(getActivity());			 		 
		 variableScrollView.addView(variablesLayout);
		 variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);			 		 
			 

		 
		 //Entropy
		 	variableColones.add(entropyColone);
		 	entropyColone.setName("ΔS");
		 	entropyColone.setUnite("J/K");
		 	// Columns and operator views are added left to right, so the row reads ΔS = ΔQ / T.
		 	variablesLayout.addView(entropyColone);
		 	entropyColone.setColoneBackgroundColor(Color.rgb(100, 125, 250));
			equalsOp= new OperationPhy(getActivity());
			equalsOp.setName("=");
		 	variablesLayout.addView(equalsOp);
		 	
		 //Heat Changed
	        variableColones.add(heatColone);
	        heatColone.setName("ΔQ");
	        heatColone.setUnite("J");
	        variablesLayout.addView(heatColone);
	        heatColone.setColoneBackgroundColor(Color.rgb(255, 255, 151));
	        divideOp= new OperationPhy(getActivity());
	        divideOp.setName("/");
	        variablesLayout.addView(divideOp);
		 	 		 	
	     //Temperature
		 	variableColones.add(temperatureColone);
		 	temperatureColone.setName("T");
		 	temperatureColone.setUnite("K");
		 	variablesLayout.addView(temperatureColone);
		 	temperatureColone.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		 
		description.setTextSize(18);
		description.setText("ΔS:Entropy  ΔQ:Heat absorbed  T:Thermodynamic temperature");
			
		mainLayout.addView(titleLayout);		
		mainLayout.addView(hintLayout);
		 mainLayout.addView(variableScrollView);
		 mainLayout.addView(buttonLayout);
		 mainLayout.addView(descriptionScrollView);


		 //Adview
	
		 LayoutInflater adLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        // The banner comes from R.layout.admob_layout and must contain a view with id
	        // R.id.adView, which is then cast to AdView.
	        LinearLayout banner = (LinearLayout) adLayoutInflater.inflate(R.layout.admob_layout, null);
	        banner.setGravity(Gravity.CENTER_HORIZONTAL);
	        mainLayout.addView(banner);
	 

	        adView  = (AdView) banner.findViewById(R.id.adView);
	        
	        
	        // The request registers the emulator and one named device as test devices before
	        // loading the ad.
	        AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice("TEST_DEVICE_ID").build();
	        adView.loadAd(adRequest);
	        
	        
	        
	        // mainLayout goes into the scroll view before bindListeners so the id lookups can
	        // reach the columns.
	        scrollView.addView(mainLayout);
	        bindListeners(scrollView);
	        return scrollView;
	        
			
		 
	}

	
	
	


	/**
	 * Releases the ad view before the fragment itself is destroyed.
	 */
	@Override
	public void onDestroy() {
	    if (adView != null) {
	        adView.destroy();
	      }
	    super.onDestroy();
	  }

	  /**
	   * Pauses the ad before the fragment pauses, and onResume resumes it only after the fragment
	   * resumes; the null checks cover the case where onCreateView never ran.
	   */
	  @Override
	  public void onPause() {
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
