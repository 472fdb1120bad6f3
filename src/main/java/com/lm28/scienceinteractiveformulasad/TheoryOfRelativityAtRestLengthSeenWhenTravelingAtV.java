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
 * Fragment for l = l0·√(1−(v/c)²). c is set as a constant of 2.997925E8 m/s in onCreateView, and
 * only l, l0 or v have a solving branch. The host activity must implement ButtonPressListener,
 * which onAttach checks.
 */
public class TheoryOfRelativityAtRestLengthSeenWhenTravelingAtV extends Fragment {


    TextView description;
    ScrollView scrollView;
    ButtonPressListener listener;
    private LinearLayout.LayoutParams layoutParams;
    ColonePhy relativeLengthVariable;
    private OperationPhy equalsSign;
    ColonePhy restLengthVariable;
    private OperationPhy sqrtOperator;
    ColonePhy velocityVariable;
    private OperationPhy divideSign;
    ColonePhy lightSpeedVariable;
    private OperationPhy squareCloseSign;
    private LinearLayout contentLayout;
    //the ad view
    private AdView adView;
    private FragmentActivity activity;
    private int topMargin=0;
    private int leftMargin=0;
    private LinkedList variables= new LinkedList();
    int minimumWidth=400;
    int minimumHeight=800;

    /**
     * Ids 11, 111, 1111 and 11111 were given in onCreate to l, c, v and l0 in that order. The
     * First to Fourth listeners therefore attach to l, c, v, l0, which is not the order shown on
     * screen (l, l0, v, c).
     */
    void attachClickListeners(ViewGroup viewGroup){
        TextView v1=(TextView)viewGroup.findViewById(11);
        TextView v2=(TextView)viewGroup.findViewById(111);
        TextView v3=(TextView)viewGroup.findViewById(1111);
        TextView v4=(TextView)viewGroup.findViewById(11111);
        //register the variables listeners
        v1.setOnClickListener(new RelativityFirstVariableClickListener(this));
        v2.setOnClickListener(new RelativitySecondVariableClickListener(this));
        v3.setOnClickListener(new RelativityThirdVariableClickListener(this));
        v4.setOnClickListener(new RelativityFourthVariableClickListener(this));
       viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }


    /**
     * True only when exactly three of the four entries have non-empty text, so there is one
     * unknown. The list order is l, l0, v, c, as added in onCreateView. Untrimmed text means a
     * space counts as defined. The list must already be filled, or get(i) throws.
     */
    public boolean hasOneEmptyVariable(){
        int nbValueDefined=0;
        //get the number of deifned variable
        for(int i=0;i<4;i++){
            ColonePhy v= (ColonePhy)variables.get(i);
            String value=v.valueInput.getText().toString();
            if(value.length()!=0){//if defined add one to number of defined nariable
                nbValueDefined++;
            }
        }
        //should be only three defined variables
        return (nbValueDefined==3? true :false);
    }


    /**
     * All four values are read before any write. A failed range check shows a toast and leaves the
     * input empty. There is no branch for c, so if c's input is the empty one nothing is written
     * and no message appears.
     */
    public void solveEmptyVariable(){
        double L,L0,v,c;
        //get the values of the variables
        L=relativeLengthVariable.getVariable();
        L0=restLengthVariable.getVariable();
        v=velocityVariable.getVariable();
        c=lightSpeedVariable.getVariable();

        //dont' solve in case of error (when there are more than 1 empty variables)
        if(this.hasOneEmptyVariable()) {
            //solve the equation(s) depending on the undefined variable(s)

            //L
            //if there isn't a value for variable
            String value = relativeLengthVariable.valueInput.getText().toString();
            // With v >= 0, v < c forces c > 0. So c*c is never zero and 1−v²/c² lies in (0, 1].
            // e.g. l0=10, v=0.6c gives √0.64=0.8, so l=8.
            if (value.length() == 0) {
                //
                if (v< c && v >=0 && L0>0) {
                    relativeLengthVariable.setVariable(L0 * Math.sqrt(1 - (v * v) / (c * c)));
                }else{
                    //display error Tosat
                    showCheckVariablesError();
                }
            }
            
            
            //L0
            //if there isn't a value for variable
            value = restLengthVariable.valueInput.getText().toString();
            // The strict v < c keeps the root above zero, so the division stays finite; v=c would
            // divide by zero. e.g. l=8, v=0.6c gives l0=8/0.8=10.
            if (value.length() == 0) {
                //
                if (v< c && v >=0 && L>0) {
                    restLengthVariable.setVariable(L /  Math.sqrt(1 - (v * v) / (c * c)));
                }else{
                    //display error Tosat
                    showCheckVariablesError();
                }
            }

            //v
            //if there isn't a value for variable
            value = velocityVariable.valueInput.getText().toString();
            // l0 >= l keeps (l/l0)² at most 1, so the root is real. l=l0 gives v=0. e.g. l=8,
            // l0=10 gives √(1−0.64)=0.6, so v=0.6c.
            if (value.length() == 0) {
                //
                if (L>0 && L0>0 && L0>=L) {
                    velocityVariable.setVariable(c * Math.sqrt(1 - (L / L0) * (L / L0)));
                }else{
                    //display error Tosat
                    showCheckVariablesError();
                }
            }


        }else{
            //alert the user
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }
    }

