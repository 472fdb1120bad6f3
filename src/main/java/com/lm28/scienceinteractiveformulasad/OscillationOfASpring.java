/*
 * Builds a landscape screen for the spring relation a*m + k*x = 0: the user fills three of a, m, k
 * and x, and Solve computes the fourth. onCreate creates the four ColonePhy value views and gives
 * each one's valueText an id. onCreateView lays them out in one row between OperationPhy symbols,
 * appends them to fieldList, wires Reset and Solve, and loads a banner ad. Only after all that
 * does it call bindClickListeners, which finds the text fields by those ids. solve relies on
 * hasOneEmptyField, which indexes fieldList, so Solve works only once onCreateView has filled that
 * list.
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

public class OscillationOfASpring extends Fragment{	
	
	private int topMargin = 0;
	private int leftMargin = 0;
	
	/**
	 * Holds the value views in the order onCreateView appends them: a, m, k, x. hasOneEmptyField
	 * reads only indices 0 to 3. It therefore needs at least four entries, or get(i) throws
	 * IndexOutOfBoundsException. Later appends from a rebuilt view do not change what is read.
	 */
	private LinkedList fieldList = new LinkedList();
	
    private FragmentActivity activity;
    ScrollView scrollView;

    /**
     * These views are created once in onCreate and shared by onCreateView, solve, reset and the
     * example handlers. The id on each valueText is what links it to its handler.
     */
    ColonePhy accelerationViewAttatchedToThisFragment;
    ColonePhy strainViewAttatchedToThisFragment;
    ColonePhy springConstantViewAttatchedToThisFragment;
    ColonePhy massViewAttatchedToThisFragment;
        
	private LinearLayout.LayoutParams lp;
	
    /**
     * Symbol views placed between the value views, so the row reads a * m + k * x =0.
     */
    private OperationPhy timesOperator0;
    private OperationPhy plusOperator1;
    private OperationPhy timesOperator2;
    private OperationPhy equalZeroOperator;
    
    private LinearLayout verticalLayout;
    
    private AdView adView;
	
	
	/**
	 * Counts the non-empty text fields among the first four fieldList entries. It returns true
	 * only when exactly three hold text, so four filled fields or two or more blanks give false.
	 * Emptiness is judged by text length alone, so a single space counts as filled.
	 */
	public boolean hasOneEmptyField(){
		int numOfVariables=0;
		for(int i=0;i<4;i++){
			if(((ColonePhy)fieldList.get(i)).valueText.getText().toString().length()!=0){
				numOfVariables++;
			}
		}
		if(numOfVariables==3){
			return true;
		}else{
			return false;
		}
	}
	
	/**
	 * All four values are read before the check. When exactly one field is blank, only the block
	 * for that field runs. It rearranges a*m + k*x = 0 for the unknown, checks signs, then writes
	 * the answer with setVariable or shows the error toast.
	 */
	public void solve(){
		double a = accelerationViewAttatchedToThisFragment.getVariable();
		double m = massViewAttatchedToThisFragment.getVariable();
		double k = springConstantViewAttatchedToThisFragment.getVariable();
		double x = strainViewAttatchedToThisFragment.getVariable();
		
		if(this.hasOneEmptyField()){		
			if(accelerationViewAttatchedToThisFragment.valueText.getText().toString().length()==0){
				// a = -k*x/m. The check needs k and m positive, which also keeps the divisor
				// non-zero. Example: k=5000, x=0.01, m=10 gives a = -50/10 = -5.
				if((k > 0.0) && (m > 0.0) ){
					accelerationViewAttatchedToThisFragment.setVariable((-k*x/m));
				}else{
					showInvalidInputError();
				}
			}
			
			if(massViewAttatchedToThisFragment.valueText.getText().toString().length()==0){
				// m = -k*x/a, accepted only when k and the result are both positive. That means a
				// and x must have opposite signs. Example: k=5000, x=0.01, a=-5 gives m = -50/-5 =
				// 10.
				if(((k > 0.0)) && ((-k*x/a) > 0.0)){
					massViewAttatchedToThisFragment.setVariable((-k*x/a));
				}else{
					showInvalidInputError();
				}
			}

			if(springConstantViewAttatchedToThisFragment.valueText.getText().toString().length()==0){
				// k = -a*m/x, accepted only when the result and m are positive. Example: a=-5,
				// m=10, x=0.01 gives k = 50/0.01 = 5000.
				if(((-a*m/x) > 0.0) && ((m > 0.0))){
					springConstantViewAttatchedToThisFragment.setVariable((-a*m/x));
				}else{
					showInvalidInputError();
				}
			}
			
			if(strainViewAttatchedToThisFragment.valueText.getText().toString().length()==0){
				// x = -a*m/k. The check requires k and m positive, but the result itself may take
				// either sign. Example: a=-5, m=10, k=5000 gives x = 50/5000 = 0.01.
				if(((k > 0.0)) && ((m > 0.0))){
					strainViewAttatchedToThisFragment.setVariable((-a*m/k));
				}else{
					showInvalidInputError();
				}
			}
			
		}else{
			// Reached when zero fields or more than one field are blank; nothing is changed.
			Toast.makeText(this.getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	public void reset(){
		// Clears each value view through its own reset. fieldList and the layout are left as they
		// are, so the same views stay in the row.
		accelerationViewAttatchedToThisFragment.reset();
		massViewAttatchedToThisFragment.reset();
		springConstantViewAttatchedToThisFragment.reset();
		strainViewAttatchedToThisFragment.reset();
	}

	public void showInvalidInputError(){
		// Shared by every branch of solve whose sign check fails; the blank field keeps its old
		// state.
		Toast.makeText(this.getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	// Touching a variable loads a set of example values.
	void bindClickListeners(ViewGroup myView){
			
				// The lookups search myView's tree, so the value views must already be attached
				// below it. An unmatched id gives null, and setOnClickListener would then throw.
				// Ids 11, 111, 1111 and 11111 are the ones onCreate gave to a, x, k and m.
				TextView accelerationTextView= (TextView) myView.findViewById(11);
				TextView strainTextView= (TextView) myView.findViewById(111);		
				TextView springConstantTextView= (TextView) myView.findViewById(1111);
				TextView massTextView= (TextView) myView.findViewById(11111);
				
				
				  // Touching a rewrites all four fields, not just a: a -0.6, x 0.01, m 10, k 5000,
				  // each with its name and unit.
				  accelerationTextView.setOnClickListener(new OnClickListener() {	
					
						@Override
						public void onClick(View v) {	
							accelerationViewAttatchedToThisFragment.setName("a");
							accelerationViewAttatchedToThisFragment.setValue(-0.6);
							accelerationViewAttatchedToThisFragment.setUnite("m/s²");
							
							strainViewAttatchedToThisFragment.setName("x");
							strainViewAttatchedToThisFragment.setValue(0.01);
							strainViewAttatchedToThisFragment.setUnite("m");

							massViewAttatchedToThisFragment.setName("m");
							massViewAttatchedToThisFragment.setValue(10);
							massViewAttatchedToThisFragment.setUnite("kg");

							springConstantViewAttatchedToThisFragment.setName("k");
							springConstantViewAttatchedToThisFragment.setValue(5000);
							springConstantViewAttatchedToThisFragment.setUnite("N/m");
						}
					});
				 
				  strainTextView.setOnClickListener(new OnClickListener() {	
					
						@Override
						public void onClick(View v) {	
							accelerationViewAttatchedToThisFragment.setName("a");
							accelerationViewAttatchedToThisFragment.setValue(-0.6);
							accelerationViewAttatchedToThisFragment.setUnite("m/s²");
							
							strainViewAttatchedToThisFragment.setName("x");
							// -0 is the int literal 0 negated, which is plain 0.
							strainViewAttatchedToThisFragment.setValue(-0);
							strainViewAttatchedToThisFragment.setUnite("m");

							massViewAttatchedToThisFragment.setName("m");
							massViewAttatchedToThisFragment.setValue(10);
							massViewAttatchedToThisFragment.setUnite("kg");

							springConstantViewAttatchedToThisFragment.setName("k");
							springConstantViewAttatchedToThisFragment.setValue(5000);
							springConstantViewAttatchedToThisFragment.setUnite("N/m");
						}
					});
				  
				  springConstantTextView.setOnClickListener(new OnClickListener() {	
						
						@Override
						public void onClick(View v) {
							accelerationViewAttatchedToThisFragment.setName("a");
							accelerationViewAttatchedToThisFragment.setValue(-0.6);
							accelerationViewAttatchedToThisFragment.setUnite("m/s²");
							
							strainViewAttatchedToThisFragment.setName("x");
							strainViewAttatchedToThisFragment.setValue(-0.01);
							strainViewAttatchedToThisFragment.setUnite("m");

							massViewAttatchedToThisFragment.setName("m");
							massViewAttatchedToThisFragment.setValue(10);
							massViewAttatchedToThisFragment.setUnite("kg");

							springConstantViewAttatchedToThisFragment.setName("k");
							// This set matches the others except x is -0.01 and k is 0.
							springConstantViewAttatchedToThisFragment.setValue(0);
							springConstantViewAttatchedToThisFragment.setUnite("N/m");
						}
					});
				  massTextView.setOnClickListener(new OnClickListener() {	
						
						@Override
						public void onClick(View v) {
							accelerationViewAttatchedToThisFragment.setName("a");
							accelerationViewAttatchedToThisFragment.setValue(-0.6);
							accelerationViewAttatchedToThisFragment.setUnite("m/s²");
							
							strainViewAttatchedToThisFragment.setName("x");
							strainViewAttatchedToThisFragment.setValue(-0.01);
							strainViewAttatchedToThisFragment.setUnite("m");

							massViewAttatchedToThisFragment.setName("m");
							// This set matches the others except x is -0.01 and m is 0.
							massViewAttatchedToThisFragment.setValue(0);
							massViewAttatchedToThisFragment.setUnite("kg");

							springConstantViewAttatchedToThisFragment.setName("k");
							springConstantViewAttatchedToThisFragment.setValue(5000);
							springConstantViewAttatchedToThisFragment.setUnite("N/m");
						}
					});
				
			
				// Gives the scroll view passed in full parent width and wrap-content height.
				myView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT) );	
	}
	
	
	/**
	 * Minimum sizes in pixels given to the inner layouts, so the content keeps a floor size on
	 * small screens.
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
        // The message includes the activity's toString, so the crash names the host that is
        // missing the interface.
        throw new ClassCastException(activity.toString()
                + " must implement onButtonPressed");
    }
    }
	
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
		
		// Because the value views are created here, before onCreateView, every later method works
		// on the same objects.
		super.onCreate(savedInstanceState);
		
		// The ids let bindClickListeners find the value fields again.
		accelerationViewAttatchedToThisFragment = new ColonePhy(getActivity());
		accelerationViewAttatchedToThisFragment.valueText.setId(11);
		
		strainViewAttatchedToThisFragment= new ColonePhy(getActivity());
		strainViewAttatchedToThisFragment.valueText.setId(111);
		
		springConstantViewAttatchedToThisFragment= new ColonePhy(getActivity());
		springConstantViewAttatchedToThisFragment.valueText.setId(1111);
		
		massViewAttatchedToThisFragment= new ColonePhy(getActivity());
		massViewAttatchedToThisFragment.valueText.setId(11111);
		
		
	}

	TextView legendTextView;
	
	
    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container,
        Bundle savedInstanceState) {
    	
    	
      // Builds the whole tree in code, top to bottom: a ScrollView around a vertical layout with
      // the title, the hint, the formula row, the buttons, the legend and the ad.
      scrollView=new ScrollView(getActivity());  
      	
      this.activity = super.getActivity();
      

    	         
                // Asks the host activity for landscape each time this view is built.
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                
		     	lp= new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		     	lp.setMargins(leftMargin, topMargin, 0, 0);
		    	
		     	
		     	TextView titleTextView= new TextView(getActivity());
		     	titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
		     	final TextView TextViewOnTopOfTable=new TextView(getActivity());	
		     	TextViewOnTopOfTable.setText("Touch the variables to change their values(scroll for small screens).");  
		     	TextViewOnTopOfTable.setTextSize(15);
		     	titleTextView.setTextSize(20);
		     	titleTextView.setText("OSCILLATION OF A SPRING ");	
		     	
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
				
				
				// The legend is pinned to 1200 px as both its minimum and maximum width, inside
				// its own horizontal scroll view. Narrow screens therefore scroll it sideways
				// rather than wrapping it.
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
				
	     	
		     	// Reset and Solve only forward to reset() and solve() on this fragment.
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
				// The formula row sits in a horizontal scroll view, so a row wider than the screen
				// scrolls instead of being cut off.
				HorizontalScrollView horizontalScrollView= new HorizontalScrollView(getActivity());
				horizontalScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT) );			
				
				
				horizontalScrollView.addView(firstLayoutOfLine);
				firstLayoutOfLine.setGravity(Gravity.CENTER_HORIZONTAL);


				// Each fieldList.add sits next to the matching addView, so the list order a, m, k,
				// x follows the row order and feeds hasOneEmptyField.
				fieldList.add(accelerationViewAttatchedToThisFragment);
				accelerationViewAttatchedToThisFragment.setName("a");
				accelerationViewAttatchedToThisFragment.setUnite("m/s²");
				
				firstLayoutOfLine.addView(accelerationViewAttatchedToThisFragment);
				accelerationViewAttatchedToThisFragment.setColoneBackgroundColor(Color.rgb(100, 125, 250));
			
				
				
				timesOperator0= new OperationPhy(getActivity());
				timesOperator0.setName("*");	
				firstLayoutOfLine.addView(timesOperator0); 
		     
				fieldList.add(massViewAttatchedToThisFragment);
				massViewAttatchedToThisFragment.setName("m");
				massViewAttatchedToThisFragment.setUnite("Kg");
				
				firstLayoutOfLine.addView(massViewAttatchedToThisFragment);
				massViewAttatchedToThisFragment.setColoneBackgroundColor(Color.rgb(255, 255, 151));
				
				plusOperator1= new OperationPhy(getActivity());
				plusOperator1.setName("+");	
				firstLayoutOfLine.addView(plusOperator1);

				fieldList.add(springConstantViewAttatchedToThisFragment);
				springConstantViewAttatchedToThisFragment.setName("k");
				springConstantViewAttatchedToThisFragment.setUnite("N/m");
				
				firstLayoutOfLine.addView(springConstantViewAttatchedToThisFragment);
				springConstantViewAttatchedToThisFragment.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		     	
		     	
				timesOperator2= new OperationPhy(getActivity());
				timesOperator2.setName("*");
				firstLayoutOfLine.addView(timesOperator2);

				
				fieldList.add(strainViewAttatchedToThisFragment);
				strainViewAttatchedToThisFragment.setName("x");
				strainViewAttatchedToThisFragment.setUnite("m");
				
				firstLayoutOfLine.addView(strainViewAttatchedToThisFragment);
				strainViewAttatchedToThisFragment.setColoneBackgroundColor(Color.rgb(100, 125, 250));
				
				
				equalZeroOperator= new OperationPhy(getActivity());
				equalZeroOperator.setName("=0");
				firstLayoutOfLine.addView(equalZeroOperator);	
			
				
				
		     		 
		     	legendTextView.setTextSize(18);
		     	legendTextView.setText("a:Acceleration  m:Mass  k:Elastic constant of the spring  x:Strain");
		     	
		     	
		     	verticalLayout.addView(headingLayout);
		     	verticalLayout.addView(textToTouchLayout);

				verticalLayout.addView(horizontalScrollView);
				
				verticalLayout.addView(buttonsLayout);		     	
				verticalLayout.addView(horizontalScrollViewLegend);
				
				
				// Inflates the banner layout without a parent, adds it as the last child, and then
				// finds the AdView in it by R.id.adView.
				LayoutInflater layoutInflaterAdmod = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				LinearLayout AdmodLayout=(LinearLayout)(layoutInflaterAdmod.inflate(R.layout.admob_layout, null));

				AdmodLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				
				verticalLayout.addView(AdmodLayout);
			
		        adView=(AdView) AdmodLayout.findViewById(R.id.adView);
		        
		        // The request registers the emulator and the given device id string as test
		        // devices before loading.
		        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
		        adView.loadAd(adRequest);
		     	
        	    scrollView.addView(verticalLayout);
        	    
        	    
        	    // This must follow the addView above, because the value fields are found by id
        	    // inside scrollView.
        	    bindClickListeners(scrollView);
				
        	    return scrollView;
                	
    }
    
	@Override
    public void onDestroy() {  	        
        // adView is set only in onCreateView, so the null check covers a fragment destroyed before
        // its view was built. The ad is released before the base teardown.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
	}
	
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
        // Resumes the ad after the base class resumes, the reverse order of onPause.
        if (adView != null) {
            adView.resume();
        }
	}

}
