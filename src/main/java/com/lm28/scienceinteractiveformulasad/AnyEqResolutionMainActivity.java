/*
 * Builds, entirely in code, a landscape form that finds a root of f(x): a display-only function
 * field, inputs for xi, xf and an error tolerance, a radio group offering bisection or Newton
 * started at xi or at xf, Reset and Solve buttons and a solution field. solveBisection and
 * solveNewton share one pipeline. They range-check the three numbers, rewrite the function text
 * and parse it once with the math parser library. They then evaluate it repeatedly with x bound in
 * a MathContext and print the root with a decimal count derived from the tolerance text. Button
 * and field listeners are separate classes given this fragment, and onTouch drags a view held by
 * FrameLayout.LayoutParams.
 */
package com.lm28.scienceinteractiveformulasad;

import static java.lang.Math.abs;

import android.annotation.SuppressLint;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.math.parser.ExecutionContext;
import com.math.parser.Expression;
import com.math.parser.ExpressionParser;
import com.math.parser.MathContext;

import java.util.Locale;

public class AnyEqResolutionMainActivity extends Fragment implements android.view.View.OnTouchListener{
	
	//Variables instances and assignements
    ButtonPressListener listener;
    
    private LinearLayout.LayoutParams layoutParams; 

    private int topMargin=0;
    private int leftMargin=0;
    private LinearLayout rootLayout;
    Context context;
    @SuppressLint("NewApi")
	ScrollView scrollView;

    /**
     * Minimum pixel size given to the title row, instruction row, button row and root layout.
     */
    int minWidth= 800;
    int minHeight=800;

    
    /**
     * Read by both solve methods as the text of f(x); onCreateView makes it display-only, so it
     * can't be typed into directly.
     */
    EditText functionInput; 
    /**
     * Receives the formatted root, or is emptied when a solve finds none.
     */
    MyEditText solutionField;
    
    /**
     * Parsed with Double.valueOf on every solve; for the Newton choices the lower and upper values
     * are the start points xi and xf.
     */
    EditText lowerBoundInput;
    EditText upperBoundInput;
    EditText errorToleranceInput;
    