    public void clearValues(){
        relativeLengthVariable.clear();
        restLengthVariable.clear();
        velocityVariable.clear();
        lightSpeedVariable.clear();
    }

    /**
     * Shared toast for the range checks in solveEmptyVariable, where one of the guards on v, l0 or
     * l failed.
     */
    public void showCheckVariablesError(){
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            // A failed cast is rethrown with the activity's name, so a missing ButtonPressListener
            // fails at attach time.
            throw new ClassCastException(activity.toString()+" must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //create the variable(s)
        //L
        relativeLengthVariable= new ColonePhy(getActivity());
        // These ids must match attachClickListeners and stay unique in the view tree. Their order
        // (l, c, v, l0) differs from the add order in onCreateView.
        relativeLengthVariable.valueInput.setId(11);

        //c
        lightSpeedVariable= new ColonePhy(getActivity());
        lightSpeedVariable.valueInput.setId(111);

        //v
        velocityVariable= new ColonePhy(getActivity());
        velocityVariable.valueInput.setId(1111);

        //L0
        restLengthVariable= new ColonePhy(getActivity());
        restLengthVariable.valueInput.setId(11111);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

        //the main scroll view
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();
        //make the screen landscape or wide format
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        //parameters for the maind view
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        //set the layout for the main view
        layoutParams.setMargins(leftMargin, topMargin, 0, 0);
        //the title of the formula
        TextView titleView=new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        //the instruction for the using the app
        TextView instructionTextView=new TextView(getActivity());
        instructionTextView.setText("Touch the variables to change their values(scroll for small screens).");
        instructionTextView.setTextSize(15);
        //set the text size
        titleView.setTextSize(20);
        titleView.setText("THEORY OF RELATIVITY (AT REST LENGTH SEEN WHEN TRAVELING AT v)");
        titleView.setClickable(false);
        //the title layout Linear layout that will contain the title
        LinearLayout titleLinearLayout = new LinearLayout(getActivity());
        titleLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLinearLayout.setMinimumWidth(minimumWidth);
        titleLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //adding the title view to the title linear layout
        titleLinearLayout.addView(titleView);

        //the instruction layout Linear layout that will contain the instruction text view
        LinearLayout instructionLinearLayout = new LinearLayout(getActivity());
        instructionLinearLayout.setMinimumWidth(minimumWidth);
        instructionLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //adding the instructions view to the instruction linear layout
        instructionLinearLayout.addView(instructionTextView);


        //linear layout for the reset and solve buttons
        Button resetButton= new Button(getActivity());
        Button solveButton= new Button(getActivity());
        //set the text
        resetButton.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout buttonsLinearLayout= new LinearLayout(getActivity());
        buttonsLinearLayout.setMinimumWidth(minimumWidth);
        buttonsLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //add the reset and solve buttons
        buttonsLinearLayout.addView(resetButton);
        buttonsLinearLayout.addView(solveButton);
        //the description linear layout
        LinearLayout descriptionLinearLayout= new LinearLayout(getActivity());
        //make the descriptionLinearLayout children center horizontally
        //add horizontal scroll view
        HorizontalScrollView descriptionHorizontalScrollView= new HorizontalScrollView(getActivity());
        descriptionHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        descriptionHorizontalScrollView.addView(descriptionLinearLayout);
        descriptionLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        description=new TextView(getActivity());
        //set the background of the description text view
        description.setBackgroundColor(Color.rgb(255, 210, 179));
        //fixed width of the description
        description.setMinimumWidth(1200);
        description.setMaxWidth(1200);
        //add the description textview to linear layout
        descriptionLinearLayout.addView(description);


        //set the reset button click lister
        resetButton.setOnClickListener(new RelativityResetClickListener(this));
        //set the solve button click lister
        solveButton.setOnClickListener(new RelativitySolveClickListener(this));

        //content linear Layout
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        //the minimum size
        contentLayout.setMinimumWidth(minimumWidth);
        contentLayout.setMinimumHeight(minimumHeight);


        //make a horizontally scrolling view with content (for big equations this will be needed)
        HorizontalScrollView equationHorizontalScrollView= new HorizontalScrollView(getActivity());
        equationHorizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        //the linear layout for aligning the equation elements
        LinearLayout equationLinearLayout= new LinearLayout(getActivity());
        //add equation linear layout to equation horizontally scrolling view
        equationHorizontalScrollView.addView(equationLinearLayout);
        /*center the children of this view from horizontal direction*/
        equationLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        //L
        variables.add(relativeLengthVariable);
        relativeLengthVariable.setName("l");
        relativeLengthVariable.setUnite("m");
        equationLinearLayout.addView(relativeLengthVariable);
        relativeLengthVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        //=
        equalsSign = new OperationPhy(getActivity());
        equalsSign.setName("=");
        equationLinearLayout.addView(equalsSign);
        //L0
        variables.add(restLengthVariable);
        restLengthVariable.setName("l0");
        restLengthVariable.setUnite("m");
        equationLinearLayout.addView(restLengthVariable);
        restLengthVariable.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        //\u221a(1-(
        sqrtOperator = new OperationPhy(getActivity());
        sqrtOperator.setName("*\u221A(1-(");
        equationLinearLayout.addView(sqrtOperator);
        //v
        variables.add(velocityVariable);
        velocityVariable.setName("v");
        velocityVariable.setUnite("m/s");
        equationLinearLayout.addView(velocityVariable);
        velocityVariable.setColoneBackgroundColor(Color.rgb(144, 238, 144));
        // /
        divideSign = new OperationPhy(getActivity());
        divideSign.setName("/");
        equationLinearLayout.addView(divideSign);
        //c
        variables.add(lightSpeedVariable);
        lightSpeedVariable.setName("c");
        lightSpeedVariable.setUnite("m/s");
        equationLinearLayout.addView(lightSpeedVariable);
        lightSpeedVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        squareCloseSign = new OperationPhy(getActivity());
        squareCloseSign.setName(")\u00B2)");
        equationLinearLayout.addView(squareCloseSign);
        //set c to 2.997925*10^8
        lightSpeedVariable.setConstant(true,2.997925E8);
        //set the text size of the description textiview
        description.setTextSize(18);
        //set the default description
        description.setText("l:Relative length seen at speed v  l0:Real length (same referential as the observer)  v:Velocity of the object relative to an observer  c:Speed of light");

        //add the title linear layout to the content layout
        contentLayout.addView(titleLinearLayout);
        //add the instruction linear layout to the content layout
        contentLayout.addView(instructionLinearLayout);
        //add the equation scroll view to the content layout
        contentLayout.addView(equationHorizontalScrollView);
        //add the buttons linear layout to the content layout
        contentLayout.addView(buttonsLinearLayout);
        //add the description scroll view to the content layout
        contentLayout.addView(descriptionHorizontalScrollView);


        /////////////////////////////////////////////////
        // Adding ad
        //make ad layout
        LayoutInflater inflaterAdLayout = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adLayout = (LinearLayout) inflaterAdLayout.inflate(R.layout.admob_layout, null);
        //center components horizontally
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        //add to content layout
        contentLayout.addView(adLayout);
        //extract the adView from the adLayou
        adView=(AdView)adLayout.findViewById(R.id.adView);
        // Initiate a generic request to load it with an ad
        AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);


        //add the content linear layout to the scroll view
        scrollView.addView(contentLayout);

        // contentLayout is inside scrollView by now, so the id lookups find the four inputs.
        attachClickListeners(scrollView);
        return scrollView;
    }


    @Override
    public void onDestroy() {
        // adView is only assigned in onCreateView, so it is null if the view was never built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Here the ad call comes after super, the reverse of onPause and onDestroy.
        if (adView != null) {
            adView.resume();
        }
    }

}
