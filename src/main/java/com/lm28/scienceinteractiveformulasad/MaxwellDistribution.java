/*
 * Builds a landscape screen for the relation N = N0 * exp(-W / (Rg * T)) and solves it for
 * whichever one of N, N0, W or T the user left blank. onCreate makes the five value cells and
 * gives each cell's text view a fixed ID. onCreateView lays the cells out between operator labels
 * in a horizontally scrolling equation row, adds Reset and Solve buttons, a description line and
 * an ad, then calls setupClickListeners, which finds the cells again by those IDs. solve reads all
 * values first, requires exactly four filled cells through isOneVariableEmpty, and then writes one
 * result or shows a toast. The pause, resume and destroy callbacks forward to the ad view.
 */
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

public class MaxwellDistribution extends Fragment {

    /**
     * Outer vertical scroller that onCreateView builds and returns as the fragment's root view.
     */
    ScrollView scrollView;
    TextView descriptionView;
    /**
     * Value cells for the five quantities of the equation; onCreate creates them, so they exist
     * before onCreateView places them.
     */
    ColonePhy nVariable, tVariable, rgVariable, wVariable, n0Variable;
    /**
     * Operator labels shown between the cells; they only display text and take no part in solving.
     */
    private OperationPhy equalsOperator, multiplyOperator, multiplyOperator2, minusOperator, expOperator;
    private OperationPhy divideOperator, closeParenOperator;

    /**
     * Host activity seen as a ValueReceiver, assigned in onAttach.
     */
    ValueReceiver listener;

    /**
     * Both margins are zero, so the shared layoutParams add no offset.
     */
    private int marginTop = 0;
    private int marginLeft = 0;

    private LinearLayout contentLayout;

    // Layout
    private LinearLayout.LayoutParams layoutParams;
    private FragmentActivity hostActivity;

    /**
     * Raw list of the cells in the order onCreateView adds them: N, N0, W, Rg, T.
     * isOneVariableEmpty reads entries by index and casts each back to ColonePhy, so only
     * ColonePhy objects may go in.
     */
    private LinkedList variableCells = new LinkedList();

    // Sizes
    int minWidth = 400;
    /**
     * Minimum sizes in pixels for the content and row layouts.
     */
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
        TextView nText = (TextView) view.findViewById(11);
        // The IDs 11 through 111111 must match those given to each cell's valueText in onCreate.
        // If the view is searched before the cells are attached under it, these lookups return
        // null and the setOnClickListener calls below throw.
        TextView tText = (TextView) view.findViewById(111);
        TextView rgText = (TextView) view.findViewById(1111);
        TextView wText = (TextView) view.findViewById(11111);
        TextView n0Text = (TextView) view.findViewById(111111);

        // (1) Attach listener to the first cell
        nText.setOnClickListener(new MaxwellInsertFirstListener(this));
        // (2) Attach listener to the second cell
        tText.setOnClickListener(new MaxwellInsertSecondListener(this));
        // (3) Attach listener to the third cell
        rgText.setOnClickListener(new MaxwellInsertThirdListener(this));
        // (4) Attach listener to the fourth cell
        wText.setOnClickListener(new MaxwellInsertFourthListener(this));
        // (5) Attach listener to the fifth cell
        n0Text.setOnClickListener(new MaxwellInsertFifthListener(this));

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
        // Counts the non-empty cells among the first five list entries. With N empty and N0, W, Rg
        // and T filled, the count is 4, which equals 5-1, so the method returns true. With two
        // empty cells the count is 3, and it returns false.
        int filledCellCount = 0;
        for (int i = 0; i < 5; i++)
            if (((ColonePhy) variableCells.get(i)).valueText.getText().toString().length() != 0)
                filledCellCount++;

