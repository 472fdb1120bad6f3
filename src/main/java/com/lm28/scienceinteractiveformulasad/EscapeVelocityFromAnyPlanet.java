/*
 * Solves the escape velocity relation Vmin = √(2 · Gp · Mp / r) for whichever one of its four
 * variables is blank. onCreate makes four input columns and tags their text views with ids;
 * onCreateView lays them out between operator labels to spell the formula, adds Reset, Solve and
 * an ad banner, and hands the tree to bindListeners, which looks the columns up by id to attach
 * click handlers. solve runs only when hasOneEmptyVariable reports exactly one blank column, and
 * rejects any non-positive input with an error toast. The ad view follows the fragment's pause,
 * resume and destroy calls.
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
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

public class EscapeVelocityFromAnyPlanet extends Fragment{
	private LinearLayout mainLayout;
	ScrollView scrollView;
	TextView description;
	private FragmentActivity fragmentActivity;
	private int marginTop=0;
	private int marginLeft=0;
	private LinearLayout.LayoutParams layoutParams;
	/**
	 * The four value columns, created in onCreate so they are ready before onCreateView and before
	 * any click handler touches them.
	 */
	ColonePhy vminColone, radiusColone, gravityColone, massColone;
	/**
	 * Non-editable labels placed between the columns; sqrtOp shows the opening "√(2*" and
	 * closeParenOp the closing bracket.
	 */
	private OperationPhy equalsOp, sqrtOp, multiplyOp, divideOp, closeParenOp;
	/**
	 * Holds the columns in the order Vmin, Gp, Mp, r as added in onCreateView; hasOneEmptyVariable
	 * reads the first four entries, so it only works after onCreateView.
	 */
	private LinkedList variableColones= new LinkedList();
	int minWidth=400; int minHeight=800;
	ButtonPressListener callback;
	private AdView adView;
	
	

	/**
	 * Finds the four text views by the ids given in onCreate (11 Vmin, 111 r, 1111 Mp, 11111 Gp),
	 * so it must run after they are attached to v, or the lookup yields null.
	 */
	void bindListeners(ViewGroup v){
		TextView vminTV = (TextView) v.findViewById(11);
		TextView radiusTV = (TextView) v.findViewById(111);
		TextView massTV = (TextView) v.findViewById(1111);
		TextView gravityTV = (TextView) v.findViewById(11111);
		
		
		vminTV.setOnClickListener(new EscapeVelocityFromAnyPlanetVminClick(this));
		radiusTV.setOnClickListener(new EscapeVelocityFromAnyPlanetRadiusClick(this));
		massTV.setOnClickListener(new EscapeVelocityFromAnyPlanetMassClick(this));
		gravityTV.setOnClickListener(new EscapeVelocityFromAnyPlanetGravityClick(this));
				
		
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}



	/**
	 * Counts columns whose text is non-empty and returns true only when exactly three of the four
	 * are filled.
	 */
	public boolean hasOneEmptyVariable(){//check that exactly one variable is empty
		ColonePhy colone;
		int x = 0;
		
		for (int i = 0; i < 4; i++) {
			colone = (ColonePhy) variableColones.get(i);
			
			if (colone.variableText.getText().toString().length() != 0){
				x++;
			}
		}
		if (x == 3){
			return true;
		}
		else{
			return false;
		}
	}
	
	
	
	/**
	 * Every branch demands that the three known values are all positive, which also prevents
	 * dividing by zero. Example with Gp = 2, Mp = 4, r = 1: Vmin = √(2·2·4/1) = √16 = 4. Going
	 * back, Vmin = 4, r = 1, Mp = 4 gives Gp = 16·1/(2·4) = 2; Vmin = 4, r = 1, Gp = 2 gives Mp =
	 * 1·16/(2·2) = 4; Vmin = 4, Gp = 2, Mp = 4 gives r = 2·2·4/16 = 1.
	 */
	public void solve(){
		double vminVar = vminColone.getVariable();
		double gravityVar = gravityColone.getVariable();
		double massVar = massColone.getVariable();
		double radiusVar = radiusColone.getVariable();
		
		
		
		// Only one unknown may be computed at a time; any other count of blank columns shows the
		// toast below instead.
		if (hasOneEmptyVariable()){
			
			//SPEED:
			if (vminColone.variableText.getText().toString().length() == 0){
				if (radiusVar>0 && massVar>0 && gravityVar>0){
					// The square root is taken of a positive quotient, because all three inputs
					// were checked to be above zero.
					vminVar = Math.sqrt(2*gravityVar*massVar/radiusVar);
					vminColone.setVariable(vminVar);
					}
				else{
					showError();
				}
				}
			
			
			
			//GRAVITY CONSTANT:
			if (gravityColone.variableText.getText().toString().length() == 0){
				
				if (radiusVar>0 && vminVar>0 && massVar>0){
				// The Vmin² · r / (2 · Mp) form is obtained by squaring both sides of the formula
				// and isolating Gp.
				gravityVar = vminVar*vminVar*radiusVar/(2*massVar); 
				gravityColone.setVariable(gravityVar);
				}
				else{
					showError();
				}
				}
			
			
			
			//MASS:
			if (massColone.variableText.getText().toString().length() == 0){
				if (radiusVar>0 && vminVar>0 && gravityVar>0){
					// Solved for the mass in the same way: r · Vmin² / (2 · Gp).
					massVar = radiusVar*(vminVar*vminVar)/(2*gravityVar); 
					massColone.setVariable(massVar);
					}
				else{
					showError();
				
				}
				}
			
			
			
			//RADIUS:
			if (radiusColone.variableText.getText().toString().length() == 0){
				if (vminVar>0 && massVar>0 && gravityVar>0){
					// Solved for the radius: 2 · Gp · Mp / Vmin².
					radiusVar = gravityVar*2*massVar/(vminVar*vminVar);
					radiusColone.setVariable(radiusVar);
					}
				else{
					showError();

				}
				}
			
			
			
		}	
		else{
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}	
 	}
	
	
	/**
	 * Clears the four columns through each ColonePhy's own reset.
	 */
	public void reset(){
		vminColone.reset();
		gravityColone.reset();
		massColone.reset();
		radiusColone.reset();
	}
	
	
				
	public void showError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	

	
	
	/**
	 * Throws a ClassCastException naming the activity unless the host implements
	 * ButtonPressListener.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		// Make sure that the container activity has implemented the callback interface
        try {
            callback = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + 
                    " must implement onButtonPressed");
        }
	}

/**
 * The id of each text view is the key that bindListeners uses to find it, so each id here must
 * match a lookup there and be unique in this view tree.
 */
