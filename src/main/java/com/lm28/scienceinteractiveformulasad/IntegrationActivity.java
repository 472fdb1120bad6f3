/*
 * Numerically integrates a user-entered function of x with Romberg's method on a landscape screen
 * built in code. onCreateView creates the bound and tolerance fields, a read-only function field
 * with an f(x) button, and the Solve and Reset buttons. calculate validates the bounds and
 * tolerance, rewrites and parses the function into the expression, variables and evaluator fields,
 * and samples it at both ends and near the midpoint. Depending on those samples it calls
 * integrateRomberg once or twice. integrateRomberg reads those shared fields, so it works only
 * after calculate has set them.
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
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.math.parser.ExecutionContext;
import com.math.parser.Expression;
import com.math.parser.ExpressionParser;
import com.math.parser.MathContext;

import java.util.Locale;

/**
 * The host activity must implement ValueReceiver, or onAttach throws.
 */
public class IntegrationActivity extends Fragment implements View.OnTouchListener {
	ScrollView scrollView;
	EditText functionInput;
	EditText lowerBound;
	EditText upperBound;
	EditText toleranceInput;
	MyEditText solutionField;
	//expression,variables for math parser
	Expression expression;
	/**
	 * Each calculate call replaces the parsed function, its variable bindings (x, e and pi) and
	 * the evaluator. integrateRomberg overwrites x in variables each time it samples.
	 */
	MathContext variables;
	ExecutionContext evaluator;


	private LinearLayout contentLayout;
private int topMargin=0;
private int leftMargin=0;
	
	Context context;
    /**
     * Pointer-to-margin offsets saved on ACTION_DOWN and applied on each ACTION_MOVE.
     */
    private int dragOffsetX;
    private int dragOffsetY;
    private LinearLayout.LayoutParams layoutParams;
    
	int minWidth=800;
	int minHeight=800;
	//interface
	ValueReceiver listener;


    //Romberg integration of the expression over [xi,xf] until two successive estimates differ by less than delta
    public double integrateRomberg(double xi, double xf, double fa, double fb,double delta)
    {
        // fa and fb must be f(xi) and f(xf), already evaluated by the caller. R keeps only two
        // rows: row 0 is the previous Romberg row and row 1 is the row being built, each holding
        // up to 20 columns, one per refinement level.
        double result=0;

        double interval=xf-xi;
        double[][]R=new double[2][20];
        double current=0;
        // The first estimate is the one-panel trapezoid rule.
        R[0][0]=interval*(fa+fb)/2;
        double previous=R[0][0];
        // Each pass halves the step. At most 19 passes run, and the last of them samples 2^18
        // midpoints. If no pass meets delta, the last diagonal value is returned.
        for(int i=2;i<=20;i++) {
            double summ = 0;

            // interval is the current panel width, so a point j - 0.5 panels from xi is the
            // midpoint of panel j. Only these new midpoints are evaluated, because the older
            // points are already folded into R[0][0].
            for (int j = 1; j <= Math.pow(2, i - 2); j++) {
                variables.setVariableValue("x", xi+((j-0.5)*interval));

                summ = summ + expression.evaluate(variables, evaluator);

            }
            // Trapezoid refinement: the halved step keeps half of the old estimate and adds the
            // new midpoint values times the old width, halved.
            R[1][0] = (R[0][0]+ summ*interval) * 0.5;
            for (int p = 2; p <= i; p++) {
                // Richardson extrapolation: each column cancels the next error term by using the
                // column to its left in both rows, with divisors 3, 15, 63 and so on.
                R[1][p - 1] = R[1][p - 2] + (R[1][p - 2] - R[0][p - 2]) / (Math.pow(4, p - 1) - 1);

            }
                interval = interval * 0.5;
            // Copies the new row into row 0 for the next pass and takes its last entry, the most
            // extrapolated one, as current.
            for(int k=1;k<=i;k++) {
                if(k==i)
                    current=R[1][k-1];
                R[0][k-1]=R[1][k-1];

            }
            // Worked example for f(x) = x^2 on [0,1]: R[0][0] = 0.5. Pass 2 samples 0.5 and gives
            // 0.375, then 0.333333. Pass 3 samples 0.25 and 0.75 and gives 0.34375, then 0.333333
            // twice. The change falls below a tolerance such as 0.0000001, so the loop stops at
            // 1/3.
            if(Math.abs(current-previous)<delta)
                break;

            previous=current;

        }
        result=current;
        return result;

    }




