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
* This fragment was designed to describe the way the electric conductance changes by changing the parameters,
* which are electric current and electric potential difference.
* There are two operators(divide,equal).
* There are three colone objects which represents variables.
* */

public class ElectricalConductanceFunciv extends Fragment {
    private FragmentActivity hostActivity; //holds the parent activity
    ScrollView scrollView; 
    private LinearLayout contentLayout;//the main layout
    //layout params used to position some objects in the fragment
    private LayoutParams contentParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    
    
    ColonePhy conductanceColumn,voltageColumn,currentColumn;
    
    private OperationPhy equalsOperator,divideOperator;
    
    //holds the formula
    TextView formulaText;
    //stores the colone objects in this LinkedList so it can be looped and managed
    private LinkedList columns = new LinkedList();
    
    //if not big enough adjusts this properties
    int minWidth=400;
    int minHeight=800;
    
    ButtonPressListener listener;
    void attachClickListeners(ViewGroup layout){
    	// Ids 11, 111 and 1111 must match the ids set on the conductance, voltage and current
    	// texts in onCreate. Handlers 1 to 3 are bound in that id order. A mismatch makes
    	// findViewById return null and the listener call throw. The lookup searches the given
    	// layout's children, so it runs after contentLayout is inside the scroll view.
    	TextView textview11=(TextView) layout.findViewById(11);
    	TextView textview111=(TextView) layout.findViewById(111);
    	TextView textview1111=(TextView) layout.findViewById(1111);
    	textview11.setOnClickListener(new ElectricalConductanceFunDivClickHandler1(this));
    	textview111.setOnClickListener(new ElectricalConductanceFunDivClickHandler2(this));
    	textview1111.setOnClickListener(new ElectricalConductanceFunDivClickHandler3(this));
    	//adjust height and width of layout
    	layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT
    			,LayoutParams.WRAP_CONTENT));	
    }
    //this method checks the number of empty colones
    public boolean isOneVariableEmpty(){
    	// Counts the filled fields among the first three entries of columns. It returns true only
    	// when exactly two of conductance, current and voltage are filled, and it needs
    	// onCreateView to have filled the list first.
    	int counter =0;
    	//loop through columns and count the filled ones
    	for(int i=0;i<3;i++){
    		if(((ColonePhy)this.columns.get(i)).variableText.getText().toString().length()!=0){
    			counter++;
    		}
    	}
    	//exactly one variable is left empty
    	if(counter==2){
    		return true;
    	}else{
    		return false;
    	}
    }
    //the method that solves the formula if the parameters are correct
    public void solve(){
    	double f,i,g;
    	// f is the conductance, i the current and g the voltage. All three are read up front, but
    	// the branch for the empty field never uses that field's value.
    	f=conductanceColumn.getVariable();
    	i=currentColumn.getVariable();
    	g=voltageColumn.getVariable();
    	// After this check exactly one text is empty, so at most one branch below writes a value.
    	if(isOneVariableEmpty()){
    		if(conductanceColumn.variableText.getText().toString().length()==0){
    			// Only a positive quotient is written, so current and voltage must be non-zero and
    			// share a sign. A zero or negative result shows the check toast instead.
    			if(i/g>0.0){
    				// Cond = I / V, e.g. I=2 and V=4 give Cond=0.5.
    				conductanceColumn.setVariable(i/g);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    		if(currentColumn.variableText.getText().toString().length()==0){
    			// Only the conductance must be positive here. The voltage may be zero or negative.
    			if(f>0.0){
    				// I = V * Cond, e.g. V=4 and Cond=0.5 give I=2.
    				currentColumn.setVariable(g*f);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    		if(voltageColumn.variableText.getText().toString().length()==0){
    			// A positive conductance also means the division below is never by zero.
    			if(f>0.0){
    				// V = I / Cond, e.g. I=2 and Cond=0.5 give V=4.
    				voltageColumn.setVariable(i/f);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    	}else{
    		// Shown when zero, two or three fields are empty, and nothing is written.
    		Toast displayWarn=Toast.makeText(getActivity(),"Please leave one empty variable!"
    				, Toast.LENGTH_SHORT);
    		displayWarn.show();
    	}
    }
    
    //the method that clears the fields
    public void reset(){
    	conductanceColumn.clearVariable();
    	currentColumn.clearVariable();
    	voltageColumn.clearVariable();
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
			// The host activity is cast, not the parameter. A host without ButtonPressListener
			// fails here with a message rather than later at a click.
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
        // These ids are read back by attachClickListeners, so they are set right when the columns
        // are created.
        conductanceColumn.variableText.setId(11);
        voltageColumn=new ColonePhy(getActivity());
        voltageColumn.variableText.setId(111);
        currentColumn=new ColonePhy(getActivity());
        currentColumn.variableText.setId(1111);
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
            	titleText.setText("ELECTRICAL CONDUCTANCE Func(I,V)");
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
            	// Minimum and maximum width are both 1200 px, so the text wraps at that width. The
            	// horizontal scroll view lets narrow screens reach the rest.
            	formulaText.setMinimumWidth(1200);
            	formulaText.setMaxWidth(1200);
            	formulaLayout.addView(formulaText);
            	
                // create button click listeners
            	buttonReset.setOnClickListener(new ElectricalConductanceFunDivClickHandler4(this));
            	buttonSolve.setOnClickListener(new ElectricalConductanceFunDivClickHandler5(this));
            	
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
            	// The list order is conductance, current, voltage, and the row places = and /
            	// between them, so it reads Cond = I / V.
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
        		columns.add(currentColumn);
        		currentColumn.setName("I");
        		currentColumn.setUnite("A");
        		fraameLayout.addView(currentColumn);
        		currentColumn.setColoneBackgroundColor(Color.rgb(255,255,151));
        		divideOperator=new OperationPhy(getActivity());
        		divideOperator.setName("/");
        		fraameLayout.addView(divideOperator);
        		columns.add(voltageColumn);
        		voltageColumn.setName("V");
        		voltageColumn.setUnite("V");
        		fraameLayout.addView(voltageColumn);
        		voltageColumn.setColoneBackgroundColor(Color.rgb(144,238,144));
        		
        		formulaText.setTextSize(18);
        		formulaText.setText("Cond:CONDUCTANCE  I:ELECTRIC CURRENT  V:ELECTRIC POTENTIAL DIFFERENCE");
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

            	// Inflated with a null parent, so the XML root's layout params are not applied and
            	// gravity is set in code.
            	LinearLayout adLayout = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
            	adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            	contentLayout.addView(adLayout);
            	
              //get a reference to the ad view and make an ad request
                adView = (AdView) adLayout.findViewById(R.id.adView);   
                // Requests from the emulator and the one listed id are treated as test requests.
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
                // adView is null if onCreateView never ran. The ad is destroyed before
                // super.onDestroy.
                adView.destroy();
              }
            super.onDestroy();
        }
    
          //admob method for pausing ads
        @Override
        public void onPause(){
        	// The ad is paused before super.onPause and resumed after super.onResume, so it only
        	// runs while the fragment is resumed.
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
