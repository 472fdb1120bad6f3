/*
 * Computes the upper-tail probability of the chi-square distribution for a typed x² and an integer
 * degree of freedom ν. onCreateView builds the input form in code inside an inflated root and
 * hands this fragment to the Solve button's X2ActivityAction. computeUpperProbability parses both
 * inputs and evaluates the density through chiSquareDensity, which gets Γ(ν/2) from gamma and
 * factorial. It integrates that density from x² to 1000 by Romberg extrapolation and writes the
 * text into resultText. onTouch drags a view inside a FrameLayout by moving its margins, using
 * finger offsets stored on the down event and reused on every move.
 */
package com.lm28.scienceinteractiveformulasad;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.lang.reflect.Array;
import java.util.Locale;

public class X2DistributionActivity extends Fragment implements View.OnTouchListener {

    /**
     * Set in onAttach from the host activity.
     */
    ValueReceiver listener;

    private int topMargin=0;
    private int leftMargin=0;
    /**
     * Minimum width and height in pixels for the header panels and contentLayout.
     */
    int minWidth=800;
    int minHeight=800;

    private Context context;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;

    /**
     * Read-only display of the last result; onCreateView strips its key listener and background.
     */
    MyEditText resultText;
    EditText valueInput;
    EditText dofInput;
    /**
     * Distance between the finger's raw position and the view's left and top margins at
     * ACTION_DOWN, reused for every move.
     */
    private int touchOffsetX;
    private int touchOffsetY;

    /**
     * Covers only the arguments ν/2 can take for integer ν ≥ 1. An argument of 0.5 gives √π, and 1
     * or any integer n gives (n−1)!. A half-integer above 1 uses √π·(1·3·…·(2m−1))/2^m with m =
     * value − ½. Every other argument, including values below 1 other than 0.5, returns NaN. For
     * example, 2.5 gives m = 2 and √π/4·1·3 ≈ 1.329.
     */
    double gamma(double value)
    {
        double result=1.0;
        if(value==0.5)
            result=Math.sqrt(Math.PI);
        else if(value!=1.0)
        {
            if(value>1)
            {
                // Exact whole-number test; for example, 3.0 gives factorial(2) = 2.
                if(value-((int)value)==0.0)
                    result=factorial((int) (value-1));
                else
                {
                    // Doubling exposes half-integers: 2.5 × 2 = 5.0 has no fractional part, while
                    // 2.3 × 2 = 4.6 does and ends as NaN.
                    if(value*2.0-((int)(value*2.0))==0.0)
                    {
                        int mean=(int)(value-0.5);
                        result=Math.sqrt(Math.PI)/Math.pow(2.0,mean);
                        // Multiplies in every odd number up to 2m−1; for 1.5, m is 1, so the loop
                        // runs once with i = 1 and the result is √π/2.
                        for(int i=1;i<=2*mean-1;i=i+2)
                            result=i*result;
                    }
                    else
                        result=Double.NaN;
                }
            }
            else
                result=Double.NaN;
        }
        return result;
    }

    /**
     * Uses 1/(2Γ(ν/2))·(x/2)^(ν/2−1)·e^(−x/2), which equals x^(ν/2−1)e^(−x/2)/(2^(ν/2)Γ(ν/2)). For
     * example, ν = 2 and x = 2 give ½·1·e^(−1) ≈ 0.184. At x = 0 the result is 0 for ν > 2, 0.5
     * for ν = 2 and infinite for ν = 1.
     */
    double chiSquareDensity(double x, double v)
    {
        return 1.0/(2*gamma(v/2.0))*Math.pow(x/2.0,v/2.0-1.0)*Math.exp(-x/2.0);
    }

    /**
     * Returns 1 for 0, for 1 and for any negative argument, since the loop only runs above 1. The
     * product is a double, so above 170 it becomes Infinity instead of wrapping around.
     */
    public double factorial(int value)
    {
        double result=1.0;
        if(value!=0 && value!=1)
        {
            if (value > 1)
                for (int i = 2; i <= value; i++)
                    result = i * result;
        }
        return result;
    }

