/*
 * Builds a landscape screen for the cone volume formula V = π r² h / 3 and fills in whichever of
 * V, r or h the user leaves empty. onCreate creates the four ColoneGeo columns and tags their
 * value views with ids 11, 111, 1111 and 11111. onCreateView places a cone picture and the columns
 * between operator labels, records the columns in variables in V, π, r, h order, and marks π as a
 * constant holding Math.PI. Once the whole tree sits under a vertical scroll view,
 * setupClickListeners finds the ids and attaches one listener per column. The Reset and Solve
 * buttons get their own listeners, each built with this fragment.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class ConeVolume extends Fragment {
    
    //Parent
    private FragmentActivity activity;
    
    ScrollView scrollView;
    
    //Variable row layout
    private LinearLayout variableRow;
    private LinearLayout.LayoutParams marginParams;
    private int topMargin = 0;
    private int leftMargin = 0;
    
    //Operations
    private OperationGeo equalsOperation;
    private OperationGeo piOperation;
    private OperationGeo squareOperation;
    private OperationGeo heightProductOperation;
    private OperationGeo divideOperation;
    private OperationGeo threeOperation;

    TextView formulaView;

    private LinkedList variables = new LinkedList();
    
    //Fields
    ColoneGeo volumeVar;
    ColoneGeo piVar;
    ColoneGeo radiusVar;
    /**
     * Together with volumeVar, these are created once in onCreate, so their ids exist before any
     * layout is built.
     */
    ColoneGeo heightVar;    
    
    //Sizes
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
        // The lookup searches everything under the given view, so the columns must already be
        // attached below it; a missing id gives null and the listener calls that follow throw.
        TextView tv1 = ((TextView) variableRow.findViewById(11));
        TextView tv2 = ((TextView) variableRow.findViewById(111));
        TextView tv3 = ((TextView) variableRow.findViewById(1111));
        TextView tv4 = ((TextView) variableRow.findViewById(11111));

        // Listener order matches the ids: 11 for V, 111 for π, 1111 for r, 11111 for h.
        tv1.setOnClickListener(new ConeVolumeClickListener(ConeVolume.this));
        tv2.setOnClickListener(new ConePiClickListener(ConeVolume.this));
        tv3.setOnClickListener(new ConeRadiusClickListener(ConeVolume.this));
        tv4.setOnClickListener(new ConeHeightClickListener(ConeVolume.this));
        variableRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    


    /*
    Returns true if exactly three variables have something in them.
     */
    public boolean hasThreeFilled() {
        int filledVariables = 0;
        for(int i = 0 ; i < 4 ;i++){
            // Checks the first four entries of variables, added in onCreateView as V, π, r, h.
            // Example: V empty with π, r and h filled counts 3 and returns true; all four filled
            // counts 4 and returns false.
            if(((ColoneGeo)variables.get(i)).valueView.getText().toString().length()!=0){
                filledVariables++;
            }
        }
        return filledVariables == 3;
    }
    
    //Solve the variable, if there is only one empty.
    public void solveVariable() {
        // All four are read up front; each branch below uses only the other values, including π
        // read back from its column.
        double volume = volumeVar.getVariable();
        double pi = piVar.getVariable();
        double radius = radiusVar.getVariable();
        double height = heightVar.getVariable();

        // Only V, r and h have branches; if π is the empty field, no value is computed and no
        // message is shown.
        if (hasThreeFilled()) {
            if (volumeVar.valueView.getText().toString().length()==0) {
                // Example: π = 3.14159, r = 1, h = 3 gives V = 3.14159 * 1 * 1 * 3 / 3 = 3.14159.
                if (radius > 0 && height > 0) {
                    volume = pi * radius * radius * height /3;
                    volumeVar.setVariable(volume);
                } else {
                    showInvalidInput();
                }
            }
            if (radiusVar.valueView.getText().toString().length()==0) {
                // Inverts the formula to r = √(3V/(hπ)); the guard keeps V and h positive so the
                // root has a positive numerator and h is not zero. Example: V = 3.14159, h = 3, π
                // = 3.14159 gives √(9.42477 / 9.42477) = 1.
                if (volume > 0 && height > 0) {
                    radius = Math.sqrt(3*volume / (height * pi));
                    radiusVar.setVariable(radius);

                } else {
                    showInvalidInput();
                }
            }
            if (heightVar.valueView.getText().toString().length()==0) {
                // Inverts the formula to h = 3V/(πr²). Example: V = 3.14159, r = 1, π = 3.14159
                // gives 9.42477 / 3.14159 = 3.
                if (radius > 0 && volume >0) {
                    height = 3*volume / (pi * radius * radius);
                    heightVar.setVariable(height);
                } else {
                    showInvalidInput();
                }
            }
        } else {
            // Reached when the number of filled fields is anything but three; nothing is written.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }
    
    //Reset every variable
    public void reset(){
        volumeVar.clear();
        piVar.clear();
        radiusVar.clear();
        heightVar.clear();
    }


    /**
     * Called by any solving branch whose guard fails; the empty column is left untouched.
     */
    public void showInvalidInput(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    //Button listener
    ButtonPressListener listener;
    //Used for registering the activity as a listener for the buttons.
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try{
            // A host that does not implement ButtonPressListener fails at attach time, with the
            // host's name in the rethrown message.
            listener = (ButtonPressListener)getActivity();

        }catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    
    /*
    Initialisation
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Init
        volumeVar = new ColoneGeo(getActivity());
        // Ids are assigned here, before layout, so setupClickListeners can find these value views
        // once they are placed in the tree.
        volumeVar.valueView.setId(11);
        piVar = new ColoneGeo(getActivity());
        piVar.valueView.setId(111);
        radiusVar = new ColoneGeo(getActivity());
        radiusVar.valueView.setId(1111);
        heightVar = new ColoneGeo(getActivity());
        heightVar.valueView.setId(11111);
    }
    
    /*
    Layout
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());

        activity = super.getActivity();
        // Landscape is requested each time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        marginParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);
        final TextView hint = new TextView(getActivity());
        final TextView title = new TextView(getActivity());
        //Init

        title.setGravity(Gravity.CENTER_HORIZONTAL);
        hint.setText("Touch the variables to change their values (scroll for small screens).");
        hint.setTextSize(15);
        title.setTextSize(20);
       
        title.setText("CONE VOLUME");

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

        LinearLayout formulaRowHP = new LinearLayout(getActivity());
        HorizontalScrollView formulaRow = new HorizontalScrollView(getActivity());
        formulaRow.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        formulaRow.addView(formulaRowHP);
        formulaRowHP.setGravity(Gravity.CENTER_HORIZONTAL);
        formulaView = new TextView(getActivity());
        formulaView.setBackgroundColor(Color.rgb(255,210,179));
        // Fixed at 1200 pixels so the legend line can run wider than the screen inside its
        // horizontal scroll view.
        formulaView.setMinimumWidth(1200);
        formulaView.setMaxWidth(1200);
        formulaRowHP.addView(formulaView);

        //Button click listeners
        reset.setOnClickListener(new ConeResetClickListener(this));
        solve.setOnClickListener(new ConeSolveClickListener(this));
        
        
        //Variable container
        variableRow = new LinearLayout(getActivity());
        variableRow.setGravity(Gravity.CENTER_HORIZONTAL);
        variableRow.setBackgroundColor(Color.rgb(200,200,200));
        variableRow.setOrientation(LinearLayout.VERTICAL);
        variableRow.setMinimumWidth(minRowWidth);
        variableRow.setMinimumHeight(minRowHeight);

        HorizontalScrollView varScrollView = new HorizontalScrollView(getActivity());
        varScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout innerVarLayout = new LinearLayout(getActivity());
        varScrollView.addView(innerVarLayout);
        innerVarLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        ImageView cone = new ImageView(getActivity());
        // The picture is the first child of the horizontal row, so it scrolls sideways together
        // with the columns.
        cone.setImageDrawable(getResources().getDrawable(R.drawable.cone));
        cone.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        innerVarLayout.addView(cone);

        variables.add(volumeVar);
        volumeVar.setName("V");
        volumeVar.setUnite("m³");
        innerVarLayout.addView(volumeVar);
        volumeVar.setColoneBackgroundColor(Color.rgb(100,125,250));
        equalsOperation = new OperationGeo(getActivity());
        equalsOperation.setName("=");
        innerVarLayout.addView(equalsOperation);

        variables.add(piVar);
        piVar.setName("π");
        piVar.setUnite("no/dim");
        innerVarLayout.addView(piVar);
        piVar.setColoneBackgroundColor(Color.rgb(255,255,151));
        piOperation = new OperationGeo(getActivity());
        piOperation.setName("*");
        innerVarLayout.addView(piOperation);

        variables.add(radiusVar);
        radiusVar.setName("r");
        radiusVar.setUnite("m");
        innerVarLayout.addView(radiusVar);
        radiusVar.setColoneBackgroundColor(Color.rgb(144,238,144));
        // The ² label follows r and the next * comes before h, so the row reads V = π * r² * h /
        // 3.
        squareOperation = new OperationGeo(getActivity());
        squareOperation.setName("²");
        innerVarLayout.addView(squareOperation);

        heightProductOperation = new OperationGeo(getActivity());
        heightProductOperation.setName("*");
        innerVarLayout.addView(heightProductOperation);
        
        variables.add(heightVar);
        heightVar.setName("h");
        heightVar.setUnite("m");
        innerVarLayout.addView(heightVar);
        heightVar.setColoneBackgroundColor(Color.rgb(100,125,250));
        divideOperation = new OperationGeo(getActivity());
        divideOperation.setName("/");
        innerVarLayout.addView(divideOperation);

        threeOperation = new OperationGeo(getActivity());
        threeOperation.setName("3");
        innerVarLayout.addView(threeOperation);

        //Init
        piVar.setConstant(true,Math.PI);
        formulaView.setTextSize(18);
        formulaView.setText("V:VOLUME  PI:const  r:Radius  h:Altitude");
        
        //Column
        variableRow.addView(titleLayout);
        variableRow.addView(hintLayout);
        variableRow.addView(varScrollView);
        variableRow.addView(buttonRow);
        variableRow.addView(formulaRow);


        //Admob
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and appended as the last row of the column.
        LinearLayout adView = (LinearLayout) inflater2.inflate(R.layout.admob_layout,null); // admob_layout contains the AdView
        adView.setGravity(Gravity.CENTER_HORIZONTAL);
        variableRow.addView(adView);

        // This new scroll view is the returned root, and listener lookup starts from it, so every
        // column must already be inside variableRow.
        ScrollView vertScrollView = new ScrollView(getActivity());
        vertScrollView.addView(variableRow);
        //Click listeners for the variable text views
        setupClickListeners(vertScrollView);

        return vertScrollView;
    }
    
    
}
