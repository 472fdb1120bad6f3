/*
 * Computes hypergeometric probabilities on a landscape screen built in code: x successes in n
 * draws from a population of N that holds K successes. onCreateView creates the input fields and
 * the read-only result field and gives the Solve button to HypergeomActivityCallListener.
 * calculate reads those same fields, rejects inconsistent counts with a toast, and writes the
 * point probability and the upper cumulative sum into the result field. Each binomial coefficient
 * is worked out in log space through logFactorial and exponentiated only at the end, so large
 * counts stay finite. onTouch drags a view by rewriting its FrameLayout margins from offsets saved
 * on the down event.
 */
package com.lm28.scienceinteractiveformulasad;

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

import java.util.Locale;

/**
 * The host activity must implement ValueReceiver, or onAttach throws.
 */
public class HypergeomDistributionActivity extends Fragment implements View.OnTouchListener {
    EditText nInput;
    EditText kInput;
    EditText xInput;
    EditText populationInput;
    EditText toleranceInput;
    /**
     * Read-only output: onCreateView removes its key listener, and a click on it goes to
     * HypergeomSendResultListener.
     */
    MyEditText resultField;

    private LinearLayout contentLayout;

    /**
     * Distance from the pointer to the view's left and top margins. It is recorded on ACTION_DOWN
     * and reused on every ACTION_MOVE, so the view keeps its grip point instead of jumping to the
     * finger.
     */
    private int dragOffsetX;
    private int dragOffsetY;
    private LinearLayout.LayoutParams layoutParams;
    private Context context;
    private int topMargin = 0;
    private int leftMargin = 0;
    /**
     * Minimum size in pixels for the rows and the content layout. Content larger than the screen
     * is reached through the nested scroll views.
     */
    int minWidth = 800;
    int minHeight = 800;
    //interface
    ValueReceiver listener;


    //ln(n!) as a sum of logarithms, finite for any n
    private double logFactorial(int n) {
        // Adds ln 2 through ln n one term at a time, so the cost grows with n. Any n below 2,
        // negative included, yields 0, which matches ln(0!) = ln(1!) = 0.
        double s = 0;
        for (int j = 2; j <= n; j++)
            s += Math.log(j);
        return s;
    }

