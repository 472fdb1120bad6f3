/*
 * Builds a landscape screen for the compressibility relation β = -(1/V)(∂V/∂p) and solves
 * whichever of its four values the user leaves empty. onCreate creates the four ColonePhy columns
 * and gives their value views the ids 11, 111, 1111 and 11111. onCreateView places those columns
 * between operator labels and appends them to variables in formula order. It then looks up the
 * same ids from the finished tree to attach one click listener per column. The Reset and Solve
 * buttons get listener objects built with this fragment. The ad view loaded in onCreateView is
 * paused, resumed and destroyed along with the fragment's lifecycle.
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

public class Compressibility extends Fragment {

    //Parent activity
    private FragmentActivity activity;

    //ScrollView
    ScrollView scrollView;

    //Layouts
    private LinearLayout variableRow;
    private LinearLayout.LayoutParams marginParams;
// Left and top margins
    private int topMargin = 0;
    private int leftMargin = 0;

    //Operation signs between the variables
    private OperationPhy firstOperation;
    private OperationPhy secondOperation;
    private OperationPhy thirdOperation;
    private OperationPhy fourthOperation;
    
    //Formula string
    TextView formulaView;
    
    //List of variables
    private LinkedList variables = new LinkedList();
    
    //Variable columns
    ColonePhy betaVar;
    /**
     * Together with betaVar, these columns are created once in onCreate, so a rebuilt view reuses
     * the same four objects and their preset ids.
     */
    ColonePhy volumeVar;
    ColonePhy dVolumeVar;
    ColonePhy dPressureVar;

    //Minimum sizes
    int minRowWidth = 400;
    /**
     * Minimum sizes in pixels; the width applies to the title, hint, button and variable rows, the
     * height only to the outer column.
     */
    int minRowHeight = 800;

    
    /*
    Touch listeners for the variable text views.
     */
    void setupClickListeners(ViewGroup variableRow) {
        // findViewById searches the whole tree under the given view, so this must run after the
        // columns are attached below it; otherwise tv1 to tv4 are null and the listener calls that
        // follow throw.
        TextView tv1 = ((TextView) variableRow.findViewById(11));
        TextView tv2 = ((TextView) variableRow.findViewById(111));
        TextView tv3 = ((TextView) variableRow.findViewById(1111));
        TextView tv4 = ((TextView) variableRow.findViewById(11111));

        // Listeners follow the same β, V, ∂V, ∂p order as the ids 11, 111, 1111, 11111 set in
        // onCreate.
        tv1.setOnClickListener(new CompressBetaClickListener(Compressibility.this));
        tv2.setOnClickListener(new CompressVolumeClickListener(Compressibility.this));
        tv3.setOnClickListener(new CompressDVolumeClickListener(Compressibility.this));
        tv4.setOnClickListener(new CompressDPressureClickListener(Compressibility.this));
        // The passed-in view, here the outer scroll view, is made full width and as tall as its
        // content.
        variableRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    
    /*
    Checks whether exactly 3 variables are filled.
    Used to check whether the user has left out only one variable.
     */
    public boolean hasThreeFilled() {
        int filledVariables = 0;
        // Counts non-empty texts among the first four entries of variables, which onCreateView
        // adds as β, V, ∂V, ∂p; fewer than four entries would make get throw. Example: β, V and ∂p
        // filled with ∂V empty gives 3, so true; all four filled gives 4, so false.
        for(int i = 0 ; i < 4 ;i++){
            if(((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0){
                filledVariables++;
            }
        }
        return filledVariables == 3;
    }

    /*
    Solves the empty variable, if any.
     */
    public void solveVariable() {
        // All four values are read before the emptiness check, but each branch below uses only the
        // other three locals, so the empty column's own reading never feeds its result.
        double beta = betaVar.getVariable();
        double volume = volumeVar.getVariable();
        double dVolume = dVolumeVar.getVariable();
        double dPressure = dPressureVar.getVariable();
        // With exactly one text empty, only that variable's branch is meant to run; each branch
        // guards the values it divides by or needs positive.
        if(hasThreeFilled()){
            if (betaVar.valueView.getText().toString().length()==0) {
            // V must be positive and ∂p non-zero before dividing. Example: V = 2, ∂V = -0.002, ∂p
            // = 1000 gives β = -(0.5) * (-0.000002) = 0.000001.
            if (volume > 0 && dPressure != 0) {
                beta = -(1/volume) * (dVolume/dPressure);
                betaVar.setVariable(beta);
            } else {
                showInvalidInput();
            }
        }
        if (volumeVar.valueView.getText().toString().length()==0) {
            // Rearranged as V = -(1/β)(∂V/∂p), guarded on a non-zero ∂p. Example: β = 0.000001, ∂V
            // = -0.002, ∂p = 1000 gives V = -(1000000) * (-0.000002) = 2.
            if (dPressure != 0) {
                volume = -(1/beta) * (dVolume/dPressure);
                volumeVar.setVariable(volume);

            } else {
                showInvalidInput();
            }
        }
        if (dVolumeVar.valueView.getText().toString().length()==0) {
            // No division here, so the guard asks only for a positive V. Example: ∂p = 1000, β =
            // 0.000001, V = 2 gives ∂V = 1000 * (-0.000002) = -0.002.
            if (volume > 0) {
                dVolume = dPressure * (-beta * volume);
                dVolumeVar.setVariable(dVolume);
            } else {
                showInvalidInput();
            }
        }
        if (dPressureVar.valueView.getText().toString().length()==0) {
            // Rearranged as ∂p = -(1/V)(∂V/β), so V must be positive and β non-zero. Example: V =
            // 2, ∂V = -0.002, β = 0.000001 gives -(0.5) * (-2000) = 1000.
            if (volume > 0 &&beta != 0) {
                dPressure = -(1/volume) * (dVolume/beta);
                dPressureVar.setVariable(dPressure);
            } else {
                showInvalidInput();
            }
        }
        }else{
            // Reached when zero, two, three or four fields are empty; no value is computed or
            // written.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
        
    }
    
    /*
    Reset every variable
     */
    public void reset(){
        betaVar.clear();
        volumeVar.clear();
        dVolumeVar.clear();
        dPressureVar.clear();
    }
    
    /*
    Show an alert just in case the input is invalid.
     */
    public void showInvalidInput(){
        // Called by any solving branch whose guard fails; the empty column is then left untouched.
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }
    
    /*
    AdMob
     */
    private AdView adView;
    
    //Button listener
    ButtonPressListener listener;

    /*
    Casts the activity into a ButtonPressListener for button listeners.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            // A host that does not implement ButtonPressListener fails here, at attach time, with
            // the host's name in the rethrown message.
            listener = (ButtonPressListener)getActivity();

        }catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    
    /*
    Initionalisation
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Init
        betaVar = new ColonePhy(getActivity());
        // Ids are assigned before any layout exists so that setupClickListeners can find these
        // value views later; the four ids must stay distinct within the tree.
        betaVar.valueView.setId(11);
        volumeVar = new ColonePhy(getActivity());
        volumeVar.valueView.setId(111);
        dVolumeVar = new ColonePhy(getActivity());
        dVolumeVar.valueView.setId(1111);
        dPressureVar = new ColonePhy(getActivity());
        dPressureVar.valueView.setId(11111);
    }
    
    /*
    Layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());

        activity = super.getActivity();

        //Init
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        

        //Layout params for left and top margins.
        marginParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);
        final TextView hint = new TextView(getActivity());
        final TextView title = new TextView(getActivity());

        title.setGravity(Gravity.CENTER_HORIZONTAL);
        hint.setText("Touch the variables to change their values(scroll for small screens).");
        hint.setTextSize(15);
        title.setTextSize(20);
       
        title.setText("COMPRESSIBILITY");

        title.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minRowWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);
       
        LinearLayout hintLayout = new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minRowWidth);
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hint);
        
        //Buttons
        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        
        LinearLayout buttonRow = new LinearLayout(getActivity());
        buttonRow.setMinimumWidth(minRowWidth);
        buttonRow.setOrientation(LinearLayout.HORIZONTAL);
        buttonRow.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonRow.addView(reset);
        buttonRow.addView(solve);

        //Container for formula
        LinearLayout formulaRowHP = new LinearLayout(getActivity());
        HorizontalScrollView formulaRow = new HorizontalScrollView(getActivity());
        formulaRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaRow.addView(formulaRowHP);
        formulaRowHP.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaView = new TextView(getActivity());
        formulaView.setBackgroundColor(Color.rgb(255,210,179));
        // Fixed at 1200 pixels, wider than minRowWidth, so the legend sits inside a horizontal
        // scroll view that can be scrolled sideways when it is wider than the screen.
        formulaView.setMinimumWidth(1200);
        formulaView.setMaxWidth(1200);
        formulaRowHP.addView(formulaView);

        //Button on click listeners
        reset.setOnClickListener(new CompressResetClickListener(this));
        solve.setOnClickListener(new CompressSolveClickListener(this));
       
        
        //Variable container
        variableRow = new LinearLayout(getActivity());
        variableRow.setGravity(Gravity.CENTER_HORIZONTAL);
        variableRow.setBackgroundColor(Color.rgb(200, 200, 200));
        variableRow.setOrientation(LinearLayout.VERTICAL);
        variableRow.setMinimumWidth(minRowWidth);
        variableRow.setMinimumHeight(minRowHeight);

        HorizontalScrollView varScrollView = new HorizontalScrollView(getActivity());
        varScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout innerVarLayout = new LinearLayout(getActivity());
        varScrollView.addView(innerVarLayout);
        innerVarLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Columns are added to variables here in display order, and hasThreeFilled relies on them
        // being the first four entries; the labels between them make the row read β =-(1/ V )*( ∂V
        // / ∂p ).
        variables.add(betaVar);
        betaVar.setName("β");
        betaVar.setUnite("1/Pascal");
        innerVarLayout.addView(betaVar);
        betaVar.setColoneBackgroundColor(Color.rgb(100,125,250));
        firstOperation = new OperationPhy(getActivity());
        firstOperation.setName("=-(1/");
        innerVarLayout.addView(firstOperation);

        variables.add(volumeVar);
        volumeVar.setName("V");
        volumeVar.setUnite("m³");
        innerVarLayout.addView(volumeVar);
        volumeVar.setColoneBackgroundColor(Color.rgb(255,255,151));
        secondOperation = new OperationPhy(getActivity());
        secondOperation.setName(")*(");
        innerVarLayout.addView(secondOperation);

        variables.add(dVolumeVar);
        dVolumeVar.setName("∂V");
        dVolumeVar.setUnite("m³");
        innerVarLayout.addView(dVolumeVar);
        dVolumeVar.setColoneBackgroundColor(Color.rgb(144,238,144));
        thirdOperation = new OperationPhy(getActivity());
        thirdOperation.setName("/");
        innerVarLayout.addView(thirdOperation);

        variables.add(dPressureVar);
        dPressureVar.setName("∂p");
        dPressureVar.setUnite("Pascal");
        innerVarLayout.addView(dPressureVar);
        dPressureVar.setColoneBackgroundColor(Color.rgb(100,125,250));
        fourthOperation = new OperationPhy(getActivity());
        fourthOperation.setName(")");
        innerVarLayout.addView(fourthOperation);

        formulaView.setTextSize(18);
        formulaView.setText("β:Compressibility  V:Volume  ∂V:Volume partial differential  ∂p:Pressure partial differential");
        
        //Column
        variableRow.addView(titleLayout);
        variableRow.addView(hintLayout);
        variableRow.addView(varScrollView);
        variableRow.addView(buttonRow);
        variableRow.addView(formulaRow);
        
        
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and added as the last row of the column; the AdView inside it is
        // then found by R.id.adView.
        LinearLayout adView = (LinearLayout) inflater2.inflate(R.layout.admob_layout,null); // admob_layout contains the AdView
        adView.setGravity(Gravity.CENTER_HORIZONTAL);
        variableRow.addView(adView);
        
        //Load an ad request with test devices
        this.adView = (AdView) adView.findViewById(R.id.adView);
        // The request marks the emulator and one named device as test devices before loading.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        this.adView.loadAd(adRequest);
        
        // variableRow must be inside scrollView before setupClickListeners runs, since the id
        // lookup starts from scrollView.
        scrollView.addView(variableRow);

        //Set on click listeners for each variable view
        setupClickListeners(scrollView);
        
        return scrollView;
    }
    
    /*
    AdMob support for different states.
     */
    @Override
    public void onDestroy() {
        // adView is assigned only in onCreateView, so these null checks cover lifecycle calls on a
        // fragment whose view was never built.
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        // The ad resumes only after the fragment itself has resumed, the reverse of the order used
        // in onPause.
        super.onResume();
        if (adView != null)
            adView.resume();
    }

}