    /**
     * Computes the upper-tail area of the chi-square density from x² up to 1000 using Romberg
     * integration. x² must be ≥ 0 (> 0 when ν is 1, where the density is infinite at 0) and ν must
     * be an integer ≥ 1; Integer.valueOf rejects input such as "3.5", which lands in the catch below.
     */
    public void computeUpperProbability()
    {
        double xValue=0.0;
        int nu=0;

        String probText;
        boolean ok=true;
        try
        {
            // Double.valueOf and Integer.valueOf throw on empty or malformed text, and the catch
            // below turns that into the same toast with ok cleared.
            xValue=Double.valueOf(valueInput.getText().toString());
            nu=Integer.valueOf(dofInput.getText().toString());
            if((xValue<0) || (nu<1) || (xValue==0 && nu==1))
            {
                Toast.makeText(getActivity(), "Please check the values of x\u00b2 and \u03bd!",
                        Toast.LENGTH_SHORT).show();
                ok=false;
            }
        }
        catch(Exception e)
        {
            Toast.makeText(getActivity(), "Please check the values of x\u00b2 and \u03bd!", Toast.LENGTH_SHORT).show();
            ok=false;
        }

        if(ok)
        {
            try{

                //matrix for the extrapolation: previous and current row
                int steps;
                // Only two rows of the Romberg table are kept: row 0 is the previous level and row
                // 1 the level being built. The 30 columns cap the number of levels. The lengths
                // {2, 30} make Array.newInstance return a double[2][30].
                int mLength=30;
                int[] matrixLengths={2,mLength};
                double [][] sMatrix=(double[][]) Array.newInstance(double.class, matrixLengths);


                double diffCheck=1e-250;

                //The final result
                double extendsResult=0.0;
                double previousResult=0.0;
                double sumValue=0.0;

                double densityValue;

                double importantValue=0.0;

                boolean compute=true;

                densityValue=chiSquareDensity(xValue,nu);


                double upperLimitDensity=chiSquareDensity(1000.0,nu);
                // Gives up when the two end values differ by less than 1e-250, which happens once
                // x² is large enough that the density has underflowed at both ends.
                if(Math.abs(upperLimitDensity-densityValue)<diffCheck)
                {
                    Toast.makeText(getActivity(),
                            "Function values at the limits of the interval are too smalls, please subdivide your interval!",
                            Toast.LENGTH_SHORT).show();
                    compute=false;
                }
                // For ν above about 340, Γ(ν/2) overflows and the density is NaN.
                if(Double.isNaN(densityValue) || Double.isNaN(upperLimitDensity))
                {
                    Toast.makeText(getActivity(), "Please check the values of x\u00b2 and \u03bd!",
                            Toast.LENGTH_SHORT).show();
                    compute=false;
                }
                if (compute==true)
                {
                    // Level 1 is a single trapezoid over [x², 1000]: the width times the mean of
                    // the two end values.
                    steps=1;
                    double step=1000.0-xValue;
                    sMatrix[0][steps-1]=(upperLimitDensity+densityValue)*(step/2.0);
                    previousResult=sMatrix[0][steps-1];
                    double sum2=2*0.0001;
                    // Each level halves the interval width. The loop leaves early once the newest
                    // estimate moves by less than 0.0001, and otherwise stops after level 30.
                    for(steps=2;steps<=mLength;steps++)
                    {

                        sumValue=0.0;
                        // Adds the midpoints of the current intervals, 2^(steps−2) of them spaced
                        // step apart. Level 2 adds 1 point, level 3 adds 2, and level 30 adds
                        // 2^28.
                        for(int i=1;i<=Math.pow(2.0,steps-2);i++)
                        {
                            importantValue=(i-.5)*step+xValue;
                            sumValue=sumValue+chiSquareDensity(importantValue, nu);
                        }
                        // The refined trapezoid reuses the previous one through T(h/2) = ½(T(h) +
                        // h·Σf(midpoints)), so each level evaluates only the new points.
                        sMatrix[1][0]=0.5*(sumValue*step+sMatrix[0][0]);
                        // Richardson extrapolation along the row: each column combines the entry
                        // to its left with the matching entry of the previous level. The divisor
                        // 4^(j−1)−1 gives 3, 15 and 63 for j = 2, 3 and 4.
                        for(int j=2;j<=steps;j++)
                        {
                            sMatrix[1][j-1]=sMatrix[1][j-2]+(sMatrix[1][j-2]-
                                    sMatrix[0][j-2])/(Math.pow(4.0, j-1)-1.0);
                        }
                        // Halving has to come after the midpoint loop and the refinement, which
                        // both use the old width.
                        step=step/2.0;

                        // Copies the new row into row 0 for the next level and keeps its last
                        // entry, the most extrapolated one, as the current estimate.
                        for(int i=1;i<=steps;i++)
                        {
                            if(i==steps)
                                sum2 = sMatrix[1][i-1];
                            sMatrix[0][i-1]=sMatrix[1][i-1];
                        }
                        // Changes below 0.0001 are finer than the 0.001 steps in which p is
                        // printed.
                        if(Math.abs(sum2-previousResult)<0.0001)
                            break;

                        previousResult=sum2;
                    }

                    extendsResult=sum2;

                    String val=new String();
                    // The device locale decides the decimal separator, which may be a comma.
                    val=String.format(Locale.getDefault(),"%.6f", xValue);
                    String funcText=new String();
                    funcText=String.format(Locale.getDefault(),"%.6f", densityValue);
                    String probabilityText=String.format(Locale.getDefault(), "%.3f", extendsResult);

                    // Shows p to 3 decimals, followed by x² and the density at x², both to 6
                    // decimals.
                    probText="p="+probabilityText+"  p(at x\u00b2="+val+")="+funcText;
                    resultText.setText(probText);
                }

            }
            catch(Exception e)
            {
                Toast.makeText(getActivity(),"Please change the syntax of your function!",
                        Toast.LENGTH_SHORT).show();
            }
        }




    }

