/*
 * Fragment that computes binomial probabilities from three typed values x, n and p. onCreateView
 * builds the form in code (titles, formula image, input row, Solve button and a read-only result
 * field), wraps it in vertical and horizontal scrollers, and inserts it as the first child of an
 * inflated layout. The Solve button's listener receives this fragment. solveBinomial parses and
 * checks the fields, then uses binomialTerm both for P(Y = x) and for the upper-tail sum from x to
 * n, and writes both into resultField. onTouch drags a view that has FrameLayout params by editing
 * its margins, keeping the finger offset between events in two fields.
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
 * The host must implement ValueReceiver; onTouch below supplies the View.OnTouchListener part.
 */
public class BinomialDistributionActivity extends Fragment implements View.OnTouchListener
{
    /**
     * toleranceField gets a default numeric text in onCreateView; solveBinomial only parses it, as
     * a number check.
     */
    EditText xField,nField,pField,toleranceField;
    /**
     * Shows both results; onCreateView removes its key listener so nothing can be typed into it.
     */
    MyEditText resultField;

    private Context context;

    //region Fields
    private int topMargin = 0;
    private int leftMargin = 0;

    /**
     * Distance from the finger to the dragged view's left and top margins, stored on ACTION_DOWN
     * and reused on each ACTION_MOVE.
     */
    private int touchOffsetX;
    private int touchOffsetY;
    private LinearLayout.LayoutParams contentParams;

    private LinearLayout contentLayout;

    ValueReceiver callbacks;

    //region min widths and heights
    int minWidth=800;
    /**
     * Minimum pixel sizes for the title, hint and button rows and for contentLayout.
     */
    int minHeight=800;
    //endregion

    //endregion

    //region Custom Methods
    private double binomialTerm(int n, int k, double p)
    {
        // Works in logarithms to return C(n,k) * p^k * (1-p)^(n-k), so a large coefficient never
        // overflows before the small powers are applied. The loop adds log((n-k+i)/i) for i =
        // 1..k, which is log C(n,k): for n = 3 and k = 2 that is log 2 + log 1.5 = log 3.
        double logValue = 0;
        for (int i = 1; i <= k; i++)
        {
            logValue += Math.log(n - k + i) - Math.log(i);
        }
        // Skipping the power when k is 0 avoids 0 * log 0, which is NaN when p = 0; the factor p^0
        // is 1 anyway.
        if (k > 0)
        {
            logValue += k * Math.log(p);
        }
        // Same guard for k = n, where the (1 - p) factor is 1.
        if (n - k > 0)
        {
            logValue += (n - k) * Math.log(1 - p);
        }
        // exp turns the summed log back into a probability; for very unlikely outcomes it
        // underflows to 0.0.
        return Math.exp(logValue);
    }

    /**
     * Reads the fields and rejects bad input with a toast; otherwise it writes P(Y = x) and P(Y >=
     * x) into resultField.
     */
    public void solveBinomial()
    {
        //region Take input fields into variables

        int x=0,n=0;
        double p=0.0;

        boolean correctInput=true;

        // Integer.valueOf and Double.valueOf throw NumberFormatException on blank text, or on text
        // such as "2.5" in x or n, which the digit keys allow; the catch below turns this into a
        // toast. The tolerance text is parsed here as well, so bad text there also blocks solving.
        try
        {

            x=Integer.valueOf(xField.getText().toString());
            n=Integer.valueOf(nField.getText().toString());
            p=Double.valueOf(pField.getText().toString());

            //This is just to try if the tolerance can be parsed in double
            double tryTolerance=(0.0-x)/Double.valueOf(toleranceField.getText().toString());

            // Valid input is 0 <= x <= n, n >= 1 and 0 <= p < 1. Rejecting p = 1 means
            // binomialTerm never takes log 0 from 1 - p when n - k > 0.
            if (x < 0 || n<=0 || p<0 || p>=1 || x>n)
            {
                Toast.makeText(getActivity(),"Please check the values of x,n and p!",Toast.LENGTH_SHORT).show();

                correctInput=false;
            }
        }

        catch (Exception e)
        {
            Toast.makeText(getActivity(),"Please check the values of x, n and p!",Toast.LENGTH_SHORT).show();

            correctInput=false;
        }


        //endregion

        if (correctInput)
        {
            //region Solve
            try
            {
                //region P(y=x)
                double flatValue = binomialTerm(n, x, p);
                //endregion

                //region P(x to n,n,p)
                double fValue=0;
                // Example: n=3, p=0.5, x=2. The point value is 3*0.25*0.5 = 0.375, and the sum
                // over i=2..3 is 0.375+0.125 = 0.5. With p=0 and x=0, the p factor is skipped,
                // giving 1.
                for (int i=x; i<=n; i++)
                {
                    // Each term is computed from scratch, so the loop makes n - x + 1 calls. For x
                    // = 0 it sums the whole distribution, which comes out close to 1 up to
                    // rounding.
                    fValue = fValue + binomialTerm(n, i, p);

                }
                //endregion

                //region Display
                String result=new String();
                String flatResult=new String();
                // %n appends the platform line separator, so the two numbers appear on separate
                // lines in resultField. The default locale may use a comma as the decimal mark.
                result = String.format(Locale.getDefault(), "%.6f%n", fValue);
                flatResult = String.format(Locale.getDefault(), "%.6f%n", flatValue);



                // Example: x = 0, n = 2, p = 0.5 shows p(x=0,n,p)=0.250000 and p(x to
                // n,n,p)=1.000000, the sum 0.25 + 0.5 + 0.25.
                resultField.setText("p(x="+x+",n,p)="+flatResult+"  p(x to n,n,p)="+result);
                //endregion

            }
            catch (Exception e)
            {
                Toast.makeText(getActivity(),"Syntax error!",Toast.LENGTH_SHORT).show();
            }
            //endregion
        }
    }

