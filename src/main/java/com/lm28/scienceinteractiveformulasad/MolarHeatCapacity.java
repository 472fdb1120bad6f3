/*
 * Solves the molar heat capacity relation c = ΔQ/(n·ΔT) for whichever one of its four input
 * columns the user leaves empty. onCreate builds the four ColonePhy columns and gives their value
 * views the numeric ids 11, 111, 1111 and 11111. onCreateView lays the columns out between
 * OperationPhy symbols and records them in inputList. Once the columns sit inside the scroll view,
 * bindClickListeners finds them again by those ids and attaches a listener to each. solve reads
 * all four values, insists that exactly three are filled and writes the missing one back with
 * setVariable, while the ad banner is loaded with the view and paused, resumed and destroyed along
 * with the fragment.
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

public class MolarHeatCapacity extends Fragment {

    private LinearLayout.LayoutParams marginParams;
    ButtonPressListener listener;
    private AdView adView;


    private  int topMargin=0;
    private  int leftMargin =0;
    private FragmentActivity activity;
    /**
     * Holds the columns in display order c, n, ΔQ, ΔT once onCreateView has run;
     * hasExactlyThreeFilled reads indexes 0 to 3, so calling it before that throws
     * IndexOutOfBoundsException.
     */
    private LinkedList inputList = new LinkedList();
    private LinearLayout contentLayout;
    ColonePhy capacityInput;
    ColonePhy molesInput;
    ColonePhy tempInput;
    ColonePhy heatInput;
    private OperationPhy equalsOperator,openOperator,closeOperator,multiplyOperator, divideOperator;
    TextView resultView;
    ScrollView scrollView;

    /**
     * Minimum width in pixels for the header, description, button and content layouts; minHeight
     * applies only to contentLayout.
     */
    int minWidth=400;
    int minHeight=800;

    // Looks up the value fields by the ids given in onCreate.
    void bindClickListeners(ViewGroup v) {
        // Ids 11, 111, 1111 and 11111 are the c, n, ΔQ and ΔT value views from onCreate, so part1
        // to part4 follow that order. findViewById only reaches them once contentLayout is inside
        // v. A missing id yields null, and setOnClickListener then throws NullPointerException.
        TextView part1,part2,part3,part4;
        part1=(TextView) v.findViewById(11);
        part2=(TextView) v.findViewById(111);
        part3=(TextView) v.findViewById(1111);
        part4=(TextView) v.findViewById(11111);
        part1.setOnClickListener(new MolarHeatCapacityFirstClickListener(this));
        part2.setOnClickListener(new MolarHeatCapacitySecondClickListener(this));
        part3.setOnClickListener(new MolarHeatCapacityThirdClickListener(this));
        part4.setOnClickListener(new MolarHeatCapacityFourthClickListener(this));
        // The root scroll view fills its parent's width and wraps its height.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }



    public boolean hasExactlyThreeFilled()
    {
        // Only text length counts, so any non-empty entry is filled whether or not it is a number.
        // Example: c empty with n "2", ΔQ "100" and ΔT "5" gives filled 3 and true; all four empty
        // or all four filled gives false.
        int filled=0;
        for(int i=0;i<4;i++)
        {
            if(((ColonePhy)inputList.get(i)).valueView.getText().toString().length()!=0)
              filled++;
        }
        return (filled==3);
    }


    public void solve()
    {
        // All four values are read before the check, including the empty column's, but no branch
        // below uses a column's own value to compute that column.
        double cpStar,molesStar, deltaTStar,deltaQStar;
        cpStar=capacityInput.getVariable();
        molesStar=molesInput.getVariable();
        deltaQStar = heatInput.getVariable();
        deltaTStar =tempInput.getVariable();
        if(hasExactlyThreeFilled())
        {
            // Exactly one column is empty when these checks start. Here c = ΔQ/(ΔT·n), and ΔQ·ΔT >
            // 0 requires both to be non-zero with the same sign. So ΔQ 100, ΔT 5, n 2 gives 10,
            // and ΔQ -100, ΔT -5, n 2 also gives 10. A zero ΔT fails the test instead of dividing
            // by zero.
            if(capacityInput.valueView.getText().toString().length()==0)
            {
                if(deltaQStar*deltaTStar>0 && molesStar>0)
                    capacityInput.setVariable(deltaQStar/(deltaTStar*molesStar));
                else
                    showCheckError();
            }
            // n = ΔQ/(ΔT·c) under the same sign rule, with c required positive: ΔQ 100, ΔT 5, c 10
            // gives 2.
            if(molesInput.valueView.getText().toString().length()==0)
            {
                if(deltaQStar*deltaTStar>0 && cpStar>0)
                    molesInput.setVariable(deltaQStar/(deltaTStar*cpStar));
                else
                    showCheckError();
            }
            // ΔQ = ΔT·c·n, and only c and n must be positive, so ΔQ takes ΔT's sign: ΔT -5, c 10,
            // n 2 gives -100.
            if(heatInput.valueView.getText().toString().length()==0)
            {
                if(cpStar >0 && molesStar >0)
                    heatInput.setVariable(deltaTStar *cpStar * molesStar);
                else
                    showCheckError();
            }
            // ΔT = ΔQ/(c·n), again checking only c and n: ΔQ 100, c 10, n 2 gives 5, and a
            // negative ΔQ gives a negative ΔT.
            if(tempInput.valueView.getText().toString().length()==0)
            {
                if(cpStar >0 && molesStar >0)
                    tempInput.setVariable(deltaQStar/(cpStar * molesStar));
                else
                    showCheckError();
            }
        }
        else
        {
            // Reached when zero, one, two or all four columns hold text.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

        }
    }


    public void clearInputs()
    {
        capacityInput.clear();
        molesInput.clear();
        heatInput.clear();
        tempInput.clear();
    }


    public void showCheckError()
    {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach (Activity activity){

        super.onAttach(activity);
        try {
            // The host activity must implement ButtonPressListener; otherwise the cast fails and
            // is rethrown with the host's toString in the message.
            listener =(ButtonPressListener) getActivity();
        }catch (ClassCastException e){
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Columns are created before any view exists, once per fragment instance, and the ids set
        // here are the ones bindClickListeners looks up, so the two lists must stay in step.
        capacityInput=new ColonePhy(getActivity());
        capacityInput.valueView.setId(11);
        molesInput=new ColonePhy(getActivity());
        molesInput.valueView.setId(111);
        heatInput=new ColonePhy(getActivity());
        heatInput.valueView.setId(1111);
        tempInput=new ColonePhy(getActivity());
        tempInput.valueView.setId(11111);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {




        scrollView=new ScrollView(getActivity());

        this.activity=super.getActivity();
        // Forces the host activity into landscape every time this view is built.
        this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        marginParams = new LinearLayout.LayoutParams( LinearLayout.LayoutParams.WRAP_CONTENT,  LinearLayout.LayoutParams.WRAP_CONTENT);

        marginParams.setMargins(leftMargin, topMargin, 0, 0);

        TextView heading=new TextView(getActivity());
        heading.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView description=new TextView(getActivity());
        description.setText("Touch the variables to change their values(scroll for small screens).");
        description.setTextSize(15);


        heading.setTextSize(20);
        heading.setText("MOLAR HEAT CAPACITY");
        heading.setClickable(false);

        LinearLayout headerLayout=new LinearLayout(getActivity());
        headerLayout.setOrientation(LinearLayout.HORIZONTAL);
        headerLayout.setMinimumWidth(minWidth);
        headerLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        headerLayout.addView(heading);

        LinearLayout descriptionLayout=new LinearLayout(getActivity());
        descriptionLayout.setMinimumWidth(minWidth);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionLayout.addView(description);

        Button reset=new Button(getActivity());
        Button solve=new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");

        LinearLayout buttonLayout=new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(reset);
        buttonLayout.addView(solve);

        LinearLayout resultArea=new LinearLayout(getActivity());
        HorizontalScrollView scroller=new HorizontalScrollView(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        scroller.setLayoutParams(params);
        scroller.addView(resultArea);
        resultArea.setGravity(Gravity.CENTER_HORIZONTAL);


        resultView =new TextView(getActivity());
        resultView.setBackgroundColor(Color.rgb(255, 210, 179));
        // Fixes the legend at 1200 pixels wide; the horizontal scroller around resultArea lets it
        // be scrolled on narrower screens.
        resultView.setMinimumWidth(1200);
        resultView.setMaxWidth(1200);
        resultArea.addView(resultView);


        // Both button listeners are handed this fragment instance.
        reset.setOnClickListener(new MolarHeatCapacityResetClickListener(this));
        solve.setOnClickListener(new MolarHeatCapacitySolveClickListener(this));



        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        HorizontalScrollView scrollView1=new HorizontalScrollView(getActivity());
        ViewGroup.LayoutParams params1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        scrollView1.setLayoutParams(params1);
        LinearLayout horizontalLay=new LinearLayout(getActivity());
        scrollView1.addView(horizontalLay);
        horizontalLay.setGravity(Gravity.CENTER_HORIZONTAL);

        // Each column is added to inputList in the same pass as to horizontalLay, so list order
        // matches screen order; the row reads c = (1/ n )*( ΔQ / ΔT ).
        inputList.add(capacityInput);
        capacityInput.setName("c");
        capacityInput.setUnite("J/(mol*K)");
        horizontalLay.addView(capacityInput);
        capacityInput.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator=new OperationPhy(getActivity());
        equalsOperator.setName("=");
        horizontalLay.addView(equalsOperator);

        openOperator=new OperationPhy(getActivity());
        openOperator.setName("(1/");
        horizontalLay.addView(openOperator);


        inputList.add(molesInput);
        molesInput.setName("n");
        molesInput.setUnite("mol");
        horizontalLay.addView(molesInput);
        molesInput.setColoneBackgroundColor(Color.rgb(255,255,151));

        multiplyOperator=new OperationPhy(getActivity());
        multiplyOperator.setName(")*(");
        horizontalLay.addView(multiplyOperator);


        inputList.add(heatInput);
        heatInput.setName("ΔQ");
        heatInput.setUnite("J");
        horizontalLay.addView(heatInput);
        heatInput.setColoneBackgroundColor(Color.rgb(144,238,144));


        divideOperator=new OperationPhy(getActivity());
        divideOperator.setName("/");
        horizontalLay.addView(divideOperator);


        inputList.add(tempInput);
        tempInput.setName("ΔT");
        tempInput.setUnite("K");
        horizontalLay.addView(tempInput);
        tempInput.setColoneBackgroundColor(Color.rgb(100,125,250));

        closeOperator=new OperationPhy(getActivity());
        closeOperator.setName(")");
        horizontalLay.addView(closeOperator);





        resultView.setTextSize(18);
        resultView.setText("c:Molar heat capacity  "+"n:Number of moles  "+"ΔQ:Variation in heat energy  "+"ΔT:Variation in temperature");


        // Vertical order on screen: heading, description, formula row, buttons, legend, then the
        // ad banner.
        contentLayout.addView(headerLayout);
        contentLayout.addView(descriptionLayout);
        contentLayout.addView(scrollView1);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(scroller);
        LayoutInflater inflater1=(LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout must contain a view with id adView, or adView is null and loadAd
        // throws NullPointerException.
        LinearLayout admobLayout=(LinearLayout) inflater1.inflate(R.layout.admob_layout, null);
        admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(admobLayout);
        adView = (AdView) admobLayout.findViewById(R.id.adView);

        // Request for Ads
        AdRequest adRequest = new AdRequest.Builder()

                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)

                .addTestDevice("TEST_DEVICE_ID")
                .build();

        // Load ads into Banner Ads
        adView.loadAd(adRequest);
        // contentLayout must be inside scrollView before bindClickListeners, because the id lookup
        // searches down from scrollView.
        scrollView.addView(contentLayout);
        bindClickListeners(scrollView);
        return scrollView;
    }
    /**
     * adView stays null if onCreateView never ran, which is why onDestroy, onPause and onResume
     * each check it first.
     */
    @Override
    public void onDestroy() {
        // Destroy the AdView.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused before the fragment pauses; onResume resumes it only after the
        // fragment has resumed.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resume the AdView.
        if (adView != null) {
            adView.resume();
        }
    }

}
