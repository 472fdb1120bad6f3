/*
 * Builds a screen for the cylinder volume V = π·r²·h and fills in whichever of V, r or h the user
 * leaves blank. onCreate makes the four value columns and gives their value views fixed ids.
 * onCreateView lays the columns out as a formula row, records them in listColone as V, π, r, h and
 * fixes π to Math.PI, then calls bindListeners, which looks the value views up by those ids and
 * attaches one click listener to each. The Reset and Solve buttons get listener objects holding
 * this fragment, and these call back into resetVariables and solveEmptyVariable.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

/**CylinderVolume is a class that builds the whole content
 *  for CylinderVolume formula.
 * Its extends a Fragment. V=(pi*r²*h).
 */
public class CylinderVolume extends Fragment{
	ScrollView scrollView;
	ValueReceiver callback;
	private LinearLayout.LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	private int marginTop=0;
	private int marginLeft=0;
	/**
	 * The four formula columns. They are created in onCreate and added to the layout and to
	 * listColone in onCreateView, so both steps must have run before any solve or reset.
	 */
	ColoneGeo volume,pi,radius,height;
	private OperationGeo o1,o2,o3,o4;
	/**
	 * Holds the columns in the order V, π, r, h. hasOneEmptyVariable reads indexes 0 to 3, so the
	 * list needs all four entries.
	 */
	private LinkedList<ColoneGeo> listColone = new LinkedList<ColoneGeo>();
	/**
	 * Minimum sizes in pixels, applied to the title, instruction and button rows and to the main
	 * layout.
	 */
	int minWidth=400;
	int minHeight=800;
	TextView t1;
	/**
	 * Attaches a click listener to each column's value view. It finds them through rootView, so it
	 * must run after the formula row has been placed inside rootView, which onCreateView does.
	 */
	void bindListeners(ViewGroup rootView){
		// the column value views carry the ids given in onCreate
		TextView tv1 = (TextView) rootView.findViewById(11);
		TextView tv2 = (TextView) rootView.findViewById(111);
		TextView tv3 = (TextView) rootView.findViewById(1111);
		TextView tv4 = (TextView) rootView.findViewById(11111);
		tv1.setOnClickListener(new CylinderVolumeVolumeClickListener(this));
		tv2.setOnClickListener(new CylinderVolumeConstantClickListener(this));
		tv3.setOnClickListener(new CylinderVolumeRadiusClickListener(this));
		tv4.setOnClickListener(new CylinderVolumeHeightClickListener(this));
		rootView.setLayoutParams(new LayoutParams(
				 LayoutParams.MATCH_PARENT,
				 LayoutParams.WRAP_CONTENT));	
		
	}
	/**
	 * Counts the columns whose value text is non-empty and returns true only when exactly three of
	 * the four are filled. For example, three filled and one blank gives n=3 and true, while all
	 * four filled gives 4 and false.
	 */
	public boolean hasOneEmptyVariable(){
		int n=0;
		for(int i=0;i<4;i++){
    		ColoneGeo c=listColone.get(i);
    		if(c.valueView.getText().toString().length()!=0){
    			n++;
    		}
    	}
		if(n==3) return true;
		else return false;
	}
	/**
	 * Computes the single blank column from the others, but only after hasOneEmptyVariable passes;
	 * otherwise it shows a toast asking for one empty variable.
	 */
	public void solveEmptyVariable(){
		// All four values are read before the code knows which column is blank; each branch below
		// uses only the values of the columns that are then filled.
		double v=volume.getVariable(),c0=pi.getVariable(),r=radius.getVariable(),h=height.getVariable();
		boolean h1=hasOneEmptyVariable();
		
		if(h1){
			if(volume.valueView.getText().toString().length()==0){
				// Both sides of the non-short-circuit & are always evaluated, which is harmless
				// for plain comparisons. A zero or negative radius or height shows the check error
				// instead of a result.
				if((r>0)&(h>0)){
					// Example: r=2 and h=3 give π·4·3 ≈ 37.70.
					volume.setVariable(c0*r*r*h);
				}else showCheckError();
					
			}
			if(radius.valueView.getText().toString().length()==0){
				// Inverts the formula as r = √(V/(h·π)). With V≈37.70 and h=3 this gives √4 = 2.
				if((v>0)&(h>0))
					radius.setVariable(Math.sqrt(v/(h*c0)));
				else showCheckError();
			}
			if(height.valueView.getText().toString().length()==0){
				// Uses h = V/(π·r²). With V≈37.70 and r=2 this gives 37.70/(4π) = 3.
				if((r>0)&(v>0))
					height.setVariable(v/(c0*r*r));
				else showCheckError();
			}	
		}else Toast.makeText(getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();		
	}	
	/**
	 * Clears the value of every column, π included.
	 */
	public void resetVariables(){
    	volume.clearValue();
    	pi.clearValue();
    	radius.clearValue();
    	height.clearValue();	
    }
	/**
	 * Shown by each solve branch when one of the inputs it needs is not positive.
	 */
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }
	private LinearLayout mainLayout;
	/**
	 * Casts the host activity to ValueReceiver and keeps it in callback. A host that does not
	 * implement it makes attaching fail with a ClassCastException that names the host.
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
	 * The columns and their ids are created here, before onCreateView, so the ids that
	 * bindListeners searches for already exist when the view is built.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		volume = new ColoneGeo(getActivity());
		volume.valueView.setId(11);
		pi = new ColoneGeo(getActivity());	
		pi.valueView.setId(111);
		radius = new ColoneGeo(getActivity());
		radius.valueView.setId(1111);
		height = new ColoneGeo(getActivity());
		height.valueView.setId(11111);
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
		instructions.setText("Touch the variables to change their values (scroll for small screens).");
		instructions.setTextSize(15);
		title.setTextSize(20);
		title.setText("CYLINDER VOLUME");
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
		// The legend is fixed at 1200 pixels wide, so the horizontal scroll view around it lets
		// narrower screens scroll it.
		t1=new TextView(getActivity());
		t1.setBackgroundColor(Color.rgb(255, 210, 179));
		t1.setMinimumWidth(1200);
		t1.setMaxWidth(1200);
		legend.addView(t1);
		
		// Each listener receives this fragment so it can call resetVariables or
		// solveEmptyVariable.
		reset.setOnClickListener(new CylinderVolumeResetListener(this));
		solve.setOnClickListener(new CylinderVolumeSolveListener(this));
		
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
				
		// The cylinder picture is the first item in the formula row, ahead of the columns.
		ImageView	imageView1=new ImageView(getActivity());
		imageView1.setImageDrawable(getResources().getDrawable(R.drawable.cylindre));
		LinearLayout.LayoutParams imageLayoutParam=new LinearLayout.LayoutParams (LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT
			 );
		imageView1.setLayoutParams(imageLayoutParam);
		formulLayout.addView(imageView1);
		
		// Columns and operator views are added in display order, so the row reads V = π * r ² * h.
		// Only the columns go into listColone.
		listColone.add(volume);
		volume.setName("V");
		volume.setUnite("m³");
		formulLayout.addView(volume);
		volume.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		o1 = new OperationGeo(getActivity());o1.setName("=");
		formulLayout.addView(o1);
		listColone.add(pi);
		pi.setName("π");
		pi.setUnite("no/dim");
		formulLayout.addView(pi);
		pi.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		o2 = new OperationGeo(getActivity());o2.setName("*");
		formulLayout.addView(o2);
		listColone.add(radius);
		radius.setName("r");
		radius.setUnite("m");
		formulLayout.addView(radius);
		radius.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		o3 = new OperationGeo(getActivity());o3.setName("²");
		formulLayout.addView(o3);
		o4 = new OperationGeo(getActivity());o4.setName("*");
		formulLayout.addView(o4);
		listColone.add(height);
		height.setName("h");
		height.setUnite("m");
		formulLayout.addView(height);
		height.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		// Marks π as a constant with the value Math.PI. solveEmptyVariable reads π through
		// getVariable.
		pi.setConstant(true, Math.PI);
		t1.setTextSize(18);
		t1.setText("V:VOLUME  PI:const  r:Radius  h:Altitude");
		
		mainLayout.addView(titleLayout);
		mainLayout.addView(instructionLayout);
		mainLayout.addView(horizontalScrollView);
		mainLayout.addView(buttonLayout);
		mainLayout.addView(horizontalScrollView1);
		
		// The ad layout is inflated without a parent and appended as the last row of mainLayout.
		LayoutInflater adInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE); 
		
		LinearLayout addLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null); 
		addLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		mainLayout.addView(addLayout);
		
		// Puts mainLayout in a vertical ScrollView. That ScrollView is both the root searched by
		// bindListeners and the view returned.
		ScrollView sv = new ScrollView(getActivity()); 
		sv.addView(mainLayout);
		bindListeners(sv);
		return sv;
	}
	
}
