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

/*This class implements one of the fragments that this app is supposed to display.
* This fragment was designed to describe the way the electric conductance changes by changing the parameter,
* which is resistance.
* There are three operators(equal,one,divide).
* There are two colone objects which represents variables.
* */

public class ElectricalConductanceFuncr extends Fragment {
    private FragmentActivity hostActivity;//holds the parent activity
    ScrollView scrollView;
    private LinearLayout contentLayout;//the main layout
    //layout params used to position some objects in the fragment
    private LayoutParams contentParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    
    
    ColonePhy conductanceColumn,resistanceColumn;
    
    private OperationPhy equalsOperator,divideOperator,oneOperator;
    
    //holds the formula
    TextView formulaText;
    //stores the colone objects in this LinkedList so it can be looped and managed
    private LinkedList columns = new LinkedList();
    
    //if not big enough adjusts this properties
    int minWidth=400;
    int minHeight=800;
    
    ButtonPressListener listener;
    void attachClickListeners(ViewGroup layout){
    	// Ids 11 and 111 must match the ids set on the conductance and resistance texts in
    	// onCreate. If they don't, findViewById returns null and setOnClickListener throws. The
    	// lookup searches the given layout's children, so this runs only after contentLayout has
    	// been added to the scroll view.
    	TextView textview11=(TextView) layout.findViewById(11);
    	TextView textview111=(TextView) layout.findViewById(111);
    	textview11.setOnClickListener(new ElectricalConductanceFuncrClickHandler1(this));
    	textview111.setOnClickListener(new ElectricalConductanceFuncrClickHandler2(this));

    	//adjust height and width of layout
    	layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT
    			,LayoutParams.WRAP_CONTENT));	
    }
  //this method checks the number of empty colones
    public boolean isOneVariableEmpty(){
    	// With two columns, exactly one empty field means exactly one filled, so the count must be
    	// 1. Both filled or both empty give false. The first two entries of columns are read, so
    	// onCreateView must have filled the list.
    	int counter =0;
    	//loop through columns and count the filled ones
    	for(int i=0;i<2;i++){
    		if(((ColonePhy)this.columns.get(i)).variableText.getText().toString().length()!=0){
    			counter++;
    		}
    	}
    	//exactly one variable is left empty
    	if(counter==1){
    		// A true result means one of the two branches in solve writes a value.
    		return true;
    	}else{
    		return false;
    	}
    }
  //the method that solves the formula if the parameters are correct
    public void solve(){
    	double cond,r;
    	// cond and r are both read first. The branch for the empty field only uses the other one.
    	cond=conductanceColumn.getVariable();
    	r=resistanceColumn.getVariable();
    	if(isOneVariableEmpty()){
    		if(conductanceColumn.variableText.getText().toString().length()==0){
    			// Only a positive resistance is accepted. Zero would divide by zero, and a
    			// negative value shows the check toast.
    			if(r>0.0){
    				// Cond = 1 / R, e.g. R=4 gives Cond=0.25.
    				conductanceColumn.setVariable(1/r);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    		if(resistanceColumn.variableText.getText().toString().length()==0){
    			// Only a positive conductance is accepted, which also keeps the division below
    			// away from zero.
    			if(cond>0.0){
    				// R = 1 / Cond, e.g. Cond=0.5 gives R=2.
    				resistanceColumn.setVariable(1/cond);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    	}else{
    		Toast displayWarn=Toast.makeText(getActivity(),"Please leave one empty variable!"
    				, Toast.LENGTH_SHORT);
    		displayWarn.show();
    	}
    }
  //the method that clears the fields
    public void reset(){
    	conductanceColumn.clearVariable();
    	resistanceColumn.clearVariable();
    }
    
    // Display message
    public void showCheckVariablesToast(){
    	Toast displayWarn=Toast.makeText(getActivity(),"Please check the variables!"
				, Toast.LENGTH_SHORT);
		displayWarn.show();
    }
    
    //it is made to get the activity that uses it to listen for events
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		
		try{
			// The host activity is cast, not the parameter. A host that lacks ButtonPressListener
			// fails at attach with a message naming it.
			listener= (ButtonPressListener) getActivity();
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
      //instantiate variables
        conductanceColumn=new ColonePhy(getActivity());
        // attachClickListeners finds the two texts by these ids, so they are set as soon as the
        // columns exist.
        conductanceColumn.variableText.setId(11);
        resistanceColumn=new ColonePhy(getActivity());
        resistanceColumn.variableText.setId(111);
    }
	
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      //scroll view for small screens
        scrollView=new ScrollView(getActivity());

        hostActivity=super.getActivity();
      //request landscape view for activity
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // layout parametres for positioning elements inside the root layout
    	   		contentParams = new LinearLayout.LayoutParams(
    	   					LinearLayout.LayoutParams.WRAP_CONTENT, 
    	   			        LinearLayout.LayoutParams.WRAP_CONTENT);
    	    	contentParams.setMargins(leftMargin, topMargin, 0, 0);
    	    	
    	        //fragment process start here
    	    	TextView titleText=new TextView(getActivity());
    	    	titleText.setGravity(Gravity.CENTER_HORIZONTAL);
            	
            	TextView instructionText=new TextView(getActivity());
            	instructionText.setText("Touch the variables to change their values(scroll for small screens).");
            	instructionText.setTextSize(15);
            	
            	titleText.setTextSize(20);
            	titleText.setText("ELECTRICAL CONDUCTANCE Func(R)");
            	titleText.setClickable(false);
            	
    	    	LinearLayout titleLayout=new LinearLayout(getActivity());
    	    	titleLayout.setOrientation(LinearLayout.HORIZONTAL);
    	    	titleLayout.setMinimumWidth(minWidth);
    	    	titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            	titleLayout.addView(titleText);
            	
            	LinearLayout instructionLayout=new LinearLayout(getActivity());
            	instructionLayout.setMinimumWidth(minWidth);
            	instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            	instructionLayout.addView(instructionText);

            	
            	//set reset and solve buttons
            	Button buttonReset=new Button(getActivity());
            	Button buttonSolve=new Button(getActivity());
            	buttonReset.setText("Reset");
            	buttonSolve.setText("Solve");
            	
            	//set up button layout
            	LinearLayout buttonLayout=new LinearLayout(getActivity());
            	buttonLayout.setMinimumWidth(minWidth);
            	buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
            	buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            	buttonLayout.addView(buttonReset);
            	buttonLayout.addView(buttonSolve);
            	
            	//create formula display objects
            	LinearLayout formulaLayout=new LinearLayout(getActivity());
            	HorizontalScrollView formulaLayoutScroll=new HorizontalScrollView(getActivity());
            	formulaLayoutScroll.setLayoutParams(new ViewGroup.LayoutParams
                		(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            	formulaLayoutScroll.addView(formulaLayout);
            	formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            	formulaText=new TextView(getActivity());
            	formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
            	// Equal minimum and maximum widths hold the text at 1200 px. The horizontal scroll
            	// view around it lets narrow screens scroll.
            	formulaText.setMinimumWidth(1200);
            	formulaText.setMaxWidth(1200);
            	formulaLayout.addView(formulaText);
            	
                // create button click listeners
            	buttonReset.setOnClickListener(new ElectricalConductanceFuncrClickHandler3(this));
            	buttonSolve.setOnClickListener(new ElectricalConductanceFuncrClickHandler4(this));
            	
            	contentLayout=new LinearLayout(getActivity());
            	contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            	contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
            	contentLayout.setOrientation(LinearLayout.VERTICAL);
            	contentLayout.setMinimumWidth(minWidth);
            	contentLayout.setMinimumHeight(minHeight);
            	//scroll view for related physics formula,phyical quantities
            	HorizontalScrollView scrollFormulaLayout=new HorizontalScrollView(getActivity());
            	scrollFormulaLayout.setLayoutParams(new ViewGroup.LayoutParams
            		(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            	LinearLayout fraameLayout=new LinearLayout(getActivity());
            	scrollFormulaLayout.addView(fraameLayout);
            	fraameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            //add operators and columns to layout
            	columns.add(conductanceColumn);
        		conductanceColumn.setName("Cond");
        		conductanceColumn.setUnite("1/Ohm");
        		fraameLayout.addView(conductanceColumn);
        		conductanceColumn.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        		equalsOperator=new OperationPhy(getActivity());
        		equalsOperator.setName("=");
        		fraameLayout.addView(equalsOperator);
        		// The 1 is an operator label, not a column. It is never added to columns, so it is
        		// not counted as a variable and the row reads Cond = 1 / R.
        		oneOperator=new OperationPhy(getActivity());
        		oneOperator.setName("1");
        		fraameLayout.addView(oneOperator);
        		divideOperator=new OperationPhy(getActivity());
        		divideOperator.setName("/");
        		fraameLayout.addView(divideOperator);
        		columns.add(resistanceColumn);
        		resistanceColumn.setName("R");
        		resistanceColumn.setUnite("Ohm");
        		fraameLayout.addView(resistanceColumn);
        		resistanceColumn.setColoneBackgroundColor(Color.rgb(255,255,151));
        		
        		formulaText.setTextSize(18);
        		formulaText.setText("Cond:CONDUCTANCE  R:ELECTRIC RESISTANCE");
            	//at end add layouts to main layout
        		contentLayout.addView(titleLayout);
            	contentLayout.addView(instructionLayout);
            	contentLayout.addView(scrollFormulaLayout);
            	contentLayout.addView(buttonLayout);
            	contentLayout.addView(formulaLayoutScroll);
            	
            	//add admob ad layout to main layout
            	LayoutInflater layoutInflater 
                = (LayoutInflater)getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            	// With a null parent, the XML root's layout params are not applied, so gravity is
            	// set here.
            	LinearLayout adLayout = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
            	adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            	contentLayout.addView(adLayout);
            	
              //get a reference to the ad view and make an ad request
                adView = (AdView) adLayout.findViewById(R.id.adView);   
                // The emulator and the one listed id are marked as test devices for this request.
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build(); 
                adView.loadAd(adRequest);  
            	
            	//at end add main layout to scroll layout
            	scrollView.addView(contentLayout);
        	
        //attach the click listeners
    	attachClickListeners(scrollView);
        return scrollView;
    }
    
    @Override
    public void onDestroy() {
          //admob method for destroying ads
            if (adView != null) {
                // adView is null when onCreateView never ran. The ad is destroyed before
                // super.onDestroy.
                adView.destroy();
              }
            super.onDestroy();
        }
    
          //admob method for pausing ads
        @Override
        public void onPause(){
        	// The ad is paused before super.onPause and resumed after super.onResume, so it runs
        	// only while the fragment is resumed.
        	if (adView!=null){
        		adView.pause();
        	}
        super.onPause();
        }
        

          //admob method for resuming ads
        @Override
        public void onResume(){
        	super.onResume();
        	if(adView!=null){
        		adView.resume();
        	}
        }
    
    //the admob main magic object
      private AdView adView;
    
}