    //endregion

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            callbacks = (ValueReceiver) getActivity();
        }
        catch (ClassCastException e)
        {
            // Throws when the host activity does not implement ValueReceiver, naming the host in
            // the message.
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        context = getActivity();

        // The form is built in code and inserted into this inflated layout, whose root must be a
        // ViewGroup for the cast further down.
        View myView = inflater.inflate(R.layout.activity_binomial_main, container, false);

        // Forces landscape on the host activity each time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        contentParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView binomialTitle = new TextView(getActivity());
        TextView upperCumTitle = new TextView(getActivity());
        TextView warningTextView = new TextView(getActivity());

        warningTextView.setText(
                "(y=number of successes, n=number of trials and p=success probability in each trial)");
        warningTextView.setTextSize(13);


        binomialTitle.setTextSize(20);
        upperCumTitle.setTextSize(20);

        binomialTitle.setText("BINOMIAL DISTRIBUTION");
        upperCumTitle.setText("UPPER CUMULATIVE FREQUENCY");

        binomialTitle.setClickable(false);
        upperCumTitle.setClickable(false);

        LinearLayout topTitle = new LinearLayout(getActivity());

        LinearLayout topTitleUpperText=new LinearLayout(getActivity());

        topTitle.setOrientation(LinearLayout.HORIZONTAL);
        topTitle.setMinimumWidth(minWidth);
        topTitle.addView(binomialTitle);
        topTitleUpperText.addView(upperCumTitle);

        topTitle.setGravity(Gravity.CENTER);
        topTitleUpperText.setGravity(Gravity.CENTER);

        LinearLayout warningParent=new LinearLayout(getActivity());
        warningParent.setMinimumWidth(minWidth);
        warningParent.setGravity(Gravity.CENTER_HORIZONTAL);
        warningParent.addView(warningTextView);

        Button okayButton = new Button(getActivity());
        okayButton.setText("Solve");

        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(okayButton);

        LinearLayout checkLayout = new LinearLayout(getActivity());
        checkLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView xTextView = new TextView(getActivity());
        TextView nTextView = new TextView(getActivity());
        TextView pTextView = new TextView(getActivity());

        xField = new EditText(getActivity());
        nField = new EditText(getActivity());
        pField = new EditText(getActivity());
        toleranceField=new EditText(getActivity());
        toleranceField.setTypeface(null, Typeface.BOLD);
        // Default text that parses as a double, so the tolerance check in solveBinomial passes
        // unless this text is changed.
        toleranceField.setText("0.0000001");

        xTextView.setText("x=");
        nTextView.setText("n=");
        pTextView.setText("p=");


        xTextView.setClickable(false);
        nTextView.setClickable(false);
        pTextView.setClickable(false);

        // DigitsKeyListener(true, true) accepts a sign and a decimal point, so negative or
        // fractional text can be typed; solveBinomial is what rejects it for x and n.
        xField.setKeyListener(new DigitsKeyListener(true, true));
        nField.setKeyListener(new DigitsKeyListener(true, true));
        pField.setKeyListener(new DigitsKeyListener(true, true));

        xField.setSingleLine();
        nField.setSingleLine();
        pField.setSingleLine();

        // The ids exist only so setNextFocusDownId can point at these fields; moving focus down
        // goes x, n, p.
        nField.setId(19291);
        pField.setId(19301);

        xField.setNextFocusDownId(nField.getId());
        nField.setNextFocusDownId(pField.getId());

        // The last field offers a Done action instead of moving focus onward.
        pField.setImeOptions(EditorInfo.IME_ACTION_DONE);

        checkLayout.addView(xTextView);
        checkLayout.addView(xField);
        checkLayout.addView(nTextView);
        checkLayout.addView(nField);
        checkLayout.addView(pTextView);
        checkLayout.addView(pField);

        okayButton.setOnClickListener(new BinomialSolveClickListener(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        LinearLayout imageLayout=new LinearLayout(getActivity());
        imageLayout.setGravity(Gravity.CENTER);

        ImageView binomialImage=new ImageView(getActivity());
        binomialImage.setImageDrawable(getResources().getDrawable(R.drawable.binomiale));
        imageLayout.addView(binomialImage);

        LinearLayout resultLayout = new LinearLayout(getActivity());
        resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        resultField = new MyEditText(getActivity());
        resultField.setOnClickListener(new ResultClickListener(this));
        // A null key listener blocks typing, while the click listener set above still fires.
        resultField.setKeyListener(null);
        resultLayout.addView(resultField);

        LinearLayout admobInflaterLayout = (LinearLayout)
                ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                        inflate(R.layout.admob_layout,null);

        admobInflaterLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The ad layout is added first, so it sits above the titles in contentLayout.
        contentLayout.addView(admobInflaterLayout);

        contentLayout.addView(topTitle);
        contentLayout.addView(topTitleUpperText);
        contentLayout.addView(warningParent);
        contentLayout.addView(imageLayout);
        contentLayout.addView(checkLayout);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(resultLayout);

        ScrollView scroller = new ScrollView(getActivity());
        HorizontalScrollView hScroller = new HorizontalScrollView(getActivity());
        hScroller.addView(contentLayout);
        // fillViewport stretches contentLayout to at least the scroller's width, so the content is
        // never narrower than the screen.
        hScroller.setFillViewport(true);
        scroller.addView(hScroller);
        scroller.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // The scroller is then inserted at index 0 of the inflated root, ahead of any children
        // from the XML.
        scroller.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) myView).addView(scroller,0,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        return myView;
    }

    //region Drag and drop system

    @Override
    public boolean onTouch(View myView, MotionEvent motionEvent)
    {
        // The touched view must use FrameLayout.LayoutParams, or the casts below throw
        // ClassCastException. Raw coordinates are relative to the screen, so the stored offset
        // stays valid while the view moves.
        final int actionType=motionEvent.getAction();

        final int x = (int) motionEvent.getRawX();
        final int y = (int) motionEvent.getRawY();

        // Masking removes the pointer-index bits from the action code; actions other than DOWN and
        // MOVE, such as UP, change no margins.
        switch ((actionType) & MotionEvent.ACTION_MASK )
        {
            case MotionEvent.ACTION_DOWN:
            {
                FrameLayout.LayoutParams myLayoutParams =
                        (FrameLayout.LayoutParams)myView.getLayoutParams();

                // Example: a finger at x 300 on a view with left margin 100 stores an offset of
                // 200; a move to 350 then sets the margin to 150, keeping the same point of the
                // view under the finger.
                touchOffsetX=x-myLayoutParams.leftMargin;
                touchOffsetY=y-myLayoutParams.topMargin;

                break;
            }

            case MotionEvent.ACTION_MOVE:
            {
                FrameLayout.LayoutParams myLayoutParams =
                        (FrameLayout.LayoutParams)myView.getLayoutParams();

                myLayoutParams.leftMargin=x-touchOffsetX;
                myLayoutParams.topMargin=y-touchOffsetY;
                myLayoutParams.rightMargin=-250;
                myLayoutParams.bottomMargin=-250;

                myView.setLayoutParams(myLayoutParams);

                break;
            }
        }

        //Helps with refreshing the layout while dragging
        contentLayout.invalidate();

        // Returning true consumes the event, which is what lets this view receive the MOVE events
        // that follow DOWN.
        return true;
    }

    //endregion

}