    /**
     * Entries of the method radio group; none is checked when the view is built.
     */
    RadioButton bisectionButton;
    RadioButton newtonXiButton;
    RadioButton newtonXfButton;
    
	
	public AnyEqResolutionMainActivity() {
    }
	
	
	/**
	 * Bisection on [xi, xf]: after validating input, the interval is halved until its width is at
	 * most the tolerance, keeping the half whose ends give f values of opposite sign, and the left
	 * end is printed. Any exception while parsing or evaluating the function ends in the "Syntax
	 * error!" toast.
	 */
	public void solveBisection(){
        double lowerBound=0;
        double upperBound=0;
		double errorTolerance= 0.0;
        
		String result= new String();
		
		boolean confirmed=true;
		
    	try{ 
    		// An empty or non-numeric field makes Double.valueOf throw NumberFormatException,
    		// handled by the catch below.
    		lowerBound= Double.valueOf(lowerBoundInput.getText().toString());
    		upperBound= Double.valueOf(upperBoundInput.getText().toString());
    		errorTolerance=Double.valueOf(errorToleranceInput.getText().toString());
    		
        	// The tolerance must lie strictly between 0 and 1 and its text must contain a "1",
        	// because the decimal count printed at the end is found from the position of that
        	// digit. "0.001" passes; "0.005" is rejected by the contains test.
        	if(upperBound<lowerBound || errorTolerance<=0 || errorTolerance>=1|| !errorToleranceInput.getText().toString().contains("1")){
        		Toast.makeText(getActivity(), "Please check the interval and the error tolerance (0.*1)!", Toast.LENGTH_SHORT).show();
        		confirmed=false;
        	}
        }
    	catch(Exception e1){
    		Toast.makeText(getActivity(), "Please check the interval and the error tolerance!", Toast.LENGTH_SHORT).show();
    		confirmed=false;
    	}
    	String function;
    	
		try{
			if(confirmed==true){
				
				//Parsing the function
				function=functionInput.getText().toString();
			    //we strip the function before the query
		        function = function.replaceAll("rad", "(pi/180)*");//very important to use brackets, because of the multiplication
		        // With the line above, an angle word before a value becomes a bracketed factor,
		        // e.g. "sin(rad30)" becomes "sin((pi/180)*30)"; pi is defined in the context
		        // below.
		        function = function.replaceAll("deg", "(180/pi)*");
		        // A minus before a bracket or before x, unless it follows '^', becomes a product
		        // with -1, e.g. "-x^2" -> "-1*x^2". A binary minus is also rewritten ("2-x" ->
		        // "2-1*x"), which keeps the same value.
		        function = function.replaceAll("(?<!\\^)-\\(", "-1*(");
		        function = function.replaceAll("(?<!\\^)-x", "-1*x");
		        
		    	// Parsed once; only the value of x in mContext changes between the evaluations
		    	// that follow.
		    	Expression exp= ExpressionParser.parseExpression(function);

		        MathContext mContext= new MathContext(false);
		        // e and pi are defined as variables so the text can use them, and the rad/deg
		        // substitutions above depend on pi.
		        mContext.setVariableValue("e", Math.E);
		        mContext.setVariableValue("pi", Math.PI);
		        
		        ExecutionContext eContext= new ExecutionContext();
		        eContext.initialize();
		        
		        double lowerBoundY= 0.0;
		        double upperBoundY= 0.0;
		        double middle;//=middle of the segment
				double middleY=0.0;
				int nbOfBisections=0;
				boolean goodValueFound=false;
				
				
				// f is evaluated at both ends first so their signs can be compared.
				mContext.setVariableValue("x", lowerBound);
				lowerBoundY=exp.evaluate(mContext, eContext);
				    
				mContext.setVariableValue("x", upperBound);
				upperBoundY=exp.evaluate(mContext, eContext);
				
				
				// A root is bracketed only when f(xi) and f(xf) have opposite signs. Equal signs,
				// or an end where f is exactly 0 (product 0), leave goodValueFound false and give
				// "No convergence!".
				if(lowerBoundY*upperBoundY<0){
					// Each pass halves the width. Example: [0, 2] with tolerance 0.001 takes 11
					// passes, since 2/2^11 ≈ 0.00098 is the first width not above 0.001. The
					// 1000000 cap stops a loop that cannot shrink.
					while (abs(lowerBound-upperBound)>errorTolerance && nbOfBisections<1000000){
						nbOfBisections++;
						
						middle= (lowerBound+upperBound)/2;
						
						mContext.setVariableValue("x", middle);
						middleY=exp.evaluate(mContext, eContext);
						
						if (middleY==0){
							//exact root found: it becomes the result
							lowerBound= middle;
							break;
						}
						else{
							// The end whose f value has the opposite sign to middleY is replaced,
							// so the bracket stays valid. If middleY is NaN both products are
							// false, the bounds do not change and the loop runs to the cap.
							if(lowerBoundY*middleY<0){
								upperBound=middle;
								upperBoundY=middleY;
							}
							else if(upperBoundY*middleY<0){
								lowerBound=middle;
								lowerBoundY=middleY;
							}
						}
					}
					
					// Reaching the cap counts as failure; leaving by width or by the exact-root
					// break counts as success.
					if(nbOfBisections<1000000){
						solutionField.setText(""+lowerBound);
						goodValueFound=true;
					}
				}
				
				if (goodValueFound==true){
					
					//number of decimals to print:
					String numberToConvert = new String(errorTolerance+"");
					String errorString= errorToleranceInput.getText().toString();
					// Decimals come from the tolerance text as typed: the part after the "." is
					// searched for "1" and one digit is added. "0.001" gives "001", index 2, so 3
					// decimals and format "%.3f%n".
					int startPos= 1+errorString.indexOf(".");
					String stringStartPos= errorString.substring(startPos);
					int decimalNumber= 1+stringStartPos.indexOf("1");//+1 because we must display one more digit
					
					String formatBeginning = new String();
					String formatEnding = new String();
					String format = new String();
					formatBeginning="%.";
					formatEnding="f%n";
					format=formatBeginning+decimalNumber+formatEnding;
					// The default locale decides the decimal separator, a comma in some locales,
					// and %n appends a line separator to the shown text.
					String resFormated = String.format(Locale.getDefault(), format,lowerBound);
					
					solutionField.setText(""+resFormated);
				}
				else{
					solutionField.setText("");
					Toast.makeText(getActivity(), "No convergence!", Toast.LENGTH_SHORT).show();
				}
			}
		}
		catch(Exception e2){
			Toast.makeText(getActivity(), "Syntax error!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Newton iteration: method 1 starts from xi and 2 from xf. The derivative is a forward
	 * difference using the tolerance as step, and iteration stops once a step moves x by less than
	 * the tolerance. xf below xi is still rejected although only one start point is used.
	 */
	public void solveNewton(int method){
        double xi=0.0;
        double xf=0.0;
		double errorTolerance= 0.0;
        
		String result= new String();
		
		boolean confirmed=true;
    	try{ 
    		xi= Double.valueOf(lowerBoundInput.getText().toString());
    		xf= Double.valueOf(upperBoundInput.getText().toString());
    		errorTolerance=Double.valueOf(errorToleranceInput.getText().toString());
    		
        	if(xf<xi || errorTolerance<=0 || errorTolerance>=1|| !errorToleranceInput.getText().toString().contains("1")){
        		Toast.makeText(getActivity(), "Please check the interval and the error tolerance (0.*1)!", Toast.LENGTH_SHORT).show();
        		confirmed=false;
        	}
        }
    	catch(Exception e1){
    		Toast.makeText(getActivity(), "Please check the interval and the error tolerance!", Toast.LENGTH_SHORT).show();
    		confirmed=false;
    	}
    	String function;
    	
		try{
			if(confirmed==true){
				
				//Parsing the function
				function=functionInput.getText().toString();
			    //we strip the function before the query
		        function = function.replaceAll("rad", "(pi/180)*");//very important to use brackets, because of the multiplication
		        function = function.replaceAll("deg", "(180/pi)*");
		        function = function.replaceAll("(?<!\\^)-\\(", "-1*(");
		        function = function.replaceAll("(?<!\\^)-x", "-1*x");
		        
		    	Expression exp= ExpressionParser.parseExpression(function);

		        MathContext mContext= new MathContext(false);
		        mContext.setVariableValue("e", Math.E);
		        mContext.setVariableValue("pi", Math.PI);
		        
		        ExecutionContext eContext= new ExecutionContext();
		        eContext.initialize();
		        
		        double deltaErrorTolerance=0.0;
		        
		        double xiY= 0.0;
		        double xfY= 0.0;
				double derivateXn=0;
				double xn=0;
				double xn1=0;
				
				int nbOfIterations=0;
				boolean goodValueFound=true;
				
				mContext.setVariableValue("x", xi);
				xiY=exp.evaluate(mContext, eContext);
				    
				mContext.setVariableValue("x", xf);
				xfY=exp.evaluate(mContext, eContext);
				
				//starting point of the iterations (0 for an unknown method)
				if(method==1){
					xn=xi;
				}
				else if(method==2){
					xn=xf;
				}
				
				// goodValueFound here only means keep iterating; it turns false both on
				// convergence and on failure, which the test after the loop tells apart.
				while (goodValueFound==true){
					
					mContext.setVariableValue("x", xn);
					xiY=exp.evaluate(mContext, eContext);
					
					// Forward difference f'(xn) ≈ (f(xn+h) − f(xn)) / h with h the tolerance. For
					// f = x^2-2, xn = 1, h = 0.1: (−0.79 − (−1)) / 0.1 = 2.1.
					mContext.setVariableValue("x", xn+errorTolerance);
					deltaErrorTolerance=exp.evaluate(mContext, eContext);
					//derivative approximated with the error tolerance as step
					derivateXn= (deltaErrorTolerance-xiY)/(errorTolerance);
					
					// A zero derivative would make the next step divide by zero, and 500000
					// iterations is the cap; both end the loop with a toast.
					if (derivateXn==0 || nbOfIterations==500000){
						goodValueFound=false;
						Toast.makeText(getActivity(), "No convergence!", Toast.LENGTH_SHORT).show();
					}
					else{
						nbOfIterations++;
						
						xn1= xn;
						// Newton step xn+1 = xn − f(xn)/f'(xn); with the numbers above, 1 −
						// (−1)/2.1 ≈ 1.476.
						xn=xn1-xiY/derivateXn;
												
						// Successive iterates closer than the tolerance end the loop; xn, the
						// newest iterate, is what gets printed.
						if (abs(xn-xn1)<errorTolerance){
							goodValueFound=false;
						}
					}
				}
				
				// Tells convergence apart from the two failure exits of the loop by rechecking
				// their conditions.
				if (derivateXn!=0 && nbOfIterations<500000){
					//number of decimals to print:
					String numberToConvert = new String(errorTolerance+"");
					String errorString= errorToleranceInput.getText().toString();
					int startPos= 1+errorString.indexOf(".");
					String stringStartPos= errorString.substring(startPos);
					int decimalNumber= 1+stringStartPos.indexOf("1");//+1 because we must display one more digit
					
					String formatBeginning = new String();
					String formatEnding = new String();
					String format = new String();
					formatBeginning="%.";
					formatEnding="f%n";
					format=formatBeginning+decimalNumber+formatEnding;
					// Same decimal rule as bisection: one digit beyond the position of the "1" in
					// the tolerance text.
					String resFormated = String.format(Locale.getDefault(), format,xn);
					
					solutionField.setText(""+resFormated);
				}
				else{
					solutionField.setText("");
				}
			}
		}
		catch(Exception e2){
			Toast.makeText(getActivity(), "Syntax error!", Toast.LENGTH_SHORT).show();
		}
	}
	
    /**
     * The host activity must implement ButtonPressListener; otherwise a ClassCastException naming
     * the activity is thrown while attaching.
     */
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            listener= (ButtonPressListener) getActivity();
        }
        catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
    }



    /**
     * Stacks title, instructions, the f(x) row, the xi/xf/tolerance row, the method and button row
     * and the solution row in rootLayout. The input and radio fields assigned here are what the
     * solve methods read, so solving needs this to have run first.
     */
    @SuppressLint("NewApi")
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		scrollView= new ScrollView(getActivity());
    	
    	context=getActivity();
    	View rootView = inflater.inflate(R.layout.activity_pure_java_main, container, false);
        
    	// Forces the host activity into landscape orientation.
    	getActivity().setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE );      
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        final TextView title = new TextView(getActivity());
        final TextView legend= new TextView(getActivity());
        legend.setText("Please choose the interval and the error tolerance.");
        legend.setTextSize(15);
        title.setTextSize(20);
        title.setText("Equation resolution");

