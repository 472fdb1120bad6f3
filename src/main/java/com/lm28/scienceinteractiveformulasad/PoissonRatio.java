/*
 * Solves the Poisson ratio relation ν = (Δa/a)/(Δl/l) for whichever one of its five quantities the
 * user leaves blank. onCreate makes the five ColonePhy value columns with fixed view ids.
 * onCreateView places them between OperationPhy labels so the row reads like the formula, records
 * them in the variables list, adds Reset, Solve, a legend and an ad banner, then calls
 * bindClickListeners to attach a listener to each value view by id. solveMissingVariable depends
 * on hasExactlyFourValues and on that list, and rejects non-positive inputs through
 * showCheckError. The ad view is paused, resumed and destroyed along with the fragment's
 * lifecycle.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.ActionBar;
import android.app.Activity;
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
 * Screen solving the Poisson ratio formula for one missing variable
 ***********************************************************************************************************************
 */

public class PoissonRatio extends Fragment {
    /**
     * Vertical column holding every row of the screen. It is the only child of scrollView.
     */
    private LinearLayout variableRows;
    private LinearLayout.LayoutParams layoutParams;
    private AdView adView;
    private int marginLeft = 0;
    private int marginTop = 0;
    /**
     * The five formula quantities, created in onCreate so their value view ids exist before
     * onCreateView binds listeners by id.
     */
    ColonePhy nuVariable, deltaAreaVariable,areaVariable,deltaLengthVariable, lengthVariable;

    private OperationPhy openingOperator,firstDivisionOperator, midOperator ,secondDivisionOperator, closingOperator;

    /**
     * Untyped list filled in onCreateView in the order ν, Δa, a, Δl, l. hasExactlyFourValues reads
     * its first five entries, so it has to be filled before a solve.
     */
    private LinkedList variables = new LinkedList();
    TextView description;
    int minWidth = 400;
    int minHeight = 800;
    ScrollView scrollView;
    private FragmentActivity activity;

    // container Activity must implement this interface
    ValueReceiver listener;

