/*
 * Presents the work relation δW = P·dV as three editable columns and fills in whichever one is
 * left empty. onCreate creates the three ColonePhy columns and gives their value views the ids 11,
 * 111 and 1111. onCreateView adds them to variableFields and to one row in work, pressure, volume
 * order, with the = and * signs between them, and builds the Reset and Solve buttons, a
 * description strip and an ad. Its last step wires the value views by those ids. solve and
 * resetVariables act on the same three column fields, and the lifecycle overrides forward pause,
 * resume and destroy to the ad view.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;

import java.util.LinkedList;

public class WorkPerformedSimpleCompressibleSystem extends Fragment {

    ScrollView scrollView;
    TextView descriptionView;
    private AdView adView;
    private FragmentActivity hostActivity;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;
    ValueReceiver listener;
    private int topMargin=0;
    private int leftMargin=0;
    /**
     * Holds the three columns in work, pressure, volume order once onCreateView has run;
     * hasExactlyTwoValues reads indices 0 to 2, so it depends on that order and on the list being
     * filled.
     */
    private LinkedList variableFields=new LinkedList();
    /**
     * Minimum sizes in pixels for the header panels, the button panel and contentLayout.
     */
    int minWidth=400;
    int minHeight=800;
    /**
     * Created in onCreate, before any view exists, so that onCreateView can place them and the ids
     * set on them are ready for setupClickListeners.
     */
    ColonePhy workField;
    ColonePhy pressureField;
    ColonePhy volumeField;
    private OperationPhy equalsOperation;
    private OperationPhy multiplyOperation;

    /**
     * Looks the value views up by the ids set in onCreate, so it only works after those views are
     * inside myView's hierarchy. An id that is not found yields null, and the following
     * setOnClickListener then throws.
     */
    void setupClickListeners(ViewGroup myView)
    {
        TextView firstView=(TextView)myView.findViewById(11);
        TextView secondView=(TextView)myView.findViewById(111);
        TextView thirdView=(TextView)myView.findViewById(1111);

        firstView.setOnClickListener(new PerformedClickOne(this));
        secondView.setOnClickListener(new PerformedClickTwo(this));
        thirdView.setOnClickListener(new PerformedClickThree(this));

        // Stretches the passed root to full width while its height follows its content.
        myView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));

    }

    /**
     * Counts the columns among the first three whose text is non-empty. For example, work and
     * pressure typed with volume blank gives 2 and returns true; three filled or only one filled
     * returns false.
     */
    public boolean hasExactlyTwoValues()
    {
        int counter=0;
        for(int i=0;i<3;i++)
            if(((ColonePhy) this.variableFields.get(i)).valueView.getText().toString().length()!=0)
                counter++;
        if(counter==2)
            return true;
        else return false;
    }

    /**
     * Reads all three numbers first, then computes only the blank column from the other two.
     * Because hasExactlyTwoValues demands exactly two filled columns, at most one of the three
     * branches below runs. A failed guard shows showVariableError and writes nothing.
     */
    public void solve()
    {
        double work=workField.getVariable();
        double pressure=pressureField.getVariable();
        double dv=volumeField.getVariable();

        if(hasExactlyTwoValues())
        {
            //if work is to be changed
            if(workField.valueView.getText().toString().length()==0)
            {
                // Only pressure has to be positive, so a negative dV gives negative work. For
                // example, P = 200 Pa and dV = 0.5 m³ give δW = 200 × 0.5 = 100 J.
                if(pressure>0)
                    workField.setVariable(pressure*dv);
                else
                    showVariableError();

            }
            //if pressure is to be changed
            if(pressureField.valueView.getText().toString().length()==0)
            {
                // The product test rejects a zero dV, so there is no division by zero. It also
                // rejects work and dV of opposite sign, which would give a negative pressure. For
                // example, δW = 100 J and dV = 0.5 m³ give P = 200 Pa.
                if(work*dv>0)
                    pressureField.setVariable(work/dv);
                else
                    showVariableError();

            }
            //if dv is to be changed
            if(volumeField.valueView.getText().toString().length()==0)
            {
                // Pressure is the divisor and must be positive; work may be negative and then
                // gives a negative dV. For example, δW = 100 J and P = 200 Pa give dV = 0.5 m³.
                if(pressure>0)
                    volumeField.setVariable(work/pressure);
                else
                    showVariableError();

            }

        }
        else
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears all three columns; afterwards hasExactlyTwoValues returns false until two values are
     * typed again.
     */
    public void resetVariables()
    {
        workField.clearValue();
        pressureField.clearValue();
        volumeField.clearValue();
    }

    public void showVariableError()
    {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();

    }

    /**
     * The host activity must implement ValueReceiver; any other host makes the cast fail, and
     * attaching rethrows a ClassCastException with a message naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try
        {
            listener=(ValueReceiver) getActivity();
        }catch(ClassCastException exception)
        {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }

    }

    /**
     * These ids are the only link setupClickListeners has to the value views. They must differ
     * from each other and from other ids in the same hierarchy, because findViewById returns the
     * first match.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        workField=new ColonePhy(getActivity());
        workField.valueView.setId(11);

        pressureField=new ColonePhy(getActivity());
        pressureField.valueView.setId(111);

        volumeField=new ColonePhy(getActivity());
        volumeField.valueView.setId(1111);

    }



    /**
     * Builds the whole screen in code, stacked in contentLayout inside a vertical ScrollView:
     * title, hint, equation row, buttons, description and ad. Requesting landscape here can make a
     * device that is in portrait recreate the activity.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        scrollView=new ScrollView(getActivity());
        hostActivity=super.getActivity();

        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView block1=new TextView(getActivity());
        TextView block2=new TextView(getActivity());

        block2.setText("Touch the variables to change their values(scroll for small screens).");
        block2.setTextSize(15);
        block1.setTextSize(20);

        block1.setText("WORK PERFORMED (SIMPLE COMPRESSIBLE SYSTEM)");

        block1.setClickable(false);

        LinearLayout buttonsLayout=new LinearLayout(getActivity());
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        buttonsLayout.addView(block1);

        LinearLayout modesLayout=new LinearLayout(getActivity());
        modesLayout.setMinimumWidth(minWidth);
        modesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        modesLayout.addView(block2);

        Button button1=new Button(getActivity());
        Button button2=new Button(getActivity());

        button1.setText("Reset");
        button2.setText("Solve");


        LinearLayout myButtonsPanel=new LinearLayout(getActivity());
        myButtonsPanel.setMinimumWidth(minWidth);
        myButtonsPanel.setOrientation(LinearLayout.HORIZONTAL);
        myButtonsPanel.setGravity(Gravity.CENTER_HORIZONTAL);
        myButtonsPanel.addView(button1);
        myButtonsPanel.addView(button2);

        // The description is fixed at 1200 pixels wide, so it gets its own horizontal scroller for
        // narrower screens.
        LinearLayout scrollDescriptionLayout=new LinearLayout(getActivity());
        HorizontalScrollView horizontalScrollView11=new HorizontalScrollView(getActivity());
        horizontalScrollView11.setLayoutParams(
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontalScrollView11.addView(scrollDescriptionLayout);
        scrollDescriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        this.descriptionView=new TextView(getActivity());
        this.descriptionView.setBackgroundColor(Color.rgb(255, 210, 179));
        this.descriptionView.setMinimumWidth(1200);
        this.descriptionView.setMaxWidth(1200);
        scrollDescriptionLayout.addView(this.descriptionView);

        button1.setOnClickListener(new PerformedResetAction(this));
        button2.setOnClickListener(new PerformedStopAction(this));

        this.contentLayout=new LinearLayout(getActivity());
        this.contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        this.contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        this.contentLayout.setOrientation(LinearLayout.VERTICAL);
        this.contentLayout.setMinimumWidth(this.minWidth);
        this.contentLayout.setMinimumHeight(this.minHeight);

        // The equation row gets its own horizontal scroller because three columns and two signs
        // can be wider than the screen.
        HorizontalScrollView horizontalScrollView1=new HorizontalScrollView(getActivity());
        horizontalScrollView1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout1=new LinearLayout(getActivity());
        horizontalScrollView1.addView(linearLayout1);
        linearLayout1.setGravity(Gravity.CENTER_HORIZONTAL);

        this.variableFields.add(this.workField);
        this.workField.setName("δW");
        this.workField.setUnite("J");
        linearLayout1.addView(this.workField);
        this.workField.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        equalsOperation=new OperationPhy(getActivity());
        equalsOperation.setName("=");
        linearLayout1.addView(equalsOperation);

        this.variableFields.add(this.pressureField);
        this.pressureField.setName("P");
        this.pressureField.setUnite("Pascal");
        linearLayout1.addView(this.pressureField);
        this.pressureField.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        multiplyOperation=new OperationPhy(getActivity());
        multiplyOperation.setName("*");
        linearLayout1.addView(multiplyOperation);

        this.variableFields.add(this.volumeField);
        this.volumeField.setName("dV");
        this.volumeField.setUnite("m\u00B3");
        linearLayout1.addView(this.volumeField);
        this.volumeField.setColoneBackgroundColor(Color.rgb(144,238,144));


        descriptionView.setTextSize(18);
        descriptionView.setText("δW:Small work performed by the system  P:Pressure  dV:Small change in the volume of the system");


        // The order of these addView calls is the top-to-bottom order on screen.
        this.contentLayout.addView(buttonsLayout);
        this.contentLayout.addView(modesLayout);
        this.contentLayout.addView(horizontalScrollView1);

        this.contentLayout.addView(myButtonsPanel);
        this.contentLayout.addView(horizontalScrollView11);


        LayoutInflater inflater2=(LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // admob_layout must contain an AdView with the id adView, or the cast or loadAd below
        // fails.
        LinearLayout v4 =(LinearLayout)inflater2.inflate(R.layout.admob_layout,null);
        this.contentLayout.addView(v4);

        this.adView=(AdView)v4.findViewById(R.id.adView);
        // The request lists the emulator and a fixed device id string as test devices.
        AdRequest adRequest=new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        scrollView.addView(this.contentLayout);

        // Called only after contentLayout is inside scrollView, so the id lookups can reach the
        // value views.
        setupClickListeners(scrollView);

        return scrollView;
    }
    @Override
    public void onDestroy()
    {
        // adView is only set in onCreateView, so these null checks cover lifecycle calls on a
        // fragment whose view was never built.
        if(this.adView!=null)
            this.adView.destroy();
        super.onDestroy();
    }
    @Override
    public void onPause()
    {
        if(this.adView!=null)
            this.adView.pause();
        super.onPause();
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // The ad resumes after super.onResume, mirroring onPause, where it pauses before
        // super.onPause.
        if(this.adView!=null)
            this.adView.resume();
    }
}
