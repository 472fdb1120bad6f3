/*
 * Computes the upper-tail probability of the standard normal distribution and shows it together
 * with the density at x. The probability is the integral of the density from a user-entered x up
 * to 20. onCreateView builds the whole screen in code: a scrolling column with an ad layout,
 * titles, a picture, the x field, a Solve button and a read-only result field. The button calls
 * solve, which reads xField, refines trapezoid sums over normalDensity with extrapolation, and
 * writes the outcome to resultField. Bad input and numeric trouble end in a toast, not a thrown
 * exception. onTouch drags a view inside a FrameLayout by rewriting its margins.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * The hosting activity must implement ValueReceiver; onAttach throws otherwise.
 */
public class StandardNormalCurveActivity extends Fragment implements OnTouchListener {

	
	EditText xField;
	EditText toleranceField;
	/**
	 * Display-only: a tap clears it and typing is disabled in onCreateView.
	 */
	MyEditText resultField;
	ValueReceiver receiver;
	private LinearLayout.LayoutParams layoutParams;
	//margins used for the layout params
	private int marginTop = 0;
	private int marginLeft = 0;
	
	private LinearLayout contentLayout;
	private Context context;
	/**
	 * Minimum widths and heights in pixels applied to the layout rows built in onCreateView.
	 */
	int minWidth = 800;
	int minHeight = 800;

	//normal density function
	double normalDensity(double x)
	{
		// φ(x)=e^(−x²/2)/√(2π); φ(0)≈0.398942 and φ(20)≈5.5e-88, so the tail beyond 20 is
		// negligible and 20 serves as the upper limit.
		return Math.exp(-1.0*x*x/2.0)/Math.sqrt(2*Math.PI);
	}
	