@Override
public void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);


	vminColone = new ColonePhy(getActivity());
	vminColone.variableText.setId(11);
	radiusColone = new ColonePhy(getActivity());
	radiusColone.variableText.setId(111);
	massColone = new ColonePhy(getActivity());
	massColone.variableText.setId(1111);
	gravityColone = new ColonePhy(getActivity());
	gravityColone.variableText.setId(11111);
	
	
	

}



	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		scrollView= new ScrollView(getActivity());
		fragmentActivity=super.getActivity();				
		// The screen is forced to landscape, which gives the wide formula row more room.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);		 
		 
		 
		 layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		 layoutParams.setMargins(marginLeft, marginTop, 0, 0);
		 
		 
		 TextView title=new TextView(getActivity());
		 title.setGravity(Gravity.CENTER_HORIZONTAL);
		 TextView hint = new TextView(getActivity());
		 hint.setText("Touch the variables to change their values(scroll for small screens).");
		 hint.setTextSize(15);
		 
		 title.setTextSize(20);
		 title.setText("ESCAPE VELOCITY FROM ANY PLANET");
		 title.setClickable(false);
		 
		 LinearLayout titleLayout= new LinearLayout(getActivity());
		 titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		 titleLayout.setMinimumWidth(minWidth);
		 titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 titleLayout.addView(title);
		 
		 LinearLayout hintLayout=new LinearLayout(getActivity());
		 hintLayout.setMinimumWidth(minWidth);
		 hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 hintLayout.addView(hint);
		 
		 
		 Button buttonReset=new Button(getActivity());
		 Button buttonSolve=new Button(getActivity());
		 buttonReset.setText("Reset");
		 buttonSolve.setText("Solve");
		 
		 LinearLayout buttonLayout=new LinearLayout(getActivity());
		 buttonLayout.setMinimumWidth(minWidth);
		 buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		 buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 buttonLayout.addView(buttonReset);
		 buttonLayout.addView(buttonSolve);
		 		 
		 LinearLayout descriptionLayout= new LinearLayout(getActivity());
		 HorizontalScrollView descriptionScrollView=new HorizontalScrollView(getActivity());
		 descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		 descriptionScrollView.addView(descriptionLayout);
		 descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		 description=new TextView(getActivity());
		 description.setBackgroundColor(Color.rgb(255, 210, 179));
		 // The description keeps a fixed width of 1200 pixels, and its horizontal scroll view lets
		 // it be read on narrower screens.
		 description.setMinimumWidth(1200);
		 description.setMaxWidth(1200);
		 descriptionLayout.addView(description);
		 
		 		 
		buttonReset.setOnClickListener(new EscapeVelocityFromAnyPlanetResetClick(this));
		buttonSolve.setOnClickListener(new EscapeVelocityFromAnyPlanetSolveClick(this));
		
		
		 // Vertical container stacking the title, hint, formula row, buttons, description and ad
		 // banner in that order.
		 mainLayout= new LinearLayout(getActivity());
		 mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		 mainLayout.setMinimumWidth(minWidth);
		 mainLayout.setMinimumHeight(minHeight);

		 
		 
		 
		 // The formula row can scroll sideways, so all four columns and five operators stay on a
		 // single line.
		 HorizontalScrollView variableScrollView=new HorizontalScrollView(getActivity());
		 variableScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		 LinearLayout variablesLayout= new LinearLayout(getActivity());			 		 
		 variableScrollView.addView(variablesLayout);
		 variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);			 		 
			 

		 
		 	//Speed
		 	variableColones.add(vminColone);
		 	// The row is built left to right as Vmin = √(2* Gp * Mp / r ), so the order of the
		 	// addView calls sets the displayed formula.
		 	vminColone.setName("Vmin");
		 	vminColone.setUnite("m/s");
		 	variablesLayout.addView(vminColone);
		 	vminColone.setColoneBackgroundColor(Color.rgb(100, 125, 250));
			equalsOp= new OperationPhy(getActivity());
			equalsOp.setName("=");
			sqrtOp= new OperationPhy(getActivity());
			sqrtOp.setName("√(2*");
		 	variablesLayout.addView(equalsOp);
		 	variablesLayout.addView(sqrtOp);
		 	
		 //Gravity Constant
	        variableColones.add(gravityColone);
	        gravityColone.setName("Gp");
	        gravityColone.setUnite("N*m²/kg²");
	        variablesLayout.addView(gravityColone);
	        gravityColone.setColoneBackgroundColor(Color.rgb(255, 255, 151));
	        multiplyOp= new OperationPhy(getActivity());
	        multiplyOp.setName("*");
	        variablesLayout.addView(multiplyOp);
		 	 		 	
	     //Mass
		 	variableColones.add(massColone);
		 	massColone.setName("Mp");
		 	massColone.setUnite("kg");
		 	variablesLayout.addView(massColone);
		 	massColone.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		 	divideOp= new OperationPhy(getActivity());
		 	 divideOp.setName("/");
		 	variablesLayout.addView(divideOp);
		 	
		 	
		 //Radius
		 	variableColones.add(radiusColone);
		 	radiusColone.setName("r");
		 	radiusColone.setUnite("m");
		 	variablesLayout.addView(radiusColone);
		 	radiusColone.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		 	closeParenOp= new OperationPhy(getActivity());
		 	 closeParenOp.setName(")");
		 	variablesLayout.addView(closeParenOp);
		 
		description.setTextSize(18);
		description.setText("Vmin:Escape velocity  Gp:Planet gravitational constant  Mp:Planet mass  r:Radius");
			
		mainLayout.addView(titleLayout);		
		mainLayout.addView(hintLayout);
		 mainLayout.addView(variableScrollView);
		 mainLayout.addView(buttonLayout);
		 mainLayout.addView(descriptionScrollView);


		//Adview
		 LayoutInflater adLayoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        // Inflates R.layout.admob_layout without a parent and expects it to hold a view with
	        // id R.id.adView of type AdView.
	        LinearLayout banner = (LinearLayout) adLayoutInflater.inflate(R.layout.admob_layout, null);
	        banner.setGravity(Gravity.CENTER_HORIZONTAL);
	        mainLayout.addView(banner);
	 

	        adView  = (AdView) banner.findViewById(R.id.adView);
	        
	        
	        // Builds an ad request that marks the emulator and one named device as test devices,
	        // then loads it.
	        AdRequest adRequest = new AdRequest.Builder()
            .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice("TEST_DEVICE_ID").build();
	        adView.loadAd(adRequest);
	        
	        
	        
	        // The tree is attached to the scroll view first so that bindListeners can find the
	        // column ids through it.
	        scrollView.addView(mainLayout);
	        bindListeners(scrollView);
	        return scrollView;
	        
			
		 
	}

	
	
	


	
	
	/**
	 * The ad is destroyed before super.onDestroy; the null check skips it if no view was ever
	 * created.
	 */
	@Override
	public void onDestroy() {
	    if (adView != null) {
	        adView.destroy();
	      }
	    super.onDestroy();
	  }

	  /**
	   * The ad is paused before the fragment pauses and, in onResume, resumed only after the
	   * fragment resumes.
	   */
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
