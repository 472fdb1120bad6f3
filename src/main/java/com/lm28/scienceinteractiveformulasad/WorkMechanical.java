/*
 * Builds, in code, a landscape calculator for mechanical work, W = F*d*cos(θ) with θ in radians,
 * that solves for whichever one of the four values is left blank. onCreate creates the four value
 * columns and tags their text fields with numeric ids. onCreateView lays them out between operator
 * labels, adds them to variables in W, F, d, θ order, and then binds click listeners by id. The
 * Reset and Solve buttons pass this fragment to their listeners, and solve() depends on
 * hasExactlyOneEmpty() reading that list. The ad banner is paused, resumed and destroyed along
 * with the fragment.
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

public class WorkMechanical extends Fragment{
	/**
	 * Pixel minimums for the header, button and content rows.
	 */
	int minWidth=400;
	int minHeight=800;
	private  AdView adView;
	/**
	 * Assigned in onAttach; attaching throws if the host activity does not implement
	 * ValueReceiver.
	 */
	ValueReceiver callback;
	private FragmentActivity at;
	TextView formulaText;

	
	/**
	 * The four value columns, constructed in onCreate and then placed on screen and in variables
	 * by onCreateView.
	 */
	ColonePhy workPhy;
	ColonePhy distancePhy;
	ColonePhy anglePhy;
	ColonePhy forcePhy;
	private int marginTop=0;
	private int marginLeft=0;
	/**
	 * Holds W, F, d and θ in that order once onCreateView has run; only the first four entries are
	 * read.
	 */
	private LinkedList variables=new LinkedList();
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams marginParams;
	
	/**
	 * Labels drawn between the columns, which together spell out W = F * d *cos( θ ) on screen.
	 */
	private OperationPhy closingOperator;
	private OperationPhy secondOperator;//W=F*d*cos(x)
	private OperationPhy thirdOperator;
	private OperationPhy firstOperator;
	
	ScrollView scrollView;

	
	
	
	
	
	/**
	 * Finds the value fields by the ids assigned in onCreate: 11 is W, 111 is θ, 1111 is d and
	 * 11111 is F. So WorkClickTwo handles the angle and WorkClickFour handles the force. It must
	 * be called after the columns are descendants of lm.
	 */
	void setupClickListeners( ViewGroup lm ) {
		
		// ids were given to the value fields in onCreate
		TextView x1=(TextView) lm.findViewById(11);
		
		TextView x2=(TextView) lm.findViewById(111);
		TextView x3=(TextView) lm.findViewById(1111);
		TextView x4=(TextView) lm.findViewById(11111);

		x1.setOnClickListener(new WorkClickOne(this));
		x2.setOnClickListener(new WorkClickTwo(this));
		x3.setOnClickListener(new WorkClickThree(this));
		x4.setOnClickListener(new WorkClickFour(this));
		
		
		lm.setLayoutParams( new LayoutParams( LayoutParams.MATCH_PARENT,
											  LayoutParams.WRAP_CONTENT ) );
	}
	/**
	 * Returns true only when exactly three of the four fields contain text. With W blank and F, d
	 * and θ filled, the count is 3. Two or more blanks, or none, give false.
	 */
	public boolean hasExactlyOneEmpty() {
	    int count = 0;
	    for (int i = 0; i < 4; i++) {
	        ColonePhy row = (ColonePhy) variables.get(i);
	        if (row.valueText.getText().toString().length() != 0) {
	            count++;
	        }
	    }
	    return count == 3;
	}
	/**
	 * Reads all four values up front, then computes the one blank field. Each branch checks its
	 * own inputs and reports showCheckError() instead of writing a value when a check fails.
	 */
	public void solve() {
	//get values
	    double w = workPhy.getVariable();
	    double f = forcePhy.getVariable();
	    double d = distancePhy.getVariable();
	    double theta = anglePhy.getVariable();

	    if (hasExactlyOneEmpty()) {
	        //figure out which variable to solve for and then solve it

	        if (workPhy.valueText.getText().toString().length() == 0) {
	        	if(d>0){
	        		// With F=10 N, d=2 m and θ=0 rad, cos(0)=1, so W = 20 J. Only d is checked, so
	        		// a zero or negative force is accepted here.
	        		workPhy.setVariable( f*d*Math.cos(theta));
	        	}
	        	else{
	        		showCheckError();
	        	}
	        }
	        if (forcePhy.valueText.getText().toString().length() == 0) {
	        	// Dividing by cos(θ)*d needs both factors to be non-zero. With W=20, d=2 and θ=0,
	        	// F = 20/(1*2) = 10 N.
	        	if(d>0&&Math.cos(theta)!=0){
	        		forcePhy.setVariable(w/(Math.cos(theta)*d ));
	        	}
	        	else{
	        		showCheckError();
	        	}
	        }
	        if (distancePhy.valueText.getText().toString().length() == 0) {
	        	// d = W/(F*cos(θ)). A zero force or a zero cosine would divide by zero. With W=20,
	        	// F=10 and θ=0, d = 2 m.
	        	if(f!=0&&Math.cos(theta)!=0){
	        		distancePhy.setVariable(w/(Math.cos(theta)*f ));
	        	}
	        	else{
	        		showCheckError();
	        	}
	        }
	        if (anglePhy.valueText.getText().toString().length() == 0) {
		    	// acos is only defined for ratios from -1 to 1, so out-of-range inputs are
		    	// rejected first. With W=10, F=10 and d=2 the ratio is 0.5 and θ ≈ 1.047 rad.
		    	// Math.acos always returns a value between 0 and π.
		    	if(d>0&&f!=0&&(w/(f*d))>=-1&&(w/(f*d))<=1){
		    		
		    		anglePhy.setVariable( Math.acos(w/(f*d)));
		    	}
		    	else{
	        		showCheckError();
	        	}
		    }
	      
	    }
	    else {
           // Shown for zero, two, three or four blank fields; no value is modified.
           Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	    }
	}	
	/**
	 * Clears every field, so the next solve needs three values entered again.
	 */
	public void resetVariables(){
		workPhy.clearValue();
		forcePhy.clearValue();
		distancePhy.clearValue();
		anglePhy.clearValue();
	}
	
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // Make sure that container activity implement the callback interface
        try {
           
            // Casting during attach makes a host without ValueReceiver fail immediately instead of
            // later.
            callback = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement onButtonPressed");
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fixed ids set here are the ones setupClickListeners looks up after the view tree is
		// built.
		workPhy=new ColonePhy(getActivity());
		workPhy.valueText.setId(11);
		anglePhy=new ColonePhy(getActivity());
		anglePhy.valueText.setId(111);
		distancePhy=new ColonePhy(getActivity());
		distancePhy.valueText.setId(1111);
		forcePhy=new ColonePhy(getActivity());
		forcePhy.valueText.setId(11111);
		
		
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				   Bundle savedInstanceState) {
	
		scrollView=new ScrollView(getActivity());
		at= super.getActivity();
		// Landscape is requested on every view creation so the long formula row has room.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		
		
		int fw=LayoutParams.WRAP_CONTENT;
		marginParams=new LinearLayout.LayoutParams(fw,fw);
		marginParams.setMargins(marginLeft,marginTop,0,0);
		
		
		
		TextView nameMessage = new TextView(getActivity());
		nameMessage.setGravity( Gravity.CENTER_HORIZONTAL );
		TextView t=new TextView(getActivity());
          t.setText("Touch the variables to change their values(scroll for small screens).");
          t.setTextSize(15f);
		nameMessage.setTextSize(20f);
		nameMessage.setText("WORK (MECHANICAL)");
		nameMessage.setClickable(false);
		LinearLayout helpmessageLayout=new LinearLayout(getActivity());
		helpmessageLayout.setOrientation( LinearLayout.HORIZONTAL );
		helpmessageLayout.setMinimumWidth( minWidth );
		helpmessageLayout.setGravity( Gravity.CENTER_HORIZONTAL );
		helpmessageLayout.addView( nameMessage );
		
		LinearLayout messageLayout=new LinearLayout(getActivity());
		messageLayout.setMinimumWidth( minWidth );
		messageLayout.setGravity( Gravity.CENTER_HORIZONTAL );
		messageLayout.addView( t );
		
		
		Button r=new Button(getActivity());
		Button s=new Button(getActivity());
		r.setText("Reset");
		s.setText("Solve");
		LinearLayout optionsLayout=new LinearLayout(getActivity());
		optionsLayout.setMinimumWidth( minWidth );
		optionsLayout.setOrientation( LinearLayout.HORIZONTAL );
		optionsLayout.setGravity( Gravity.CENTER_HORIZONTAL );
		optionsLayout.addView( r );
		optionsLayout.addView( s );
		
		
		
		LinearLayout ll=new LinearLayout(getActivity());
		// The legend has a fixed width of 1200 pixels inside a horizontal scroller, so small
		// screens scroll across it.
		HorizontalScrollView hs=new HorizontalScrollView(getActivity());
		hs.setLayoutParams( new LayoutParams( LayoutParams.WRAP_CONTENT,
				  LayoutParams.WRAP_CONTENT ) );
		hs.addView(ll);
		ll.setGravity( Gravity.CENTER_HORIZONTAL );
		formulaText=new TextView(getActivity());
		
		formulaText.setBackgroundColor(Color.rgb(255,210,179));
		formulaText.setMinimumWidth(1200);
		formulaText.setMaxWidth(1200);
		
		
		ll.addView(formulaText);
		
		// Both listeners receive this fragment so they can reach its public methods.
		r.setOnClickListener(new WorkResetAction(this));
		s.setOnClickListener(new WorkStopAction(this));
		
		contentLayout = new LinearLayout(getActivity());
		
		contentLayout.setGravity( Gravity.CENTER_HORIZONTAL );
		contentLayout.setBackgroundColor(Color.rgb(200,200,200 ) );
		contentLayout.setOrientation( LinearLayout.VERTICAL );
		contentLayout.setMinimumWidth( minWidth );
		contentLayout.setMinimumHeight( minHeight );
		
		HorizontalScrollView scrollView2=new HorizontalScrollView(getActivity());
		
		scrollView2.setLayoutParams( new LayoutParams( LayoutParams.WRAP_CONTENT,
													  LayoutParams.WRAP_CONTENT ) );
		LinearLayout lm1=new LinearLayout( getActivity() );
		
		scrollView2.addView(lm1);
		
		lm1.setGravity( Gravity.CENTER_HORIZONTAL );
		
		// The add order fixes the list indexes that hasExactlyOneEmpty() iterates, and also the
		// left-to-right order on screen.
		variables.add(workPhy);
		workPhy.setName("W");
		workPhy.setUnite("J");
		lm1.addView(workPhy);
		workPhy.setColoneBackgroundColor(  Color.rgb(100,125,250)  );
	
		
		firstOperator=new OperationPhy(getActivity());
		firstOperator.setName("=");
		lm1.addView(firstOperator);
		
		variables.add(forcePhy);
		forcePhy.setName("F");
		forcePhy.setUnite("N");
		lm1.addView(forcePhy);
		forcePhy.setColoneBackgroundColor(  Color.rgb(255,255,151 )  );
		
		
		secondOperator=new OperationPhy(getActivity());
		secondOperator.setName("*");
		lm1.addView(secondOperator);
		
		variables.add(distancePhy);
		distancePhy.setName("d");
		distancePhy.setUnite("m");
		lm1.addView(distancePhy);
		distancePhy.setColoneBackgroundColor(  Color.rgb(144,238,144 )  );
		
		thirdOperator=new OperationPhy(getActivity());
		thirdOperator.setName("*cos(");
		lm1.addView(thirdOperator);
		
		variables.add(anglePhy);
		// The angle label is the Greek letter theta, and its unit is radians because solve()
		// passes the value straight to Math.cos and Math.acos.
		anglePhy.setName("\u03B8");
		anglePhy.setUnite("rad");
		lm1.addView(anglePhy);
		anglePhy.setColoneBackgroundColor(  Color.rgb(100,125,250 )  );
		
		closingOperator=new OperationPhy(getActivity());
		closingOperator.setName(")");
		lm1.addView(closingOperator);
		
		
		
		formulaText.setTextSize(18.0f);
		formulaText.setText("W:WORK  F:Force applied to move the material  d:distance  \u03B8:Angle between the movement plan and F");
		
		
		
		
		
		// Vertical order on screen: title, hint, formula row, buttons, legend, ad banner.
		contentLayout.addView( helpmessageLayout );
		contentLayout.addView( messageLayout );
		contentLayout.addView( scrollView2 );
		contentLayout.addView( optionsLayout);
		contentLayout.addView(hs);
		LayoutInflater li=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout admob=(LinearLayout) li.inflate(R.layout.admob_layout,null);
		admob.setGravity( Gravity.CENTER_HORIZONTAL );
         
		contentLayout.addView( admob );
		
		adView = (AdView)admob.findViewById(R.id.adView);
		// Test ads are requested for the emulator and for the one listed device id.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("TEST_DEVICE_ID")
		    .build();
		
		adView.loadAd(adRequest);
		
		scrollView.addView( contentLayout );
		
		// Must come after scrollView.addView(contentLayout), since lookups by id only search the
		// views already attached under scrollView.
		setupClickListeners( scrollView );
		
		return scrollView;
	}
	

	  
	  @Override
	  public void onDestroy() {
		// adView is null when no view was ever created, so the check avoids calling destroy on a
		// missing banner.
		if (adView != null) {
		      adView.destroy();
		    }
	    
	    super.onDestroy();
	  }

	  @Override
	  public void onPause() {
	    // Pauses the banner before the fragment pauses, and onResume restarts it only after
	    // super.onResume().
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
