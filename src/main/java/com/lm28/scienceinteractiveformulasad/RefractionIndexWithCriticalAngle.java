/*
 * Builds, in code, a landscape screen for the relation n2 = n1 * sin(c), where c is a critical
 * angle in radians, and solves for whichever one of the three values the user leaves blank.
 * onCreate makes the three ColonePhy cells and tags their value texts with ids 11, 111 and 1111.
 * onCreateView adds the cells to the cells list in the order n2, n1, c, lays them out between the
 * operator labels, and then finds the tagged texts again to attach their click listeners. The
 * Solve and Reset buttons call back into solveForEmptyVariable and clearCells through their
 * listener objects, which hold a reference to this fragment.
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

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link ValueReceiver} interface
 * to handle interaction events.
 */
public class RefractionIndexWithCriticalAngle extends Fragment {
	private int marginTop=0,marginLeft=0;
	/**
	 * Holds the three input cells in the order n2, n1, c; hasExactlyTwoValues reads positions 0 to
	 * 2, so it relies on onCreateView having filled this list.
	 */
	private LinkedList cells;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams marginParams;
    private FragmentActivity activity;
    private OperationPhy timesOperator,sinOperator,equalsOperator,closeParenOperator;
    ColonePhy firstIndexCell,secondIndexCell,criticalAngleCell;
    private AdView adView;
    ScrollView scrollView;
    /**
     * Minimum width and height in pixels for the title, hint and button rows and the content
     * layout; the constructor sets 400 by 800.
     */
    int minWidth,minHeight;
    TextView explanationText;
    /**
     * The hosting activity, cast in onAttach.
     */
    ValueReceiver listener;

    
    /**
     * Counts how many of the first three cells have non-empty text and reports whether that count
     * is exactly 2. Zero, one or three filled cells all give false, so Solve runs only when
     * exactly one value is left blank.
     */
    public boolean hasExactlyTwoValues()
    {
    	int i,numberNB=0;
    	
    	//find how many variables are filled 
    	for(i=0;i<3;i++) {
    		if(((ColonePhy) cells.get(i)).valueText.getText().toString().length()!=0)
    			numberNB=numberNB+1;
    	}
    	
    	
    	if(numberNB==2)
    		return true;
    	else
    		return false;
    	
    }

	public RefractionIndexWithCriticalAngle() {
		// Required empty public constructor
		cells=new LinkedList();
		minWidth=400;
		minHeight=800;
	}
	
	/**
	 * Solve for one of the three variables, if only two of them are entered.
	 */
	public void solveForEmptyVariable()
	{
		double n2,n1,criticalAngle;
		
		//pick the entered values
		n2=secondIndexCell.getVariable();
		n1=firstIndexCell.getVariable();
		criticalAngle=criticalAngleCell.getVariable();
		
		
		// At most one branch below can run, because only one cell is empty when this passes. Each
		// branch checks its inputs against the physics before it writes a result, and shows the
		// check-variables toast if they fail.
		if(hasExactlyTwoValues()==true)
		{
			//if n2 is empty solve for n2(n2=n1*sin(angle))
			if(secondIndexCell.valueText.getText().toString().length()==0) 
			{
				//ERROR CHECK:
				//check if critical angle is 0<crit.angle<PI/2 and also the other variable is at least 1(dim.less)
				if(criticalAngle>0.0&&criticalAngle<(Math.PI/2)&& n1>=1.0)
					secondIndexCell.setVariable(n1*Math.sin(criticalAngle));
				else
					showCheckVariablesToast();
			}
			
			//if n1 is empty solve for n1(n1=n2/sin(angle))
			if(firstIndexCell.valueText.getText().toString().length()==0)
			{
				//ERROR CHECK:
				//check if critical angle is 0<crit.angle<PI/2 and also the other variable is at least 1(dim.less)
				if(criticalAngle>0.0&&criticalAngle<(Math.PI/2)&&n2>=1.0)
					firstIndexCell.setVariable(n2/Math.sin(criticalAngle));
				else
					showCheckVariablesToast();
			}
			
			
			//if critical angle is empty solve for angle (asin(n2/n1))
			if(criticalAngleCell.valueText.getText().toString().length()==0)
			{
				//ERROR CHECK:
				//check if critical angle value is OK
				if(n2>=1.0&&n1>=1.0&&n2/n1<1.0)
					criticalAngleCell.setVariable(Math.asin(n2/n1));
				else
					showCheckVariablesToast();
							
			}
		}
		else
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
	}
	