    /**
     * Looks up each value view by the id set in onCreate (11 for ν, 111 for l, 1111 for Δl, 11111
     * for a, 111111 for Δa) and gives it the matching listener holding this fragment. It has to
     * run after the columns are inside ownView, otherwise findViewById returns null and
     * setOnClickListener throws.
     */
    void bindClickListeners(ViewGroup ownView)
    {
        TextView colone =(TextView)ownView.findViewById(11);
        TextView colone2 =(TextView)ownView.findViewById(111);
        TextView colone3 =(TextView)ownView.findViewById(1111);
        TextView colone4 =(TextView)ownView.findViewById(11111);
        TextView colone5 =(TextView)ownView.findViewById(111111);
        colone.setOnClickListener(new PoissonRatioNuClickListener(this));
        colone2.setOnClickListener(new PoissonRatioLengthClickListener(this));
        colone3.setOnClickListener(new PoissonRatioDeltaLengthClickListener(this));
        colone4.setOnClickListener(new PoissonRatioAreaClickListener(this));
        colone5.setOnClickListener(new PoissonRatioDeltaAreaClickListener(this));
        // The given root view is set to full width and content height.
        ownView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Counts the value views holding non-empty text. Only a count of exactly four returns true, so
     * a fully filled formula and one with two or more blanks are both refused.
     */
    public boolean hasExactlyFourValues()
    {
        int numberOfValues = 0;
        for(int i=0 ; i<5 ; i++)
        {
            // Emptiness is judged on the displayed text, not the number, so a field showing 0
            // counts as filled.
            if(((ColonePhy) variables.get(i)).valueView.getText().toString().length() != 0)
            {
                numberOfValues++;
            }
        }
        if(numberOfValues == 4)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public void solveMissingVariable()
    {
        // All five values are read before deciding which one is missing. The blank one's value is
        // never used by its own formula.
        double dNu=nuVariable.getVariable(),dDeltaA=deltaAreaVariable.getVariable(),dCrossA=areaVariable.getVariable(),dDeltaL=deltaLengthVariable.getVariable(),dLength=lengthVariable.getVariable();
        if(hasExactlyFourValues())
        {
            // Exactly one field is blank on entry, and each block tests a different field, so only
            // one of the five blocks below computes a value or reports an error.
            if(nuVariable.valueView.getText().toString().length() == 0)
            {
                // Each block requires its four known values to be strictly positive, which also
                // keeps every divisor non-zero.
                if(dLength>0&&dDeltaL>0&&dCrossA>0&&dDeltaA>0)
                {
                    // ν = (Δa·l)/(Δl·a). For Δa = 0.02, a = 1, Δl = 0.1 and l = 2 this gives
                    // 0.04/0.1 = 0.4.
                    nuVariable.setVariable((dDeltaA*dLength)/(dDeltaL*dCrossA));
                }
                else
                {
                    showCheckError();
                }
            }
            if(deltaAreaVariable.valueView.getText().toString().length() == 0)
            {
                if(dLength>0&&dDeltaL>0&&dCrossA>0&&dNu>0)
                {
                    // Δa = ν·Δl·a/l. With ν = 0.4, Δl = 0.1, a = 1 and l = 2 it returns 0.04/2 =
                    // 0.02.
                    deltaAreaVariable.setVariable((dNu*dDeltaL*dCrossA)/dLength);
                }
                else
                {
                    showCheckError();
                }
            }
            if(areaVariable.valueView.getText().toString().length() == 0)
            {
                if(dLength>0&&dDeltaL>0&&dDeltaA>0&&dNu>0)
                {
                    // a = Δa·l/(Δl·ν). With Δa = 0.02, l = 2, Δl = 0.1 and ν = 0.4 it returns
                    // 0.04/0.04 = 1.
                    areaVariable.setVariable((dDeltaA*dLength)/(dDeltaL*dNu));
                }
                else
                {
                    showCheckError();
                }
            }
            if(deltaLengthVariable.valueView.getText().toString().length() == 0)
            {
                if(dLength>0&&dCrossA>0&&dDeltaA>0&&dNu>0)
                {
                    // Δl = l·Δa/(ν·a). With l = 2, Δa = 0.02, ν = 0.4 and a = 1 it returns
                    // 0.04/0.4 = 0.1.
                    deltaLengthVariable.setVariable((dLength*dDeltaA)/(dNu*dCrossA));
                }
                else
                {
                    showCheckError();
                }
            }
            if(lengthVariable.valueView.getText().toString().length() == 0)
            {
                if(dDeltaL>0&&dCrossA>0&&dDeltaA>0&&dNu>0)
                {
                    // l = ν·Δl·a/Δa. With ν = 0.4, Δl = 0.1, a = 1 and Δa = 0.02 it returns
                    // 0.04/0.02 = 2.
                    lengthVariable.setVariable((dNu*dDeltaL*dCrossA)/(dDeltaA));
                }
                else
                {
                    showCheckError();
                }
            }

        }
        else
        {
            // Shown when no field, or more than one field, is blank.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Clears the five columns through their fields rather than the variables list, so it does not
     * depend on onCreateView having filled that list.
     */
    public void clearVariables()
    {
        nuVariable.clear();
        deltaAreaVariable.clear();
        areaVariable.clear();
        deltaLengthVariable.clear();
        lengthVariable.clear();
    }

    /**
     * Shared toast for every branch whose four known values are not all positive.
     */
    public void showCheckError()
    {
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try
        {
            listener = (ValueReceiver) getActivity();
        }
        catch (ClassCastException e)
        {
            // The message includes the host's toString so the activity lacking ValueReceiver can
            // be identified.
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Ids are set here, before any layout exists, because bindClickListeners later finds these
        // value views by exactly these ids.
        nuVariable = new ColonePhy(this.getActivity());nuVariable.valueView.setId(11);
        lengthVariable = new ColonePhy(this.getActivity());lengthVariable.valueView.setId(111);
        deltaLengthVariable = new ColonePhy(this.getActivity());deltaLengthVariable.valueView.setId(1111);
        areaVariable = new ColonePhy(this.getActivity());areaVariable.valueView.setId(11111);
        deltaAreaVariable = new ColonePhy(this.getActivity());deltaAreaVariable.valueView.setId(111111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();
        // Requests landscape orientation on the host each time this view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        //**************************************************************************************************************
        TextView header = new TextView(getActivity());header.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView explanations = new TextView(getActivity());
        explanations.setText("Touch the variables to change their values(scroll for small screens).");
        explanations.setTextSize(15);header.setTextSize(20);
        header.setText("POISSON RATIO ");
        header.setClickable(false);
        LinearLayout headerRow = new LinearLayout(getActivity());
        headerRow.setOrientation(LinearLayout.HORIZONTAL);headerRow.setMinimumWidth(minWidth);headerRow.setGravity(Gravity.CENTER_HORIZONTAL);headerRow.addView(header);
        LinearLayout explanationRow = new LinearLayout(getActivity());
        explanationRow.setMinimumWidth(minWidth);explanationRow.setGravity(Gravity.CENTER_HORIZONTAL);explanationRow.addView(explanations);
        Button resetButton = new Button(getActivity());Button solveButton = new Button(getActivity());
        resetButton.setText("Reset");solveButton.setText("Solve");
        LinearLayout buttonRow = new LinearLayout(getActivity());
        buttonRow.setMinimumWidth(minWidth);buttonRow.setOrientation(LinearLayout.HORIZONTAL);buttonRow.setGravity(Gravity.CENTER_HORIZONTAL);buttonRow.addView(resetButton);buttonRow.addView(solveButton);
        // The legend row gets its own horizontal scroll view because the description text is fixed
        // at 1200 pixels wide.
        LinearLayout descRow = new LinearLayout(getActivity());HorizontalScrollView descScrollView = new HorizontalScrollView(getActivity());descScrollView.setLayoutParams(new ViewGroup.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,ActionBar.LayoutParams.WRAP_CONTENT));descScrollView.addView(descRow);descRow.setGravity(Gravity.CENTER_HORIZONTAL);
        description = new TextView(getActivity());
        description.setBackgroundColor(Color.rgb(255,210,179));description.setMinimumWidth(1200);description.setMaxWidth(1200);
        descRow.addView(description);
        resetButton.setOnClickListener(new PoissonRatioResetClickListener(this));
        // The Reset and Solve listeners each receive this fragment.
        solveButton.setOnClickListener(new PoissonRatioSolveClickListener(this));
        //**************************************************************************************************************
         variableRows = new LinearLayout(getActivity());variableRows.setGravity(Gravity.CENTER_HORIZONTAL);
        variableRows.setBackgroundColor(Color.rgb(200,200,200));variableRows.setOrientation(LinearLayout.VERTICAL);variableRows.setMinimumWidth(minWidth);variableRows.setMinimumHeight(minHeight);
        //**************************************************************************************************************
        HorizontalScrollView r3 = new HorizontalScrollView(getActivity());
        r3.setLayoutParams(new ViewGroup.LayoutParams(ActionBar.LayoutParams.WRAP_CONTENT,ActionBar.LayoutParams.WRAP_CONTENT));LinearLayout variableContainer = new LinearLayout(getActivity());r3.addView(variableContainer);
        variableContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        //**************************************************************************************************************
        variables.add(nuVariable);nuVariable.setName("ν");nuVariable.setUnite("no/dim");
        variableContainer.addView(nuVariable);nuVariable.setColoneBackgroundColor(Color.rgb(100,125,250));
        // Operator labels between the columns make the row read ν =( Δa / a )/( Δl / l ), matching
        // the formulas in solveMissingVariable.
        openingOperator = new OperationPhy(getActivity());openingOperator.setName("=(");
        variableContainer.addView(openingOperator);
        variables.add(deltaAreaVariable);deltaAreaVariable.setName("Δa");deltaAreaVariable.setUnite("m²");
        variableContainer.addView(deltaAreaVariable);deltaAreaVariable.setColoneBackgroundColor(Color.rgb(255,255,151));
        firstDivisionOperator = new OperationPhy(getActivity());firstDivisionOperator.setName("/");
        variableContainer.addView(firstDivisionOperator);
        variables.add(areaVariable);areaVariable.setName("a");areaVariable.setUnite("m²");
        variableContainer.addView(areaVariable);areaVariable.setColoneBackgroundColor(Color.rgb(144,238,144));
        midOperator =new OperationPhy(getActivity());midOperator.setName(")/(");
        variableContainer.addView(midOperator);
        variables.add(deltaLengthVariable);deltaLengthVariable.setName("Δl");deltaLengthVariable.setUnite("m");
        variableContainer.addView(deltaLengthVariable);;deltaLengthVariable.setColoneBackgroundColor(Color.rgb(100,125,250));
        secondDivisionOperator = new OperationPhy(getActivity());secondDivisionOperator.setName("/");
        variableContainer.addView(secondDivisionOperator);
        variables.add(lengthVariable);lengthVariable.setName("l");lengthVariable.setUnite("m");
        variableContainer.addView(lengthVariable);lengthVariable.setColoneBackgroundColor(Color.rgb(255,255,151));
        closingOperator = new OperationPhy(getActivity());closingOperator.setName(")");
        variableContainer.addView(closingOperator);
        //**************************************************************************************************************
        description.setTextSize(18);description.setText("ν:Poisson ratio  Δa:Variation in cross section area  a:Cross section area  Δl:Variation in length  l:Length");
        //***************************************************************************************************************
        variableRows.addView(headerRow);variableRows.addView(explanationRow);variableRows.addView(r3);
        // Rows from the top are title, instructions, formula row, buttons and legend, with the ad
        // banner added after them.
        variableRows.addView(buttonRow);variableRows.addView(descScrollView);
        //***************
        LayoutInflater adInflater = (LayoutInflater) getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        LinearLayout adWrapper = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);adWrapper.setGravity(Gravity.CENTER_HORIZONTAL);
        // adView is kept in a field so the lifecycle methods below can pause, resume and destroy
        // it.
        variableRows.addView(adWrapper);adView = (AdView) adWrapper.findViewById(R.id.adView);// Initiate a generic request to load it with an ad
        // Builds an ad request that registers the emulator and one more device id as test devices,
        // then starts loading the banner.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();adView.loadAd(adRequest);
        //*****

        scrollView.addView(variableRows);
        // Called only after variableRows is inside scrollView, so every value view can be reached
        // from it by findViewById.
        bindClickListeners(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy() {
       // adView stays null until onCreateView has run, so each lifecycle method checks it before
       // use.
       if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The banner is paused before the fragment's own pause and is resumed only after
            // super.onResume.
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
