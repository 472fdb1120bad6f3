package com.lm28.scienceinteractiveformulasad;

import android.annotation.SuppressLint;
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
 * Fragment that solves a = Δv / Δt for whichever one of the three values the user leaves empty.
 */
public class MeanAcceleration extends Fragment {

    ScrollView scrollView;
    TextView descriptionView;
    ColonePhy deltaTVariable, aVariable, deltaVVariable;
    private OperationPhy equalsOperator, divideOperator;

    ValueReceiver listener;

    private int marginTop = 0;
    private int marginLeft = 0;

    private LinearLayout contentLayout;

    // Layout
    private LinearLayout.LayoutParams layoutParams;
    private FragmentActivity hostActivity;

    /**
     * Filled in onCreateView in formula order a, Δv, Δt. isOneVariableEmpty reads only indices 0
     * to 2, so that order decides which cells are counted.
     */
    private LinkedList variableCells = new LinkedList();

    // Sizes
    int minWidth = 400;
    int minHeight = 800;

    // AdMob
    private AdView adView;


    /**
     * Assigns click listeners to the variable cells inside the given view
     *
     * @param view View to which we should add the OnClick event
     */
    @SuppressLint("ResourceType")
	void setupClickListeners(ViewGroup view) {
        /*
        For each variable cell in the view, attach an OnClick event/listener
         */

        // (0) Get TextView references from View
        TextView aText = (TextView) view.findViewById(11);
        // Lint's ResourceType check is suppressed because plain integer IDs are passed instead of
        // R.id constants. Each ID must equal one set in onCreate. The cells are found only once
        // contentLayout is inside the view passed here; otherwise findViewById returns null and
        // setOnClickListener throws.
        TextView deltaVText = (TextView) view.findViewById(111);
        TextView deltaTText = (TextView) view.findViewById(1111);

        // (1) Attach listener to the first cell
        aText.setOnClickListener(new MeanAccelerationInsertFirstListener(this));
        // (2) Attach listener to the second cell
        deltaVText.setOnClickListener(new MeanAccelerationInsertSecondListener(this));
        // (3) Attach listener to the third cell
        deltaTText.setOnClickListener(new MeanAccelerationInsertThirdListener(this));

        // (x) Match parent width, wrap content height
        view.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
    }

    //@return True if and only if one variable cell is empty
    public boolean isOneVariableEmpty() {
        // Any text counts as filled. Only exactly two filled cells out of three gives true; a full
        // form or two empty cells gives false.
        int filledCellCount = 0;
        for (int i = 0; i < 3; i++)
            if (((ColonePhy) variableCells.get(i)).valueText.getText().toString().length() != 0)
                filledCellCount++;

        if (filledCellCount == 3-1)
            return true;
        else
            return false;
    }

    /**
     * Fills the single empty cell from the other two. A zero divisor shows the check-variables
     * toast and leaves the cell empty. If the number of empty cells is not exactly one, nothing is
     * computed.
     */
    public void solve() {
        // All three are read before the empty-cell check, the empty one included.
        double tmpA = aVariable.getVariable();
        double tmpDeltaV = deltaVVariable.getVariable();
        double tmpDeltaT = deltaTVariable.getVariable();

        if (isOneVariableEmpty()) {

            if (aVariable.valueText.getText().toString().length() == 0) {
                // Δt = 0 would divide by zero. Example: Δv = 20 m/s and Δt = 4 s give a = 5 m/s².
                // Negative values pass and give a negative acceleration.
                if (tmpDeltaT != 0)
                {
                    aVariable.setVariable(tmpDeltaV / tmpDeltaT);
                }
                else
                    showCheckError();
            }

            if (deltaVVariable.valueText.getText().toString().length() == 0) {
                if (tmpDeltaT != 0)
                {
                    // Example: Δt = 4 s and a = 5 m/s² give Δv = 20 m/s. The guard rejects Δt = 0.
                    deltaVVariable.setVariable(tmpDeltaT * tmpA);
                }
                else
                    showCheckError();
            }

            if (deltaTVariable.valueText.getText().toString().length() == 0) {
                // a = 0 would divide by zero. Example: Δv = 20 m/s and a = 5 m/s² give Δt = 4 s.
                if (tmpA != 0)
                {
                    deltaTVariable.setVariable(tmpDeltaV / tmpA);
                }
                else
                    showCheckError();
            }   //end of checking if time is empty

        } //end of if-statement for if one variable is empty
        else
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }


    public void reset()

    {
        aVariable.clear();
        deltaVVariable.clear();
        deltaTVariable.clear();
    }

    public void showCheckError()
     {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
     }

