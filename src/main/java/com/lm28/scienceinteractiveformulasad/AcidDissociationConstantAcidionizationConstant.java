/*
 * Builds a landscape screen for the acid dissociation relation Ka = [A-] * [H3O+] / [AH]. Four
 * editable columns sit in one row separated by =, * and / signs, followed by Reset and Solve
 * buttons, a legend and an ad banner. onCreate creates the columns and gives their value fields
 * the ids 11, 111, 1111 and 11111. onCreateView adds them to the variables list in equation order
 * and to the screen, then attachListeners finds each field by id to attach its click listener.
 * Solve derives the one empty quantity from the other three, and reset clears all four; the ad
 * view follows the fragment's pause, resume and destroy calls.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.Spanned;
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

public class AcidDissociationConstantAcidionizationConstant  extends Fragment {
ValueReceiver listener;
private FragmentActivity activity;
ScrollView scrollView;
TextView legend;
private int topMargin 	= 0;
private int leftMargin = 0;
/**
 * Holds the four columns in the order Ka, [A-], [H3O+], [AH]; hasExactlyOneEmpty reads indices 0
 * to 3, so that order and count must hold.
 */
private LinkedList variables=new LinkedList(); // variables in equation
ColonePhy acidConstant, anionConcentration, hydroniumConcentration, acidConcentration;
private OperationPhy timesSign, divideSign, equalsSign;
private LinearLayout contentLayout;
private LinearLayout.LayoutParams variableParams;

private AdView adView;

// minimum dimensions needed by layout
int minWidth = 400;
int minHeight = 800;

/**
 * Each value field is found by the id set in onCreate: 11 is Ka, 111 is [A-], 1111 is [H3O+],
 * 11111 is [AH]. Each one gets a listener constructed with this fragment. The lookups only work on
 * a tree that already contains the columns, which is why this is called at the end of
 * onCreateView.
 */
void attachListeners(ViewGroup layout){	
	
	((TextView)layout.findViewById(11)).setOnClickListener(new AcidDissociationConstantClickListener(this)); // add event listener to textview
	((TextView)layout.findViewById(111)).setOnClickListener(new AcidDissociationConstantAcidionizationConstantClickHandler1(this));
	((TextView)layout.findViewById(1111)).setOnClickListener(new AcidDissociationConstantAcidionizationConstantClickHandler2(this));
	((TextView)layout.findViewById(11111)).setOnClickListener(new AcidClickListener(this));
	TextView spareView=(TextView)layout.findViewById(111111); // no variable uses this id
	layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
	}

/**
 * Counts filled value fields among the four columns and returns true only when exactly three are
 * filled. For example, Ka blank with the three concentrations entered gives sum 3 and true, while
 * two blanks give 2 and false.
 */
