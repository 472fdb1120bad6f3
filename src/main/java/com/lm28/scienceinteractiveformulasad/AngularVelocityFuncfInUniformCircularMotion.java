/*
 * Builds an interactive ω = 2π * f formula screen with two ColonePhy cells around fixed "=", "2*π"
 * and "*" operator views. Reset and Solve buttons, a legend and a banner ad complete the vertical
 * ScrollView. onCreate makes both cells and tags their value views with ids 11 and 111;
 * onCreateView lays them out, lists them in cells and binds a tap listener to each id. Solve
 * computes whichever of the two cells is blank once hasExactlyOneEmpty agrees, and Reset clears
 * both. The ad view is paused, resumed and destroyed together with the fragment.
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

public class AngularVelocityFuncfInUniformCircularMotion extends Fragment {

    /**
     * Host activity cast to ValueReceiver in onAttach; attaching fails when the host lacks that
     * interface.
     */
    ValueReceiver listener;

    private LinearLayout.LayoutParams layoutParams;

    TextView description;
    private int marginTop = 0;
    private int marginLeft = 0;
    private AdView adView;
    /**
     * The two cells in formula order, ω then f, added only in onCreateView; hasExactlyOneEmpty
     * reads indices 0 and 1, so the view must be built first. A rebuilt view appends them again,
     * but only the first two entries are read.
     */
    private LinkedList cells = new LinkedList();
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private FragmentActivity hostActivity;

    private OperationPhy equalsOperator;
    /**
     * twoPiOperator is only a label; the 2π factor itself is applied inside solve, not read from
     * any cell.
     */
    private OperationPhy twoPiOperator;
    private OperationPhy multiplyOperator;

    int minWidth = 400;
    int minHeight = 800;
    /**
     * firstCell is ω and secondCell is f, with value-view ids 11 and 111.
     */
    ColonePhy firstCell;
    ColonePhy secondCell;

    /**
     * Finds the two value views by the ids set in onCreate and gives each its listener, then sets
     * vg to full width and content height. The lookup only sees views already in vg, so this must
     * follow the addView calls; a null result makes setOnClickListener throw.
     */
    void bindClickListeners(ViewGroup vg)
    {
        TextView first = (TextView) vg.findViewById(11);
        TextView second = (TextView) vg.findViewById(111);

        first.setOnClickListener(new AngularVelocityClick1(this));

        second.setOnClickListener(new AngularVelocityFrequencyClickListener(this));

        vg.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * Counts cells with non-empty text and returns true only when the count is 1, meaning exactly
     * one blank. Example: ω "" and f "1" count 1, giving true; both filled (2) or both blank (0)
     * return false. A space-only entry counts as filled because only length is tested.
     */
    public boolean hasExactlyOneEmpty()
    {
          int eSum = 0;
          for (int i =0;i<2;i++) {
              ColonePhy cell = (ColonePhy)cells.get(i);
              if(cell.valueView.getText().toString().length() != 0) {
                  eSum++;
              }
          }

        if (eSum == 2-1) {
            return true;
        }
        else {
            return false;
        }
    }
    /**
     * Reads both values, then finds the blank cell by its text. With exactly one blank, only one
     * branch runs. A branch writes a result only when the known value is strictly positive;
     * otherwise it shows the check-error toast.
     */
    public void solve(){
        double w = firstCell.getVariable();
        double f = secondCell.getVariable();
        if (hasExactlyOneEmpty()) {


            if (firstCell.valueView.getText().toString().length() == 0) {
                if (f > 0.0) {
                    // ω = 2π * f: f 1 gives about 6.2832, and f 0.5 gives about 3.1416.
                    firstCell.setVariable(2*Math.PI*f);
                }
                else{
                    showCheckError();
                }
            }


            if (secondCell.valueView.getText().toString().length() == 0) {
                if (w > 0.0)
                {
                    // f = ω / (2π): ω 6.2832 gives about 1.0. The divisor is a fixed nonzero
                    // constant, so only the sign of ω is checked.
                    secondCell.setVariable(w/(2*Math.PI));
                }
                else{
                    showCheckError();
                }
            }


           
        }
        else{
            // Reached when both cells are filled or both are blank; nothing is written.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }
   
    /**
     * Blanks both cells, after which Solve needs exactly one of them filled again.
     */
    public void reset(){
        firstCell.clear();
        secondCell.clear();
    }
    
    public void showCheckError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Casts getActivity(), the host just attached, and rethrows a failed cast naming that host.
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
     * The cells are created before onCreateView needs them; ids 11 and 111 must stay in step with
     * bindClickListeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstCell = new ColonePhy(getActivity());
        firstCell.valueView.setId(11);
        secondCell = new ColonePhy(getActivity());
        secondCell.valueView.setId(111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();

        // Requests landscape orientation every time the view is created.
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
        title.setText("ANGULAR VELOCITY Func(f) IN UNIFORM CIRCULAR MOTION");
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
        // The legend has a fixed 1200-pixel width inside a HorizontalScrollView, so narrower
        // screens scroll it sideways.
        description = new TextView(getActivity());
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        description.setMinimumWidth(1200);
        description.setMaxWidth(1200);
        descriptionLayout.addView(description);

        resetButton.setOnClickListener(new AngularVelocityResetClickListener(this));
        solveButton.setOnClickListener(new AngularVelocitySolveListener(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row is wrapped in a horizontal scroller so it stays reachable on narrow
        // screens.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout gasLawMainLayout = new LinearLayout(getActivity());
        formulaScrollView.addView(gasLawMainLayout);
        gasLawMainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // List order ω then f matches the index loop in hasExactlyOneEmpty.
        cells.add(firstCell);
        firstCell.setName("ω");
        firstCell.setUnite("rad/s");
        gasLawMainLayout.addView(firstCell);
        firstCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        gasLawMainLayout.addView(equalsOperator);


        twoPiOperator = new OperationPhy(getActivity());
        twoPiOperator.setName("2*π");
        gasLawMainLayout.addView(twoPiOperator);


        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        gasLawMainLayout.addView(multiplyOperator);


        cells.add(secondCell);
        secondCell.setName("f");
        secondCell.setUnite("Hz");
        gasLawMainLayout.addView(secondCell);
        secondCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));


        description.setTextSize(18);
        description.setText("ω:Angular velocity  f:Frequency");

        contentLayout.addView(titleLayout);
        contentLayout.addView(description3Layout);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(descriptionScrollView);



        // Look up the AdView as a resource and load a request.
        LayoutInflater inflaterAd = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and appended below the legend; the AdView inside is found by
        // R.id.adView.
        LinearLayout layout = (LinearLayout) inflaterAd.inflate(R.layout.admob_layout, null);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout);

        adView = (AdView)layout.findViewById(R.id.adView);
        // Lists the emulator and one more device id as test devices before loading the ad.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);



        // Attaching the content before bindClickListeners lets the id lookups reach the cells.
        scrollView.addView(contentLayout);

        bindClickListeners(scrollView);
        return scrollView;

    }
    /**
     * Destroys the ad ahead of the fragment; the null check covers a view that was never built.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Pauses the ad before the fragment pauses, skipping the call if no view was built.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /**
     * Resumes the ad after the fragment resumes; adView is null until onCreateView runs.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
