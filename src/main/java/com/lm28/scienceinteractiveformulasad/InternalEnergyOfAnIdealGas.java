/*
 * Builds a landscape screen that shows Ei = 3*n*Rg*T/2 as a row of editable value cells and
 * operator labels, and solves for whichever one of Ei, n or T the user leaves empty. onCreate
 * makes the four value cells and gives their value views fixed ids. onCreateView lays the cells
 * out with a header, Reset and Solve buttons, a legend and an ad inside a vertical scroll view,
 * then finds the value views by those ids to attach one click listener per variable. The buttons
 * get listener objects built with this fragment, while the public solve() and reset() both work on
 * the shared cell fields. The ad view is paused, resumed and destroyed along with the fragment.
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

/**
 * This fragment illustrates the formula of INTERNAL ENERGY OF AN IDEAL GAS
 */
public class InternalEnergyOfAnIdealGas extends Fragment {

   
    /**
     * Set only in onCreateView, so the lifecycle methods below check it for null before use.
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
     * Holds the value cells in formula order Ei, n, Rg, T, appended in onCreateView;
     * allButOneFilled reads its first four entries by index, so they must be added before solve
     * runs.
     */
    private LinkedList variableCells=new LinkedList(); 
     
    /**
     * The host activity, cast to ValueReceiver in onAttach.
     */
    ValueReceiver listener;
     
      ColonePhy molesCell;
 
     ColonePhy temperatureCell;    
  
   
    ColonePhy gasConstantCell;
    ColonePhy internalEnergyCell;

    TextView legend; 
    
