/*
 * Builds a two-field screen that converts between Kelvin and Celsius and fills whichever field is
 * empty. onCreate creates the two ColonePhy inputs and gives their value texts the ids 11 and 111.
 * onCreateView stacks these parts: a title, a hint, the formula row, Reset and Solve buttons, a
 * legend and an ad block. bindListeners then finds the two texts by those ids and attaches their
 * click listeners. solve needs exactly one field filled and derives the other from T = t + 273.15.
 * The AdView made in onCreateView is paused, resumed and destroyed along with the fragment.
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

public class AbsoluteTemperatureTu00b0kFunctu00b0c extends Fragment{
    /**
     * Both margins are zero, so the margins applied to layoutParams in onCreateView are zero as
     * well.
     */
    private int marginTop=0;
    private int marginLeft=0;
    ColonePhy kelvinVar;
    private OperationPhy celsiusSign;
    private OperationPhy kelvinSign;
    private OperationPhy equalsOp;
    ColonePhy celsiusVar;
    private OperationPhy plusConstant;
    TextView legend;
    ValueReceiver host;
    private LinearLayout formPanel;
    /**
     * Raw list of the input columns in formula order, Kelvin at index 0 and Celsius at index 1. It
     * is filled in onCreateView, and isOneFilled reads it by index, so it must be populated before
     * solve is called.
     */
    private LinkedList variables=new LinkedList();
    private AdView adView;
    private FragmentActivity activity;

    private LinearLayout.LayoutParams layoutParams;
    ScrollView scrollView;

    /**
     * Minimum sizes in pixels for the rows and for the grey panel built in onCreateView.
     */
    int minWidth=400;
    int minHeight=800;

    /**
     * Must run after the form is inside viewGroup, because findViewById searches only that
     * hierarchy for the ids set in onCreate. If the form is not there yet, or the ids were never
     * set, tv1 or tv2 is null and setOnClickListener throws.
     */
    void bindListeners(ViewGroup viewGroup){
        TextView tv1= (TextView)viewGroup.findViewById(11);
        TextView tv2= (TextView)viewGroup.findViewById(111);
        tv1.setOnClickListener(new AbsoluteTemperatureVariableClickListener(this));
        tv2.setOnClickListener(new AbsoluteTemperatureCelsiusClickListener(this));
        // Gives the root scroll view the full parent width and a height that wraps its content.
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)) ;
    }

    public AbsoluteTemperatureTu00b0kFunctu00b0c() {
        // Required empty public constructor
    }



    /**
     * Counts the non-empty value texts at indexes 0 and 1 and returns true only for a count of
     * exactly 1. Two empty fields or two filled fields both give false.
     */
    public boolean isOneFilled(){
        int sum=0;
        for(int i=0;i<2;i++){
            if(((ColonePhy)variables.get(i)).valueText.getText().toString().length()!=0)
                sum++;
        }
        if(sum!=1){
            return false;
        }else{
            return true;
        }
    }

    public void solve(){
        // Both values are read before any branch. Since exactly one field is filled, only one of
        // the two blocks below sees an empty text and runs.
        double kelvin=kelvinVar.getVariable();
        double celsius= celsiusVar.getVariable();
        if(isOneFilled()){
            if(kelvinVar.valueText.getText().toString().length()==0){
                // Rejects Celsius below absolute zero. For example, t = 25 writes T = 25 + 273.15
                // = 298.15, while t = -300 shows the error toast instead.
                if(celsius>=-273.15){
                    kelvinVar.setVariable(celsius+273.15);
                }else{
                    showError();
                }
            }
            if(celsiusVar.valueText.getText().toString().length()==0){
                // Rejects a negative Kelvin value. For example, T = 300 writes t = 300 - 273.15 =
                // 26.85.
                if(kelvin>=0.0){
                    celsiusVar.setVariable(kelvin-273.15);
                }else{
                    showError();
                }
            }

        }else{
            // Reached when both fields are empty or both are filled.
            Toast.makeText(getActivity(), "Please leave one empty variable!"
                    ,Toast.LENGTH_SHORT).show();
        }

    }

    public void reset(){
        // After clearing, both fields are empty, so a solve without new input shows the
        // one-empty-variable toast.
        kelvinVar.clearVariable();
        celsiusVar.clearVariable();
    }

    public void showError(){
        Toast.makeText(getActivity(), "Please check the variables!"
                ,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast uses the activity now attached. An activity that does not implement
            // ValueReceiver fails here, and the message includes that activity's description.
            host = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The columns are created here, before any view exists, and their text views get the fixed
        // ids that bindListeners later looks up.
        kelvinVar=new ColonePhy(getActivity());
        kelvinVar.valueText.setId(11);
        celsiusVar=new ColonePhy(getActivity());
        celsiusVar.valueText.setId(111);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());

        activity = super.getActivity();
        // Requests landscape orientation every time the view is built.
        getActivity( ).setRequestedOrientation( ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) ;

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView tv1=new TextView(getActivity());
        tv1.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView left=new TextView(getActivity());
        left.setText("Touch the variables to change their values(scroll for small screens).");
        left.setTextSize(15);
        tv1.setTextSize(20);
        tv1.setText("ABSOLUTE TEMPERATURE T(°K) Funct(°C)");
        tv1.setClickable(false);


        LinearLayout firstRowLayout=new LinearLayout(getActivity());
        firstRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        firstRowLayout.setMinimumWidth(minWidth);
        firstRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        firstRowLayout.addView(tv1);

        LinearLayout secondRowLayout=new LinearLayout(getActivity());
        secondRowLayout.setMinimumWidth(minWidth);
        secondRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        secondRowLayout.addView(left);


        Button resetButton=new Button(getActivity());
        Button solveButton=new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");




        LinearLayout fourthRowLayout=new LinearLayout(getActivity());
        fourthRowLayout.setMinimumWidth(minWidth);
        fourthRowLayout.setOrientation(LinearLayout.HORIZONTAL);
        fourthRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        fourthRowLayout.addView(resetButton);
        fourthRowLayout.addView(solveButton);

        LinearLayout tempLayout=new LinearLayout(getActivity());

        // The legend gets its own horizontal scroller because its width is fixed at 1200 px just
        // below (minimum and maximum are equal).
        HorizontalScrollView hcrollView5=new HorizontalScrollView(getActivity());
        hcrollView5.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        hcrollView5.addView(tempLayout);
        tempLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        legend=new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255,210,179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        tempLayout.addView(legend);

        //Listeners
        resetButton.setOnClickListener(new AbsoluteTemperatureResetListener(this));
        // Each button listener receives this fragment.
        solveButton.setOnClickListener(new AbsoluteTemperatureSolveListener(this));

        formPanel=new LinearLayout(getActivity());
        formPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        formPanel.setBackgroundColor(Color.rgb(200,200,200));
        formPanel.setOrientation(LinearLayout.VERTICAL);
        formPanel.setMinimumWidth(minWidth);
        formPanel.setMinimumHeight(minHeight);

        // The formula row scrolls sideways on narrow screens. Its children are added in reading
        // order: T, °K, =, t, °C, +273.15.
        HorizontalScrollView hcrollView=new HorizontalScrollView(getActivity());
        hcrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout formLayout=new LinearLayout(getActivity());
        hcrollView.addView(formLayout);
        formLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Index 0 of variables, as isOneFilled expects.
        variables.add(kelvinVar);
        kelvinVar.setName("T");
        kelvinVar.setUnite("°K");

        formLayout.addView(kelvinVar);
        kelvinVar.setColoneBackgroundColor(Color.rgb(100,125,250));

        kelvinSign=new OperationPhy(getActivity());
        kelvinSign.setName("°K");
        formLayout.addView(kelvinSign);

        equalsOp=new OperationPhy(getActivity());
        equalsOp.setName("=");
        formLayout.addView(equalsOp);

        // Index 1 of variables.
        variables.add(celsiusVar);
        celsiusVar.setName("t");
        celsiusVar.setUnite("°C");

        formLayout.addView(celsiusVar);
        celsiusVar.setColoneBackgroundColor(Color.rgb(255,255,151));

        celsiusSign=new OperationPhy(getActivity());
        celsiusSign.setName("°C");
        formLayout.addView(celsiusSign);

        plusConstant=new OperationPhy(getActivity());
        plusConstant.setName("+273.15");
        formLayout.addView(plusConstant);

        legend.setTextSize(18);
        legend.setText(
                        "T:ABSOLUTE TEMPERATURE  t:CELSIUS TEMPERATURE"

        );


        // The panel order from top to bottom is: title, hint, formula row, buttons, legend, then
        // the ad block appended below.
        formPanel.addView(firstRowLayout);
        formPanel.addView(secondRowLayout);
        formPanel.addView(hcrollView);

        formPanel.addView(fourthRowLayout);
        formPanel.addView(hcrollView5);



        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so it gets one only when added to formPanel.
        LinearLayout adLayout = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);

        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        formPanel.addView(adLayout);

        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Marks the emulator and the listed device id as test devices, then loads the request into
        // the AdView found in the inflated layout.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        adView.loadAd(adRequest);



        // formPanel has to be inside scrollView before bindListeners runs, or the id lookups find
        // nothing.
        scrollView.addView(formPanel);
        bindListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is assigned only in onCreateView, so each lifecycle hook checks it for null
        // before use.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    @Override public void onPause() {
        // The ad is paused before the fragment's own pause, and in onResume it is resumed after
        // super.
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
