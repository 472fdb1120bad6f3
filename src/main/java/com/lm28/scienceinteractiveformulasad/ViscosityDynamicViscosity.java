/*
 * Builds a landscape screen for the dynamic-viscosity relation η = F/(A·Δv/Δl) and fills in
 * whichever one of its five quantities the user leaves blank. onCreate creates the five ColonePhy
 * fields and gives their inner text views fixed ids. onCreateView places the fields between
 * operator labels, records them in the variables list in formula order, and then finds them by
 * those ids in bindTouchListeners to attach a click handler to each. The Reset and Solve buttons
 * are handed this fragment, whose public resetVariables and solveEmptyVariable act on the fields.
 * A banner ad is loaded in onCreateView and then paused, resumed and destroyed along with the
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

/**
 * Fragment for one formula: the five ColonePhy fields are the operands, and the OperationPhy
 * labels only show the symbols between them.
 */
public class ViscosityDynamicViscosity extends Fragment {

    /**
     * Set in onAttach to the host activity cast to ValueReceiver.
     */
    ValueReceiver listener;

    private int marginTop=0;
    private int marginLeft=0;

    /**
     * Operand fields, created in onCreate so they already exist when onCreateView adds them to the
     * layout.
     */
    ColonePhy viscosityVariable;
    ColonePhy forceVariable;
    ColonePhy areaVariable;
    ColonePhy velocityDiffVariable;
    ColonePhy distanceDiffVariable;

    private OperationPhy equalsOperator;
    private OperationPhy openParenOperator;
    private OperationPhy multiplyOperator;
    private OperationPhy divideOperator;
    private OperationPhy closeParenOperator;

    /**
     * Minimum width and height, in pixels, for the content column and its rows.
     */
    int minWidth=400;
    int minHeight=800;

    private FragmentActivity hostActivity;
    private LinearLayout.LayoutParams layoutParams;
    ScrollView scrollView;
    private LinearLayout contentLayout;

    /**
     * Operand fields in formula order: index 0 η, 1 F, 2 A, 3 Δv, 4 Δl. hasOneEmptyVariable reads
     * indices 0 to 4, so all five must have been added by onCreateView before it runs.
     */
    private LinkedList variables = new LinkedList();

    TextView descriptionView;

    //banner
    private AdView adView;