    private OperationPhy operatorEquals;
    private OperationPhy operatorThree;
    private OperationPhy operatorFirstTimes;
    private OperationPhy operatorSecondTimes;
    private OperationPhy operatorThirdTimes;
    private OperationPhy operatorDivideByTwo;
   
     
    private LinearLayout.LayoutParams layoutParams;
    private int topMargin=0;
    private int leftMargin=0;
   
 
       
       
    
     
     /**
      * Finds each value view by the id it was given in onCreate and attaches that variable's click
      * listener. It must run after the cells are inside v, or a lookup returns null and
      * setOnClickListener throws. It also makes v fill its parent's width and wrap its content's
      * height.
      */
     void bindClickListeners(ViewGroup v)
    {
     TextView internalEnergyTV            = (TextView) v.findViewById(11);
     TextView temperatureTV    = (TextView) v.findViewById(111); 
     TextView gasConstantTV          = (TextView) v.findViewById(1111); 
     TextView molesTV               = (TextView) v.findViewById(11111); 
     
    internalEnergyTV.setOnClickListener( new  InternalEnergyEiClickListener(this));
    temperatureTV.setOnClickListener( new  InternalEnergyTemperatureClickListener(this));
    gasConstantTV.setOnClickListener( new  InternalEnergyGasConstantClickListener(this));
    molesTV.setOnClickListener( new  InternalEnergyMolesClickListener(this));
    
     v.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    
     
    /**
     * Counts cells with non-empty value text among the first four list entries, and is true only
     * for exactly three. For example, Ei empty with n, Rg and T filled gives 3 and true, while all
     * four filled gives 4 and false. It needs at least four entries in variableCells, or get
     * throws.
     */
    public boolean allButOneFilled()
    {
        int filledCount=0;
         
        for (int k=0;k<4;k++)
        {
                
            if(((ColonePhy)variableCells.get(k)).valueView.getText().toString().length()!=0)
                    filledCount++;
        }
        
        if(filledCount==3)
           {  
               return true;
              
           }
          else
           {
               return false;
           } 
    }
    
  
  
     
   /**
    * Reads all four cell values first, then, if exactly one cell is empty, computes that one from
    * the other three and writes it back; otherwise it shows a toast asking for one empty variable.
    * Only Ei, n and T have a branch. Each branch requires its two user-varied inputs to be
    * positive, and Rg is used as read.
    */
   public void solve()
   {
    double variableEI                  = internalEnergyCell.getVariable(); 
    double variableN                   = molesCell.getVariable();
    double variableRg                  = gasConstantCell.getVariable();  
    double variableT                   = temperatureCell.getVariable();    
    
    
    //check if only one of the variables is empty
    if (allButOneFilled()==true)
    {
       
      // variableEi will be calculated 
      
     if (internalEnergyCell.valueView.getText().toString().length()==0)
     {
          //check variables used in solving the equation for negativity or zero values
          //or empty variables 
         if(variableT>0 && variableN>0)
          {
          // With n=2, Rg=8.31434 and T=300, 3*2*8.31434*300 = 14965.812, halved to 7482.906 J.
          variableEI=(3*variableN*variableRg*variableT)/2;  
          internalEnergyCell.setVariable(variableEI);// set the calculated variable value in the edit text box
          }
         else
          {
              showCheckVariablesError();
             
          }
          
     }
     
      // variableN will be calculated 
     if(molesCell.valueView.getText().toString().length()==0)
     {
         if(variableT>0 && variableEI>0)
         {
         // Inverse of the formula, n = 2*Ei/(3*Rg*T); with Ei=7482.906, T=300 and Rg=8.31434 this
         // gives 14965.812/7482.906 = 2.
         variableN= (2*variableEI)/(variableT*3*variableRg);  
         molesCell.setVariable(variableN);// set the calculated variable value in the edit text box
         }    
            else
            {
                showCheckVariablesError();
            }
     }   
        // variableT will be calculated
     if(temperatureCell.valueView.getText().toString().length()==0)
     {
         if(variableEI>0 && variableN>0)
          {
         // T = 2*Ei/(3*n*Rg); the same numbers with n=2 give 14965.812/49.88604 = 300.
         variableT= (variableEI*2)/(variableN*3*variableRg);
         temperatureCell.setVariable(variableT);// set the calculated variable value in the edit text box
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
     // Reached when zero, two or more cells are empty, or when all four are filled.
     Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();   
   }	    
  }

    
  // this method clears the data in the edit boxes   
    public void reset()
    {
        
      // Clears every cell, the Rg cell that onCreateView preset included.
      internalEnergyCell.clear();
      molesCell.clear();      
      gasConstantCell.clear();      
      temperatureCell.clear();  
     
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
        // getActivity() already returns the attached activity after super.onAttach. The cast fails
        // fast with a ClassCastException naming the activity if it does not implement
        // ValueReceiver.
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
      
      
      
      
       
      // The cells are created here, before onCreateView lays them out. Each value view gets an id
      // (11, 111, 1111, 11111) that bindClickListeners looks up, so the ids here and there must
      // match and stay distinct.
      internalEnergyCell         = new ColonePhy(getActivity()); 
      
     internalEnergyCell.valueView.setId(11);
      
      temperatureCell         = new ColonePhy(getActivity());  
     
      temperatureCell.valueView.setId(111);
       
      gasConstantCell         = new ColonePhy(getActivity());  
      
      gasConstantCell.valueView.setId(1111);
      
      molesCell       = new ColonePhy(getActivity());  
    
      molesCell.valueView.setId(11111);
       
         
    }
 
   
        // we create the formulas here
     @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
       
       scrollView=new ScrollView(getActivity());  
       
   	    activity = super.getActivity();
        // Asks the host activity for landscape orientation each time the view is built.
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
        headerText.setText("INTERNAL ENERGY OF AN IDEAL GAS ");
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
    // Fixed at 1200 pixels, wider than minWidth, which is why the legend sits in a horizontal
    // scroll view.
    legend.setMinimumWidth(1200); 
    legend.setMaxWidth(1200);
    
    legendLayout.addView(legend);
      
    
    reset.setOnClickListener(new InternalEnergyResetClickListener(this));
    solve.setOnClickListener(new InternalEnergySolveClickListener(this));
    
     // this the CONTENT LAYOUT
    contentLayout = new LinearLayout(getActivity()); 
    contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    contentLayout.setBackgroundColor(Color.rgb(200,200,200));
    contentLayout.setOrientation(LinearLayout.VERTICAL);
    contentLayout.setMinimumWidth(minWidth);
    contentLayout.setMinimumHeight(minHeight);
     
    // The formula row is wrapped in a horizontal scroll view so the whole row of cells and
    // operators can be reached on narrow screens.
    HorizontalScrollView  formulaScrollView=new HorizontalScrollView(getActivity());
    formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
    
    
    LinearLayout formulaLayout = new LinearLayout(getActivity()); 
    
    formulaScrollView.addView(formulaLayout);
    formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
 
    // first column Ei
    variableCells.add(internalEnergyCell);    
    
     // Cells go into variableCells in the same left-to-right order they are placed in the row.
     internalEnergyCell.setName("Ei"); 
     internalEnergyCell.setUnite("J"); 
    
    formulaLayout.addView(internalEnergyCell);  
    
    internalEnergyCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
  
    // first column equals(=)
    
    operatorEquals            = new OperationPhy(getActivity());
    
     operatorEquals.setName("=");
    
    formulaLayout.addView(operatorEquals);   
    
         
     // first number 3
    
    operatorThree            = new OperationPhy(getActivity());
    
     operatorThree.setName("3");
    
    formulaLayout.addView(operatorThree);
      
     //first times 
    
   
    operatorFirstTimes            = new OperationPhy(getActivity());
    
     operatorFirstTimes.setName("*");
    
    formulaLayout.addView(operatorFirstTimes);
      
    
    
    variableCells.add(molesCell); 
    // second variable N
     
    
     molesCell.setName("n"); 
   
     molesCell.setUnite("mol"); 
    
     formulaLayout.addView(molesCell);
      
     molesCell.setColoneBackgroundColor(Color.rgb(255,255,151));
     
     // second times
    
    operatorSecondTimes             = new OperationPhy(getActivity());
    
     operatorSecondTimes.setName("*");
     
    formulaLayout.addView( operatorSecondTimes);
    
    
   
    // third variable Rg 
      variableCells.add(gasConstantCell);
     
      
     gasConstantCell.setName("Rg"); 
    
     gasConstantCell.setUnite("J/(mol*K)"); 
    
     formulaLayout.addView(gasConstantCell);
      
       gasConstantCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));
     
       
     // third times
    
    operatorThirdTimes             = new OperationPhy(getActivity());
    
     operatorThirdTimes.setName("*");
     
    formulaLayout.addView( operatorThirdTimes);
      
      
      variableCells.add(temperatureCell);
         
     
      temperatureCell.setName("T"); 
      
      temperatureCell.setUnite("°K"); 
     
      formulaLayout.addView(temperatureCell);
      
      temperatureCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
    
    // third divide by two
     
    operatorDivideByTwo           = new OperationPhy(getActivity());
     
      // Closes the row, so it reads Ei = 3 * n * Rg * T /2.
      operatorDivideByTwo.setName("/2");
     
     formulaLayout.addView(operatorDivideByTwo);
      
     
    // here we assign some pre filled values to the constants 
    
       
       gasConstantCell.setConstant(true,8.31434);  // molar gas constant         
        
   
    
       // here we add the legend text which explains our formula
       
  legend.setTextSize(18);
  // Rg was given 8.31434 through setConstant above, so in normal use Ei, n or T is the single
  // empty cell.
  legend.setText("Ei:INTERNAL ENERGY  n:Number of moles  Rg:Molar gas constant  T:Temperature of the gas");    
    
    
    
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
    // Inflated with a null root, so the layout's own root layout params are not applied before it
    // is added as the last child.
    LinearLayout admobLayout = (LinearLayout)layoutInflater.inflate(R.layout.admob_layout, null); 
    admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
  
    contentLayout.addView(admobLayout);	
    
    // Kept in the field so onPause, onResume and onDestroy can reach the ad.
    adView = (AdView) admobLayout.findViewById(R.id.adView);

    
    // The builder marks the emulator and one more listed device as test devices before loadAd
    // starts the request.
    AdRequest adRequest = new AdRequest.Builder()
		    .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		    .addTestDevice("TEST_DEVICE_ID")
		    .build();
    // Start loading the ad in the background.
    adView.loadAd(adRequest);
        
    
    // code for the add ** end

    // THIS IS THE END OF THE CONTENT LAYOUT
    
   
    
      scrollView.addView(contentLayout);
     
          
        // Runs last, once contentLayout with all cells is inside scrollView, so findViewById can
        // reach every value view.
        bindClickListeners(scrollView); 
    
             
        
             // we return the scroll view holding the content layout
               
        return scrollView;
    }



    /**
     * Destroys the ad before the fragment's own teardown; adView is null if onCreateView never
     * ran.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

   
    /**
     * Pauses the ad before the fragment pauses.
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
