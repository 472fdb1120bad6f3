/*
 * Shows the ideal gas law in its molar form, P·V = n·Rg·T, as a horizontally scrollable row of
 * five value columns with operator signs between them, plus Reset and Solve buttons, a legend and
 * a banner ad. onCreate creates the columns and gives each value view a fixed id. onCreateView
 * places the columns, adds them to the variables list and sets Rg to 8.31434, then
 * bindClickListeners finds the value views again by id and gives each its own listener. solve
 * fills in the single blank quantity from the other four, and rejects input with any other number
 * of blanks. The ad view is paused, resumed and destroyed along with the fragment.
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

public class PerfectGasFormulaFuncnberOfMolesrg extends Fragment{
	
    //declarations of the available graphical objets
	
		ScrollView scrollView;	
		TextView description;
		private LinearLayout rootLayout;
		private LinearLayout.LayoutParams layoutParams;
		/**
		 * Created in onCreate. The text shown in each column's valueView is what tells solve which
		 * quantity is missing.
		 */
		ColonePhy pressure;
		ColonePhy temperature;
		ColonePhy volume;
		ColonePhy moleCount;
		ColonePhy constant;
		private OperationPhy firstOperation;
		private OperationPhy secondOperation;
		private OperationPhy thirdOperation;
		private OperationPhy equalsOperation;
	    /**
	     * Assigned in onAttach. A host activity that does not implement ValueReceiver makes
	     * attachment fail.
	     */
	    ValueReceiver listener;
	    
	    //initialize the layout
	    private int marginTop=0;
	    private int marginLeft=0;
	    
	   /**
	    * Receives the five columns in the order P, V, n, Rg, T while onCreateView runs.
	    * allButOneFilled indexes 0 to 4 of this list, so it depends on the view having been built.
	    */
	   private LinkedList<ColonePhy> variables=new LinkedList<ColonePhy>();
	   
	    /**
	     * Pixel minimums for the title, hint, button and root layouts.
	     */
	    int minWidth=400;
	    int minHeight=800;
	    
		private FragmentActivity activity;
		
		/**
		 * Null until onCreateView assigns it, hence the null checks in onPause, onResume and
		 * onDestroy.
		 */
		private AdView adView;
	
	    //interface mechanism for the data
	    void bindClickListeners(ViewGroup v){
	    	// Looks up the value views by the ids assigned in onCreate. findViewById returns null
	    	// for an id that is not in the tree, so rootLayout must already be inside the
	    	// ScrollView that is passed in.
	    	TextView pressureCl= (TextView) v.findViewById(11);
	    	TextView temperatureCl= (TextView) v.findViewById(111);
	    	TextView constantCl= (TextView) v.findViewById(1111);
	    	TextView moleCountCl= (TextView) v.findViewById(11111);
	    	TextView volumeCl= (TextView) v.findViewById(111111);
	    	pressureCl.setOnClickListener(new PerfectGasMolesInput1Listener(this));
	    	temperatureCl.setOnClickListener(new PerfectGasMolesInput2Listener(this));
	    	constantCl.setOnClickListener(new PerfectGasMolesInput3Listener(this));
	    	moleCountCl.setOnClickListener(new PerfectGasMolesInput4Listener(this));
	    	volumeCl.setOnClickListener(new PerfectGasMolesInput5Listener(this));
			// The scroll view is made to span the parent's width and to wrap its content's height.
			v.setLayoutParams(new ViewGroup.LayoutParams(
		            ViewGroup.LayoutParams.MATCH_PARENT,
		            ViewGroup.LayoutParams.WRAP_CONTENT));
	    }

		/**
		 * Returns true only when exactly four of the five column texts are non-empty. For example,
		 * P, V, n and Rg filled with T blank gives 4 and true, while only three filled gives 3 and
		 * false.
		 */
		public boolean allButOneFilled(){
			int length=0;
			int i;
			for(i=0;i<5;i++)
			{
					if(variables.get(i).valueView.getText().toString().length()!=0)
						length++;
			}

			if(length==4)
				return true;
			return false;
		}

		/**
		 * All five values are read before the blank-count check. Each of the four branches tests
		 * its own column, so a single blank field triggers at most one of them. Rg has no branch,
		 * so leaving Rg blank passes the check without computing anything.
		 */
		public void solve(){

			//first get the values
			double valuePressure=pressure.getVariable();
			double valueVolume=volume.getVariable();
			double valueMoleCount=moleCount.getVariable();
			double valueConstant=constant.getVariable();
			double valueTemperature=temperature.getVariable();

			//in case they leave only one empty field
			if(allButOneFilled())
			{
				// P = n·Rg·T / V. V, T and n must be positive first; otherwise a toast is shown
				// and P is left blank.
				if(pressure.valueView.getText().toString().length()==0)
				{
					if( valueVolume>0 && valueTemperature>0 
						&& valueMoleCount>0)//we must take care of the division by 0
					{
					pressure.setVariable(valueMoleCount*valueConstant*valueTemperature/valueVolume);
					}
					else{ 
						showCheckVariablesToast();
					}
				}
				// V = n·Rg·T / P, computed only when P, T and n are positive.
				if(volume.valueView.getText().toString().length()==0){
					if(valuePressure>0 && valueTemperature>0 && valueMoleCount>0)//we must take care of the division by 0
					{
					volume.setVariable(valueMoleCount*valueConstant*valueTemperature/valuePressure);
					}
					else{ 
						showCheckVariablesToast();
					}
				}
				// n = P·V / (T·Rg). Example: P = 101325, V = 0.0224 and T = 273.15 give 2269.68 /
				// 2271.06, about 0.999 mol.
				if(moleCount.valueView.getText().toString().length()==0){
					if(valuePressure>0 && valueTemperature>0 && valueVolume>0)//we must take care of the division by 0
					{
					moleCount.setVariable(valuePressure*valueVolume/(valueTemperature*valueConstant));
					}
					else{ 
						showCheckVariablesToast();
					}
				}
				// T = P·V / (Rg·n). Example: P = 100000, V = 1 and n = 1 give 100000 / 8.31434,
				// about 12027 K.
				if(temperature.valueView.getText().toString().length()==0){
					if(valuePressure>0 && valueVolume>0 && valueMoleCount>0)//we must take care of the division by 0
					{
					temperature.setVariable(valuePressure*valueVolume/(valueConstant*valueMoleCount));
					}
					else{ 
						showCheckVariablesToast();
					}
				}
				
			}
			else {
				// Shown when zero fields or two or more fields are blank.
				Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
				}
		}
		
		/**
		 * Calls clearValue on all five columns, including Rg.
		 */
		public void reset(){
			pressure.clearValue();
			volume.clearValue();
			moleCount.clearValue();
			constant.clearValue();
			temperature.clearValue();
		}

		/**
		 * Used by every branch of solve whose guard finds a zero or negative operand.
		 */
		public void showCheckVariablesToast()
		{
			Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
		}
	    @Override
	        public void onAttach(Activity activity) {
	            super.onAttach(activity);
	            try {
	                // getActivity now returns the newly attached host, and the cast checks it. If
	                // the cast fails, it is rethrown as a ClassCastException with a message naming
	                // the host.
	                listener = (ValueReceiver) getActivity();
	            } catch (ClassCastException e) {
	                throw new ClassCastException(activity.toString()
	                        + " must implement onButtonPressed");
	            }
	        }
	   //the oncreate method for the required physical values
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        // onAttach has already run, so getActivity is available. Creating the columns here
	        // means their ids exist before onCreateView calls bindClickListeners.
	        super.onCreate(savedInstanceState);
	        
	      //create the value columns and give their text views fixed ids
			pressure=new ColonePhy(getActivity());
			// Gives each column a distinct fixed id, from 11 up to 111111, which
			// bindClickListeners uses to find it.
			pressure.valueView.setId(11);
			temperature=new ColonePhy(getActivity());
			temperature.valueView.setId(111);
			constant=new ColonePhy(getActivity());
			constant.valueView.setId(1111);
			moleCount=new ColonePhy(getActivity());
			moleCount.valueView.setId(11111);
			volume=new ColonePhy(getActivity());
			volume.valueView.setId(111111);
	       
	        }
	    
	    //the onCreateView method for the necessary elements of the view
	    @Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	                             Bundle savedInstanceState) {
	        
	            scrollView = new ScrollView(getActivity());
				activity= super.getActivity();
				// Requests landscape orientation every time the view is built, so the long formula
				// row gets more width.
				getActivity().setRequestedOrientation(
				        ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
				
		        layoutParams=new android.widget.LinearLayout.LayoutParams(
		                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		        TextView title=new TextView(getActivity());
		        title.setGravity(Gravity.CENTER_HORIZONTAL);
		        
		        TextView firstLine=new TextView(getActivity());
 		        firstLine.setText("Touch the variables to change their values(scroll for small screens).");
 		        firstLine.setTextSize(15.0F);
		        title.setTextSize(20.0F);
		        title.setText("PERFECT GAS FORMULA Func(Nber of moles,Rg)");
		        title.setClickable(false);
		        LinearLayout titleLayout=new LinearLayout(getActivity());
		        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		        titleLayout.setMinimumWidth(minWidth);
		        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		        titleLayout.addView(title);
		        
		        LinearLayout firstLineLayout=new LinearLayout(getActivity());
		        firstLineLayout.setMinimumWidth(minWidth);
		        firstLineLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		        firstLineLayout.addView(firstLine);
		        
		        Button resetButton=new Button(getActivity());
		        Button computeButton=new Button(getActivity());
		      
		        resetButton.setText("Reset");
		        computeButton.setText("Solve");
		        LinearLayout clickLayout=new LinearLayout(getActivity());
		        clickLayout.setMinimumWidth(minWidth);
		        clickLayout.setOrientation(LinearLayout.HORIZONTAL);
		        clickLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		        clickLayout.addView(resetButton);
		        clickLayout.addView(computeButton);
		        //initialize the description
		        LinearLayout descriptionLayout=new LinearLayout(getActivity());
		        // The description is fixed at 1200 pixels wide, so it is wrapped in its own
		        // horizontal scroller.
		        HorizontalScrollView hscrollViewForDescription=new HorizontalScrollView(getActivity());
		        hscrollViewForDescription.setLayoutParams(new ViewGroup.LayoutParams(
	    	            ViewGroup.LayoutParams.WRAP_CONTENT,
	    	            ViewGroup.LayoutParams.WRAP_CONTENT));
		        hscrollViewForDescription.addView(descriptionLayout);
		        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		        description=new TextView(getActivity());
		        description.setBackgroundColor(Color.rgb(255, 210, 179));
		        description.setMinimumWidth(1200);
		        description.setMaxWidth(1200);
		        descriptionLayout.addView(description);
		        //end of description
		        
		        
		        
		        
		        //initialization of the button listeners
		        resetButton.setOnClickListener(new PerfectGasMolesResetListener(this));
		        computeButton.setOnClickListener(new PerfectGasMolesComputeListener(this));
		        //the background
		        rootLayout = new LinearLayout(getActivity());
		        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		        rootLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		        rootLayout.setOrientation(LinearLayout.VERTICAL);
		        rootLayout.setMinimumWidth(minWidth);
		        rootLayout.setMinimumHeight(minHeight);
		        // Lets the row of five columns and four signs scroll sideways on screens narrower
		        // than the row.
		        HorizontalScrollView hscrollView=new HorizontalScrollView(getActivity());
		        hscrollView.setLayoutParams(new ViewGroup.LayoutParams(
	    	            ViewGroup.LayoutParams.WRAP_CONTENT,
	    	            ViewGroup.LayoutParams.WRAP_CONTENT));
		        LinearLayout inside_layout=new LinearLayout(getActivity());
		        hscrollView.addView(inside_layout);
		        inside_layout.setGravity(Gravity.CENTER_HORIZONTAL);
		        // Each column is appended to variables as it is placed, so the list ends with
		        // exactly the five entries that allButOneFilled reads.
		        variables.add(pressure);
		        pressure.setName("P");
		        pressure.setUnite("PASCAL");
		        inside_layout.addView(pressure);
		        pressure.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		        
		        
		        //operation *
		        firstOperation=new OperationPhy(getActivity());
		        firstOperation.setName("*");
		        inside_layout.addView(firstOperation);

		        
		        variables.add(volume);
		        volume.setName("V");
		        volume.setUnite("m\u00B3");
		        inside_layout.addView(volume);
		        volume.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		        
		        //the equal sign
		        equalsOperation=new OperationPhy(getActivity());
		        equalsOperation.setName("=");
		        inside_layout.addView(equalsOperation);
		        
		        variables.add(moleCount);
		        moleCount.setName("n");
		        moleCount.setUnite("moles");
		        inside_layout.addView(moleCount);
		        moleCount.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		      
		        secondOperation=new OperationPhy(getActivity());
		        secondOperation.setName("*");
		        inside_layout.addView(secondOperation);
		      
		        variables.add(constant);
		        constant.setName("Rg");
		        constant.setUnite("J/(mol*K)");
		        inside_layout.addView(constant);
		        constant.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		        
		      //operation *
		        thirdOperation=new OperationPhy(getActivity());
		        thirdOperation.setName("*");
		        inside_layout.addView(thirdOperation);
		     
		        
		        variables.add(temperature);
		        temperature.setName("T");
		        temperature.setUnite("\u00b0K");
		        inside_layout.addView(temperature);
		        temperature.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		       // Stores the molar gas constant 8.31434 J/(mol·K) in the Rg column through
		       // setConstant, and solve reads it back through getVariable.
		       constant.setConstant(true, 8.31434);   
		       description.setTextSize(18.0F);
		       description.setText(
		    		   "P:Pressure  V:Volume  "
		    		   +"n:Number of moles  Rg:Molar gas constant  T:Temperature of the gas");
		       //we add everything to the root layout
		        rootLayout.addView(titleLayout);
		        rootLayout.addView(firstLineLayout);
		        rootLayout.addView(hscrollView);
		        rootLayout.addView(clickLayout);
		        rootLayout.addView(hscrollViewForDescription);

				LayoutInflater vi = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				// The ad layout is inflated without a parent and added as the last child of
				// rootLayout.
				LinearLayout adLayout=(LinearLayout) vi.inflate(R.layout.admob_layout, null);
				adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				rootLayout.addView(adLayout);
				adView=(AdView)adLayout.findViewById(R.id.adView);
				// Emulators and the listed device id are registered as test devices.
				AdRequest adRequest = new AdRequest.Builder()
			    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)  // All emulators
			    .addTestDevice("TEST_DEVICE_ID")              // An example device ID
			    .build();
				adView.loadAd(adRequest);
				
		        // Attaching rootLayout first is required, because bindClickListeners searches
		        // downward from scrollView.
		        scrollView.addView(rootLayout);
		        this.bindClickListeners(scrollView);
	        return scrollView;
	    }
	    @Override
	    public void onDestroy() {
		        /*  Destroy AdView */
		        if (adView != null) {
		            // The ad is destroyed before the superclass teardown.
		            adView.destroy();
		        }
		        super.onDestroy();
		    }

		    @Override
		    public void onPause() {
		        /*  Pause AdView */
		        if (adView != null) {
		            // The ad is paused ahead of the superclass pause.
		            adView.pause();
		        }
		        super.onPause();
		    }

		    @Override
		    public void onResume() {
		        super.onResume();
		        // Resumes the ad only after the superclass resume has run.
		        if (adView != null) {
		            adView.resume();
		        }
		    }
}
