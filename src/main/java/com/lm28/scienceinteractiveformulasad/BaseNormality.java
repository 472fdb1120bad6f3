/*
 * Fragment that lets the user solve Nb = Mb * nb for whichever one of three values is left blank.
 * onCreate makes the three ColonePhy columns and gives their valueFields the ids 11, 111 and 1111.
 * onCreateView lays the columns out with "=" and "*" between them, adds them to variableList in
 * Nb, Mb, nb order, wraps the page in rootScroll and then calls bindListeners, which finds the
 * fields by those ids. The Reset and Solve buttons hand this fragment to their listeners, which
 * can call resetVariables and solve. The ad view is loaded in onCreateView and then paused,
 * resumed and destroyed along with the fragment.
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

/**
 * The host activity must implement ValueReceiver; onAttach throws otherwise.
 */
public class BaseNormality extends Fragment
{

    /**
     * Wide text view holding the meaning of each symbol; filled in onCreateView and placed inside
     * a horizontal scroller.
     */
    TextView descriptionView;
    /**
     * Set only in onCreateView, so the lifecycle methods below check it for null before using it.
     */
    private AdView adView;

    //region Fields
    private int topMargin = 0;
    /**
     * Left and top margins applied to contentParams; both are zero, so those params add no offset.
     */
    private int leftMargin = 0;

    private LinearLayout.LayoutParams contentParams;

    private LinearLayout contentLayout;

    /**
     * The three editable columns for Nb, Mb and nb; created in onCreate so they already exist when
     * onCreateView adds them to the layout.
     */
    ColonePhy baseVariable, molarityVariable, hydroxideVariable;

    private OperationPhy equalsOperator, multiplyOperator;

    /**
     * Raw list read by index in hasOneEmptyVariable; onCreateView appends the three variables in
     * Nb, Mb, nb order, so indices 0 to 2 are those columns.
     */
    private LinkedList variableList = new LinkedList();

    ScrollView rootScroll;

    private FragmentActivity hostActivity;

    /**
     * Host activity cast to ValueReceiver in onAttach.
     */
    ValueReceiver callbacks;

    //region min widths and heights
    int minWidth=400;
    /**
     * Minimum pixel sizes for the title, hint and button rows and for contentLayout.
     */
    int minHeight=800;
    //endregion

    //endregion