    /**
     * Fills resultField with P(X = x) and with P(X >= x), summed up to min(n, K). Bad or
     * non-integer input only shows a toast and leaves the result field unchanged.
     */
    public void calculate() {
        int i = 0;
        // N holds the draw count typed as n, and i (read below) holds the population size typed as
        // N.
        int N = 0;
        int K = 0;
        int x = 0;
        double summ = 0;
        double xi = 0;
        String solution = new String();
        boolean check = true;

        try {
            // Integer.valueOf throws on empty text or on a decimal such as 2.5, which the
            // DigitsKeyListener still lets the user type. The catch below turns either case into
            // the same toast.
            x = Integer.valueOf(xInput.getText().toString());
            N = Integer.valueOf(nInput.getText().toString());
            K = Integer.valueOf(kInput.getText().toString());
            i = Integer.valueOf(populationInput.getText().toString());
            xi = 0 - x;
            double xh = xi / Double.valueOf(toleranceInput.getText().toString());
            // The thrown exception lands in the local catch, so negative counts produce the same
            // toast as unparseable ones.
            if (x < 0 || N < 0 || K < 0 || i < 0) {
                check = false;
                throw new Exception();
            }
            // In the UI letters, these bounds keep every factorial argument below non-negative: x
            // <= n and x <= K cover n - x and K - x, K <= N covers N - K, and x >= K + n - N
            // covers N - K - n + x. A draw count above the population is rejected as well, because
            // it would need x >= K + n - N > K while also x <= K.
            if (x > N || K > i || x > K || x < (K + N - i)) {
                check = false;
                Toast.makeText(getActivity(), "Please check the values of x, n, K and N!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "Please check the values of x, n, K and N!", Toast.LENGTH_SHORT).show();
            check = false;
        }
        if (check) {
            try {
                // In the UI letters, c is ln[K!(N-K)! n!(N-n)! / N!]. This is the part of
                // C(K,x)·C(N-K,n-x)/C(N,n) that does not depend on x, so it is computed once and
                // reused for every term.
                double c = logFactorial(K) + logFactorial(i - K) + logFactorial(N) + logFactorial(i - N) - logFactorial(i);
                // Worked example with x = 1, n = 3, K = 4 and N = 10: C(4,1)·C(6,2)/C(10,3) =
                // 4·15/120 = 0.5.
                xi = Math.exp(c - logFactorial(x) - logFactorial(K - x) - logFactorial(N - x) - logFactorial(i - K - N + x));
                //upper cumulative sum from x to n; terms above K are zero
                for (int h = x; h <= N && h <= K; h++) {
                    // Continuing the example, h runs from 1 to 3 and adds 0.5 + 36/120 + 4/120 =
                    // 0.833333. Because h starts at x, which has already passed x <= n and x <= K,
                    // the sum always includes the point probability.
                    summ = summ + Math.exp(c - logFactorial(h) - logFactorial(K - h) - logFactorial(N - h) - logFactorial(i - K - N + h));
                }
                // %n appends a line separator, so the result field shows the point probability and
                // the cumulative value on separate lines.
                String final_solution1 = String.format(Locale.getDefault(), "%.6f%n", xi);
                String final_solution2 = String.format(Locale.getDefault(), "%.6f%n", summ);
                resultField.setText("p(x=" + x + ",n,K,N)=" + final_solution1 + "  p(x to n,n,K,N)=" + final_solution2);
            } catch (Exception e) {
                Toast.makeText(getActivity(), "Syntax error!", Toast.LENGTH_SHORT).show();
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
        } catch (
                ClassCastException e
                ) {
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

        context = getActivity();
        // The tree built in code below is inserted into this inflated layout, and the inflated
        // root is what gets returned.
        View currentView = inflater.inflate(R.layout.activity_pure_java_main, container, false);


        // Requests landscape orientation for the whole host activity, not just for this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        TextView label = new TextView(getActivity());
        TextView label2 = new TextView(getActivity());
        TextView label3 = new TextView(getActivity());
        TextView label4 = new TextView(getActivity());
        label3.setText("(x=number of successes,n=number of draws,K=number of success states");
        label4.setText(" in the population and N=population size)");
        label3.setTextSize(14);
        label4.setTextSize(14);
        label.setTextSize(19);
        label2.setTextSize(17);
        label.setText("HYPERGEOMETRIC DISTRIBUTION");
        label2.setText("UPPER CUMULATIVE FREQUENCY");
        label.setClickable(false);
        label2.setClickable(false);
        LinearLayout layout2 = new LinearLayout(getActivity());  //to center the text
        LinearLayout layout3 = new LinearLayout(getActivity());
        layout2.setOrientation(LinearLayout.HORIZONTAL);
        layout2.setMinimumWidth(minWidth);
        layout2.addView(label);
        layout3.addView(label2);
        layout2.setGravity(Gravity.CENTER);
        layout3.setGravity(Gravity.CENTER);
        LinearLayout layout4 = new LinearLayout(getActivity());
        layout4.addView(label3);
        layout4.addView(label4);
        layout4.setOrientation(LinearLayout.VERTICAL);
        layout4.setMinimumWidth(minWidth);
        layout4.setGravity(Gravity.CENTER);
        layout4.setHorizontalGravity(Gravity.CENTER);
        layout4.setVerticalGravity(Gravity.CENTER);
        Button doButton = new Button(getActivity());
        doButton.setText("Solve");
        LinearLayout layout5 = new LinearLayout(getActivity());
        layout5.setMinimumWidth(minWidth);
        layout5.setOrientation(LinearLayout.HORIZONTAL);
        layout5.setGravity(Gravity.CENTER_HORIZONTAL);
        layout5.addView(doButton);
        LinearLayout layout6 = new LinearLayout(getActivity());
        layout6.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView l = new TextView(getActivity());
        TextView l1 = new TextView(getActivity());
        TextView l2 = new TextView(getActivity());
        TextView l3 = new TextView(getActivity());
        xInput = new EditText(getActivity());
        nInput = new EditText(getActivity());
        kInput = new EditText(getActivity());
        populationInput = new EditText(getActivity());
        toleranceInput = new EditText(getActivity());
        toleranceInput.setTypeface(null, Typeface.BOLD);
        toleranceInput.setText("0.0000001");
        l.setText("x=");
        l1.setText("n=");
        l2.setText("K=");
        l3.setText("N=");
        l.setClickable(false);
        l1.setClickable(false);
        l2.setClickable(false);
        l3.setClickable(false);
        // Signs and decimal points are accepted here, so calculate must still reject non-integers.
        xInput.setKeyListener(new DigitsKeyListener(true, true));
        nInput.setKeyListener(new DigitsKeyListener(true, true));
        kInput.setKeyListener(new DigitsKeyListener(true, true));
        populationInput.setKeyListener(new DigitsKeyListener(true, true));
        xInput.setSingleLine();
        nInput.setSingleLine();
        kInput.setSingleLine();
        populationInput.setSingleLine();
        // Fixed ids give the next-focus chain its targets. xInput needs no id because no other
        // field points to it.
        nInput.setId(11929);
        kInput.setId(12929);
        populationInput.setId(13929);
        xInput.setNextFocusDownId(nInput.getId());
        nInput.setNextFocusDownId(kInput.getId());
        kInput.setNextFocusDownId(populationInput.getId());
        // The last field shows a Done action on the soft keyboard instead of Next.
        populationInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        layout6.addView(l);
        layout6.addView(xInput);
        layout6.addView(l1);
        layout6.addView(nInput);
        layout6.addView(l2);
        layout6.addView(kInput);
        layout6.addView(l3);
        layout6.addView(populationInput);
        doButton.setOnClickListener(new HypergeomActivityCallListener(this));
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

//here we create a linear layout for the formula image
        LinearLayout layout7 = new LinearLayout(getActivity());
        layout7.setGravity(Gravity.CENTER);
        ImageView image = new ImageView(getActivity());
        Drawable pic = getResources().getDrawable(R.drawable.hgdistribution);
        image.setImageDrawable(pic);
        layout7.addView(image);
        //now create one more layout for the result
        LinearLayout layout8 = new LinearLayout(getActivity());
        layout8.setGravity(Gravity.CENTER_HORIZONTAL);
        resultField = new MyEditText(getActivity());
        resultField.setOnClickListener(new HypergeomSendResultListener(this));
        // A null key listener makes the field read-only while it still receives clicks.
        resultField.setKeyListener(null);
        layout8.addView(resultField);
        //let's get the ads here
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ad layout is inflated without a parent and added to contentLayout first, so it sits
        // above the titles.
        LinearLayout layout9 = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);
        layout9.setGravity(Gravity.CENTER_HORIZONTAL);
        //let's add the ad
        contentLayout.addView(layout9);
        //everything will be included in vertical layout
        //the title
        contentLayout.addView(layout2);
        contentLayout.addView(layout3);
        contentLayout.addView(layout4);
        contentLayout.addView(layout7);
        contentLayout.addView(layout6);
        contentLayout.addView(layout5);    //here we add the button
        contentLayout.addView(layout8);
        // Nesting a HorizontalScrollView inside a ScrollView lets content with an 800-pixel
        // minimum scroll in both directions.
        ScrollView vs = new ScrollView(getActivity());
        HorizontalScrollView hs = new HorizontalScrollView(getActivity());
        hs.addView(contentLayout);
        hs.setFillViewport(true);
        vs.addView(hs);
        vs.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        vs.setForegroundGravity(Gravity.CENTER_HORIZONTAL);
        ViewGroup parent = (ViewGroup) currentView;
        // Inserted at index 0, ahead of any children the inflated layout already has. The cast
        // assumes the inflated root is a ViewGroup.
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
                // Requires v to carry FrameLayout.LayoutParams. Any other params type throws
                // ClassCastException here or on move.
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
                // The new margin is the current pointer position minus the stored offset. Example:
                // pressing at raw x 300 on a view whose left margin is 100 stores 200, and moving
                // to 350 sets the left margin to 150.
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