public boolean hasExactlyOneEmpty(){
	int i=0, sum=0;
	while (i<4) {
		if(((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0)//if filled add one
			sum++;
		i++;
	}
	return sum==3;
}   

/**
 * Reads all four values first, then solves for the single blank one by rearranging Ka =
 * [A-]*[H3O+]/[AH]. Each branch requires the other three values to be positive, which keeps every
 * divisor nonzero. Example: [A-]=0.02, [H3O+]=0.02, [AH]=0.5 gives Ka = 0.0004/0.5 = 0.0008.
 */
public void solve(){
	double a, b, c, d;
	
	a = acidConstant.getVariable();b = anionConcentration.getVariable();
	c = hydroniumConcentration.getVariable();d = acidConcentration.getVariable();
	if(hasExactlyOneEmpty()){
		if(acidConstant.valueView.getText().toString().length() ==0 )
			if(b >0 & c > 0 & d>0)acidConstant.setVariable(b *c/d);
				else  showError();
		// With Ka=0.0008, [H3O+]=0.02 and [AH]=0.5, [A-] = 0.0008*0.5/0.02 = 0.02.
		if(anionConcentration.valueView.getText().toString().length()==0)
			if(a > 0 & c > 0 & d >0)anionConcentration.setVariable(a *d/c);
				else  showError();
		// [H3O+] and [A-] play the same role in the numerator, so their formulas differ only in
		// which of the two is the divisor.
		if(hydroniumConcentration.valueView.getText().toString().length() ==0 )
			if(a >0& b>0 & d>0)hydroniumConcentration.setVariable(d * a/b);
				else  showError();	
		// [AH] is the denominator, so it is found as the product of the two concentrations divided
		// by Ka.
		if(acidConcentration.valueView.getText().toString().length() ==0 )
			if(a >0& b>0 & c>0)acidConcentration.setVariable(b * c/a);
				else  showError();
		}
	else {
		// Reached when none, two or more fields are empty.
		Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		 }
		
	}

/**
 * Empties all four columns so a new set of values can be entered; the layout itself is not
 * rebuilt.
 */
public void reset(){
	acidConstant.clear();anionConcentration.clear() ;
	hydroniumConcentration.clear();acidConcentration.clear();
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
	// onCreate runs before onCreateView, so these four columns and their ids exist when
	// onCreateView places them and attachListeners searches for them.
	acidConstant = new ColonePhy(getActivity());
	acidConstant.valueView.setId(11);	
	
	anionConcentration = new ColonePhy(getActivity());
	anionConcentration.valueView.setId(111);	
			
	hydroniumConcentration = new ColonePhy(getActivity());
	hydroniumConcentration.valueView.setId(1111);
			
	acidConcentration = new ColonePhy(getActivity());
	acidConcentration.valueView.setId(11111);
	
	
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
	text.setText("ACID DISSOCIATION CONSTANT (NOT COMPLETELY IONIZED)");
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
   // The legend has a fixed width of 1200 pixels inside a horizontal scroll view, so it scrolls
   // sideways on narrower screens instead of wrapping.
   HorizontalScrollView legendScrollView= new HorizontalScrollView(getActivity());
   legendScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
   legendScrollView.addView(legendLayout);
   legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
   legend=new TextView(getActivity());
   legend.setBackgroundColor(Color.rgb(255, 210, 179));legend.setMinimumWidth(1200);legend.setMaxWidth(1200);
   legendLayout.addView(legend);
   
   (resetButton).setOnClickListener(new AcidResetClickListener(this));
   
   (solveButton).setOnClickListener(new AcidSolveClickListener(this)); 
	
	contentLayout= new LinearLayout(getActivity());
	contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
	contentLayout.setOrientation( LinearLayout.VERTICAL );
	contentLayout.setMinimumWidth(minWidth);
	contentLayout.setMinimumHeight(minHeight);
	
	
	// The equation row gets its own horizontal scroll view, so the four columns and their signs
	// stay on one line and scroll sideways when wider than the screen.
	HorizontalScrollView secoundScroll= new HorizontalScrollView(getActivity());
	secoundScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
	
	LinearLayout secoundaryContent= new LinearLayout(getActivity());
	secoundScroll.addView(secoundaryContent);
	secoundaryContent.setGravity(Gravity.CENTER_HORIZONTAL);
	
	// Columns are added to variables in the same sequence as to the row, so list index matches
	// on-screen position: variables.get(3) is [AH].
	variables.add(acidConstant);
				   acidConstant.setName("Ka");
				   acidConstant.setUnite("mol/l");
				   
				   secoundaryContent.addView(acidConstant);//this is where the colones are placed
				   
				   acidConstant.setColoneBackgroundColor(Color.rgb(100,125,250) );//for blue background  
					
				   equalsSign=new OperationPhy(getActivity());
				   equalsSign.setName("=");
				   secoundaryContent.addView(equalsSign);
				   
				   variables.add(anionConcentration);
				   // The anion and hydronium names are built with Html.fromHtml and passed to
				   // setName2, so their charge signs show as small superscripts; the plain-text
				   // names use setName.
				   Spanned anionConcentrationName=Html.fromHtml("[A<sup><small>-</small></sup>]");
				   anionConcentration.setName2(anionConcentrationName);
				   anionConcentration.setUnite("mol/l");
				   
				   secoundaryContent.addView(anionConcentration);
				   
				   anionConcentration.setColoneBackgroundColor(Color.rgb(255,255,151) );					   
								   	
				   timesSign = new OperationPhy(getActivity());
				   timesSign.setName("*");
				   secoundaryContent.addView(timesSign);
				   
				   variables.add(hydroniumConcentration);
				   Spanned hydroniumConcentrationName=Html.fromHtml("[H3O<sup><small>+</small></sup>]");
				   hydroniumConcentration.setName2(hydroniumConcentrationName);
				   hydroniumConcentration.setUnite("mol/l");
				 
				   secoundaryContent.addView(hydroniumConcentration);
				   
				   hydroniumConcentration.setColoneBackgroundColor(Color.rgb(144, 238, 144));	
				  
				   // The divide sign comes after [H3O+], so everything to its left after = forms
				   // the numerator and [AH] alone is the divisor.
				   divideSign = new OperationPhy(getActivity());
				   divideSign.setName("/");
				   secoundaryContent.addView(divideSign);
				   
				   variables.add(acidConcentration);
				   acidConcentration.setName("[AH]");
				   acidConcentration.setUnite("mol/l");
				  
				   secoundaryContent.addView(acidConcentration);
				  
				   // [AH] uses the same blue background colour as Ka.
				   acidConcentration.setColoneBackgroundColor(Color.rgb(100,125,250));
				   
				   
				  
				   
				   legend.setTextSize(18);
				   // The legend writes the ion names as plain text ("A-", "H3O+") because it is a
				   // single TextView string, not built with Html.fromHtml.
				   legend.setText("Ka:Acid ionization constant"+"  "+ 
						   		"[A-]:A- ion concentration" +
 						   		"  "+"[H3O+]:Aquated hydronium ion concentration"+"  "+
						   		"[AH]:Not ionized acid concentration ");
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
 * adView is assigned only in onCreateView, so it is checked for null before being destroyed.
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
  // The ad is paused before super.onPause, and onResume resumes it after super.onResume, so the
  // two calls mirror each other.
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
