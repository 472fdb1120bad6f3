/*
 * Builds a landscape screen that shows the relation π = n·Rg·T/V as a row of editable value
 * columns joined by operator labels, and solves for whichever one of them the user leaves blank.
 * onCreate makes the five columns and gives each value view a fixed id. onCreateView lays them
 * out, fills the variables list in display order and then calls bindListeners, which finds those
 * ids so that touching a value asks the host activity, through the ValueReceiver obtained in
 * onAttach, to collect a new number. The Solve button runs solve, which computes the blank column
 * from the other values, and Reset clears them all. An ad banner is loaded at the end of layout
 * and paused, resumed and destroyed with the fragment's lifecycle.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class OsmoticPressureFuncnvPerfectGasApproximation extends Fragment {


    /**
     * Columns for the five quantities, created in onCreate so they exist before any view is built;
     * their value views carry the ids 11, 111, 1111, 11111 and 111111 that bindListeners searches
     * for.
     */
    ColonePhy pressure;
    ColonePhy moles ;
    ColonePhy gasConstant ;
    ColonePhy temperature ;
    ColonePhy volume ;
    TextView legend;

    private int marginTop =0;
    private int marginLeft =0;
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Raw list filled in onCreateView in display order: pressure, moles, gas constant,
     * temperature, volume. isOneVariableEmpty reads it by index 0 to 4, so it depends on that
     * order and on onCreateView having run.
     */
    private LinkedList variables = new LinkedList();

    private OperationPhy equalsOperator;
    private OperationPhy firstTimesOperator;
    private OperationPhy secondTimesOperator;
    private OperationPhy divideOperator;

    private FragmentActivity activity;
    private AdView adView;

    /**
     * Host activity cast in onAttach; every value tap is forwarded to it with a prompt, an integer
     * and the tapped TextView.
     */
    ValueReceiver listener;
    /**
     * Minimum width and height in pixels applied to the rows and to the main content layout.
     */
    int minWidth = 400;
    int minHeight = 800;
    /**
     * Looks up the five value views by the ids set in onCreate, so it must run after those columns
     * are under root, or findViewById returns null and setting a listener fails. Each click passes
     * its own prompt and an integer. These integers follow neither the id order nor the list order
     * (pressure 1, moles 2, volume 3, gas constant 4, temperature 5), so a handler keyed on them
     * must keep this mapping.
     */
    void bindListeners (ViewGroup root)
    {

        TextView tv = (TextView) root.findViewById(11);
        TextView tv2 = (TextView) root.findViewById(111);
        TextView tv3 = (TextView) root.findViewById(1111);
        TextView tv4 = (TextView) root.findViewById(11111);
        TextView tv5 = (TextView) root.findViewById(111111);



        tv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the Pressure (N/m|super 2) (Pascal)",1,(TextView)v);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the temperature of the fluid (Kelvin)",5,(TextView)v);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the interior volume (meter|super 3)",3,(TextView)v);
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the molar gas constant (J/(mol*K)",4,(TextView)v);
            }
        });
        tv5.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the quantity of solutes (moles)",2,(TextView)v);
            }
        });


        // Makes the returned scroll view fill the parent's width and size its height to the
        // content.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }
    /**
     * Counts the columns whose value text is non-empty and returns true only when exactly four of
     * the five are filled. All five filled gives 5 and false; two blanks give 3 and false. The gas
     * constant column is counted like any other.
     */
    public boolean isOneVariableEmpty ()
    {
        int n=0;
        for(int i=0; i<5;i++)
        {
            if( ((ColonePhy)variables.get(i)).valueView.getText().toString().length() != 0)
            {
                n++;
            }
        }
        return (n==4);
    }
    /**
     * All five numbers are read before any column is written, so a value set by one branch is not
     * seen by another within the same call.
     */
    public void solve ()
    {

        double pressureV = pressure.getVariable();
        double molesV = moles.getVariable();
        double gasConstantV = gasConstant.getVariable();
        double temperatureV = temperature.getVariable();
        double volumeV = volume.getVariable();

        // Exactly one blank is required; each branch below handles one of pressure, moles,
        // temperature and volume.
        if(isOneVariableEmpty())
        {
            // Pressure from π = n·Rg·T/V. For n = 2, Rg = 8.31434, T = 300 and V = 0.5 this gives
            // 2 × 8.31434 × 300 / 0.5 = 9977.208. If V, T or n is not positive, the check message
            // is shown instead and the column stays blank.
            if (pressure.valueView.getText().toString().length() == 0) {

                if (volumeV > 0 && temperatureV > 0 && molesV > 0) {
                    pressure.setVariable(molesV * gasConstantV * temperatureV / volumeV);
                } else {
                    showCheckError();
                }
            }
            // Moles by rearranging to n = π·V/(Rg·T); π = 9977.208, V = 0.5 and T = 300 return 2
            // again.
            if ((moles.valueView.getText().toString().length() == 0)) {

                if (pressureV > 0 && temperatureV > 0 && volumeV > 0) {
                    moles.setVariable(pressureV * volumeV / (gasConstantV * temperatureV));
                } else {
                    showCheckError();
                }
            }
            // Temperature from T = π·V/(Rg·n); the positive test on n keeps that factor of the
            // divisor from being zero.
            if (temperature.valueView.getText().toString().length() == 0) {

                if (pressureV > 0 && volumeV > 0 && molesV > 0) {
                    temperature.setVariable((volumeV * pressureV) / (gasConstantV * molesV));
                } else {
                    showCheckError();
                }
            }
            // Volume from V = n·Rg·T/π, guarded so that π is positive before it is used as the
            // divisor.
            if (volume.valueView.getText().toString().length() == 0) {

                if (pressureV > 0 && temperatureV > 0 && molesV > 0) {
                    volume.setVariable(molesV * gasConstantV * temperatureV / pressureV);
                } else {
                    showCheckError();
                }
            }

        }else
        {
            // Reached both when no column is blank and when two or more are.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }



    }
    /**
     * Resets all five columns, the gas constant included, through each column's own reset.
     */
    public void clear()
    {
        pressure.reset();
        moles.reset();
        gasConstant.reset();
        temperature.reset();
        volume.reset();

    }
    public void showCheckError()
    {

        Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT ).show();
    }

    /**
     * Obtains the host as the ValueReceiver before any view exists. A host that does not implement
     * it fails here with a ClassCastException carrying the activity's text, not later on the first
     * tap.
     */
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {

            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");

        }
    }


    /**
     * The columns are created here, not in onCreateView, and each value view gets its lookup id.
     * The ids are plain small integers shared with bindListeners, so changing one means changing
     * both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pressure = new ColonePhy(getActivity());
        pressure.valueView.setId(11);
        temperature = new ColonePhy(getActivity());
        temperature.valueView.setId(111);
        volume = new ColonePhy(getActivity());
        volume.valueView.setId(1111);
        gasConstant = new ColonePhy(getActivity());
        gasConstant.valueView.setId(11111);
        moles = new ColonePhy(getActivity());
        moles.valueView.setId(111111);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup rootView, Bundle savedInstanceState) {


        // Root of the returned hierarchy; the page is built in code, and only the ad banner comes
        // from a layout resource.
        scrollView = new ScrollView(getActivity());


        activity = super.getActivity();
        // Forces landscape on the host activity every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(marginLeft,marginTop, 0,0);
        TextView title= new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView instruction= new TextView(getActivity());
        instruction.setText("Touch the variables to change their values(scroll for small screens).");
        instruction.setTextSize(15);
        title.setTextSize(20);
        title.setText("OSMOTIC PRESSURE Func(n,V) (PERFECT GAS APPROXIMATION)");
        title.setClickable(false);


        LinearLayout titleLin = new LinearLayout(getActivity());//horizontal layout
        titleLin.setOrientation(LinearLayout.HORIZONTAL);

        titleLin.setMinimumWidth(minWidth);
        titleLin.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLin.addView(title);
        LinearLayout instructionLin = new LinearLayout(getActivity());//horizontal layout
        instructionLin.setMinimumWidth(minWidth);

        instructionLin.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionLin.addView(instruction);


        Button reset = new Button(getActivity());
        Button addVariable = new Button(getActivity());

        reset.setText("Reset");
        addVariable.setText("Solve");

        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        buttonLayout.addView(reset);
        buttonLayout.addView(addVariable);


        LinearLayout legendL = new LinearLayout(getActivity());//horizontal layout
        // The legend has its own horizontal scroller because it is fixed at 1200 pixels wide,
        // which can be wider than the screen.
        HorizontalScrollView horizontal = new HorizontalScrollView(getActivity());
        horizontal.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontal.addView(legendL);
        legendL.setGravity(Gravity.CENTER_HORIZONTAL);

        legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255,210,179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);

        legendL.addView(legend);


        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                clear();
            }
        });

        addVariable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                solve();
            }
        });




        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // Formula row: columns and operators are appended left to right as π = n * Rg * T / V.
        // Each column is also appended to variables in the same order, which isOneVariableEmpty
        // relies on.
        HorizontalScrollView horizontal2 = new HorizontalScrollView(getActivity());
        horizontal2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout relativeLayout = new LinearLayout(getActivity());

        horizontal2.addView(relativeLayout);
        relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        variables.add(pressure);
        pressure.setName("\u03c0");
        pressure.setUnite("PASCAL");
        relativeLayout.addView(pressure);
        pressure.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        relativeLayout.addView(equalsOperator);

        variables.add(moles);
        moles.setName("n");
        moles.setUnite("moles");
        relativeLayout.addView(moles);
        moles.setColoneBackgroundColor(Color.rgb(255,255,151));

        firstTimesOperator = new OperationPhy(getActivity());
        firstTimesOperator.setName("*");
        relativeLayout.addView(firstTimesOperator);

        variables.add(gasConstant);
        gasConstant.setName("Rg");
        gasConstant.setUnite("J/(mol*K)");
        relativeLayout.addView(gasConstant);
        gasConstant.setColoneBackgroundColor(Color.rgb(144,238,144));

        secondTimesOperator = new OperationPhy(getActivity());
        secondTimesOperator.setName("*");
        relativeLayout.addView(secondTimesOperator);

        variables.add(temperature);
        temperature.setName("T");
        temperature.setUnite("\u00B0K");
        relativeLayout.addView(temperature);
        temperature.setColoneBackgroundColor(Color.rgb(100,125,250));

        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");
        relativeLayout.addView(divideOperator);

        variables.add(volume);
        volume.setName("V");
        volume.setUnite("m\u00B3");
        relativeLayout.addView(volume);
        volume.setColoneBackgroundColor(Color.rgb(255,255,151));



        // Gives Rg the fixed value 8.31434 J/(mol·K) that every branch of solve multiplies or
        // divides by.
        gasConstant.setConstant(true, 8.31434d);

        legend.setTextSize(18);
        legend.setText("PI:Pressure  n:Number of moles  Rg:Molar gas constant  T:Temperature of the gas  V:Interior volume");
        // Vertical order of the page: title, instructions, formula row, buttons, legend, then the
        // ad banner.
        contentLayout.addView(titleLin);
        contentLayout.addView(instructionLin);
        contentLayout.addView(horizontal2);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(horizontal);



        // The banner is inflated without a parent and appended last; its AdView is kept in adView
        // for the lifecycle calls below.
        LinearLayout ad = (LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
        ad.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(ad);

        adView = (AdView) ad.findViewById(R.id.adView);
        // The request marks the emulator and the listed device id as test devices.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);

        scrollView.addView(contentLayout);


        // Must come after contentLayout is attached to scrollView so that the id search from the
        // root reaches the value views.
        bindListeners(scrollView);



        return  scrollView;
    }


    /**
     * Destroys the banner before the fragment itself is torn down; the null check covers a
     * fragment whose view was never created.
     */
    @Override
    public void onDestroy()
    {
        // Destroy the AdView.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();

    }

    /**
     * The banner is paused before the superclass pause, and in onResume it is resumed only after
     * the superclass resume, matching the lifecycle order.
     */
    @Override
    public void onPause()
    {
        // Pause the AdView.
        if (adView != null)
        {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        if (adView != null)
        {
            adView.resume();
        }
    }
}