	/**
	 * Empties all three cells. After this, Solve reports that one variable must be left empty
	 * until exactly two cells are filled again.
	 */
	public void clearCells()
	{
		secondIndexCell.clearValue();
		firstIndexCell.clearValue();
		criticalAngleCell.clearValue();
		
	}
	
	/**
	 * Looks up the value texts by the ids set in onCreate. Id 11 belongs to n2, 111 to c and 1111
	 * to n1, and each gets its own listener class. The view must already contain those cells, so
	 * this runs after the cells have been added to the scroll view.
	 */
	void bindCellClickListeners(ViewGroup view)
	{
		TextView tv2,tv3,tv4;
		
		tv2=(TextView) view.findViewById(11);
		tv3=(TextView) view.findViewById(111);
		tv4=(TextView) view.findViewById(1111);
		tv2.setOnClickListener(new CriticalAngleFirstListener(this));
		tv3.setOnClickListener(new CriticalAngleSecondListener(this));
		tv4.setOnClickListener(new CriticalAngleThirdListener(this));
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
		
	}
	
	public void showCheckVariablesToast()
	{
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        secondIndexCell=new ColonePhy(getActivity());
        secondIndexCell.valueText.setId(11);
        criticalAngleCell=new ColonePhy(getActivity());
        criticalAngleCell.valueText.setId(111);
        firstIndexCell=new ColonePhy(getActivity());
        firstIndexCell.valueText.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        
            LayoutInflater inflater1;
            TextView tv1,tv2;
            Button b1,b2;
            scrollView=new ScrollView(getActivity());
            this.activity =  super.getActivity();
            // Forces landscape so that the single row of the formula has as much width as
            // possible.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            marginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            marginParams.setMargins(marginLeft,marginTop,0,0);
            tv1=new TextView(getActivity());
            tv1.setGravity(Gravity.CENTER_HORIZONTAL);               
            tv2=new TextView(getActivity());
            tv2.setText("Touch the variables to change their values(scroll for small screens).");
            tv2.setTextSize(15.0f);
            tv1.setTextSize(20.0f);
            tv1.setText("REFRACTION INDEX WITH CRITICAL ANGLE ");
            tv1.setClickable(false);
		
            //add title
            LinearLayout buttonLayout=new LinearLayout(getActivity());
            buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
            buttonLayout.setMinimumWidth(minWidth);
            buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            buttonLayout.addView(tv1);
		
		
            LinearLayout buttonLayout2=new LinearLayout(getActivity());
            buttonLayout2.setMinimumWidth(minWidth);
            buttonLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
            buttonLayout2.addView(tv2);
		
		
            b1=new Button(getActivity());
            b2=new Button(getActivity());
            b1.setText("Reset");
            b2.setText("Solve");
            LinearLayout buttonLayout3=new LinearLayout(getActivity());
            buttonLayout3.setMinimumWidth(minWidth);
            buttonLayout3.setOrientation(LinearLayout.HORIZONTAL);
            buttonLayout3.setGravity(Gravity.CENTER_HORIZONTAL);
            buttonLayout3.addView(b1);
            buttonLayout3.addView(b2);
		
            LinearLayout buttonLayout4=new LinearLayout(getActivity());
            HorizontalScrollView horView2;
            // The legend text is 1200 pixels wide, so it sits in a horizontal scroll view for
            // narrower screens.
            horView2= new HorizontalScrollView(getActivity());
            horView2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            horView2.addView(buttonLayout4);
            buttonLayout4.setGravity(Gravity.CENTER_HORIZONTAL);
		
            explanationText=new TextView(getActivity());
		
            explanationText.setBackgroundColor(Color.rgb(255, 210, 179));
            explanationText.setMinimumWidth(1200);
            explanationText.setMaxWidth(1200);
            buttonLayout4.addView(explanationText);
            
            b1.setOnClickListener(new CriticalAngleClearListener(this));
            b2.setOnClickListener(new CriticalAngleSolveListener(this));
		
            contentLayout=new LinearLayout(getActivity());
            contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setMinimumWidth(minWidth);
            contentLayout.setMinimumHeight(minHeight);
		
		
            //adda horizontal view
		
            HorizontalScrollView horView;
            // The formula row n2 = n1 * sin( c ) is built left to right in buttonLayout5. The
            // order of cells.add calls below fixes the indexes that hasExactlyTwoValues reads.
            horView= new HorizontalScrollView(getActivity());
            horView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout buttonLayout5=new LinearLayout(getActivity());
            horView.addView(buttonLayout5);
            buttonLayout5.setGravity(Gravity.CENTER_HORIZONTAL);

            cells.add(secondIndexCell);
            secondIndexCell.setName("n2");
            secondIndexCell.setUnite("no/dim");
            buttonLayout5.addView(secondIndexCell);
            secondIndexCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		
            equalsOperator=new OperationPhy(getActivity());
            equalsOperator.setName("=");
            buttonLayout5.addView(equalsOperator);
		
        	
		
            cells.add(firstIndexCell);
            firstIndexCell.setName("n1");
            firstIndexCell.setUnite("no/dim");
            buttonLayout5.addView(firstIndexCell);
            firstIndexCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
            timesOperator=new OperationPhy(getActivity());
            timesOperator.setName("*");
            buttonLayout5.addView(timesOperator);
		
		
            sinOperator=new OperationPhy(getActivity());
            sinOperator.setName("sin(");
            buttonLayout5.addView(sinOperator);
		
		
            cells.add(criticalAngleCell);
            criticalAngleCell.setName("c");
            criticalAngleCell.setUnite("rad");
            buttonLayout5.addView(criticalAngleCell);
            criticalAngleCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));

            closeParenOperator=new OperationPhy(getActivity());
            closeParenOperator.setName(")");
            buttonLayout5.addView(closeParenOperator);
		

            //add legend
            explanationText.setTextSize(18.0f);
            explanationText.setText("n2:Refraction index of the second medium  n1:Refraction index of the first medium  c:Critical angle(when refraction angle=90deg)");
		
		
            //add all to contentLayout and return it
            contentLayout.addView(buttonLayout);
            contentLayout.addView(buttonLayout2);
            contentLayout.addView(horView);
            contentLayout.addView(buttonLayout3);
            contentLayout.addView(horView2);

            //add ads
            inflater1 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            LinearLayout lila = (LinearLayout) inflater1.inflate(R.layout.admob_layout, null);
            lila.setGravity(Gravity.CENTER_HORIZONTAL);
            contentLayout.addView(lila);
            adView= (AdView) lila.findViewById(R.id.adView); 
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
            adView.loadAd(adRequest);

            scrollView.addView(contentLayout);
            // Runs after contentLayout has been added, because the id lookups search within the
            // scroll view's children.
            bindCellClickListeners(scrollView);
        
            return scrollView;
    }

    
    
    @Override
    public void onDestroy() {
        if (adView != null) {
          adView.destroy();
        }
        super.onDestroy();
	}

      @Override
      public void onPause() {
        if (adView != null) {
          adView.pause();
        }
        super.onPause();
      }

      @Override
      public void onResume() {
        super.onResume();
        if (adView != null) {
          adView.resume();
        }
      }

}
