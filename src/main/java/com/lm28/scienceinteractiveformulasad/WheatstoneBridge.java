/*
 * Builds, in code, a landscape calculator screen for the balanced bridge relation R0*R1 = R2*R3,
 * solving for whichever one of the four resistances is left blank. onCreate makes the four value
 * columns and gives their text fields numeric ids. onCreateView lays them out with operator
 * labels, registers them in the variables list in R0, R1, R2, R3 order, and then wires click
 * listeners by those ids. The reset and solve buttons hand this fragment to their listeners, and
 * solve() relies on hasExactlyOneEmpty() reading that list. The ad banner's pause, resume and
 * destroy follow the fragment's lifecycle.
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

public class WheatstoneBridge extends Fragment{
	/**
	 * Minimum sizes in pixels, applied to the title, hint, button and content rows so the screen
	 * keeps a usable width and height.
	 */
	int minWidth=400;
	int minHeight=800;
	private  AdView adView;
	/**
	 * Set in onAttach from the host activity; attaching fails if the host does not implement
	 * ValueReceiver.
	 */
	ValueReceiver callback;
	private FragmentActivity at;
	TextView formulaText;

	
	/**
	 * The four value columns, built in onCreate and placed in the view and in variables by
	 * onCreateView.
	 */
	ColonePhy r0Phy;
	ColonePhy r3Phy;
	ColonePhy r2Phy;
	ColonePhy r1Phy;
	private int marginTop=0;
	private int marginLeft=0;
	/**
	 * Filled in onCreateView in the order R0, R1, R2, R3; hasExactlyOneEmpty() reads only indexes
	 * 0 to 3 of this list.
	 */
	private LinkedList variables=new LinkedList();
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams marginParams;
	
	private OperationPhy secondOperator;
	private OperationPhy firstOperator;
	private OperationPhy equalsOperator;//equals operator
	ScrollView scrollView;

	
	
	
	
	
	/**
	 * Looks up the value fields by the ids assigned in onCreate, so it must run after the columns
	 * are inside lm. The mapping is 11 to R0, 111 to R3, 1111 to R2 and 11111 to R1, so ClickTwo
	 * serves R3 and ClickFour serves R1.
	 */
	void setupClickListeners( ViewGroup lm ) {
		
		// ids were given to the value fields in onCreate
		TextView x1=(TextView) lm.findViewById(11);
		
		TextView x2=(TextView) lm.findViewById(111);
		TextView x3=(TextView) lm.findViewById(1111);
		TextView x4=(TextView) lm.findViewById(11111);

		x1.setOnClickListener(new WheatstoneClickOne(this));
		x2.setOnClickListener(new WheatstoneClickTwo(this));
		x3.setOnClickListener(new WheatstoneClickThree(this));
		x4.setOnClickListener(new WheatstoneClickFour(this));
		
		lm.setLayoutParams( new LayoutParams( LayoutParams.MATCH_PARENT,
											  LayoutParams.WRAP_CONTENT ) );
	}
	/**
	 * Counts the fields with non-empty text and returns true only when exactly three of the four
	 * are filled. For example, R0 blank with R1, R2 and R3 set gives a count of 3 and returns
	 * true, while two blanks give 2 and return false.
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
	 * Reads all four values first, then fills the single blank field from the other three. Every
	 * known value must be strictly positive, otherwise showCheckError() is shown and nothing is
	 * written.
	 */
	public void solve() {
	//get values
	    double r0 = r0Phy.getVariable();
	    double r1 = r1Phy.getVariable();
	    double r2 = r2Phy.getVariable();
	    double r3 = r3Phy.getVariable();

	    if (hasExactlyOneEmpty()) {
	        //figure out which variable to solve for and then solve it

	        if (r0Phy.valueText.getText().toString().length() == 0) {
	        	// R0 = R2*R3/R1. With R1=2, R2=3 and R3=4 this gives R0 = 12/2 = 6 Ohm. Requiring
	        	// R1>0 also rules out division by zero.
	        	if(r1>0&&r2>0&&r3>0){
	        		r0Phy.setVariable( (r2*r3)/r1);
	        	}
	        	else{
	        		showCheckError();
	        	}
	        }
	        if (r1Phy.valueText.getText().toString().length() == 0) {
	        	// R1 = R2*R3/R0, the same relation solved for R1. With R0=6, R2=3 and R3=4 it
	        	// gives 2.
	        	if(r0>0&&r2>0&&r3>0){
	        		r1Phy.setVariable( (r2*r3)/r0);
	        	}
	        	else{
	        		showCheckError();
	        	}
	        }
	        if (r2Phy.valueText.getText().toString().length() == 0) {
	        	if(r1>0&&r0>0&&r3>0){
	        		// R2 = R0*R1/R3. With R0=6, R1=2 and R3=4 this gives 3 Ohm.
	        		r2Phy.setVariable((r0*r1)/r3);
	        	}
	        	else{
	        		showCheckError();
	        	}
	        }
	        if (r3Phy.valueText.getText().toString().length() == 0) {
		    	if(r1>0&&r2>0&&r0>0){
		    		// R3 = R0*R1/R2. With R0=6, R1=2 and R2=3 this gives 4 Ohm.
		    		r3Phy.setVariable((r0*r1)/r2);
		    	}
		    	else{
	        		showCheckError();
	        	}
		    }
	      
	    }
	    else {
           // Reached with zero, two, three or four blank fields; no value is changed.
           Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	    }
	}	
	/**
	 * Empties all four fields, which brings the form back to the all-blank state.
	 */
	public void resetVariables(){
		r0Phy.clearValue();
		r1Phy.clearValue();
		r2Phy.clearValue();
		r3Phy.clearValue();
	}
	
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        
        // Make sure that container activity implement the callback interface
        try {
           
            // The cast runs at attach time, so a host that does not implement ValueReceiver fails
            // at once instead of at first use.
            callback = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement onButtonPressed");
        }
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each value field gets a fixed numeric id so that setupClickListeners can find it later
		// with findViewById.
		r0Phy=new ColonePhy(getActivity());
		r3Phy=new ColonePhy(getActivity());
		r2Phy=new ColonePhy(getActivity());
		r1Phy=new ColonePhy(getActivity());
		r0Phy=new ColonePhy(getActivity());
		r0Phy.valueText.setId(11);
		r3Phy=new ColonePhy(getActivity());
		r3Phy.valueText.setId(111);
		r2Phy=new ColonePhy(getActivity());
		r2Phy.valueText.setId(1111);
		r1Phy=new ColonePhy(getActivity());
		r1Phy.valueText.setId(11111);
		
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
				   Bundle savedInstanceState) {
	
		scrollView=new ScrollView(getActivity());
		at= super.getActivity();
		// Requests landscape each time the view is built, which makes the wide row of columns fit
		// more easily.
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
		nameMessage.setText("WHEATSTONE BRIDGE");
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
		// The legend row has a fixed width of 1200 pixels inside a horizontal scroller, so
		// narrower screens pan across it instead of squeezing it.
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
		
		// Each listener is built with this fragment so it can reach the fragment's public methods.
		r.setOnClickListener(new WheatstoneResetAction(this));
		s.setOnClickListener(new WheatstoneStopAction(this));
		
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
		
		// The add order here sets the list indexes, and the on-screen order reads R0 * R1 = R2 *
		// R3.
		variables.add(r0Phy);
		r0Phy.setName("R0");
		r0Phy.setUnite("Ohm");
		lm1.addView(r0Phy);
		r0Phy.setColoneBackgroundColor(  Color.rgb(100,125,250)  );
	
		
		firstOperator=new OperationPhy(getActivity());
		firstOperator.setName("*");
		lm1.addView(firstOperator);
		
		variables.add(r1Phy);
		r1Phy.setName("R1");
		r1Phy.setUnite("Ohm");
		lm1.addView(r1Phy);
		r1Phy.setColoneBackgroundColor(  Color.rgb(255,255,151 )  );
		
		
		equalsOperator=new OperationPhy(getActivity());
		equalsOperator.setName("=");
		lm1.addView(equalsOperator);
		
		variables.add(r2Phy);
		r2Phy.setName("R2");
		r2Phy.setUnite("Ohm");
		lm1.addView(r2Phy);
		r2Phy.setColoneBackgroundColor(  Color.rgb(144,238,144 )  );
		
		secondOperator=new OperationPhy(getActivity());
		secondOperator.setName("*");
		lm1.addView(secondOperator);
		
		variables.add(r3Phy);
		r3Phy.setName("R3");
		r3Phy.setUnite("Ohm");
		lm1.addView(r3Phy);
		r3Phy.setColoneBackgroundColor(  Color.rgb(100,125,250 )  );
		
		formulaText.setTextSize(18.0f);
		formulaText.setText("R0:ELECTRIC RESISTANCE 0  R1:ELECTRIC RESISTANCE 1  R2:ELECTRIC RESISTANCE 2  R3:ELECTRIC RESISTANCE 3");
		
		
		
		
		
		// Children stack top to bottom: title, hint, formula row, buttons, legend, then the ad
		// banner.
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
		// The emulator and the one listed device id are registered as test devices.
		AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("TEST_DEVICE_ID")
		    .build();
		
		adView.loadAd(adRequest);
		
		scrollView.addView( contentLayout );
		
		// This must follow addView(contentLayout), because findViewById only finds fields that are
		// already descendants of scrollView.
		setupClickListeners( scrollView );
		
		return scrollView;
	}
	

	  
	  @Override
	  public void onDestroy() {
		// Releases the banner only if onCreateView created it; the null check covers destruction
		// before any view was built.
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
	    if (adView != null) {
	      adView.resume();
	    }
	   
	  }
 
	
}
