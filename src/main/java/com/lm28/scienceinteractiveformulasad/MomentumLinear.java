/*
 * Builds a calculator screen for linear momentum P = m·v, with editable columns for momentum, mass
 * and speed plus Reset and Solve buttons. onCreate creates the three ColonePhy columns and gives
 * their value views fixed ids. onCreateView places them around the "=" and "*" symbols, fills
 * variableList in the order P, m, v, and binds listeners. solve accepts exactly one empty column
 * and derives it from the other two. The sign checks differ per unknown. A banner ad is loaded
 * with the view and tied to the fragment lifecycle.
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

public class MomentumLinear extends Fragment  
{
	ScrollView scrollView;
	TextView resultView;
	private AdView adView;
	/**
	 * Input columns created in onCreate. An empty value text marks the unknown.
	 */
	ColonePhy momentumVar;
	ColonePhy massVar;
	ColonePhy speedVar;

	/**
	 * Display-only symbols, so the row reads P = m * v.
	 */
	private OperationPhy equalsOp;
	private OperationPhy timesOp;

	
	
	/**
	 * Filled in onAttach with the host activity cast to ButtonPressListener.
	 */
	ButtonPressListener listener;

	/**
	 * Appended in onCreateView as P, m, v. hasOneEmpty reads indexes 0 to 2, so it depends on that
	 * fill having happened.
	 */
	private LinkedList variableList;
	private FragmentActivity activity;
	private LinearLayout.LayoutParams paramsLinear;

	private int marginTop=0;
	private int marginLeft=0;

	private LinearLayout contentLayout;

	/**
	 * Minimum pixel sizes for the layouts built in onCreateView.
	 */
	int minWidth=400;
	int minHeight=800;

  public MomentumLinear() 
    { 
    	
    	// Created here so onCreateView can append the columns.
    	variableList=new LinkedList();
    }
  /**
   * Finds the three value views by id and gives each its own listener. Here the First listener
   * goes to the speed view and the Second to the momentum view. It must run once the views are in
   * the group, or the null lookups make setOnClickListener throw.
   */
  void bindClickListeners(ViewGroup view) {
	    TextView momentumView;
	    TextView speedView;
	    TextView massView;
	    
	    // Id 11 is momentum, 111 is speed and 1111 is mass.
	    momentumView = (TextView) view.findViewById(11);
	    speedView = (TextView) view.findViewById(111);
	    massView = (TextView) view.findViewById(1111);
        speedView.setOnClickListener(new MomentumLinearFirstClickListener(this));
        momentumView.setOnClickListener(new MomentumLinearSecondClickListener(this));
        massView.setOnClickListener(new MomentumLinearThirdClickListener(this));

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	  }
  // true when exactly one of the three variables is left empty
  public boolean hasOneEmpty()
	   {
	        // Returns true only when exactly two value texts are non-empty. For example, P=6, m=2
	        // and v empty gives 2, so it returns true.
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
   * Exactly one branch below runs, because exactly one column is empty. Each branch guards only
   * the divisor or the mass it needs.
   */
  public void solve()
  {
    double value;
  	// All three values are read before the check. The branch taken uses only the filled two.
  	double variable1= momentumVar.getVariable();
		double variable2= massVar.getVariable();
		double variable3= speedVar.getVariable();
        
		if (hasOneEmpty())
		{
         if(momentumVar.valueView.getText().toString().length()==0)
         {
         	// Only mass must be positive here, so a negative or zero speed is accepted. For
         	// example, m=2 and v=3 give P=6, and m=2 with v=-3 gives P=-6.
         	if (variable2>0)
        	 {   value=variable2*variable3;
             momentumVar.setVariable(value);            
             }
         	else
             	this.showError();  
        		          	 
         }  
         if(massVar.valueView.getText().toString().length()==0)
         {
         	// A positive product means P and v share a sign and v is nonzero. For example, P=6 and
         	// v=3 give m=2, and P=-6 with v=-3 also gives m=2. v=0 is rejected before the
         	// division.
         	if ((variable1*variable3>0))
        	 {   value=(variable1/variable3);
             massVar.setVariable(value);            
             }
         	else
             	this.showError();  
        		          	 
         }  
         if(speedVar.valueView.getText().toString().length()==0)
         {
         	// Mass must be positive, so P may be zero or negative. For example, P=6 and m=2 give
         	// v=3.
         	if (variable2>0)
        	 {   value=(variable1/variable2);
             speedVar.setVariable(value);            
             }
         	else
             	this.showError();  
        		          	 
         }  
		}
		else
            Toast.makeText(this.getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }  public void reset()
    {
		  // Clears every column so the next solve can pick a new unknown.
		  momentumVar.clear();
		  massVar.clear();
		  speedVar.clear();

    }
    
    public  void showError()
    {
        Toast.makeText(this.getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();

    }
  
  
   /**
    * Fails at attach time with ClassCastException if the activity lacks the ButtonPressListener
    * interface.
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

     // The ids set here are what bindClickListeners looks up. onCreate always precedes
     // onCreateView.
     momentumVar = new ColonePhy(getActivity());
     momentumVar.valueView.setId(11);

     speedVar = new ColonePhy(getActivity());
     speedVar.valueView.setId(111);
     
     massVar = new ColonePhy(getActivity());
     massVar.valueView.setId(1111);
     }
	   
 @Override
 public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) 
 {
	 scrollView=new ScrollView(this.getActivity());	
	 activity=super.getActivity();
     // Requests landscape orientation from the host activity on every view creation.
     this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 
     paramsLinear=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	paramsLinear.setMargins(marginLeft,marginTop,0,0);
	
	TextView textView0=new TextView(this.getActivity());
	textView0.setGravity(Gravity.CENTER_HORIZONTAL);
	
	TextView textView10=new TextView(this.getActivity());
	textView10.setText("Touch the variables to change their values(scroll for small screens).");
	textView10.setTextSize(15);
	textView0.setTextSize(20);
	textView0.setText("MOMENTUM (LINEAR)");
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
	// The legend has a fixed 1200-pixel width inside a horizontal scroller, so it scrolls on
	// narrow screens.
	resultView.setMinimumWidth(1200);
	resultView.setMaxWidth(1200);
    layoutphy3.addView(resultView);
    
	// Reset and Solve are wired to separate listener objects that receive this fragment.
	button1.setOnClickListener(new MomentumLinearFourthClickListener(this));
    button2.setOnClickListener(new MomentumLinearFifthClickListener(this));
    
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
    // This order, P then m then v, must match the indexes hasOneEmpty reads.
    variableList.add(this.momentumVar);
 	this.momentumVar.setName("P");
 	this.momentumVar.setUnite("kg*m/s");
 	layoutphy1.addView(this.momentumVar);
 	this.momentumVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
 	
 	this.equalsOp=new OperationPhy(getActivity());
 	this.equalsOp.setName("=");
 	layoutphy1.addView(this.equalsOp);
 	
 	
     variableList.add(massVar);
 	this.massVar.setName("m");
 	this.massVar.setUnite("kg");
 	layoutphy1.addView(this.massVar);
 	this.massVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));
 	
 	this.timesOp=new OperationPhy(getActivity());
 	this.timesOp.setName("*");
 	layoutphy1.addView(this.timesOp);

     variableList.add(speedVar);
 	this.speedVar.setName("v");
 	this.speedVar.setUnite("m/s");
 	layoutphy1.addView(this.speedVar);
 	this.speedVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));
 	
 	

	resultView.setTextSize(18);
	resultView.setText("P:Linear momentum  m:Mass  v:Speed");
	
	// Stacks title, hint, formula row, buttons and legend vertically, with the ad appended after.
	contentLayout.addView(layoutphy);
	contentLayout.addView(layoutphy0);
	contentLayout.addView(scroll);
	contentLayout.addView(layoutphy2);
	contentLayout.addView(scroll2);
	
	LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	// Inflated with a null parent and then added. The layout must provide a view with id adView.
	LinearLayout adLayout = (LinearLayout) inflater1.inflate(R.layout.admob_layout, null);
	adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	contentLayout.addView(adLayout);
	adView = (AdView) adLayout.findViewById(R.id.adView);
	// The request marks the emulator and one named device id as test devices.
	AdRequest adRequest = new AdRequest.Builder()
	    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
	    .addTestDevice("TEST_DEVICE_ID")
	    .build();
	adView.loadAd(adRequest);
	scrollView.addView(contentLayout);

	// Runs after the whole tree is inside scrollView, so the id lookups succeed.
	bindClickListeners(scrollView);
    return scrollView;
 }
 
 @Override
 public void onDestroy() 
 {
     // adView is null if onCreateView never ran, so cleanup is skipped in that case.
     if (adView != null) {
         adView.destroy();
     }
     super.onDestroy();
 }

 @Override
 public void onPause() 
 {
     // The ad pauses before the superclass pause.
     if (adView != null) {
         adView.pause();
     }
     super.onPause();
 }

 @Override
 public void onResume() 
 {
     super.onResume();
     // The ad resumes after the superclass resume, the reverse of onPause.
     if (adView != null) {
         adView.resume();
     }
 }
}
