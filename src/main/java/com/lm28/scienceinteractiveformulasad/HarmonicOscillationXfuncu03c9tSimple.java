/*
 * Shows the harmonic position relation x = r·sin(ω·t + Φ) as five editable cells and solves for
 * whichever single cell is left blank. onCreate builds the cells and gives their value text views
 * fixed ids. onCreateView lays out the title, formula row, Reset and Solve buttons, legend and an
 * ad, and bindClickListeners then uses those ids to attach one listener per variable.
 * solveForMissing and reset read and write the same cell fields, and cellList keeps the cells in
 * display order for the count in isOneVariableEmpty. onAttach requires the host activity to
 * implement ValueReceiver.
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

public class HarmonicOscillationXfuncu03c9tSimple extends Fragment {
    //variables
    ColonePhy xCell;
    /**
     * With xCell, these are the value cells for r, ω, t and Φ. All five are created in onCreate,
     * before onCreateView places them in the formula row.
     */
    ColonePhy radiusCell;
    ColonePhy omegaCell;
    ColonePhy timeCell;
    ColonePhy phaseCell;
    //operations
    private OperationPhy equalsOperator;
    /**
     * Symbol pieces shown between the cells to spell out r·sin(ω·t + Φ). Only setName and addView
     * touch them.
     */
    private OperationPhy sinOperator;
    private OperationPhy timesOperator;
    private OperationPhy plusOperator;
    private OperationPhy closeParenOperator;

    //host activity callback
    ValueReceiver listener;
    TextView legendView;
    private LinearLayout panel;
    ScrollView scrollView;
    private AdView adView;
    /**
     * These are pixel minimums passed to setMinimumWidth and setMinimumHeight for the panels built
     * in onCreateView.
     */
    int minWidth=400;
    int minHeight=800;
    private FragmentActivity activity;
    private LinearLayout.LayoutParams marginParams;
    /**
     * Looks up the value views by the ids set in onCreate: 11 for x, 111 for Φ, 1111 for t, 11111
     * for ω and 111111 for r. It must run after the cells are inside view; otherwise findViewById
     * returns null and setOnClickListener throws. It also makes view fill its parent's width.
     */
    void bindClickListeners(ViewGroup view) {
        TextView xt = (TextView) view.findViewById(11);
        TextView phaset = (TextView) view.findViewById(111);
        TextView timet = (TextView) view.findViewById(1111);
        TextView omegat = (TextView) view.findViewById(11111);
        TextView radiust = (TextView) view.findViewById(111111);

        xt.setOnClickListener(new HarmonicXSendXListener(this));
        phaset.setOnClickListener(new HarmonicXSendPhaseListener(this));
        timet.setOnClickListener(new HarmonicXSendTimeListener(this));
        omegat.setOnClickListener(new HarmonicXSendOmegaListener(this));
        radiust.setOnClickListener(new HarmonicXSendRadiusListener(this));

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT  ));
    }
    /**
     * Both margins are zero, so marginParams built from them adds no offset.
     */
    private int marginTop=0;
    private int marginLeft=0;



    /**
     * Holds the cells in the order onCreateView adds them: x, r, ω, t, Φ. isOneVariableEmpty reads
     * indices 0 to 4, so onCreateView must have run first.
     */
    private LinkedList cellList = new LinkedList();



    /**
     * Counts the non-empty cells and returns true only when exactly four of the five are filled,
     * which means a single cell is blank. Any other count gives false.
     */
    public boolean isOneVariableEmpty(){
        boolean output=false;
        int cont=0;
        for(int i=0;i<5;i++){
            if(((ColonePhy)cellList.get(i)).valueText.getText().toString().length()!=0)
                cont++;
        }
        if(cont==4)
            output=true;

        return output;
    }

    /**
     * If exactly one cell is blank, fills it from the other four; otherwise shows a toast. Every
     * branch checks its own domain and shows the error toast instead of writing when that check
     * fails. The ω branch needs t > 0, r > 0 and x/r within [-1, 1]. Example: x = 1, r = 2, Φ = 0
     * and t = 2 give ω = (asin(0.5) - 0)/2 ≈ 0.5236/2 ≈ 0.2618.
     */
    public void solveForMissing(){
        // All five values are read before the emptiness check, and each branch uses only the four
        // that are not its own.
        double xll=xCell.getVariable();
        double Rll=radiusCell.getVariable();
        double wll=omegaCell.getVariable();
        double tll=timeCell.getVariable();
        double phall=phaseCell.getVariable();

        if(isOneVariableEmpty()) {
            //x
            if (xCell.valueText.getText().toString().length()==0) {
                // Needs t > 0 and r > 0. Example: r = 2, ω = 1, t = 0.5236 and Φ = 0 give x =
                // 2·sin(0.5236) ≈ 2·0.5 = 1.
                if(tll>0&&Rll>0)
                    xCell.setVariable(Rll*Math.sin(wll*tll+phall));
                else
                    showCheckError();
            }
            //R
            if (radiusCell.valueText.getText().toString().length() ==0){
                // The sine of ω·t + Φ must be non-zero for the division, and x divided by it must
                // be positive, so x and the sine need the same sign. Example: x = 1 with a sine of
                // 0.5 gives r = 2. x = 1 with a sine of -0.5 would give -2 and is rejected.
                if(tll>0&&(Math.sin(wll*tll+phall)!=0)&&xll/(Math.sin(wll*tll+phall))>0)
                    radiusCell.setVariable(xll/(Math.sin(wll*tll+phall)));
                else
                    showCheckError();
            }
            //ω=(asin(x/r)-Φ)/t
            if (omegaCell.valueText.getText().toString().length()==0)
                if((tll>0)&&Rll>0&&xll/Rll>=-1&&xll/Rll<=1)
                omegaCell.setVariable((Math.asin(xll/Rll)-phall)/tll);
                else
                    showCheckError();
            //t
            if (timeCell.valueText.getText().toString().length()==0) {
                // Math.asin is defined only for x/r in [-1, 1], so that range is checked first. ω
                // must be non-zero for the division, and the resulting t must be positive.
                // Example: x = 1, r = 2, Φ = 0 and ω = 0.5236 give asin(0.5) ≈ 0.5236 and t ≈ 1.
                if((wll!=0)&&Rll>0&&xll/Rll>=-1&&xll/Rll<=1&&(Math.asin(xll/Rll)-phall)/wll>0)
                    timeCell.setVariable((Math.asin(xll/Rll)-phall)/wll);
                else
                    showCheckError();
            }

            //phase=asin(x/r)-ωt
            if (phaseCell.valueText.getText().toString().length() ==0) {
                // Uses the same x/r range check, together with t > 0 and r > 0. Example: x = 1, r
                // = 2, ω = 0.25 and t = 2 give Φ ≈ 0.5236 - 0.5 = 0.0236.
                if((tll>0)&&Rll>0&&xll/Rll>=-1&&xll/Rll<=1)
                phaseCell.setVariable(Math.asin(xll / Rll) - wll * tll);
                else
                    showCheckError();
            }
        }
        else{
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Clears every cell so a fresh set of four values can be entered.
     */
    public void reset(){

        xCell.clear();
        radiusCell.clear();
        omegaCell.clear();
        timeCell.clear();
        phaseCell.clear();

    }
    public void showCheckError(){
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }


    /**
     * Stores the host activity as the ValueReceiver. If the host does not implement it, the
     * ClassCastException is rethrown with the activity's name, so attaching fails at once.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value view gets a distinct id here, before onCreateView runs, so that
        // bindClickListeners can find it later.
        xCell=new ColonePhy(getActivity());
        xCell.valueText.setId(11);
        phaseCell =new ColonePhy(getActivity());
        phaseCell.valueText.setId(111);
        timeCell =new ColonePhy(getActivity());
        timeCell.valueText.setId(1111);
        omegaCell=new ColonePhy(getActivity());
        omegaCell.valueText.setId(11111);
        radiusCell=new ColonePhy(getActivity());
        radiusCell.valueText.setId(111111);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();
        // The whole view tree is built in code, and inflater and container are ignored. The host
        // activity is locked to landscape each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        marginParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView titleView = new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView smallTextView = new TextView(getActivity());
        smallTextView .setText("Touch the variables to change their values(scroll for small screens).");
        smallTextView.setTextSize(15);
        titleView.setTextSize(20);
        titleView.setText("HARMONIC OSCILLATION x=Func(ω,t) (SIMPLE) ");
        titleView.setClickable(false);
        LinearLayout titlePannel=new LinearLayout(getActivity());
        titlePannel.setOrientation(LinearLayout.HORIZONTAL);
        titlePannel.setMinimumWidth(minWidth);

        titlePannel.setGravity(Gravity.CENTER_HORIZONTAL);
        titlePannel.addView(titleView);
        LinearLayout ss=new LinearLayout(getActivity());
        ss.setMinimumWidth(minWidth);

        ss.setGravity(Gravity.CENTER_HORIZONTAL);
        ss.addView(smallTextView);
        Button raz=new Button(getActivity());
        Button solve=new Button(getActivity());
        raz.setText("Reset");
        solve.setText("Solve");
        LinearLayout buttonsPannel=new LinearLayout(getActivity());
        buttonsPannel.setMinimumWidth(minWidth);
        buttonsPannel.setOrientation(LinearLayout.HORIZONTAL);

        buttonsPannel.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsPannel.addView(raz);
        buttonsPannel.addView(solve);
        LinearLayout unitePannelLayout=new LinearLayout(getActivity());
        HorizontalScrollView unitePannelScrool=new HorizontalScrollView(getActivity());
        unitePannelScrool.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        unitePannelScrool.addView(unitePannelLayout);
        unitePannelLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        legendView=new TextView(getActivity());
        legendView.setBackgroundColor(Color.rgb(255,210,179));
        // The legend has a fixed width of 1200 pixels. The horizontal scroll view around it lets
        // it scroll on narrower screens.
        legendView.setMinimumWidth(1200);
        legendView.setMaxWidth(1200);
        unitePannelLayout.addView(legendView);
        raz.setOnClickListener(new HarmonicXResetListener(this));
        solve.setOnClickListener(new HarmonicXSolveListener(this));



        panel=new LinearLayout(getActivity());
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setBackgroundColor(Color.rgb(200,200,200));        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setMinimumWidth(minWidth);
        panel.setMinimumHeight(minHeight);
        HorizontalScrollView formulaPannel=new HorizontalScrollView(getActivity());
        formulaPannel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout pannel=new LinearLayout(getActivity());
        formulaPannel.addView(pannel);
        pannel.setGravity(Gravity.CENTER_HORIZONTAL);
        // Adding the cells in display order x, r, ω, t, Φ fixes the indices that
        // isOneVariableEmpty reads.
        cellList.add(xCell);
        xCell.setName("x");
        xCell.setUnite("m");
        pannel.addView(xCell);
        xCell.setColoneBackgroundColor(Color.rgb(100,125,250));
        equalsOperator =new OperationPhy(getActivity());
        equalsOperator.setName("=");
        pannel.addView(equalsOperator);
        cellList.add(radiusCell);
        radiusCell.setName("r");
        radiusCell.setUnite("m");
        pannel.addView(radiusCell);
        radiusCell.setColoneBackgroundColor(Color.rgb(255,255,151));        sinOperator =new OperationPhy(getActivity());
        sinOperator.setName("*sin(");
        pannel.addView(sinOperator);
        cellList.add(omegaCell);
        omegaCell.setName("ω");
        omegaCell.setUnite("Hz");
        pannel.addView(omegaCell);
        omegaCell.setColoneBackgroundColor(Color.rgb(144,238,144));        timesOperator=new OperationPhy(getActivity());
        timesOperator.setName("*");
        pannel.addView(timesOperator);
        cellList.add(timeCell);
        timeCell.setName("t");
        timeCell.setUnite("s");
        pannel.addView(timeCell);
        timeCell.setColoneBackgroundColor(Color.rgb(100,125,250));        plusOperator =new OperationPhy(getActivity());
        plusOperator.setName("+");
        pannel.addView(plusOperator);
        cellList.add(phaseCell);
        phaseCell.setName("Φ");
        phaseCell.setUnite("rad");
        pannel.addView(phaseCell);
        phaseCell.setColoneBackgroundColor(Color.rgb(255,255,151));        closeParenOperator =new OperationPhy(getActivity());
        closeParenOperator.setName(")");
        pannel.addView(closeParenOperator);
        legendView.setTextSize(18);
        legendView.setText("x:x-coordinate  r:Radius  ω:Angular Frequency  t:Time  Φ:Phase");
        panel.addView(titlePannel);
        panel.addView(ss);
        panel.addView(formulaPannel);
        panel.addView(buttonsPannel);
        panel.addView(unitePannelScrool);
        LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ad layout is inflated without a parent and must contain a view with id adView, which
        // is cast to AdView below.
        LinearLayout adLayout =  (LinearLayout)li.inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.addView(adLayout);
        adView = (AdView)adLayout.findViewById(R.id.adView);
        // The request marks the emulator and one listed device as test devices before the ad is
        // loaded.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);


        scrollView.addView(panel);




        // Listeners are bound only after panel is inside scrollView, so findViewById on scrollView
        // can reach all five value views.
        bindClickListeners(scrollView);
        return scrollView;
    }
    /**
     * The null check covers lifecycle calls made when onCreateView has not run and adView was
     * never set. The ad is released before the superclass call.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Pausing happens before the superclass pause, and onResume resumes after the superclass
     * resume, so the two calls mirror each other.
     */
    @Override
    public void onPause() {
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
