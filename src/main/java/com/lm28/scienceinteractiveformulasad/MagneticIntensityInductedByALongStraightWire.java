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

/*
 * This class implements the Phy formula of Magnetic intensity
 * 
 */
public class MagneticIntensityInductedByALongStraightWire extends Fragment{

	private FragmentActivity activity;
	private LinearLayout.LayoutParams layoutParams;
	private TextView infoText;

	private LinearLayout contentLayout;
	private OperationPhy firstOperation,secondOperation,thirdOperation,fourthOperation,fifthOperation;

	/**
	 * Filled in onCreateView in order H, I, π, R. hasExactlyOneEmpty reads its first four entries
	 * by index, so that method must run after onCreateView.
	 */
	private LinkedList variables=new LinkedList();
	
	private AdView adView;


	/**
	 * Created in onCreate, before any view, so their ids exist when the listeners are attached.
	 */
	ColonePhy fieldH;
	ColonePhy currentI;
	ColonePhy piConstant;
	ColonePhy radius;

	ScrollView scrollView;
	ValueReceiver listener;

	private int marginTop=0;
	private int marginLeft=0;
	
  	/**
  	 * Minimum width and height, in pixels, for the header, description, button and content
  	 * layouts.
  	 */
  	int minWidth=400;
  	int minHeight=800;
	
   
    @Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// A host that does not implement ValueReceiver fails here at attach time, and the error
		// message names that host.
		try{
			listener=(ValueReceiver)getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	/**
	 * Looks up each value text by its onCreate id: 11 is H, 111 is R, 1111 is π and 11111 is I. It
	 * attaches a listener built with this fragment to each. v must already contain the columns, or
	 * a lookup returns null and the call throws.
	 */
	void attachListeners(ViewGroup v){
		TextView t1=(TextView) v.findViewById(11);
		TextView t2=(TextView) v.findViewById(111);
		TextView t3=(TextView) v.findViewById(1111);
		TextView t4=(TextView) v.findViewById(11111);
		
		t1.setOnClickListener(new MagneticIntensityStraightWireClick1(this));
		t2.setOnClickListener(new MagneticIntensityStraightWireClick2(this));
		t3.setOnClickListener(new MagneticIntensityStraightWireClick3(this));
		t4.setOnClickListener(new MagneticIntensityStraightWireClick4(this));
		

		// Makes the outer scroll view match its parent's width and wrap its content's height.
		ViewGroup.LayoutParams layoutParams=new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		v.setLayoutParams(layoutParams);

	}

	/**
	 * Returns true only when three of the four columns have text. For example, H blank with I, π
	 * and R filled counts 3, so true; two blanks count 2, so false.
	 */
	public boolean hasExactlyOneEmpty(){
		int a=0;
		for(int i=0;i<4;i++)a+=((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0?1:0;
		return a==3?true:false;
	}

	/**
	 * Reads all four values first, and each branch tests its own column's text, so with one blank
	 * column only its branch runs. π has no branch because it is fixed as a constant. A failed
	 * guard shows a toast and leaves the column unset.
	 */
	public void solve(){

		double H=fieldH.getVariable();
		double I=currentI.getVariable();
		double Pi =piConstant.getVariable();
		double R=radius.getVariable();
	 
		if(hasExactlyOneEmpty()){
			if(fieldH.valueText.getText().toString().length()==0){//solve for H
					// Example: I=10 A, π=3.14159 and R=0.5 m give H = 10/(2·3.14159·0.5) = 10/π ≈
					// 3.183 A/m. R>0 keeps the divisor non-zero.
					if(R>0)fieldH.setVariable(I/(2*Pi*R));
					else showInvalidVariablesMessage();
				}
			if(currentI.valueText.getText().toString().length()==0){//solve for I
				// I = H·2πR. R>0 is the only check, so a zero or negative H gives a zero or
				// negative current.
				if(R>0)currentI.setVariable(H*2*Pi*R);
				else showInvalidVariablesMessage();
			}
			if(radius.valueText.getText().toString().length()==0){//solve for R
				// R = I/(2πH). I·H>0 rules out H=0 and makes R positive. From I=10 A and H=3.183
				// A/m: 10/(2π·3.183) ≈ 0.5 m.
				if(I*H>0)radius.setVariable(I/(2*Pi*H));
				else showInvalidVariablesMessage();
			}
	
		}else{		    Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();}
	}
	
	/**
	 * Clears all four columns, including the constant π.
	 */
	public void reset(){
		fieldH.clear();
		currentI.clear();
		piConstant.clear();
		radius.clear();
	}

	public void showInvalidVariablesMessage(){Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();}

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    
	    // These ids must match the ones attachListeners looks up, and they must be distinct within
	    // this fragment.
	    fieldH=new ColonePhy(getActivity());
	    fieldH.valueText.setId(11);
	    radius=new ColonePhy(getActivity());
	    radius.valueText.setId(111);
	    piConstant=new ColonePhy(getActivity());
	    piConstant.valueText.setId(1111);
	    currentI=new ColonePhy(getActivity());
	    currentI.valueText.setId(11111);
	    
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState){
		// The whole page scrolls vertically so content below the screen can be reached.
		scrollView=new ScrollView(getActivity());
		 activity=super.getActivity();
		LayoutInflater Linflater=(LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
		
		// Requests landscape orientation for the whole host activity, not just this fragment.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
	    layoutParams.setMargins(marginLeft, marginTop, 0, 0);

	    final TextView header=new TextView(getActivity());
		TextView description=new TextView(getActivity());

		header.setGravity(Gravity.CENTER_HORIZONTAL);
		description.setText("Touch the variables to change their values(scroll for small screens).");
		description.setTextSize(15);

		header.setTextSize(20);
		header.setText("MAGNETIC INTENSITY INDUCTED BY A LONG STRAIGHT WIRE");
		header.setClickable(false);

		LinearLayout headerLayout=new LinearLayout(getActivity());
		headerLayout.setOrientation(LinearLayout.HORIZONTAL);
		headerLayout.setMinimumWidth(minWidth);
		headerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		headerLayout.addView(header);

		LinearLayout descriptionLayout=new LinearLayout(getActivity());

		descriptionLayout.setMinimumWidth(minWidth);
		descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		descriptionLayout.addView(description);

		Button btnReset=new Button(getActivity());
		Button btnSolve=new Button(getActivity());
		btnReset.setText("Reset");
		btnSolve.setText("Solve");
		

		
		LinearLayout buttonLayout=new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(btnReset);
		buttonLayout.addView(btnSolve);

		
		// infoText is fixed at 1200 px wide inside its own horizontal scroll view, so it scrolls
		// sideways on narrow screens.
		LinearLayout textHorizontalLayout=new LinearLayout(getActivity());
    	HorizontalScrollView textHorizontalScrollView=new HorizontalScrollView(getActivity());
		textHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    textHorizontalScrollView.addView(textHorizontalLayout);
	    textHorizontalLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    infoText=new TextView(getActivity());
	    
	    infoText.setBackgroundColor(Color.rgb(255,210,179));
	    infoText.setMinimumWidth(1200);
	    infoText.setMaxWidth(1200);
	    textHorizontalLayout.addView(infoText);

		
		// Both listeners are built with this fragment, whose reset and solve methods do the work.
		btnReset.setOnClickListener(new MagneticIntensityStraightWireClick5(this));
		btnSolve.setOnClickListener(new MagneticIntensityStraightWireClick6(this));
		
		contentLayout=new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200,200,200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		HorizontalScrollView horizontalScrollView;
		LinearLayout linearLayout;
		
		horizontalScrollView=new HorizontalScrollView(getActivity());
		horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
		// The row reads H = I /( 2* π * R ). The 2 and the brackets are OperationPhy labels only;
		// solve applies its own factor of 2.
		linearLayout=new LinearLayout(getActivity());
		horizontalScrollView.addView(linearLayout);
		linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		
		// Columns are appended to variables in the order they appear on screen.
		variables.add(fieldH);	
		fieldH.setName("H");
		fieldH.setUnite("A/m");
		linearLayout.addView(fieldH);
		fieldH.setColoneBackgroundColor(Color.rgb(100,125,250));
		firstOperation=new OperationPhy(getActivity());
	    firstOperation.setName("=");
	    linearLayout.addView(firstOperation);
	    
	    variables.add(currentI);	    
	    currentI.setName("I");
	    currentI.setUnite("A");
	    linearLayout.addView(currentI);
	    currentI.setColoneBackgroundColor(Color.rgb(255,255,151));
	    secondOperation=new OperationPhy(getActivity());
	    secondOperation.setName("/(");
	    linearLayout.addView(secondOperation);
	    thirdOperation=new OperationPhy(getActivity());
	    thirdOperation.setName("2*");
	    linearLayout.addView(thirdOperation);
	    variables.add(piConstant);   
	    piConstant.setName("\u03c0");
	    piConstant.setUnite("no/dim");
	    linearLayout.addView(piConstant);
	    piConstant.setColoneBackgroundColor(Color.rgb(144,238,144));
	    fourthOperation=new OperationPhy(getActivity());
	    fourthOperation.setName("*");
	    linearLayout.addView(fourthOperation);
	    
	    variables.add(radius);   
	    radius.setName("R");
	    radius.setUnite("m");
	    linearLayout.addView(radius);
	    radius.setColoneBackgroundColor(Color.rgb(100,125,250));
	  
	    fifthOperation=new OperationPhy(getActivity());
	    fifthOperation.setName(")");
	    linearLayout.addView(fifthOperation);
	    
	   
	    // π is fixed to Math.PI, which solve reads back as Pi.
	    piConstant.setConstant(true, Math.PI);
	    
		infoText.setTextSize(18);
		infoText.setText("H:MAGNETIC INTENSITY or magnetic field strength  I:ELECTRIC CURRENT  PI:const  R:Radius");
		

		contentLayout.addView(headerLayout);
		contentLayout.addView(descriptionLayout);
		contentLayout.addView(horizontalScrollView);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(textHorizontalScrollView);
		
	
	    // Inflated with no parent, so the returned root can be cast to LinearLayout and added to
	    // contentLayout.
	    LinearLayout adLayout=(LinearLayout) Linflater.inflate(R.layout.admob_layout, null);
	    adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	    
	    contentLayout.addView(adLayout);
	    
	    adView = (AdView)adLayout.findViewById(R.id.adView);
    	// Requests from the emulator and from the listed test device id get test ads.
    	AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
    	adView.loadAd(adRequest);

    	// The content must be inside scrollView before attachListeners runs, because the value
    	// texts are found through it.
    	scrollView.addView(contentLayout);
        attachListeners(scrollView);
		return scrollView;
	}
	
 @Override
    public void onPause() {
    	// adView is set only in onCreateView, so it is null if the view was never built.
    	if(adView != null){
            adView.pause();

        }
      
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed after super.onResume, which mirrors pausing it before super.onPause.
        if(adView != null){ adView.resume();}
    }

    @Override
	public void onDestroy() {
		// Destroyed before super.onDestroy, while the fragment is still alive.
		if(adView != null){ adView.destroy();}
		
        super.onDestroy();
    }


}