    /**
     * Integrates the function text over [xi, xf] and writes the formatted value into
     * solutionField. Any failure only shows a toast and leaves the field as it was.
     */
    public void calculate() {
		double x0=0;double xi=0;double xf=0;double delta=0;
		String solution = new String();
		//make check = true for now
		boolean check=true;
		try{xi= Double.valueOf(lowerBound.getText().toString());
			xf= Double.valueOf(upperBound.getText().toString());
			// x0 lies just past the midpoint: with xi = 0 and xf = 2 it is 2/1.999999 ≈ 1.0000005.
			x0=xi+((xf-xi)/(1.999999));
			delta = Double.valueOf(toleranceInput.getText().toString());
			// Accepted tolerances lie strictly between 0 and 1, and their text must contain a 1,
			// which the decimal-place count below relies on. An xf equal to xi passes this check.
			if(xf<xi || delta<=0 || delta>=1 || !(toleranceInput.getText().toString().contains("1"))) {
				Toast.makeText(getActivity(), "Please check the interval and the error tolerance (0.*1)!", Toast.LENGTH_SHORT).show();
				//set check to false because of error
				check=false;
			}
		}

		catch(Exception e)
		{
			Toast.makeText(getActivity(), "Please check the interval and the error tolerance!", Toast.LENGTH_SHORT).show();
			//set check to false because of error
			check=false;

		}


		if(check==true) {

			try {
				//here we're going to modify the string that we have given!
				final String expressionString = functionInput.getText().toString();

				// Rewrites the text before parsing. rad becomes (pi/180)* and deg becomes
				// (180/pi)*. A minus directly before ( or x becomes -1* unless it follows ^, so
				// -x^2 turns into -1*x^2 while x^-x is left alone.
				expression = ExpressionParser.parseExpression(expressionString.replaceAll("rad", "(pi/180)*").replaceAll("deg", "(180/pi)*").replaceAll("(?<!\\^)-\\(", "-1*(").replaceAll("(?<!\\^)-x", "-1*x"));
				// pi and e are supplied as ordinary variables, so they resolve both when typed by
				// name and inside the text that rad and deg expand to.
				variables = new MathContext(false);
				variables.setVariableValue("e", Math.E);
				variables.setVariableValue("pi", Math.PI);

				double fa = 0, fb = 0, fc = 0;
				boolean notConverged=false;
				evaluator = new ExecutionContext();
				evaluator.initialize();

				// These three samples, at the two endpoints and at x0, drive the branch choice
				// below.
				variables.setVariableValue("x", xi);
				fa = expression.evaluate(variables, evaluator);
				variables.setVariableValue("x", xf);
				fb = expression.evaluate(variables, evaluator);
				variables.setVariableValue("x", x0);
				fc = expression.evaluate(variables, evaluator);
				System.out.println("a=" + xi);
				System.out.println("b=" + xf);
				System.out.println("c=" + x0);
				System.out.println("fa=" + fa);
				System.out.println("fb=" + fb);
				System.out.println("fc=" + fc);


				double s1 = 0;
				double s2 = 0;
					// Values closer than 1e-250 count as equal. If the endpoint values differ, or all
					// three match (a constant function, or xf equal to xi), one Romberg run covers the
					// whole interval.
					if (Math.abs(fb - fa) > 1e-250 || (Math.abs(fc - fa) <= 1e-250 && Math.abs(fb - fc) <= 1e-250)) {
						// Example: for f(x) = x on [0,2], fa = 0 and fb = 2 differ, so a single
						// run covers the interval.
						s1 = integrateRomberg(xi,xf, fa, fb, delta);
						notConverged=false;
					}
					else if(Math.abs(fc - fa) > 1e-250 && Math.abs(fb - fc) > 1e-250)
					{
						//split the interval at x0 and integrate both halves
						s1 = integrateRomberg(xi, x0, fa, fc, delta/2);
						// Reached when the endpoint values match but x0 gives a different value.
						// For example, x^2 on [-1,1] has fa = fb = 1 and fc near 0. Each half gets
						// delta/2, so the two tolerances add up to delta.
						s2 = integrateRomberg(x0, xf, fc, fb, delta/2);
						notConverged=false;
					}
					else
					{
						// Reached when a sample is not a number (x/x at xi = 0) or both endpoint
						// values are the same infinity. No integral is computed.
						Toast.makeText(getActivity(), "No convergence, please subdivide your interval!", Toast.LENGTH_SHORT).show();
						notConverged=true;
					}

				if (notConverged==false) {
					String deltaExample = "" + delta;
					//as many decimal places as the position of the "1" in the error tolerance
					int pos = toleranceInput.getText().toString().substring(toleranceInput.getText().toString().indexOf(".") + 1).indexOf("1") + 1;


					// Example: tolerance 0.0000001 leaves 0000001 after the dot, with the 1 at
					// index 6, so pos is 7 and the format becomes %.7f followed by a line
					// separator.
					String decPlaces = "%." + pos + "f%n";

					// s2 stays 0 when only one Romberg run was made, so the sum is then that run's
					// result.
					String final_solution = String.format(Locale.getDefault(), decPlaces, s1 + s2);
					solutionField.setText("" + final_solution);
				}
				else
				{
					Toast.makeText(getActivity(), "No convergence!", Toast.LENGTH_SHORT).show();
				}

            //user is enter some weird values, whatever it may be, this will be caught, and sent to the user
			} catch (Exception e) {
				// Also catches parser and evaluation failures raised inside integrateRomberg,
				// because both runs happen within this try.
				Toast.makeText(getActivity(), "Please change the syntax of your function!", Toast.LENGTH_SHORT).show();
			}


		}

	}