    /**
     * Looks up each field's text view by the id set in onCreate and attaches its handler. The ids
     * are searched below oriLayout, so the fields must already be in that tree; otherwise
     * findViewById returns null and setOnClickListener throws a NullPointerException.
     */
    void bindTouchListeners(ViewGroup oriLayout){
        final TextView viscosityVariableAll = (TextView)oriLayout.findViewById(11);
        final TextView distanceDiffVariable = (TextView)oriLayout.findViewById(111);
        final TextView velocityDiffVariable = (TextView)oriLayout.findViewById(1111);;
        final TextView areaVariable = (TextView)oriLayout.findViewById(11111);;
        final TextView forceVariable = (TextView)oriLayout.findViewById(111111);;

        viscosityVariableAll.setOnClickListener(new ViscosityClickOne(this));
        distanceDiffVariable.setOnClickListener(new ViscosityClickTwo(this));
        velocityDiffVariable.setOnClickListener(new ViscosityClickThree(this));
        areaVariable.setOnClickListener(new ViscosityClickFour(this));
        forceVariable.setOnClickListener(new ViscosityClickFive(this));

        // The view passed in is the fragment's root scroll view; it is set to fill the parent's
        // width and wrap its content's height.
        oriLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * True only when exactly four of the five fields hold text, meaning exactly one is blank.
     * filledCounter counts the fields that are not blank.
     */
    public boolean hasOneEmptyVariable(){
        int filledCounter=0;
        for(int i=0; i<5; i++){
            // A field counts as blank only when its text has length 0, so a field holding only
            // spaces counts as filled.
            if(((ColonePhy) variables.get(i)).variableView.getText().toString().length()!=0){
                filledCounter++;
            }
        }
        if(filledCounter==4){
            return true;
        }else{
            return false;
        }
    }
    /**
     * Reads all five values before writing any, then computes the one blank field from the other
     * four. Each branch tests only its own field, but hasOneEmptyVariable has already required
     * exactly one blank field, so exactly one branch runs and shows at most one error toast.
     */
    public void solveEmptyVariable() {
        double viscosity = viscosityVariable.getVariable();
        double force =  forceVariable.getVariable();
        double area = areaVariable.getVariable();
        double velocityDiff= velocityDiffVariable.getVariable();
        double distanceDiff = distanceDiffVariable.getVariable();

        if (hasOneEmptyVariable()) {
            if(viscosityVariable.variableView.getText().toString().length()==0){
                // velocityDiff*distanceDiff>0 requires Δv and Δl to be nonzero and of the same
                // sign. Example: F=2, A=1, Δv=4, Δl=2 gives A·Δv/Δl=2 and η=1.
                if(force>0 && area>0 && velocityDiff*distanceDiff>0) {
                    viscosityVariable.setVariable(force/(area*velocityDiff/distanceDiff));
                }else{
                    showCheckError();
                }
            }
            if(forceVariable.variableView.getText().toString().length()==0){
                // Example with the same quantities: η=1, A=1, Δv=4, Δl=2 gives F=1·1·4/2=2.
                if(viscosity>0 && area>0 && velocityDiff*distanceDiff>0){
                    forceVariable.setVariable(viscosity*area*velocityDiff/distanceDiff);
                }else{
                    showCheckError();
                }
            }
            if(areaVariable.variableView.getText().toString().length()==0){
                // Example: F=2, η=1, Δv=4, Δl=2 gives A=2/(1·4/2)=1.
                if(force>0 && viscosity>0 && velocityDiff*distanceDiff>0){
                    areaVariable.setVariable(force/(viscosity*velocityDiff/distanceDiff));
                }else{
                    showCheckError();
                }
            }
            if(velocityDiffVariable.variableView.getText().toString().length()==0) {
                // Only Δl has to be nonzero here, so a negative Δl produces a negative Δv.
                // Example: F=2, η=1, A=1, Δl=2 gives Δv=2/(1·1/2)=4.
                if (force > 0 && viscosity > 0 && area > 0 && distanceDiff != 0) {
                    velocityDiffVariable.setVariable(force / (viscosity * area / distanceDiff));
                }else{
                    showCheckError();
                }
            }
            if(distanceDiffVariable.variableView.getText().toString().length()==0){
                // Only Δv has to be nonzero, so its sign carries into Δl. Example: η=1, A=1, Δv=4,
                // F=2 gives Δl=4/2=2.
                if(force>0 && viscosity>0 && area >0 && velocityDiff!=0){
                    distanceDiffVariable.setVariable(viscosity*area*velocityDiff/force);
                }else{
                    showCheckError();
                }
            }
        }else {
            // Reached when no field is blank or when two or more are.
            Toast.makeText(getActivity(), "Please leave one empty variable!",
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Calls reset on each of the five fields; the variables list itself is not changed.
     */
    public void resetVariables(){
        viscosityVariable.reset();
        forceVariable.reset();
        areaVariable.reset();
        velocityDiffVariable.reset();
        distanceDiffVariable.reset();	}

    /**
     * Shown by any solve branch whose guard fails; the blank field then stays blank.
     */
    public void showCheckError(){
        Toast.makeText(getActivity(), "Please check the variables!",
                Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // 确保宿主Activity实现了ValueReceiver接口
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

        //init variables
        viscosityVariable=new ColonePhy(getActivity());
        viscosityVariable.variableView.setId(11);
        distanceDiffVariable = new ColonePhy(getActivity());
        distanceDiffVariable.variableView.setId(111);
        velocityDiffVariable = new ColonePhy(getActivity());
        velocityDiffVariable.variableView.setId(1111);
        areaVariable = new ColonePhy(getActivity());
        areaVariable.variableView.setId(11111);
        forceVariable = new ColonePhy(getActivity());
        forceVariable.variableView.setId(111111);
    }

    /**
     * Builds a vertical column holding the title, the instructions, the horizontally scrollable
     * formula row, the Reset and Solve buttons, the description and the ad. The column is wrapped
     * in a vertical ScrollView, which is returned as the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
        // Keeps a reference to the host before asking it to lock to landscape.
        hostActivity = super.getActivity();

        //横屏
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        //Instructions & Titles
        final TextView title=new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        final TextView instructions=new TextView(getActivity());
        final String instructionString="Touch the variables to change their values(scroll for small screens).";
        instructions.setText(instructionString);
        instructions.setTextSize(15);
        final String titleString="VISCOSITY (DYNAMIC VISCOSITY)";
        title.setTextSize(20);
        title.setText(titleString);
        title.setClickable(false);
        final LinearLayout oriTitle=new LinearLayout(getActivity());
        oriTitle.setOrientation(LinearLayout.HORIZONTAL);
        oriTitle.setMinimumWidth(minWidth);
        oriTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        oriTitle.addView(title);
        final LinearLayout oriInstruction=new LinearLayout(getActivity());
        oriInstruction.setMinimumWidth(minWidth);
        oriInstruction.setGravity(Gravity.CENTER_HORIZONTAL);
        oriInstruction.addView(instructions);

        //add reset & stop button
        final Button reset = new Button(getActivity());
        final Button stop =new Button(getActivity());
        reset.setText("Reset");
        stop.setText("Solve");
        final LinearLayout resetAndStopLayout=new LinearLayout(getActivity());
        resetAndStopLayout.setMinimumWidth(minWidth);
        resetAndStopLayout.setOrientation(LinearLayout.HORIZONTAL);
        resetAndStopLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        resetAndStopLayout.addView(reset);
        resetAndStopLayout.addView(stop);

        //description
        final LinearLayout descriptionLayoutContainer = new LinearLayout(getActivity());
        final HorizontalScrollView descriptionContainer=new HorizontalScrollView(getActivity());
        descriptionContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionContainer.addView(descriptionLayoutContainer);
        descriptionLayoutContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView = new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
        // The description is fixed at 1200 pixels wide inside a horizontal scroll view, so on
        // narrower screens it scrolls sideways.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionLayoutContainer.addView(descriptionView);


        //set listeners
        reset.setOnClickListener(new ViscosityResetAction(this));
        // Both button listeners receive the whole fragment rather than individual fields.
        stop.setOnClickListener(new ViscosityStopAction(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row has its own horizontal scroll view because it can be wider than the
        // screen.
        final HorizontalScrollView oriHor=new HorizontalScrollView(getActivity());
        oriHor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final LinearLayout oriLayout = new LinearLayout(getActivity());
        oriHor.addView(oriLayout);
        oriLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        //formulas
        variables.add(viscosityVariable);
        // Fields are appended to variables in display order, which fixes the indices
        // hasOneEmptyVariable reads; the operator labels are never added to the list.
        viscosityVariable.setName("η");
        viscosityVariable.setUnite("Pa*s");
        oriLayout.addView(viscosityVariable);
        viscosityVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        equalsOperator=new OperationPhy(getActivity());
        equalsOperator.setName("=");
        oriLayout.addView(equalsOperator);
        variables.add(forceVariable);
        forceVariable.setName("F");
        forceVariable.setUnite("kg*m/s²");
        oriLayout.addView(forceVariable);
        forceVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        openParenOperator=new OperationPhy(getActivity());
        // The "/(" and ")" labels group A·Δv/Δl as one divisor, which is the grouping
        // solveEmptyVariable computes.
        openParenOperator.setName("/(");
        oriLayout.addView(openParenOperator);
        variables.add(areaVariable);
        areaVariable.setName("A");
        areaVariable.setUnite("m²");
        oriLayout.addView(areaVariable);
        areaVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        multiplyOperator=new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        oriLayout.addView(multiplyOperator);
        variables.add(velocityDiffVariable);
        velocityDiffVariable.setName("Δv");
        velocityDiffVariable.setUnite("m/s");
        oriLayout.addView(velocityDiffVariable);
        velocityDiffVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        divideOperator=new OperationPhy(getActivity());
        divideOperator.setName("/");
        oriLayout.addView(divideOperator);
        variables.add(distanceDiffVariable);
        distanceDiffVariable.setName("Δl");
        distanceDiffVariable.setUnite("m");
        oriLayout.addView(distanceDiffVariable);
        distanceDiffVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        closeParenOperator=new OperationPhy(getActivity());
        closeParenOperator.setName(")");
        oriLayout.addView(closeParenOperator);

        descriptionView.setTextSize(18);
        descriptionView.setText("eta:DYNAMIC VISCOSITY  F:Applied force  A:Cross section area  "
                +"Δv:Velocity difference  Δl:Distance difference");

        //adapt view
        contentLayout.addView(oriTitle);
        contentLayout.addView(oriInstruction);
        contentLayout.addView(oriHor);
        contentLayout.addView(resetAndStopLayout);
        contentLayout.addView(descriptionContainer);

        //adMob
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent so that it can be added to contentLayout below.
        LinearLayout layoutbottom = (LinearLayout) inflater2.inflate(R.layout.admob_layout,
                null);
        layoutbottom.setGravity(Gravity.CENTER_HORIZONTAL);
        // 将ad的父容器加入当前视图
        contentLayout.addView(layoutbottom);
        // 加载 AdView
        adView = (AdView) layoutbottom.findViewById(R.id.adView);
        // Requests from the emulator and from the listed test device id are marked as test
        // requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        //scroll view
        scrollView.addView(contentLayout);

        //set starts listeners
        bindTouchListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is assigned only in onCreateView, so it can still be null here.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if(adView!=null){
            // The ad is paused before the superclass pause runs.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is resumed only after the superclass resume has run.
        if(adView!=null){
            adView.resume();
        }
    }
}
