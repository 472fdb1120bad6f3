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

public class MagneticIntensityInductedByALoopOfWire extends Fragment{

    private int topMargin = 0,leftMargin = 0;
    private LinearLayout.LayoutParams rowParams;
    private FragmentActivity hostActivity;
    ScrollView scrollView;
    private  LinearLayout mainLayout;
    /**
     * Holds the ColonePhy inputs in equation order H, I, R, as added in onCreateView. onlyOneEmpty
     * reads indexes 0 to 2, so until that method runs the list is empty and get throws.
     */
    private  LinkedList variableList=new LinkedList();
    private  OperationPhy equalsOperation;
    private  OperationPhy divideOperation;
    private  OperationPhy doubleOperation;
    private  OperationPhy closeParenOperation;
    ColonePhy iVariable;
    ColonePhy rVariable;
    ColonePhy hVariable;
    TextView resultView;
    private AdView adView;

    int minWidth=400,minHeight=800;// minimum screen resolution, if not satisfied, use scroll bar

    ButtonPressListener callback;

    /**
     * Finds the input text views by the ids set in onCreate, so it must run after mainLayout is
     * inside parentView; otherwise findViewById returns null and setOnClickListener throws. The
     * view fetched as iView carries id 111, which onCreate gives to rVariable. The one fetched as
     * rView carries id 1111, which goes to iVariable. At the end it sizes parentView to full width
     * and content height.
     */
    void setupClickListeners(ViewGroup parentView){// set up click listeners according to IDs in corresponding ColonePhy

        TextView hView = (TextView)parentView.findViewById(11);
        TextView iView = (TextView)parentView.findViewById(111);
        TextView rView = (TextView)parentView.findViewById(1111);

        hView.setOnClickListener(new MagneticIntensityLoopWireClick1(this));
        iView.setOnClickListener(new MagneticIntensityLoopWireClick2(this));
        rView.setOnClickListener(new MagneticIntensityLoopWireClick3(this));

        parentView.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    public boolean onlyOneEmpty(){//check if only one is empty
        int count = 0;

        for(int i = 0;i<3;i++){

            ColonePhy temp = (ColonePhy)variableList.get(i);
            if(temp.variableView.getText().toString().length()!=0)//not empty
                count++;
        }
        return count==2;
    }
    /**
     * Reads all three values first. When exactly one field is blank, it fills that field from the
     * other two; because the other fields hold text, only the blank field's branch acts. Otherwise
     * a toast asks the user to leave one field blank.
     */
    public void solve(){//solve for the only one empty variable
        double h = hVariable.getVariable();
        double i = iVariable.getVariable();
        double r = rVariable.getVariable();



        if(onlyOneEmpty()){

            if(hVariable.variableView.getText().toString().length() == 0){
                // R must be positive before it is used as a divisor. For I = 10 and R = 0.5 this
                // sets H = 10 / (2 * 0.5) = 10. A zero or negative R shows the check error and
                // leaves H blank.
                if(r>0)
                    hVariable.setVariable(i/(2*r));
                else
                    showCheckError();

            }
            if(iVariable.variableView.getText().toString().length() == 0){
                // Rearranges to I = 2RH, so R = 0.5 and H = 10 give I = 0.5 * 20 = 10. Only R is
                // tested here, so a negative H still produces a value.
                if(r>0)
                    iVariable.setVariable(r*(2*h));
                else
                    showCheckError();

            }
            if(rVariable.variableView.getText().toString().length() == 0){
                if((i*h)>0)
                    rVariable.setVariable(i/(2*h));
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
     * Clears every field through ColonePhy.clearVariable, leaving all three for the user to fill
     * in again.
     */
    public void reset(){//reset all variables to empty
        hVariable.clearVariable();
        iVariable.clearVariable();
        rVariable.clearVariable();
    }
    public void showCheckError(){//call when there's an error
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Casts the host activity to ButtonPressListener. A host that does not implement it makes the
     * attach fail with a ClassCastException that names the activity.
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
     * Creates the inputs before any view exists, so their ids are set ahead of onCreateView.
     * setupClickListeners searches for these same ids, so a changed id here must be changed there
     * too.
     */
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        hVariable = new ColonePhy(getActivity());
        hVariable.variableView.setId(11);
        rVariable = new ColonePhy(getActivity());
        rVariable.variableView.setId(111);
        iVariable = new ColonePhy(getActivity());
        iVariable.variableView.setId(1111);
    }//end onCreate function
    @Override
    public View onCreateView(LayoutInflater inflate, ViewGroup container,Bundle savedInstanceState)
    {
        scrollView = new ScrollView(getActivity());//in case the screen is to small, scrolling available
        hostActivity = super.getActivity();
        // Asks the host to switch to landscape each time the view is built, which gives the
        // equation row more width.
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
        titleView.setText("MAGNETIC INTENSITY INDUCTED BY A LOOP OF WIRE");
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
        // Setting the minimum and maximum both to 1200 pixels fixes the legend's width. The
        // enclosing HorizontalScrollView lets narrower screens scroll it.
        resultView.setMinimumWidth(1200);

        resultView.setMaxWidth(1200);
        textResultRowLayout.addView(resultView);


        resetButton.setOnClickListener(new MagneticIntensityLoopWireClick4(this));
        solveButton.setOnClickListener(new MagneticIntensityLoopWireClick5(this));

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

        // The order of the add calls sets the indexes that onlyOneEmpty relies on. The addView
        // calls set the on-screen order H = I /( 2* R ).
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
        divideOperation = new OperationPhy(getActivity());
        divideOperation.setName("/(");

        equationRowLayout.addView(divideOperation);

        doubleOperation = new OperationPhy(getActivity());
        doubleOperation.setName("2*");

        equationRowLayout.addView(doubleOperation);


        variableList.add(rVariable);//place r
        rVariable.setName("R");
        rVariable.setUnite("m");
        equationRowLayout.addView(rVariable);
        rVariable.setColoneBackgroundColor(Color.rgb(144,238,144));//set a green color
        closeParenOperation = new OperationPhy(getActivity());
        closeParenOperation.setName(")");

        equationRowLayout.addView(closeParenOperation);



        resultView.setTextSize(18);

        resultView.setText("H:MAGNETIC INTENSITY or magnetic field strength" +
                " " +
                " I:ELECTRIC CURRENT  R:Radius");


        // Children stack top to bottom in this order: title, instruction, equation row, buttons,
        // legend, then the ad.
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

        // Builds a request that marks the emulator and one listed device id as test devices, then
        // starts loading the banner.
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().
                addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR).
                addTestDevice("TEST_DEVICE_ID").
                build();
        adView.loadAd(adRequest);

        scrollView.addView(mainLayout);

        // This comes after mainLayout is attached to scrollView, so the id lookups can reach the
        // input views.
        setupClickListeners(scrollView);

        return scrollView;
    }//end onCreateView function

    /**
     * adView is assigned only in onCreateView, hence the null checks here and in onPause and
     * onResume. The ad is torn down before the fragment itself.
     */
    @Override
    public void onDestroy(){
        if(adView != null)
            adView.destroy();

        super.onDestroy();
    }
    /**
     * Pauses the ad before the fragment's own pause. onResume below resumes the ad only after the
     * fragment has resumed.
     */
    @Override
    public void onPause(){
        if(adView != null)
            adView.pause();

        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();

        if(adView != null)
            adView.resume();
    }
}
