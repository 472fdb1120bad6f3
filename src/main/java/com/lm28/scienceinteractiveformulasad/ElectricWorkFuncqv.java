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
* This fragment was designed to describe the way the electric work changes by changing the parameters,
* which are voltage and charge.
* There are two operators(multiply,equal).
* There are three colone objects which represents variables.
* */

public class ElectricWorkFuncqv extends Fragment {
    private FragmentActivity hostActivity;//holds the parent activity
    ScrollView scrollView;
    private LinearLayout contentLayout;//the main layout
    //layout params used to position some objects in the fragment
    private LayoutParams contentParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    
    
    ColonePhy workColumn,voltageColumn,chargeColumn;
    
    private OperationPhy equalsOperator,multiplyOperator;
    
    //holds the formula
    TextView formulaText;
    
    //stores the colone objects in this LinkedList so it can be looped and managed
    private LinkedList columns = new LinkedList();

    //if not big enough adjusts this properties
    int minWidth=400;
    int minHeight=800;
    
    ButtonPressListener listener;
    
    /**
     * The ids 11, 111 and 1111 looked up here must stay equal to the ids set on the work, voltage
     * and charge texts in onCreate. If either side changes alone, findViewById returns null and
     * setOnClickListener throws a NullPointerException. The lookup only searches the given
     * layout's children, so this runs after contentLayout has been added to the scroll view.
     */
    void attachClickListeners(ViewGroup layout){
    	TextView textview11=(TextView) layout.findViewById(11);
    	TextView textview111=(TextView) layout.findViewById(111);
    	TextView textview1111=(TextView) layout.findViewById(1111);
    	textview11.setOnClickListener(new ElectricWorkFuncqvClickHandler1(this));
    	textview111.setOnClickListener(new ElectricWorkFuncqvClickHandler2(this));
    	textview1111.setOnClickListener(new ElectricWorkFuncqvClickHandler3(this));
        
        //adjust height and width of layout
    	layout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT
    			,LayoutParams.WRAP_CONTENT));	
    }
    
    //this method checks the number of empty colones
    public boolean isOneVariableEmpty(){
    	// Counts the filled fields among the first three entries of columns. It returns true only
    	// when exactly two are filled. All three filled, or two or more empty, give false. It
    	// needs columns to hold three entries, so it only works after onCreateView has filled the
    	// list.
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
    	// f is the voltage, q the charge and w the work. All three are read before checking which
    	// field is empty, but a branch never uses the value of the field it fills.
    	double f,q,w;
    	w=workColumn.getVariable();
    	q=chargeColumn.getVariable();
    	f=voltageColumn.getVariable();
    	// Once the check passes, exactly one text is empty, so only one of the three branches
    	// below writes a value.
    	if(isOneVariableEmpty()){
    		if(workColumn.variableText.getText().toString().length()==0){
    			// Only an exact zero is refused. A zero would give a work of 0 here and a division
    			// by zero in the other two branches, so every branch rejects a zero input.
    			// Negative values pass.
    			if(f!=0.0&&q!=0.0){
    				// W = Q * V, e.g. Q=2 and V=6 give W=12.
    				workColumn.setVariable(q*f);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    		if(chargeColumn.variableText.getText().toString().length()==0){
    			if(f!=0.0&&w!=0.0){
    				// Q = W / V. f is non-zero here, e.g. W=12 and V=3 give Q=4.
    				chargeColumn.setVariable(w/f);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    		if(voltageColumn.variableText.getText().toString().length()==0){
    			if(q!=0.0&&w!=0.0){
    				// V = W / Q. q is non-zero here, e.g. W=12 and Q=2 give V=6.
    				voltageColumn.setVariable(w/q);
    			}else{
    				showCheckVariablesToast();
    			}
    		}
    	}else{
    		// Shown when no field, or more than one, is empty, so nothing is written.
    		Toast displayWarn=Toast.makeText(getActivity(),"Please leave one empty variable!"
    				, Toast.LENGTH_SHORT);
    		displayWarn.show();
    	}
    }
    
    //the method that clears the fields
    public void reset(){
    	workColumn.clearVariable();
    	chargeColumn.clearVariable();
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
			// This casts getActivity() rather than the activity parameter. It is rethrown with a
			// message so a host that does not implement ButtonPressListener fails here, at attach
			// time.
			listener= (ButtonPressListener) getActivity();
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        //instantiate variables
        workColumn=new ColonePhy(getActivity());
        // These ids are the ones attachClickListeners looks up, so they are set as soon as the
        // columns are created in onCreate.
        workColumn.variableText.setId(11);
        voltageColumn=new ColonePhy(getActivity());
        voltageColumn.variableText.setId(111);
        chargeColumn=new ColonePhy(getActivity());
        chargeColumn.variableText.setId(1111);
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
	    	titleText.setText("ELECTRIC WORK Func(Q,V)");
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
        	// The same value for minimum and maximum pins the text at 1200 px wide. The horizontal
        	// scroll view around it lets narrower screens scroll to the rest.
        	formulaText.setMinimumWidth(1200);
        	formulaText.setMaxWidth(1200);
	    	formulaLayout.addView(formulaText);
	    	
	        // create button click listeners
	    	buttonReset.setOnClickListener(new ElectricWorkFuncqvClickHandler4(this));
	    	buttonSolve.setOnClickListener(new ElectricWorkFuncqvClickHandler5(this));
	    	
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
        	// Columns go into the list in W, Q, V order and into the row with operators between
        	// them, so the row reads W = Q * V.
        	fraameLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        	//add operators and columns to layout
        	columns.add(workColumn);
    		workColumn.setName("W");
    		workColumn.setUnite("J");
    		fraameLayout.addView(workColumn);
    		workColumn.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    		equalsOperator=new OperationPhy(getActivity());
    		equalsOperator.setName("=");
    		fraameLayout.addView(equalsOperator);
    		columns.add(chargeColumn);
    		chargeColumn.setName("Q");
    		chargeColumn.setUnite("C");
    		fraameLayout.addView(chargeColumn);
    		chargeColumn.setColoneBackgroundColor(Color.rgb(255,255,151));
    		multiplyOperator=new OperationPhy(getActivity());
    		multiplyOperator.setName("*");
    		fraameLayout.addView(multiplyOperator);
    		columns.add(voltageColumn);
    		voltageColumn.setName("V");
    		voltageColumn.setUnite("V/m");
    		fraameLayout.addView(voltageColumn);
    		voltageColumn.setColoneBackgroundColor(Color.rgb(144,238,144));
    		
    		formulaText.setTextSize(18);
    		formulaText.setText("W:WORK  Q:ELECTRIC CHARGE  V:ELECTRIC VOLTAGE");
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

        	// With a null parent, layout params from the XML root are not applied, so gravity is
        	// set here in code.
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
        	// adView is still null if onCreateView never ran. The ad is destroyed before
        	// super.onDestroy.
        	adView.destroy();
        }
        super.onDestroy();
    }

      //admob method for pausing ads
    @Override
    public void onPause(){
    	// The ad is paused before super.onPause and resumed after super.onResume, so it only runs
    	// while the fragment is resumed.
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
