/*
 * Builds a screen for the de Broglie wavelength λ = h/(m·v) and fills in whichever of λ, m or v
 * the user leaves blank, with h fixed to the Planck constant. onCreate makes the four columns and
 * sets ids on their value views. onCreateView lays out the formula row, records the columns in
 * listColone as λ, h, m, v and calls bindListeners to attach click listeners found by id. It also
 * loads a banner ad into the inflated ad layout, and the pause, resume and destroy callbacks pass
 * the fragment lifecycle on to that AdView. The Reset and Solve listeners call back into
 * resetVariables and solveEmptyVariable.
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

/**De Broglie Wave(associated with a particle) is a class that builds the whole content
 *  for De Broglie Wave(associated with a particle) formula.
 * Its extends a Fragment. lamda=(h/(m*v)).
 */
public class DeBroglieWaveAssociatedWithAParticle extends Fragment{
	ScrollView scrollView;
	ValueReceiver callback;
	private LinearLayout.LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	private int marginTop=0;
	private int marginLeft=0;
	/**
	 * The four columns. Their ids follow the order λ 11, v 111, m 1111, h 11111, which differs
	 * from their display order.
	 */
	ColonePhy wavelength,planck,mass,speed;
	private OperationPhy o1,o2,o3,o4;
	/**
	 * Holds the columns in the display order λ, h, m, v. hasOneEmptyVariable reads indexes 0 to 3,
	 * so the list needs all four entries.
	 */
	private LinkedList<ColonePhy> listColone = new LinkedList<ColonePhy>();
	int minWidth=400;
	int minHeight=800;
	TextView t1;
	/**
	 * Because of the ids set in onCreate, tv1 is λ, tv2 is v, tv3 is m and tv4 is h, and each gets
	 * the matching listener. The lookup needs the formula row to be inside rootView already.
	 */
	void bindListeners(ViewGroup rootView){
		// the column value views carry the ids given in onCreate
		TextView tv1 = (TextView) rootView.findViewById(11);
		TextView tv2 = (TextView) rootView.findViewById(111);
		TextView tv3 = (TextView) rootView.findViewById(1111);
		TextView tv4 = (TextView) rootView.findViewById(11111);
		tv4.setOnClickListener(new DeBroglieWaveHClickListener(this));
		tv1.setOnClickListener(new DeBroglieWaveWavelengthClickListener(this));
		tv2.setOnClickListener(new DeBroglieWaveSpeedClickListener(this));
		tv3.setOnClickListener(new DeBroglieWaveMassClickListener(this));
		rootView.setLayoutParams(new LayoutParams(
				 LayoutParams.MATCH_PARENT,
				 LayoutParams.WRAP_CONTENT));	
		
	}
	/**
	 * Returns true only when exactly three of the four columns have non-empty value text. With h
	 * set and two of λ, m and v filled, n=3 and it returns true.
	 */
	public boolean hasOneEmptyVariable(){
		int n=0;
		for(int i=0;i<4;i++){
    		ColonePhy c=listColone.get(i);
    		if(c.valueView.getText().toString().length()!=0){
    			n++;
    		}
    	}
		if(n==3) return true;
		else return false;
	}
	/**
	 * Fills the one blank column among λ, m and v from the others once hasOneEmptyVariable passes;
	 * otherwise it shows a toast asking for one empty variable.
	 */
	public void solveEmptyVariable(){
		double lamda=wavelength.getVariable(),h=planck.getVariable(),m=mass.getVariable(),v=speed.getVariable();
		boolean h1=hasOneEmptyVariable();
		
		if(h1){
			if(wavelength.valueView.getText().toString().length()==0){
				// Both sides of the & are evaluated. A zero or negative mass or speed shows the
				// check error instead of dividing.
				if((m>0)&(v>0)){
					// Example: m=9.109e-31 kg and v=1e6 m/s give m·v=9.109e-25, so λ ≈
					// 6.626196e-34/9.109e-25 ≈ 7.27e-10 m.
					wavelength.setVariable(h/(m*v));
				}else showCheckError();
					
			}
			if(mass.valueView.getText().toString().length()==0){
				// Uses m = h/(λ·v). With λ≈7.27e-10 m and v=1e6 m/s this gives back about 9.11e-31
				// kg.
				if((lamda>0)&(v>0))
					mass.setVariable(h/(lamda*v));
				else showCheckError();
			}
			if(speed.valueView.getText().toString().length()==0){
				// Uses v = h/(λ·m). With λ≈7.27e-10 m and m=9.109e-31 kg this gives about 1e6 m/s.
				if((lamda>0)&(m>0))
					speed.setVariable(h/(lamda*m));
				else showCheckError();
			}	
		}else Toast.makeText(getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();		
	}	
	/**
	 * Clears every column's value, h included.
	 */
	public void resetVariables(){
    	wavelength.clearValue();
    	planck.clearValue();
    	mass.clearValue();
    	speed.clearValue();	
    }
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }
	private LinearLayout mainLayout;
	/**
	 * Casts the host activity to ValueReceiver for callback. A host without that interface makes
	 * attaching fail with a ClassCastException that names the host.
	 */
	@Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
        	callback = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
	/**
	 * The ids are set here, before onCreateView, so bindListeners can find the value views once
	 * they are in the tree.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		wavelength = new ColonePhy(getActivity());
		wavelength.valueView.setId(11);
		speed = new ColonePhy(getActivity());
		speed.valueView.setId(111);
		mass = new ColonePhy(getActivity());
		mass.valueView.setId(1111);
		planck = new ColonePhy(getActivity());	
		planck.valueView.setId(11111);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView= new ScrollView(getActivity());
		hostActivity = (FragmentActivity) super.getActivity();
		// Forces the screen to landscape each time the view is created.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams = new LinearLayout.LayoutParams( 
				 LayoutParams.WRAP_CONTENT,
				 LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft,marginTop,0,0);
		
		TextView title = new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView instructions = new TextView(getActivity());
		instructions.setText("Touch the variables to change their values(scroll for small screens).");
		instructions.setTextSize(15);
		title.setTextSize(20);
		title.setText("DE BROGLIE WAVE (ASSOCIATED WITH A PARTICLE)");
		title.setClickable(false);
		
		LinearLayout titleLayout=new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		LinearLayout instructionLayout=new LinearLayout(getActivity());
		instructionLayout.setMinimumWidth(minWidth);
		instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		instructionLayout.addView(instructions);
		Button reset=new Button(getActivity());
		Button solve=new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");		
		LinearLayout buttonLayout=new LinearLayout(getActivity());
		buttonLayout.setMinimumWidth(minWidth);
		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(reset);
		buttonLayout.addView(solve);
		LinearLayout legend=new LinearLayout(getActivity());
		HorizontalScrollView horizontalScrollView1 = new HorizontalScrollView(getActivity());
		horizontalScrollView1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				 LayoutParams.WRAP_CONTENT));
		horizontalScrollView1.addView(legend);
		legend.setGravity(Gravity.CENTER_HORIZONTAL);
		// The legend is fixed at 1200 pixels wide and sits in its own horizontal scroll view, so
		// narrow screens can scroll it.
		t1=new TextView(getActivity());
		t1.setBackgroundColor(Color.rgb(255, 210, 179));
		t1.setMinimumWidth(1200);
		t1.setMaxWidth(1200);
		legend.addView(t1);
		
		// Each listener receives this fragment so it can call resetVariables or
		// solveEmptyVariable.
		reset.setOnClickListener(new DeBroglieWaveResetListener(this));
		solve.setOnClickListener(new DeBroglieWaveSolveListener(this));
		
		mainLayout=new LinearLayout(getActivity());
		mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		mainLayout.setOrientation(LinearLayout.VERTICAL);
		mainLayout.setMinimumWidth(minWidth);
		mainLayout.setMinimumHeight(minHeight);
		
		HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
		horizontalScrollView.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
				 LayoutParams.WRAP_CONTENT));
		LinearLayout formulLayout = new LinearLayout(getActivity()); 
		horizontalScrollView.addView(formulLayout);
		formulLayout.setGravity(Gravity.CENTER_HORIZONTAL);
				
		// Columns and operator views are added in display order, so the row reads λ = h /( m * v
		// ). Only the columns go into listColone.
		listColone.add(wavelength);
		wavelength.setName("λ");
		wavelength.setUnite("m");
		formulLayout.addView(wavelength);
		wavelength.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		o1 = new OperationPhy(getActivity());o1.setName("=");
		formulLayout.addView(o1);
		listColone.add(planck);
		planck.setName("h");
		planck.setUnite("J*s");
		formulLayout.addView(planck);
		planck.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		o2 = new OperationPhy(getActivity());o2.setName("/(");
		formulLayout.addView(o2);
		listColone.add(mass);
		mass.setName("m");
		mass.setUnite("kg");
		formulLayout.addView(mass);
		mass.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		o3 = new OperationPhy(getActivity());o3.setName("*");
		formulLayout.addView(o3);
		listColone.add(speed);
		speed.setName("v");
		speed.setUnite("m/s");
		formulLayout.addView(speed);
		speed.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		o4 = new OperationPhy(getActivity());o4.setName(")");
		formulLayout.addView(o4);
		// Fixes the Planck column to 6.626196e-34, in the J*s unit shown on that column.
		planck.setConstant(true, 6.626196e-34);
		t1.setTextSize(18);
		t1.setText("λ:DE BROGLIE WAVE  h:Planck constant  m:Mass  v:Speed");
		
		mainLayout.addView(titleLayout);
		mainLayout.addView(instructionLayout);
		mainLayout.addView(horizontalScrollView);
		mainLayout.addView(buttonLayout);
		mainLayout.addView(horizontalScrollView1);
		
		LayoutInflater adInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		
		LinearLayout addLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null); 
		addLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.addView(addLayout);
		
		// The AdView is looked up inside the inflated ad layout. The onPause, onResume and
		// onDestroy overrides act on this reference.
		adView = (AdView) addLayout.findViewById(R.id.adView);
		
		// The emulator and one more device are listed as test devices, so the AdMob SDK serves
		// them test ads instead of live ones.
		AdRequest adRequest = new AdRequest.Builder()
									.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
									.addTestDevice("TEST_DEVICE_ID")// An example device ID  
									.build();
        adView.loadAd(adRequest);
        
		// mainLayout goes into the scrollView field. That view is the root searched by
		// bindListeners and the view returned.
		scrollView.addView(mainLayout);
		bindListeners(scrollView);
		return scrollView;
	}
	/**
	 * Assigned only in onCreateView, so it stays null until a view has been built; the lifecycle
	 * overrides below check for that.
	 */
	private AdView adView;
    /** Called when the fragment is paused */
    @Override
    public void onPause() {
      // The ad is paused before the fragment itself pauses.
      if (adView != null) {
        adView.pause();
      }
      super.onPause();
    }

    /** Called when the fragment is resumed */
    @Override
    public void onResume() {
      super.onResume();
      // The ad resumes only after the fragment has resumed.
      if (adView != null) {
        adView.resume();
      }
    }

    /** Called before the fragment is destroyed */
    @Override
    public void onDestroy() {
      // Releases the ad view before the fragment's own teardown runs.
      if (adView != null) {
        adView.destroy();
      }
      super.onDestroy();
    }
}
