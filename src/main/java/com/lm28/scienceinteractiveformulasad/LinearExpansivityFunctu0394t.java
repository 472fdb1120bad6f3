/*
 * Lays out the linear expansion formula Δl = α·l·ΔT as four editable cells separated by operator
 * labels, and solves for whichever single cell the user left empty. onCreate builds the cells and
 * fixes the ids of their value text views. onCreateView places the cells in a scrolling landscape
 * layout, records them in the cells list and calls attachListeners, which finds those ids and
 * hooks up a click handler per cell. The Solve and Reset buttons use separate listener objects
 * built with this fragment, and an ad banner below the content is paused, resumed and destroyed
 * with the fragment.
 */
package com.lm28.scienceinteractiveformulasad;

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

public class LinearExpansivityFunctu0394t extends Fragment
{
    //Java Containers
    private LinkedList cells=new LinkedList();

    //Intended for results display
    TextView formulaText;
    ScrollView scrollView;

    //Layout Params
    private LinearLayout.LayoutParams layoutParams;
    private int topMargin=0;
    private int leftMargin=0;

    //Cells
    ColonePhy deltaLCell;
    private OperationPhy equalsSign;
    ColonePhy alphaCell;
    private OperationPhy multiplySign1;
    ColonePhy lengthCell;
    private OperationPhy multiplySign2;
    ColonePhy deltaTCell;

    //Widget sizes
    int minWidth=400;
    int minHeight=800;

    //Layouts
    private LinearLayout contentLayout;

    //Some communication variables
    ValueReceiver listener;
    private FragmentActivity activity;


    //AdMob
    private AdView adView;



