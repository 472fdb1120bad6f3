/*
 * Shows the Doppler formula f = f0*(V+Uo)/(V-Us) as a row of editable colones and operator signs,
 * and solves it for the one variable left empty. onCreate builds the six colones and gives their
 * value views fixed IDs. onCreateView lays out the title, hint, formula row, Reset and Solve
 * buttons, description and an ad, then bindVariableClicks uses those IDs to find the value views
 * and attach a click listener to each. V appears twice in the formula, so the inner ColonePhy
 * calls syncSpeed whenever its value is set, which keeps the two V colones equal. The ad view
 * follows the fragment's pause, resume and destroy calls.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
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

import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class DopplerEffectInWaveMotion extends Fragment{

    /**
     * Set in onAttach from the host activity, which must implement ValueReceiver.
     */
    ValueReceiver listener;
    
    private FragmentActivity activity;
    private int topMargin = 0;
    private int leftMargin = 0;
    /**
     * The layout for all variables
     * This is for student to input values and select
     * variables, or change the unite of variables
     */
    private LinearLayout contentLayout;
    
    private LinearLayout.LayoutParams marginParams;
    /**
     * Holds the colones in the order onCreateView adds them: f, f0, V, Uo, the second V, Us.
     * hasExactlyOneUnknown reads indices 0 to 5, so onCreateView must have run first.
     */
    private LinkedList variableList = new LinkedList();
    /**
     * Minimum width in pixels for the title, hint, button and content layouts; minHeight is the
     * content layout's minimum height.
     */
    int minWidth = 400;
    int minHeight = 800;
        
    //description text view
    TextView description;
    
    //layout
    ScrollView scrollView;
    
    //lines to represent the formula
    ColonePhy apparentFrequency;
    private OperationPhy equalsSign;
    
    ColonePhy sourceFrequency;
    private OperationPhy multiplySign;
    private OperationPhy plusSign;    
    //wave speed variable constrained to change two colones
    //they are no same instance, but just bind them together
    ColonePhy waveSpeed;
    private OperationPhy divideSign;
    /**
     * Second V colone, in the denominator. Its variableName is "Vbis", which lets syncSpeed tell
     * it apart from waveSpeed.
     */
    ColonePhy waveSpeedCopy;
    private OperationPhy minusSign;
    ColonePhy observerSpeed;
    ColonePhy sourceSpeed;
    private OperationPhy closeParenSign;
    
    //attach click listeners to the value views of all colones
    void bindVariableClicks(ViewGroup layout){
    	//get the views
        TextView f = (TextView) layout.findViewById(11);
        // Each ID was set on a value view in onCreate: 111 is the denominator V, 1111 is Uo, 11111
        // the numerator V, 111111 is f0 and 1111111 is Us. A mismatched ID makes findViewById
        // return null, and the matching setOnClickListener then throws.
        TextView Vbis = (TextView) layout.findViewById(111);
        TextView Uo = (TextView) layout.findViewById(1111);
        TextView V = (TextView) layout.findViewById(11111);
        TextView f0 = (TextView) layout.findViewById(111111);
        TextView Us = (TextView) layout.findViewById(1111111);
        //assign the views to listener
        f.setOnClickListener(new DopplerFirstVariableClickListener(this));
        Vbis.setOnClickListener(new DopplerSecondVariableClickListener(this));
        Uo.setOnClickListener(new DopplerThirdVariableClickListener(this));
        V.setOnClickListener(new DopplerFourthVariableClickListener(this));
        f0.setOnClickListener(new DopplerFifthVariableClickListener(this));
        Us.setOnClickListener(new DopplerSixthVariableClickListener(this));
        // Applied to the group passed in, which onCreateView passes as the root scroll view: full
        // width, height wrapping its content.
        layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }
    
    /**
     * This method is used to syncronize the value of the two
     * wave speed colones.
     * @param name the variable name of the colone that changed
     */
    public void syncSpeed(String name){
    	//assign the speed of waveSpeed to wavespeedCopy
    	if(name.matches("V")){
    		// Uses setVariable2 rather than setVariable because setVariable calls syncSpeed again.
    		// Copying into the "Vbis" colone would then copy back into "V", and so on without end.
    		waveSpeedCopy.setVariable2(waveSpeed.getVariable());
    	}
    	else if(name.matches("Vbis")){
    		// Same copy in the other direction. Any other name, including the empty default of the
    		// non-V colones, matches neither pattern, so nothing is copied.
    		waveSpeed.setVariable2(waveSpeedCopy.getVariable());
    	}
    }
    
 
    /**
     * This method is used to test if a formula meets the 'unsolved'
     * requirement, with exactly one variable left empty
     * (or both wave speed colones empty).
     */
    public boolean hasExactlyOneUnknown(){
    	// Counts colones whose value text is non-empty. A value of 0 still counts as filled, since
    	// only the text length is tested.
    	int counter = 0;
    	for(int i=0;i<6;i++){
    		if(((ColonePhy)variableList.get(i)).valueView.getText().toString().length()!=0){
    			counter++;
    		}
    	}
    	// Five of six filled means one unknown. Because V appears twice, both V colones blank with
    	// the other four filled also passes: f, f0, Uo and Us given gives counter 4, and both V
    	// texts are empty.
    	if(counter == 5){
    		return true;
    	}
    	else if(counter == 4&&waveSpeed.valueView.getText().toString().length() == 0 
    			&&waveSpeedCopy.valueView.getText().toString().length() == 0){
    		return true;
    	}
    	else{
    		return false;
    	}
    }
    
    /**
     * Solve all the value if possible; if not, display a message
     */
    public void solve(){
    	// All six values are read before any branch runs. Only whether a colone's text is empty
    	// decides which branch computes it.
    	double fp = apparentFrequency.getVariable();
    	double fs = sourceFrequency.getVariable();
    	double v = waveSpeed.getVariable();
    	double uo = observerSpeed.getVariable();
    	double speedBis = waveSpeedCopy.getVariable();
    	double us = sourceSpeed.getVariable();  	
    	if(hasExactlyOneUnknown()){
    		
        	// With a single unknown only that colone's branch runs. Each guard rules out a zero
        	// divisor and, for the frequencies, a non-positive result before dividing.
        	if(apparentFrequency.valueView.getText().toString().length() == 0){
        		// (V+Uo)*(V-Us) > 0 means both factors share a sign, so the quotient is positive
        		// and V-Us is non-zero. Example: f0=400, V=340, Uo=0, Us=68 gives f = 340*400/272
        		// = 500.
        		if(fs>0&&v>0&&(v+uo)*(v-us)>0){
                	apparentFrequency.setVariable((v+uo)*fs/(v-us));
        		}
        		else{
        			showError();
        		}
        	}
        	if(sourceFrequency.valueView.getText().toString().length() == 0){
        		if(fp>0&&v>0&&(v+uo)*(v-us)>0){
        			// Same relation solved for f0 = f*(V-Us)/(V+Uo); with f=500 and the values
        			// above, 272*500/340 = 400.
        			sourceFrequency.setVariable((v-us)*fp/(v+uo));
        		}
        		else{
        			showError();
        		}
        	}
        	if(waveSpeed.valueView.getText().toString().length() == 0){
        		// From f*(V-Us) = f0*(V+Uo), V*(f-f0) = f0*Uo + f*Us, so f must differ from f0.
        		// Example: f0=400, f=500, Uo=0, Us=68 gives V = 500*68/100 = 340.
        		if(fs>0&&fp>0&&fs!=fp){
        			// waveSpeed's variableName is "V", so this setVariable also copies the result
        			// into waveSpeedCopy through syncSpeed.
        			waveSpeed.setVariable((fs*uo+fp*us)/(fp-fs));
        		}
        		else{
        			showError();
        		}
        	}
        	if(observerSpeed.valueView.getText().toString().length() == 0){
        		if(fs>0&&fp>0){
        			// Rearranged as Uo = ((f-f0)*V - Us*f)/f0, with f0 as the divisor. With f=500,
        			// f0=400, V=340, Us=68: (34000 - 34000)/400 = 0.
        			observerSpeed.setVariable(((fp-fs)*v-us*fp)/fs);
        		}
        		else{
        			showError();
        		}
        	}
        	if(sourceSpeed.valueView.getText().toString().length() == 0){
        		if(fs>0&&fp>0){
        			// Rearranged as Us = (V*(f-f0) - f0*Uo)/f, with f as the divisor. With f=500,
        			// f0=400, V=340, Uo=0: 34000/500 = 68.
        			sourceSpeed.setVariable((v*(fp-fs)-fs*uo)/fp);
        		}
        		else{
        			showError();
        		}
        	}
    	}
    	else{
    		//there is either none or more than one variable unknown, which
        	//is not solved by this method
    		Toast toast = Toast.makeText(DopplerEffectInWaveMotion.this.getActivity(),
                    "Please leave one empty variable!", Toast.LENGTH_SHORT);
                    toast.show();
    	}
    }
    
    /**
     * Clear the input values of all non-constant colones
     */
    public void clearAll(){
    	apparentFrequency.clearIfEditable();
    	sourceFrequency.clearIfEditable();
    	waveSpeed.clearIfEditable();
    	observerSpeed.clearIfEditable();
    	waveSpeedCopy.clearIfEditable();
    	sourceSpeed.clearIfEditable();
    }
    
    /**
     * When there is an error
     */
    public void showError(){
        // Shared by every failing guard in solve. The toast takes the host activity as its
        // context, so the fragment must be attached.
        Toast toast = Toast.makeText(DopplerEffectInWaveMotion.this.getActivity(),
                "Please check the variables!", Toast.LENGTH_SHORT);
        		toast.show();
    }
    
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	// If the host activity does not implement ValueReceiver, attaching fails with a
        	// ClassCastException that carries the activity's name.
        	listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colones are built here, before onCreateView, so their IDs already exist when
        // bindVariableClicks looks them up. Each one gets this fragment as owner so it can call
        // syncSpeed.
        apparentFrequency = new ColonePhy(this, getActivity());
        // IDs 11 through 1111111 must match those searched for in bindVariableClicks. They are
        // assigned in this order, which differs from the formula order.
        apparentFrequency.valueView.setId(11);
        waveSpeedCopy = new ColonePhy(this, getActivity());
        waveSpeedCopy.valueView.setId(111);
        observerSpeed = new ColonePhy(this, getActivity());
        observerSpeed.valueView.setId(1111);
        waveSpeed = new ColonePhy(this, getActivity());
        waveSpeed.valueView.setId(11111);
        sourceFrequency = new ColonePhy(this, getActivity());
        sourceFrequency.valueView.setId(111111);
        sourceSpeed = new ColonePhy(this, getActivity());
        sourceSpeed.valueView.setId(1111111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
    	// Root view returned to the host; every other view built below ends up inside it.
    	scrollView = new ScrollView(getActivity());
    	//the main layout for the fragment
    	activity = super.getActivity();
        // Requests landscape on the host activity itself, each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        marginParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);
        
        //text view
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView hint = new TextView(getActivity());
        hint.setText("Touch the variables to change their values (scroll for large formulas).");
        hint.setTextSize(15);
        title.setTextSize(20);
        title.setText("DOPPLER EFFECT IN WAVE MOTION");
        title.setClickable(false);
        //view layout
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);
        LinearLayout hintLayout = new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minWidth);
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hint);
        
        //buttons
        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
    	buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(reset);
        buttonsLayout.addView(solve);

        //description
        LinearLayout descriptionLayout = new LinearLayout(getActivity());
        HorizontalScrollView descriptionScrollView = new HorizontalScrollView(getActivity());
        descriptionScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        descriptionScrollView.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        description = new TextView(getActivity());
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        // The description is 1000 to 1200 pixels wide, so it sits in its own horizontal scroll
        // view.
        description.setMinimumWidth(1000);
        description.setMaxWidth(1200);
        descriptionLayout.addView(description);
        
        //listeners for buttons
    	reset.setOnClickListener(new DopplerResetListener(this));
    	solve.setOnClickListener(new DopplerSolveListener(this));
    	
        //the layout for all variables and colones, table
    	//Two separate scrollviews
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT));
        LinearLayout formulaLayout = new LinearLayout(getActivity());
        formulaScrollView.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // Adding to variableList fixes the indices that hasExactlyOneUnknown counts. Colones are
        // added to formulaLayout in reading order, with OperationPhy signs between them.
        variableList.add(apparentFrequency);
        apparentFrequency.setName("f");
        apparentFrequency.setUnite("Hz");
        formulaLayout.addView(apparentFrequency);
        apparentFrequency.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        formulaLayout.addView(equalsSign);
        variableList.add(sourceFrequency);
        sourceFrequency.setName("f0");
        sourceFrequency.setUnite("Hz");
        formulaLayout.addView(sourceFrequency);
        sourceFrequency.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        multiplySign = new OperationPhy(getActivity());
        // The "*(" and ")/(" signs carry the parentheses, so the row reads f = f0*(V+Uo)/(V-Us).
        multiplySign.setName("*(");
        formulaLayout.addView(multiplySign);
        variableList.add(waveSpeed);
        waveSpeed.setName("V");
        // syncSpeed matches on variableName, not on the displayed name. Both V colones show "V"
        // but are told apart as "V" and "Vbis".
        waveSpeed.variableName = "V";
        waveSpeed.setUnite("m/s");
        formulaLayout.addView(waveSpeed);
        waveSpeed.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        plusSign = new OperationPhy(getActivity());
        plusSign.setName("+");
        formulaLayout.addView(plusSign);
        variableList.add(observerSpeed);
        observerSpeed.setName("Uo");
        observerSpeed.setUnite("m/s");
        formulaLayout.addView(observerSpeed);
        observerSpeed.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        divideSign = new OperationPhy(getActivity());
        divideSign.setName(")/(");
        formulaLayout.addView(divideSign);
        variableList.add(waveSpeedCopy);
        waveSpeedCopy.setName("V");
        waveSpeedCopy.variableName = "Vbis";
        waveSpeedCopy.setUnite("m/s");
        formulaLayout.addView(waveSpeedCopy);
        waveSpeedCopy.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        minusSign = new OperationPhy(getActivity());
        minusSign.setName("-");
        formulaLayout.addView(minusSign);
        variableList.add(sourceSpeed);
        sourceSpeed.setName("Us");
        sourceSpeed.setUnite("m/s");
        formulaLayout.addView(sourceSpeed);
        sourceSpeed.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        closeParenSign = new OperationPhy(getActivity());
        closeParenSign.setName(")");
        formulaLayout.addView(closeParenSign);
        description.setTextSize(18);
        description.setText("f:Apparent frequency" +
        		"  f0:Source frequency" +
        		"  V:Speed of sound or wave in the medium" +
        		"  Uo:The observer's velocity, positive if moving towards the source" +
        		"  Us:The source velocity, positive if moving towards the observer");
        contentLayout.addView(titleLayout);
        contentLayout.addView(hintLayout);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(descriptionScrollView);
        
        // Create an ad.
        LayoutInflater adInflater = (LayoutInflater)
        		getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, then appended below the description.
        LinearLayout adLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        
        contentLayout.addView(adLayout);
        // Look up the AdView as a resource and load a request.
        adView = (com.google.android.gms.ads.AdView)adLayout.findViewById(R.id.adView);
        // Registers the emulator and one more device as test devices, then starts loading into the
        // AdView found in the inflated layout.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
        		  .addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
        		  .addTestDevice("TEST_DEVICE_ID")
        		  .build();
        		adView.loadAd(adRequest);
        // contentLayout must be inside scrollView before bindVariableClicks runs, because
        // findViewById only searches views attached under the group it is called on.
        scrollView.addView(contentLayout);
    	bindVariableClicks(scrollView);
        return scrollView;
    }
    
    
    /**
     * Destroy ad
     */
    @Override
    public void onDestroy() {
      // adView is set only in onCreateView, so it is still null if no view was created.
      if (adView != null) {
        adView.destroy();
      }
      super.onDestroy();
    }

    /**
     * Suspend ad
     */
    @Override
    public void onPause() {
      if (adView != null) {
        adView.pause();
      }
      super.onPause();
    }

    
    /**
     * Reactivate ad for next loading cycle
     */
    @Override
    public void onResume() {
      super.onResume();
      // Here super.onResume runs first, while onPause and onDestroy handle the ad before calling
      // super.
      if (adView != null) {
        adView.resume();
      }
    }
    private AdView adView;

    /**
     * Colone that knows its owning fragment, so that setting a value can keep the two V colones
     * equal. Inside this fragment it shadows the package's ColonePhy of the same name, so the
     * fields above are of this type.
     */
    public class ColonePhy extends com.lm28.scienceinteractiveformulasad.ColonePhy {

        final DopplerEffectInWaveMotion owner;
        int counter = 0;
        /**
         * Empty by default, so syncSpeed copies nothing for any colone other than the two V ones.
         */
        String variableName = new String();
        public ColonePhy (final DopplerEffectInWaveMotion owner_, Context context_){
        	super(context_);
            owner = owner_;
        }
        /**
         * Set the value of the colone and sync the bound wave speed colone.
         */
        public void setVariable(double value_){
        	value = value_;
        	// Shows the double's default Java text, e.g. 566.6666666666666, before syncing the
        	// other V colone.
        	valueView.setText("" + value);
			owner.syncSpeed(variableName);
        }        
        /**
         * Set the value of the colone without syncing.
         */
        public void setVariable2(double value_){
        	value = value_;
        	valueView.setText("" + value);
        }
        /**
         * Set certain variables constant together with their unite.
         */
        public void setConstant(boolean isc, double value_, String unite) {
        	// The name button is made unclickable only when isc is true. The value goes through
        	// setVariable, so a constant V would also be copied to the other V colone.
        	constant = isc;
        	if(isc){
        		nameButton.setClickable(false);
        	}
			setVariable(value_);
			setUnite(unite);
		}

    }
    
}
