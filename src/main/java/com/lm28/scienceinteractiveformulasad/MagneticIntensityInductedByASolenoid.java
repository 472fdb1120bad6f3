/*
 * Presents the solenoid equation H = I*N/l as editable fields and computes whichever of H, I, N or
 * l is left blank. onCreate makes four ColonePhy inputs and gives them the fixed ids 11, 111, 1111
 * and 11111. onCreateView lays them out in landscape with operator labels, a legend, Reset and
 * Solve buttons and an ad banner, and then attaches tap handlers by looking those ids up. solve
 * first checks onlyOneEmpty, which walks variableList by index and so needs onCreateView to have
 * run. The banner follows the fragment's pause, resume and destroy calls.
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

public class MagneticIntensityInductedByASolenoid extends Fragment{

    private int topMargin = 0,leftMargin = 0;
    private LinearLayout.LayoutParams rowParams;
    private FragmentActivity hostActivity;
    ScrollView scrollView;
    private  LinearLayout mainLayout;
    /**
     * Filled in onCreateView in the order H, I, N, l. onlyOneEmpty reads indexes 0 to 3, so all
     * four inputs must be in those positions before Solve is pressed.
     */
    private  LinkedList variableList=new LinkedList();
    private  OperationPhy equalsOperation;
    private  OperationPhy divideOperation;
    private  OperationPhy timesOperation;
    ColonePhy iVariable;
    ColonePhy nVariable;
    ColonePhy hVariable;
    /**
     * Named l on screen with unit m; its view takes id 111 in onCreate.
     */
    ColonePhy lVariable;
    TextView resultView;
    private AdView adView;

    int minWidth=400,minHeight=800;// minimum screen resolution, if not satisfied, use scroll bar

    ButtonPressListener callback;

    /**
     * Looks up the four input views by the ids given in onCreate: 11 is H, 111 is l, 1111 is N and
     * 11111 is I. It binds a separate handler to each. It must run once mainLayout is inside
     * parentView, because a failed lookup returns null and the following setOnClickListener would
     * throw.
     */
    void setupClickListeners(ViewGroup parentView){// set up click listeners according to IDs in corresponding ColonePhy

        TextView hView = (TextView)parentView.findViewById(11);
        TextView lView = (TextView)parentView.findViewById(111);
        TextView nView = (TextView)parentView.findViewById(1111);
        TextView iView = (TextView)parentView.findViewById(11111);


        hView.setOnClickListener(new MagneticIntensitySolenoidClick1(this));
        lView.setOnClickListener(new MagneticIntensitySolenoidClick2(this));
        nView.setOnClickListener(new MagneticIntensitySolenoidClick3(this));
        iView.setOnClickListener(new MagneticIntensitySolenoidClick4(this));

        parentView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    /**
     * Returns true only when exactly three of the four fields hold text. Two filled fields, or
     * four, give false, and solve then shows its toast instead of computing.
     */
    public boolean onlyOneEmpty(){//check if only one is empty
        int count = 0;

        for(int i = 0;i<4;i++){

            ColonePhy temp = (ColonePhy)variableList.get(i);
            if(temp.variableView.getText().toString().length()!=0)//not empty
                count++;
        }
        return count==3;
    }
    /**
     * Reads the four values, then fills the single blank field from the other three. Each branch
     * tests its inputs first, so a zero or negative divisor shows the check error instead of being
     * divided by.
     */
    public void solve(){//solve for the only one empty variable
        double h = hVariable.getVariable();
        double i = iVariable.getVariable();
        double n = nVariable.getVariable();
        double l = lVariable.getVariable();



        if(onlyOneEmpty()){

            if(hVariable.variableView.getText().toString().length() == 0){
                // For I = 2, N = 100 and l = 0.5, H = (2 * 100) / 0.5 = 400. N must also be
                // positive here even though it is a factor, not a divisor.
                if(n>0 && l > 0)
                    hVariable.setVariable((i*n)/l);
                else
                    showCheckError();

            }
            if(iVariable.variableView.getText().toString().length() == 0){
                // I = lH/N, so l = 0.5, H = 400 and N = 100 give 0.5 * 400 / 100 = 2. H is not
                // tested, so a negative H gives a negative current.
                if(n>0 && l>0)
                    iVariable.setVariable((l*h)/n);
                else
                    showCheckError();

            }
            if(nVariable.variableView.getText().toString().length() == 0){
                if((h*i)>0 && l> 0)
                    nVariable.setVariable((l*h)/i);
                else
                    showCheckError();

            }
            if(lVariable.variableView.getText().toString().length() == 0){
                if((h*i)>0 && n> 0)
                    lVariable.setVariable((i*n)/h);
                else
                    showCheckError();
            }


        }//end if
        else
        {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * Empties all four inputs, so any one of them can then be chosen as the unknown.
     */
    public void reset(){//reset all variables to empty
        hVariable.clearVariable();
        iVariable.clearVariable();
        nVariable.clearVariable();
        lVariable.clearVariable();
    }
    public void showCheckError(){//call when there's an error
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * The host activity must implement ButtonPressListener. If it does not, attach fails with a
     * ClassCastException carrying the activity's name.
     */
    @Override
    public void onAttach(Activity activity){
        super.onAttach(activity);
        try{
            callback = (ButtonPressListener)getActivity();
        }catch(ClassCastException e){
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }

    }
    /**
     * The ids set here are exactly the ones setupClickListeners looks for; a renumbered input must
     * be changed in both places.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        hVariable = new ColonePhy(getActivity());
        hVariable.variableView.setId(11);
        lVariable = new ColonePhy(getActivity());
        lVariable.variableView.setId(111);
        nVariable = new ColonePhy(getActivity());
        nVariable.variableView.setId(1111);
        iVariable = new ColonePhy(getActivity());
        iVariable.variableView.setId(11111);
    }//end onCreate function
    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container,Bundle savedInstanceState)
    {
        scrollView = new ScrollView(getActivity());//in case the screen is to small, scrolling available
        hostActivity = super.getActivity();
        // Requests landscape on the host every time this view is built, so the wide equation row
        // and the 1200-pixel legend fit better.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        rowParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT
        );
        rowParams.setMargins(leftMargin,topMargin,0,0);

        TextView titleView = new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructionView = new TextView(getActivity());
        instructionView.setText("Touch the variables to change their values(scroll for small screens).");
        instructionView.setTextSize(15);


        titleView.setTextSize(20);
        titleView.setText("MAGNETIC INTENSITY INDUCTED BY A SOLENOID");
        titleView.setClickable(false);

        LinearLayout titleLayout = new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(titleView);

        LinearLayout instructionLayout = new LinearLayout(getActivity());
        instructionLayout.setMinimumWidth(minWidth);
        instructionLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionLayout.addView(instructionView);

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

        LinearLayout textResultRowLayout = new LinearLayout(getActivity());

        HorizontalScrollView resultScrollView = new HorizontalScrollView(getActivity());
        resultScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        resultScrollView.addView(textResultRowLayout);

        textResultRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        resultView = new TextView(getActivity());
        resultView.setBackgroundColor(Color.rgb(255, 210, 179));
        resultView.setMinimumWidth(1200);

        // Equal minimum and maximum widths pin the legend at 1200 pixels, and its
        // HorizontalScrollView scrolls it on narrower screens.
        resultView.setMaxWidth(1200);
        textResultRowLayout.addView(resultView);


        resetButton.setOnClickListener(new MagneticIntensitySolenoidClick5(this));
        solveButton.setOnClickListener(new MagneticIntensitySolenoidClick6(this));

        mainLayout = new LinearLayout(getActivity());
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.setBackgroundColor(Color.rgb(200,200,200));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setMinimumWidth(minWidth);
        mainLayout.setMinimumHeight(minHeight);

        HorizontalScrollView equationRowScroll = new HorizontalScrollView(getActivity());
        equationRowScroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout equationRowLayout = new LinearLayout(getActivity());
        equationRowScroll.addView(equationRowLayout);
        equationRowLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // These add calls fix the list indexes used by onlyOneEmpty, while the addView calls lay
        // out H = I * N / l from left to right.
        variableList.add(hVariable);//place h as 0

        hVariable.setName("H");
        hVariable.setUnite("A/m");
        equationRowLayout.addView(hVariable);
        hVariable.setColoneBackgroundColor(Color.rgb(100,125,250));//set a blue color
        equalsOperation = new OperationPhy(getActivity());
        equalsOperation.setName("=");
        equationRowLayout.addView(equalsOperation);

        variableList.add(iVariable);//place i
        iVariable.setName("I");
        iVariable.setUnite("A");
        equationRowLayout.addView(iVariable);
        iVariable.setColoneBackgroundColor(Color.rgb(255,255,151));//set a yellow color
        timesOperation = new OperationPhy(getActivity());
        timesOperation.setName("*");

        equationRowLayout.addView(timesOperation);

        variableList.add(nVariable);//place n
        nVariable.setName("N");
        nVariable.setUnite("no/dim");
        // The unit label marks N as a plain count without a physical unit.
        equationRowLayout.addView(nVariable);
        nVariable.setColoneBackgroundColor(Color.rgb(144,238,144));//set a green color
        divideOperation = new OperationPhy(getActivity());
        divideOperation.setName("/");

        equationRowLayout.addView(divideOperation);


        variableList.add(lVariable);//place l
        lVariable.setName("l");
        lVariable.setUnite("m");
        equationRowLayout.addView(lVariable);
        lVariable.setColoneBackgroundColor(Color.rgb(100,125,250));//set a blue color



        resultView.setTextSize(18);

        // The legend spells out each symbol, since the equation row shows only single letters.
        resultView.setText("H:MAGNETIC INTENSITY or magnetic field strength" +
                " " +
                " I:ELECTRIC CURRENT  N: of loops  l:Length of the solenoid");


        mainLayout.addView(titleLayout);//title
        mainLayout.addView(instructionLayout);//instruction
        mainLayout.addView(equationRowScroll);
        mainLayout.addView(buttonLayout);
        mainLayout.addView(resultScrollView);


        //set up ad
        LinearLayout adLayout = (LinearLayout) ((LayoutInflater)getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(adLayout);
        adView = (AdView) adLayout.findViewById(R.id.adView);

        // Marks the emulator and one listed device id as test devices in the request, then starts
        // the banner load.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().
                addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR).
                addTestDevice("TEST_DEVICE_ID").
                build();
        adView.loadAd(adRequest);

        scrollView.addView(mainLayout);

        // This comes after mainLayout has been added to scrollView, so the four id lookups can
        // find the inputs.
        setupClickListeners(scrollView);

        return scrollView;
    }//end onCreateView function

    /**
     * adView exists only after onCreateView, so each lifecycle hook checks it for null. Here the
     * ad is destroyed before the fragment's own teardown.
     */
    @Override
    public void onDestroy(){
        if(adView != null)
            adView.destroy();

        super.onDestroy();
    }
    @Override
    public void onPause(){
        if(adView != null)
            adView.pause();

        super.onPause();
    }
    /**
     * Resumes the ad only after the fragment has resumed, mirroring onPause, which pauses the ad
     * first.
     */
    @Override
    public void onResume(){
        super.onResume();

        if(adView != null)
            adView.resume();
    }
}
