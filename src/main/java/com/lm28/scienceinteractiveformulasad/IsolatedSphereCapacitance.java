/*
 * Builds a landscape screen that shows C = 4*π*εr*ε0*R as a row of editable value cells with
 * operator labels, and solves for whichever one of C, εr or R the user leaves empty, while π and
 * ε0 carry preset values. onCreate makes the five value cells and gives their value views fixed
 * ids. onCreateView lays the cells out with a header, Reset and Solve buttons, a legend and an ad
 * inside a scroll view, and bindClickListeners then finds the value views by those ids to attach
 * one click listener per variable. The public solve() and reset() act on the shared cell fields,
 * and the buttons get listener objects built with this fragment. The ad view follows the
 * fragment's pause, resume and destroy.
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

public class IsolatedSphereCapacitance extends Fragment {

   
    /**
     * Set only in onCreateView, so each lifecycle method checks it for null first.
     */
    private AdView adView;
    private FragmentActivity activity;
    /**
     * Minimum sizes in pixels; minWidth goes to the header, explain, button and content layouts,
     * and minHeight only to the content layout.
     */
    int minWidth=400;
    int minHeight=800;
   
    ScrollView scrollView;
     
     
     
    private LinearLayout contentLayout;
      
    /**
     * Holds the five cells in row order C, π, εr, ε0, R, appended in onCreateView; allButOneFilled
     * reads the first five by index.
     */
    private LinkedList variableCells=new LinkedList();  
     
    /**
     * The host activity, cast to ValueReceiver in onAttach.
     */
    ValueReceiver listener;
     
     ColonePhy capacitanceCell;   
    
     ColonePhy radiusCell;
 
     ColonePhy relativePermittivityCell;    
  
     ColonePhy vacuumPermittivityCell;
    ColonePhy piCell;
    

    TextView legend; 
    
    private OperationPhy operatorEqualsFour;
   
   
    private OperationPhy operatorFirstTimes;
    private OperationPhy operatorSecondTimes;
    private OperationPhy operatorThirdTimes;
    
    private LinearLayout.LayoutParams layoutParams;
    private int topMargin=0;
    private int leftMargin=0;
   
 
       
       
    
     
     /**
      * Looks up the five value views by the ids given in onCreate and attaches one listener per
      * variable. v must already contain the cells, or a lookup returns null and the next call
      * throws. It also sets v to fill its parent's width and wrap its content's height.
      */
     void bindClickListeners(ViewGroup v)
    {
     TextView capacitanceTV=(TextView) v.findViewById(11); 
     TextView radiusTV    = (TextView) v.findViewById(111); 
     TextView vacuumPermittivityTV          = (TextView) v.findViewById(1111); 
     TextView relativePermittivityTV               = (TextView) v.findViewById(11111); 
     TextView piTV               = (TextView) v.findViewById(111111); 
    
    capacitanceTV.setOnClickListener( new  IsolatedSphereCapacitanceClickListener(this));
    radiusTV.setOnClickListener( new  IsolatedSphereRadiusClickListener(this));
    vacuumPermittivityTV.setOnClickListener( new  IsolatedSphereVacuumPermittivityClickListener(this));
    relativePermittivityTV.setOnClickListener( new  IsolatedSphereRelativePermittivityClickListener(this));
    piTV.setOnClickListener( new  IsolatedSpherePiClickListener(this));
     v.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    
     
    /**
     * Counts non-empty value texts among the first five list entries and is true only for exactly
     * four. For example, C empty with the other four filled gives 4 and true, while five filled or
     * two empty gives false. It needs at least five entries, or get throws.
     */
    public boolean allButOneFilled()
    {
        int filledCount=0;
        
        for (int k=0;k<5;k++)
        {
                
            if(((ColonePhy)variableCells.get(k)).valueView.getText().toString().length()!=0)
                    filledCount++;
        }
        
        if(filledCount==4)
           {  
               return true;
              
           }
          else
           {
               return false;
           } 
    }
    
  
  
     
   /**
    * Reads all five values, then, when exactly one cell is empty, computes it from the others and
    * writes it back; otherwise it shows a toast. Only C, εr and R have branches, and π and ε0 are
    * used as read. Each branch checks that the other two of C, εr and R are positive.
    */
   public void solve()
   {
    double variableC                   = capacitanceCell.getVariable(); 
    double variablePi                  = piCell.getVariable();
    double variableErelative           = relativePermittivityCell.getVariable();  
    double variableE0                  = vacuumPermittivityCell.getVariable();    
    double variableR                   = radiusCell.getVariable();    
    
    //check if only one of the variables is empty
    if (allButOneFilled()==true)
    {
       
      // variableC will be calculated 
      
     if (capacitanceCell.valueView.getText().toString().length()==0)
     {
          //check variables used in solving the equation for negativity or zero values
          //or empty variables 
         if(variableErelative>0 && variableR>0 )
          {
          // With π from Math.PI, εr=1, ε0=8.854e-12 and R=1, 4*π is 12.566 and times ε0 gives
          // about 1.1126e-10 F.
          variableC=(4*variablePi*variableErelative*variableE0*variableR);  
          capacitanceCell.setVariable(variableC);// set the calculated variable value in the edit text box
          }
         else
          {
              showCheckVariablesError();
             
          }
          
     }
     
      // variableErelative will be calculated 
     if(relativePermittivityCell.valueView.getText().toString().length()==0)
     {
         if(variableC>0 && variableR>0)
         {
         // εr = C/(R*4*π*ε0); with C=1.1126e-10 and R=1 the denominator is also about 1.1126e-10,
         // giving about 1.
         variableErelative= (variableC)/(variableR*(4*variablePi*variableE0));  
         relativePermittivityCell.setVariable(variableErelative);// set the calculated variable value in the edit text box
         }    
            else
            {
                showCheckVariablesError();
            }
     }   
        // variableR will be calculated
     if(radiusCell.valueView.getText().toString().length()==0)
     {
         if(variableC>0 && variableErelative>0)
          {
         // R = C/(4*π*ε0*εr); with C=2.2253e-10 and εr=1 this gives about 2 m.
         variableR= (variableC)/(variablePi*4*variableE0*variableErelative);
         radiusCell.setVariable(variableR);// set the calculated variable value in the edit text box
          }
         else
          {
              showCheckVariablesError();
          }
     } 
      
      
     
 // this is the end of the solving and new value setting   
   }
  else
   {
     // Reached whenever the count of empty cells is not exactly one.
     Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();   
   }	    
  }

    
  // this method clears the data in the edit boxes   
    public void reset()
    {
       // Clears all five cells, including the π and ε0 cells preset in onCreateView.
       capacitanceCell.clear();
       piCell.clear();      
       relativePermittivityCell.clear(); 
       vacuumPermittivityCell.clear();  
       radiusCell.clear();  
         
    }
      
  // this methods shows an error 
    public void showCheckVariablesError()
    {
	// Shared by each guard in solve that finds a non-positive input.
	Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();         	
    }   
    
    
    
      // this is used to receive data from the activity
    @Override
     public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is attached by the time super.onAttach returns. If it does not implement
        // ValueReceiver, the cast fails with a ClassCastException naming the activity.
        try {
         listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    
    
     // the onCreate method
    @Override
    public void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
       
       
        // The cells are built here, ahead of onCreateView, and each value view gets an id (11,
        // 111, 1111, 11111, 111111) that bindClickListeners must match exactly. The ids must also
        // stay distinct for findViewById to return the right view.
        capacitanceCell           = new ColonePhy(getActivity());
      
     capacitanceCell.valueView.setId(11);
      
      
      
      radiusCell         = new ColonePhy(getActivity());  
     
      radiusCell.valueView.setId(111);
       
       vacuumPermittivityCell         = new ColonePhy(getActivity());  
       
       vacuumPermittivityCell.valueView.setId(1111);
      
      relativePermittivityCell       = new ColonePhy(getActivity());  
    
      relativePermittivityCell.valueView.setId(11111);
      
     
      piCell             = new ColonePhy(getActivity());  
      
       
      piCell.valueView.setId(111111);
        
   
    }
 
   
        // we create the formulas here
     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
       
       scrollView=new ScrollView(getActivity()); 
       
       
        
       
   	    activity = super.getActivity();
        // Requests landscape orientation from the host activity every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);   
   	  
        
          
         // Both margins come from fields that are 0.
         layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
         layoutParams.setMargins(leftMargin,topMargin,0,0);  
   	    
        
        TextView headerText           = new TextView(getActivity());  
        headerText.setGravity(Gravity.CENTER_HORIZONTAL);
       
        TextView explainText         = new TextView(getActivity()); 
        explainText.setText("Touch the variables to change their values(scroll for small screens).");
        explainText.setTextSize(15);
        
        headerText.setTextSize(20);
        headerText.setText("ISOLATED SPHERE CAPACITANCE");
        headerText.setClickable(false);
       
       LinearLayout headerLayout    = new LinearLayout(getActivity());
       headerLayout.setOrientation(LinearLayout.HORIZONTAL);
       headerLayout.setMinimumWidth(minWidth);
       headerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
       headerLayout.addView(headerText);
    
       LinearLayout explainLayout    = new LinearLayout(getActivity());
       explainLayout.setMinimumWidth(minWidth);
       explainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
       explainLayout.addView(explainText);
      
       
    Button reset = new Button(getActivity());
    Button solve = new Button(getActivity());   
    
    reset.setText("Reset");
    solve.setText("Solve");
      
    LinearLayout buttonsLayout=new LinearLayout(getActivity());
    buttonsLayout.setMinimumWidth(minWidth);
    buttonsLayout.setOrientation(LinearLayout.HORIZONTAL); 
    buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    buttonsLayout.addView(reset);
    buttonsLayout.addView(solve);

    LinearLayout legendLayout= new LinearLayout(getActivity());
    HorizontalScrollView legendScrollView=new HorizontalScrollView(getActivity());
    legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
     legendScrollView.addView(legendLayout);

    legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    legend = new TextView(getActivity());
  
    legend.setBackgroundColor(Color.rgb(255, 210, 179));
    legend.setMinimumWidth(1200);
    // Fixed at 1200 pixels, wider than minWidth, so the legend is placed in its own horizontal
    // scroll view.
    legend.setMaxWidth(1200);
    
    legendLayout.addView(legend);
      
    
    reset.setOnClickListener(new IsolatedSphereResetClickListener(this));
    solve.setOnClickListener(new IsolatedSphereSolveClickListener(this));
    
     // this the CONTENT LAYOUT
    contentLayout = new LinearLayout(getActivity()); 
    contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    contentLayout.setBackgroundColor(Color.rgb(200,200,200));
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    contentLayout.setMinimumWidth(minWidth);
    contentLayout.setMinimumHeight(minHeight);
     
    // Lets the five-cell formula row scroll sideways when it is wider than the screen.
    HorizontalScrollView  formulaScrollView=new HorizontalScrollView(getActivity());
    formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    
    
    LinearLayout formulaLayout = new LinearLayout(getActivity()); 
    
    formulaScrollView.addView(formulaLayout);
    formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
 
    // first column C
    variableCells.add(capacitanceCell);    
    
     capacitanceCell.setName("C"); 
     capacitanceCell.setUnite("F"); 
    
    formulaLayout.addView(capacitanceCell);  
    
    capacitanceCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    
    // second column equals(=)
    
    operatorEqualsFour            = new OperationPhy(getActivity());
    
     // One label carries both the equals sign and the factor 4, so the row reads C =4* π * εr * ε0
     // * R.
     operatorEqualsFour.setName("=4*");
    
    formulaLayout.addView(operatorEqualsFour);   
    
    // π is appended second to variableCells, matching its place right after the =4* label.
    variableCells.add(piCell);
    // second variable PI
     
    
     piCell.setName("π"); 
   
     piCell.setUnite("no/dim"); 
    
     formulaLayout.addView(piCell);
      
     piCell.setColoneBackgroundColor(Color.rgb(255,255,151));
      
     //first times 
    
   
    operatorFirstTimes            = new OperationPhy(getActivity());
    
     operatorFirstTimes.setName("*");
    
    formulaLayout.addView(operatorFirstTimes);
      
   // εr goes third in both the list and the row.
   variableCells.add(relativePermittivityCell); 
    // third variable ER
     
    
     relativePermittivityCell.setName("εr"); 
   
     relativePermittivityCell.setUnite("no/dim"); 
    
     formulaLayout.addView(relativePermittivityCell);
      
     relativePermittivityCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
     
      operatorSecondTimes             = new OperationPhy(getActivity());
    
     operatorSecondTimes.setName("*");
     
    formulaLayout.addView( operatorSecondTimes);
      
      
            
    
      // ε0 is fourth; it is preset below like π.
      variableCells.add(vacuumPermittivityCell);
         
     
      vacuumPermittivityCell.setName("ε0"); 
      
      vacuumPermittivityCell.setUnite("C²/(N*m²)"); 
     
      formulaLayout.addView(vacuumPermittivityCell);
      
       vacuumPermittivityCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
      
    // third times
      
    operatorThirdTimes             = new OperationPhy(getActivity());
    
     operatorThirdTimes.setName("*");
     
    formulaLayout.addView( operatorThirdTimes);
      
     
    // R is appended last, giving the list its fifth entry.
    variableCells.add(radiusCell);
    

    
     radiusCell.setName("R"); 
    
     radiusCell.setUnite("m"); 
    
     formulaLayout.addView(radiusCell);
      
     radiusCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
     
   
    
    // here we assign some pre filled values to the constants 
    
       
       
        piCell.setConstant(true,Math.PI);  // PI      
        // π gets Math.PI and ε0 gets 8.854e-12 here, so in normal use C, εr or R is the single
        // empty cell.
        vacuumPermittivityCell.setConstant(true,8.854e-12);  // EPSILON0
      
      
      // here we add the legend text which explains our formula
        legend.setTextSize(18);
        // The legend notes that εr is 1 in vacuum.
        legend.setText("C:ELECTRIC CAPACITANCE  PI:const  εr:Relative permittivity of the medium(=1 in vacuum)  ε0:Permittivity of vacuum  R:Radius");
    
  
    
      // code for the add ** start
    
   contentLayout.addView(headerLayout); 
   // The children stack top to bottom: header, explanation, formula row, buttons, legend, then the
   // ad.
   contentLayout.addView(explainLayout); 
   contentLayout.addView(formulaScrollView);
   contentLayout.addView(buttonsLayout);  
   contentLayout.addView(legendScrollView);
        
   LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(
            Activity.LAYOUT_INFLATER_SERVICE);
    // Inflated with a null root, so the layout's root layout params are not applied before it is
    // appended last.
    LinearLayout admobLayout = (LinearLayout)layoutInflater.inflate(R.layout.admob_layout, null); 
    admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    contentLayout.addView(admobLayout);	
    
    // Kept in the field so the lifecycle methods can pause, resume and destroy the same ad.
    this.adView = (AdView) admobLayout.findViewById(R.id.adView);

    
    // The builder marks the emulator and one more listed device as test devices before loadAd
    // begins.
    AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("TEST_DEVICE_ID")
		    .build();
    // Start loading the ad in the background.
    this.adView.loadAd(adRequest);
        // code for the add ** end

    // THIS IS THE END OF THE CONTENT LAYOUT
      
    
     scrollView.addView(contentLayout);
     
          
        // Must follow scrollView.addView(contentLayout) so the id lookups can reach the cells.
        bindClickListeners(scrollView); 
              
      
             // we return the scroll view holding the content layout
        
        return scrollView;
    }

          

    /**
     * Destroys the ad before the fragment's own teardown; adView is null if no view was ever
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
     * The ad is paused before the fragment pauses.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

  
    /**
     * The ad resumes only after the fragment has resumed.
     */
    @Override
    public void onResume() {
        super.onResume();
        
        if (adView != null) {
            adView.resume();
        }
    }

}
