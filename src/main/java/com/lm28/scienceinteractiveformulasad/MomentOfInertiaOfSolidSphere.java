/*
 * Builds a calculator screen for the formula I = 2·m·r²/5, with editable columns for moment of
 * inertia, mass and radius, plus Reset and Solve buttons. onCreate creates the three ColonePhy
 * columns and assigns their value views fixed ids. onCreateView arranges them between operator
 * symbols, appends them to variableList in the order I, m, r, and binds the click listeners. solve
 * requires exactly one empty column and computes it from the other two, or shows a toast. A banner
 * ad is loaded with the view and follows the fragment's pause, resume and destroy calls.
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

public class MomentOfInertiaOfSolidSphere extends Fragment  
{
	ScrollView scrollView;
	TextView resultView;
	private AdView adView;
	/**
	 * Input columns created once in onCreate. The one whose value text is empty is the unknown.
	 */
	ColonePhy inertiaVar;
	ColonePhy massVar;
	ColonePhy radiusVar;

	/**
	 * Display-only symbols, so the row reads I =2 * m * r ² /5. The arithmetic in solve does not
	 * read them.
	 */
	private OperationPhy equalsOp;
	private OperationPhy timesOp;
	private OperationPhy timesOp2;
	private OperationPhy squaredOp;
	private OperationPhy divideOp;
	
	
	/**
	 * Set in onAttach from the host activity.
	 */
	ButtonPressListener listener;

	/**
	 * Filled in onCreateView as I, m, r. hasOneEmpty indexes positions 0 to 2 and would throw
	 * IndexOutOfBoundsException before that fill.
	 */
	private LinkedList variableList;
	private FragmentActivity activity;
	private LinearLayout.LayoutParams paramsLinear;

	private int marginTop=0;
	private int marginLeft=0;

	private LinearLayout contentLayout;
	
	/**
	 * Minimum pixel sizes applied to the layouts built in onCreateView.
	 */
	int minWidth=400;
	int minHeight=800;

  public MomentOfInertiaOfSolidSphere() 
    { 
    	
    	// Allocated here so onCreateView can append to it.
    	variableList=new LinkedList();
    }
  /**
   * Looks up the value views by the ids given in onCreate and attaches one listener each. It must
   * be called after those views are inside the group, or findViewById yields null and the listener
   * call throws.
   */
  void bindClickListeners(ViewGroup view) {
	    TextView inertiaView;
	    TextView radiusView;
	    TextView massView;
	    
	    // Id 11 is inertia, 111 is radius and 1111 is mass.
	    inertiaView = (TextView) view.findViewById(11);
	    radiusView = (TextView) view.findViewById(111);
	    massView = (TextView) view.findViewById(1111);
        inertiaView.setOnClickListener(new MomentOfInertiaOfSolidSphereFirstClickListener(this));
        radiusView.setOnClickListener(new MomentOfInertiaOfSolidSphereSecondClickListener(this));
        massView.setOnClickListener(new MomentOfInertiaOfSolidSphereThirdClickListener(this));

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	  }
  // true when exactly one of the three variables is left empty
  public boolean hasOneEmpty()
	   {
	        int count=0;
	        for(int i=0;i<3;i++)
	        {
	        	if (( ((ColonePhy) variableList.get(i)).valueView.getText().toString().length()!=0))
	            	count++;

	        }
	        if (count==2)
	        	return true;
	        else
	        	return false;
	    }
  /**
   * With exactly one empty column, only one branch below runs. A zero or negative input in that
   * branch leads to showError instead of a result.
   */
  public void solve()
  {
    double value;
  	// Reads all three values up front. Only the two belonging to filled columns matter to the
  	// branch taken.
  	double variable1= inertiaVar.getVariable();
		double variable2= massVar.getVariable();
		double variable3= radiusVar.getVariable();
        
		if (hasOneEmpty())
		{
        if(inertiaVar.valueView.getText().toString().length()==0)
        {
        	if (variable2>0&&variable3>0)
        	{   value=2*variable2*variable3*variable3/5;
        	    inertiaVar.setVariable(value);            
        	}
        	else
            	this.showError();

        }
        
        if(massVar.valueView.getText().toString().length()==0)
        {
        	// Computes m = 5I/(2r²). For example, I=8 and r=2 give 40/8 = 5. The r>0 check rules
        	// out division by zero.
        	if (variable1>0&&variable3>0)
        	{   value=5*variable1/(2*variable3*variable3);
            massVar.setVariable(value);            
            }
        	else
            	this.showError();
        }
        
        if(radiusVar.valueView.getText().toString().length()==0)
        {
        	// Computes r = sqrt(5I/(2m)). For example, I=8 and m=5 give sqrt(40/10) = 2. Both
        	// inputs are positive, so the square root gets a positive argument.
        	if (variable2>0&&variable1>0)
        	{   value=Math.sqrt(5*variable1/(2*variable2));
        	radiusVar.setVariable(value);   
        	}
        	else
            	this.showError();
        }
		}
		else
            Toast.makeText(this.getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }  public void reset()
    {
		  // Clears all three columns so any one can be left empty for the next solve.
		  inertiaVar.clear();
		  massVar.clear();
		  radiusVar.clear();

    }
    
    public  void showError()
    {
        Toast.makeText(this.getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();

    }

   /**
    * Throws ClassCastException at attach time if the activity does not implement
    * ButtonPressListener.
    */
   @Override
   public void onAttach(Activity activity) 
   {
       super.onAttach(activity);
       try 
       {
           listener = (ButtonPressListener) this.getActivity();
       } 
       catch (ClassCastException e) 
       {
           throw new ClassCastException(activity.toString()+ " must implement onButtonPressed");
       }
   }

	 @Override
 public void onCreate(Bundle savedInstanceState) 
 {
     super.onCreate(savedInstanceState);

     // The ids assigned here are the keys bindClickListeners searches for. onCreate runs before
     // onCreateView, so they are set in time.
     inertiaVar = new ColonePhy(getActivity());
     inertiaVar.valueView.setId(11);

     radiusVar = new ColonePhy(getActivity());
     radiusVar.valueView.setId(111);
     
     massVar = new ColonePhy(getActivity());
     massVar.valueView.setId(1111);
     }
	   
 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
 {
	 scrollView=new ScrollView(this.getActivity());	
	 activity=super.getActivity();
     // Requests landscape orientation on the host activity whenever the view is created.
     this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
     paramsLinear=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	paramsLinear.setMargins(marginLeft,marginTop,0,0);
	
	TextView textView0=new TextView(this.getActivity());
	textView0.setGravity(Gravity.CENTER_HORIZONTAL);
	
	TextView textView10=new TextView(this.getActivity());
	textView10.setText("Touch the variables to change their values(scroll for small screens).");
	textView10.setTextSize(15);
	textView0.setTextSize(20);
	textView0.setText("MOMENT OF INERTIA OF SOLID SPHERE ");
    textView0.setClickable(false);
    
    LinearLayout layoutphy=new LinearLayout(getActivity());
    layoutphy.setOrientation(LinearLayout.HORIZONTAL);
    layoutphy.setMinimumWidth(minWidth);
	layoutphy.setGravity(Gravity.CENTER_HORIZONTAL);
	layoutphy.addView(textView0);
    LinearLayout layoutphy0=new LinearLayout(getActivity());
	layoutphy0.setMinimumWidth(minWidth);
	layoutphy0.setGravity(Gravity.CENTER_HORIZONTAL);
	layoutphy0.addView(textView10);

	Button button1=new Button(getActivity());
	Button button2=new Button(getActivity());

	button1.setText("Reset");
	button2.setText("Solve");

	LinearLayout layoutphy2=new LinearLayout(getActivity());
	layoutphy2.setMinimumWidth(minWidth);
	layoutphy2.setOrientation(LinearLayout.HORIZONTAL);
	layoutphy2.setGravity(Gravity.CENTER_HORIZONTAL);
	layoutphy2.addView(button1);
	layoutphy2.addView(button2);

    HorizontalScrollView scroll2 =new HorizontalScrollView(getActivity());
    ViewGroup.LayoutParams layoutParams2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    scroll2.setLayoutParams(layoutParams2);
    LinearLayout layoutphy3=new LinearLayout(getActivity());
    scroll2.addView(layoutphy3);

	layoutphy3.setGravity(Gravity.CENTER_HORIZONTAL);
	resultView=new TextView(getActivity());
	resultView.setBackgroundColor(Color.rgb(255, 210, 179));
	// The legend has a fixed 1200-pixel width inside a horizontal scroller, so narrow screens
	// scroll it sideways.
	resultView.setMinimumWidth(1200);
	resultView.setMaxWidth(1200);
    layoutphy3.addView(resultView);
    
	// Separate listener objects handle Reset and Solve. Each receives this fragment.
	button1.setOnClickListener(new MomentOfInertiaOfSolidSphereFourthClickListener(this));
    button2.setOnClickListener(new MomentOfInertiaOfSolidSphereFifthClickListener(this));
    
	this.contentLayout = new LinearLayout(getActivity());
	contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    contentLayout.setMinimumWidth(minWidth);
    contentLayout.setMinimumHeight(minHeight);
    
    HorizontalScrollView scroll =new HorizontalScrollView(getActivity());
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    scroll.setLayoutParams(layoutParams);
    LinearLayout layoutphy1=new LinearLayout(getActivity());
    scroll.addView(layoutphy1);

    layoutphy1.setGravity(Gravity.CENTER_HORIZONTAL);
    variableList.add(this.inertiaVar);
 	this.inertiaVar.setName("I");
 	this.inertiaVar.setUnite("kg*m\u00b2");
 	layoutphy1.addView(this.inertiaVar);
 	this.inertiaVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
 	
 	this.equalsOp=new OperationPhy(getActivity());
 	this.equalsOp.setName("=2");
 	layoutphy1.addView(this.equalsOp);
 	
 	this.timesOp=new OperationPhy(getActivity());
 	this.timesOp.setName("*");
 	layoutphy1.addView(this.timesOp);
 	
     variableList.add(massVar);
 	this.massVar.setName("m");
 	this.massVar.setUnite("kg");
 	layoutphy1.addView(this.massVar);
 	this.massVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));
 	
 	this.timesOp2=new OperationPhy(getActivity());
 	this.timesOp2.setName("*");
 	layoutphy1.addView(this.timesOp2);

     variableList.add(radiusVar);
 	this.radiusVar.setName("r");
 	this.radiusVar.setUnite("m");
 	layoutphy1.addView(this.radiusVar);
 	this.radiusVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));
 	
 	this.squaredOp=new OperationPhy(getActivity());
 	this.squaredOp.setName("\u00b2");
 	layoutphy1.addView(this.squaredOp);

 	this.divideOp=new OperationPhy(getActivity());
 	// The divisor shown here is 5, matching the arithmetic in solve.
 	this.divideOp.setName("/5");
 	layoutphy1.addView(this.divideOp);

	resultView.setTextSize(18);
	resultView.setText("I:Moment of inertia  m:Mass of the sphere  r:Radius of the sphere");
	
	// Vertical order is title, hint, formula row, buttons, legend, and then the ad.
	contentLayout.addView(layoutphy);
	contentLayout.addView(layoutphy0);
	contentLayout.addView(scroll);
	contentLayout.addView(layoutphy2);
	contentLayout.addView(scroll2);
	
	LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Inflated without a parent and then added. The layout must hold a view with id adView for the
	// cast and loadAd below.
	LinearLayout adLayout = (LinearLayout) inflater1.inflate(R.layout.admob_layout, null);
	adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.addView(adLayout);
	adView = (AdView) adLayout.findViewById(R.id.adView);
	// Builds the ad request, marking the emulator and one named device id as test devices.
	AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("TEST_DEVICE_ID")
	    .build();
	adView.loadAd(adRequest);
	scrollView.addView(contentLayout);

	// Called last so the value views are already in the tree when their ids are looked up.
	bindClickListeners(scrollView);
    return scrollView;
    
 }
 @Override
 public void onDestroy() 
 {
     // The null check skips cleanup when onCreateView never assigned the ad view.
     if (adView != null) {
         adView.destroy();
     }
     super.onDestroy();
 }

 @Override
 public void onPause() 
 {
     // The ad pauses before the superclass pause runs.
     if (adView != null) {
         adView.pause();
     }
     super.onPause();
 }

 @Override
 public void onResume() 
 {
     super.onResume();
     // The ad resumes after the superclass resume, the reverse of the order in onPause.
     if (adView != null) {
         adView.resume();
     }
 }
}
