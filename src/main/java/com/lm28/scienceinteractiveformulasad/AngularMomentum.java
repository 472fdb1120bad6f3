/*
 * Builds an interactive J = I * ω formula screen: three ColonePhy cells joined by "=" and "*"
 * operator views, plus Reset and Solve buttons, a legend and a banner ad, all inside a vertical
 * ScrollView. onCreate makes the cells and tags their value views with ids, here giving 111 to the
 * third cell and 1111 to the second. onCreateView lays everything out, stores the cells in order
 * in cells, and attaches one tap listener per id. Solve fills the one blank cell from the other
 * two after hasExactlyOneEmpty agrees; Reset clears all three. The ad view follows the fragment's
 * pause, resume and destroy calls.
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

public class AngularMomentum extends Fragment {


    /**
     * Host activity cast to ValueReceiver during onAttach; a host without that interface makes
     * attaching fail.
     */
    ValueReceiver listener;

    private LinearLayout.LayoutParams layoutParams;

    TextView description;
    private int marginTop = 0;
    private int marginLeft = 0;
    private AdView adView;
    private LinkedList cells = new LinkedList();
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private FragmentActivity hostActivity;

    ColonePhy firstCell;
    ColonePhy secondCell;
    ColonePhy thirdCell;

    private OperationPhy multiplyOperator;
    private OperationPhy equalsOperator;

    int minWidth = 400;
    int minHeight = 800;

    void bindClickListeners(ViewGroup vg)
    {
        TextView first = (TextView) vg.findViewById(11);
        TextView tfirst = (TextView) vg.findViewById(111);
        TextView ttfirst = (TextView) vg.findViewById(1111);

        first.setOnClickListener(new AngularMomentumFirstCellListener(this));

        tfirst.setOnClickListener(new AngularMomentumClickListener1(this));

        ttfirst.setOnClickListener(new AngularMomentumClickListener2(this));

        vg.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns true only when exactly two of the three cells have non-empty text. Example: "6", "",
     * "3" count 2, giving true; three filled or none filled give 3 or 0, both false. A space-only
     * entry counts as filled because only the length is checked.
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
    public void solve(){
        double m  = firstCell.getVariable();
        double v = secondCell.getVariable();
        double r = thirdCell.getVariable();
        if (hasExactlyOneEmpty()) {


            if (firstCell.valueView.getText().toString().length() == 0) {
                if (v > 0.0) {
                    firstCell.setVariable(v*r);
                }
                else{
                    showCheckError();
                }
            }



            if (secondCell.valueView.getText().toString().length() == 0) {
                // I = J / ω: J 6 and ω 3 give 2. ω must be nonzero and J and ω must share a sign,
                // so J -6 and ω -3 also give 2, while J 6 and ω -3 is refused.
                if (r != 0.0 && m*r > 0.0) {
                    secondCell.setVariable(m/r);
                }
                else{
                    showCheckError();
                }
            }


            if (thirdCell.valueView.getText().toString().length() == 0) {
                if (v > 0.0)
                    thirdCell.setVariable(m / v);
                else{
                    showCheckError();
                }
            }
        }
        else{
            // Shown whenever the blank count is not exactly one; no cell is written.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }
   
    /**
     * Blanks all three cells; the next Solve then asks for values until exactly one cell is left
     * empty.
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
     * Casts getActivity(), the host being attached, and rethrows a failed cast with the host's
     * description for a clearer error.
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
     * The cells must exist before onCreateView adds them. The ids set here must match those
     * bindClickListeners searches for; note the second and third cells take 1111 and 111.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        firstCell = new ColonePhy(getActivity());
        firstCell.valueView.setId(11);
        thirdCell = new ColonePhy(getActivity());
        thirdCell.valueView.setId(111);
        secondCell = new ColonePhy(getActivity());
        secondCell.valueView.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();

        // Forces landscape orientation whenever the view is (re)built.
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
        title.setText("ANGULAR MOMENTUM");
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
        // The legend is pinned to 1200 pixels wide and wrapped in a HorizontalScrollView so small
        // screens can scroll it sideways.
        description = new TextView(getActivity());
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        description.setMinimumWidth(1200);
        description.setMaxWidth(1200);
        descriptionLayout.addView(description);


        resetButton.setOnClickListener(new AngularMomentumClick1(this));
        solveButton.setOnClickListener(new AngularMomentumClick2(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row sits in its own horizontal scroller so a row wider than the screen stays
        // reachable.
        HorizontalScrollView formulaScrollView = new HorizontalScrollView(getActivity());
        formulaScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout gasLawMainLayout = new LinearLayout(getActivity());
        formulaScrollView.addView(gasLawMainLayout);
        gasLawMainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // List order J, I, ω matches the first, second and third fields that hasExactlyOneEmpty
        // walks by index.
        cells.add(firstCell);
        firstCell.setName("J");
        firstCell.setUnite("kg*m²*rad/s");
        gasLawMainLayout.addView(firstCell);
        firstCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperator = new OperationPhy(getActivity());
        equalsOperator.setName("=");
        gasLawMainLayout.addView(equalsOperator);

        cells.add(secondCell);
        secondCell.setName("I");
        secondCell.setUnite("kg*m²");
        gasLawMainLayout.addView(secondCell);
        secondCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));


        multiplyOperator = new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        gasLawMainLayout.addView(multiplyOperator);

        cells.add(thirdCell);
        thirdCell.setName("ω");
        thirdCell.setUnite("rad/s");
        gasLawMainLayout.addView(thirdCell);
        thirdCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));


        description.setTextSize(18);
        description.setText("J:Angular momentum  " +
                "I:Moment of inertia  " +
                "ω:Angular velocity");

        contentLayout.addView(titleLayout);
        contentLayout.addView(description3Layout);
        contentLayout.addView(formulaScrollView);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(descriptionScrollView);



        // Look up the AdView as a resource and load a request.
        LayoutInflater inflaterAd = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added at the bottom of contentLayout; the AdView is then
        // found by R.id.adView.
        LinearLayout layout = (LinearLayout) inflaterAd.inflate(R.layout.admob_layout, null);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout);

        adView = (AdView)layout.findViewById(R.id.adView);
        // Builds a request that lists the emulator and one more device id as test devices, then
        // loads it.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);



        // The content must be attached to scrollView before bindClickListeners searches it for the
        // cell ids.
        scrollView.addView(contentLayout);

        bindClickListeners(scrollView);
        return scrollView;

    }
    /**
     * Releases the ad before the fragment is destroyed; adView is null when no view was ever
     * created.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Pauses the ad ahead of the fragment's own pause, skipping the call when no view was ever
     * created.
     */
    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
    /**
     * Resumes the ad after the fragment resumes, guarded for a view that was never created.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
