/*
 * Builds, in code, a landscape screen that applies Hooke's law F = −k·x and computes whichever of
 * force, spring constant and displacement the user leaves blank. onCreate creates three ColonePhy
 * fields whose value views get ids 11, 111 and 1111. onCreateView lays the fields out between '=-'
 * and '*' signs and stores them in the variables list, and setupClickListeners then attaches a
 * listener to each field by those ids. solve runs a sign check before each rearranged formula and
 * reports a failed check through showCheckError. A banner ad is loaded with the view and is
 * paused, resumed and destroyed with the fragment.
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

public class HookesLaw extends Fragment {

    /** variables of the calculate unit*/
    ScrollView scrollView;
    ColonePhy firstVariable;
    ColonePhy secondVariable;
    ColonePhy thirdVariable;
    private OperationPhy firstOperation;
    private OperationPhy secondOperation;
    TextView formulaLabel;
    /**
     * Holds F, k and x in formula order. It is filled in onCreateView, so hasOneEmptyVariable
     * needs the view to exist, and only the first three entries are read.
     */
    private LinkedList variables=new LinkedList();
    /**
     * Assigned in onAttach; a host that is not a ValueReceiver makes attaching throw.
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
     * The ids looked up here must match those set in onCreate. The value views must already sit
     * inside the given layout, or findViewById returns null and setOnClickListener fails.
     */
    void setupClickListeners(ViewGroup layout){
        TextView one=(TextView) layout.findViewById(11);
        TextView two=(TextView) layout.findViewById(111);
        TextView three=(TextView) layout.findViewById(1111);
        one.setOnClickListener(new HookesLawSendFirstListener(this));
        two.setOnClickListener(new HookesLawSendSecondListener(this));
        three.setOnClickListener(new HookesLawSendThirdListener(this));
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));//make the layout as wide as the screen
    }

    /**
     * True only when exactly two of the three texts have non-zero length. Zero, one or three
     * filled fields make solve show a toast instead of computing. Text made only of spaces counts
     * as filled.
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
     * Example with k = 200 N/m and x = 0.05 m, F blank: k > 0, so F = -200 × 0.05 = -10 N. With F
     * = -10 and x = 0.05, k blank: -f·x = 0.5 > 0, so k = 10 / 0.05 = 200. With F = -10 and k =
     * 200, x blank: x = 10 / 200 = 0.05.
     */
    public void solve(){
        double f=firstVariable.getVariable();
        double k=secondVariable.getVariable();
        double x=thirdVariable.getVariable();
        /// F=-k*x
        if (hasOneEmptyVariable()){
            // Each else belongs to the inner sign check, not to the empty-text test. So a toast
            // appears only for the blank field whose check fails, and because exactly one field is
            // blank, a solve shows at most one toast. F is computed only when the spring constant
            // is positive.
            if (firstVariable.valueText.getText().toString().length()==0) if(k>0) {
                firstVariable.setVariable(-k*x);
            }else{
                showCheckError();
            }
            // -f·x > 0 needs x to be nonzero and F and x to have opposite signs, which makes k =
            // -f/x come out positive. With x = 0 the test fails and the division is skipped.
            if (secondVariable.valueText.getText().toString().length()==0) if(-f*x>0) {
                secondVariable.setVariable(-f/x);
            }else{
                showCheckError();
            }
            // Requiring k > 0 keeps the divisor nonzero. A zero or negative k leaves x blank and
            // shows the error toast.
            if (thirdVariable.valueText.getText().toString().length()==0) if(k>0){
                thirdVariable.setVariable(-f/k);
            }else{
                showCheckError();
            }
        }else{
            Toast.makeText(this.getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Wired to the Reset button in onCreateView. Afterwards all three fields are unfilled, so
     * solve refuses to compute until two values are entered.
     */
    public void reset(){
        firstVariable.clear();
        secondVariable.clear();
        thirdVariable.clear();
    }
    /**
     * Used by all three sign checks in solve. It only shows a short toast and leaves every field
     * unchanged.
     */
    public void showCheckError(){
        Toast.makeText(this.getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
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
            // Rethrows with the host's description, so a missing ValueReceiver surfaces as soon as
            // the fragment attaches.
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //setting up the variable object
        firstVariable=new ColonePhy(getActivity());
        // onCreate runs before onCreateView, so these ids are set before setupClickListeners looks
        // for them.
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
        // Forces the host activity into landscape each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        contentParams= new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        contentParams.setMargins(leftMargin,topMargin,0,0);

        TextView headerLabel=new TextView(getActivity());
        headerLabel.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView textLabel=new TextView(getActivity());
        textLabel.setText("Touch the variables to change their values(scroll for small screens).");
        textLabel.setTextSize(15);
        headerLabel.setTextSize(20);
        headerLabel.setText("HOOKE's LAW");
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
        // Fixing both minimum and maximum width at 1200 pixels gives the legend a constant width;
        // its HorizontalScrollView handles screens narrower than that.
        formulaLabel.setMinimumWidth(1200);
        formulaLabel.setMaxWidth(1200);
        formulaLayout.addView(formulaLabel);
        resetButton.setOnClickListener(new HookesLawResetListener(this));
        calculateButton.setOnClickListener(new HookesLawSolveListener(this));
        /** Layout used to create the view*/
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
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
        firstVariable.setName("F");
        firstVariable.setUnite("N");
        l.addView(firstVariable);
        firstVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        ////adding first operation///////////////////////////
        firstOperation=new OperationPhy(getActivity());
        // '=-' shows the minus sign of F = -k·x in the row. The real arithmetic is in solve, so
        // changing these labels does not change results.
        firstOperation.setName("=-");
        l.addView(firstOperation);
        variables.add(secondVariable);
        secondVariable.setName("k");
        secondVariable.setUnite("N/m");
        l.addView(secondVariable);
        secondVariable.setColoneBackgroundColor(Color.rgb(255,255,151));
        ///////////adding the second operation/////////////////
        secondOperation=new OperationPhy(getActivity());
        secondOperation.setName("*");
        l.addView(secondOperation);
        /////////////////adding the third variable object////
        variables.add(thirdVariable);
        thirdVariable.setName("x");
        thirdVariable.setUnite("m");
        l.addView(thirdVariable);
        thirdVariable.setColoneBackgroundColor(Color.rgb(144,238,144));
        formulaLabel.setTextSize(18);
        formulaLabel.setText("F:Force of the spring" +
                "  k:Elastic constant of the material  x:Strain");
        // Top-to-bottom order: title, hint, variable row, buttons, legend, with the ad block
        // appended after.
        contentLayout.addView(headerLayout);
        contentLayout.addView(headerLayout2);
        contentLayout.addView(variablesScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(scrollView1);

        //adding ads to layout
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so it receives contentLayout's default layout params when
        // added.
        LinearLayout lj=(LinearLayout)inflater2.inflate(R.layout.admob_layout,null);
        lj.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(lj);
        // Stored so that the lifecycle methods below pause, resume and destroy this same ad view.
        adView=(AdView) lj.findViewById(R.id.adView);

        // Create an ad request that serves test ads on the emulator and the test device.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        scrollView.addView(contentLayout);
        // Must come after contentLayout is added to scrollView, so the id lookups can find the
        // value views. It also makes the scroll view as wide as its parent.
        setupClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is null when onCreateView never ran, hence the checks in all three hooks.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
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
        // Resumed after super.onResume, mirroring onPause, which pauses the ad before calling
        // super.
        if (adView != null) {
            adView.resume();
        }
    }
}
