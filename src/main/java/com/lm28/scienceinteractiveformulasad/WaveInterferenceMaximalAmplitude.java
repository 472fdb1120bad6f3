/*
 * Builds a landscape screen for the maximal-amplitude interference condition Δd = n·λ and fills in
 * whichever one of its three quantities the user leaves blank, accepting only a whole-number n.
 * onCreate creates the three ColonePhy fields and gives them fixed view ids. onCreateView places
 * them with "=" and "*" labels, records them in the variables list in display order, and then
 * binds a click handler to each by id. The Reset and Solve buttons are handed this fragment. A
 * banner ad follows the fragment's pause, resume and destroy calls.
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

public class WaveInterferenceMaximalAmplitude extends Fragment {

    ValueReceiver listener;

    private int marginTop=0;
    private int marginLeft=0;

    /**
     * The display order is Δd, n, λ, but onCreate assigns ids in the order Δd, λ, n.
     */
    ColonePhy deltaDistanceVariable;
    ColonePhy orderVariable;
    ColonePhy wavelengthVariable;

    private OperationPhy equalsOperator;
    private OperationPhy multiplyOperator;

    int minWidth=400;
    int minHeight=800;

    private FragmentActivity hostActivity;
    private LinearLayout.LayoutParams layoutParams;
    ScrollView scrollView;
    private LinearLayout contentLayout;

    /**
     * Fields in display order: index 0 Δd, 1 n, 2 λ. hasOneEmptyVariable reads indices 0 to 2.
     */
    private LinkedList variables = new LinkedList();

    TextView descriptionView;

    //banner
    private AdView adView;

    /**
     * Id 111 is λ and id 1111 is n, so MaximalClickTwo handles λ and MaximalClickThree handles n,
     * even though n is shown second. The fields must already be in the searched tree, or
     * findViewById returns null and attaching the listener throws.
     */
    void bindTouchListeners(ViewGroup oriLayout){
        final TextView deltaDistanceVariableAll = (TextView)oriLayout.findViewById(11);
        final TextView wavelengthVariableAll = (TextView)oriLayout.findViewById(111);
        final TextView orderVariableAll = (TextView)oriLayout.findViewById(1111);;

        deltaDistanceVariableAll.setOnClickListener(new MaximalClickOne(this));
        wavelengthVariableAll.setOnClickListener(new MaximalClickTwo(this));
        orderVariableAll.setOnClickListener(new MaximalClickThree(this));

        oriLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * True only when exactly two of the three fields hold text. filledCounter counts the filled
     * ones.
     */
    public boolean hasOneEmptyVariable(){
        int filledCounter=0;
        for(int i=0; i<3; i++){
            // Any non-empty text counts as filled, including spaces.
            if(((ColonePhy) variables.get(i)).variableView.getText().toString().length()!=0){
                filledCounter++;
            }
        }
        if(filledCounter==2){
            return true;
        }else{
            return false;
        }
    }
    /**
     * All three values are read before any is written. Once the check passes, exactly one field is
     * blank, so exactly one branch below runs.
     */
    public void solveEmptyVariable() {
        double deltaDistance = deltaDistanceVariable.getVariable();
        double order = orderVariable.getVariable();
        double wavelength = wavelengthVariable.getVariable();

        if (hasOneEmptyVariable()) {
            if (deltaDistanceVariable.variableView.getText().toString().length() == 0) {
                // order - (int)order == 0 accepts only a whole n within int range, so 2.5 fails,
                // and so does a value beyond the int limit because the cast clamps it. n may be
                // zero or negative. Example: n=3, λ=0.5 gives Δd=1.5.
                if (order - (int)order == 0 && wavelength > 0) {
                    deltaDistanceVariable.setVariable(order * wavelength);
                } else {
                    showCheckError();
                }
            }
            if(orderVariable.variableView.getText().toString().length() == 0){
                // Δd/λ must come out whole up to rounding. Example: Δd=1.5, λ=0.5 gives 3 and is
                // accepted, while λ=0.4 gives 3.75 and is rejected. If λ is 0, the division
                // yields infinity or NaN instead of throwing. The comparison then fails and the
                // error toast shows.
                double ratio = deltaDistance/wavelength;
                // The tolerance grows with |ratio|, so Δd=0 gives a ratio of exactly 0 and is
                // accepted as n=0. The value stored is the rounded ratio, not the raw quotient.
                if(Math.abs(ratio - Math.rint(ratio)) <= 1e-9 * Math.abs(ratio) && wavelength > 0){
                    orderVariable.setVariable(Math.rint(ratio));
                } else {
                    showCheckError();
                }
            }
            if(wavelengthVariable.variableView.getText().toString().length() == 0){
                // n must be a positive whole number. Δd is not checked, so Δd=0 gives λ=0 and a
                // negative Δd gives a negative λ. Example: Δd=1.5, n=3 gives λ=0.5.
                if(order - (int)order == 0 && order > 0){
                    wavelengthVariable.setVariable(deltaDistance / order);
                } else {
                    showCheckError();
                }
            }
        }else {
            // Shown when all three fields are filled or when two or more are blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!",
                    Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Calls reset on each of the three fields; the variables list is unchanged.
     */
    public void resetVariables(){
        deltaDistanceVariable.reset();
        orderVariable.reset();
        wavelengthVariable.reset();	}

    /**
     * Shown by any branch whose guard fails; the blank field then stays blank.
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
        deltaDistanceVariable=new ColonePhy(getActivity());
        deltaDistanceVariable.variableView.setId(11);
        wavelengthVariable = new ColonePhy(getActivity());
        wavelengthVariable.variableView.setId(111);
        orderVariable = new ColonePhy(getActivity());
        orderVariable.variableView.setId(1111);
    }

    /**
     * Builds a vertical column of title, instructions, formula row, buttons, description and ad,
     * wrapped in a ScrollView that becomes the root. Fields are added and bound in that order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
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
        final String titleString="WAVE INTERFERENCE (MAXIMAL AMPLITUDE)";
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
        // The description is 1200 pixels wide and sits in a horizontal scroll view, so on narrow
        // screens it scrolls sideways.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        descriptionLayoutContainer.addView(descriptionView);


        //set listeners
        reset.setOnClickListener(new MaximalResetAction(this));
        // Both button listeners receive this fragment.
        stop.setOnClickListener(new MaximalStopAction(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row scrolls sideways when it is wider than the screen.
        final HorizontalScrollView oriHor=new HorizontalScrollView(getActivity());
        oriHor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        final LinearLayout oriLayout = new LinearLayout(getActivity());
        oriHor.addView(oriLayout);
        oriLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        //formulas
        variables.add(deltaDistanceVariable);
        // Display order here sets the list indices: Δd 0, n 1, λ 2.
        deltaDistanceVariable.setName("Δd");
        deltaDistanceVariable.setUnite("m");
        oriLayout.addView(deltaDistanceVariable);
        deltaDistanceVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        equalsOperator=new OperationPhy(getActivity());
        equalsOperator.setName("=");
        oriLayout.addView(equalsOperator);
        variables.add(orderVariable);
        orderVariable.setName("n");
        orderVariable.setUnite("no/dim");
        oriLayout.addView(orderVariable);
        orderVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        multiplyOperator=new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        oriLayout.addView(multiplyOperator);
        variables.add(wavelengthVariable);
        wavelengthVariable.setName("λ");
        wavelengthVariable.setUnite("m");
        oriLayout.addView(wavelengthVariable);
        wavelengthVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        descriptionView.setTextSize(18);
        descriptionView.setText("Δd:Distance variation  n:Integer  "
                +"λ:Wavelength");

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
        // The emulator and the listed test device id get test requests.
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
        // adView is set only in onCreateView, so it can still be null.
        if(adView!=null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the superclass pause.
        if(adView!=null){
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ad is resumed after the superclass resume.
        if(adView!=null){
            adView.resume();
        }
    }
}