      //make the title unclickable
        title.setClickable(false);
        
        
        final LinearLayout legendLayout = new LinearLayout(getActivity());
        legendLayout.setOrientation(LinearLayout.HORIZONTAL);
        legendLayout.setMinimumWidth(minWidth);
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        legendLayout.addView(title);
        
        final LinearLayout instructions= new LinearLayout(getActivity());
        instructions.setMinimumWidth(minWidth);
        instructions.setGravity(Gravity.CENTER_HORIZONTAL);
        instructions.addView(legend);
        
        //reset and solve layout horizontal--------------------------------------------------------------------------------------------
        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        
        LinearLayout resetAndSolve= new LinearLayout(getActivity());
        resetAndSolve.setMinimumWidth(minWidth);
        
        //--------------------------------------------------------------------------
        
        final RadioGroup resoltuionMethodsRadioGroup = new RadioGroup(getActivity());
        resoltuionMethodsRadioGroup.setOrientation(RadioGroup.VERTICAL);
        
    	bisectionButton = new RadioButton(getActivity());
    	newtonXiButton = new RadioButton(getActivity());
    	newtonXfButton = new RadioButton(getActivity());
    	resoltuionMethodsRadioGroup.addView(bisectionButton);
    	resoltuionMethodsRadioGroup.addView(newtonXiButton);
    	resoltuionMethodsRadioGroup.addView(newtonXfButton);
    	