	//integrate the normal density from x to 20 using the Richardson extrapolation
	public void solve()
	{
		final double hugeX=20.0;
		double xMin=0.0;
		double xMax=0.0;
		// Fixed tolerance: iteration stops once two successive extrapolated estimates differ by
		// less than this.
		final double errorTolerance=0.0000001;
		
		boolean allInputsValid=true;
		try
		{
			// Double.valueOf throws on empty or malformed text such as a lone "-", and the catch
			// below turns that into a toast.
			xMin=Double.valueOf(xField.getText().toString());
			xMax=hugeX;
	        double intervalCount=(hugeX-xMin)/errorTolerance;
			// Any x above 20 is rejected, e.g. x=25 would give an interval running backwards.
			if(xMax<xMin||errorTolerance<=0)
			{
				allInputsValid=false;
				Toast.makeText(getActivity(),
					"Please check the interval and the error tolerance!", Toast.LENGTH_SHORT).show();
			}
			
		}
		catch(Exception e)
		{	
			allInputsValid=false;
			Toast.makeText(getActivity(),
				"Please check the interval and the error tolerance!", Toast.LENGTH_SHORT).show();
		}
		if(allInputsValid==true)
		{
			String formula=new String();
			try
			{
				formula=formula.replaceAll("rad","(pi/180)*");
				formula=formula.replaceAll("deg","(180/pi)*");
				formula=formula.replaceAll("-\\(","-1*(");
				formula=formula.replaceAll("-x","-1*x");
				/* first index selects the previous or the current row whereas the second 
				 * index is the column of the Richardson's table
				 */
				double [][] Richardson;
				int maxNumberOfIterations=30;
				// Two rows suffice: row 0 keeps the previous iteration's table row and row 1 the
				// current one, and 30 columns allow at most 29 refinements.
				Richardson=new double [2][maxNumberOfIterations];
				boolean solutionNotFound=false;	
				double functionValue=normalDensity(xMin);
				double prior;
		        // Since φ is symmetric the difference is exactly zero for x=20 or x=−20, and that
		        // case is refused.
		        if(Math.abs(normalDensity(xMax)-functionValue)<1e-250)
		        {
		        	Toast.makeText(getActivity(),
							"Function values at the limits of the interval are too smalls, please subdivide your interval!", Toast.LENGTH_SHORT).show();
					solutionNotFound=true;
		        }
		        if(solutionNotFound==false)
		        {
		        	double step=xMax-xMin;
					// One trapezoid over the whole interval; for x=0, step=20, so
					// R[0][0]=10·(φ(20)+φ(0))≈3.98942.
					Richardson[0][0]=step/2.0*(normalDensity(xMax)+normalDensity(xMin));
					prior=Richardson[0][0];
					double functionResult=2.0*errorTolerance;/*arbitrary number bigger
					than error tolerance increments the for loop*/
			        //apply Richardson method to solve the integral
					for(int i=2;i<=maxNumberOfIterations;i++)
					{
						double riemann=0.0;
						//Rieman for one balance
						for(int k=1;k<=Math.pow(2,i-2);k++)
						{
							// Iteration i adds 2^(i−2) midpoints spaced step apart, starting half
							// a step in; for x=0 at i=2 that is the single point 10, where
							// φ≈7.7e-23.
							riemann=riemann+normalDensity((k-0.5)*step+xMin);
						}
						/*storing homogen values instead of summation which will be necessary for
						 * future balances*/
						Richardson[1][0]=0.5*(Richardson[0][0]+step*riemann);
						//now get the other averaged results for other balances using Richardson
						for(int k=2;k<=i;k++)
						{
							// Each column cancels the next error term: entry = left + (left −
							// previous row's left)/(4^(k−1)−1). For x=0 at i=2, R[1][0]≈1.99471
							// and R[1][1]≈1.99471+(1.99471−3.98942)/3≈1.32981; later iterations
							// approach 0.5.
							Richardson[1][k-1]=Richardson[1][k-2]+(Richardson[1][k-2]
							-Richardson[0][k-2])/(Math.pow(4,k-1)-1);
						}
						//next balance
						step=step/2.0;
						// Shifts the current row into row 0 for the next pass and takes its last,
						// most extrapolated entry as the estimate.
						for(int k=1;k<=i;k++)
						{
							if(k==i)
							{
								functionResult=Richardson[1][k-1];
							}
							//take result and store it to perform Richardson
							Richardson[0][k-1]=Richardson[1][k-1];
						}
						// Two agreeing successive estimates end the loop; otherwise the estimate
						// from i=30 is kept.
						if(Math.abs(functionResult-prior)<errorTolerance)
						{
							break;
						}
						prior=functionResult;
					}
					String resultString=new String();
					String xString=new String();
					// Locale.getDefault() formats with a comma decimal separator in locales that
					// use one.
					xString=String.format(Locale.getDefault(), "%.6f",xMin);
					String yString=new String();
					// This is the density at x, not a probability; for x=0 it is 0.398942.
					yString=String.format(Locale.getDefault(), "%.6f",functionValue);
					resultString=String.format(Locale.getDefault(), "%.6f",functionResult);
					// For x=0 the tail is 0.5, so the text reads p=0.500000 followed by p(at
					// x=0.000000)=0.398942.
					resultField.setText("p="+resultString+"  "+"p(at x="+xString+")="+yString);
		        }
			}
			catch(Exception e)
			{
				Toast.makeText(getActivity(),
						"Please change the syntax of your function!", Toast.LENGTH_SHORT).show();
			}
		}	
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// getActivity() is the activity just passed in, so a host lacking ValueReceiver fails
			// attachment with a ClassCastException naming it.
			receiver = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = this.getActivity();
		// The inflated root is cast to ViewGroup below and receives the scroll view at index 0.
		View fenPrincipal = (View)inflater.inflate(R.layout.activity_pure_java_main,container, false);
		
		//force landscape orientation
		this.getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(
		          LinearLayout.LayoutParams.WRAP_CONTENT,
		          LinearLayout.LayoutParams.WRAP_CONTENT
		  );
		layoutParams.setMargins(marginLeft,marginTop, 0, 0); 
		TextView titre = new TextView(this.getActivity());
		TextView soustitre = new TextView(this.getActivity());
		// abc is sized but given no text, so spaceLayout acts as a blank spacer row.
		TextView abc = new TextView(this.getActivity());
		abc.setTextSize(15f);
		titre.setTextSize(20f);
		soustitre.setTextSize(18f);
		titre.setText("NORMAL DISTRIBUTION");
		soustitre.setText("UPPER PROBALITY INTEGRALS");
		titre.setClickable(false);
		soustitre.setClickable(false);
		LinearLayout titleLayout = new LinearLayout(this.getActivity());
		LinearLayout subTitleLayout = new LinearLayout(this.getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.addView(titre);
		subTitleLayout.addView(soustitre);
		//set gravity
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
		subTitleLayout.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
		
		LinearLayout spaceLayout=new LinearLayout(this.getActivity());
		spaceLayout.setMinimumWidth(minWidth);
		spaceLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		spaceLayout.addView(abc);
		
		Button solve=new Button(this.getActivity());
		solve.setText("Solve");
		
		LinearLayout buttonsLayout=new LinearLayout(this.getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(solve);
		
		LinearLayout admissibleFunctions=new LinearLayout(this.getActivity());
		admissibleFunctions.setGravity(Gravity.CENTER_HORIZONTAL);
		
			
		TextView xText=new TextView(this.getActivity());
		xText.setTypeface(null, Typeface.BOLD);
		xField=new EditText(this.getActivity());
		xField.setTypeface(null, Typeface.BOLD);
		
		
		toleranceField=new EditText(this.getActivity());
		toleranceField.setTypeface(null, Typeface.BOLD);
		toleranceField.setText("0.0000001");
		
		xText.setText("x=");
		xText.setClickable(false);
		// Allows a sign and a decimal point, so x may be negative or fractional.
		xField.setKeyListener(new DigitsKeyListener(true,true));
		xField.setSingleLine();
		xField.setImeOptions(EditorInfo.IME_ACTION_DONE);
		admissibleFunctions.addView(xText);
		admissibleFunctions.addView(xField);
		
		solve.setOnClickListener(new OnClickListener() {
		    public void onClick(View v) {
		        solve();
		    }
		});
		
		contentLayout=new LinearLayout(this.getActivity());
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		
		LinearLayout imageLayout=new LinearLayout(this.getActivity());
		imageLayout.setGravity(Gravity.CENTER);
		
		ImageView normalImage=new ImageView(this.getActivity());
		normalImage.setImageDrawable(this.getResources().getDrawable(R.drawable.normal01));
		imageLayout.addView(normalImage);
		
		LinearLayout resultLayout=new LinearLayout(this.getActivity());
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultField=new MyEditText(this.getActivity());
		resultField.setOnClickListener(new OnClickListener() 
        {
            @Override
            public void onClick(View v) 
            {
            	((MyEditText) v).setText(""); 
            } 
        });
		// With no key listener the field accepts no typing, leaving only solve and the
		// tap-to-clear listener to change its text.
		resultField.setKeyListener(null);
		resultLayout.addView(resultField);
		
		LayoutInflater factory = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adLayout = (LinearLayout) factory.inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Added first, so the ad layout sits above the title.
		contentLayout.addView(adLayout);
		
		
		
		contentLayout.addView(titleLayout);
		contentLayout.addView(subTitleLayout);
		contentLayout.addView(spaceLayout);
		contentLayout.addView(imageLayout);
		contentLayout.addView(admissibleFunctions);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(resultLayout);
		
		
	
		//scroll view must now contain a horizontal scroll view
		ScrollView myScrollView = new ScrollView(getActivity());
		HorizontalScrollView myHorizontalScrollView=new HorizontalScrollView(getActivity());
		myHorizontalScrollView.addView(contentLayout);
		myHorizontalScrollView.setFillViewport(true);
		// A vertical scroll around a horizontal one lets content larger than the screen scroll
		// both ways; fill viewport stretches contentLayout to the visible width.
		myScrollView.addView(myHorizontalScrollView);
		myScrollView.setLayoutParams(new ViewGroup.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, 
                LinearLayout.LayoutParams.MATCH_PARENT
        ));
		myScrollView.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
		
		((ViewGroup) fenPrincipal).addView(myScrollView, 0,
		                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
		                        ViewGroup.LayoutParams.MATCH_PARENT));
		return fenPrincipal;
	}

