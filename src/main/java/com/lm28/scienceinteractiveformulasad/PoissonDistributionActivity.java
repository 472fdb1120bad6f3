/*
 * Builds a landscape screen where the user enters a count x and a rate λ, then shows the Poisson
 * probability of exactly x events and the upper cumulative probability of at least x events.
 * onCreateView builds every widget in code inside a vertical layout, wraps it in horizontal and
 * vertical scroll views, and passes this fragment to the Solve button's and result field's
 * listeners. calculate reads xField and lambdaField, checks them, uses factorial for each term and
 * writes the formatted text into resultField. onTouch lets a view inside a FrameLayout be dragged,
 * keeping the touch offset in _xDelta and _yDelta between the down and move events.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Locale;

/**
 * Screen computing Poisson distribution probabilities
 ***********************************************************************************************************************
 */

public class PoissonDistributionActivity extends Fragment implements View.OnTouchListener {

    /**
     * Root column of the screen, built in onCreateView and redrawn by onTouch after each event, so
     * onTouch relies on the view already existing.
     */
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;

    private Context context;
    private int leftMargin = 0;
    private int topMargin = 0;

    /**
     * Offset between the raw touch point and the dragged view's margins, recorded on ACTION_DOWN
     * and reused by every ACTION_MOVE of the same gesture.
     */
    private int _xDelta;
    private int _yDelta;

    EditText xField,lambdaField,precisionField;
    MyEditText resultField;
    /**
     * Minimum width in pixels given to the header, note, button and content rows so they keep
     * their size inside the horizontal scroll view.
     */
    int minWidth = 800;
    int minHeight = 800;