    	bisectionButton.setText("Bisection");
    	newtonXiButton.setText("Newton (x0=xi)");
    	newtonXfButton.setText("Newton (x0=xf)");
        
        resetAndSolve.addView(resoltuionMethodsRadioGroup);
        resetAndSolve.setOrientation(LinearLayout.HORIZONTAL);
        resetAndSolve.setGravity(Gravity.CENTER);
        resetAndSolve.addView(reset);
        resetAndSolve.addView(solve);
        
        
      //interval layout horizontal--------------------------------------------------------------------------------------------
        
       
    	final LinearLayout interval= new LinearLayout(getActivity());
    	interval.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    	
    	final TextView xiText= new TextView(getActivity());
    	xiText.setTypeface(null, Typeface.BOLD);
    	lowerBoundInput= new EditText(getActivity());
    	lowerBoundInput.setTypeface(null, Typeface.BOLD);
    	
    	final TextView xfText= new TextView(getActivity());
    	xfText.setTypeface(null, Typeface.BOLD);
        upperBoundInput= new EditText(getActivity());
        upperBoundInput.setTypeface(null, Typeface.BOLD);
        
        
        final TextView errorToleranceText= new TextView(getActivity());
        errorToleranceText.setTypeface(null, Typeface.BOLD);
        errorToleranceInput= new EditText(getActivity());
        errorToleranceInput.setTypeface(null, Typeface.BOLD);
        