    //This function manage click
    void attachListeners(ViewGroup viewRoot)
    {
        // The ids were assigned in onCreate: 11 is Δl, 111 is ΔT, 1111 is l and 11111 is α, so t2
        // belongs to ΔT, not to the second cell shown. findViewById only finds them once the cells
        // are inside viewRoot, which is why this runs at the end of onCreateView.
        TextView t1=(TextView) viewRoot.findViewById(11);
        TextView t2=(TextView) viewRoot.findViewById(111);
        TextView t3=(TextView) viewRoot.findViewById(1111);
        TextView t4=(TextView) viewRoot.findViewById(11111);

        t1.setOnClickListener(new LinearExpansivityClickListener1(this));

        t2.setOnClickListener(new LinearExpansivityClickListener2(this));

        t3.setOnClickListener(new LinearExpansivityClickListener3(this));

        t4.setOnClickListener(new LinearExpansivityClickListener4(this));

        viewRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    //Utility functions
    public boolean hasOneEmptyCell()
    {
        int filledCount=0;

        // Counts the cells whose text is non-empty; a cell holding only spaces still counts as
        // filled.
        for(int i=0;i<4;i++)
        {
            if(((ColonePhy)cells.get(i)).valueText.getText().toString().length()!=0)
            {
                filledCount++;
            }
        }

        // True only when exactly three of the four are filled, so solve rejects both zero empty
        // cells and two or more.
        return filledCount==3;
    }

    //Dela l=Delta T*alpha*l
    public void solve()
    {
        // All four values are read up front, including the empty one, whose value is never used by
        // the branch that fills it.
        double aDeltaL=this.deltaLCell.getVariable();
        double aAlpha=this.alphaCell.getVariable();
        double aLength=this.lengthCell.getVariable();
        double aDeltaT=this.deltaTCell.getVariable();

        if(hasOneEmptyCell())
        {
            if(deltaLCell.valueText.getText().toString().length()==0)
            {
                // Every input must be strictly positive; a zero or negative factor shows the error
                // toast instead. Example: α = 0.000012, l = 2 and ΔT = 50 give Δl = 0.000012·2·50
                // = 0.0012.
                if(aAlpha>0 && aLength>0 && aDeltaT>0)
                {
                    deltaLCell.setVariable(aAlpha*aLength*aDeltaT);
                }
                else
                {
                    showCheckError();
                }
            }


            if(alphaCell.valueText.getText().toString().length()==0)
            {
                // Rearranged as α = Δl/(l·ΔT); with Δl = 0.0012, l = 2 and ΔT = 50 this gives
                // 0.0012/100 = 0.000012. Requiring l and ΔT above zero also keeps the divisor
                // nonzero.
                if(aLength>0  && aDeltaL>0 && aDeltaT>0)
                {
                    alphaCell.setVariable(aDeltaL/(aLength*aDeltaT));
                }
                else
                {
                    showCheckError();
                }
            }


            if(lengthCell.valueText.getText().toString().length()==0)
            {
                // Rearranged as l = Δl/(ΔT·α); with the same numbers, 0.0012/(50·0.000012) = 2.
                if(aAlpha>0  && aDeltaL>0 && aDeltaT>0)
                {
                    lengthCell.setVariable(aDeltaL/(aDeltaT*aAlpha));
                }
                else
                {
                    showCheckError();
                }
            }


            if(deltaTCell.valueText.getText().toString().length()==0)
            {
                // Rearranged as ΔT = Δl/(α·l); 0.0012/(0.000012·2) = 50.
                if(aAlpha>0  && aLength>0  && aDeltaL>0)
                {
                    deltaTCell.setVariable(aDeltaL/(aAlpha*aLength));
                }
                else
                {
                    showCheckError();
                }
            }

        }
        else
        {
            // Reached when the count is not exactly three, which covers a fully filled form as
            // well as one with two or more blanks.
            Toast.makeText(getActivity(), "Please leave one empty variable!" , Toast.LENGTH_SHORT).show();
        }
    }

    public void reset()
    {
        deltaLCell.clearValue();
        alphaCell.clearValue();
        lengthCell.clearValue();
        deltaTCell.clearValue();
    }

    public void showCheckError()
    {
        Toast.makeText(getActivity(), "Please check the variables!" , Toast.LENGTH_SHORT).show();
    }


    //Life cycle
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // getActivity already returns the attached host here because super.onAttach ran first.
            // The cast fails if that activity does not implement ValueReceiver, and the exception
            // is rethrown naming the activity.
            listener=(ValueReceiver)getActivity();
        }
        catch(ClassCastException ex)
        {
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The cells are created here, before any view exists, so the ids that attachListeners
        // looks up are already set when onCreateView places the cells.
        deltaLCell=new ColonePhy(getActivity());
        deltaLCell.valueText.setId(11);
        deltaTCell=new ColonePhy(getActivity());
        deltaTCell.valueText.setId(111);

        lengthCell=new ColonePhy(getActivity());
        lengthCell.valueText.setId(1111);
        alphaCell=new ColonePhy(getActivity());
        alphaCell.valueText.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();

        // Forces the host activity into landscape each time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin,topMargin,0,0);

        //Widgets
        TextView topic=new TextView(getActivity());
        topic.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructions=new TextView(getActivity());
        instructions.setText("Touch the variables to change their values(scroll for small screens).");
        instructions.setTextSize(15);

        topic.setTextSize(20);
        topic.setText("LINEAR EXPANSIVITY Funct(\u0394T)");
        topic.setClickable(false);

        //This is for the topic
        LinearLayout topLayout=new LinearLayout(getActivity());
        topLayout.setOrientation(LinearLayout.HORIZONTAL);
        topLayout.setMinimumWidth(minWidth);
        topLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        topLayout.addView(topic);

        LinearLayout infoLayout=new LinearLayout(getActivity());
        infoLayout.setMinimumWidth(minWidth);
        infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        infoLayout.addView(instructions);

        Button resetPressed=new Button(getActivity());
        Button solvePressed=new Button(getActivity());
        resetPressed.setText("Reset");
        solvePressed.setText("Solve");

        LinearLayout buttonsLayout=new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(resetPressed);
        buttonsLayout.addView(solvePressed);


        LinearLayout centerBlock=new LinearLayout(getActivity());
        // The legend sits in its own horizontal scroll view because formulaText is pinned to
        // exactly 1200 pixels wide by equal minimum and maximum widths, which can be wider than
        // the screen.
        HorizontalScrollView scrollDisplay=new HorizontalScrollView(getActivity());
        scrollDisplay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        scrollDisplay.addView(centerBlock);
        centerBlock.setGravity(Gravity.CENTER_HORIZONTAL);

        formulaText=new TextView(getActivity());
        formulaText.setBackgroundColor(Color.rgb(255,210,179));
        formulaText.setMinimumWidth(1200);
        formulaText.setMaxWidth(1200);
        centerBlock.addView(formulaText);

        //Handle click
        resetPressed.setOnClickListener(new LinearExpansivityClickListener5(this));
        solvePressed.setOnClickListener(new LinearExpansivityClickListener6(this));


        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);


