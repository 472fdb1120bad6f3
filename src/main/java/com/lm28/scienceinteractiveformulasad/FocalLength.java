/*
 * Builds a landscape screen for the thin-lens relation 1/f = 1/Do + 1/Di from three ColonePhy
 * value columns and solves for whichever one is left empty. onCreate makes the columns and gives
 * their value texts fixed ids. onCreateView arranges them with "1/", "=1/" and "+1/" OperationPhy
 * labels, records them in the variables list, and finds the texts by id to attach click listeners,
 * so onCreate must run first. The Reset and Solve buttons get listener objects handed this
 * fragment, and its public solve(), resetVariables() and showCheckError() do the work. An AdView
 * at the bottom is paused, resumed and destroyed with the fragment.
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

public class FocalLength extends Fragment {
    TextView legendText;
    ScrollView scrollView;
    /**
     * Set in onAttach from the host activity, which must implement ValueReceiver or attaching
     * fails.
     */
    ValueReceiver valueReceiver;
    private LinearLayout.LayoutParams layoutParams;
    private OperationPhy plusReciprocal;
    private OperationPhy equalsReciprocal;
    private OperationPhy firstReciprocal;

    private LinearLayout contentLayout;
    private FragmentActivity hostActivity;
    private int marginTop = 0;
    private int marginLeft = 0;

    /**
     * The ids given in onCreate pair f with 11, Di with 111 and Do with 1111, an order that
     * differs from the variables list. Listeners are matched by id, not by list position.
     */
    ColonePhy focalLength, objectDistance, imageDistance;

    /**
     * Filled in onCreateView in the order f, Do, Di; exactlyOneEmpty reads indexes 0 to 2.
     */
    private LinkedList<ColonePhy> variables = new LinkedList<ColonePhy>();

    int minWidth = 400;
    int minHeight = 800;
    /**
     * Assigned only in onCreateView, hence the null tests in the lifecycle methods below.
     */
    private AdView adView;

    /**
     * The id lookups search the descendants of the given layout, so it must already contain the
     * columns; a missing id returns null and the following setOnClickListener throws.
     */
    void bindClickListeners(ViewGroup layout){
        TextView focalLengthText = (TextView)layout.findViewById(11);
        TextView imageDistanceText = (TextView)layout.findViewById(111);
        TextView objectDistanceText = (TextView)layout.findViewById(1111);
        focalLengthText.setOnClickListener(new com.lm28.scienceinteractiveformulasad.FocalLengthClickFocalLength(this));
        imageDistanceText.setOnClickListener(new com.lm28.scienceinteractiveformulasad.FocalLengthClickImageDistance(this));
        objectDistanceText.setOnClickListener(new com.lm28.scienceinteractiveformulasad.FocalLengthClickObjectDistance(this));

        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * Returns true only when exactly two of the three value texts are non-empty. For example, Do
     * and Di filled with f blank gives 2 and true; all three filled gives false. Only text length
     * is tested.
     */
    public boolean exactlyOneEmpty()
    {
        int numberOfFilled = 0;
        for(int index = 0 ; index < 3 ; index++)
            if(variables.get(index).valueText.getText().toString().length()!=0)
                numberOfFilled++;
        if(numberOfFilled == 2)
            return true;
        return false;
    }
    /**
     * With exactly one text empty, exactly one of the three branches below runs. A failed guard
     * shows the check-error toast instead of calling setVariable.
     */
    public void solve()
    {
        // All three values are read up front, but each branch uses only the two filled ones.
        double focalLengthValue = focalLength.getVariable(),
                objectDistanceValue = objectDistance.getVariable(),
                imageDistanceValue = imageDistance.getVariable();
        // If not exactly two fields are filled, only the "leave one empty" toast appears.
        if(exactlyOneEmpty() == true)
        {
            // Worked example with Do = 3 and Di = 6: f = 1/(1/3 + 1/6) = 1/0.5 = 2. From f = 2 and
            // Di = 6, Do = 1/(0.5 - 1/6) = 3, and this branch also requires that result to be
            // positive. From f = 2 and Do = 3, Di = 1/(0.5 - 1/3) = 6. Di has no sign check, so f
            // = 2 with Do = 1 gives Di = 1/(0.5 - 1) = -2, which the legend describes as a virtual
            // image. The f branch needs Do > 0 and Di ≠ 0; the Di branch needs Do > 0 and f ≠ 0.
            if(focalLength.valueText.getText().toString().length()==0)
                if(objectDistanceValue > 0 && imageDistanceValue != 0)
                    focalLength.setVariable(1/((1/objectDistanceValue)+(1/imageDistanceValue)));
                else
                    showCheckError();
            //set fL
            if(objectDistance.valueText.getText().toString().length()==0)
                if(focalLengthValue != 0 && imageDistanceValue != 0 && (1/((1/focalLengthValue)-(1/imageDistanceValue))) > 0)
                    objectDistance.setVariable(1/((1/focalLengthValue)-(1/imageDistanceValue)));
                else
                    showCheckError();
            //set OD
            if(imageDistance.valueText.getText().toString().length()==0)
                if(objectDistanceValue > 0 && focalLengthValue != 0)
                    imageDistance.setVariable(1/((1/focalLengthValue)-(1/objectDistanceValue)));
                else
                    showCheckError();
            //set ID
        }
        else
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
    }
    /**
     * Clears all three columns; the listeners and the variables list are kept.
     */
    public void resetVariables()
    {
        focalLength.clearValue();
        objectDistance.clearValue();
        imageDistance.clearValue();
    }
    public void showCheckError()
    {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Rethrows a failed cast of the host with the host's name in the message, so the crash points
     * at the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            valueReceiver = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }

    }

    /**
     * Runs before onCreateView, which both adds these columns to the layout and looks up their
     * ids.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        focalLength = new ColonePhy(getActivity());
        focalLength.valueText.setId(11);
        imageDistance = new ColonePhy(getActivity());
        imageDistance.valueText.setId(111);
        objectDistance = new ColonePhy(getActivity());
        objectDistance.valueText.setId(1111);

    }

    /* The next code locks the orientation into landscape and builds the title,
     * instructions, formula variables, buttons and legend
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Applies to the whole host activity, not only this fragment.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructions = new TextView(getActivity());
        instructions.setText("Touch the variables to change their values(scroll for small screens).");
        instructions.setTextSize(15);

        title.setTextSize(20);
        title.setText("FOCAL LENGTH");
        title.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);

        LinearLayout instructionsLayout = new LinearLayout(getActivity());
        instructionsLayout.setMinimumWidth(minWidth);
        instructionsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionsLayout.addView(instructions);

        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());

        reset.setText("Reset");
        solve.setText("Solve");


        LinearLayout buttonsLayout = new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(reset);
        buttonsLayout.addView(solve);

        LinearLayout legendLayout = new LinearLayout(getActivity());
        HorizontalScrollView hLegend = new HorizontalScrollView(getActivity());
        hLegend.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hLegend.addView(legendLayout);
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        legendText = new TextView(getActivity());
        legendText.setBackgroundColor(Color.rgb(255, 210, 179));

        // A fixed 1200-pixel legend inside a HorizontalScrollView scrolls sideways on narrow
        // screens instead of wrapping.
        legendText.setMinimumWidth(1200);
        legendText.setMaxWidth(1200);
        legendLayout.addView(legendText);

        reset.setOnClickListener(new FocalLengthClickReset(this));
        solve.setOnClickListener(new FocalLengthClickSolve(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(getActivity());
        horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout valuesLayout = new LinearLayout(getActivity());
        horizontalScrollView.addView(valuesLayout);
        valuesLayout.setGravity(Gravity.CENTER_HORIZONTAL);


        // Together with the "=1/" and "+1/" labels below, this makes the row read 1/f =1/Do +1/Di,
        // with each label placed just before its column.
        firstReciprocal = new OperationPhy(getActivity());
        firstReciprocal.setName("1/");
        valuesLayout.addView(firstReciprocal);

        // The order of these add calls sets the indexes counted by exactlyOneEmpty.
        variables.add(focalLength);
        focalLength.setName("f");
        focalLength.setUnite("m");
        valuesLayout.addView(focalLength);
        focalLength.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsReciprocal = new OperationPhy(getActivity());
        equalsReciprocal.setName("=1/");
        valuesLayout.addView(equalsReciprocal);

        variables.add(objectDistance);
        objectDistance.setName("Do");
        objectDistance.setUnite("m");
        valuesLayout.addView(objectDistance);
        objectDistance.setColoneBackgroundColor(Color.rgb(255,255,151));

        plusReciprocal = new OperationPhy(getActivity());
        plusReciprocal.setName("+1/");
        valuesLayout.addView(plusReciprocal);

        variables.add(imageDistance);
        imageDistance.setName("Di");
        imageDistance.setUnite("m");
        valuesLayout.addView(imageDistance);

        imageDistance.setColoneBackgroundColor(Color.rgb(144,238,144));

        legendText.setTextSize(18);
        legendText.setText("f:Focal length  Do:Object distance  Di:Image distance (if it is negative the image is virtual)");

        contentLayout.addView(titleLayout);
        contentLayout.addView(instructionsLayout);
        contentLayout.addView(horizontalScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(hLegend);

        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        LinearLayout layout1 = (LinearLayout)inflater2.inflate(R.layout.admob_layout, null);

        layout1.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(layout1);

        // Look up the AdView as a resource and load a request.
        adView = (AdView) layout1.findViewById(R.id.adView);
        // Marks the emulator and one named device as test devices so they get test ads.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)   // To get test ads on the emulator.
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);

        // The content must be in the scroll view before bindClickListeners searches it by id.
        scrollView.addView(contentLayout);

        bindClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy() {
        // Releases the AdView before the fragment is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the AdView before the fragment pauses; onResume below resumes it after
        // super.onResume.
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
