/*
 * Presents pK = -log(K) as two editable cells around operator labels and fills in whichever one
 * the user left blank, using base-10 logarithms. onCreate creates both cells and fixes the ids of
 * their value text views. onCreateView builds a scrolling landscape layout, appends the cells to
 * the cells list and then calls attachListeners to wire a click handler to each id. The Solve and
 * Reset buttons delegate to listener objects holding this fragment, and an ad banner under the
 * content follows the fragment's pause, resume and destroy calls.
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

public class LogarithmicDissociationConstantPk extends Fragment
{
    //Java containers
    private LinkedList cells=new LinkedList();

    //Intended for results display
    TextView formulaText;
    ScrollView scrollView;

    //Layout params
    private LinearLayout.LayoutParams layoutParams;
    private int topMargin=0;
    private int leftMargin=0;

    //Cells
    ColonePhy pKCell;
    private OperationPhy equalsSign;
    ColonePhy kCell;
    private OperationPhy closeParenSign;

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


    //Manage click
    void attachListeners(ViewGroup viewRoot)
    {
        // Id 11 was given to the pK cell's value text and 111 to the K cell's in onCreate. The
        // lookup succeeds only after the cells are inside viewRoot.
        TextView t1=(TextView) viewRoot.findViewById(11);
        TextView t2=(TextView) viewRoot.findViewById(111);

        t1.setOnClickListener(new LogarithmicDissociationClickListener1(this));

        t2.setOnClickListener(new LogarithmicDissociationClickListener2(this));

        viewRoot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    //Utility functions
    public boolean hasOneEmptyCell()
    {
        int filledCount=0;

        // A cell counts as filled when its text has any characters at all.
        for(int i=0;i<2;i++)
        {
            if(((ColonePhy)cells.get(i)).valueText.getText().toString().length()!=0)
            {
                filledCount++;
            }
        }

        // With two cells, exactly one filled means exactly one empty. Both blank or both filled
        // makes solve show the leave-one-empty toast.
        return filledCount==1;
    }

    //-log(k)=pk
    public void solve()
    {
        // Both values are read before deciding which cell is blank; the blank cell's value is not
        // used in its own branch.
        double aPk=this.pKCell.getVariable();
        double aK=this.kCell.getVariable();

        if(hasOneEmptyCell())
        {
            if(pKCell.valueText.getText().toString().length()==0)
            {
                // log10 is only defined for K > 0, so a zero or negative K shows the error toast.
                // Example: K = 0.00001 gives pK = -(-5) = 5.
                if(aK>0)
                {
                    pKCell.setVariable(-Math.log10(aK));
                }
                else
                {
                    showCheckError();
                    //if k<=0
                }
            }


            if(kCell.valueText.getText().toString().length()==0)
            {
                // Inverse of the log: K = 10^(-pK). Example: pK = 4.75 gives K ≈ 0.0000178. Only
                // pK above zero is accepted, so a pK of zero or below, which would give K of 1 or
                // more, shows the error toast instead.
                if(aPk>0)
                {
                    kCell.setVariable(Math.pow(10,-aPk));
                }
                else
                {
                    showCheckError();
                }
            }

        }
        else
        {
            // Reached when both cells are blank or both are filled.
            Toast.makeText(getActivity(), "Please leave one empty variable!" , Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Leaves both cells blank, so solve rejects the next press until exactly one is refilled.
     */
    public void reset()
    {
        pKCell.clearValue();
        kCell.clearValue();
    }

    public void showCheckError()
    {
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }


    //Life Cycle
    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        try
        {
            // super.onAttach has run, so getActivity returns the host. A host that does not
            // implement ValueReceiver fails the cast, and the exception is rethrown naming that
            // activity.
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

        // The cells are built before any view exists, so the ids used by attachListeners are in
        // place once onCreateView adds the cells.
        pKCell=new ColonePhy(getActivity());
        pKCell.valueText.setId(11);
        kCell=new ColonePhy(getActivity());
        kCell.valueText.setId(111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState)
    {
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();

        // Forces the host activity into landscape whenever this view is built.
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
        topic.setText("LOGARITHMIC DISSOCIATION CONSTANT pK");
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
        // The legend scrolls sideways because formulaText has equal minimum and maximum widths of
        // 1200 pixels, which can be wider than the screen.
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
        resetPressed.setOnClickListener(new LogarithmicDissociationClickListener3(this));
        solvePressed.setOnClickListener(new LogarithmicDissociationClickListener4(this));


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
        this.cells.add(pKCell);
        pKCell.setName("pK");
        pKCell.setUnite("no/units");
        hLayout.addView(pKCell);
        pKCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsSign=new OperationPhy(getActivity());
        // The labels spell out "=-log(" and ")" around K for display only. solve never reads them,
        // and it computes the log they show in base 10.
        equalsSign.setName("=-log(");
        hLayout.addView(equalsSign);

        this.cells.add(kCell);
        kCell.setName("K");
        kCell.setUnite("no/units");
        hLayout.addView(kCell);
        kCell.setColoneBackgroundColor(Color.rgb(255,255,151));


        closeParenSign=new OperationPhy(getActivity());
        closeParenSign.setName(")");
        hLayout.addView(closeParenSign);

        formulaText.setTextSize(18);
        formulaText.setText("pK:Logarithmic dissociation constant  K:Dissociation constant");



        contentLayout.addView(topLayout);
        contentLayout.addView(infoLayout);
        contentLayout.addView(hScrollView);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(scrollDisplay);



        //AdView and AdMobLayout
        LayoutInflater li=(LayoutInflater) getActivity().getSystemService("layout_inflater");
        // Inflated without a parent, attached below the legend, then searched for the AdView by
        // R.id.adView.
        LinearLayout adLayout=(LinearLayout)li.inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);

        adView=(AdView) adLayout.findViewById(R.id.adView);


        // Marks ad requests from emulators, and from the given device id string, as test requests.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .                      // All emulators
                addTestDevice("TEST_DEVICE_ID")     //You can have multiple device here.
                .build();
        adView.loadAd(adRequest);



        // Attaching contentLayout to scrollView first lets attachListeners find the cell ids from
        // scrollView downward.
        scrollView.addView(contentLayout);
        attachListeners(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy()
    {
        // adView is only set in onCreateView, so this check covers the case where no view was ever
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
            // The banner is paused before the superclass pause, and onResume resumes it only after
            // super.onResume.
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