        HorizontalScrollView hScrollView=new HorizontalScrollView(getActivity());
        hScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout hLayout=new LinearLayout(getActivity());
        hScrollView.addView(hLayout);
        hLayout.setGravity(Gravity.CENTER_HORIZONTAL);


        //Add cells
        this.cells.add(deltaLCell);
        deltaLCell.setName("\u0394l");
        deltaLCell.setUnite("m");
        hLayout.addView(deltaLCell);
        deltaLCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        // Operator labels are for display only; they are not added to cells and solve never reads
        // them.
        equalsSign=new OperationPhy(getActivity());
        equalsSign.setName("=");
        hLayout.addView(equalsSign);

        this.cells.add(alphaCell);
        alphaCell.setName("\u03b1");
        alphaCell.setUnite("1/K");
        hLayout.addView(alphaCell);
        alphaCell.setColoneBackgroundColor(Color.rgb(255,255,151));

        multiplySign1=new OperationPhy(getActivity());
        multiplySign1.setName("*");
        hLayout.addView(multiplySign1);


        this.cells.add(lengthCell);
        lengthCell.setName("l");
        lengthCell.setUnite("m");
        hLayout.addView(lengthCell);
        lengthCell.setColoneBackgroundColor(Color.rgb(144,238,144));

        multiplySign2=new OperationPhy(getActivity());
        multiplySign2.setName("*");
        hLayout.addView(multiplySign2);

        this.cells.add(deltaTCell);
        deltaTCell.setName("\u0394T");
        deltaTCell.setUnite("K");
        hLayout.addView(deltaTCell);
        deltaTCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        formulaText.setTextSize(18);
        formulaText.setText("\u0394l:Variation in length  \u03b1:LINEAR EXPANSIVITY  l:Length  \u0394T:Variation in temperature");



        contentLayout.addView(topLayout);
        contentLayout.addView(infoLayout);
        contentLayout.addView(hScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(scrollDisplay);



        //AdView and AdMobLayout
        LayoutInflater li=(LayoutInflater) getActivity().getSystemService("layout_inflater");
        // Inflated without a parent and then added under the legend; the AdView is looked up
        // inside this layout by R.id.adView.
        LinearLayout adLayout=(LinearLayout)li.inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);

        adView=(AdView) adLayout.findViewById(R.id.adView);


        // Marks ad requests from emulators, and from the device id string passed to the second
        // addTestDevice call, as test requests.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .                      // All emulators
                addTestDevice("TEST_DEVICE_ID")     //You can have multiple device here.
                .build();
        adView.loadAd(adRequest);



        // contentLayout must be inside scrollView before attachListeners runs, since the cell ids
        // are searched from scrollView downward.
        scrollView.addView(contentLayout);
        attachListeners(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy()
    {
        // adView is only assigned in onCreateView, so it can still be null if the view was never
        // created.
        if(adView!=null)
        {
            adView.destroy();
        }

        super.onDestroy();

    }

    @Override
    public void onPause()
    {
        if(adView!=null)
        {
            // The banner is paused before the superclass call and resumed only after it,
            // bracketing the fragment's active period.
            adView.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        if(adView!=null)
        {
            adView.resume();
        }
    }
}
