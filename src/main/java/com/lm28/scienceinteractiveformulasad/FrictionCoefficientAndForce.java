/*
 * Builds a landscape screen for the friction relation F = μf·N from three ColonePhy value columns
 * and fills in whichever one the user leaves empty. onCreate creates the columns with fixed
 * value-text ids. onCreateView lays them out between "=" and "*" OperationPhy labels, records them
 * in the variables list, and attaches per-variable click listeners by id, which depends on
 * onCreate having run. The Reset and Solve buttons get listener objects handed this fragment,
 * whose public solve(), resetVariables() and showCheckError() perform the work. An AdView at the
 * bottom follows the fragment's pause, resume and destroy callbacks.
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

public class FrictionCoefficientAndForce extends Fragment {
    TextView legendText;
    ScrollView scrollView;
    /**
     * Set in onAttach; a host that is not a ValueReceiver makes attaching throw.
     */
    ValueReceiver valueReceiver;
    private LinearLayout.LayoutParams layoutParams;
    private OperationPhy equalsOperation;
    private OperationPhy multiplyOperation;

    private LinearLayout contentLayout;
    private FragmentActivity hostActivity;
    private int marginTop = 0;
    private int marginLeft = 0;

    /**
     * The ids set in onCreate are 11 for force, 111 for normal and 1111 for coefficient. This
     * order differs from the variables list; listeners are matched by id only.
     */
    ColonePhy force, coefficient, normal;

    /**
     * Filled in onCreateView in the order F, μf, N; exactlyOneEmpty reads indexes 0 to 2.
     */
    private LinkedList<ColonePhy> variables = new LinkedList<ColonePhy>();

    int minWidth = 400;
    int minHeight = 800;
    /**
     * Only assigned in onCreateView, so the lifecycle methods check it for null.
     */
    private AdView adView;

    /**
     * Each id is looked up among the descendants of the given layout, so the columns must already
     * be inside it, or the lookup yields null and setOnClickListener throws.
     */
    void bindClickListeners(ViewGroup layout){
        TextView forceText = (TextView)layout.findViewById(11);
        TextView normalText = (TextView)layout.findViewById(111);
        TextView coefficientText = (TextView)layout.findViewById(1111);
        forceText.setOnClickListener(new FrictionCoefficientAndForceClickForce(this));
        normalText.setOnClickListener(new FrictionCoefficientAndForceClickNormal(this));
        coefficientText.setOnClickListener(new FrictionForceVariableClickListener(this));

        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * True only when exactly two of the three value texts are non-empty. For example, μf and N
     * filled with F blank gives 2 and true, while one or three filled give false. Only text length
     * is tested.
     */
    public boolean exactlyOneEmpty()
    {
        int numberOfFilled = 0;
        for(int index = 0 ; index < 3 ; index++)
            if(variables.get(index).valueText.getText().toString().length()!=0)
                numberOfFilled++;
        if(numberOfFilled == 2)
            return true;
        return false;
    }
    /**
     * With exactly one text empty, exactly one of the three branches below runs. Every guard needs
     * both of its inputs strictly positive, so a zero or negative entry shows the check-error
     * toast and leaves the empty field unset.
     */
    public void solve()
    {
        // All three are read before the count check; each formula uses only the two filled ones.
        double forceValue = force.getVariable(),coefficientValue = coefficient.getVariable(),normalValue = normal.getVariable();
        // Any other count of filled fields shows the "leave one empty" toast and computes nothing.
        if(exactlyOneEmpty() == true)
        {
            // Worked example with μf = 0.3 and N = 50: F = 0.3·50 = 15. Going back, μf = 15/50 =
            // 0.3 and N = 15/0.3 = 50. Because both guarded inputs are positive, the divisor in
            // the μf and N branches is never zero.
            if(force.valueText.getText().toString().length()==0)
                if(coefficientValue > 0 && normalValue > 0)
                    force.setVariable(coefficientValue*normalValue);
                else
                    showCheckError();
            //set F
            if(coefficient.valueText.getText().toString().length()==0)
                if(forceValue > 0 && normalValue > 0)
                    coefficient.setVariable(forceValue/normalValue);
                else
                    showCheckError();
            //set C
            if(normal.valueText.getText().toString().length()==0)
                if(coefficientValue > 0 && forceValue > 0)
                    normal.setVariable(forceValue/coefficientValue);
                else
                    showCheckError();
            //set N
        }
        else
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
    }
    /**
     * Clears the three columns; listeners and the variables list are left in place.
     */
    public void resetVariables()
    {
        force.clearValue();
        coefficient.clearValue();
        normal.clearValue();
    }
    public void showCheckError()
    {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast goes through getActivity(), which returns the attached host by now; a
            // failure is rethrown with the host's name.
            valueReceiver = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()+ " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must precede onCreateView, which lays out these columns and finds their texts by id.
        super.onCreate(savedInstanceState);
        force = new ColonePhy(getActivity());
        force.valueText.setId(11);
        normal = new ColonePhy(getActivity());
        normal.valueText.setId(111);
        coefficient = new ColonePhy(getActivity());
        coefficient.valueText.setId(1111);
    }

    /* The next code locks the orientation into landscape and builds the title,
     * instructions, formula variables, buttons and legend
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Sets the orientation on the host activity as a whole.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructions = new TextView(getActivity());
        instructions.setText("Touch the variables to change their values(scroll for small screens).");
        instructions.setTextSize(15);

        title.setTextSize(20);
        title.setText("FRICTION COEFFICIENT AND FORCE");
        title.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);

        LinearLayout instructionsLayout = new LinearLayout(getActivity());
        instructionsLayout.setMinimumWidth(minWidth);
        instructionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionsLayout.addView(instructions);

        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());

        reset.setText("Reset");
        solve.setText("Solve");


        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(reset);
        buttonsLayout.addView(solve);

        LinearLayout legendLayout = new LinearLayout(getActivity());
        HorizontalScrollView hLegend = new HorizontalScrollView(getActivity());
        hLegend.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hLegend.addView(legendLayout);
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        legendText = new TextView(getActivity());
        legendText.setBackgroundColor(Color.rgb(255, 210, 179));

        // The fixed 1200-pixel legend scrolls sideways inside its HorizontalScrollView rather than
        // wrapping on narrow screens.
        legendText.setMinimumWidth(1200);
        legendText.setMaxWidth(1200);
        legendLayout.addView(legendText);

        reset.setOnClickListener(new FrictionResetClickListener(this));
        solve.setOnClickListener(new FrictionSolveClickListener(this));


        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout valuesLayout = new LinearLayout(getActivity());
        horizontalScrollView.addView(valuesLayout);
        valuesLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of these add calls fixes the indexes used by exactlyOneEmpty; the row reads F
        // = μf * N.
        variables.add(force);
        force.setName("F");
        force.setUnite("N");
        valuesLayout.addView(force);
        force.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperation = new OperationPhy(getActivity());
        equalsOperation.setName("=");
        valuesLayout.addView(equalsOperation);

        variables.add(coefficient);
        coefficient.setName("\u03bcf");
        coefficient.setUnite("no/units");
        valuesLayout.addView(coefficient);
        coefficient.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperation = new OperationPhy(getActivity());
        multiplyOperation.setName("*");
        valuesLayout.addView(multiplyOperation);

        variables.add(normal);
        normal.setName("N");
        normal.setUnite("N");
        valuesLayout.addView(normal);

        normal.setColoneBackgroundColor(Color.rgb(144,238,144));

        legendText.setTextSize(18);
        legendText.setText("F:" + "FRICTION FORCE" +"  "+ "\u03bcf:" + "COEFFICIENT OF FRICTION" +"  "+"N:" + "NORMAL FORCE TO THE FRICTION SURFACE");

        contentLayout.addView(titleLayout);
        contentLayout.addView(instructionsLayout);
        contentLayout.addView(horizontalScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(hLegend);

        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        LinearLayout layout1 = (LinearLayout)inflater2.inflate(R.layout.admob_layout, null);

        layout1.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout1);

        // Look up the AdView as a resource and load a request.
        adView = (AdView) layout1.findViewById(R.id.adView);
        // Registers the emulator and one named device as test devices so they receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)   // To get test ads on the emulator.
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        // The content is attached before bindClickListeners, whose id lookups need the columns
        // inside the scroll view.
        scrollView.addView(contentLayout);

        bindClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // Frees the AdView's resources before the fragment is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the ad before the fragment pauses; onResume resumes it only after super.onResume.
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