        // Default tolerance; the decimal rule in the solve methods turns "0000001" after the point
        // into 6 + 1 = 7 decimals.
        errorToleranceInput.setText("0.0000001");
    	
    	
    	
    	xiText.setText("xi=");
    	xfText.setText("     xf=");
    	errorToleranceText.setText("     Error tolerance=");
    	//making them unclickable
    	xiText.setClickable(false);
    	xfText.setClickable(false);
    	errorToleranceText.setClickable(false);
    	
    	// Signed decimal key listener: these fields accept only digits, a sign and a decimal point
    	// from the keyboard.
    	lowerBoundInput.setKeyListener(new DigitsKeyListener(true,true));
    	upperBoundInput.setKeyListener(new DigitsKeyListener(true,true));
    	errorToleranceInput.setKeyListener(new DigitsKeyListener(true,true));
    	
    	lowerBoundInput.setSingleLine();
    	upperBoundInput.setSingleLine();
    	errorToleranceInput.setSingleLine();
    	
    	upperBoundInput.setId(1929);//has to be set before the next focus ids below are read
    	errorToleranceInput.setId(1930);
    	
    	// Focus moves xi → xf → tolerance, and the tolerance keyboard shows a Done action instead
    	// of moving on.
    	lowerBoundInput.setNextFocusDownId(upperBoundInput.getId());
    	upperBoundInput.setNextFocusDownId(errorToleranceInput.getId());
    	errorToleranceInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
    	
    	
    	interval.addView(xiText);
    	interval.addView(lowerBoundInput);
        interval.addView(xfText);
        interval.addView(upperBoundInput);
        
        interval.addView(errorToleranceText);
        interval.addView(errorToleranceInput);
        
        //reset and solve clicks
        solve.setOnClickListener(new AnyEqResolutionMainActivityClickSolve(this));
        // Solve and reset are handled by separate listener classes constructed with this fragment.
        reset.setOnClickListener(new AnyEqResolutionMainActivityClickHandler1(this));

        
        //we create the layout to host all the little intermediary layouts on vertical mode        
        rootLayout =new LinearLayout(getActivity());
        rootLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        rootLayout.setMinimumWidth(minWidth);
        rootLayout.setMinimumHeight(minHeight);
        
