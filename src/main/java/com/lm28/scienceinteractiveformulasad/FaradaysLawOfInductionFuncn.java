/*
 * Builds a landscape screen for V = -N·ΔΦ/Δt out of four ColonePhy value columns separated by
 * OperationPhy symbols, and solves for whichever one of the four the user leaves empty. onCreate
 * creates the columns and gives their value texts fixed ids. onCreateView lays the columns out,
 * records them in the variables list, and then finds the texts by those ids to attach per-variable
 * click listeners, so onCreate must run first. The Reset and Solve buttons get listener objects
 * that are handed this fragment, and its public solve(), resetVariables() and showCheckError()
 * hold the arithmetic and messages. An AdView below the legend follows the fragment's pause,
 * resume and destroy callbacks.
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

public class FaradaysLawOfInductionFuncn extends Fragment {
    TextView legendText;
    ScrollView scrollView;
    /**
     * Set in onAttach from the host activity; the cast there fails at attach time if the host does
     * not implement ValueReceiver.
     */
    ValueReceiver valueReceiver;
    private LinearLayout.LayoutParams layoutParams;
    private OperationPhy divideOperation;
    private OperationPhy equalsOperation;
    private OperationPhy multiplyOperation;

    private LinearLayout contentLayout;
    private FragmentActivity hostActivity;
    private int marginTop = 0;
    private int marginLeft = 0;

    /**
     * Created in onCreate; the ids given to their value texts (11, 111, 1111, 11111) are what
     * bindClickListeners looks up, so they must stay unique within this view tree.
     */
    ColonePhy voltage, time, flux, loops;

    /**
     * Filled in onCreateView in on-screen order V, N, ΔΦ, Δt; exactlyOneEmpty reads only indexes 0
     * to 3 of it.
     */
    private LinkedList<ColonePhy> variables = new LinkedList<ColonePhy>();

    int minWidth = 400;
    int minHeight = 800;
    /**
     * Assigned only in onCreateView, which is why the lifecycle methods below test it for null
     * before forwarding calls.
     */
    private AdView adView;

    /**
     * findViewById searches the descendants of the given layout, so this must be called after the
     * columns are inside it; otherwise a lookup returns null and setOnClickListener throws a
     * NullPointerException.
     */
    void bindClickListeners(ViewGroup layout){
        TextView voltageText = (TextView)layout.findViewById(11);
        TextView timeText = (TextView)layout.findViewById(111);
        TextView fluxText = (TextView)layout.findViewById(1111);
        TextView loopsText = (TextView)layout.findViewById(11111);
        voltageText.setOnClickListener(new com.lm28.scienceinteractiveformulasad.FaradaysLawOfInductionFuncnClickVoltage(this));
        timeText.setOnClickListener(new com.lm28.scienceinteractiveformulasad.FaradaysLawOfInductionFuncnClickTime(this));
        fluxText.setOnClickListener(new com.lm28.scienceinteractiveformulasad.FaradaysLawOfInductionFuncnClickFlux(this));
        loopsText.setOnClickListener(new com.lm28.scienceinteractiveformulasad.FaradaysLawOfInductionFuncnClickLoops(this));

        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * Counts non-empty value texts among the first four entries of variables and returns true only
     * for exactly three. For example, V, N and ΔΦ typed with Δt blank gives 3 and true, while two
     * or four filled give false. Only the text length is tested, so any non-empty text counts as
     * filled.
     */
    public boolean exactlyOneEmpty()
    {
        int numberOfFilled = 0;
        for(int index = 0 ; index < 4 ; index++)
            if(variables.get(index).valueText.getText().toString().length()!=0)
                numberOfFilled++;
        if(numberOfFilled == 3)
            return true;
        return false;
    }
    /**
     * Because exactly one text is empty once the count check passes, exactly one of the four
     * branches below runs. Each branch tests its guard before calling setVariable; a failed guard
     * shows the check-error toast and leaves the field unset.
     */
    public void solve()
    {
        // All four values are read before the count check, but each formula below uses only the
        // three filled fields.
        double voltageValue = voltage.getVariable(),
                loopsValue = loops.getVariable(),
                fluxValue = flux.getVariable(),
                timeValue = time.getVariable();
        // Without exactly three filled fields nothing is computed, and the "leave one empty" toast
        // is shown instead.
        if(exactlyOneEmpty() == true)
        {
            // Worked example with N = 10, ΔΦ = 0.5 and Δt = 2: V = -10·0.5/2 = -2.5. Solving back
            // from V = -2.5 gives N = 2.5·2/0.5 = 10 (guard -V·ΔΦ = 1.25 > 0), ΔΦ = 2·2.5/10 =
            // 0.5, and Δt = 10·(-0.5)/(-2.5) = 2. The guards are: V and ΔΦ need Δt > 0 and N > 0;
            // N needs Δt > 0 and -V·ΔΦ > 0; Δt needs -ΔΦ·V > 0 and N > 0.
            if(voltage.valueText.getText().toString().length()==0)
                if(timeValue > 0 && loopsValue > 0)
                    voltage.setVariable((-1)*loopsValue*fluxValue/timeValue);
                else
                    showCheckError();
            //set V
            if(loops.valueText.getText().toString().length()==0)
                if(timeValue > 0 && ((-1) * voltageValue * fluxValue) > 0)
                    loops.setVariable((-1)*voltageValue*timeValue/fluxValue);
                else
                    showCheckError();
            //N
            if(flux.valueText.getText().toString().length() == 0)
                if(timeValue > 0 && loopsValue > 0)
                    flux.setVariable(timeValue*(-1)*voltageValue/loopsValue);
                else
                    showCheckError();
            //set flux
            if(time.valueText.getText().toString().length()==0)
                if(((-1)*fluxValue*voltageValue)>0 && loopsValue >0)
                    time.setVariable(loopsValue*(-1)*fluxValue/voltageValue);
                else
                    showCheckError();
            //set Time
        }
        else
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
    }
    /**
     * Clears the four columns through ColonePhy.clearValue; the variables list and the click
     * listeners stay as they are.
     */
    public void resetVariables()
    {
        voltage.clearValue();
        loops.clearValue();
        flux.clearValue();
        time.clearValue();
    }
    public void showCheckError()
    {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Casts getActivity(), which returns the attached host at this point, and rethrows a failed
     * cast with the host's name in the message.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            valueReceiver = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }

    }

    /**
     * Creates the columns before any view exists, so onCreateView can lay them out and
     * bindClickListeners can find them by id.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        voltage = new ColonePhy(getActivity());
        voltage.valueText.setId(11);
        time = new ColonePhy(getActivity());
        time.valueText.setId(111);
        flux = new ColonePhy(getActivity());
        flux.valueText.setId(1111);
        loops = new ColonePhy(getActivity());
        loops.valueText.setId(11111);

    }

    /* The next code locks the orientation into landscape and builds the title,
     * instructions, formula variables, buttons and legend
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // The orientation request is made on the host activity, so it applies to the whole
        // activity and not only to this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructions = new TextView(getActivity());
        instructions.setText("Touch the variables to change their values(scroll for small screens).");
        instructions.setTextSize(15);

        title.setTextSize(20);
        title.setText("FARADAY's LAW OF INDUCTION Func(N)");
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

        // The fixed 1200-pixel width keeps the legend on one wide line, and the
        // HorizontalScrollView around it lets narrow screens scroll sideways.
        legendText.setMinimumWidth(1200);
        legendText.setMaxWidth(1200);
        legendLayout.addView(legendText);

        reset.setOnClickListener(new FaradaysLawOfInductionFuncnClickReset(this));
        solve.setOnClickListener(new FaradaysLawOfInductionFuncnClickSolve(this));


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

        // The order of these add calls fixes the indexes that exactlyOneEmpty reads. The columns
        // and symbols go into valuesLayout in reading order V =- N * ΔΦ / Δt.
        variables.add(voltage);
        voltage.setName("V");
        voltage.setUnite("V");
        valuesLayout.addView(voltage);
        voltage.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        // The "=-" label shows the formula's minus sign, which solve applies as its (-1) factor.
        equalsOperation = new OperationPhy(getActivity());
        equalsOperation.setName("=-");
        valuesLayout.addView(equalsOperation);

        variables.add(loops);
        loops.setName("N");
        loops.setUnite("no/dim");
        valuesLayout.addView(loops);
        loops.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperation = new OperationPhy(getActivity());
        multiplyOperation.setName("*");
        valuesLayout.addView(multiplyOperation);

        variables.add(flux);
        flux.setName("\u0394\u03d5");
        flux.setUnite("Wb");
        valuesLayout.addView(flux);
        flux.setColoneBackgroundColor(Color.rgb(144,238,144));


        divideOperation = new OperationPhy(getActivity());
        divideOperation.setName("/");
        valuesLayout.addView(divideOperation);

        variables.add(time);
        time.setName("\u0394t");
        time.setUnite("s");
        valuesLayout.addView(time);
        time.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        legendText.setTextSize(18);
        legendText.setText("V:"+"VOLTAGE" +"  "+ "N:" + "Number of loops" +"  "+"\u0394\u03d5:" + "Magnetic flux" + "  " + "\u0394t:" + "time");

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

        // The content is attached here, before bindClickListeners, because its id lookups need the
        // columns inside the scroll view.
        scrollView.addView(contentLayout);

        bindClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // Releases the AdView's resources before the fragment itself is destroyed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the AdView before the fragment pauses; onResume below resumes it only after
        // super.onResume.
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
