/*
 * Fragment that solves n2/n1 = v1/v2, written as n2 / n1 = v1 / v2, for whichever one of the two
 * refraction indices and the two light speeds the user leaves empty. onCreate builds four
 * ColonePhy value cells with fixed view ids. onCreateView lays them out with OperationPhy symbols,
 * adds a title, instructions, Reset and Solve buttons, a legend and an ad, then wires click
 * listeners by finding the cells by id. The variables list holds the cells in the order n2, n1,
 * v1, v2, which hasOneEmptyVariable scans, so solve works only after the view is built. The host
 * activity must implement ValueReceiver.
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

public class RefractionIndexFunclightSpeed extends  Fragment{
    
    //Algorithm:
	
    //n2=(n1v1)/v2
    //n1=(n2v2)/v1
    //v1=(n2v2)/n1
    //v2=(n1v1)/n2
	
	ValueReceiver listener;
    
   
    
    //1.Variabilele
	ColonePhy secondIndexVar;
    /**
     * Value-view ids set in onCreate: n2 is 11, v2 is 111, v1 is 1111 and n1 is 11111. The ids
     * follow a different order from the variables list.
     */
    ColonePhy firstIndexVar;
    ColonePhy speedOneVar;
    ColonePhy speedTwoVar;
    
	

	
	/**
	 * Assigned only in onCreateView, so the lifecycle methods below check it for null.
	 */
	private AdView adView;
	
    private FragmentActivity activity;
    
    //Marja
    
    private LinearLayout.LayoutParams marginParams;
    private int marginTop=0;
    private int marginLeft=0;
    
   	
  //2.Operatiile
	
	private OperationPhy firstDivideOperator;
	private OperationPhy equalsOperator;
	private OperationPhy secondDivideOperator;
	
	
	 private LinearLayout variablesLayout;
	    
	 //Informatiile
	 TextView infoText;
	 
	
	    //Lista
	      private LinkedList variables =new LinkedList();
	     
	      
	       /**
	        * The ids match the cells as 11 → n2, 111 → v2, 1111 → v1 and 11111 → n1, so the First,
	        * Second, Third and Fourth listeners attach to n2, v2, v1 and n1. This method must run
	        * after the cells are attached under the given group, or findViewById returns null. The
	        * group, the root ScrollView, is set to fill the parent's width and wrap its height.
	        */
	       void setupVariableViews(ViewGroup variableLayout){
	    	   
	    	   TextView secondMediumTextView=(TextView)variableLayout.findViewById(11);
	    	   TextView secondSpeedTextView=(TextView)variableLayout.findViewById(111);
	    	   TextView firstSpeedTextView=(TextView)variableLayout.findViewById(1111);
	    	   TextView firstMediumTextView=(TextView)variableLayout.findViewById(11111);
	    	   
	    	   secondMediumTextView.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionFunclightFirstListener(this));
	    	   secondSpeedTextView.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionFunclightSecondListener(this));
	    	   firstSpeedTextView.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionFunclightThirdListener(this));
	    	   firstMediumTextView.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionFunclightFourthListener(this));
	    	   
	    	   variableLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	       }
	      
	       
	       /**
	        * Minimum width in pixels for the title, instruction, button and main layouts;
	        * minHeight applies to the main layout only.
	        */
	       int minWidth=400;
	       int minHeight=800;
	      
	       ScrollView scrollView;
	      
	    /**
	     * Counts non-empty texts over the four entries of variables, in list order n2, n1, v1, v2,
	     * and is true only when exactly three are filled. Calling it before onCreateView fills the
	     * list throws IndexOutOfBoundsException. Example: only v2 empty gives a count of 3, so
	     * true; two empty gives 2, so false.
	     */
	    public boolean hasOneEmptyVariable() {
	        int notEmptyVariableCount = 0;
	        for (int i = 0; i < 4; i++) {
	            if (((ColonePhy)variables.get(i)).valueView.getText().toString().length()
	                    != 0) {
	                notEmptyVariableCount++;
	            }
	        }
	        return notEmptyVariableCount == 3;
	    }
	      
	    /**
	     * All four values are read first, and the empty field's value goes unused. Because the
	     * guard allows exactly one empty field on entry, only that field's branch solves.
	     */
	    public void solve(){
	    	  double n2=secondIndexVar.getVariable();
	    	  double n1=firstIndexVar.getVariable();
	    	  double v1=speedOneVar.getVariable();
	    	  double v2=speedTwoVar.getVariable();
	    	 
	    	
	    	  
	    	  if(hasOneEmptyVariable()){
	    		  // Rearranges n2·v2 = n1·v1. Positive speeds keep v2 from being zero, and n1 ≥ 1
	    		  // rejects indices below one. Example: n1 = 1, v1 = 3e8 and v2 = 2e8 give n2 =
	    		  // 3e8 / 2e8 = 1.5.
	    		  if(secondIndexVar.valueView.getText().toString().length()==0){
	    		        	if(v1>0&&v2>0&&n1>=1){
	    		        		secondIndexVar.setVariable((n1*v1)/v2);
	                     }else{
	                    	showInvalidInput();
	                     }
	        	           }
	    		  // Divides by v1, which the guard keeps positive. Example: n2 = 1.5, v2 = 2e8 and
	    		  // v1 = 3e8 give n1 = 3e8 / 3e8 = 1.0.
	    		  if(firstIndexVar.valueView.getText().toString().length()==0){
	    		        	if(v1>0&&v2>0&&n2>=1){
	    		        		firstIndexVar.setVariable((n2*v2)/v1);
	                     }else{
	                    	showInvalidInput();
	                     }
	        	           }
	    		  // Divides by n1, which n1 ≥ 1 keeps away from zero. Example: n2 = 1.5, v2 = 2e8
	    		  // and n1 = 1 give v1 = 3e8.
	    		  if(speedOneVar.valueView.getText().toString().length()==0){
	    		        	if(n2>=1&&v2>0&&n1>=1){
	    		        		speedOneVar.setVariable((n2*v2)/n1);
	                     }else{
	                    	showInvalidInput();
	                     }
	        	           }
	    		  // Divides by n2, which n2 ≥ 1 keeps non-zero. Example: n1 = 1, v1 = 3e8 and n2 =
	    		  // 1.5 give v2 = 2e8.
	    		  if(speedTwoVar.valueView.getText().toString().length()==0){
	    		        	if(n2>=1&&v1>0&&n1>=1){
	    		        		speedTwoVar.setVariable((n1*v1)/n2);
	                     }else{
	                    	showInvalidInput();
	                     }
	        	           }
	    		  }else{
	    			// Reached when zero, two, three or four fields are empty; no field is changed.
	    			Toast.makeText(getActivity(),
	                        "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	              }
	    		  
	          }
	      
	      public void resetVariables(){
	    	  secondIndexVar.clear();
	    	  firstIndexVar.clear();
	    	  speedOneVar.clear();
	    	  speedTwoVar.clear();
	    	  
	      }
	      
	      /**
	       * Shown when the guard for the empty field in solve rejects the other values.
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
	             
	              // Rethrown with the host's name so that a host without ValueReceiver fails as
	              // soon as it attaches.
	              throw new ClassCastException(activity.toString()
	                      + " must implement onButtonPressed");
	          }
	      }
	     
	      @Override
	      public void onCreate(Bundle savedInstanceState) {
	          // The cells and their ids are set before onCreateView places them and
	          // setupVariableViews looks them up.
	          super.onCreate(savedInstanceState);
	          
	          secondIndexVar=new ColonePhy(getActivity());
	          secondIndexVar.valueView.setId(11);
	          speedTwoVar=new ColonePhy(getActivity());
	          speedTwoVar.valueView.setId(111);
	          speedOneVar=new ColonePhy(getActivity());
	          speedOneVar.valueView.setId(1111);
	          firstIndexVar=new ColonePhy(getActivity());
	          firstIndexVar.valueView.setId(11111);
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
	        	
	            infoTextView.setText("REFRACTION INDEX Func(light speed)");
	         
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
	            // Equal minimum and maximum widths fix the legend at 1200 pixels; infoScroll
	            // scrolls it sideways on narrower screens.
	            infoText.setMinimumWidth(1200);
	            infoText.setMaxWidth(1200);
	            
	            layout.addView(infoText);
	            
	            // Both button listeners are built with this fragment as their argument.
	            resetButton.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionFunclightResetListener(this));
	            
	            solveButton.setOnClickListener(new com.lm28.scienceinteractiveformulasad.RefractionFunclightSolveListener(this));
	             
	           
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
	        
	        	// The add order here (n2, n1, v1, v2) is the index order hasOneEmptyVariable
	        	// scans. The row reads n2 / n1 = v1 / v2, with n2 and v2 sharing one background
	        	// color.
	        	variables.add(secondIndexVar);
	        	secondIndexVar.setName("n2");
	            secondIndexVar.setUnite("no/dim");
	          	variableLayout.addView(secondIndexVar);
	          	secondIndexVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	        	firstDivideOperator=new OperationPhy(getActivity());
	        	firstDivideOperator.setName("/");
	         	variableLayout.addView(firstDivideOperator);
	         
	        	variables.add(firstIndexVar);
	        	firstIndexVar.setName("n1");
	         	firstIndexVar.setUnite("no/dim");
	          	variableLayout.addView(firstIndexVar);
	          	firstIndexVar.setColoneBackgroundColor(Color.rgb(255,255,151));
	          	
	          	equalsOperator=new OperationPhy(getActivity());
	          	equalsOperator.setName("=");
	          	variableLayout.addView(equalsOperator);
	         
	           	variables.add(speedOneVar);
	           	speedOneVar.setName("v1");
	           	speedOneVar.setUnite("m/s");
	         	variableLayout.addView(speedOneVar);
	         	speedOneVar.setColoneBackgroundColor(Color.rgb(144,238,144));
	        	
	         	secondDivideOperator=new OperationPhy(getActivity());
	         	secondDivideOperator.setName("/");
	         	variableLayout.addView(secondDivideOperator);
	        	variables.add(speedTwoVar);
	        	speedTwoVar.setName("v2");
	        	speedTwoVar.setUnite("m/s");
	         	variableLayout.addView(speedTwoVar);
	         	speedTwoVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	        	infoText.setTextSize(18);
	            infoText.setText("n2:Refraction index of the second medium "+" n1:Refraction index of the first medium "+
	            " v1:Speed of light in medium 1 "+" v2:Speed of light in medium 2");
	        	
	         	// The screen runs from top to bottom: title, instructions, scrollable formula row,
	         	// buttons, scrollable legend, then the ad row.
	         	variablesLayout.addView(infoLayout);
	         	variablesLayout.addView(instructionLayout);
	         	variablesLayout.addView(variableScroll);
	         	variablesLayout.addView(buttonsLayout);
	            variablesLayout.addView(infoScroll);
	            // Create an ad.
	            
	            LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	            // Inflated with no parent, so the XML root's layout params are not applied. The
	            // row is then added as the last child of variablesLayout.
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
	             
	             // Must run after scrollView holds the whole tree so that all four ids can be
	             // found.
	             setupVariableViews(scrollView);
	         	
	             return scrollView;
	      }
	      /**
	       * The ad is destroyed before super.onDestroy; the null check covers a fragment whose
	       * view was never created.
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