        //the function intermediary layout horizonal-----------------------------------------------------------------------------------------

        
        final LinearLayout functionLayout = new LinearLayout(getActivity());
        functionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    	final Button functionTextChoice= new Button(getActivity());
    	functionTextChoice.setTypeface(null, Typeface.BOLD);
    	functionTextChoice.setText("f(x)="); 
    	functionTextChoice.requestFocus();
    	functionTextChoice.setOnClickListener(new FunctionButtonListener(this));

        functionInput= new EditText(getActivity());
        functionInput.setClickable(false);
        // Without a key listener, cursor or background the field looks like plain text and can't
        // be typed into; its text can still be changed with setText.
        functionInput.setKeyListener(null);
        functionInput.setTypeface(null, Typeface.BOLD);
        functionInput.setCursorVisible(false);
        
        functionInput.setBackground(null);
        functionLayout.addView(functionTextChoice);
        functionLayout.addView(functionInput);

        //-------------------------------------solution layout horizontal
        final LinearLayout solutionLayout = new LinearLayout(getActivity());
        solutionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
    	
    	final TextView solutionText= new TextView(getActivity());
    	solutionField= new MyEditText(getActivity());
    	
    	
    	solutionField.setTypeface(null, Typeface.BOLD);
    	solutionField.setBackground(null);
    	// Its key listener is removed below, so the field can't be typed into; clicks go to the
    	// handler set here.
    	solutionField.setOnClickListener(new AnyEqResolutionMainActivityClickHandler2(this));
    	
    	solutionText.setClickable(false);
    	solutionField.setKeyListener(null);
    	
    	solutionText.setText("Solution=");
    	
    	solutionLayout.addView(solutionText);
    	solutionLayout.addView(solutionField);
    	
    	//adding everything to the root LinearLayout
        rootLayout.addView(legendLayout);
        rootLayout.addView(instructions);
        rootLayout.addView(functionLayout);
        rootLayout.addView(interval);
        rootLayout.addView(resetAndSolve);
        rootLayout.addView(solutionLayout);
        
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        
        //---------------------------------------------------------
        ((ViewGroup) rootView).addView(rootLayout,0, new ViewGroup.LayoutParams (ViewGroup.LayoutParams.MATCH_PARENT
        				, ViewGroup.LayoutParams.MATCH_PARENT));
        
        // The cast above requires the inflated layout's root to be a ViewGroup; rootLayout is
        // placed at index 0, ahead of any children the layout already has.
        return rootView;
    }
    
    /**
     * Distance between the finger's raw screen position and the dragged view's margins, recorded
     * on ACTION_DOWN and reused on every ACTION_MOVE.
     */
    private int touchOffsetX;
    private int touchOffsetY;

    /**
     * Drags a view by rewriting its margins; its layout params must be FrameLayout.LayoutParams or
     * the casts below throw. Returning true consumes every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int x1 = (int)event.getRawX();
        int y1 = (int)event.getRawY();

        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams)view.getLayoutParams();
                // Example: a finger at raw x 300 over a view with leftMargin 100 gives an offset
                // of 200.
                touchOffsetX = x1 - lParams.leftMargin;
                touchOffsetY = y1 - lParams.topMargin;
                break;

            case MotionEvent.ACTION_MOVE:
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
                // Keeping the offset makes the view follow the finger: a move to raw x 350 sets
                // leftMargin to 350 − 200 = 150.
                layoutParams.leftMargin = x1 - touchOffsetX;
                layoutParams.topMargin = y1 - touchOffsetY;
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;
                view.setLayoutParams(layoutParams);
                break;
        }
        
       // Requests a redraw after every event, so rootLayout must already have been built by
       // onCreateView.
       rootLayout.invalidate();
       
        return true;        
    }

}