	private int _xDelta;
	private int _yDelta;
	
	@Override
	public boolean onTouch(View view, MotionEvent event) {
	    final int X = (int) event.getRawX();
	    final int Y = (int) event.getRawY();
	    switch (event.getAction() & MotionEvent.ACTION_MASK) {
	        case MotionEvent.ACTION_DOWN:
	            // Stores the offset between the finger and the view's margins so the view does not
	            // jump on the first move; the cast requires the view to sit in a FrameLayout.
	            FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
	            _xDelta = X - lParams.leftMargin;
	            _yDelta = Y - lParams.topMargin;
	            break;
	        case MotionEvent.ACTION_UP:
	            break;
	        case MotionEvent.ACTION_POINTER_DOWN:
	            break;
	        case MotionEvent.ACTION_POINTER_UP:
	            break;
	        case MotionEvent.ACTION_MOVE:
	            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
	            // New margins are the raw pointer position minus the stored offset, so the view
	            // follows the finger.
	            layoutParams.leftMargin = X - _xDelta;
	            layoutParams.topMargin = Y - _yDelta;
	            layoutParams.rightMargin = -250;
	            layoutParams.bottomMargin = -250;
	            view.setLayoutParams(layoutParams);
	            break;
	    }
	    contentLayout.invalidate();
	    // Returning true consumes every event, which keeps MOVE events coming after DOWN.
	    return true;
	}	
}
