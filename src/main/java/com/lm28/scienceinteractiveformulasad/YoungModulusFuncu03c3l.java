/*
 * Builds a fragment screen for Young's modulus as E = σ * l / Δl, with four value cells in one
 * horizontal row, and solves for the single cell the user leaves empty. onCreate creates the cells
 * and gives each value view a fixed id. onCreateView lays them out between operator cells, records
 * them in the variables list and then calls attachListeners, which finds the cells by those ids to
 * attach tap listeners. onAttach requires the host activity to implement ValueReceiver. The ad
 * view created in onCreateView follows the fragment's pause, resume and destroy callbacks.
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

public class YoungModulusFuncu03c3l extends Fragment {
    /**
     * Root view returned by onCreateView; attachListeners searches it for the value views.
     */
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop=0, marginLeft=0;
    TextView legend;
    /**
     * Host activity cast to ValueReceiver in onAttach; package-private so other classes in the
     * package can read it.
     */
    ValueReceiver listener;
    /**
     * Raw list of cells in on-screen order E, σ, l, Δl; allButOneFilled casts entries 0 to 3, so
     * at least four must be present.
     */
    private LinkedList variables=new LinkedList();
    ColonePhy  youngModulus,stress,length,lengthVariation;
    private OperationPhy equalsOperator,timesOperator,divideOperator;
    private FragmentActivity activity;
    private AdView adView;
    /**
     * Minimum pixel sizes for the rows and for contentLayout.
     */
    int minWidth=400;
    int minHeight=800;
    /**
     * Each lookup uses an id assigned in onCreate and only succeeds once the views are descendants
     * of field; a null result makes the setOnClickListener call throw. Each of the four cells gets
     * its own listener constructed with this fragment.
     */
    void attachListeners(ViewGroup field){

        TextView cell1= (TextView) field.findViewById(11);
        TextView cell2=(TextView) field.findViewById(111);
        TextView cell3=(TextView) field.findViewById(1111);
        TextView cell4=(TextView) field.findViewById(11111);
        cell1.setOnClickListener(new YoungModulusStressModulusClickListener(this));
        cell2.setOnClickListener(new YoungModulusStressLengthVariationClickListener(this));
        cell3.setOnClickListener(new YoungModulusStressLengthClickListener(this));
        cell4.setOnClickListener(new YoungModulusStressSigmaClickListener(this));
        field.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    // true when exactly one of the variables is still empty
    public boolean allButOneFilled(){
        // Counts non-empty texts among the first four cells and passes only when the count is
        // three. Example: σ, l and Δl typed and E blank gives 3, so true; all four typed gives 4,
        // so false.
        int i,filledCount=0,n=4;
        for(i=0;i<n;i++){
            ColonePhy var=(ColonePhy) variables.get(i);
            if(var.valueView.getText().toString().length()!=0)
                ++filledCount;
        }
        if(filledCount==n-1){
            return true;
        }
        return false;
    }
    /**
     * Reads all four values first; the blank cell's value is unused. With exactly one blank text,
     * exactly one block below runs. Each block needs its three known values strictly positive,
     * which also prevents division by zero; otherwise it shows the invalid-input toast.
     */
    public void solveMissing(){
        double y=youngModulus.getVariable(),n=stress.getVariable(),x=length.getVariable();
        double seg=lengthVariation.getVariable();
        if(allButOneFilled()){

            if(youngModulus.valueView.getText().toString().length()==0){
                if(x>0&&seg>0&&n>0){
                    // E = σ*l/Δl. Example: σ=200000, l=2, Δl=0.004 gives 400000/0.004 = 100000000.
                    youngModulus.setVariable((n*x)/seg);
                }
                else{
                    showInvalidInput();
                }

            }
            if(stress.valueView.getText().toString().length()==0){
                if(x>0&&seg>0&&y>0){
                    // Rearranged as σ = Δl*E/l.
                    stress.setVariable((seg*y)/x);
                }
                else{
                    showInvalidInput();
                }

            }
            if(length.valueView.getText().toString().length()==0){
                if(y>0&&seg>0&&n>0){
                    // Rearranged as l = E*Δl/σ.
                    length.setVariable((y*seg)/n);
                }
                else{
                    showInvalidInput();
                }

            }
            if(lengthVariation.valueView.getText().toString().length()==0){
                if(x>0&&y>0&&n>0){
                    // Rearranged as Δl = l*σ/E. Example: l=2, σ=200000, E=100000000 gives 0.004,
                    // matching the E example.
                    lengthVariation.setVariable((x*n)/y);
                }
                else{
                    showInvalidInput();
                }
            }
        }
        else{
            // Reached when no cell or more than one cell is blank.
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }
    }
    public void resetFields(){
        // Clears each of the four value cells; operator cells are untouched.
        youngModulus.clear();stress.clear();length.clear();lengthVariation.clear();
    }
    public void showInvalidInput(){
        Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Casts getActivity() rather than the parameter; a host lacking ValueReceiver fails
            // here with its name in the message.
            listener  = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Ids are E 11, Δl 111, l 1111, σ 11111, matching the lookups in attachListeners; both
        // places must change together.
        youngModulus=new ColonePhy(getActivity());
        youngModulus.valueView.setId(11);
        lengthVariation=new ColonePhy(getActivity());
        lengthVariation.valueView.setId(111);

        length=new ColonePhy(getActivity());
        length.valueView.setId(1111);
        stress=new ColonePhy(getActivity());
        stress.valueView.setId(11111);
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();
        // Landscape is requested every time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView title=new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView warning=new TextView(getActivity());
        warning.setText("Touch the variables to change their values(scroll for small screens).");
        warning.setTextSize(15);
        title.setTextSize(20);
        title.setText("YOUNG MODULUS Func(\u03c3,l)");
        title.setClickable(false);
        LinearLayout h1=new LinearLayout(getActivity());
        h1.setOrientation(LinearLayout.HORIZONTAL);
        h1.setMinimumWidth(minWidth);
        h1.setGravity(Gravity.CENTER_HORIZONTAL);
        h1.addView(title);
        LinearLayout h6=new LinearLayout(getActivity());
        h6.setMinimumWidth(minWidth);
        h6.setGravity(Gravity.CENTER_HORIZONTAL);
        h6.addView(warning);
        Button reset=new Button(getActivity());
        Button solve=new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        LinearLayout h5=new LinearLayout(getActivity());
        h5.setMinimumWidth(minWidth);
        h5.setOrientation(LinearLayout.HORIZONTAL);
        h5.setGravity(Gravity.CENTER_HORIZONTAL);
        h5.addView(reset);
        h5.addView(solve);
        LinearLayout h7=new LinearLayout(getActivity());
        HorizontalScrollView legendTable=new HorizontalScrollView(getActivity());
        legendTable.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        legendTable.addView(h7);
        h7.setGravity(Gravity.CENTER_HORIZONTAL);
        legend=new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        legend.setMinimumWidth(1200);
        // The legend has a fixed width of 1200 px; the surrounding HorizontalScrollView lets it
        // scroll on narrower screens.
        legend.setMaxWidth(1200);
        h7.addView(legend);

        reset.setOnClickListener(new YoungModulusStressResetClickListener(this));
        solve.setOnClickListener(new YoungModulusStressSolveClickListener(this));
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // Horizontal scroll wrapper for the formula row h2.
        HorizontalScrollView table=new HorizontalScrollView(getActivity());
        table.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout h2=new LinearLayout(getActivity());
        table.addView(h2);
        h2.setGravity(Gravity.CENTER_HORIZONTAL);

        // The add order fixes the list indexes E, σ, l, Δl; the addView order draws "E = σ * l /
        // Δl".
        variables.add(youngModulus);
        youngModulus.setName("E");
        youngModulus.setUnite("N/m²");
        h2.addView(youngModulus);
        youngModulus.setColoneBackgroundColor(Color.rgb(100, 125, 250));//blue
        equalsOperator=new OperationPhy(getActivity());
        equalsOperator.setName("=");
        h2.addView(equalsOperator);
        variables.add(stress);
        stress.setName("\u03c3");
        stress.setUnite("N/m²");
        h2.addView(stress);
        stress.setColoneBackgroundColor(Color.rgb(255, 255, 151));//yellow
        timesOperator=new OperationPhy(getActivity());
        timesOperator.setName("*");
        h2.addView(timesOperator);
        variables.add(length);
        length.setName("l");
        length.setUnite("m");
        h2.addView(length);
        length.setColoneBackgroundColor(Color.rgb(144, 238, 144));//green
        divideOperator=new OperationPhy(getActivity());
        divideOperator.setName("/");
        h2.addView(divideOperator);
        variables.add(lengthVariation);
        lengthVariation.setName("\u0394l");
        lengthVariation.setUnite("m");
        h2.addView(lengthVariation);
        lengthVariation.setColoneBackgroundColor(Color.rgb(100, 125, 250));//blue
        legend.setTextSize(18);
        legend.setText("E:Young modulus  \u03c3:Stress" +
                "  l:Length  \u0394l:" +
                "Variation in length under the stress");
        contentLayout.addView(h1);//title
        contentLayout.addView(h6);//hint
        contentLayout.addView(table);//main input field
        contentLayout.addView(h5);//buttons
        contentLayout.addView(legendTable);//legend
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated root must be a LinearLayout holding a view with id adView, or the cast or
        // the loadAd call fails.
        View view=inflater2.inflate(R.layout.admob_layout, null);
        LinearLayout adLayout=(LinearLayout) view;
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);
        adView=(AdView) view.findViewById(R.id.adView);
        // Marks the emulator and one device-id string as test devices for this request.
        AdRequest request=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(request);
        scrollView.addView(contentLayout);
        // Runs after contentLayout is inside scrollView, since the id lookups only search its
        // descendants.
        attachListeners(scrollView);
        return scrollView;
    }
    @Override
    public void onDestroy() {
        // adView stays null if onCreateView never ran, hence the null checks in all three
        // lifecycle methods.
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
        // The ad resumes after super.onResume, while onPause pauses it before super.onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
