/*
 * Computes molar thermal capacity C = ΔQ/(n·ΔT) and solves for whichever one of four columns is
 * left empty, rejecting any known value that is not strictly positive. onCreate creates the four
 * ColonePhy columns and gives their value views ids. onCreateView builds the formula row, buttons,
 * legend and ad banner and lists the columns in inputList. bindClickListeners then finds the value
 * views by id inside the finished tree and attaches a listener to each. solve reads every value,
 * requires exactly three filled and writes the result into the empty column, while the banner
 * follows the fragment's pause, resume and destroy calls.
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

public class MolarThermalCapacityFuncnqt extends Fragment{
    private AdView adView;

    private LinearLayout.LayoutParams marginParams;
    ButtonPressListener listener;

    private  int topMargin=0;
    private  int leftMargin =0;
    private FragmentActivity activity;
    /**
     * Filled in onCreateView in display order C, ΔQ, n, ΔT; hasExactlyThreeFilled reads indexes 0
     * to 3, so it needs onCreateView to have run, or get throws IndexOutOfBoundsException.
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
        // Ids follow this class's onCreate: 11 is C, 111 is ΔT, 1111 is n and 11111 is ΔQ, so
        // part2 is the temperature view, part3 the moles view and part4 the heat view. Each lookup
        // needs contentLayout already inside v; a missing id gives null and a NullPointerException
        // below.
        TextView part1,part2,part3,part4;
        part1=(TextView) v.findViewById(11);
        part2=(TextView) v.findViewById(111);
        part3=(TextView) v.findViewById(1111);
        part4=(TextView) v.findViewById(11111);
        // Resulting pairing: C gets First, ΔT gets Second, ΔQ gets Third and n gets Fourth, each
        // listener holding this fragment.
        part1.setOnClickListener(new MolarThermalCapacityFirstClickListener(this));
        part2.setOnClickListener(new MolarThermalCapacitySecondClickListener(this));
        part4.setOnClickListener(new MolarThermalCapacityThirdClickListener(this));
        part3.setOnClickListener(new MolarThermalCapacityFourthClickListener(this));
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }



    public boolean hasExactlyThreeFilled()
    {
        // Only text length counts. C empty with ΔQ "100", n "2" and ΔT "5" gives 3 and true, while
        // two or four filled columns give false.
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
        // All four values are read before the check; no branch uses a column's own value to
        // compute that column.
        double cpStar,molesStar, deltaTStar,deltaQStar;
        cpStar=capacityInput.getVariable();
        deltaQStar=heatInput.getVariable();
        molesStar=molesInput.getVariable();
        deltaTStar=tempInput.getVariable();
        if(hasExactlyThreeFilled())
        {
            // C = ΔQ/(n·ΔT), with every known required to be strictly positive, which also rules
            // out division by zero. ΔQ 100, n 2, ΔT 5 gives 10, while ΔQ -100 shows the check
            // error.
            if(capacityInput.valueView.getText().toString().length()==0)
            {
                if(molesStar>0 && deltaTStar>0 && deltaQStar>0)
                    capacityInput.setVariable(deltaQStar/(molesStar*deltaTStar));
                else
                    showCheckError();
            }
            // ΔQ = C·n·ΔT: C 10, n 2, ΔT 5 gives 100.
            if(heatInput.valueView.getText().toString().length()==0)
            {
                if(molesStar>0 && deltaTStar>0 && cpStar >0)
                    heatInput.setVariable(cpStar*molesStar*deltaTStar);
                else
                    showCheckError();
            }
            // n = ΔQ/(ΔT·C): ΔQ 100, ΔT 5, C 10 gives 2.
            if(molesInput.valueView.getText().toString().length()==0)
            {
                if(cpStar >0 && deltaTStar>0 && deltaQStar>0)
                    molesInput.setVariable(deltaQStar/(deltaTStar*cpStar));
                else
                    showCheckError();
            }
            // ΔT = ΔQ/(C·n): ΔQ 100, C 10, n 2 gives 5; a zero or negative ΔQ is rejected.
            if(tempInput.valueView.getText().toString().length()==0)
            {
                if(molesStar>0 && cpStar >0 && deltaQStar>0)
                    tempInput.setVariable(deltaQStar/(cpStar*molesStar));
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
        heatInput.clear();
        molesInput.clear();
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
        // Columns exist before any view is built, and these id assignments (C 11, ΔT 111, n 1111,
        // ΔQ 11111) are exactly what bindClickListeners relies on to pick each view.
        capacityInput=new ColonePhy(getActivity());
        capacityInput.valueView.setId(11);
        tempInput=new ColonePhy(getActivity());
        tempInput.valueView.setId(111);
        molesInput=new ColonePhy(getActivity());
        molesInput.valueView.setId(1111);
        heatInput=new ColonePhy(getActivity());
        heatInput.valueView.setId(11111);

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
        heading.setText("MOLAR THERMAL CAPACITY Func(n,Q,T)");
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


        // Reset gets the Fifth listener and Solve the Sixth, both handed this fragment instance.
        reset.setOnClickListener(new MolarThermalCapacityFifthClickListener(this));
        solve.setOnClickListener(new MolarThermalCapacitySixthClickListener(this));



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


        // Columns go into inputList in the same pass as into horizontalLay, so list order matches
        // screen order; the row reads C = ΔQ / ( n * ΔT ).
        inputList.add(capacityInput);
        capacityInput.setName("C");
        capacityInput.setUnite("J/(mol*K)");
        horizontalLay.addView(capacityInput);
        capacityInput.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator =new OperationPhy(getActivity());
        equalsOperator.setName("=");
        horizontalLay.addView(equalsOperator);


        inputList.add(heatInput);
        heatInput.setName("ΔQ");
        heatInput.setUnite("J");
        horizontalLay.addView(heatInput);
        heatInput.setColoneBackgroundColor(Color.rgb(255,255,151));

        divideOperator =new OperationPhy(getActivity());
        divideOperator.setName("/");
        horizontalLay.addView(divideOperator);

        openOperator =new OperationPhy(getActivity());
        openOperator.setName("(");
        horizontalLay.addView(openOperator);


        inputList.add(molesInput);
        molesInput.setName("n");
        molesInput.setUnite("moles");
        horizontalLay.addView(molesInput);
        molesInput.setColoneBackgroundColor(Color.rgb(144,238,144));

        multiplyOperator =new OperationPhy(getActivity());
        multiplyOperator.setName("*");
        horizontalLay.addView(multiplyOperator);


        inputList.add(tempInput);
        tempInput.setName("ΔT");
        tempInput.setUnite("K");
        horizontalLay.addView(tempInput);
        tempInput.setColoneBackgroundColor(Color.rgb(100,125,250));

        closeOperator =new OperationPhy(getActivity());
        closeOperator.setName(")");
        horizontalLay.addView(closeOperator);






        resultView.setTextSize(18);

        // The note in the legend holds because a kelvin step equals a Celsius degree step, so ΔT
        // may be entered in either unit.
        resultView.setText("C:MOLAR THERMAL CAPACITY  "+"ΔQ:Variation in thermal energy  "+"n:Number of moles  "+"ΔT:Variation in temperature "+"(N.B. variation in K =variation in C)");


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
