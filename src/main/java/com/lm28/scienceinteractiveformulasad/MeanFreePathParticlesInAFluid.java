/*
 * Builds a landscape screen for the relation λ = V / (π · r² · N) and solves it for whichever one
 * of λ, V, r or N the user leaves blank. onCreate makes the five ColonePhy input columns and gives
 * their value fields the numeric ids 11 to 111111. onCreateView lays the columns out with
 * OperationPhy signs between them, adds them to the variables list, and then finds the fields
 * again by those ids to attach a click listener to each. The Reset and Solve buttons get listener
 * objects built with this fragment, and calculate() writes the missing value back into its column.
 * The banner ad is loaded in onCreateView and is paused, resumed and destroyed along with the
 * fragment.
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

public class MeanFreePathParticlesInAFluid extends Fragment {

    /**
     * These are the five input columns. Each value field gets an id in onCreate, and
     * attachListeners uses that id to find the field again. piVar is fixed to Math.PI in
     * onCreateView.
     */
    ColonePhy lambdaVar, volumeVar, piVar,radiusVar, numberVar;

    private OperationPhy equalsSign,divideOpen,multiplyOp,multiplyOp2,squareOp,closeParen;
    private LinearLayout contentLayout;
    TextView formulaText;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop=0;
    private int marginLeft=0;
    /**
     * Raw list filled in onCreateView in the order λ, V, π, r, N. isExactlyOneVariableEmpty reads
     * entries 0 to 4 by index, so it relies on onCreateView having run first and on that order.
     */
    private LinkedList variables=new LinkedList();

    /**
     * Minimum sizes in pixels for the title, hint, button and content layouts.
     */
    int minWidth=400,minHeight=800;

    private FragmentActivity activity;

    ScrollView scrollView;

    ValueReceiver receiver;

    /**
     * The ad view.
     */
    private AdView adView;

    /**
     *Attach listeners to the variables
     * @param view
     */
    void attachListeners(ViewGroup view){

        // findViewById searches the given group and its descendants, so this only works once
        // contentLayout, which holds the columns, is inside the scroll view. The ids must match
        // those set in onCreate; an id that isn't found returns null, and the setOnClickListener
        // call below then throws.
        TextView lambdaListener=(TextView)view.findViewById(11),
                 numberNlistener=(TextView)view.findViewById(111),
                 radiusListener=(TextView)view.findViewById(1111),
                 piListener=(TextView)view.findViewById(11111),
                 volumeListener=(TextView)view.findViewById(111111);

        //Assign a listener to each variable
        lambdaListener.setOnClickListener(new MeanFreePathInsertFirstListener(this));
        numberNlistener.setOnClickListener(new MeanFreePathInsertSecondListener(this));
        radiusListener.setOnClickListener(new MeanFreePathInsertThirdListener(this));
        piListener.setOnClickListener(new MeanFreePathInsertFourthListener(this));
        volumeListener.setOnClickListener(new MeanFreePathInsertFifthListener(this));

        // The scroll view takes the parent's full width but only its content's height.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /***
     *Tells if one variable is empty
     * @return whether exactly one variable is empty
     */

    public boolean isExactlyOneVariableEmpty(){

        // Counts filled fields, not empty ones: with five fields, four filled means exactly one is
        // blank. Example: λ blank with V, π, r and N filled gives count 4 and true; all five
        // filled gives 5 and false.
        int count=0;

        for(int i=0;i<5;i++){
            ColonePhy var=(ColonePhy)variables.get(i);

            if(var.valueField.getText().toString().length()!=0){
                count++;
            }
        }
        return count==4;
    }

    /**
     * Calculate
     */
    public void calculate(){

        /**Get the variables*/
        double lambda=lambdaVar.getVariable(),
                volume=volumeVar.getVariable(),
                pi=piVar.getVariable(),
                r=radiusVar.getVariable(),
                N=numberVar.getVariable();

        // All values are read before this check. Since exactly one field is blank here, at most
        // one branch below matches. piVar has no branch, so if its field is the blank one nothing
        // is computed and no message is shown.
        if(isExactlyOneVariableEmpty()) {

            /**Compute the empty variable*/

            /**Calcul lambda*/
            if (lambdaVar.valueField.getText().toString().length() == 0) {

                // Solves λ = V / (π r² N). All three inputs must be strictly positive, so with π
                // fixed the divisor is positive. Example: V = 8, r = 1, N = 2 gives 8 / (π · 1 ·
                // 2) ≈ 1.273.
                if (volume > 0 && r > 0 && N > 0)
                    lambdaVar.setVariable(volume / (pi * r * r * N));
                else{
                    showError();
                }
            }

           /**Calcul volume*/
            if (volumeVar.valueField.getText().toString().length() == 0) {

                // Rearranged as V = λ π r² N. Example: λ = 1, r = 2, N = 3 gives π · 4 · 3 = 12π ≈
                // 37.70.
                if (lambda > 0 && r > 0 && N > 0)
                    volumeVar.setVariable(lambda * pi * r * r * N);
                else{
                    showError();
                }

            }

            /**Calcul radius*/
            if (radiusVar.valueField.getText().toString().length() == 0) {


                // Rearranged as r = √(V / (N π λ)). Positive inputs keep the value under the root
                // positive. Example: V = 4π, N = 1, λ = 1 gives √4 = 2.
                if (lambda > 0 && volume > 0 && N > 0)
                    radiusVar.setVariable(Math.sqrt(volume / (N * (pi * lambda))));
                else{
                    showError();
                }

            }

            /**Calcul number of particles*/

            if (numberVar.valueField.getText().toString().length() == 0) {

                // Rearranged as N = V / (λ π r²). Example: V = 2π, λ = 1, r = 1 gives 2. The
                // result is stored as a double and not rounded to a whole count.
                if (lambda > 0 && volume > 0 && r > 0)
                    numberVar.setVariable(volume / (lambda * (pi * r * r)));
                else{
                    showError();
                }
            }
        }
        else{
            // Shown when no field is blank or when two or more are blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     *Clear all variables and results
     */
    public void clear(){
        // Clears every column, including the π column that onCreateView set as a constant.
        lambdaVar.clearValue();
        volumeVar.clearValue();
        piVar.clearValue();
        radiusVar.clearValue();
        numberVar.clearValue();
    }

    /**
     * Show Error
     */

    public void showError(){
        // Used by every branch of calculate whose inputs are not all strictly positive.
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     *When the fragment is first attached to an activity
     * @param activity
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // Casts the host activity to ValueReceiver. A failed cast is rethrown with the
            // activity's name, so attaching to an activity that doesn't implement it fails at
            // once.
            receiver=(ValueReceiver)getActivity();

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    /**
     *Create the fragment
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Create the variables
        lambdaVar=new ColonePhy(getActivity());
        // The ids 11, 111, 1111, 11111 and 111111 are what attachListeners looks up. They must
        // stay unique in the view tree and match that method.
        lambdaVar.valueField.setId(11);
        numberVar=new ColonePhy(getActivity());
        numberVar.valueField.setId(111);
        radiusVar=new ColonePhy(getActivity());
        radiusVar.valueField.setId(1111);
        piVar=new ColonePhy(getActivity());
        piVar.valueField.setId(11111);

        volumeVar=new ColonePhy(getActivity());
        volumeVar.valueField.setId(111111);

    }

    /**
     *Attach the view to the fragment
     * @param inflater
     * @param container
     * @param savedInstanceState
     * @return
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

      /*Create a scrollView*/

        scrollView=new ScrollView(getActivity());

        activity=super.getActivity();

        // Asks the host activity for landscape each time the view is built, since the equation row
        // is laid out as one wide horizontal line.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView middleText=new TextView(getActivity());
        middleText.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView hintText=new TextView(getActivity());
        hintText.setText("Touch the variables to change their values(scroll for small screens).");
        hintText.setTextSize(15);

        middleText.setTextSize(20);
        middleText.setText("MEAN FREE PATH (PARTICLES IN A FLUID)");
        middleText.setClickable(false);

        LinearLayout middleTextLayout=new LinearLayout(getActivity());
        middleTextLayout.setOrientation(LinearLayout.HORIZONTAL);
        middleTextLayout.setMinimumWidth(minWidth);
        middleTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        middleTextLayout.addView(middleText);

        LinearLayout hintTextLayout=new LinearLayout(getActivity());
        hintTextLayout.setMinimumWidth(minWidth);
        hintTextLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintTextLayout.addView(hintText);

        /*Create  buttons*/

        Button clearButton=new Button(getActivity());
        Button calculateButton=new Button(getActivity());
        clearButton.setText("Reset");
        calculateButton.setText("Solve");


        LinearLayout buttonsLayout=new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(clearButton);
        buttonsLayout.addView(calculateButton);

        LinearLayout formulaLayout=new LinearLayout(getActivity());

        HorizontalScrollView formulaScrollView=new HorizontalScrollView(getActivity());

        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(HorizontalScrollView.LayoutParams.WRAP_CONTENT,HorizontalScrollView.LayoutParams.WRAP_CONTENT));
        formulaScrollView.addView(formulaLayout);

        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        formulaText=new TextView(getActivity());
        formulaText.setBackgroundColor(Color.rgb(255, 210, 179));
        // Fixes the legend at 1200 pixels wide. The HorizontalScrollView around it lets narrower
        // screens scroll sideways.
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);

        formulaLayout.addView(formulaText);


        //Attach click events to the buttons
        clearButton.setOnClickListener(new MeanFreePathClearListener(this));
        calculateButton.setOnClickListener(new MeanFreePathCalculateListener(this));

        //Create the fragment's layout
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        /**Create equation's layout*/
        HorizontalScrollView horizontalScrollView=new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(HorizontalScrollView.LayoutParams.WRAP_CONTENT,HorizontalScrollView.LayoutParams.WRAP_CONTENT));

        LinearLayout equationLayout=new LinearLayout(getActivity());
        horizontalScrollView.addView(equationLayout);

        equationLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        /**Create lambda*/
        variables.add(lambdaVar);
        // The add just above puts λ at index 0. The order of these adds sets the indices that
        // isExactlyOneVariableEmpty walks.
        lambdaVar.setName("\u03BB");
        lambdaVar.setUnite("m");
        equationLayout.addView(lambdaVar);
        lambdaVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        // The sign columns are display text only; calculate uses its own formulas and never reads
        // them.
        equalsSign=new OperationPhy(getActivity());
        equalsSign.setName("=");
        equationLayout.addView(equalsSign);

        /**Create volume*/

        variables.add(volumeVar);
        volumeVar.setName("V");
        volumeVar.setUnite("m\u00B3");
        equationLayout.addView(volumeVar);
        volumeVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        divideOpen=new OperationPhy(getActivity());
        // Together with the ")" added after N, this "/(" shows V / (π · r² · N), the same form
        // calculate uses for λ.
        divideOpen.setName("/(");
        equationLayout.addView(divideOpen);

        /**Create constant:pi*/

        variables.add(piVar);
        piVar.setName("\u03c0");
        piVar.setUnite("no/dim");
        equationLayout.addView(piVar);
        piVar.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        multiplyOp=new OperationPhy(getActivity());
        multiplyOp.setName("*");
        equationLayout.addView(multiplyOp);

        /***Create Radius*/

        variables.add(radiusVar);
        radiusVar.setName("r");
        radiusVar.setUnite("m");
        equationLayout.addView(radiusVar);
        radiusVar.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        squareOp=new OperationPhy(getActivity());
        squareOp.setName("\u00B2");
        equationLayout.addView(squareOp);

        multiplyOp2=new OperationPhy(getActivity());
        multiplyOp2.setName("*");
        equationLayout.addView(multiplyOp2);

        /**Create number of particles*/

        variables.add(numberVar);
        numberVar.setName("N");
        numberVar.setUnite("no/dim");
        equationLayout.addView(numberVar);
        numberVar.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        closeParen=new OperationPhy(getActivity());
        closeParen.setName(")");
        equationLayout.addView(closeParen);



        /**Assign constant's value*/

        piVar.setConstant(true,Math.PI);


        // π is set as a constant with the value Math.PI just above, and calculate reads it through
        // getVariable like the other columns.
        formulaText.setTextSize(18);


        /**Show the legend of the variables*/
        formulaText.setText("λ" + ":" +"MEAN FREE PATH"+"  "
                + "V" + ":" + "Volume"+"  "
                + "PI"+":"+"const"+"  "
                + "r" + ":" +"Radius of a particle"+"  "
                + "N" + ":" +"Number of particules");

        /**Add views to the main layout*/
        contentLayout.addView(middleTextLayout);
        // Stacked top to bottom: title, hint, equation row, buttons, legend, then the ad banner.
        contentLayout.addView(hintTextLayout);
        contentLayout.addView(horizontalScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(formulaScrollView);

        //Add the AdView
        LinearLayout layout = (LinearLayout)
                ((LayoutInflater) getActivity().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,
                null);

        // The ad layout is inflated with no parent, so it gets default LinearLayout params when it
        // is added to contentLayout.
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout);
        // Look up the AdView as a resource and load a request.
        adView = (AdView)layout.findViewById(R.id.adView);

        //Create an ad request with test devices
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID").build();

        //Load ads into the AdMob banner view
        adView.loadAd(adRequest);


        //Add the content layout to the scroll view
        scrollView.addView(contentLayout);

        //Attach listeners to the view
        attachListeners(scrollView);

        // attachListeners runs only after contentLayout is inside scrollView, so the id lookups
        // can reach the columns. It also sets the scroll view's layout params before the view is
        // returned.
        return scrollView;
    }

    /** Called before the fragment is destroyed. */
    @Override
    public void onDestroy() {
        // The ad is destroyed before the fragment, paused before it and resumed after it. The null
        // checks cover the case where onCreateView never ran.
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

        if (adView != null) {
            adView.resume();
        }
    }

}
