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

/**
 * Calculator screen for I = m * r² / 2. The user fills any two cells and Solve computes the third.
 * The host activity must implement ButtonPressListener.
 */
public class MomentOfInertiaOfAThinDiscAxisAtTheCenter extends Fragment{
	
	ButtonPressListener listener;
	ScrollView scrollView;
	private LinearLayout panel;
	private LinearLayout.LayoutParams rowParams;
	TextView description;//description of the formula
	private FragmentActivity activity;
	private int marginTop = 0, marginLeft = 0;
	ColonePhy inertiaCell,massCell,radiusCell; 
	private OperationPhy equalsSign,multiplySign,squareSign,divideBy2Sign;
	private AdView adView;
	private LinkedList cells=new LinkedList<>();
	int minWidth=400;//minimum width of the formula
	int minHeight=800;//minimum height of the formula
	
	/******Add a ClickListener for each cells******/
	void bindClickListeners(ViewGroup layout) {
	    // In onCreate, id 11 is the inertia cell, 111 the radius cell and 1111 the mass cell.
	    // findViewById searches below layout, so the cells must already be attached or these
	    // return null and the calls below throw.
	    TextView first = (TextView) layout.findViewById(11);
	    TextView second = (TextView) layout.findViewById(111);
	    TextView third = (TextView) layout.findViewById(1111);
	    
	    first.setOnClickListener(new MomentOfInertiaOfAThinDiscAxisAtTheCenterFirstClickListener(this));
	    second.setOnClickListener(new MomentOfInertiaOfAThinDiscAxisAtTheCenterSecondClickListener(this));
	    third.setOnClickListener(new MomentOfInertiaOfAThinDiscAxisAtTheCenterThirdClickListener(this));
	   
	    layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 
	            LayoutParams.WRAP_CONTENT));
	    
	}
	/****Executed when the user clicks the SOLVE button*****/
	public void solve(){
		// Read before knowing which cell is empty; each branch below uses only the two filled
		// cells.
		double inertia=inertiaCell.getVariable();
		double mass=massCell.getVariable();
		double radius=radiusCell.getVariable();
		//Check if there are exactly 2 cells' text different than "" 
		if(hasExactlyTwoValues()){
			if(inertiaCell.valueText.getText().toString().length()==0){
				// Example: m=2, r=3 gives I=2*9/2=9.
				if(mass>0 && radius>0){
					inertia=mass*radius*radius/2;
					inertiaCell.setVariable(inertia);
				}else{
					showCheckError();
				}
			}
			if(massCell.valueText.getText().toString().length()==0){
				// r of 0 would divide by zero. The factor 2 undoes the /2 in the formula. Example:
				// I=9, r=3 gives m=18/9=2.
				if(inertia>0 && radius>0){
					mass=2*inertia/(radius*radius);
					massCell.setVariable(mass);
				}else{
					showCheckError();
				}
			}
			if(radiusCell.valueText.getText().toString().length()==0){
				// Both positive keeps the square root off a negative quotient and m off zero.
				// Example: I=9, m=2 gives r=sqrt(9)=3.
				if(mass>0 && inertia>0){
					radius=Math.sqrt((inertia*2/mass));
					radiusCell.setVariable(radius);
				}else{
					showCheckError();
				}
			}
			
		}else{
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	/**Executed when the user clicks the RESET button**/
	public void reset(){
		inertiaCell.clear();
		massCell.clear();
		radiusCell.clear();
	}
	/****Check if there are exactly two values in the cells****/
	public boolean hasExactlyTwoValues(){
		// Only text length is tested, so any non-empty text counts as filled. cells is filled in
		// onCreateView; before then LinkedList.get throws IndexOutOfBoundsException.
		int counter=0;
		//Check the first three cells if they contain something
		for(int i=0;i<3;i++){
			ColonePhy cell=(ColonePhy) cells.get(i);
			if(cell.valueText.getText().toString().length()!=0){
				counter++;
			}
		}
		if(counter==2){
			return true;
		}else{
			return false;
		}
	}
	/****Executed whenever the user doesn't fill the cells correctly****/
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onAttach(Activity activity) {
	    super.onAttach(activity);
	    try {
	        // getActivity() is set once super.onAttach has run. A host without ButtonPressListener
	        // fails at attach time.
	        listener = (ButtonPressListener) getActivity();
	    } catch (ClassCastException e){
	        throw new ClassCastException(activity.toString() + 
	                " must implement onButtonPressed");
	    }
	}
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// The cells are built here, not in onCreateView, so the same objects are reused whenever
		// the view is built. The ids decide which click listener each cell receives in
		// bindClickListeners.
		inertiaCell=new ColonePhy(this.getActivity());
		inertiaCell.valueText.setId(11);
		radiusCell=new ColonePhy(this.getActivity());
		radiusCell.valueText.setId(111);
		massCell=new ColonePhy(this.getActivity());
		massCell.valueText.setId(1111);
	}//End onCreate
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState){
		//Create a ScrollView for the panel
		scrollView=new ScrollView(getActivity());
		activity=super.getActivity();
		// Asking a portrait activity for landscape can make Android recreate it, which runs this
		// method again.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		rowParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		rowParams.setMargins(marginLeft,marginTop,0, 0);//Set the left and top margins of the row parameters
		//Set title
		TextView title=new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		//Set hint under the title
		TextView hint=new TextView(getActivity());
		hint.setText("Touch the variables to change their values(scroll for small screens).");
		hint.setTextSize(15);
		title.setTextSize(20);
		title.setText("MOMENT OF INERTIA OF A THIN DISC (AXIS AT THE CENTER)");
		title.setClickable(false); 
		//Put the title in its own layout
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		
		LinearLayout hintLayout=new LinearLayout(getActivity());
		hintLayout.setMinimumWidth(minWidth);
		hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		hintLayout.addView(hint);
		//Create the Reset and Solve buttons
		Button reset=new Button(getActivity());
		Button solve=new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");
		//Put the Reset and Solve buttons on the same layout
		LinearLayout buttonLayout=new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);
		//Create the description field for the formula
		LinearLayout descriptionLayout=new LinearLayout(getActivity());//Container for the scrollview
		HorizontalScrollView descriptionScrollLayout=new HorizontalScrollView(getActivity());//Horizontal scrollview
		descriptionScrollLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));//Set scrollview measures
		descriptionScrollLayout.addView(descriptionLayout);//Add the container to the scrollview
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);//Set the gravity(center of the horizontal scrollview
		description=new TextView(getActivity());//Create a new textview for the description
		description.setBackgroundColor(Color.rgb(255, 210, 179));//Customise the textview background color
		// A fixed 1200-pixel width keeps the description on one line; the surrounding
		// HorizontalScrollView lets narrow screens scroll.
		description.setMinimumWidth(1200);
		description.setMaxWidth(1200);
		descriptionLayout.addView(description);//Add the description textview to the container  
		//Set listener to the Reset button
		reset.setOnClickListener(new MomentOfInertiaOfAThinDiscAxisAtTheCenterFourthClickListener(this));
		//Set listener to the Solve button
		solve.setOnClickListener(new MomentOfInertiaOfAThinDiscAxisAtTheCenterFifthClickListener(this));
		//Create the inner panel containing everything(the formula,the buttons,the description)
		panel=new LinearLayout(getActivity());
		panel.setGravity(Gravity.CENTER_HORIZONTAL);
		panel.setBackgroundColor(Color.rgb(200, 200, 200));
		panel.setOrientation(LinearLayout.VERTICAL);
		panel.setMinimumWidth(minWidth);
		panel.setMinimumHeight(minHeight);
		//Create the horizontal scrollview for the formula
		HorizontalScrollView scrollLayout=new HorizontalScrollView(getActivity());
		scrollLayout.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		//Create a container for the formula
		LinearLayout phyLayout=new LinearLayout(getActivity());
		scrollLayout.addView(phyLayout);//Add the container to the horizontal scrollview
		phyLayout.setGravity(Gravity.CENTER_HORIZONTAL);//Set gravity of the horizontal scrollview(center)
		//Create the "I" cell and add it to the layout
		cells.add(inertiaCell);
		inertiaCell.setName("I");
		inertiaCell.setUnite("kg*m²");
		phyLayout.addView(inertiaCell);
		inertiaCell.setColoneBackgroundColor(Color.rgb(100,125,250));
		//Create the "=" sign and add it to the layout
		equalsSign=new OperationPhy(getActivity());
		equalsSign.setName("=");
		phyLayout.addView(equalsSign);
		//Create the "m" cell and add it to the layout
		cells.add(massCell);
		massCell.setName("m");
		massCell.setUnite("kg");
		phyLayout.addView(massCell);
		massCell.setColoneBackgroundColor(Color.rgb(255,255,151));
		//Create the "*" sign and add it to the layout
		multiplySign=new OperationPhy(getActivity());
		multiplySign.setName("*");
		phyLayout.addView(multiplySign);
		//Create the "r" cell and add it to the layout
		cells.add(radiusCell);
		radiusCell.setName("r");
		radiusCell.setUnite("m");
		phyLayout.addView(radiusCell);
		radiusCell.setColoneBackgroundColor(Color.rgb(144,238,144));
		//Create the "²" sign and add it to the layout
		squareSign=new OperationPhy(getActivity());
		squareSign.setName("²");
		phyLayout.addView(squareSign);
		//Create the "/2" sign and add it to the layout
		divideBy2Sign=new OperationPhy(getActivity());
		divideBy2Sign.setName("/2");
		phyLayout.addView(divideBy2Sign);
		//Write the description of each variable from the formula
		description.setTextSize(18);
		description.setText("I:Moment of inertia  m:Mass of the disc  r:Radius of the disc");
		//Add the rows to the panel
		panel.addView(titleLayout);
		panel.addView(hintLayout);
		panel.addView(scrollLayout);
		panel.addView(buttonLayout);
		panel.addView(descriptionScrollLayout);
		
		//Inflate the ad layout and load an ad into it
		LayoutInflater layoutInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with no parent; it gets its layout params only when panel adds it.
	    LinearLayout adView=(LinearLayout)layoutInflater.inflate(R.layout.admob_layout, null);
	    adView.setGravity(Gravity.CENTER_HORIZONTAL);
		panel.addView(adView);
		// The local adView is the wrapper layout. The field holds the AdView inside it, used by
		// onPause, onResume and onDestroy.
		this.adView=(AdView) adView.findViewById(R.id.adView);
		// The emulator and the listed test device are served test ads.
		AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
	    this.adView.loadAd(adRequest);
		//Add a click listener to every cell
		scrollView.addView(panel);
		bindClickListeners(scrollView);
		return scrollView;
	}
	
	/*********Called before the activity is destroyed*********/
	  @Override
	  public void onDestroy() {
	    // The field stays null if onCreateView never ran, hence the null checks here and in
	    // onResume and onPause.
	    if (adView != null)
	      adView.destroy();
	    super.onDestroy();
	  }
	  /*********Called when returning to the activity*******/
	  @Override
	  public void onResume() {
	    super.onResume();
	    if (adView != null)
	      adView.resume();
	  }
	  /**********Called when leaving the activity**********/
	  @Override
	  public void onPause() {
	    if (adView != null)
	      adView.pause();
	    super.onPause();
	  }
}//End class MomentOfInertiaOfAThinDiscAxisAtTheCenter
