/*
 * Computes the upper-tail probability of Student's t distribution: the user enters x and the
 * degrees of freedom ν, and solveUpperProbability integrates the t density from x to 2000 with
 * Romberg integration. tDensity builds the density from gamma, which handles only whole and
 * half-whole arguments and falls back on factorial. onCreateView inflates a base layout and
 * inserts a scrollable page into it with titles, a formula image, the two inputs, a Solve button
 * whose listener receives this fragment, and a read-only result field. onTouch drags a view inside
 * a FrameLayout by moving its margins.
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
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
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

public class TdistibutionActivity extends Fragment implements OnTouchListener{

	//SETTING THE x AND y OFFSET(dp)
	//this is necessary since we cannot set text position directly
	private int topMargin =0;
	private int leftMargin =0;

	//the main layout that will hold the other widgets(e.g. text view, buttons).
	private LinearLayout mainLayout;


	private LinearLayout.LayoutParams layoutParams;


	ValueReceiver listener;

	/**
	 * Minimum sizes, passed to setMinimumWidth and setMinimumHeight, which take pixels.
	 */
	int minWidth = 800;
	int minHeight = 800;


	/**
	 * Set to the host activity in onCreateView.
	 */
	Context context;





	/**
	 * Both inputs are created in onCreateView, so solveUpperProbability can run only after the
	 * view exists.
	 */
	EditText degreesOfFreedomInput;
	EditText xInput;

	/**
	 * Result output; its key listener is removed in onCreateView, so it cannot be typed into.
	 */
	MyEditText resultField;









	/**
	 * Closed forms only: Γ(0.5) = √π, Γ(1) = 1, Γ(n) = (n−1)! for whole n > 1, and Γ(k + 1/2) = √π
	 * · (1·3·…·(2k−1)) / 2^k for half-whole n > 1. Every other n returns NaN, including every n
	 * below 1 except 0.5.
	 */
	double gamma(double n){
		if(n ==0.5){
			return Math.sqrt(Math.PI);
		}else if(n==1){
			return 1;
		}else if(n>1){
			if(n-(int)n==0){
				return factorial((int)n -1);   
			}else if(2*n-(int)(2*n)==0){
				double result = 1;
				// k = n − 1/2. Example n = 2.5: k = 2, result starts at √π/4, the loop multiplies
				// by 1 and 3, giving 3√π/4 ≈ 1.329.
				int iterator  = (int)(n -(double)1/2);
				result=  Math.sqrt(Math.PI)/Math.pow(2,iterator);
				int a=1;
				while(a<= 2*iterator -1){
					result =  result *a;
					a = a+2;       
				}
				return result;
			}else{
				return Double.NaN;
			}
		}else{
			return Double.NaN;    
		}
	}

	/**
	 * Student t density at a with V degrees of freedom. For integer V ≥ 1, both (V+1)/2 and V/2
	 * are whole or half-whole, so gamma yields a number. Example V = 1, a = 0: Γ(1)/(√π·Γ(0.5)) =
	 * 1/π ≈ 0.318.
	 */
	double tDensity(double a, double V){

		return ( gamma ( (V + 1)/2)/( Math.sqrt (Math.PI*V) *gamma( V/2 ) ) )*Math.pow ( 1 + (a*a)/V , -1*((1+V)/2 ));

	}


	/**
	 * Product 2·…·n as a double; 0, 1 and negative n give 1. Past 170 the product exceeds the
	 * double range and becomes Infinity.
	 */
	public double factorial(int n){
		if(n == 0 || n==1){
			return 1;
		}else if(n>1){
			double result =1;
			for(int i =2; i<=n; i++){
				result= result*i;
			}
			return result;
		}else{
			return 1;
		}

	} 


	/**
	 * Parses x as a decimal and ν as an integer; a negative x, a ν below 1, or unparsable text
	 * shows a toast and stops. Otherwise it checks the endpoint densities and runs Romberg passes
	 * until two estimates agree, then writes the probability and the density at x into
	 * resultField.
	 */
	public void solveUpperProbability(){

		//some initialisations
		double a = 0;
		int V =0;
		boolean booleanTest = true;
		String tempS = new String();

		//get the input values
		try{
			a =Double.valueOf( xInput.getText().toString());
			// Integer.valueOf throws for text such as "2.5" or an empty field, which lands in the
			// catch below.
			V=  Integer.valueOf (degreesOfFreedomInput.getText().toString());

			if((a  < 0 || V < 1)){
				Toast.makeText(this.getActivity(),"Please check the values of x and \u03BD!",Toast.LENGTH_SHORT).show();
				booleanTest = false;

			}


		}catch(Exception e){
			Toast.makeText(this.getActivity(),"Please check the values of x and \u03BD!",Toast.LENGTH_SHORT).show();
			booleanTest= false;

		}

		if(booleanTest==true){

			try{
				
				
			// Romberg table: previous and current rows
			double[][] table = new double[2][50];

				// Row 0 of the table holds the previous Romberg row and row 1 the current one; the
				// 50 columns match the loop's largest n.
				double h =0;
				double r =0;

				//the value of the function at x= a
				double f_a = tDensity (a , V);
				//the value of the function at the upper bound
				double f_b =  tDensity (2000 ,  V);

				// Rejects densities at x and 2000 that differ by less than 1e-250, for example
				// when x is 2000 itself or both values have underflowed to zero.
				if(Math.abs(f_b-f_a)<  1e-250 ){
					Toast.makeText(this.getActivity(),"Function values at the limits of the interval are too smalls, please subdivide your interval!",Toast.LENGTH_SHORT).show();
					booleanTest = false;
				}

				// For ν above about 340, the factorials in gamma overflow and the density is NaN.
				if(Double.isNaN(f_a) || Double.isNaN(f_b)){
					Toast.makeText(this.getActivity(),"Please check the values of x and \u03BD!",Toast.LENGTH_SHORT).show();
					booleanTest = false;
				}

				if(booleanTest == true){
					// Width of the whole interval, used as a single panel for the first trapezoid.
					h = (2000)-a ;

					// One-panel trapezoid estimate, which also seeds r_old.
					table[0][0]=(f_a+f_b)* h/2   ;
					double r_old= table[0][0];
					int n=2;
					double precision= 0.0001;
					// Starts r above the tolerance; the first pass replaces it.
					r = 2*precision;

					while(n<=50){

						double temp4 =0;
						// Pass n adds 2^(n−2) new midpoints: 1 for n = 2 and 2 for n = 3, so the
						// panel count doubles as 1, 2, 4, ….
						double temp5 = 0.0+ Math.pow(2,n-2);

						// The midpoints of the current panels of width h lie at a + (i − 0.5)·h.
						for(double i=1;i<=temp5; i++){



							//the function that will be integrated
							temp4 = temp4+ tDensity (  (i-0.5)*h+ a,V  )  ; 

						}

						// Trapezoid rule at half the width, from the old estimate and the new
						// midpoints: T(h/2) = (T(h) + h·Σf(mid)) / 2.
						table[1][0] = 0.5*(  h* temp4+  table[0][0]  )  ;

						for(int d=2; d<=n; d++){


							// Richardson step: each column adds the difference from the previous
							// row divided by 4^(d−1) − 1. At d = 2 the divisor is 3, which turns
							// the trapezoid pair into Simpson's rule.
							table[1][d-1] = table[1][d-2]+  ( table[1][d-2] - table[0][d-2] ) /(Math.pow(4,d-1)-1)  ;



						}

						// h is halved only after the midpoints and the extrapolation have used the
						// old width.
						h= h/2;
						for(int j=1; j<=n; j++){

							// r takes the last entry of the current row, the best estimate, while
							// the row is copied into row 0 for the next pass.
							if(j==n){r=table[1][j-1];}

							table[0][j-1] = table[1][j-1];   

						}


						// Stops once two successive best estimates differ by less than 1e-4;
						// otherwise the loop continues until n passes 50.
						if( Math.abs(r-r_old) < precision  ){break;}

						//r_old is the previously calculated value
						r_old= r;



						n++;

					}




				
				


				//now write content
				String temp = new String();
				String temp3= new String();
				// Uses the device locale, so the decimal separator may be a comma.
				String temp1=String.format(Locale.getDefault(),"%.6f",a);
				String temp2= new String();
				temp2= String.format(Locale.getDefault(),"%.6f",f_a);
				temp3= new String();
				temp3= String.format(Locale.getDefault(),"%.3f",r);


				// Shows the probability to 3 decimals, with x and the density at x to 6.
				resultField.setText("p="+temp3+"  p(at x="+temp1+")="+temp2);


				}


			}catch(Exception e){
				// Any exception raised during integration or output is reported here.
				Toast.makeText(this.getActivity(),"Please change the syntax of your function!",Toast.LENGTH_SHORT).show();
			}



		}


	}





	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);                

		try {
			// If the host does not implement ValueReceiver, the cast fails and is rethrown with
			// the host's name in the message.
			listener = (ValueReceiver) getActivity();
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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

		context = this.getActivity();


		// The base layout is inflated without attaching; the built scroll view is later inserted
		// as its first child.
		View fragmentLayout= inflater.inflate(R.layout.activity_pure_java_main, 
				container, 
				false);

		// Forces landscape each time the view is built.
		this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin,topMargin,0,0);



		//TextView:main title
		TextView mainTextView =new TextView(this.getActivity());
		TextView tipTextView =new TextView(this.getActivity());
		TextView mainTextView2 =new TextView(this.getActivity());
		tipTextView.setTextSize(15);
		mainTextView.setTextSize (20);
		mainTextView2.setTextSize (20);

		mainTextView.setText("t DISTRIBUTION");
		mainTextView2.setText("UPPER PROBALITY INTEGRALS");
		mainTextView.setClickable(false);
		mainTextView2.setClickable(false);



		LinearLayout mainTextViewLinearLayout = new LinearLayout (this.getActivity());
		LinearLayout mainTextView2LinearLayout = new LinearLayout (this.getActivity());
		mainTextViewLinearLayout.setOrientation (LinearLayout.HORIZONTAL);
		mainTextViewLinearLayout.setMinimumWidth(minWidth);

		mainTextViewLinearLayout.addView (mainTextView);
		mainTextView2LinearLayout.addView (mainTextView2);

		mainTextViewLinearLayout.setGravity(Gravity.CENTER);
		mainTextView2LinearLayout.setGravity (Gravity.CENTER);



		LinearLayout tipTextViewLinearLayout = new LinearLayout (this.getActivity());
		tipTextViewLinearLayout.setMinimumWidth(minWidth);
		tipTextViewLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		tipTextViewLinearLayout.addView (tipTextView);  


		Button solveButton =new Button(this.getActivity());

		solveButton.setText("Solve");


		LinearLayout linearLayoutContainer= new LinearLayout(this.getActivity());           
		linearLayoutContainer.setMinimumWidth(minWidth);
		linearLayoutContainer.setOrientation(LinearLayout.HORIZONTAL);
		linearLayoutContainer.setGravity(Gravity.CENTER_HORIZONTAL);            

		linearLayoutContainer.addView(solveButton);     

		//xInput VARIABLE EditText

		LinearLayout variableTextViewLinearLayout = new  LinearLayout(this.getActivity());; 
		variableTextViewLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		//add the variable editText line

		TextView variableTextView = new TextView(this.getActivity());
		variableTextView.setTypeface(null, Typeface.BOLD);
		xInput = new EditText(this.getActivity());

		TextView variableTextView2 = new TextView(this.getActivity());
		variableTextView2.setTypeface(null, Typeface.BOLD);

		degreesOfFreedomInput = new EditText(this.getActivity());





		variableTextView.setText("x=");
		variableTextView2.setText("\u03BD (deg. of freedom)=");

		variableTextView.setClickable(false);
		variableTextView2.setClickable(false);

		// DigitsKeyListener(true, true) accepts a sign and a decimal point, so ν can be typed as a
		// decimal and is then rejected when parsed.
		xInput.setKeyListener(new DigitsKeyListener(true, true));

		degreesOfFreedomInput.setKeyListener(new DigitsKeyListener(true, true));

		xInput.setSingleLine();
		degreesOfFreedomInput.setSingleLine();



		// Modify "Enter" key on soft keyboard to "go" to next EditText
		degreesOfFreedomInput.setId(1929);

		// The id given to ν's field just above lets xInput name it as its next focus target.
		xInput.setNextFocusDownId(degreesOfFreedomInput.getId());

		// Additional input attributes if needed
		degreesOfFreedomInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

		variableTextViewLinearLayout.addView(variableTextView);
		variableTextViewLinearLayout.addView(xInput);

		variableTextViewLinearLayout.addView(variableTextView2);
		variableTextViewLinearLayout.addView(degreesOfFreedomInput);


		//set up an event handler for the solve button click


		solveButton.setOnClickListener(new DistributionSolveClickListener(this));


		mainLayout = new LinearLayout(this.getActivity());


		mainLayout.setBackgroundColor (Color.rgb(200,200,200));
		mainLayout.setOrientation (LinearLayout.VERTICAL);
		mainLayout.setMinimumWidth(minWidth);
		mainLayout.setMinimumHeight(minHeight);



		LinearLayout imageLinearLayout = new LinearLayout(this.getActivity());
		imageLinearLayout.setGravity(Gravity.CENTER);


		//add the sequence image drawable

		ImageView phImageView = new ImageView (this.getActivity());



		phImageView.setImageDrawable(getResources().getDrawable(R.drawable.tdistribution));

		imageLinearLayout.addView(phImageView);

		//add the output text

		LinearLayout outputLinearLayout = new LinearLayout(this.getActivity());
		outputLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		resultField = new MyEditText(this.getActivity());

		// The click listener receives this fragment.
		resultField.setOnClickListener(new ResultFieldClickListener(this));

		// A null key listener blocks keyboard editing, while the field stays clickable.
		resultField.setKeyListener (null);

		outputLinearLayout.addView(resultField);


		LinearLayout adLayout = (LinearLayout) ((LayoutInflater) this.getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.admob_layout, null);

		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		mainLayout.addView(adLayout);


		// Page order after the ad row: titles, tip, image, inputs, Solve button, result.
		mainLayout.addView(mainTextViewLinearLayout);
		mainLayout.addView(mainTextView2LinearLayout);

		mainLayout.addView(tipTextViewLinearLayout);

		mainLayout.addView(imageLinearLayout);

		mainLayout.addView(variableTextViewLinearLayout);

		mainLayout.addView(linearLayoutContainer);

		mainLayout.addView(outputLinearLayout);


		ScrollView scrollView = new ScrollView(this.getActivity());

		HorizontalScrollView horizontalScrollView = new HorizontalScrollView (this.getActivity());
		// The horizontal scroll view inside a vertical one lets the page scroll both ways;
		// fillViewport stretches the content to at least the viewport width.
		horizontalScrollView.addView (mainLayout);
		horizontalScrollView.setFillViewport(true);

		scrollView.addView(horizontalScrollView);


		scrollView.setLayoutParams (new ViewGroup.LayoutParams (LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		scrollView.setForegroundGravity(Gravity.CENTER_HORIZONTAL);

		((ViewGroup) fragmentLayout).addView(scrollView,0,
				new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));








		// Returns the inflated root, which now holds the scroll view at index 0.
		return fragmentLayout;
	}



	// Drag functionality

	private int xDelta;
	/**
	 * Offset between the touch point and the view's margins, recorded on press so the view keeps
	 * its position relative to the finger during moves.
	 */
	private int yDelta;



	@Override
	public boolean onTouch(View view, MotionEvent event) {

		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();
		switch (event.getAction() & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_DOWN:
			// The cast requires the touched view to sit in a FrameLayout.
			FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
			xDelta = X - lParams.leftMargin;
			yDelta = Y - lParams.topMargin;
			break;
		case MotionEvent.ACTION_MOVE:
			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
			layoutParams.leftMargin = X - xDelta;
			layoutParams.topMargin = Y - yDelta;
			// Negative right and bottom margins let the view extend past the parent's right and
			// bottom edges instead of being squeezed as it nears them.
			layoutParams.rightMargin = -250;
			layoutParams.bottomMargin = -250;
			view.setLayoutParams(layoutParams);

			break;
		}

		mainLayout.invalidate();



		// Returning true consumes the event, so the move events after the press keep arriving
		// here.
		return true;
	}



















}