    // container Activity must implement this interface
    ValueReceiver listener;
    /**
     * Returns n! as a double by multiplying 2 through n, so 0, 1 and any negative n give 1, and 4
     * gives 2·3·4 = 24. calculate caps x at 80, which keeps the result finite, because a double
     * only overflows past 170!.
     */
    public double factorial(int n)
    {
        double product = 1d;
        if(n==0||n==1){product = 1d;}
        else if(n>1)
        {
            for(int i = 2;i<=n;i++)
            {
                product=i*product;
            }
        }
        return product;
    }
    public void calculate()
    {
        //p(x)=(λ^x·e^−λ)/x!
        Integer x=0;
        Double lambda=0d;
        String result = new String();
        boolean entriesAreOk=true;
        try
        {
            // Integer.valueOf throws on an empty field or on text such as 2.5, which the digits
            // listener lets through, and the catch below turns that into the same toast as a range
            // failure.
            x = Integer.valueOf(xField.getText().toString());
            lambda = Double.valueOf(lambdaField.getText().toString());
            // Accepted ranges are 0 ≤ x ≤ 80 and λ > 0. Anything else leaves entriesAreOk false,
            // so nothing is computed and the result field keeps its old text.
            if(x<0||lambda<=0||x>80){entriesAreOk=false;Toast.makeText(getActivity(),"Please check the values of x and λ!",Toast.LENGTH_SHORT).show();}
        }
        catch(Exception e)
        {entriesAreOk=false;Toast.makeText(getActivity(),"Please check the values of x and λ!",Toast.LENGTH_SHORT).show();}
        if(entriesAreOk)
        {
            try {
                double upCF=0d;double pF=0d;
                // Point probability e^−λ·λ^x/x!. For λ = 2 and x = 1 this is 0.135335·2/1 =
                // 0.270671.
                pF = (Math.exp(-lambda)*(Math.pow(lambda,x)))/factorial(x);
                // Upper cumulative sum p(X>=x), taken as 1 minus the lower sum from i=0 to x-1.
                // For very large λ, exp(-λ) reaches 0 and the terms can become 0 or NaN.
                for(int i=0;i<x;i++)
                {
                    // With x = 0 the loop does not run and the upper value becomes 1. For λ = 2
                    // and x = 1 only i = 0 is added, giving 0.135335, so the upper value is 1 −
                    // 0.135335 = 0.864665.
                    upCF=upCF+ (Math.exp(-lambda) * (Math.pow(lambda, i))) / factorial(i);
                }
                // Clamped at zero because rounding in the lower sum can push it slightly above 1.
                upCF=Math.max(0d,1d-upCF);
                String pFS = new String();
                String upCFS = new String();
                // %.6f rounds to six decimals in the device locale, so the decimal separator may
                // be a comma. %n appends a line break, so each value ends its own line of the
                // result.
                upCFS=String.format(Locale.getDefault(),"%.6f%n", upCF );
                String format = new String();
                pFS=String.format(Locale.getDefault(),"%.6f%n", pF);
                // For λ = 2 and x = 1 the text is p(x-∞,λ)=0.864665 followed by a line break, then
                // p(x=1,λ)=0.270671 followed by another line break.
                result="p(x-∞,λ)="+upCFS+"  p(x="+x+",λ)="+pFS;
                resultField.setText(result);
            }
            catch(Exception e)
            {
                // Any runtime failure while computing or displaying becomes a toast instead of
                // propagating out of calculate.
                Toast.makeText(getActivity(),"Syntax error!",Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try
        {
            listener = (ValueReceiver) getActivity();
        }
        catch (ClassCastException e)
        {
            // The message includes the host's toString so the activity lacking ValueReceiver can
            // be identified.
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        ViewGroup vg = (ViewGroup) inflater.inflate(R.layout.activity_pure_java_main, container, false);
        // Requests landscape orientation on the host each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        //**************************************************************************************************************
        TextView header = new TextView(getActivity());
        TextView header1 = new TextView(getActivity());
        TextView normalTextView = new TextView(getActivity());
        normalTextView.setText("(λ is the variance)");
        normalTextView.setTextSize(15);header.setTextSize(20);header1.setTextSize(20);
        header.setText("POISSON DISTRIBUTION");
        header1.setText("UPPER CUMULATIVE FREQUENCY");
        header.setClickable(false);header1.setClickable(false);
        LinearLayout headerRow = new LinearLayout(getActivity());
        LinearLayout headerRow1 = new LinearLayout(getActivity());
        headerRow.setOrientation(LinearLayout.HORIZONTAL);headerRow.setMinimumWidth(minWidth);headerRow.addView(header);headerRow1.addView(header1);
        headerRow.setGravity(Gravity.CENTER);headerRow1.setGravity(Gravity.CENTER);
        LinearLayout adRow = new LinearLayout(getActivity());
        adRow.setMinimumWidth(minWidth);adRow.setGravity(Gravity.CENTER_HORIZONTAL);adRow.addView(normalTextView);

        Button resetButton = new Button(getActivity());resetButton.setText("Solve");
        LinearLayout buttonRow = new LinearLayout(getActivity());buttonRow.setMinimumWidth(minWidth);buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.CENTER_HORIZONTAL);buttonRow.addView(resetButton);
        LinearLayout inputRow = new LinearLayout(getActivity());
        inputRow.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView tvX = new TextView(getActivity());TextView tvLambda = new TextView(getActivity());
        xField = new EditText(getActivity());lambdaField = new EditText(getActivity());precisionField = new EditText(getActivity());precisionField.setTypeface(null, Typeface.BOLD);
        precisionField.setText("0.0000001");
        tvX.setText("x=");tvLambda.setText("λ=");
        tvX.setClickable(false);tvLambda.setClickable(false);
        // DigitsKeyListener(true, true) accepts digits, a sign and a decimal point, so both fields
        // can hold text that calculate still has to reject, such as a negative or fractional x.
        xField.setKeyListener(new DigitsKeyListener(true,true));lambdaField.setKeyListener(new DigitsKeyListener(true,true));
        xField.setSingleLine();lambdaField.setSingleLine();
        // The id is set before getId is read on the next line. Without it getId returns View.NO_ID
        // and the focus link from x to λ has no target.
        lambdaField.setId(61929);
        xField.setNextFocusDownId(lambdaField.getId());
        // Shows a Done action on the keyboard for the last input field.
        lambdaField.setImeOptions(EditorInfo.IME_ACTION_DONE);
        inputRow.addView(tvX);inputRow.addView(xField);inputRow.addView(tvLambda);inputRow.addView(lambdaField);
        // The listener is given this fragment so it can reach the fragment's members when Solve is
        // pressed.
        resetButton.setOnClickListener(new PoissonDistributionSolveClickListener(this));
        //**************************************************************************************************************
        contentLayout = new LinearLayout(getActivity());contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);contentLayout.setMinimumWidth(minWidth);contentLayout.setMinimumHeight(minHeight);
        LinearLayout imageRow = new LinearLayout(getActivity());imageRow.setGravity(Gravity.CENTER);
        ImageView pDistributionImage =new ImageView(getActivity());
        pDistributionImage.setImageDrawable(getResources().getDrawable(R.drawable.pdistribution));
        imageRow.addView(pDistributionImage);
        LinearLayout resultRow = new LinearLayout(getActivity());resultRow.setGravity(Gravity.CENTER_HORIZONTAL);
        // Result field receives a click listener holding this fragment. Its key listener is set to
        // null on the next line, which blocks typing while calculate can still set its text.
        resultField = new MyEditText(getActivity());resultField.setOnClickListener(new PoissonDistributionResultClickListener(this));
        resultField.setKeyListener(null);
        resultRow.addView(resultField);
        LayoutInflater adInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        // Ad banner layout is inflated without a parent and becomes the first row of the content.
        LinearLayout adWrapper = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);adWrapper.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adWrapper);
        contentLayout.addView(headerRow);
        contentLayout.addView(headerRow1);
        contentLayout.addView(adRow);
        // Rows are stacked top to bottom as ad, title, subtitle, λ note, formula image, inputs,
        // Solve button, result.
        contentLayout.addView(imageRow);contentLayout.addView(inputRow);contentLayout.addView(buttonRow);contentLayout.addView(resultRow);
        ScrollView sv = new ScrollView(getActivity());HorizontalScrollView hsv = new HorizontalScrollView(getActivity());
        // Content sits in a HorizontalScrollView inside a ScrollView, so the 800-pixel minimum
        // layout can scroll both ways on small screens.
        hsv.addView(contentLayout);
        hsv.setFillViewport(true);
        sv.addView(hsv);
        sv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        sv.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
        // Inserted at index 0, ahead of any children the inflated layout already holds, and
        // filling it in both directions.
        vg.addView(sv, 0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));


        return vg;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates are used so the offset stays stable while the view itself moves
        // under the finger.
        final int X = (int) event.getRawX();
        final int Y = (int) event.getRawY();
        // Masking with ACTION_MASK strips the pointer index, so multi-touch events match the plain
        // action cases below.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // The cast requires the touched view to sit in a FrameLayout. Other layout params
                // throw ClassCastException.
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view
                        .getLayoutParams();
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
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view
                        .getLayoutParams();
                // Keeps the initial offset. A press at raw x 300 on a view with leftMargin 100
                // stores 200, and a move to 350 then sets leftMargin to 150.
                layoutParams.leftMargin = X - _xDelta;
                layoutParams.topMargin = Y - _yDelta;
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;
                view.setLayoutParams(layoutParams);
                break;
        }
        contentLayout.invalidate();
        // Returning true consumes every event, so the move and up events of the same gesture keep
        // arriving here.
        return true;
    }
}