    void bindListeners(ViewGroup contentLayout)
    {

        // Looks the fields up by the ids set in onCreate, so the two places must stay in step;
        // otherwise findViewById returns null and the setOnClickListener calls below throw. The
        // search starts at the given view, so the fields must already be inside it.
        TextView baseTextView = (TextView) contentLayout.findViewById(11);
        TextView molTextView = (TextView) contentLayout.findViewById(111);
        TextView hydroxideTextView = (TextView) contentLayout.findViewById(1111);


        baseTextView.setOnClickListener(
                new BaseVariableClickListener(this));
        molTextView.setOnClickListener(
                new MolarityClickListener(this));

        hydroxideTextView.setOnClickListener(
                new HydroxideClickListener(this));

        // Sizes the passed view itself (rootScroll, from onCreateView) to full width and content
        // height; this parameter hides the contentLayout field, which is not touched here.
        contentLayout.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }
    /**
     * True only when exactly two of the three fields have text; with none, one or three filled it
     * returns false. Whitespace counts as text, because the length is not trimmed.
     */
    public boolean hasOneEmptyVariable()
    {
        boolean hasOne = false;

        int nbCompletedVars = 0;

        // The fixed bound of 3 reads the first three entries of variableList, so onCreateView must
        // have run first, or get throws.
        for (int i = 0; i < 3; i++)
        {
            if (((ColonePhy) variableList.get(i)).valueField.getText().toString().length() != 0)
            {
                nbCompletedVars++;
            }
        }

        if (nbCompletedVars == 2)
        {
            hasOne = true;
        }

        return hasOne;
    }
    /**
     * Rearranges Nb = Mb * nb for the one blank field. Example: Mb 2 and nb 3 give Nb 6; Nb 6 and
     * nb 3 give Mb 2; Nb 6 and Mb 2 give nb 3.
     */
    public void solve()
    {

        // All three values are read before any is written, so every branch below works from the
        // user's inputs rather than from a value set in an earlier branch.
        double baseVariableValue = baseVariable.getVariable();

        double molarityValue = molarityVariable.getVariable();

        double hydroxidevalue = hydroxideVariable.getVariable();

        // With exactly two fields filled, only one of the three blank checks below matches, so at
        // most one value is set or one error is shown.
        if (hasOneEmptyVariable())
        {

            if (baseVariable.valueField.getText().toString().length() == 0)
            {

                // Known values must be strictly positive here and in the branches below. In the
                // two dividing branches this also keeps the divisor from being zero.
                if ((molarityValue > 0) && (hydroxidevalue > 0))
                {
                    baseVariable.setVariable(molarityValue * hydroxidevalue);
                }
                else
                {
                    showCheckError();
                }
            }

            if (molarityVariable.valueField.getText().toString().length() == 0)
            {

                if ((baseVariableValue > 0) && (hydroxidevalue > 0))
                {
                    molarityVariable.setVariable(baseVariableValue / hydroxidevalue);
                }
                else
                {
                    showCheckError();
                }
            }

            if (hydroxideVariable.valueField.getText().toString().length() == 0)
            {

                if ((baseVariableValue > 0) && (molarityValue > 0))
                {
                    hydroxideVariable.setVariable(baseVariableValue / molarityValue);
                }
                else
                {
                    showCheckError();
                }
            }
        }
        else
        {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Leaves every field blank; solve then shows the "leave one empty" toast until two fields are
     * filled again.
     */
    public void resetVariables()
    {
        baseVariable.clearValue();
        molarityVariable.clearValue();
        hydroxideVariable.clearValue();
    }
    public void showCheckError()
    {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT)
                .show();
    }

    /**
     * Throws ClassCastException, with the host's toString in the message, when the host activity
     * does not implement ValueReceiver.
     */
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            callbacks = (ValueReceiver) getActivity();
        }
        catch (ClassCastException e)
        {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Columns are built here, before any view exists, so that after onCreateView adds them
        // bindListeners can find them by these ids.
        baseVariable = new ColonePhy(getActivity());
        baseVariable.valueField.setId(11);
        molarityVariable = new ColonePhy(getActivity());
        molarityVariable.valueField.setId(111);
        hydroxideVariable = new ColonePhy(getActivity());
        hydroxideVariable.valueField.setId(1111);

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Vertical root scroller; it is the view returned at the end.
        rootScroll=new ScrollView(getActivity());

            hostActivity = super.getActivity();
            // Forces landscape on the host activity each time the view is built.
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

            contentParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            contentParams.setMargins(leftMargin, topMargin, 0, 0);

            TextView topTitle = new TextView(getActivity());

            topTitle.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView hintTextView = new TextView(getActivity());
            hintTextView.setText(
                    "Touch the variables to change their values(scroll for small screens).");
            hintTextView.setTextSize(15);

            topTitle.setTextSize(20);
            topTitle.setText("BASE NORMALITY");
            topTitle.setClickable(false);



            LinearLayout topTitleLayout = new LinearLayout(getActivity());
            topTitleLayout.setOrientation(LinearLayout.HORIZONTAL);
            topTitleLayout.setMinimumWidth(minWidth);
            topTitleLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            topTitleLayout.addView(topTitle);

            LinearLayout toolTipLayout=new LinearLayout(getActivity());
            toolTipLayout.setMinimumWidth(minWidth);
            toolTipLayout.setGravity(Gravity.CENTER_HORIZONTAL);

            toolTipLayout.addView(hintTextView);


            Button resetButton = new Button(getActivity());
            Button solveButton = new Button(getActivity());
            resetButton.setText("Reset");
            solveButton.setText("Solve");

            LinearLayout buttonsLayout = new LinearLayout(getActivity());
            buttonsLayout.setMinimumWidth(minWidth);
            buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
            buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            buttonsLayout.addView(resetButton);
            buttonsLayout.addView(solveButton);

            LinearLayout descriptionLayout = new LinearLayout(getActivity());
            HorizontalScrollView hScroll1 = new HorizontalScrollView(getActivity());
            hScroll1.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            hScroll1.addView(descriptionLayout);
            descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            descriptionView = new TextView(getActivity());
            descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
            // A fixed 1200-pixel width, wider than minWidth, keeps the text on one wide strip that
            // hScroll1 lets the user scroll sideways.
            descriptionView.setMinimumWidth(1200);
            descriptionView.setMaxWidth(1200);
            descriptionLayout.addView(descriptionView);

            resetButton.setOnClickListener(new ResetClickListener3(this));

            solveButton.setOnClickListener(new SolveClickListener3(this));

            contentLayout = new LinearLayout(getActivity());
            contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
            contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
            contentLayout.setOrientation(LinearLayout.VERTICAL);
            contentLayout.setMinimumWidth(minWidth);
            contentLayout.setMinimumHeight(minHeight);


            // A horizontal Scroll View that holds everything to display variables one next to the other
            HorizontalScrollView varScroll=new HorizontalScrollView(getActivity());
            varScroll.setLayoutParams(
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            LinearLayout varHolder=new LinearLayout(getActivity());

            varScroll.addView(varHolder);

            varHolder.setGravity(Gravity.CENTER_HORIZONTAL);

            // Only the three columns go into variableList; the = and * operators are added to
            // varHolder alone, so list indices 0 to 2 stay the columns.
            variableList.add(baseVariable);

            baseVariable.setName("Nb");
            baseVariable.setUnite("Normal/m\u00b3");

            varHolder.addView(baseVariable);

            baseVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
            equalsOperator = new OperationPhy(getActivity());
            equalsOperator.setName("=");
            varHolder.addView(equalsOperator);

            variableList.add(molarityVariable);
            molarityVariable.setName("Mb");
            molarityVariable.setUnite("mol/m\u00b3");

            varHolder.addView(molarityVariable);

            molarityVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
            multiplyOperator = new OperationPhy(getActivity());
            multiplyOperator.setName("*");
            varHolder.addView(multiplyOperator);

            variableList.add(hydroxideVariable);
            hydroxideVariable.setName("nb");
            hydroxideVariable.setUnite("no/units");

            varHolder.addView(hydroxideVariable);

            hydroxideVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
            descriptionView.setTextSize(18);
            descriptionView.setText("Nb:Equivalents of solute/m\u00b3 (or /liter if Mb is in mol/l)" + "  " +

                    "Mb:Base molarity" + "  " + "nb:number of hydroxide ions in the base");

            contentLayout.addView(topTitleLayout);
            contentLayout.addView(toolTipLayout);
            contentLayout.addView(varScroll);

            contentLayout.addView(buttonsLayout);
            contentLayout.addView(hScroll1);



        // Inflated with no parent and then added to contentLayout, so the root layout_ attributes
        // in the XML are not applied.
        LinearLayout admobInflaterLayout = (LinearLayout)
                ((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                        inflate(R.layout.admob_layout,null);

        admobInflaterLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        contentLayout.addView(admobInflaterLayout);


        // admob_layout must contain a view with this id, or loadAd below fails on a null adView.
        adView = (AdView) admobInflaterLayout.findViewById(R.id.adView);

        // Requests from the emulator and the listed device are sent as test requests.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();

        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // rootScroll must hold contentLayout before bindListeners runs, because the id lookup
        // searches rootScroll's children.
        rootScroll.addView(contentLayout);

        bindListeners(rootScroll);


        return rootScroll;
    }



    @Override
    public void onDestroy()
    {
        // adView is still null if onCreateView never ran.
        if (adView != null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause()
    {
        if (adView != null)
        {
            // Pauses the ad before the fragment's own pause; onResume resumes it after super,
            // mirroring the order.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if (adView != null)
        {
            adView.resume();
        }

    }
}
