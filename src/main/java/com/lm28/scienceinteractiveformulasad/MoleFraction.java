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
 * Calculator screen for xi = ni / nt. The user fills any two of the three cells and Solve computes
 * the third. The host activity must implement ButtonPressListener.
 */
public class MoleFraction extends Fragment{
	
	ButtonPressListener listener;
	ScrollView scrollView;
	private LinearLayout panel;
	private LinearLayout.LayoutParams rowParams;
	TextView description;//description of the formula
	private FragmentActivity activity;
	private int marginTop = 0, marginLeft = 0;
	ColonePhy xiCell,niCell,ntCell; 
	private OperationPhy equalsSign,divideSign;
	private AdView adView;
	private LinkedList cells=new LinkedList<>();
	int minWidth=400;//minimum width of the formula
	int minHeight=800;//minimum height of the formula
	
	/******Add a ClickListener for each cells******/
	void bindClickListeners(ViewGroup layout) {
	    // These ids are the ones onCreate gives each cell's valueText: 11 is xi, 111 is ni, 1111
	    // is nt. findViewById searches below layout, so the cells must already be attached there,
	    // or these return null and the calls below throw.
	    TextView first = (TextView) layout.findViewById(11);
	    TextView second = (TextView) layout.findViewById(111);
	    TextView third = (TextView) layout.findViewById(1111);
	    
	    first.setOnClickListener(new MoleFractionFirstClickListener(this));
	    second.setOnClickListener(new MoleFractionSecondClickListener(this));
	    third.setOnClickListener(new MoleFractionThirdClickListener(this));
	   
	    layout.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 
	            LayoutParams.WRAP_CONTENT));
	    
	}
	/****Executed when the user clicks the SOLVE button*****/
	public void solve(){
		// Read before knowing which cell is empty; each branch below uses only the two filled
		// cells.
		double xi=xiCell.getVariable();
		double ni=niCell.getVariable();
		double nt=ntCell.getVariable();
		//Check if there are exactly 2 cells' text different than "" 
		if(hasExactlyTwoValues()){
			if(xiCell.valueText.getText().toString().length()==0){
				// Both must be positive: nt of 0 would divide by zero, and zero or negative
				// amounts are refused. Example: ni=2, nt=8 gives xi=0.25.
				if(ni>0 && nt>0){
					xi=ni/nt;
					xiCell.setVariable(xi);
				}else{
					showCheckError();
				}
			}
			if(niCell.valueText.getText().toString().length()==0){
				// Example: nt=8, xi=0.25 gives ni=2.
				if(nt>0 && xi>0){
					ni=nt*xi;
					niCell.setVariable(ni);
				}else{
					showCheckError();
				}
			}
			if(ntCell.valueText.getText().toString().length()==0){
				// xi of 0 would divide by zero. Example: ni=2, xi=0.25 gives nt=8.
				if(ni>0 && xi>0){
					nt=ni/xi;
					ntCell.setVariable(nt);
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
		xiCell.clear();
		niCell.clear();
		ntCell.clear();
	}
	/****Check if there are exactly two values in the cells****/
	public boolean hasExactlyTwoValues(){
		// Only the length of the text is tested, so any non-empty text counts as filled. cells is
		// filled in onCreateView, so calling this before the view exists makes LinkedList.get
		// throw IndexOutOfBoundsException.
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
	        // fails here, at attach time, not on the first button press.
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
		// the view is built. The ids must stay in step with bindClickListeners.
		xiCell=new ColonePhy(this.getActivity());
		xiCell.valueText.setId(11);
		niCell=new ColonePhy(this.getActivity());
		niCell.valueText.setId(111);
		ntCell=new ColonePhy(this.getActivity());
		ntCell.valueText.setId(1111);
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
		title.setText("MOLE FRACTION");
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
		// A fixed 1200-pixel width keeps the description on one line. The HorizontalScrollView
		// around it lets narrower screens scroll.
		description.setMinimumWidth(1200);
		description.setMaxWidth(1200);
		descriptionLayout.addView(description);//Add the description textview to the container  
		//Set listener to the Reset button
		reset.setOnClickListener(new MoleFractionFourthClickListener(this));
		//Set listener to the Solve button
		solve.setOnClickListener(new MoleFractionFifthClickListener(this));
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
		//Create the "xi" cell and add it to the layout
		cells.add(xiCell);
		xiCell.setName("xi");
		xiCell.setUnite("mol/mol");
		phyLayout.addView(xiCell);
		xiCell.setColoneBackgroundColor(Color.rgb(100,125,250));
		//Create the "=" sign and add it to the layout
		equalsSign=new OperationPhy(getActivity());
		equalsSign.setName("=");
		phyLayout.addView(equalsSign);
		//Create the "ni" cell and add it to the layout
		cells.add(niCell);
		niCell.setName("ni");
		niCell.setUnite("mol");
		phyLayout.addView(niCell);
		niCell.setColoneBackgroundColor(Color.rgb(255,255,151));
		//Create the "/" sign and add it to the layout
		divideSign=new OperationPhy(getActivity());
		divideSign.setName("/");
		phyLayout.addView(divideSign);
		//Create the "nt" cell and add it to the layout
		cells.add(ntCell);
		ntCell.setName("nt");
		ntCell.setUnite("mol");
		phyLayout.addView(ntCell);
		ntCell.setColoneBackgroundColor(Color.rgb(144,238,144));
		//Write the description of each variable from the formula
		description.setTextSize(18);
		description.setText("xi:Mole fraction  ni:Number of moles of the constituent i  nt:Total number of moles in the mixture");
		//Add the rows to the panel
		panel.addView(titleLayout);
		panel.addView(hintLayout);
		panel.addView(scrollLayout);
		panel.addView(buttonLayout);
		panel.addView(descriptionScrollLayout);
		
		//Inflate the ad layout and load an ad into it
		LayoutInflater layoutInflater=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	    // Inflated with no parent; it gets its layout params only when panel adds it below.
	    LinearLayout adView=(LinearLayout)layoutInflater.inflate(R.layout.admob_layout, null);
	    adView.setGravity(Gravity.CENTER_HORIZONTAL);
		panel.addView(adView);
		// The local adView is the wrapper layout. The field holds the AdView inside it, which
		// onPause, onResume and onDestroy use.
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
}//End class MoleFraction