        if (filledCellCount == 5-1)
            return true;
        else
            return false;
    }

    /**
     * Reads every cell before writing any, so a value computed in one branch is never fed into a
     * later branch of the same call. A failed range check shows a toast and leaves the empty cell
     * unchanged.
     */
    public void solve() {
        // Short names used below: C is N, K is N0, L is W, M is Rg and N is T.
        double tmpC = nVariable.getVariable();
        double tmpK = n0Variable.getVariable();
        double tmpL = wVariable.getVariable();
        double tmpM = rgVariable.getVariable();
        double tmpN = tVariable.getVariable();


        // Runs only when exactly four of the five listed cells hold text; otherwise the "leave one
        // empty" toast appears.
        if (isOneVariableEmpty()) {
            if (nVariable.valueText.getText().toString().length() == 0) {
                // Requires W, T and N0 to be positive before computing N.
                if ((tmpL > 0 )&&(tmpN > 0)&& (tmpK > 0))
                {
                    // N = N0 * exp(-W / (Rg * T)). Example: with N0 = 1000, W = 2494.302, Rg =
                    // 8.31434 and T = 300, Rg * T = 2494.302, the exponent is -1 and N ≈ 367.88.
                    nVariable.setVariable(tmpK * Math.exp((-1*tmpL)/(tmpM*tmpN)));
                }
                else
                    showCheckError();
            }

            // Requires W, T and N to be positive before computing N0.
            if (n0Variable.valueText.getText().toString().length() == 0) {
                if ((tmpL > 0 )&&(tmpN > 0)&& (tmpC > 0))
                {
                    // Inverts the relation: N0 = N / exp(-W / (Rg * T)). With N = 367.88 and the
                    // same W, Rg and T, dividing by e^-1 ≈ 0.3679 gives N0 ≈ 1000.
                    n0Variable.setVariable(tmpC / Math.exp((-1*tmpL)/(tmpM*tmpN)));
                }
                else
                    showCheckError();
            }

            if (wVariable.valueText.getText().toString().length() == 0) {
                // Requiring N0 > N makes N / N0 < 1, so its logarithm is negative and the W
                // computed below comes out positive.
                if ((tmpN > 0) && (tmpC > 0) && (tmpK > 0)&& (tmpK > tmpC))
                {
                    // W = -Rg * T * ln(N / N0). With N / N0 = 0.36788, ln = -1, so W = 300 *
                    // 8.31434 = 2494.302.
                    wVariable.setVariable(tmpN * (-1 * tmpM) * Math.log(tmpC / tmpK));
                }
                else
                    showCheckError();
            }


            if (tVariable.valueText.getText().toString().length() == 0) {
                // The same N0 > N rule keeps ln(N / N0) negative, so T comes out positive when W
                // is positive.
                if ((tmpL > 0) && (tmpC > 0) && (tmpK > 0) && (tmpK > tmpC))
                {
                    // T = -W / (ln(N / N0) * Rg). With W = 2494.302 and ln = -1, T = 2494.302 /
                    // 8.31434 = 300.
                    tVariable.setVariable((-1 * tmpL) / (Math.log(tmpC / tmpK) * tmpM));
                }
                else
                    showCheckError();
            }   //end of checking if time is empty

        } //end of if-statement for if one variable is empty
        else
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Calls clear on all five cells, including the constant Rg cell.
     */
    public void reset()

    {
        nVariable.clear();
        n0Variable.clear();
        wVariable.clear();
        rgVariable.clear();
        tVariable.clear();
    }

    public void showCheckError()
     {
        // Toast shown whenever a value needed for the requested result fails its sign or order
        // check.
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
     }

    /**
     * Called when the MaxwellDistribution is attached to <i>any</i> activity
     *
     * @param activity Activity object that the fragment is attached to
     */
    @Override
    public void onAttach(Activity activity) {
        // The cast below throws ClassCastException when the host activity does not implement
        // ValueReceiver; it is rethrown with the activity's name in the message.
        super.onAttach(activity);
        try {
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
        nVariable = new ColonePhy(getActivity());
        // Each cell's text view gets a distinct fixed ID so that setupClickListeners can look it
        // up with findViewById once the layout is built.
        nVariable.valueText.setId(11);
        tVariable = new ColonePhy(getActivity());
        tVariable.valueText.setId(111);
        rgVariable = new ColonePhy(getActivity());
        rgVariable.valueText.setId(1111);
        wVariable = new ColonePhy(getActivity());
        wVariable.valueText.setId(11111);
        n0Variable = new ColonePhy(getActivity());
        n0Variable.valueText.setId(111111);
    }

    /**
     * Returns the layout for this MaxwellDistribution Fragment
     *
     * @param inflater           Layout inflater to inflate/create layout from xml/java
     * @param container          Container for the layout (parent)
     * @param savedInstanceState Bundle of saved references/variables
     * @return View that contains the MaxwellDistribution's components
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Assigned to the field because the local HorizontalScrollView declared further down
        // shares this name; later code reaches the field through this.scrollView.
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
        // The title is centred horizontally and made not clickable, so it only labels the screen.
        title.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instruction = new TextView(getActivity());
        instruction.setText("Touch the variables to change their values(scroll for small screens).");
        instruction.setTextSize(15);
        title.setTextSize(20);
        title.setText("MAXWELL DISTRIBUTION");
        title.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        // Each row gets at least minWidth so its centred content stays aligned with the other
        // rows.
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
        // The Reset and Solve buttons sit side by side in one centred horizontal row.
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
        // The description sits inside its own horizontal scroller, so a line wider than the screen
        // can be scrolled sideways.
        descriptionScroll.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

         // (3) Create description text view box
        descriptionView = new TextView(getActivity());
        // Giving the same 1200-pixel value as minimum and maximum fixes the description's width,
        // which is wider than narrow screens; descriptionScroll lets the user scroll across it.
        descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);

        descriptionLayout.addView(descriptionView);

        // (2) Assign Click Listener for buttons
        clear.setOnClickListener(new MaxwellClearListener(this));
        // Button click handling is delegated to separate listener objects that receive this
        // fragment.
        calculate.setOnClickListener(new MaxwellCalculateListener(this));

        /*
        Create vertical LinearLayout to hold components
         */
        contentLayout = new LinearLayout(getActivity());
        // Vertical column that stacks the title, instruction, equation row, buttons, description
        // and ad, in the order of the addView calls below.
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        /*
        Create HorizontalScrollView to hold mathematical operationLayout
         */
        LinearLayout operationLayout = new LinearLayout(getActivity());
        // The equation row is placed in a horizontal scroller so it can be scrolled sideways on
        // small screens.
        HorizontalScrollView scrollView = new HorizontalScrollView(getActivity());
        scrollView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        scrollView.addView(operationLayout);
        operationLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // (4) Add cell for N
        variableCells.add(nVariable);
        nVariable.setName("N");
        nVariable.setUnite("no/dim");

        // Cells and operators are added left to right so that the row reads N = N0 * exp( - W / (
        // Rg * T ) ).
        operationLayout.addView(nVariable);
        nVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));

      // (5) Create operator '='
        equalsOperator = new OperationPhy(getActivity());
        // Operator labels only display their symbol text.
        equalsOperator.setName("=");

        operationLayout.addView(equalsOperator);

        // (6) Add cell for N0
        variableCells.add(n0Variable);
        n0Variable.setName("N0");
        n0Variable.setUnite("no/dim");

        operationLayout.addView(n0Variable);
        n0Variable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        // (6) Create operator '*'
        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");

        operationLayout.addView(multiplyOperator);

        // (6) Create operator 'exp('
        expOperator = new OperationPhy(getActivity());
        expOperator.setName("exp(");

        operationLayout.addView(expOperator);

        // (6) Create operator '-'
        minusOperator = new OperationPhy(getActivity());
        minusOperator.setName("-");

        operationLayout.addView(minusOperator);

        // (6) Add cell for W
        variableCells.add(wVariable);
        wVariable.setName("W");
        wVariable.setUnite("J/mol");

        operationLayout.addView(wVariable);
        wVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        // (6) Create operator '/'
        divideOperator = new OperationPhy(getActivity());
        divideOperator.setName("/");

        operationLayout.addView(divideOperator);

        OperationPhy openParenthesis = new OperationPhy(getActivity());
        openParenthesis.setName("(");

        // This parenthesis opens the denominator group (Rg * T); the closing parenthesis added
        // after T closes it, and the one after that closes the exp group.
        operationLayout.addView(openParenthesis);

        // (6) Add cell for Rg
          variableCells.add(rgVariable);
        rgVariable.setName("Rg");
        rgVariable.setUnite("J/(mol*K)");

        operationLayout.addView(rgVariable);
        rgVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        // (6) Create operator '*'
        multiplyOperator2 = new OperationPhy(getActivity());
        multiplyOperator2.setName("*");

        operationLayout.addView(multiplyOperator2);

       // (6) Add cell for T
        variableCells.add(tVariable);
        tVariable.setName("T");
        tVariable.setUnite("K");

        operationLayout.addView(tVariable);
        tVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        OperationPhy closeBracket1 = new OperationPhy(getActivity());
        closeBracket1.setName(")");

        operationLayout.addView(closeBracket1);


        // (6) Create operator ')'
        closeParenOperator = new OperationPhy(getActivity());
        closeParenOperator.setName(")");

        // The second closing parenthesis completes the exp( opened after N0.
        operationLayout.addView(closeParenOperator);

        // (99) Set constants for unit cells
        rgVariable.setConstant(true, 8.31434);  // This is constant/defined


        // (98) Set description text explaining the variables
        descriptionView.setTextSize(18);
        // The description lists all five symbols on one line, which the fixed-width description
        // box holds.
        descriptionView.setText("N:Number of particules that have energie > or = to W" + "  N0:Initial number of particules" + "  W:Energy" + "  Rg:Molar gas constant" + "  T:Temperature");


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
        // The ad layout is inflated with the activity's system inflater and no parent view, then
        // attached to the content column as the last child.
        LayoutInflater layoutInflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Inflate ad
        LinearLayout adLayout = (LinearLayout)
                layoutInflater.inflate(R.layout.admob_layout, null);
        // The ad row is centred horizontally like every other row in the column.
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Add ad to contentlayout
        contentLayout.addView(adLayout);

        // Create request
        adView = (AdView) adLayout.findViewById(R.id.adView);
        // The request marks all emulators and the device ID string as test devices before the ad
        // view loads it.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)    // All emulators
                .addTestDevice(deviceId)        // Test device
                .build();                 // Build the request/ad

        adView.loadAd(adRequest);


        // (4) Add view to scrollView
        this.scrollView.addView(contentLayout);

        // This must run after contentLayout is added to this.scrollView, because findViewById only
        // searches views under the given root.
        setupClickListeners(this.scrollView);

        // Return the MaxwellDistribution view
        return this.scrollView;
    }

    @Override
    public void onDestroy() {
        // Destroy the AdMob Ad
        if (adView != null) {
            // The null check covers a fragment destroyed before onCreateView created the ad view.
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // The ad is paused before the fragment's own pause handling.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            // The ad is resumed only after the fragment itself has resumed.
            adView.resume();
        }
    }


}
