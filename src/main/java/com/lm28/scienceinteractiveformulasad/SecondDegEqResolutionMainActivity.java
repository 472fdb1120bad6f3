package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class SecondDegEqResolutionMainActivity extends Fragment 
implements OnTouchListener 
{

	ValueReceiver listener;
	MyEditText solutionText;
	Colone2ndDegEquation coefficientA;
	Colone2ndDegEquation coefficientB;
	Colone2ndDegEquation coefficientC;

	private int leftMargin = 0;
	private int topMargin = 0;
	private LinearLayout contentLayout;
	private LinearLayout.LayoutParams buttonParams;
	// For offset when we touch the view
	private int touchOffsetX, touchOffsetY;
	private Context context;

	int minWidth = 800;

	int minHeight = 800;

	/**
	 * algorithm for solving 2nd degree equation
	 */
	public void solveEquation() 
	{
		boolean resolvable = true;
		String result = new String();
		double a   = coefficientA.getVariable();
		double b = coefficientB.getVariable();
		double c  = coefficientC.getVariable();

		// Only an exact zero is rejected. The solution text then keeps its previous contents.
		if (a ==0){
			resolvable = false;
			Toast.makeText(getActivity(), "Please check the value of a!", Toast.LENGTH_SHORT).show();
		}

		// Only the computation and setText are inside this try. The coefficient reads above it are
		// not.
		try{
			if (resolvable){
				// With the starting coefficients a=b=c=1 this is 1-4 = -3, so a first Solve lands
				// in the complex branch and gives -0.5 ± 0.866...*i.
				double discriminant = b*b-(4*a)*c;
				if (discriminant>0){
					// x1 takes the minus sign, so x1 < x2 only when a is positive. For a=1, b=-3,
					// c=2 the discriminant is 1, x1=1 and x2=2.
					double x1 = (-b-Math.sqrt(discriminant))/(2*a);
					double x2 = (-b+Math.sqrt(discriminant))/(2*a);
					result = "Roots x1="+x1+"   x2="+x2;

				}
				else if (discriminant==0){
					// The test above is exact, so a discriminant that rounding leaves tiny but
					// nonzero goes to one of the other branches.
					double x1= -b/(2*a);
					result="One double root x1=x2="+x1;
				}

				else if (discriminant<0) // discriminant<0 
				{
					result=new String("");
					String realPart=-b/(2*a)+"";
					String imaginaryPart=Math.sqrt(-discriminant)/(2*a)+"*i";
					String imaginaryRoot1=realPart+"+"+ imaginaryPart;

					result=new String("");
					realPart=-b/(2*a)+"";
					imaginaryPart=Math.sqrt(-discriminant)/(2*a)+"*i";
					String imaginaryRoot2 =realPart+"-"+ imaginaryPart;

					result="2 imaginary roots: ("+imaginaryRoot1 +") and ("+imaginaryRoot2+")";
				}

				solutionText.setText(result);
			}


		}catch (Exception ex){

			Toast.makeText(getActivity(), "Syntax error!", Toast.LENGTH_SHORT).show();
		}
	}

	void setupListeners(ViewGroup layout) {
		// The ids 11, 111 and 1111 are the ones set on the coefficient fields in onCreate and must
		// stay in step with them. A missing id yields null, and the listener call then throws.
		TextView field0=(TextView)layout.findViewById(11);  

		TextView field1=(TextView)layout.findViewById(111);  
		TextView field2=(TextView)layout.findViewById(1111);  
		field0.setOnClickListener(new SecondDegCoeffAListener(this));
		field1.setOnClickListener(new SecondDegCoeffBListener(this));
		field2.setOnClickListener(new SecondDegCoeffCListener(this));

		layout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			// The host activity must implement ValueReceiver. Otherwise attaching fails with a
			// ClassCastException naming the activity.
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The coefficient views are made once per fragment instance, before onCreateView places
		// them in the equation row.
		coefficientA =new Colone2ndDegEquation(getActivity());
		coefficientA.valueField.setId(11);

		coefficientB =new Colone2ndDegEquation(getActivity());
		coefficientB.valueField.setId(111);

		coefficientC =new Colone2ndDegEquation(getActivity());
		coefficientC.valueField.setId(1111);

	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		context = getActivity();
		// Inflate the xml for this fragment
		View view= inflater.inflate(R.layout.activity_2nd_degre_equation_main,container, false);

		// Requesting landscape can make the host activity restart if it is currently in portrait.
		getActivity().setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); 		
		TextView title1= new TextView(getActivity());

		TextView title2= new TextView(getActivity());
		title2.setText("Touch a, b or c to change their values.");
		title2.setTextSize(15);

		title1.setTextSize(20);
		title1.setText("2nd degree equation resolution");
		title1.setClickable(false);

		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title1);

		LinearLayout titleLayout2 = new LinearLayout(getActivity());
		titleLayout2.setMinimumWidth(minWidth);
		titleLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout2.addView(title2);

		Button solveButton = new Button(getActivity());
		buttonParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT); 
		buttonParams.setMargins(0, 20, 0, 0);
		solveButton.setLayoutParams(buttonParams);
		solveButton.setText("Solve");

		LinearLayout parametersLayout= new LinearLayout(getActivity());
		parametersLayout.setMinimumWidth(minWidth);
		RadioGroup solveParametersRadioGroup=new RadioGroup(getActivity());
		solveParametersRadioGroup.setOrientation(LinearLayout.VERTICAL);
		parametersLayout.addView(solveParametersRadioGroup);

		parametersLayout.setOrientation(LinearLayout.HORIZONTAL);
		parametersLayout.setGravity(Gravity.CENTER);
		parametersLayout.addView(solveButton);
		solveButton.setOnClickListener(new SecondDegSolveListener(this));
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		LinearLayout symbolicLayout= new LinearLayout(getActivity());
		symbolicLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		Operation2ndDegEquation openParenthesis=new Operation2ndDegEquation(getActivity());
		Operation2ndDegEquation closeParenthesis=new Operation2ndDegEquation(getActivity());
		Operation2ndDegEquation squared=new Operation2ndDegEquation(getActivity());
		Operation2ndDegEquation multiplicationOperation=new Operation2ndDegEquation(getActivity());
		Operation2ndDegEquation minusOperation=new Operation2ndDegEquation(getActivity());
		Operation2ndDegEquation equalOperation=new Operation2ndDegEquation(getActivity());
		coefficientA.setName("a");
		coefficientA.setVariable(1);

		squared.setName("x\u00B2");
		minusOperation.setName("+");
		coefficientB.setName("b");
		coefficientB.setVariable(1);

		multiplicationOperation.setName("x");
		closeParenthesis.setName("+");
		coefficientC.setName("c");
		coefficientC.setVariable(1);

		// The row reads "a x² + b x + c = 0". Several operation views show a different symbol than
		// their variable name.
		equalOperation.setName("=");
		openParenthesis.setName("0");
		symbolicLayout.addView(coefficientA);


		symbolicLayout.addView(squared);
		symbolicLayout.addView(minusOperation);
		symbolicLayout.addView(coefficientB);

		symbolicLayout.addView(multiplicationOperation);
		symbolicLayout.addView(closeParenthesis);
		symbolicLayout.addView(coefficientC);


		symbolicLayout.addView(equalOperation);
		symbolicLayout.addView(openParenthesis);

		LinearLayout solutionLayout= new LinearLayout(getActivity());
		solutionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		TextView solutionTextView=new TextView(getActivity());
		solutionText=new MyEditText(getActivity());
		solutionText.setOnClickListener(new SecondDegSolutionListener(this));

		solutionTextView.setClickable(false);
		// With no key listener the result field can't be typed into, but clicks still reach its
		// listener.
		solutionText.setKeyListener(null);
		solutionTextView.setText("Solution:");


		solutionLayout.addView(solutionTextView);
		solutionLayout.addView(solutionText);
		LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout adsLayout = (LinearLayout)inflater2.inflate(R.layout.admob_layout, null);
		adsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		// Add the text layout to the parent layout
		contentLayout.addView(titleLayout);
		contentLayout.addView(titleLayout2);
		HorizontalScrollView equationScroll=new HorizontalScrollView(getActivity());
		equationScroll.addView(symbolicLayout);
		equationScroll.setFillViewport(true);
		contentLayout.addView(equationScroll);
		contentLayout.addView(parametersLayout);
		contentLayout.addView(solutionLayout);
		contentLayout.addView(adsLayout);

		contentLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		ScrollView scrollLayout = new ScrollView(getActivity());
		scrollLayout.addView(contentLayout);
		scrollLayout.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		scrollLayout.setForegroundGravity(Gravity.CENTER_HORIZONTAL);

		// This must run after contentLayout is inside scrollLayout, because findViewById searches
		// only descendants.
		setupListeners(scrollLayout);
		((ViewGroup) view).addView(scrollLayout, 0, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		return view;

	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {

		final int X = (int) event.getRawX();
		final int Y = (int) event.getRawY();

		// ACTION_MASK removes the pointer index bits, so multi-touch actions match the cases.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		case MotionEvent.ACTION_DOWN:
			// The view must sit in a FrameLayout, or this cast throws.
			FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) v
			.getLayoutParams();
			// Stores the finger position relative to the view's margins, so the view doesn't jump
			// on the first move. A raw X of 300 with leftMargin 100 gives an offset of 200; moving
			// to 350 then sets leftMargin to 150.
			touchOffsetX = X - lParams.leftMargin;
			touchOffsetY = Y - lParams.topMargin;           
			break;

		case MotionEvent.ACTION_POINTER_DOWN:
			break;

		case MotionEvent.ACTION_POINTER_UP:
			break;

		case MotionEvent.ACTION_MOVE:

			FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)
			v.getLayoutParams();

			layoutParams.leftMargin = X - touchOffsetX;
			layoutParams.topMargin = Y - touchOffsetY;
			layoutParams.rightMargin = -250;
			layoutParams.bottomMargin = -250;
			v.setLayoutParams(layoutParams);
			break;
		}

		contentLayout.invalidate();
		// Every event is consumed, including the pointer events that are ignored.
		return true;
	}

}
