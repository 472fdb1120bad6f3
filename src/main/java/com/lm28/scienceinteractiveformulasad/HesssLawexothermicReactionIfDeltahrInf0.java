/*
 * Builds, entirely in code, a landscape screen that solves ΔHr = ΣΔHfp − ΣΔHfr for whichever of
 * the three values the user leaves blank. onCreate creates the three ColonePhy fields and tags
 * their value views with ids 11, 111 and 1111. onCreateView lays the fields out between '=' and
 * '-' signs and keeps them in the variables list, then setupClickListeners finds them again by
 * those ids to attach a listener to each. The Solve and Reset buttons get listener objects built
 * with this fragment, whose public solve and reset methods do the work. A banner ad is loaded with
 * the view and is paused, resumed and destroyed along with the fragment.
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

public class HesssLawexothermicReactionIfDeltahrInf0 extends Fragment {

    /** variables of the calculate unit*/
    ScrollView scrollView;
    ColonePhy firstVariable;
    ColonePhy secondVariable;
    ColonePhy thirdVariable;
    private OperationPhy firstOperation;
    private OperationPhy secondOperation;
    TextView formulaLabel;
    /**
     * Holds the three fields in formula order: ΔHr, ΣΔHfp, ΣΔHfr. It is filled in onCreateView, so
     * hasOneEmptyVariable needs the view to exist first, and only its first three entries are ever
     * read.
     */
    private LinkedList variables=new LinkedList();
    /**
     * Set in onAttach from the host activity, which must implement ValueReceiver or attaching
     * fails.
     */
    ValueReceiver listener;

    private LinearLayout.LayoutParams contentParams;
    private FragmentActivity hostActivity;
    private LinearLayout contentLayout;
    private int topMargin=0;
    private int leftMargin=0;
    int minWidth=400;
    int minHeight=800;
    private AdView adView;


    /**
     * Finds the value views by the ids set in onCreate, so the two sets of ids must stay in step.
     * It also needs contentLayout to already be inside the passed layout; otherwise findViewById
     * returns null and setting the listener fails.
     */
    void setupClickListeners(ViewGroup layout){
        TextView one=(TextView) layout.findViewById(11);
        TextView two=(TextView) layout.findViewById(111);
        TextView three=(TextView) layout.findViewById(1111);
        one.setOnClickListener(new HessLawSendFirstListener(this));
        two.setOnClickListener(new HessLawSendSecondListener(this));
        three.setOnClickListener(new HessLawSendThirdListener(this));
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//make the layout as wide as the screen
    }

    /**
     * Counts the fields whose text is non-empty and returns true only when exactly two are filled.
     * With zero, one or three filled it returns false. A field holding only spaces has non-zero
     * length, so it counts as filled.
     */
    public boolean hasOneEmptyVariable(){
        int checked=0;
        for(int i=0;i<3;i++){
            String content=((ColonePhy)variables.get(i)).valueText.getText().toString();
            if (content.length()!=0)
                checked ++;
        }
        return (checked==2);
    }
    /**
     * All three values are read first, but the value from the blank field is never used by the
     * formula that fills it. Example: ΣΔHfp = -500 and ΣΔHfr = -200 J/mol give ΔHr = -500 - (-200)
     * = -300. ΔHr = -300 and ΣΔHfr = -200 give ΣΔHfp = -300 + (-200) = -500. ΔHr = -300 and ΣΔHfp
     * = -500 give ΣΔHfr = -500 - (-300) = -200.
     */
    public void solve(){
        double h1=firstVariable.getVariable();
        double h20=secondVariable.getVariable();
        double h21=thirdVariable.getVariable();
        // \u0394Hr = \u03A3\u0394Hfp - \u03A3\u0394Hfr, the empty variable is computed from the other two
        if (hasOneEmptyVariable()){
            // Each line is a rearranged form of ΔHr = ΣΔHfp − ΣΔHfr. Exactly one text is empty
            // here, so only one of these three lines writes a value.
            if (firstVariable.valueText.getText().toString().length()==0) firstVariable.setVariable(h20-h21);
            if (secondVariable.valueText.getText().toString().length()==0) secondVariable.setVariable(h1+h21);
            if (thirdVariable.valueText.getText().toString().length()==0) thirdVariable.setVariable(h20-h1);
        }else{
            Toast.makeText(HesssLawexothermicReactionIfDeltahrInf0.this.getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Hooked to the Reset button's listener in onCreateView. Afterwards no field is filled, so
     * solve shows its toast until two values are entered again.
     */
    public void reset(){
        firstVariable.clear();
        secondVariable.clear();
        thirdVariable.clear();
    }
    /**
     * Called when the fragment is attached
     */
    @Override
    public void onAttach(Activity activity) {
        //Activity is the activity to the one the fragment is attached
        super.onAttach(activity);

        //Get the activity's listener
        try {
            listener = (ValueReceiver) getActivity();
        }catch (ClassCastException e){
            // Rethrows with the host's description, so a host lacking ValueReceiver fails as soon
            // as the fragment attaches rather than later, when listener is used.
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //setting up the variable object
        firstVariable=new ColonePhy(getActivity());
        // The lifecycle calls onCreate before onCreateView, so these ids are in place by the time
        // setupClickListeners searches for them.
        firstVariable.valueText.setId(11);
        secondVariable=new ColonePhy(getActivity());
        secondVariable.valueText.setId(111);
        thirdVariable=new ColonePhy(getActivity());
        thirdVariable.valueText.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());
        hostActivity=super.getActivity();
        // Asks the host activity to switch to landscape every time this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        contentParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(leftMargin,topMargin,0,0);

        TextView headerLabel=new TextView(getActivity());
        headerLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView textLabel=new TextView(getActivity());
        textLabel.setText("Touch the variables to change their values(scroll for small screens).");
        textLabel.setTextSize(15);
        headerLabel.setTextSize(20);
        headerLabel.setText("HESS'S LAW (EXOTHERMIC REACTION IF \u0394Hr<0)");
        headerLabel.setClickable(false);
        LinearLayout headerLayout=new LinearLayout(getActivity());
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setMinimumWidth(minWidth);
        headerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        headerLayout.addView(headerLabel);

        LinearLayout headerLayout2=new LinearLayout(getActivity());
        headerLayout2.setMinimumWidth(minWidth);
        headerLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
        headerLayout2.addView(textLabel);

        Button resetButton=new Button(getActivity());
        Button calculateButton=new Button(getActivity());
        resetButton.setText("Reset");
        calculateButton.setText("Solve");
        LinearLayout buttonLayout=new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(calculateButton);

        LinearLayout formulaLayout=new LinearLayout(getActivity());
        HorizontalScrollView scrollView1=new HorizontalScrollView(getActivity());
        scrollView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollView1.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaLabel=new TextView(getActivity());
        formulaLabel.setBackgroundColor(Color.rgb(255,210,179));
        // Equal minimum and maximum widths fix the legend at 1200 pixels. The HorizontalScrollView
        // around it lets narrower screens scroll across it.
        formulaLabel.setMinimumWidth(1200);
        formulaLabel.setMaxWidth(1200);
        formulaLayout.addView(formulaLabel);
        resetButton.setOnClickListener(new HessLawResetListener(this));
        calculateButton.setOnClickListener(new HessLawSolveListener(this));
        /** Layout used to create the view*/
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        HorizontalScrollView variablesScrollView=new HorizontalScrollView(getActivity());
        variablesScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout l=new LinearLayout(getActivity());
        variablesScrollView.addView(l);
        l.setGravity(Gravity.CENTER_HORIZONTAL);
        /** adding variables to the formula row*/
        variables.add(firstVariable);
        firstVariable.setName("\u0394Hr");
        firstVariable.setUnite("J/mol");
        l.addView(firstVariable);
        firstVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        ////adding first operation///////////////////////////
        firstOperation=new OperationPhy(getActivity());
        // The operator views only display signs; the arithmetic lives in solve, so editing these
        // labels does not change any result.
        firstOperation.setName("=");
        l.addView(firstOperation);
        variables.add(secondVariable);
        secondVariable.setName("\u03A3\u0394Hfp");
        secondVariable.setUnite("J/mol");
        l.addView(secondVariable);
        secondVariable.setColoneBackgroundColor(Color.rgb(255,255,151));
        ///////////adding the second operation/////////////////
        secondOperation=new OperationPhy(getActivity());
        secondOperation.setName("-");
        l.addView(secondOperation);
        /////////////////adding the third variable object////
        variables.add(thirdVariable);
        thirdVariable.setName("\u03A3\u0394Hfr");
        thirdVariable.setUnite("J/mol");
        l.addView(thirdVariable);
        thirdVariable.setColoneBackgroundColor(Color.rgb(144,238,144));
        formulaLabel.setTextSize(18);
        formulaLabel.setText("\u0394Hr:Reaction enthalpy" +
                "  \u03A3\u0394Hfp:Products enthalpy  \u03A3\u0394Hfr:Reactants enthalpy");
        // Screen order from top: title, hint, variable row, buttons, legend, then the ad block
        // added below.
        contentLayout.addView(headerLayout);
        contentLayout.addView(headerLayout2);
        contentLayout.addView(variablesScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(scrollView1);

        //adding ads to layout
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so addView gives it contentLayout's default layout params.
        LinearLayout lj=(LinearLayout)inflater2.inflate(R.layout.admob_layout,null);
        lj.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(lj);
        // Kept in a field so that onPause, onResume and onDestroy act on this same ad view.
        adView=(AdView) lj.findViewById(R.id.adView);

        // Create an ad request that serves test ads on the emulator and the test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        scrollView.addView(contentLayout);
        // Runs only after contentLayout is inside scrollView, so the id lookups can reach the
        // value views. It also stretches the scroll view to its parent's width.
        setupClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView stays null if onCreateView never ran, so each lifecycle hook checks it before
        // use.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override
    public void onPause() {
        // The ad is paused before super.onPause, while onResume resumes it after super.onResume.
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