    /**
     * The host activity must implement ValueReceiver; otherwise attaching rethrows a
     * ClassCastException with a message naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try
        {
            listener=(ValueReceiver) getActivity();
        }catch(ClassCastException exception)
        {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Builds the form in code and inserts it, wrapped in vertical and horizontal scrollers, at
     * index 0 of the inflated activity_pure_java_main root. That root must be a ViewGroup for the
     * cast to hold. The ad block is added to contentLayout before the titles, so it appears above
     * them.
     */
    @SuppressLint("NewApi")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {

        this.context=getActivity();
        View v=inflater.inflate(R.layout.activity_pure_java_main, container,false);

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        this.layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.layoutParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView block1=new TextView(getActivity());
        TextView block2=new TextView(getActivity());
        TextView block3=new TextView(getActivity());

        block3.setTextSize(15);
        block1.setTextSize(20);
        block2.setTextSize(20);

        block1.setText("X\u00b2 DISTRIBUTION");
        block2.setText("UPPER PROBALITY INTEGRALS");

        block1.setClickable(false);
        block2.setClickable(false);


        LinearLayout title1=new LinearLayout(getActivity());
        LinearLayout title2=new LinearLayout(getActivity());
        title1.setOrientation(LinearLayout.HORIZONTAL);
        title1.setMinimumWidth(minWidth);
        title1.addView(block1);
        title2.addView(block2);
        title1.setGravity(Gravity.CENTER);
        title2.setGravity(Gravity.CENTER);



        LinearLayout modesLayout=new LinearLayout(getActivity());
        modesLayout.setMinimumWidth(minWidth);
        modesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        modesLayout.addView(block3);



        Button calcButton=new Button(getActivity());
        calcButton.setText("Solve");

        LinearLayout myButtonsPanel=new LinearLayout(getActivity());
        myButtonsPanel.setMinimumWidth(minWidth);
        myButtonsPanel.setOrientation(LinearLayout.HORIZONTAL);
        myButtonsPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        myButtonsPanel.addView(calcButton);

        LinearLayout valueLayout=new LinearLayout(getActivity());
        valueLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView valueText=new TextView(getActivity());
        valueText.setTypeface(null, Typeface.BOLD);
        valueInput=new EditText(getActivity());
        TextView dofText=new TextView(getActivity());
        dofText.setTypeface(null,Typeface.BOLD);
        dofInput=new EditText(getActivity());

        valueText.setText("x\u00b2=");
        dofText.setText("\u03bd (deg. of freedom)=");
        valueText.setClickable(false);
        dofText.setClickable(false);

        // Both fields accept a sign and a decimal point, so negative values get through typing and
        // are caught by the range check in computeUpperProbability.
        valueInput.setKeyListener(new DigitsKeyListener(true, true));
        dofInput.setKeyListener(new DigitsKeyListener(true, true));

        valueInput.setSingleLine();
        dofInput.setSingleLine();

        // A fixed id is needed so that valueInput can name this field as its next focus target; a
        // view without an id reports View.NO_ID.
        dofInput.setId(0x789);

        valueInput.setNextFocusDownId(dofInput.getId());
        // The last field shows a Done action instead of moving focus on.
        dofInput.setImeOptions(EditorInfo.IME_ACTION_DONE);

        valueLayout.addView(valueText);
        valueLayout.addView(valueInput);
        valueLayout.addView(dofText);
        valueLayout.addView(dofInput);

        calcButton.setOnClickListener(new X2ActivityAction(this));

        this.contentLayout=new LinearLayout(getActivity());
        this.contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.setMinimumWidth(this.minWidth);
        this.contentLayout.setMinimumHeight(this.minHeight);

        LinearLayout imageLayout=new LinearLayout(getActivity());
        imageLayout.setGravity(Gravity.CENTER);

        ImageView imageView=new ImageView(getActivity());

        Drawable d=getResources().getDrawable(R.drawable.x2distribution);
        imageView.setImageDrawable(d);
        imageLayout.addView(imageView);

        LinearLayout resultTextLayout=new LinearLayout(getActivity());
        resultTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        this.resultText=new MyEditText(getActivity());
        this.resultText.setOnClickListener(new X2ClickAction(this));
        this.resultText.setTypeface(null, Typeface.BOLD);
        this.resultText.setBackground(null);
        // The null background and key listener make the result look like plain text and block
        // typing, while the click listener stays active.
        this.resultText.setKeyListener(null);

        resultTextLayout.addView(this.resultText);

        LayoutInflater inflater2=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout v5=(LinearLayout)inflater2.inflate(R.layout.admob_layout, null);
        v5.setGravity(Gravity.CENTER_HORIZONTAL);
        this.contentLayout.addView(v5);


        this.contentLayout.addView(title1);
        this.contentLayout.addView(title2);
        this.contentLayout.addView(modesLayout);
        this.contentLayout.addView(imageLayout);
        this.contentLayout.addView(valueLayout);
        this.contentLayout.addView(myButtonsPanel);
        this.contentLayout.addView(resultTextLayout);


        ScrollView scrollView=new ScrollView(getActivity());
        HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
        horizontalScrollView.addView(this.contentLayout);
        // fillViewport stretches contentLayout to the scroller's width when its content is
        // narrower.
        horizontalScrollView.setFillViewport(true);
        scrollView.addView(horizontalScrollView);

        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
        ((ViewGroup)v).addView(scrollView, 0, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return v;

    }

    /**
     * Drags the touched view. ACTION_DOWN stores the raw finger position minus the view's current
     * margins, and each ACTION_MOVE sets the margins to the new raw position minus that offset,
     * keeping the same point under the finger. For example, a finger down at x 300 on a view with
     * left margin 100 stores 200, and moving to 350 sets the margin to 150. The layout params must
     * be FrameLayout.LayoutParams, or the cast throws. Returning true consumes every event.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int x=(int)event.getRawX();
        final int y=(int)event.getRawY();

        // Masking strips the pointer-index bits, so only the action code is compared.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
            {
                FrameLayout.LayoutParams lParamas=(FrameLayout.LayoutParams)view.getLayoutParams();
                this.touchOffsetX=x-lParamas.leftMargin;
                this.touchOffsetY=y-lParamas.topMargin;
                break;
            }
            case MotionEvent.ACTION_MOVE:
            {

                FrameLayout.LayoutParams lParams=(FrameLayout.LayoutParams)view.getLayoutParams();
                lParams.leftMargin=x-this.touchOffsetX;
                lParams.topMargin=y-this.touchOffsetY;
                lParams.rightMargin=-250;
                lParams.bottomMargin=-250;
                view.setLayoutParams(lParams);
                break;
            }
        }
        this.contentLayout.invalidate();
        return true;
    }
}
