/*
 * Builds a landscape screen for the relation Ep = L * I² / 2. Three editable columns for energy,
 * inductance and current sit in one row with operator signs between them, above Reset and Solve
 * buttons, a legend and an ad banner. onCreate creates the columns and gives their value fields
 * the ids 11, 111 and 1111. onCreateView adds the columns to the variables list in equation order,
 * builds the screen, then hands the finished tree to attachListeners, which finds those fields by
 * id. Solve fills in whichever single field is empty from the other two, and reset clears all
 * three.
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

public class AccumulatedPotentialEnergyOfACoil extends Fragment {
ValueReceiver listener;
private FragmentActivity activity;
ScrollView scrollView;
TextView legend;
private int topMargin 	= 0;
private int leftMargin = 0;
/**
 * onCreateView fills this in the order energy, inductance, current, and hasExactlyOneEmpty reads
 * indices 0 to 2, so that order and count must hold.
 */
private LinkedList variables=new LinkedList(); // variables in equation
ColonePhy energy, inductance, current;
private OperationPhy timesSign, squareSign, halfSign, equalsSign;
private LinearLayout contentLayout;
private LinearLayout.LayoutParams variableParams;

private AdView adView;

// minimum dimensions needed by layout
int minWidth = 400;
int minHeight = 800;

/**
 * Looks up each value field by the id set in onCreate (11 energy, 111 current, 1111 inductance)
 * and attaches a listener built with this fragment. It must run on a tree that already contains
 * the columns, because findViewById only searches the views inside that tree.
 */
