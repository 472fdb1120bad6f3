/*
 * Builds a landscape calculator screen for the relation W = P * t and solves it for whichever of
 * the three values is left blank. onCreate must run before onCreateView, because it creates the
 * three value cells and gives their value views the ids 11, 111 and 1111 that setupClickListeners
 * later finds in the built view tree. onCreateView stacks a title, hint, formula row, Reset and
 * Solve buttons, a legend and an ad banner in a vertical ScrollView. solve checks through
 * hasExactlyOneEmpty that two cells hold text, then fills the third from them or shows an error
 * toast. The ad view follows the fragment's pause, resume and destroy calls.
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

public class ElectricalWorkHeatFuncpt extends Fragment {
    /**
     * Value cells for work, time and power; a cell counts as filled only by whether its valueView
     * text is non-empty.
     */
    ColonePhy workPhy,timePhy,powerPhy;
    /**
     * Operator labels placed between the cells in the formula row; they are only displayed and
     * take no part in solving.
     */
    private OperationPhy timesOp,equalsOp;
    /**
     * Host activity cast in onAttach; the cast fails early if the host does not implement
     * ButtonPressListener.
     */
    ButtonPressListener callback;
    /**
     * Left and top margins are both zero and are applied to layoutParams in onCreateView.
     */
    private int topMargin = 0;
    private int leftMargin = 0;
    //I create a list of class ColonePhy to go through them all easily
    private LinkedList variables = new LinkedList();
    //The layout components
    private LinearLayout.LayoutParams layoutParams;
    private FragmentActivity hostActivity;
    private LinearLayout contentLayout;
    /**
     * Null until onCreateView inflates the banner, which is why each lifecycle method checks it
     * before use.
     */
    private AdView adView;
    TextView legendView;
    //I use scrollview instead of layout in case the screen is too small, the view can be scrolled vertically
    ScrollView scrollView;
    //Minimum size of the content layout
    int minWidth = 400, minHeight = 800;

    //After building all the components of layout, apply the click listener to them
    void setupClickListeners(ViewGroup layout){
        // findViewById searches the passed view and its descendants, so this must run after the
        // cells are inside it; ids 11, 111 and 1111 are the work, time and power cells set in
        // onCreate.
        TextView tv1 = (TextView) layout.findViewById(11);
        TextView tv2 = (TextView) layout.findViewById(111);
        TextView tv3 = (TextView) layout.findViewById(1111);
        tv1.setOnClickListener(new ElectricalWorkHeatFuncptClickListenerFirst(this));
        tv2.setOnClickListener(new ElectricalWorkHeatFuncptClickListenerSecond(this));
        tv3.setOnClickListener(new ElectricalWorkHeatFuncptClickListenerThird(this));
        // Replaces the passed root's layout params so it takes the full parent width and wraps its
        // content height.
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    //hasExactlyOneEmpty checks if only one variable is empty, used by solve
    public boolean hasExactlyOneEmpty(){
        // With three cells, two filled means exactly one is blank.
        int nbFilled = 0;
        // Reads indices 0 to 2 of variables, which onCreateView fills in the order work, power,
        // time; calling this before that throws an index error.
        for(int i = 0; i < 3; i++){
            ColonePhy variable = (ColonePhy) variables.get(i);
            // Only the text length matters here; a cell holding text that is not a valid number
            // still counts as filled.
            if( variable.valueView.getText().toString().length() != 0) {
                nbFilled++;
            }
        }
        // Two filled cells out of three means exactly one is blank; zero, one or three filled
        // return false.
        if(nbFilled == 2){
            return true;
        }
        else return false;
    }
    //by using this function, it computes the missing variable
    public void solve(){
        // All three values are read before the blank-cell check; in each branch below only the two
        // filled cells' values are used.
        double Work = workPhy.getVariable();
        double Power = powerPhy.getVariable();
        double time = timePhy.getVariable();
        if(hasExactlyOneEmpty()){
            // At most one of the three branches can match, since hasExactlyOneEmpty allowed
            // exactly one blank cell and filling it does not touch the other two cells checked
            // after it.
            if(workPhy.valueView.getText().toString().length() == 0) {
                // Both inputs must be strictly positive, so zero or negative values show an error;
                // for example P = 100 W and t = 60 s give W = 6000 J.
                if(time>0 && Power>0) {
                    workPhy.setVariable(Power * time /*Electrical Work (Heat) Formula*/);
                }
                else showError();
            }
            if(powerPhy.valueView.getText().toString().length() == 0) {
                // Requiring t > 0 keeps the division away from zero; for example W = 6000 J and t
                // = 60 s give P = 100 W.
                if(time>0 && Work>0) {
                    powerPhy.setVariable(Work / time/*Power, Unit: W*/);
                }
                else showError();
            }
            if(timePhy.valueView.getText().toString().length() == 0) {
                // Requiring P > 0 keeps the division away from zero; for example W = 6000 J and P
                // = 100 W give t = 60 s.
                if(Work>0 && Power>0) {
                    timePhy.setVariable(Work / Power/*Electrical Work (Heat) Formula*/);
                }
                else showError();
            }
        }
        else {
            // Reached when none, two or all three cells are blank.
            Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
            toast.show();
        }
    }
    /**
     * Clears all three cells, so after a reset no cell is filled and solve shows the
     * one-empty-variable toast.
     */
    public void reset(){
        workPhy.clear();
        powerPhy.clear();
        timePhy.clear();
    }
    /**
     * Shared by every solve branch whose inputs fail the positivity checks.
     */
    public void showError(){
        Toast toast = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onAttach(Activity act){
        super.onAttach(act);
        // Rethrows the failed cast with a message naming the host activity, so attaching to a host
        // without ButtonPressListener fails at once.
        try{
            callback = (ButtonPressListener)getActivity();
        }
        catch(ClassCastException e){
            throw new ClassCastException(act.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The cells are created here rather than in onCreateView so their ids exist before
        // setupClickListeners looks them up.
        workPhy = new ColonePhy(getActivity());
        workPhy.valueView.setId(11);
        timePhy = new ColonePhy(getActivity());
        timePhy.valueView.setId(111);
        powerPhy = new ColonePhy(getActivity());
        powerPhy.valueView.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState){
        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Forces landscape orientation so the wide formula row fits across the screen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin,topMargin,0,0);
        TextView labelTextView = new TextView(getActivity());
        labelTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView labelEchoView = new TextView(getActivity());
        labelEchoView.setText("Touch the variables to change their values(scroll for small screens).");
        labelEchoView.setTextSize(15);
        labelTextView.setTextSize(20);
        labelTextView.setText("ELECTRICAL WORK (HEAT) Func(P,t)");
        labelTextView.setClickable(false);

        LinearLayout LabelLayout = new LinearLayout(getActivity());
        LabelLayout.setOrientation(LinearLayout.HORIZONTAL);
        LabelLayout.setMinimumWidth(minWidth);
        LabelLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        LabelLayout.addView(labelTextView);
        LinearLayout LabelLayout2 = new LinearLayout(getActivity());
        LabelLayout2.setMinimumWidth(minWidth);
        LabelLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
        LabelLayout2.addView(labelEchoView);

        //buttonLayout related
        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);
        //legendlayout related
        LinearLayout legendLayout = new LinearLayout(getActivity());
        HorizontalScrollView legendScrollView = new HorizontalScrollView(getActivity());
        legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        legendScrollView.addView(legendLayout);
        //legend layout related
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        legendView = new TextView(getActivity());
        legendView.setBackgroundColor(Color.rgb(255, 210, 179));
        // The legend is fixed at 1200 pixels wide; legendScrollView lets it scroll sideways on
        // narrower screens.
        legendView.setMinimumWidth(1200);
        legendView.setMaxWidth(1200);
        legendLayout.addView(legendView);
        // Both button listeners receive this fragment, giving them access to reset and solve.
        resetButton.setOnClickListener(new ElectricalWorkHeatFuncptClickListenerFourth(this));
        solveButton.setOnClickListener(new ElectricalWorkHeatFuncptClickListenerFifth(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        //scrollView related
        HorizontalScrollView mainLayoutScroll = new HorizontalScrollView(getActivity());
        mainLayoutScroll.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        //This layout holds the variables and operators of the formula in one row
        LinearLayout mainLayout = new LinearLayout(getActivity());
        mainLayoutScroll.addView(mainLayout);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of the add calls sets the indices hasExactlyOneEmpty reads; the row is
        // displayed as W = P * t.
        variables.add(workPhy);
        workPhy.setName("W");
        workPhy.setUnite("J");
        mainLayout.addView(workPhy);
        workPhy.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOp = new OperationPhy(getActivity());
        equalsOp.setName("=");
        mainLayout.addView(equalsOp);

        variables.add(powerPhy);
        powerPhy.setName("P");
        powerPhy.setUnite("W");
        mainLayout.addView(powerPhy);
        powerPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        timesOp = new OperationPhy(getActivity());
        timesOp.setName("*");
        mainLayout.addView(timesOp);

        variables.add(timePhy);
        timePhy.setName("t");
        timePhy.setUnite("s");
        mainLayout.addView(timePhy);
        timePhy.setColoneBackgroundColor(Color.rgb(144,238,144));
        legendView.setTextSize(18);
        legendView.setText("W:WORK  P:POWER  t:time");

        // Top-to-bottom order of the screen: title, hint, formula row, buttons, legend, then the
        // ad banner added below.
        contentLayout.addView(LabelLayout);
        contentLayout.addView(LabelLayout2);
        contentLayout.addView(mainLayoutScroll);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(legendScrollView);

        //Sets up the ad, you insert the newly created view to contentLayout
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the XML root's own layout params are not applied to
        // ad_layout.
        LinearLayout ad_layout = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);
        ad_layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(ad_layout);
        adView = (AdView) ad_layout.findViewById(R.id.adView);
        // Registers the emulator as a test device so that it receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        // Initiate a generic request to load it with an ad.
        adView.loadAd(adRequest);

        // The content must be attached to scrollView before setupClickListeners searches it for
        // the cell ids.
        scrollView.addView(contentLayout);
        setupClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy(){
        // Releases the ad view's resources before the fragment is destroyed.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // Pauses the ad before the superclass pause runs.
        if(adView != null){
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        // Resumes the ad only after the superclass resume has run.
        if(adView != null){
            adView.resume();
        }
    }
}