		  @Override 
		  public void onAttach(Activity activity) { 
		    super.onAttach(activity);
		    try {
		    	// Fails at attach time with a ClassCastException carrying the host's name when the
		    	// host activity does not implement ValueReceiver.
		    	listener = (ValueReceiver) getActivity(); 
		    } 
		        catch (ClassCastException e) { 
		      throw new ClassCastException(activity.toString() + 
		          " must implement onButtonPressed"); 
		      }  
		       
		  }
		  @Override 
		  public void onCreate(Bundle savedInstance) {
		  	 
		    super.onCreate(savedInstance);
		  }
		  
		  
		  @Override 
		  public View onCreateView(LayoutInflater inflater, ViewGroup container,  
		      Bundle savedInstance) {
		  	 
		    scrollView=new ScrollView(getActivity());
		    context=getActivity();

			  View currentView = inflater.inflate(R.layout.activity_pure_java_main, container, false);


			  // Requests landscape orientation for the whole host activity, not just for this
			  // fragment.
			  getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			  layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			  layoutParams.setMargins(leftMargin, topMargin, 0, 0);
			  TextView label=new TextView(getActivity());
			  TextView label2=new TextView(getActivity());
			  label2.setText("Please choose the interval and the error tolerance.");
			  label2.setTextSize(15);
			  label.setTextSize(20);
			  label.setText("Integration (Romberg's Method)");
			  label.setClickable(false);
			  LinearLayout layout=new LinearLayout(getActivity());  //to center the text
			  layout.setOrientation(LinearLayout.HORIZONTAL);
			  layout.setMinimumWidth(minWidth);
			  layout.setGravity(Gravity.CENTER_HORIZONTAL);
			  layout.addView(label);
			  LinearLayout layout2=new LinearLayout(getActivity());
			  layout2.setMinimumWidth(minWidth);
			  layout2.setGravity(Gravity.CENTER_HORIZONTAL);
			  layout2.addView(label2);
			   Button helpButton=new Button(getActivity());
			  Button doButton=new Button(getActivity());
			  helpButton.setText("Reset");
			  doButton.setText("Solve");
			  LinearLayout layout3=new LinearLayout(getActivity());
				// Converts 45 dp to pixels with the display density, so the gap above the buttons
				// matches across screen densities.
				layout3.setPadding(0, (int) (45 * getActivity().getResources().getDisplayMetrics().density), 0, 0);
				layout3.setMinimumWidth(minWidth);
				layout3.setOrientation(LinearLayout.HORIZONTAL);
				layout3.setGravity(Gravity.CENTER_HORIZONTAL);
				layout3.addView(helpButton);
				layout3.addView(doButton);
			   LinearLayout layout5=new LinearLayout(getActivity());
				layout5.setGravity(Gravity.CENTER_HORIZONTAL);
				TextView l=new TextView(getActivity());
				l.setTypeface(null,Typeface.BOLD);
				lowerBound=new EditText(getActivity());
				lowerBound.setTypeface(null,Typeface.BOLD);
				TextView l2=new TextView(getActivity());
				l2.setTypeface(null,Typeface.BOLD);
				upperBound=new EditText(getActivity());
				upperBound.setTypeface(null,Typeface.BOLD);
				TextView l3=new TextView(getActivity());
				l3.setTypeface(null, Typeface.BOLD);
				toleranceInput=new EditText(getActivity());
				toleranceInput.setTypeface(null, Typeface.BOLD);
				toleranceInput.setText("0.0000001");
				l.setText("xi=");
				l2.setText("     xf=");
				l3.setText("     Error tolerance=");
				l.setClickable(false);
				l2.setClickable(false);
				l3.setClickable(false);
				// Signed decimal input is allowed for the bounds and the tolerance. calculate
				// still requires a 1 somewhere in the tolerance text.
				lowerBound.setKeyListener(new DigitsKeyListener(true, true));
				upperBound.setKeyListener(new DigitsKeyListener(true,true));
				toleranceInput.setKeyListener(new DigitsKeyListener(true,true));
				lowerBound.setSingleLine();
				upperBound.setSingleLine();
				toleranceInput.setSingleLine();
				// These ids only chain next-focus from the lower bound to the upper bound to the
				// tolerance.
				upperBound.setId(1929);
				toleranceInput.setId(1930);
				lowerBound.setNextFocusDownId(upperBound.getId());
				upperBound.setNextFocusDownId(toleranceInput.getId());
			toleranceInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
				layout5.addView(l);
				layout5.addView(lowerBound);
				layout5.addView(l2);
				layout5.addView(upperBound);
				layout5.addView(l3);
				layout5.addView(toleranceInput);
			doButton.setOnClickListener(new IntegrationSolveListener(this));
			helpButton.setOnClickListener(new IntegrationClearFieldsListener(this));
			contentLayout=new LinearLayout(getActivity());
		    contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		    contentLayout.setOrientation(LinearLayout.VERTICAL);
			contentLayout.setMinimumWidth(minWidth);
			contentLayout.setMinimumHeight(minHeight);

		    //now create one more layout for the function input
		    LinearLayout layout6=new LinearLayout(getActivity());
		    layout6.setGravity(Gravity.CENTER_HORIZONTAL);
			Button typeFunction=new Button(getActivity());
			typeFunction.setTypeface(null,Typeface.BOLD);
		    typeFunction.setText("f(x)=");
			typeFunction.requestFocus();
		    // The f(x) button, not the field beside it, takes the click, and it is handled by
		    // IntegrationOpenKeyboardListener.
		    typeFunction.setOnClickListener(new IntegrationOpenKeyboardListener(this));
		    functionInput=new EditText(getActivity());
		    //make it not clickable
		    functionInput.setClickable(false);
			// With no key listener and no clicks, the function field cannot be typed into
			// directly.
			functionInput.setKeyListener(null);
			functionInput.setTypeface(null,Typeface.BOLD);
		    //make the cursor invisible
		    functionInput.setCursorVisible(false);
		    layout6.addView(typeFunction);
		    layout6.addView(functionInput);
		    LinearLayout layout7=new LinearLayout(getActivity());
			layout7.setGravity(Gravity.CENTER_HORIZONTAL);
			TextView l4=new TextView(getActivity());
			solutionField=new MyEditText(getActivity());
			// Read-only result: a click on it goes to IntegrationSendSolutionListener.
			solutionField.setOnClickListener(new IntegrationSendSolutionListener(this));
			l4.setClickable(false);
			solutionField.setKeyListener(null);
			l4.setText("Solution=");
			layout7.addView(l4);
			layout7.addView(solutionField);
		    contentLayout.addView(layout);
		    contentLayout.addView(layout2);
		    contentLayout.addView(layout6);
			contentLayout.addView(layout5);
			contentLayout.addView(layout3);
			contentLayout.addView(layout7);
			contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		    //everything will be included in vertical layout

		    //This is the main layout and we're using it at the end:
		    ScrollView vs=new ScrollView(getActivity());
		    // Only vertical scrolling is provided here, unlike the nested pair used elsewhere, so
		    // content wider than the screen cannot scroll sideways.
		    vs.addView(contentLayout);
		    vs.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
		    ViewGroup parent = (ViewGroup)currentView;
		    // Index 0 places the scroll view ahead of any children the inflated layout already
		    // has.
		    parent.addView(vs, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		    return currentView;
		  }

	//drags the touched view by changing its frame margins
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();
		// Masking with ACTION_MASK strips the pointer index, so multi-touch events still match
		// these cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_DOWN:
				FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) v
						.getLayoutParams();
				dragOffsetX = X - lParams.leftMargin; // We read the initial value
				dragOffsetY = Y - lParams.topMargin;
				break;
			case MotionEvent.ACTION_UP:
				break;
			case MotionEvent.ACTION_POINTER_DOWN:
				break;
			case MotionEvent.ACTION_POINTER_UP:
				break;
			case MotionEvent.ACTION_MOVE:
				FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) v
						.getLayoutParams();

				// Calculate the coordinate into the new margin and apply
				layoutParams.leftMargin = X - dragOffsetX;
				// Margins follow the pointer by the offset saved on ACTION_DOWN. The view's params
				// must be FrameLayout.LayoutParams, or the cast above throws.
				layoutParams.topMargin = Y - dragOffsetY;
				layoutParams.rightMargin = -250;
				layoutParams.bottomMargin = -250;
				v.setLayoutParams(layoutParams);
				break;
		}
		contentLayout.invalidate();
		// Returning true consumes every event given to this listener, including the up and pointer
		// cases that change nothing.
		return true;

		}


}
