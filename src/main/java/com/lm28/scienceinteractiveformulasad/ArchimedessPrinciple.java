/*
 * Solves Archimedes' relation Uf = ρ·g·V. Four ColonePhy columns get fixed view ids in onCreate
 * and are laid out in onCreateView as the row "Uf = ρ * g * V", with g fixed at 9.81, inside a
 * vertical scroll view that also holds a legend and an ad banner. solve() requires exactly three
 * filled columns and computes the empty one among Uf, ρ and V; resetValues clears all four.
 * bindClickListeners finds the inputs by those ids, and the lifecycle methods forward pause,
 * resume and destroy to the ad view.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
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

public class ArchimedessPrinciple extends Fragment {
	
    ButtonPressListener listener;
    
	//legend of the formula
	TextView formulaText;
	
    private LinearLayout.LayoutParams layoutParams; 
    private int topMargin=0;
    private int leftMargin=0;
    
    /**
     * Filled in onCreateView in the order Uf, ρ, g, V; hasThreeValues reads indices 0 to 3, so it
     * needs onCreateView to have run.
     */
    private LinkedList variables= new LinkedList();
    private LinearLayout rootLayout;
    
    int minWidth= 400;
    int minHeight=800;
    
    ScrollView scrollView;
    
    ColonePhy ufVariable;
    ColonePhy volumeVariable;
    ColonePhy gravityVariable;
    ColonePhy densityVariable;
    private OperationPhy equalsOperator;
    
    /**
     * Looks up the four input views by the ids set in onCreate (11 Uf, 111 V, 1111 g, 11111 ρ) and
     * gives each its own click listener constructed with this fragment. The ids must match those
     * in onCreate, or findViewById returns null and setOnClickListener throws.
     */
    void bindClickListeners(ViewGroup root)
    {
    	
    	final TextView col1 = (TextView) root.findViewById(11);
    	final TextView col2 = (TextView) root.findViewById(111);
    	final TextView col3 = (TextView) root.findViewById(1111);
    	final TextView col4 = (TextView) root.findViewById(11111);
    	
    	col1.setOnClickListener(new UfClickListener(this));
    	col2.setOnClickListener(new ArchimedessPrincipleClickListener1(this));
    	col3.setOnClickListener(new ArchimedessPrincipleClickListener2(this));
    	col4.setOnClickListener(new ArchimedessPrincipleClickListener3(this));
    	
    	// The root passed in is the scroll view, which is given full width and content height.
    	root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    
    private OperationPhy multiplyOperator1;
    private OperationPhy multiplyOperator2;
    
	/**
	 * Counts the columns whose input text is non-empty; only a count of exactly 3 returns true, so
	 * 0 to 2 or 4 filled columns are all refused.
	 */
	public boolean hasThreeValues(){
		
		int counter=0;
		boolean areThreeVariables=false;
		ColonePhy columne;
		
		for (int i=0; i<4;i++){
			columne= (ColonePhy) variables.get(i);
			if(columne.valueInput.getText().toString().length()!=0){
				counter++;
			}
			
		}
		
		if (counter==3){
			areThreeVariables=true;
		}
		/*
		 * For loop over rows to see if 3 columns are not empty.
		 */
		
		return areThreeVariables;
	}
	
	public void solve(){
        // All four values are read before the count check; only the two operands of the missing
        // quantity are tested and used.
        double Uf = ufVariable.getVariable();
        double ro = densityVariable.getVariable();
        double g = gravityVariable.getVariable();
        double V = volumeVariable.getVariable();
        
        if(hasThreeValues()){		
			
			//finds the unknown variable and computes only this one
			if(ufVariable.valueInput.getText().toString().length()==0){
				// Uf = ρ·g·V, e.g. ρ = 1000, g = 9.81, V = 0.002 gives 19.62. ρ and V must be
				// positive; g is not checked here.
				if(V>0 && ro>0){	
					ufVariable.setVariable(ro*g*V);					
				}
				else{
					showInputError();
				}
			}
			// ρ = Uf / (V·g); with Uf = 19.62, V = 0.002 and g = 9.81 this gives back 1000.
			if(densityVariable.valueInput.getText().toString().length()==0){
				if(V>0 && Uf>0){	
					densityVariable.setVariable(Uf/(V*g));					
				}
				else{
					showInputError();
				}
			}
			
			// V = Uf / (ρ·g). Since exactly one column is empty, at most one of the three branches
			// runs, and none covers an empty g column, so that case changes nothing.
			if(volumeVariable.valueInput.getText().toString().length()==0){
				if(Uf>0 && ro>0){		
					volumeVariable.setVariable(Uf/(ro*g));					
				}
				else{
					showInputError();
				}
			}
		}
		else{
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Clears all four columns, g included, through each column's reset.
	 */
	public void resetValues(){
		ufVariable.reset();
		densityVariable.reset();
		gravityVariable.reset();
		volumeVariable.reset();
	}
	
	public void showInputError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
    /**
     * The host activity must implement ButtonPressListener, or attaching fails with a
     * ClassCastException naming the activity.
     */
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
        	listener = (ButtonPressListener) getActivity();
        }
        catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    /**
     * Columns are created here, before onCreateView lays them out, and ids go on their input views
     * so bindClickListeners can find them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        
        ufVariable = new ColonePhy(getActivity());  
        ufVariable.valueInput.setId(11);
        volumeVariable = new ColonePhy(getActivity());
        volumeVariable.valueInput.setId(111);
        gravityVariable =  new ColonePhy(getActivity());
        gravityVariable.valueInput.setId(1111);
        densityVariable= new ColonePhy(getActivity());
        densityVariable.valueInput.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    	scrollView= new ScrollView(getActivity());
  
    	activity = super.getActivity();

    	// Forces the host activity into landscape orientation.
    	getActivity().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );      
    	
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        final TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        final TextView legend= new TextView(getActivity());
        legend.setText("Touch the variables to change their values(scroll for small screens).");
        legend.setTextSize(15);
        title.setTextSize(20);
        title.setText("ARCHIMEDES's PRINCIPLE");
      //make the title unclickable
        title.setClickable(false);
        
        final LinearLayout justAboveLayout= new LinearLayout(getActivity());
        justAboveLayout.setOrientation(LinearLayout.HORIZONTAL);
        justAboveLayout.setMinimumWidth(minWidth);
        justAboveLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        justAboveLayout.addView(title);
        
        final LinearLayout directionsLayout= new LinearLayout(getActivity());
        directionsLayout.setMinimumWidth(minWidth);
        directionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        directionsLayout.addView(legend);
        
        //reset and solve layout horizontal--------------------------------------------------------------------------------------------
        Button reset = new Button(getActivity());
        Button solve= new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        
        final LinearLayout resetSolveLayout= new LinearLayout(getActivity());
        resetSolveLayout.setMinimumWidth(minWidth);
        resetSolveLayout.setOrientation(LinearLayout.HORIZONTAL);
        resetSolveLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        resetSolveLayout.addView(reset);
        resetSolveLayout.addView(solve);
        
        //---------------------------------------------------------------------------------------------------
        final LinearLayout formulaLayout= new LinearLayout(getActivity());
        HorizontalScrollView horizontalScroll1= new HorizontalScrollView(getActivity());
        horizontalScroll1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalScroll1.addView(formulaLayout);

        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

    	formulaText= new TextView(getActivity());
    	formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
    	// Fixed 1200-pixel width; the wrapping horizontal scroll view lets narrower screens scroll
    	// across the legend.
    	formulaText.setMinimumWidth(1200);
    	formulaText.setMaxWidth(1200);
        formulaLayout.addView(formulaText);
        
        //binding click listeners with buttons reset and solve
        reset.setOnClickListener(new ArchimedesResetAction(this));
        solve.setOnClickListener(new SolveArchimedesListener(this));
        
        //we create the layout to host all the little intermediary layouts on vertical mode        
        rootLayout =new LinearLayout(getActivity());
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        rootLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setMinimumWidth(minWidth);
        rootLayout.setMinimumHeight(minHeight);
        
        HorizontalScrollView horizontalScroll= new HorizontalScrollView(getActivity());
        horizontalScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // Holds the formula row, wrapped in a horizontal scroll so the whole equation stays
        // reachable on narrow screens.
        final LinearLayout V = new LinearLayout(getActivity());
        horizontalScroll.addView(V);
        V.setGravity(Gravity.CENTER_HORIZONTAL);
        
        variables.add(ufVariable);
        ufVariable.setName("Uf");
        ufVariable.setUnite("kg*m/s\u00B2");
        V.addView(ufVariable);
        ufVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        
        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        V.addView(equalsOperator);
        
        variables.add(densityVariable);
        densityVariable.setName("\u03C1");
        densityVariable.setUnite("kg/m\u00B3");
        V.addView(densityVariable);
        densityVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        
        multiplyOperator1 = new OperationPhy(getActivity());
        multiplyOperator1.setName("*");
        V.addView(multiplyOperator1);
        
        variables.add(gravityVariable);
        gravityVariable.setName("g");
        gravityVariable.setUnite("m/s\u00B2");
        V.addView(gravityVariable);
        gravityVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
      
        multiplyOperator2 = new OperationPhy(getActivity());
        multiplyOperator2.setName("*");
        V.addView(multiplyOperator2);
        
        
        
        variables.add(volumeVariable);
        volumeVariable.setName("V");
        volumeVariable.setUnite("m\u00B3");
        V.addView(volumeVariable);
        volumeVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
          
        // g is set as a constant with value 9.81 m/s².
        gravityVariable.setConstant(true, 9.81);
        
        formulaText.setTextSize(18);
        formulaText.setText("Uf:Upword force  \u03C1:Density of the fluid  g:Acceleration of free fall  V:Volume of the fluid displaced");

        rootLayout.addView(justAboveLayout);
        rootLayout.addView(directionsLayout);
        rootLayout.addView(horizontalScroll);
        rootLayout.addView(resetSolveLayout);
        rootLayout.addView(horizontalScroll1);
        
  
    LinearLayout layoutAds;
	
	LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService
			      (Activity.LAYOUT_INFLATER_SERVICE);
	// Inflated with no parent, then added as the last child of rootLayout.
	layoutAds = (LinearLayout)inflater1.inflate(R.layout.admob_layout,null);
	
	layoutAds.setGravity(Gravity.CENTER_HORIZONTAL);
     
    rootLayout.addView(layoutAds);
    
    mAdView = (AdView)layoutAds.findViewById(R.id.adView);
	// The request registers the emulator and one more device id as test devices before loading
	// into the banner.
	AdRequest adRequest1 = new AdRequest.Builder()
    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
    .addTestDevice("TEST_DEVICE_ID").build();
	mAdView.loadAd(adRequest1);
        
    
	
    // rootLayout must be inside scrollView before bindClickListeners runs, since the id lookups
    // search the scroll view's descendants.
    scrollView.addView(rootLayout);
    bindClickListeners(scrollView);
    
    return scrollView;
    
    }

	/**
	 * Null until onCreateView assigns it, which is why the lifecycle methods below test it.
	 */
	private AdView mAdView;
	private FragmentActivity activity;
    
	/** Called before the fragment is destroyed. */
	  @Override
	  public void onDestroy() {
	    // Destroy the AdView.
	    if (mAdView != null) {
	      mAdView.destroy();
	    }
	    super.onDestroy();
	  }

	  /** Called when leaving the fragment. */
	  @Override
	  public void onPause() {
	    // The banner is paused before the fragment itself pauses, while onResume resumes it after
	    // super.onResume.
	    if (mAdView != null) {
	      mAdView.pause();
	    }
	    super.onPause();
	  }

	  /** Called when returning to the fragment. */
	  @Override
	  public void onResume() {
	    super.onResume();
	    if (mAdView != null) {
	      mAdView.resume();
	    }
	  }
    

}
