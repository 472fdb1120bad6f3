/*
 * Builds an interactive Na = Ma * na formula screen in code. Three ColonePhy cells are separated
 * by "=" and "*" operator views, with Reset and Solve buttons, a legend and a banner ad, all
 * inside a vertical ScrollView. onCreate makes the cells and gives their value views fixed ids;
 * onCreateView lays them out, records them in cells, and then attaches a tap listener to each cell
 * by those ids. Solve fills the single blank cell from the other two once hasExactlyOneEmpty
 * confirms exactly one is blank, and Reset clears all three. The ad view is paused, resumed and
 * destroyed along with the fragment.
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

public class AcidNormality extends Fragment {

    /**
     * Host activity cast to ValueReceiver in onAttach; attaching fails if the host does not
     * implement that interface.
     */
    ValueReceiver listener;

    private LinearLayout.LayoutParams layoutParams;

    /**
     * Legend view created in onCreateView that spells out the three symbols of the formula.
     */
    TextView description;
    private int marginTop = 0;
    private int marginLeft = 0;
    private AdView adView;
    /**
     * Cells in formula order (first, second, third), filled only in onCreateView.
     * hasExactlyOneEmpty reads indices 0 to 2, so it must not run before the view exists. A later
     * onCreateView appends the same three cells again, but only the first three entries are ever
     * read.
     */
    private LinkedList cells = new LinkedList();
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private FragmentActivity hostActivity;

    /**
     * Minimum width in pixels shared by the title, hint, button and content rows; minHeight is the
     * content column's minimum height.
     */
    int minWidth = 400;
    int minHeight = 800;
    /**
     * firstCell is Na, left of "=", secondCell is Ma and thirdCell is na; their value views carry
     * the ids 11, 111 and 1111 respectively.
     */
    ColonePhy firstCell;
    ColonePhy secondCell;
    ColonePhy thirdCell;

    private OperationPhy multiplyOperator;
    private OperationPhy equalsOperator;

    /**
     * Finds each cell's value view by the id set in onCreate and gives it its own click listener,
     * then makes vg span the parent's width. It must run after the cells are inside vg, because
     * findViewById searches only vg and its descendants. An id that is not found yields null, and
     * the following setOnClickListener call then throws.
     */
    void bindClickListeners(ViewGroup vg)
    {
        TextView first = (TextView) vg.findViewById(11);
        TextView secondFirst = (TextView) vg.findViewById(111);
        TextView thirdFirst = (TextView) vg.findViewById(1111);

        first.setOnClickListener(new AcidNormalityClickFirst(this));

        secondFirst.setOnClickListener(new AcidNormalityVariableClickListener(this));

        thirdFirst.setOnClickListener(new AcidNormalityThirdCellListener(this));

        vg.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts cells whose text is non-empty and returns true only when that count is 2. Example:
     * texts "", "0.5", "2" give eSum 2, so true; all three filled give 3 and none filled give 0,
     * both false. Only length is tested, so a cell holding a single space counts as filled.
     */
    public boolean hasExactlyOneEmpty()
    {
          int eSum = 0;
          for (int i =0;i<3;i++) {
              ColonePhy cell = (ColonePhy)cells.get(i);
              if(cell.valueView.getText().toString().length() != 0) {
                  eSum++;
              }
          }

        if (eSum == 3-1) {
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Computes the one blank cell from Na = Ma * na. All three values are read first; each branch
     * then tests a cell's text, not its value, to find the blank one. Since exactly one cell is
     * blank, exactly one branch runs. Each branch needs both known operands strictly positive;
     * otherwise it shows the check-error toast and writes nothing.
     */
    public void solve(){
        double v0 = firstCell.getVariable();
        double v1 = secondCell.getVariable();
        double v2 = thirdCell.getVariable();
        if (hasExactlyOneEmpty()) {


            if (firstCell.valueView.getText().toString().length() == 0) {
                if ((v1 > 0.0) && (v2 > 0.0)) {
                    // Na = Ma * na: Ma 0.5 and na 2 give 1.0.
                    firstCell.setVariable(v1*v2);
                }
                else{
                    showCheckError();
                }
            }


            if (secondCell.valueView.getText().toString().length() == 0) {
                if ((v0 > 0.0) && (v2 > 0.0))
                {
                    // Ma = Na / na: Na 1.0 and na 2 give 0.5; the na > 0 test also rules out
                    // dividing by zero.
                    secondCell.setVariable(v0/v2);
                }
                else{
                    showCheckError();
                }
            }


            if (thirdCell.valueView.getText().toString().length() == 0) {
                if ((v0 > 0.0) && (v1 > 0.0) ) {
                    // na = Na / Ma: Na 1.0 and Ma 0.5 give 2.0.
                    thirdCell.setVariable(v0 / v1);
                }
                else{
                    showCheckError();
                }
            }
        }
        else{
            // Reached when zero, two or three cells are blank; no cell is changed.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }
   
    /**
     * Clears every cell so a new problem can be entered; afterwards all three are blank, and Solve
     * asks for values until exactly one is left empty.
     */
    public void reset(){
        firstCell.clear();
        secondCell.clear();
        thirdCell.clear();
    }
    
    public void showCheckError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The cast is applied to getActivity(), the host being attached. A failed cast is rethrown
     * with the host's name in the message so the cause shows in the stack trace.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try
        {
            listener=(ValueReceiver)getActivity();

        }
        catch(ClassCastException e){
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }

    }

    /**
     * The cells are created here, before onCreateView adds them to the layout. The ids 11, 111 and
     * 1111 are the ones bindClickListeners looks up, so changing one means changing both places.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstCell = new ColonePhy(getActivity());
        firstCell.valueView.setId(11);
        secondCell = new ColonePhy(getActivity());
        secondCell.valueView.setId(111);
        thirdCell = new ColonePhy(getActivity());
        thirdCell.valueView.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();

        // Requests landscape orientation every time the view is built.
        getActivity().setRequestedOrientation(
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView title= new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);


        TextView description3 = new TextView(getActivity());
        description3.setText("Touch the variables to change their values(scroll for small screens).");
        description3.setTextSize(15);

        title.setTextSize(20);
        title.setText("ACID NORMALITY ");
        title.setClickable(false);
        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);


        LinearLayout description3Layout = new LinearLayout(getActivity());
        description3Layout.setMinimumWidth(minWidth);
        description3Layout.setGravity(Gravity.CENTER_HORIZONTAL);
        description3Layout.addView(description3);

        Button resetButton = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(resetButton);
        buttonLayout.addView(solveButton);


        LinearLayout descriptionLayout = new LinearLayout(getActivity());
        HorizontalScrollView descriptionScrollView = new HorizontalScrollView(getActivity());
        descriptionScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionScrollView.addView(descriptionLayout);

        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        // The fixed 1200-pixel width keeps the legend on one wide line; the surrounding
        // HorizontalScrollView lets it scroll sideways on narrower screens.
        description = new TextView(getActivity());
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        description.setMinimumWidth(1200);
        description.setMaxWidth(1200);
        descriptionLayout.addView(description);


        resetButton.setOnClickListener(new AcidNormalityResetListener(this));
        solveButton.setOnClickListener(new AcidNormalitySolveListener(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row gets its own HorizontalScrollView so it can scroll sideways when wider
        // than the screen.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout gasLawMainLayout = new LinearLayout(getActivity());
        formulaScrollView.addView(gasLawMainLayout);
        gasLawMainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Cells enter the list in the same order as the first, second and third fields, matching
        // the index loop in hasExactlyOneEmpty.
        cells.add(firstCell);
        firstCell.setName("Na");
        firstCell.setUnite("Normal/m³");
        gasLawMainLayout.addView(firstCell);
        firstCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        gasLawMainLayout.addView(equalsOperator);

        cells.add(secondCell);
        secondCell.setName("Ma");
        secondCell.setUnite("mol/m³");
        gasLawMainLayout.addView(secondCell);
        secondCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));


        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        gasLawMainLayout.addView(multiplyOperator);

        cells.add(thirdCell);
        thirdCell.setName("na");
        thirdCell.setUnite("no/units");
        gasLawMainLayout.addView(thirdCell);
        thirdCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));


        description.setTextSize(18);
        description.setText("Na:Equivalents of solute/m³ (or /liter if Ma is in mol/l)  Ma:Acid molarity  na:Number of acidic hydrogens in the acid");

        contentLayout.addView(titleLayout);
        contentLayout.addView(description3Layout);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(descriptionScrollView);



        // Look up the AdView as a resource and load a request.
        LayoutInflater inflaterAd = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then appended to contentLayout below the legend; the AdView
        // inside it is located by R.id.adView.
        LinearLayout layout = (LinearLayout) inflaterAd.inflate(R.layout.admob_layout, null);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout);

        adView = (AdView)layout.findViewById(R.id.adView);
        // Marks the emulator and one further device id as test devices before the request is built
        // and loaded.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);



        // contentLayout has to be inside scrollView before bindClickListeners runs, or the cell
        // ids cannot be found from scrollView.
        scrollView.addView(contentLayout);

        bindClickListeners(scrollView);
        return scrollView;

    }

    /**
     * Destroys the ad before the fragment itself; the null check covers a fragment whose view was
     * never created.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Pauses the ad before the fragment pauses, with the same null guard for a view that was never
     * built.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /**
     * Resumes the ad only after the fragment has resumed; adView stays null until onCreateView has
     * run.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
