/*
 * Builds a landscape, scrollable screen for the centripetal force formula F = m * r * ω², and
 * solves it for whichever one of the four values is left empty. onCreate creates the four value
 * cells and gives their value views fixed ids. onCreateView lays the cells out with operator
 * symbols, buttons, a legend and an ad banner, and records the cells in order F, m, r, ω in the
 * cells list. bindClickListeners then finds the value views by those ids and attaches a tap
 * handler to each. solve reads all four cells, needs exactly three filled, and writes the computed
 * value into the empty one.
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
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class CentripetalForceFuncru03c9InUniformCircularMotion extends Fragment{
	private int topMargin=0;
	private LinearLayout.LayoutParams marginParams;
	private int leftMargin=0;
	private LinearLayout rootLayout;
	/**
	 * Filled in onCreateView in the order F, m, r, ω; hasExactlyOneEmpty reads indexes 0 to 3, so
	 * it needs these four entries to be present.
	 */
	private LinkedList cells=new LinkedList();
	
	private OperationPhy equalsOperator;
	ColonePhy forceCell;
	private OperationPhy timesOperator1;
	private OperationPhy squaredOperator;
	ColonePhy massCell;
	private OperationPhy timesOperator2;
	
	ColonePhy radiusCell;
	ColonePhy omegaCell;
	private FragmentActivity activity;
	
	/**
	 * Set in onAttach from the host activity, which must implement ValueReceiver.
	 */
	ValueReceiver listener;

	TextView formulaText;
	
	/**
	 * Minimum sizes in pixels, given to the title, hint and button rows and to the root layout.
	 */
	int minWidth=400;
	int minHeight=800;
	ScrollView scrollView;
	// admob ads
		private AdView adView;

		// the value views are looked up by the ids set in onCreate
		void bindClickListeners(ViewGroup view){
			// findViewById searches only views already placed under the given view, so this must
			// run after onCreateView has added the cells under it; a cell not yet attached would
			// give null here.
			TextView force=(TextView)view.findViewById(11);
	    	TextView omega=(TextView)view.findViewById(111);
	    	TextView radius=(TextView)view.findViewById(1111);
	    	TextView mass=(TextView)view.findViewById(11111);
	    	
	    	
	    	force.setOnClickListener(new ForceCellTapHandler(this));
	    	
	    	omega.setOnClickListener(new OmegaCellTapHandler(this));
	    	
	    	radius.setOnClickListener(new RadiusCellTapHandler(this));
	    	
	    	mass.setOnClickListener(new MassCellTapHandler(this));
	    	
			
			// Applied to the view passed in, here the outer ScrollView: full width, height
			// wrapping its content.
			view.setLayoutParams(new LayoutParams(
			        LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		}
		
		// checks that exactly one cell is empty
		public boolean hasExactlyOneEmpty(){
			// Counts the cells whose text is non-empty. With F empty and m, r, ω filled, c is 3
			// and the result is true; with all four filled, c is 4 and the result is false.
			int c=0;
			for(int j=0;j<4;j++){
				ColonePhy cellH=(ColonePhy)cells.get(j);
	    	    
				if(cellH.valueView.getText().toString().length()!=0){
					c++;
				}
			}
			if(c==3){
				return true;
			}
			else{
				return false;
			}
		}

		public void solve(){
			
			// All four values are read before the check, so the formulas below use whatever the
			// three filled cells hold.
			double forceValue,massValue,radiusValue,omegaValue;
			
			forceValue=forceCell.getVariable(); 
			
			massValue=massCell.getVariable(); 
			
			radiusValue=radiusCell.getVariable(); 
			
			omegaValue=omegaCell.getVariable();
			
			// Only one cell is empty once this check passes, so only one of the four branches
			// below runs.
			if(hasExactlyOneEmpty()){
				if(forceCell.valueView.getText().toString().length()==0){
					// All three inputs must be strictly positive, which keeps every divisor
					// nonzero and every square root argument positive; otherwise a toast is shown
					// and the empty cell stays empty.
					if(massValue>0 && radiusValue>0 && omegaValue>0){
						// F = m·r·ω², for example m=2, r=0.5, ω=3 gives 2·0.5·9 = 9 N.
						forceValue=massValue*radiusValue*omegaValue*omegaValue;
						forceCell.setVariable(forceValue);
					}
					else{showCheckMessage();}
				}
				if(massCell.valueView.getText().toString().length()==0){
					if(radiusValue>0 && forceValue>0 && omegaValue>0){
						// m = F/(r·ω²), for example F=9, r=0.5, ω=3 gives 9/4.5 = 2 kg.
						massValue=forceValue/(radiusValue*omegaValue*omegaValue);
						massCell.setVariable(massValue);
					}
					else{showCheckMessage();}
				}
				if(radiusCell.valueView.getText().toString().length()==0){
					if(massValue>0 && forceValue>0 && omegaValue>0){
						// r = F/(m·ω²), written as F/(ω·(m·ω)), for example F=9, m=2, ω=3 gives
						// 9/(3·6) = 0.5 m.
						radiusValue=forceValue/(omegaValue*(massValue*omegaValue));
						radiusCell.setVariable(radiusValue);
					}
					else{showCheckMessage();}
				}
				if(omegaCell.valueView.getText().toString().length()==0){
					if(massValue>0 && radiusValue>0 && forceValue>0){
						// ω = √(F/(m·r)), for example F=9, m=2, r=0.5 gives √9 = 3 rad/s.
						omegaValue=Math.sqrt(forceValue/(massValue*radiusValue));
						omegaCell.setVariable(omegaValue);
					}
					else{showCheckMessage();}
				}
			}
			else{
				// Reached when no cell, two or more cells, or all four cells are empty.
				Toast.makeText(getActivity(),"Please leave one empty variable!" ,
						Toast.LENGTH_SHORT).show();
			}
			
			
		}
		
		public void resetCells(){
			forceCell.clearValue();
			massCell.clearValue();
			radiusCell.clearValue();
			omegaCell.clearValue();
		}
		
		public void showCheckMessage(){
			Toast.makeText(getActivity(),"Please check the variables!" ,
					Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void onAttach(Activity mother){
			super.onAttach(mother);
			try{
				// A host activity that does not implement ValueReceiver fails here, and the
				// exception is rethrown with a message naming that activity.
				listener=(ValueReceiver)getActivity();
			}catch (ClassCastException e) {
		        throw new ClassCastException(mother.toString()
		                +" must implement onButtonPressed");
		    }
			
		}
		
		@Override
		public void onCreate(Bundle savedInstanceState){
			super.onCreate(savedInstanceState);
			// The cells are created here, before onCreateView, so the layout and
			// bindClickListeners find them ready. Each value view gets a distinct id: F 11, ω 111,
			// r 1111, m 11111.
			forceCell=new ColonePhy(getActivity());
			forceCell.valueView.setId(11);
			omegaCell=new ColonePhy(getActivity());
			omegaCell.valueView.setId(111);
			radiusCell=new ColonePhy(getActivity());
			radiusCell.valueView.setId(1111);
			massCell=new ColonePhy(getActivity());
			massCell.valueView.setId(11111);
		};
		
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			///declaring the root view
			scrollView=new ScrollView(getActivity());
			
			
			activity=super.getActivity();
			
			// Landscape is requested each time the view is built.
			this.getActivity().setRequestedOrientation
			(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			marginParams = new LinearLayout.LayoutParams(
	                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		    marginParams.setMargins(leftMargin, topMargin, 0, 0);
				
		    
		    
		    //////declaring Textview for title
			TextView title1=new TextView(getActivity());
		    title1.setGravity(Gravity.CENTER_HORIZONTAL);
		    
		    TextView hint2=new TextView(getActivity());
		    hint2.setText("Touch the variables to change their values(scroll for small screens).");
		    hint2.setTextSize(15);
		    
			
			//set properties for title1
			title1.setTextSize(20);
			title1.setText("CENTRIPETAL FORCE Func(r,ω) IN UNIFORM CIRCULAR MOTION");
			title1.setClickable(false);
			
			
			
			///title1 should be in the middle
			LinearLayout titleLayout=new LinearLayout(getActivity());
			titleLayout.setOrientation(LinearLayout.HORIZONTAL);
			titleLayout.setMinimumWidth(minWidth);
			titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			titleLayout.addView(title1);
		    //hint2 should be in the middle
			LinearLayout hintLayout=new LinearLayout(getActivity());
			hintLayout.setMinimumWidth(minWidth);
			hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			hintLayout.addView(hint2);
			////////declaring the reset and solve buttons
			Button reset=new Button(getActivity());
			Button solve=new Button(getActivity());
			
		    
		    reset.setText("Reset");
		    solve.setText("Solve");
		    
		   
			LinearLayout buttonToolLayout=new LinearLayout(getActivity());
			buttonToolLayout.setMinimumWidth(minWidth);
			buttonToolLayout.setOrientation(LinearLayout.HORIZONTAL);
			buttonToolLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			buttonToolLayout.addView(reset);
			buttonToolLayout.addView(solve);

			LinearLayout formulaLayout=new LinearLayout(getActivity());
			HorizontalScrollView scrollFormula=new HorizontalScrollView(getActivity());
			scrollFormula.setLayoutParams(new LayoutParams
					(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			scrollFormula.addView(formulaLayout);
			formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			
			////declaring the text formula
			formulaText=new TextView(getActivity());
			formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
			// The legend is fixed at 1200 pixels wide; it sits in a HorizontalScrollView, so it
			// scrolls on narrower screens.
			formulaText.setMinimumWidth(1200);
		    formulaText.setMaxWidth(1200);
			    
			formulaLayout.addView(formulaText);
			
			
			
			//declaring the listeners to the button
			reset.setOnClickListener(new ResetButtonHandler(this));
		    solve.setOnClickListener(new SolveButtonHandler(this));
		    
		    
		    ////new root
		    rootLayout=new LinearLayout(getActivity());
		    rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		    rootLayout.setBackgroundColor(Color.rgb(200,200,200));
			rootLayout.setOrientation(LinearLayout.VERTICAL);
			rootLayout.setMinimumWidth(minWidth);
			rootLayout.setMinimumHeight(minHeight);

			 HorizontalScrollView scrollH=new HorizontalScrollView(getActivity());
				 scrollH.setLayoutParams(new LayoutParams
						(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				 
				 LinearLayout elephantLayout=new LinearLayout(getActivity());
			     scrollH.addView(elephantLayout);
			     elephantLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			     
			
			
				
				 // The cells.add calls fix the list order F, m, r, ω. The operator views in
				 // between make the row read F = m * r * ω ².
				 cells.add(forceCell);
			     forceCell.setName("F");
			     forceCell.setUnite("N");
				elephantLayout.addView(forceCell);
				forceCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
				
				equalsOperator=new OperationPhy(getActivity());
				equalsOperator.setName("=");
				elephantLayout.addView(equalsOperator);
				 cells.add(massCell);
			     massCell.setName("m");
			     massCell.setUnite("kg");
				elephantLayout.addView(massCell);
				massCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
				
				timesOperator1=new OperationPhy(getActivity());
				timesOperator1.setName("*");
				elephantLayout.addView(timesOperator1);
				
				 cells.add(radiusCell);
			     radiusCell.setName("r");
			     radiusCell.setUnite("m");
				elephantLayout.addView(radiusCell);
				radiusCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
				
				timesOperator2=new OperationPhy(getActivity());
				timesOperator2.setName("*");
				elephantLayout.addView(timesOperator2);
				
				 cells.add(omegaCell);
			     omegaCell.setName("ω");
			     omegaCell.setUnite("rad/s");
				elephantLayout.addView(omegaCell);
				omegaCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
				
				squaredOperator=new OperationPhy(getActivity());
				squaredOperator.setName("²");
				elephantLayout.addView(squaredOperator);
		    
		    formulaText.setTextSize(18);
			formulaText.setText("F:CENTRIPETAL FORCE "
					+" m:Mass "+" r:Radius "+" ω:Angular velocity");
			
		    
			
		    
		    ////combining the views to the root view
			rootLayout.addView(titleLayout);
			rootLayout.addView(hintLayout);
			rootLayout.addView(scrollH);
			rootLayout.addView(buttonToolLayout);
			rootLayout.addView(scrollFormula);
			
			/////admob
			LayoutInflater inflater1 = (LayoutInflater)getActivity().getSystemService(
				    Context.LAYOUT_INFLATER_SERVICE);
			// Inflated with no parent and then cast, so the layout's root view must be a
			// LinearLayout that contains R.id.adView.
			View view = inflater1.inflate(R.layout.admob_layout, null);
			LinearLayout adLayout=(LinearLayout)view;
			adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			
			rootLayout.addView(adLayout);
		     // Look up the AdView as a resource and load a request.
		     adView = (AdView) adLayout.findViewById(R.id.adView);
		     // The request marks the emulator and one further device as test devices.
		     AdRequest adRequest = new AdRequest.Builder()
		     .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		     .addTestDevice("TEST_DEVICE_ID")
		     .build();

		     adView.loadAd(adRequest);
		    scrollView.addView(rootLayout);
			
			// Called only after rootLayout holds the cells and the ScrollView holds rootLayout, so
			// the id lookups can succeed.
			bindClickListeners(scrollView);
			
			
			return  scrollView;
		}
		
		@Override
		public void onDestroy() {
		  // Destroy the AdView.
		  if (adView != null) {
		    // The null checks here and below cover lifecycle calls that arrive before onCreateView
		    // has assigned adView.
		    adView.destroy();
		  }
		  super.onDestroy();
		}
		
		@Override
		public void onPause() {
		  // Pause the AdView.
		  if (adView != null) {
		    // The ad is paused before the fragment itself pauses, and in onResume it is resumed
		    // after the fragment.
		    adView.pause();
		  }
		  super.onPause();
		}
		
		@Override
		public void onResume() {
		  super.onResume();
		  // Resume the AdView.
		  if (adView != null) {
		    adView.resume();
		  }
		}
}
