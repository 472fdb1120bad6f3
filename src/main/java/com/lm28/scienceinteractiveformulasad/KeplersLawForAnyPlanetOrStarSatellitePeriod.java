/*
 * Builds a landscape calculator screen for the relation T²/r³ = 4π²/(Mp·Gp) and solves for
 * whichever one of the four fields the user leaves blank. onCreate makes the four value fields and
 * gives each value text a fixed numeric ID. onCreateView lays out the title, the hint, the formula
 * row, the Reset/Solve buttons, a description strip and an ad. It then finds the fields again by
 * those IDs to attach click listeners. The button and field listeners get this fragment, and
 * solve() counts the filled fields before computing the missing one. The ad view is paused,
 * resumed and destroyed along with the fragment.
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

/**
 * Each of the four ColonePhy fields is both a view in the formula row and the store of its own
 * value, so solve() and reset() work directly on those views.
 */
public class KeplersLawForAnyPlanetOrStarSatellitePeriod extends Fragment {
    private LinearLayout.LayoutParams layoutParams;
    private LinearLayout contentLayout;
    ScrollView scrollView;
    private FragmentActivity activity;
    TextView descriptionView;
    /**
     * Set in onAttach from the host activity, which must be a ValueReceiver.
     */
    ValueReceiver listener;
    private OperationPhy secondTimesOp;
    private OperationPhy firstTimesOp;
    private OperationPhy equalsFourOp;
    private OperationPhy piSquaredOp;
    private OperationPhy divideParenOp;
    private OperationPhy closeParenOp;
    private OperationPhy divideOp;
    private OperationPhy squareOp;
    private OperationPhy cubeOp;

    private int marginTop = 0;
    private int marginLeft = 0;


    private AdView adView;

    /**
     * Created in onCreate rather than onCreateView, so their IDs already exist when
     * bindVariableListeners looks them up.
     */
    ColonePhy periodField;
    ColonePhy radiusField;
    ColonePhy gravityField;
    ColonePhy massField;

