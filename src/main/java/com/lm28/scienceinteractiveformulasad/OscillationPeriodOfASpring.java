/*
 * Builds a landscape screen for the spring period relation T = 2π√(m/k), with value views for
 * period T, mass m and spring constant k, and computes whichever one is left blank. onCreate
 * creates the three ColonePhy views and gives each valueText an id. onCreateView lays them out
 * between OperationPhy symbols, appends them to fieldList in the order T, m, k, wires Reset and
 * Solve, and loads a banner ad. It then calls bindClickListeners to reach the text fields by id.
 * Solve needs fieldList filled, so it works only after onCreateView.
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
import android.view.View.OnClickListener;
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

public class OscillationPeriodOfASpring extends Fragment{	
	
	private int topMargin = 0;
	private int leftMargin = 0;
	
	/**
	 * Filled in onCreateView as T, m, k; hasOneEmptyField reads indices 0 to 2.
	 */
	private LinkedList fieldList = new LinkedList();
	
    private FragmentActivity activity;
    ScrollView scrollView;

    /**
     * Created once in onCreate and shared by layout, solve, reset and the example handlers.
     */
    ColonePhy periodViewAttatchedToThisFragment;
    ColonePhy massViewAttatchedToThisFragment;
    ColonePhy springConstantViewAttatchedToThisFragment;
    
    private LinearLayout verticalLayout;
    
	private LinearLayout.LayoutParams lp;
	
    /**
     * Symbol views that make the row read T =2*π*√( m / k ).
     */
    private OperationPhy equalToOperator0;
    private OperationPhy divideOperator1;
    private OperationPhy closeParenthesisOperator2;
    
    private AdView adView;
	
	
	/**
	 * Counts the non-empty text fields among the first three fieldList entries and returns true
	 * only when exactly two hold text. Example: m=10, k=5000 and T blank gives 2, so true. All
	 * three filled, or two blank, gives false.
	 */
	public boolean hasOneEmptyField(){
		int numOfVariables=0;
		for(int i=0;i<3;i++){
			if(((ColonePhy)fieldList.get(i)).valueText.getText().toString().length()!=0){
				numOfVariables++;
			}
		}
		if(numOfVariables==2){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * All three values are read first. With exactly one blank field, only the block for that field
	 * runs, so exactly one result or error toast is produced.
	 */
	public void solve(){
		double T = periodViewAttatchedToThisFragment.getVariable();
		double m = massViewAttatchedToThisFragment.getVariable();
		double k= springConstantViewAttatchedToThisFragment.getVariable();
		
		if(this.hasOneEmptyField()){		
			if(periodViewAttatchedToThisFragment.valueText.getText().toString().length()==0){
				// T = 2π·√(m/k), with m and k both positive. Example: m=10, k=5000 gives m/k =
				// 0.002, whose root is ≈ 0.04472, and times 2π that is ≈ 0.281 s.
				if((m > 0.0) && (k > 0.0) ){
					periodViewAttatchedToThisFragment.setVariable((2*Math.PI)*Math.sqrt(m/k));
				}else{
					showInvalidInputError();
				}
			}
			if(massViewAttatchedToThisFragment.valueText.getText().toString().length()==0){
				// m = k·T²/(4π²), with T and k positive. Example: k=5000, T=2.2 gives 5000·4.84 =
				// 24200, and divided by ≈ 39.48 that is m ≈ 613 kg.
				if((T > 0.0) && (k > 0.0) ){
					massViewAttatchedToThisFragment.setVariable((k*T*T/(Math.PI*Math.PI*4)));
				}else{
					showInvalidInputError();
				}
			}
			if(springConstantViewAttatchedToThisFragment.valueText.getText().toString().length()==0){
				// k = 4π²·m/T², with T and m positive so the divisor is never zero. Example: m=10,
				// T=2.2 gives 394.78/4.84 ≈ 81.6 N/m.
				if((T > 0.0) && (m > 0.0) ){
					springConstantViewAttatchedToThisFragment.setVariable((m*4*Math.PI*Math.PI/(T*T)));
				}else{
					showInvalidInputError();
				}
			}
		}else{
			// Shown when no field or more than one field is blank.
			Toast.makeText(this.getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void reset(){
		// Clears each value view through its own reset; the row and fieldList stay as they are.
		periodViewAttatchedToThisFragment.reset();
		massViewAttatchedToThisFragment.reset();
		springConstantViewAttatchedToThisFragment.reset();

	}

	/**
	 * Used by every branch of solve whose sign check fails.
	 */
	public void showInvalidInputError(){
		Toast.makeText(this.getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	// Touching a variable loads a set of example values.
	void bindClickListeners(ViewGroup myView){
			
				// Ids 11, 111 and 1111 are those onCreate gave to T, k and m. This lookup requires
				// the views to be attached under myView already, or it returns null and
				// setOnClickListener throws.
				TextView periodTextView= (TextView) myView.findViewById(11);
				TextView springConstantTextView= (TextView) myView.findViewById(111);		
				TextView massTextView= (TextView) myView.findViewById(1111);
				
				periodTextView.setOnClickListener(new OnClickListener() {	
					
						@Override
						public void onClick(View v) {							
							periodViewAttatchedToThisFragment.setName("T");
							// 10.0 makes the division floating point: 10/5000 in ints would be 0,
							// while 10.0/5000 is 0.002, giving T ≈ 0.281 s, consistent with m 10
							// and k 5000.
							periodViewAttatchedToThisFragment.setValue((2*Math.PI*Math.sqrt(10.0/5000)));
							periodViewAttatchedToThisFragment.setUnite("s");
							
							massViewAttatchedToThisFragment.setName("m");
							massViewAttatchedToThisFragment.setValue(10);
							massViewAttatchedToThisFragment.setUnite("kg");
							
							springConstantViewAttatchedToThisFragment.setName("k");
							springConstantViewAttatchedToThisFragment.setValue(5000);
							springConstantViewAttatchedToThisFragment.setUnite("N/m");
						}
					});
				 
				  // Touching k loads T 2.2, m 10 and k -0, the int literal 0 negated, so plain 0.
				  springConstantTextView.setOnClickListener(new OnClickListener() {	
					
						@Override
						public void onClick(View v) {	
							periodViewAttatchedToThisFragment.setName("T");
							periodViewAttatchedToThisFragment.setValue(2.2);
							periodViewAttatchedToThisFragment.setUnite("s");
							
							massViewAttatchedToThisFragment.setName("m");
							massViewAttatchedToThisFragment.setValue(10);
							massViewAttatchedToThisFragment.setUnite("kg");

							springConstantViewAttatchedToThisFragment.setName("k");
							springConstantViewAttatchedToThisFragment.setValue(-0);
							springConstantViewAttatchedToThisFragment.setUnite("N/m");
						}
					});
				  
				  // Touching m loads T 2.2, k 5000 and m -0, which is plain 0.
				  massTextView.setOnClickListener(new OnClickListener() {	
						
						@Override
						public void onClick(View v) {
							periodViewAttatchedToThisFragment.setName("T");
							periodViewAttatchedToThisFragment.setValue(2.2);
							periodViewAttatchedToThisFragment.setUnite("s");
							
							massViewAttatchedToThisFragment.setName("m");
							massViewAttatchedToThisFragment.setValue(-0);
							massViewAttatchedToThisFragment.setUnite("kg");

							springConstantViewAttatchedToThisFragment.setName("k");
							springConstantViewAttatchedToThisFragment.setValue(5000);
							springConstantViewAttatchedToThisFragment.setUnite("N/m");
						}
					});
				
			
				// Gives the scroll view full parent width and wrap-content height.
				myView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT) );	
	}
	
	/**
	 * Minimum sizes in pixels applied to the inner layouts.
	 */
	int minContentWidth= 400;
	int minContentHeight= 800;
	
	ButtonPressListener callback;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
   	 // This makes sure that the container activity has implemented the callback interface
    // If not, it throws an exception
    try {
        callback = (ButtonPressListener) getActivity();
    } catch (ClassCastException e) {
        // The message includes the activity's toString, so the crash names the host lacking the
        // interface.
        throw new ClassCastException(activity.toString()
                + " must implement onButtonPressed");
    }
    }
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		// Creating the views here means layout, solve and the handlers share them. The creation
		// order T, k, m sets the id order.
		super.onCreate(savedInstanceState);
		
		// The ids let bindClickListeners find the value fields again.
		periodViewAttatchedToThisFragment = new ColonePhy(getActivity());
		periodViewAttatchedToThisFragment.valueText.setId(11);
		
		springConstantViewAttatchedToThisFragment= new ColonePhy(getActivity());
		springConstantViewAttatchedToThisFragment.valueText.setId(111);
		
		massViewAttatchedToThisFragment= new ColonePhy(getActivity());
		massViewAttatchedToThisFragment.valueText.setId(1111);
		
		
	}

	TextView legendTextView;
	
	
    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
    	
      // Builds the tree in code: a ScrollView around a vertical layout with the title, the hint,
      // the formula row, the buttons, the legend and the ad.
      scrollView=new ScrollView(getActivity());  
      	
      this.activity = super.getActivity();
      

    	         
                // Asks the host activity for landscape each time the view is built.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                
		     	lp= new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		     	lp.setMargins(leftMargin, topMargin, 0, 0);
		    	
		     	
		     	TextView titleTextView= new TextView(getActivity());
		     	titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		     	final TextView TextViewOnTopOfTable=new TextView(getActivity());	
		     	TextViewOnTopOfTable.setText("Touch the variables to change their values(scroll for small screens).");  
		     	TextViewOnTopOfTable.setTextSize(15);
		     	titleTextView.setTextSize(20);
		     	titleTextView.setText("OSCILLATION PERIOD OF A SPRING ");	
		     	
		     	titleTextView.setClickable(false);	
		     	
		     	LinearLayout headingLayout= new LinearLayout(getActivity());
				headingLayout.setOrientation(LinearLayout.HORIZONTAL);
				headingLayout.setMinimumWidth(minContentWidth);
				headingLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				
				headingLayout.addView(titleTextView); 
				
				
				LinearLayout textToTouchLayout= new LinearLayout(getActivity());
				textToTouchLayout.setMinimumWidth(minContentWidth);
				textToTouchLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				
				textToTouchLayout.addView(TextViewOnTopOfTable);

		     	
		     	final Button ResetButton = new Button(getActivity());
		     	final Button SolveButton = new Button(getActivity());		     	
		     	
		     	ResetButton.setText("Reset");	
		     	SolveButton.setText("Solve");	

		     	
				LinearLayout buttonsLayout= new LinearLayout(getActivity());
				buttonsLayout.setMinimumWidth(minContentWidth);
				buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
				buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);			
				buttonsLayout.addView(ResetButton);
				buttonsLayout.addView(SolveButton);  
				
				
				// The legend is pinned to 1200 px as both its minimum and maximum width, inside a
				// horizontal scroll view, so narrow screens scroll it sideways.
				int legendTextViewWidthMax=1200;
				final LinearLayout legendInnerLayout= new LinearLayout(getActivity());
				HorizontalScrollView horizontalScrollViewLegend= new HorizontalScrollView(getActivity());
				horizontalScrollViewLegend.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT) );		
				horizontalScrollViewLegend.addView(legendInnerLayout);	 
				legendInnerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				
			
				
				legendTextView= new TextView(getActivity());

				legendTextView.setBackgroundColor(Color.rgb(255, 210, 179));
				legendTextView.setMinimumWidth(legendTextViewWidthMax);
				legendTextView.setMaxWidth(legendTextViewWidthMax);
				legendInnerLayout.addView(legendTextView);			
				
	     	
		     	// Reset and Solve just forward to reset() and solve().
		     	ResetButton.setOnClickListener(new OnClickListener() {
		     		public void onClick(View v) {
		     			reset();
		     		}		     		
			     	}
		     	);
		     	
		     	SolveButton.setOnClickListener(new OnClickListener() {
		     		public void onClick(View v) {
		     			solve();
		     		}		     		
			     	}
		     	);
		     	

		     	verticalLayout = new LinearLayout(getActivity());
		     	verticalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		     	verticalLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		     	verticalLayout.setOrientation(LinearLayout.VERTICAL);
		     	verticalLayout.setMinimumWidth(minContentWidth);
		     	verticalLayout.setMinimumHeight(minContentHeight);

				
			LinearLayout firstLayoutOfLine;
				
				
				firstLayoutOfLine= new LinearLayout(getActivity());			
				// The row is wrapped in a horizontal scroll view so a row wider than the screen
				// can scroll.
				HorizontalScrollView horizontalScrollView= new HorizontalScrollView(getActivity());
				horizontalScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT) );			
				
				
				horizontalScrollView.addView(firstLayoutOfLine);
				firstLayoutOfLine.setGravity(Gravity.CENTER_HORIZONTAL);


				// Each add sits beside its addView, so fieldList keeps the row order T, m, k that
				// hasOneEmptyField indexes.
				fieldList.add(periodViewAttatchedToThisFragment);
				periodViewAttatchedToThisFragment.setName("T");
				periodViewAttatchedToThisFragment.setUnite("s");
				
				firstLayoutOfLine.addView(periodViewAttatchedToThisFragment);
				periodViewAttatchedToThisFragment.setColoneBackgroundColor(Color.rgb(100, 125, 250));
			
				equalToOperator0= new OperationPhy(getActivity());
				equalToOperator0.setName("=2*π*√(");
				firstLayoutOfLine.addView(equalToOperator0);			
		     
				fieldList.add(massViewAttatchedToThisFragment);
				massViewAttatchedToThisFragment.setName("m");
				massViewAttatchedToThisFragment.setUnite("kg");
				
				firstLayoutOfLine.addView(massViewAttatchedToThisFragment);
				massViewAttatchedToThisFragment.setColoneBackgroundColor(Color.rgb(255, 255, 151));
				
		     	
				divideOperator1= new OperationPhy(getActivity());
				divideOperator1.setName("/");	
				firstLayoutOfLine.addView(divideOperator1);

				fieldList.add(springConstantViewAttatchedToThisFragment);
				springConstantViewAttatchedToThisFragment.setName("k");
				springConstantViewAttatchedToThisFragment.setUnite("N/m");
				
				firstLayoutOfLine.addView(springConstantViewAttatchedToThisFragment);
				springConstantViewAttatchedToThisFragment.setColoneBackgroundColor(Color.rgb(144, 238, 144));

				// Closes the parenthesis opened by the "=2*π*√(" symbol after T.
				closeParenthesisOperator2= new OperationPhy(getActivity());
				closeParenthesisOperator2.setName(")");
				firstLayoutOfLine.addView(closeParenthesisOperator2);
		     		 
		     	legendTextView.setTextSize(18);
		     	legendTextView.setText("T:Period  m:Mass  k:Elastic constant of the spring");
		     	
		     	
		     	verticalLayout.addView(headingLayout);
		     	verticalLayout.addView(textToTouchLayout);

				verticalLayout.addView(horizontalScrollView);
				
				verticalLayout.addView(buttonsLayout);		     	
				verticalLayout.addView(horizontalScrollViewLegend);
				

				
				
				// Inflates the banner layout without a parent, and the vertical layout then takes
				// it as its last child.
				LayoutInflater layoutInflaterAdmod = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout AdmodLayout=(LinearLayout)(layoutInflaterAdmod.inflate(R.layout.admob_layout, null));
				AdmodLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				
				
				verticalLayout.addView(AdmodLayout);
			
		        adView=(AdView) AdmodLayout.findViewById(R.id.adView);
		        
		        // The request registers the emulator and the given device id string as test
		        // devices.
		        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
		        adView.loadAd(adRequest);
		     	
        	    scrollView.addView(verticalLayout);
        	    
        	    
        	    // bindClickListeners must follow this addView, since it finds the value fields by
        	    // id inside scrollView.
        	    bindClickListeners(scrollView);
				
        	    return scrollView;
                	
    }
    
	@Override
    public void onDestroy() {  	        
        // adView exists only after onCreateView, so the null check covers a fragment destroyed
        // before its view was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
	}

	@Override
    public void onPause() {  	        
        // Pauses the ad before the base class pauses.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
	}

	@Override
    public void onResume() {
        super.onResume();
        // Resumes the ad after the base class, the reverse order of onPause.
        if (adView != null) {
            adView.resume();
        }
	}

}
