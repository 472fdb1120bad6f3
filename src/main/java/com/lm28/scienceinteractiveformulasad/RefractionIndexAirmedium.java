/*
 * Fragment that solves n = sin(i)/sin(r) for whichever one of the refraction index n, incidence
 * angle i and refraction angle r the user leaves empty, with both angles in radians. onCreate
 * builds the three ColonePhy value cells and gives their value views fixed ids. onCreateView lays
 * the cells out between OperationPhy symbols and adds a title, instructions, Reset and Solve
 * buttons, a legend and an ad, then wires click listeners by looking the cells up by those ids.
 * The variables list is filled in onCreateView and fixes the n, i, r order that
 * hasOneEmptyVariable scans, so solve only works after the view has been built. The host activity
 * must implement ValueReceiver.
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

public class RefractionIndexAirmedium extends  Fragment{
    
    //Algorithm:

    //n=(sini)/(sinr)
	ValueReceiver listener;
	
     
   
    
    //1.Variabilele
	ColonePhy refractionIndexVar;
	/**
	 * The three cells are created in onCreate, and their value views carry ids 11 (n), 111 (r) and
	 * 1111 (i), which setupVariableViews looks up.
	 */
	ColonePhy incidenceAngleVar;
	ColonePhy refractionAngleVar;
	
    //2.Operatiile
	
	private OperationPhy equalsSinOperator;
	private OperationPhy divideSinOperator;
	private OperationPhy closeParenOperator;

	private AdView adView;
	
    private FragmentActivity activity;
    
    //Marja
    
    private LinearLayout.LayoutParams marginParams;
    private int marginTop=0;
    private int marginLeft=0;
    
    
   	
    private LinearLayout variablesLayout;
    
    //Informatiile
    TextView infoText;
    
    //Lista
      private LinkedList variables =new LinkedList();
     
      
       /**
        * Finds the three value views by the ids set in onCreate, so it must run after they are
        * attached somewhere under the given group; an id that is not found gives null and fails at
        * setOnClickListener. Each view gets its own listener class, built with this fragment. The
        * group is then set to fill its parent's width and wrap its height; onCreateView passes the
        * root ScrollView here.
        */
       void setupVariableViews(ViewGroup variableLayout){
    	   
    	   TextView refractionIndexTextView=(TextView)variableLayout.findViewById(11);
    	   TextView refractionAngleTextView=(TextView)variableLayout.findViewById(111);
    	   TextView incidenceAngleTextView=(TextView)variableLayout.findViewById(1111);
    	   
    	   refractionIndexTextView.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionAirmediumFirstListener(this));
    	   refractionAngleTextView.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionAirmediumSecondListener(this));
    	   incidenceAngleTextView.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionAirmediumThirdListener(this));
    	  
    	   variableLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
       }
      
       
       /**
        * Minimum width in pixels for the title, instruction, button and main layouts; minHeight is
        * the main layout's minimum height.
        */
       int minWidth=400;
       int minHeight=800;
      
       /**
        * Root view returned by onCreateView, which setupVariableViews then searches for the value
        * views.
        */
       ScrollView scrollView;
      
      
    /**
     * Counts non-empty texts among the first three entries of variables, which onCreateView adds
     * in the order n, i, r, and is true only when exactly two are filled. Until onCreateView fills
     * the list, variables.get throws IndexOutOfBoundsException. Example: n empty with i and r
     * filled gives a count of 2, so true; all three filled gives 3, so false.
     */
    public boolean hasOneEmptyVariable() {
        int notEmptyVariableCount = 0;
        for (int i = 0; i < 3; i++) {
            if (((ColonePhy)variables.get(i)).valueView.getText().toString().length()
                    != 0) {
                notEmptyVariableCount++;
            }
        }
        return notEmptyVariableCount == 2;
    }
      
    /**
     * All three values are read up front, including the empty one whose value is not used. The
     * guard allows only one field to be empty on entry, so only that field's branch does any
     * solving.
     */
    public void solve(){
    	  double n=refractionIndexVar.getVariable();
    	  double i=incidenceAngleVar.getVariable();
    	  double r=refractionAngleVar.getVariable();
    	  
    
    
    	  
    	  // With zero, two or three empty fields, solve ends in the toast below and changes
    	  // nothing.
    	  if(hasOneEmptyVariable()){
    		  if(refractionIndexVar.valueView.getText().toString().length()==0){
   	        	   // Both angles must lie in (0, π/2], which also keeps sin(r) above zero so the
   	        	   // division is defined. Example: i = π/2 and r = π/6 give 1 / 0.5, so n = 2.
   	        	   if(i>0&&i<=(Math.PI/2)&&r>0&&r<=(Math.PI/2)){
   	                   refractionIndexVar.setVariable(Math.sin(i)/Math.sin(r));
                      }else{
               		showInvalidInput();
                      }
   	           }
   	           
    		  if(incidenceAngleVar.valueView.getText().toString().length()==0){
    	        	// n must be at least 1, and sin(r)·n must stay strictly below 1 so asin gets
    	        	// an argument inside its domain, because asin returns NaN above 1. Example: n
    	        	// = 1.5 and r = π/6 give 0.75, so i = asin(0.75) ≈ 0.848 rad.
    	        	if(n>=1&&r>0&&r<=(Math.PI/2)&&Math.sin(r)*n<1){
    	        		incidenceAngleVar.setVariable(Math.asin(Math.sin(r)*n));
                 }else{
                	showInvalidInput();
                 }
    	           }
	           
    		  
    		  if(refractionAngleVar.valueView.getText().toString().length()==0){
    	        	// Applies the same domain guard to sin(i)/n, and n ≥ 1 also keeps the divisor
    	        	// non-zero. Example: n = 2 and i = π/2 give 0.5, so r = asin(0.5) ≈ 0.524 rad.
    	        	if(n>=1&&i>0&&i<=(Math.PI/2)&&Math.sin(i)/n<1){
    	        		refractionAngleVar.setVariable(Math.asin(Math.sin(i)/n));
                 }else{
                	showInvalidInput();
                 }
    	           }
    		  
    	  }else{
    		Toast.makeText(getActivity(),
                    "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
          }
      }
      
      public void resetVariables(){
    	  refractionIndexVar.clear();
    	  incidenceAngleVar.clear();
    	  refractionAngleVar.clear();
         }
      
      /**
       * Shown when the guard for the empty field in solve rejects the other two values.
       */
      public void showInvalidInput() {
          Toast.makeText(getActivity(),
                  "Please check the variables!", Toast.LENGTH_SHORT).show();
      }
    
      
      
    //Fragmentul
      @Override
      public void onAttach(Activity activity) {
          // super.onAttach runs first so that getActivity returns the host for the cast below.
          super.onAttach(activity);
          try {
          	listener=(ValueReceiver)getActivity();
          } catch (ClassCastException e) {
             
              // Rethrown with the host's name so that a host without ValueReceiver fails at attach
              // time.
              throw new ClassCastException(activity.toString()
                      + " must implement onButtonPressed");
          }
      }
     
      @Override
      public void onCreate(Bundle savedInstanceState) {
          // The cells and their ids exist before onCreateView adds them to the layout and
          // setupVariableViews searches for those ids.
          super.onCreate(savedInstanceState);
          
          refractionIndexVar=new ColonePhy(getActivity());
          refractionIndexVar.valueView.setId(11);
          refractionAngleVar=new ColonePhy(getActivity());
          refractionAngleVar.valueView.setId(111);
          incidenceAngleVar=new ColonePhy(getActivity());
          incidenceAngleVar.valueView.setId(1111);
      }

      @Override
      public View onCreateView(LayoutInflater inflater, ViewGroup container,
              Bundle savedInstanceState) {
    	  
    	  scrollView=new ScrollView(getActivity());
    	  
         
        //Orientarea pe orizontala
          activity=super.getActivity();
	      	// Forces landscape on the host activity whenever this view is built.
	      	getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	      	marginParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
              marginParams.setMargins(marginLeft, marginTop, 0, 0);
        	    	
        	TextView infoTextView=new TextView(getActivity());
        	
        	infoTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        	
        	TextView instructionTextView=new TextView(getActivity());
        	instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
        	
        	
        	
    	  
        	instructionTextView.setTextSize(15);
        	infoTextView.setTextSize(20);
        	
            infoTextView.setText("REFRACTION INDEX (AIR-MEDIUM)");
         
            //Orizontal
            infoTextView.setClickable(false);
            
            LinearLayout infoLayout=new LinearLayout(getActivity());
            infoLayout.setOrientation(LinearLayout.HORIZONTAL);
            infoLayout.setMinimumWidth(minWidth);
            infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            
            infoLayout.addView(infoTextView);
            
            LinearLayout instructionLayout=new LinearLayout(getActivity());
            instructionLayout.setMinimumWidth(minWidth);
            instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            instructionLayout.addView(instructionTextView);
          
            //Optiunile
            Button resetButton= new Button(getActivity());
            Button solveButton=new Button(getActivity());
            resetButton.setText("Reset");
            solveButton.setText("Solve");
            
            LinearLayout buttonsLayout=new LinearLayout(getActivity());
            buttonsLayout.setMinimumWidth(minWidth);
            buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
            buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            
            buttonsLayout.addView(resetButton);
            buttonsLayout.addView(solveButton);
            
           
            
            //Informatiile
            LinearLayout layout = new LinearLayout(getActivity());
            HorizontalScrollView infoScroll=new HorizontalScrollView(getActivity());
            
            infoScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            infoScroll.addView(layout);
         
            layout.setGravity(Gravity.CENTER_HORIZONTAL);
            
          
            infoText=new TextView(getActivity());
          
            infoText.setBackgroundColor(Color.rgb(255,210,179));
            // Setting both the minimum and maximum width to 1200 pixels fixes the legend's width;
            // infoScroll lets narrower screens scroll it sideways.
            infoText.setMinimumWidth(1200);
            infoText.setMaxWidth(1200);
            
            layout.addView(infoText);
            
            // Both button listeners are built with this fragment as their argument.
            resetButton.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionAirmediumResetListener(this));
            
            solveButton.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionAirmediumSolveListener(this));
             
           
            variablesLayout=new LinearLayout(getActivity());
            
        	
        	variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        	variablesLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        	variablesLayout.setOrientation(LinearLayout.VERTICAL);
        	variablesLayout.setMinimumWidth(minWidth);
        	variablesLayout.setMinimumHeight(minHeight);
        	 
        	
        	HorizontalScrollView variableScroll=new HorizontalScrollView(getActivity());
        	variableScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        	
        	LinearLayout variableLayout=new LinearLayout(getActivity());
        	variableScroll.addView(variableLayout);
        	
        	variableLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        
        	// The add order here (n, i, r) is the index order hasOneEmptyVariable relies on; the
        	// row reads n =sin( i )/sin( r ).
        	variables.add(refractionIndexVar);
        	refractionIndexVar.setName("n");
         	refractionIndexVar.setUnite("no/dim");
         	
        	variableLayout.addView(refractionIndexVar);
        	refractionIndexVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        	
        	equalsSinOperator=new OperationPhy(getActivity());
        	equalsSinOperator.setName("=sin(");
         	variableLayout.addView(equalsSinOperator);
         
        	variables.add(incidenceAngleVar);
        	incidenceAngleVar.setName("i");
         	incidenceAngleVar.setUnite("rad");
         	
        	variableLayout.addView(incidenceAngleVar);
        	incidenceAngleVar.setColoneBackgroundColor(Color.rgb(255,255,151));
        	
        	divideSinOperator=new OperationPhy(getActivity());
        	divideSinOperator.setName(")/sin(");
         	variableLayout.addView(divideSinOperator);
         
           	variables.add(refractionAngleVar);
        	refractionAngleVar.setName("r");
         	refractionAngleVar.setUnite("rad");
         	
        	variableLayout.addView(refractionAngleVar);
        	refractionAngleVar.setColoneBackgroundColor(Color.rgb(144,238,144));
        	
        	closeParenOperator=new OperationPhy(getActivity());
        	closeParenOperator.setName(")");
         	variableLayout.addView(closeParenOperator);
        	
        	infoText.setTextSize(18);
            infoText.setText("n:Refraction index of the medium "+" i:Incidence angle(with the normal to the surface) "+
            " r:Refraction angle(with the normal to the surface)");
        	
         	// The screen runs from top to bottom: title, instructions, scrollable formula row,
         	// buttons, scrollable legend, and the ad row added last.
         	variablesLayout.addView(infoLayout);
         	variablesLayout.addView(instructionLayout);
         	variablesLayout.addView(variableScroll);
         	variablesLayout.addView(buttonsLayout);
            variablesLayout.addView(infoScroll);
            // Create an ad.
            
            LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the root's layout params from the XML are not applied;
            // the row is then added as the last child of variablesLayout.
            LinearLayout lay = (LinearLayout)inflater1.inflate(R.layout.admob_layout, null);
            lay.setGravity(Gravity.CENTER_HORIZONTAL);
            
            variablesLayout.addView(lay);
            
            adView = (AdView) lay.findViewById(R.id.adView);


            // Initiate a generic request to load it with an ad
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                    .addTestDevice("TEST_DEVICE_ID")
                    .build();
            adView.loadAd(adRequest);

            
            scrollView.addView(variablesLayout);
            
            // Must run after scrollView holds the whole tree, or findViewById cannot reach the
            // cells.
            setupVariableViews(scrollView);
        	
            return scrollView;
      }
      /**
       * adView is assigned only in onCreateView, so this null check and those in onPause and
       * onResume cover a fragment that never built its view. The ad is destroyed before
       * super.onDestroy.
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
          // Pauses the ad before the fragment's own pause handling.
          if (adView != null) {
              adView.pause();
          }
          super.onPause();
      }

   
      @Override
      public void onResume() {
          super.onResume();
          // Resumes the ad only after super.onResume has run.
          if (adView != null) {
              adView.resume();
          }
      }
  }