    /**
     * Untyped list that onCreateView fills in the order T, r, Mp, Gp. hasThreeFilled reads indices
     * 0 to 3 by position, so it needs at least four entries and can only run after the view has
     * been built.
     */
    private LinkedList variableFields = new LinkedList();
//    primary size of container's linearlayout
    int minWidth=400;
    /**
     * Minimum height, in pixels, given to the main vertical layout; minWidth is shared by the rows
     * and the main layout.
     */
    int minHeight=800;

//    bind the listeners to the variable fields
    void bindVariableListeners(ViewGroup v){
        // The IDs 11, 111, 1111 and 11111 must match the setId calls in onCreate. findViewById
        // searches only inside v, so the field views must already have been added under it, or
        // these lookups give null.
        TextView period=(TextView)v.findViewById(11);
        TextView gravity=(TextView)v.findViewById(111);
        TextView mass=(TextView)v.findViewById(1111);
        TextView radius=(TextView)v.findViewById(11111);
        // Each field gets its own listener class, and each listener is handed this fragment.
        period.setOnClickListener(new AnyPlanetPeriodTouchListener(this));
        gravity.setOnClickListener(new AnyPlanetGravityTouchListener(this));
        mass.setOnClickListener(new AnyPlanetMassTouchListener(this));
        radius.setOnClickListener(new AnyPlanetRadiusTouchListener(this));
        // Makes the outer scroll view span the full width and wrap its content vertically.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
//    check if exactly three variables have been entered
    public boolean hasThreeFilled(){
        int n=0;
        // Counts the fields whose text is not blank. For example, T, r and Mp filled with Gp blank
        // gives n = 3 and true. All four filled gives 4, and two filled gives 2; both return
        // false.
        for(int i=0;i<4;++i){
            if(((ColonePhy)(variableFields.get(i))).valueText.getText().toString().length()!=0){
                ++n;
            }
        }
        return n==3;
    }
//    try to solve the empty variable
    public void  solve(){
        // All four values are read before any branch runs. The blank field's value is never used
        // by the branch that replaces it.
        double T=periodField.getVariable(),r=radiusField.getVariable(),M=massField.getVariable(),G=gravityField.getVariable();
        // Exactly one field is blank once this check passes. Each later branch tests a field that
        // was filled at the start, so only the branch for the blank field runs.
        if(hasThreeFilled()) {
            if (periodField.valueText.getText().toString().length() == 0) {
                // Only r is checked here; a zero or negative radius shows the error toast instead.
                if(r>0) {
                    // T = 2π·√(r³/(M·G)). For example, r = 8 and M·G = 2 give √(512/2) = 16, so T
                    // = 32π ≈ 100.5.
                    T = 2 * Math.PI * Math.sqrt(r* r * r / (M * G));
                    periodField.setVariable(T);
                }
                else{
                    showCheckError();
                }
            }
            if (radiusField.valueText.getText().toString().length() == 0) {
                // A period that is not positive is rejected before the cube root.
                if(T>0) {
                    // r = ∛(T²·M·G / 4π²). For example, T = 2π with M·G = 1 gives ∛(4π²/4π²) = 1.
                    r = Math.cbrt(T * T * M * G / (4 * Math.PI * Math.PI));
                    radiusField.setVariable(r);
                }
                else{
                    showCheckError();
                }
            }
            if (massField.valueText.getText().toString().length() == 0) {
                // Both r and T must be positive because both appear in the mass formula.
                if(r>0&&T>0) {
                    // M = 4π²·r³ / (G·T²). For example, r = 1, T = 2π and G = 1 give 4π²/4π² = 1.
                    M = 4 * Math.PI * Math.PI * r* r * r / (G * (T * T));
                    massField.setVariable(M);
                }
                else{
                    showCheckError();
                }

            }
            if (gravityField.valueText.getText().toString().length() == 0) {
                if(r>0&&T>0) {
                    // Written as r·(4π²r²) / (T²·M), which equals 4π²r³ / (T²·M). For example, r =
                    // 2, T = 2π and M = 1 give 4π²·8 / 4π² = 8.
                    G = r * (4 * Math.PI * Math.PI * r* r) / (T * T * M);
                    gravityField.setVariable(G);
                }
                else{
                    showCheckError();
                }

            }


        }
        else{
            // Shown when zero, two or four fields are blank.
            Toast.makeText(this.getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();

        }


    }
//    reset all variables
    public void reset(){
        // Clears all four fields, whichever were entered or computed.
        periodField.clearValue();
        radiusField.clearValue();
        massField.clearValue();
        gravityField.clearValue();
    }
//    show unexpected variable input error
    public void showCheckError(){
        // The single error message used by every solve branch whose positivity check fails.
        Toast.makeText(this.getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // After super.onAttach, getActivity returns the activity just attached. If it does not
            // implement ValueReceiver, the cast fails and is rethrown with the activity's name in
            // the message.
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The IDs are set on each field's valueText, the view that later receives the click
        // listener.
        periodField=new ColonePhy(this.getActivity());
        periodField.valueText.setId(11);
        gravityField=new ColonePhy(this.getActivity());
        gravityField.valueText.setId(111);
        massField=new ColonePhy(this.getActivity());
        massField.valueText.setId(1111);
        radiusField=new ColonePhy(this.getActivity());
        radiusField.valueText.setId(11111);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // This scroll view is the root that onCreateView returns, and it is the one searched by
        // bindVariableListeners.
        scrollView=new ScrollView(this.getActivity());

        activity=super.getActivity();
        // Asks for landscape every time the view is built, so the wide formula row has room.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
//        title of the application
        TextView tv = new TextView(this.getActivity());
        tv.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView hint = new TextView(this.getActivity());
        hint.setText("Touch the variables to change their values(scroll for small screens).");
        hint.setTextSize(15);
        tv.setTextSize(20);
        tv.setText("KEPLER's LAW FOR ANY PLANET OR STAR (SATELLITE PERIOD)");
        tv.setClickable(false);
        // Horizontal row that holds only the centred title.
        LinearLayout v = new LinearLayout(this.getActivity());
        v.setOrientation(LinearLayout.HORIZONTAL);
               v.setMinimumWidth(minWidth);
        v.setGravity(Gravity.CENTER_HORIZONTAL);
        v.addView(tv);

        // Second row, holding the hint text.
        LinearLayout v2 = new LinearLayout(this.getActivity());
        v2.setMinimumWidth(minWidth);
        v2.setGravity(Gravity.CENTER_HORIZONTAL);
        v2.addView(hint);
//        reset and solve buttons
        Button reset= new Button(this.getActivity());
        Button solvebutton=new Button(this.getActivity());
        reset.setText("Reset");
        solvebutton.setText("Solve");
        // Button row, with Reset placed to the left of Solve.
        LinearLayout bottom = new LinearLayout(this.getActivity());
        bottom.setMinimumWidth(minWidth);
        bottom.setOrientation(LinearLayout.HORIZONTAL);
        bottom.setGravity(Gravity.CENTER_HORIZONTAL);
        bottom.addView(reset);
        bottom.addView(solvebutton);
//        controller for scrolling the bottom textview
        LinearLayout descriptionhorizontal=new LinearLayout(this.getActivity());
        // The description text is fixed at 1200 px, wider than minWidth, so this horizontal
        // scroller lets it be scrolled on narrow screens.
        HorizontalScrollView descriptionscrollview=new HorizontalScrollView(this.getActivity());
        descriptionscrollview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionscrollview.addView(descriptionhorizontal);
        descriptionhorizontal.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView=new TextView(this.getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255,210,179));
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionhorizontal.addView(descriptionView);

        /********************************************************************
        Listeners for the buttons
         */
        reset.setOnClickListener(new AnyPlanetResetListener(this));
        // Both button listeners are given this fragment.
        solvebutton.setOnClickListener(new AnyPlanetSolveListener(this));

//        fill out the primary container linearlayout
        contentLayout = new LinearLayout(this.getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        /********************************************************************
        formula represantation
         */
        LinearLayout sv=new LinearLayout(this.getActivity());
        HorizontalScrollView scrollview=new HorizontalScrollView(this.getActivity());
        scrollview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollview.addView(sv);
        sv.setGravity(Gravity.CENTER_HORIZONTAL);
        // Fields are added to variableFields as they are placed, giving list order T, r, Mp, Gp.
        variableFields.add(periodField);
        periodField.setName("T");
        periodField.setUnite("s");
        sv.addView(periodField);
        periodField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        this.squareOp= new OperationPhy(this.getActivity());
        squareOp.setName("²");
        sv.addView(squareOp);
        this.divideOp= new OperationPhy(this.getActivity());
        this.divideOp.setName("/");
        sv.addView(this.divideOp);
        variableFields.add(radiusField);
        radiusField.setName("r");
        radiusField.setUnite("m");
        sv.addView(radiusField);
        radiusField.setColoneBackgroundColor(Color.rgb(255,255,151));
        this.cubeOp= new OperationPhy(this.getActivity());
        this.cubeOp.setName("³");
        sv.addView(this.cubeOp);
        this.equalsFourOp= new OperationPhy(this.getActivity());
        this.equalsFourOp.setName("=4");
        sv.addView(this.equalsFourOp);
        this.firstTimesOp= new OperationPhy(this.getActivity());
        this.firstTimesOp.setName("*");
        sv.addView(this.firstTimesOp);
        this.piSquaredOp= new OperationPhy(this.getActivity());
        this.piSquaredOp.setName("π²");
        sv.addView(this.piSquaredOp);
        this.divideParenOp= new OperationPhy(this.getActivity());
        this.divideParenOp.setName("/(");
        sv.addView(this.divideParenOp);
        variableFields.add(massField);
        massField.setName("Mp");
        massField.setUnite("kg");
        sv.addView(massField);
        massField.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        this.secondTimesOp=new OperationPhy(this.getActivity());
        this.secondTimesOp.setName("*");
        sv.addView(this.secondTimesOp);
        variableFields.add(gravityField);
        gravityField.setName("Gp");
        gravityField.setUnite("N*m²/kg²");
        sv.addView(gravityField);
        gravityField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        this.closeParenOp=new OperationPhy(this.getActivity());
        this.closeParenOp.setName(")");
        sv.addView(closeParenOp);
//        set the description variables
        descriptionView.setTextSize(18);
        // Explains the symbols shown on the field labels.
        descriptionView.setText("T:Period  r:Radius to the center of the planet  Mp:Planet mass  Gp:Planet gravitational constant");


        /********************************************************************
        Add all the linear layouts to the primary layout
         */
        contentLayout.addView(v);
        contentLayout.addView(v2);
        contentLayout.addView(scrollview);
        contentLayout.addView(bottom);
        contentLayout.addView(descriptionscrollview);
//display ad
        LayoutInflater inf = (LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added as the last row of contentLayout. The layout must
        // contain R.id.adView, or adView is null and loadAd throws.
        LinearLayout ll=(LinearLayout)inf.inflate(R.layout.admob_layout, null);
        ll.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(ll);
        adView=(AdView) ll.findViewById(R.id.adView);
        // The request marks the emulator and one named device as test devices.
        AdRequest adRequest=new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        // The ad starts loading as soon as the view is built.
        adView.loadAd(adRequest);
//        add everything to the scroll view
        scrollView.addView(contentLayout);
//        bind the variable click listeners
        bindVariableListeners(scrollView);
        // bindVariableListeners has just run on this root, after contentLayout was added, so the
        // four fields are found under it.
        return scrollView;
    }

    @Override
    public void onDestroy() {
//         Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before the superclass pause and resumed after the superclass
            // resume.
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