void attachListeners(ViewGroup layout){	
	
	((TextView)layout.findViewById(11)).setOnClickListener(new EnergyClickListener(this)); // add event listener to textview
	((TextView)layout.findViewById(111)).setOnClickListener(new CurrentClickListener(this));
	((TextView)layout.findViewById(1111)).setOnClickListener(new AccumulatedPotentialEnergyOfACoilClickListener1(this));	
	layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

public boolean hasExactlyOneEmpty(){
	int i=0, sum=0;
	while (i<3) {
		if(((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0)//if filled add one
			sum++;
		i++;
	}
	return sum==2;
}   

/**
 * Reads all three values first, then computes only the column whose field text is empty; with one
 * blank, only that column's check matches. The guards keep the divisor I² nonzero and the square
 * root's argument positive. Example: L=2, I=3 gives Ep = 2*3*3/2 = 9; Ep=9, I=3 gives L = 2*9/9 =
 * 2; Ep=9, L=2 gives I = sqrt(9*2/2) = 3.
 */
public void solve(){
	double a, b, c;
	
	a = energy.getVariable();b = inductance.getVariable();c = current.getVariable();
	if(hasExactlyOneEmpty()){
		if(energy.valueView.getText().toString().length() ==0 )
			if(c != 0 & b > 0)energy.setVariable(b * c * c / 2);
				else  showError();
		if(inductance.valueView.getText().toString().length()==0)
			if(c != 0 & a > 0)inductance.setVariable(2 * a / (c * c));
				else  showError();
		if(current.valueView.getText().toString().length() ==0 )
			if(a>0 & b>0)current.setVariable(Math.sqrt(a * 2 / b));
				else  showError();		
				}
	else {
		// Reached when zero, two or three fields are empty.
		Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		 }
	}

public void reset(){
	energy.clear();inductance.clear() ;current.clear();
	}

public void showError(){
	
	Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}

/**
 * Requires the host activity to implement ValueReceiver; a failed cast is rethrown with the
 * activity's description in the message.
 */
@Override
public void onAttach(Activity activity) {
             super.onAttach(activity);
             try {
                        listener=(ValueReceiver) getActivity();
                      }
              catch (ClassCastException e) {
              throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
                  }
          }
			
// create the variable columns and give their value fields fixed ids
@Override
public void onCreate(Bundle savedState) {
	super.onCreate(savedState);
	// onCreate runs before onCreateView in the fragment lifecycle, so these columns and their ids
	// already exist when onCreateView places them and attachListeners looks them up.
	energy = new ColonePhy(getActivity());
	energy.valueView.setId(11);	
	
	current = new ColonePhy(getActivity());
	current.valueView.setId(111);	
			
	inductance = new ColonePhy(getActivity());
	inductance.valueView.setId(1111);		
	}

@Override
public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
	scrollView= new ScrollView(getActivity());
	activity = super.getActivity();
	getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);	// lock screen orientation at landscape
	
	variableParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	variableParams.setMargins(leftMargin, topMargin, 0,0);
	TextView text=new TextView(getActivity());
	text.setGravity(Gravity.CENTER_HORIZONTAL);
	TextView instructions= new TextView(getActivity());
	instructions.setText("Touch the variables to change their values(scroll for small screens).");
	instructions.setTextSize(15);
	text.setTextSize(20);
	text.setText("ACCUMULATED POTENTIAL ENERGY OF A COIL");
	text.setClickable(false);
	
	LinearLayout titleLayout= new LinearLayout(getActivity());
	titleLayout.setOrientation(LinearLayout.HORIZONTAL);
	titleLayout.setMinimumWidth(minWidth);
	titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	titleLayout.addView(text);
   
   LinearLayout instructionsLayout=new LinearLayout(getActivity());
   instructionsLayout.setMinimumWidth(minWidth);
   instructionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
   instructionsLayout.addView(instructions);
   
   Button resetButton= new Button(getActivity());Button solveButton =new Button (getActivity());
   resetButton.setText("Reset");solveButton.setText("Solve");
   LinearLayout buttonLayout=new LinearLayout(getActivity());//layout to position solve and reset button in
   buttonLayout.setMinimumWidth(minWidth);
   buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
   buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
   buttonLayout.addView(resetButton);
   buttonLayout.addView(solveButton);
   
   
   LinearLayout legendLayout= new LinearLayout(getActivity());
   // The legend has a fixed width of 1200 pixels inside a horizontal scroll view, so narrower
   // screens scroll sideways to read it.
   HorizontalScrollView legendScrollView= new HorizontalScrollView(getActivity());
   legendScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
   legendScrollView.addView(legendLayout);
   legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
   legend=new TextView(getActivity());
   legend.setBackgroundColor(Color.rgb(255, 210, 179));legend.setMinimumWidth(1200);legend.setMaxWidth(1200);
   legendLayout.addView(legend);
   
   (resetButton).setOnClickListener(new ResetClickListener6(this));
   
   (solveButton).setOnClickListener(new AccumulatedEnergyCoilClickListener(this)); 
	
	contentLayout= new LinearLayout(getActivity());
	contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	contentLayout.setOrientation( LinearLayout.VERTICAL );
	contentLayout.setMinimumWidth(minWidth);
	contentLayout.setMinimumHeight(minHeight);
	
	
	// The equation row has its own horizontal scroll view, so the columns and signs stay on one
	// line and scroll sideways when the row is wider than the screen.
	HorizontalScrollView secoundScroll= new HorizontalScrollView(getActivity());
	secoundScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	
	LinearLayout secoundaryContent= new LinearLayout(getActivity());
	secoundScroll.addView(secoundaryContent);
	secoundaryContent.setGravity(Gravity.CENTER_HORIZONTAL);
	
	// Each column is added to variables in the same sequence as it is added to the row, so list
	// order matches on-screen order: variables.get(1) is inductance.
	variables.add(energy);
				   energy.setName("Ep");
				   energy.setUnite("J");
				  
				   secoundaryContent.addView(energy);//this is where the colones are placed
				   
				   energy.setColoneBackgroundColor(Color.rgb(100,125,250) );//for blue background  
					
				   equalsSign=new OperationPhy(getActivity());
				   equalsSign.setName("=");
				   secoundaryContent.addView(equalsSign);
				   
				   variables.add(inductance);
				   inductance.setName("L");
				   inductance.setUnite("Wb/A");
				   
				   secoundaryContent.addView(inductance);
				   
				   inductance.setColoneBackgroundColor(Color.rgb(255,255,151) );					   
								   	
				   timesSign = new OperationPhy(getActivity());
				   timesSign.setName("*");
				   secoundaryContent.addView(timesSign);
				   
				   variables.add(current);
				   current.setName("I");
				   current.setUnite("A");
				  
				   secoundaryContent.addView(current);
				  
				   current.setColoneBackgroundColor(Color.rgb(144, 238, 144));	
				  
				   // The squared and halving signs follow the current column, so the row reads Ep
				   // = L * I² /2.
				   squareSign = new OperationPhy(getActivity());
				   squareSign.setName("\u00B2");
				   secoundaryContent.addView(squareSign);
				   halfSign=new OperationPhy(getActivity());
				   halfSign.setName("/2");
				   secoundaryContent.addView(halfSign);
				  
				   legend.setTextSize(18);
				   legend.setText("Ep:POTENTIAL ENERGY"+"  "+ 
						   		"L:Inductance"+"  "+
						   		"I:ELECTRIC CURRENT");
				   contentLayout.addView(titleLayout);contentLayout.addView(instructionsLayout);
				   contentLayout.addView(secoundScroll);
				   contentLayout.addView(buttonLayout);
				   contentLayout.addView(legendScrollView);
				   
				   // The banner layout is inflated from a resource and appended last, below the
				   // legend.
				   LayoutInflater inflate = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
					LinearLayout layout = (LinearLayout)inflate.inflate(R.layout.admob_layout, null);
					layout.setGravity(Gravity.CENTER_HORIZONTAL);
					contentLayout.addView(layout);
				    adView = (AdView)layout.findViewById(R.id.adView);
					
					// Initiate a generic request to load it with an ad
					AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
					adView.loadAd(adRequest);
				  
				   
    // Listeners are attached only after contentLayout joins scrollView, because attachListeners
    // searches scrollView's tree.
    scrollView.addView(contentLayout);						   	
	attachListeners(scrollView);	// set event listeners for items (variables)
	return scrollView;
}

/**
 * adView is assigned only in onCreateView, so each ad lifecycle call checks it for null first.
 */
@Override
  public void onDestroy() {
    
    // Destroy the AdView.
    if (adView != null) {
      adView.destroy();
    }
    super.onDestroy();
  }

  @Override
  public void onPause() {
    // The ad is paused before the fragment's own pause, and onResume resumes it after
    // super.onResume, so the two calls mirror each other.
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