    /**
     * Called when the MeanAcceleration is attached to <i>any</i> activity
     *
     * @param activity Activity object that the fragment is attached to
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The host must implement ValueReceiver. The cast fails here, at attach time, with an
            // exception that names the host, rather than later when listener is used.
            listener = (ValueReceiver) getActivity();

        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() +
                    " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create the variable cells and set their IDs
        aVariable = new ColonePhy(getActivity());
        // Cells are created once per fragment instance, before onCreateView, which reuses them.
        // The IDs 11, 111 and 1111 are what setupClickListeners looks up, and each must be unique
        // in the view tree.
        aVariable.valueText.setId(11);
        deltaTVariable = new ColonePhy(getActivity());
        deltaTVariable.valueText.setId(111);
        deltaVVariable = new ColonePhy(getActivity());
        deltaVVariable.valueText.setId(1111);
    }

    /**
     * Returns the layout for this MeanAcceleration Fragment
     *
     * @param inflater           Layout inflater to inflate/create layout from xml/java
     * @param container          Container for the layout (parent)
     * @param savedInstanceState Bundle of saved references/variables
     * @return View that contains the MeanAcceleration's components
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Vertical root of the screen. A local HorizontalScrollView with the same name shadows
        // this field further down, so the field is reached there as this.scrollView.
        scrollView = new ScrollView(getActivity());

        // (0) Store a reference to the current activity
        hostActivity = super.getActivity();

        // (0) Set landscape as orientation
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // (1) Create LayoutParams
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instruction = new TextView(getActivity());
        instruction.setText("Touch the variables to change their values(scroll for small screens).");
        instruction.setTextSize(15);
        title.setTextSize(20);
        title.setText("MEAN ACCELERATION");
        title.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);

        LinearLayout instructionLayout = new LinearLayout(getActivity());
        instructionLayout.setMinimumWidth(minWidth);
        instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionLayout.addView(instruction);


        Button clear = new Button(getActivity());
        Button calculate = new Button(getActivity());
        clear.setText("Reset");
        calculate.setText("Solve");


        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(clear);
        buttonLayout.addView(calculate);

        /*
        Create HorizontalScrollView to hold the description
         */
        LinearLayout descriptionLayout = new LinearLayout(getActivity());
        HorizontalScrollView descriptionScroll = new HorizontalScrollView(getActivity());
        descriptionScroll.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        descriptionScroll.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

         // (3) Create description text view box
        descriptionView = new TextView(getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Width is pinned to 1200 px, so the description wraps at that width. descriptionScroll
        // lets narrower screens scroll it sideways.
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);

        descriptionLayout.addView(descriptionView);

        // (2) Assign Click Listener for buttons
        clear.setOnClickListener(new MeanAccelerationClearListener(this));
        calculate.setOnClickListener(new MeanAccelerationCalculateListener(this));

        /*
        Create vertical LinearLayout to hold components
         */
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        /*
        Create HorizontalScrollView to hold mathematical operationLayout
         */
        LinearLayout operationLayout = new LinearLayout(getActivity());
        // This local shadows the scrollView field. It holds the formula row and scrolls
        // horizontally.
        HorizontalScrollView scrollView = new HorizontalScrollView(getActivity());
        scrollView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        scrollView.addView(operationLayout);
        operationLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // (4) Add cell for a
        variableCells.add(aVariable);
        // The addView order below spells a = Δv / Δt in one row.
        aVariable.setName("a");
        aVariable.setUnite("m/s\u00B2");

        operationLayout.addView(aVariable);
        aVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        // (5) Create operator '='
        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");

        operationLayout.addView(equalsOperator);

        // (6) Add cell for delta v
        variableCells.add(deltaVVariable);
        deltaVVariable.setName("\u0394v");
        deltaVVariable.setUnite("m/s");

        operationLayout.addView(deltaVVariable);
        deltaVVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        // (6) Create operator '/'
        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");

        operationLayout.addView(divideOperator);

       // (6) Add cell for delta t
        variableCells.add(deltaTVariable);
        deltaTVariable.setName("\u0394t");
        deltaTVariable.setUnite("s");

        operationLayout.addView(deltaTVariable);
        deltaTVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));


     // (98) Set description text explaining the variables
        descriptionView.setTextSize(18);
        descriptionView.setText("a:Mean acceleration" + "  \u0394v:Variation in speed" + "  \u0394t:Variation in time");


        // (99) Add all layouts to content layout
        contentLayout.addView(titleLayout);
        contentLayout.addView(instructionLayout);
        contentLayout.addView(scrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(descriptionScroll);


        /*
        AdMob Ad
         */
        String deviceId = "TEST_DEVICE_ID";
        // The ad layout is inflated with no root, so the layout params on its XML root are not
        // applied when it is added to contentLayout.
        LayoutInflater layoutInflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate ad
        LinearLayout adLayout = (LinearLayout)
                layoutInflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Add ad to contentlayout
        contentLayout.addView(adLayout);

        // Create request
        adView = (AdView) adLayout.findViewById(R.id.adView);
        // Emulators and the device in deviceId receive test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)    // All emulators
                .addTestDevice(deviceId)        // Test device
                .build();                 // Build the request/ad

        adView.loadAd(adRequest);


        // (4) Add view to scrollView
        this.scrollView.addView(contentLayout);

        // Must run after contentLayout is added, because findViewById searches only the subtree of
        // the view passed in.
        setupClickListeners(this.scrollView);

        // Return the MeanAcceleration view
        return this.scrollView;
    }

    @Override
    public void onDestroy() {
        // Destroy the AdMob Ad
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // adView stays null if onCreateView never ran. The ad is paused before super.onPause.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumed only after super.onResume, the reverse of the order used in onPause.
        if (adView != null) {
            adView.resume();
        }
    }


}
