/*
 * Shows the simple harmonic relation a = -ω²x as three editable value cells and solves for
 * whichever one is left blank. onCreate builds the cells and gives their value text views fixed
 * ids. onCreateView lays out the title, formula row, Reset and Solve buttons, legend and an ad,
 * and then bindClickListeners uses those ids to attach one listener per variable. solveForMissing
 * and reset read and write the same cell fields, while cellList keeps the cells in display order
 * for the count in isOneVariableEmpty. onAttach requires the host activity to implement
 * ValueReceiver.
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

public class HarmonicOscillationAfuncu03c9xSimple extends Fragment {
    //variables
    ColonePhy accelerationCell;
    /**
     * With accelerationCell above, these are the value cells for a, x and ω. They are created in
     * onCreate, so they exist before onCreateView adds them to the formula row and before any
     * listener reads them.
     */
    ColonePhy xCell;
    ColonePhy omegaCell;
    //operations
    private OperationPhy equalsNegateOperator;
    /**
     * Symbol pieces shown between the cells to spell out the formula. Only setName and addView
     * touch them, so they play no part in solving.
     */
    private OperationPhy squareOperator;
    private OperationPhy timesOperator;

    //host activity callback
    ValueReceiver listener;
    TextView legendView;
    private AdView adView;
    private LinearLayout panel;
    ScrollView scrollView;

    /**
     * These are passed straight to setMinimumWidth and setMinimumHeight, which take pixels, for
     * the panels built in onCreateView.
     */
    int minWidth=400;
    int minHeight=800;
    private FragmentActivity activity;
    private LinearLayout.LayoutParams marginParams;


    /**
     * Looks up the value views by the ids set in onCreate (11 for a, 111 for x, 1111 for ω) and
     * attaches one listener to each. It must run after the cells are inside view; otherwise
     * findViewById returns null and setOnClickListener throws. It also makes view fill its
     * parent's width.
     */
    void bindClickListeners(ViewGroup view) {
        TextView accelerationt = (TextView) view.findViewById(11);
        TextView xt = (TextView) view.findViewById(111);
        TextView omegat = (TextView) view.findViewById(1111);
        accelerationt.setOnClickListener(new HarmonicSimpleSendAccelerationListener(this));
        xt.setOnClickListener(new HarmonicSimpleSendXListener(this));
        omegat.setOnClickListener(new HarmonicSimpleSendOmegaListener(this));
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT  ));
    }
    /**
     * Both margins are zero, so marginParams built from them adds no offset.
     */
    private int marginTop=0;
    private int marginLeft=0;



    /**
     * Holds the cells in the order onCreateView adds them: a, ω, x. isOneVariableEmpty reads
     * indices 0 to 2, so onCreateView must have run before that check.
     */
    private LinkedList cellList = new LinkedList();



    /**
     * Counts the cells whose text is non-empty. It returns true only when exactly two of the three
     * are filled, which means exactly one is blank. All three filled, or two or more blank, gives
     * false.
     */
    public boolean isOneVariableEmpty(){
        boolean output=false;
        int cont=0;
        for(int i=0;i<3;i++){
            if(((ColonePhy)cellList.get(i)).valueText.getText().toString().length()!=0)
                cont++;
        }
        if(cont==2)
            output=true;

        return output;
    }

    /**
     * If exactly one cell is blank, fills it from the other two; otherwise shows a toast. Each
     * blank-cell branch checks its own domain and shows the error toast instead of writing when
     * that check fails.
     */
    public void solveForMissing(){
        // All three values are read before the emptiness check, but each branch uses only the two
        // values that are not its own.
        double all=accelerationCell.getVariable();
        double wll=omegaCell.getVariable();
        double awall=xCell.getVariable();

        if(isOneVariableEmpty()) {

            //a=-ω²x
            if (accelerationCell.valueText.getText().toString().length() ==0){
                // ω must be positive. Example: ω = 2 and x = 0.5 give a = -(2·2)·0.5 = -2.
                if(wll>0)
                    accelerationCell.setVariable(-wll*wll*awall);
                else
                    showCheckError();
            }
            //x=-a/ω²

            if (xCell.valueText.getText().toString().length() ==0){
                // Requiring ω > 0 also keeps the divisor ω² away from zero. Example: a = -8 and ω
                // = 2 give x = 8/4 = 2.
                if(wll>0)
                    xCell.setVariable(-all/(wll*wll));
                else
                    showCheckError();
            }
            //ω=sqrt(-a/x)
            if (omegaCell.valueText.getText().toString().length()==0) {
                // -a/x must be positive for the square root, so a and x need opposite signs.
                // Example: a = -8 and x = 2 give a·x = -16 < 0 and ω = sqrt(4) = 2. a = 8 with x =
                // 2 is rejected.
                if (awall!=0&&all*awall<0)
                    omegaCell.setVariable(Math.sqrt(-all/awall));
                else
                    showCheckError();
            }
        }
        else{
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();

        }

    }
    /**
     * Clears every cell so a fresh set of two values can be entered.
     */
    public void reset(){

        accelerationCell.clear();
        omegaCell.clear();
        xCell.clear();

    }
    public void showCheckError(){
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }


    /**
     * Stores the host activity as the ValueReceiver. If the host does not implement it, the
     * ClassCastException is rethrown with the activity's name, so attaching fails at once.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each value view gets a distinct id here, before onCreateView runs, so that
        // bindClickListeners can find it later.
        accelerationCell=new ColonePhy(getActivity());
        accelerationCell.valueText.setId(11);
        xCell=new ColonePhy(getActivity());
        xCell.valueText.setId(111);
        omegaCell=new ColonePhy(getActivity());
        omegaCell.valueText.setId(1111);



    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();
        // The whole view tree is built in code, and inflater and container are ignored. The host
        // activity is locked to landscape each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        marginParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView titleView = new TextView(getActivity());
        titleView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView smallTextView = new TextView(getActivity());
        smallTextView .setText("Touch the variables to change their values(scroll for small screens).");
        smallTextView.setTextSize(15);
        titleView.setTextSize(20);
        titleView.setText("HARMONIC OSCILLATION a=Func(ω,x) (SIMPLE) ");
        titleView.setClickable(false);
        LinearLayout titlePannel=new LinearLayout(getActivity());
        titlePannel.setOrientation(LinearLayout.HORIZONTAL);
        titlePannel.setMinimumWidth(minWidth);

        titlePannel.setGravity(Gravity.CENTER_HORIZONTAL);
        titlePannel.addView(titleView);
        LinearLayout ss=new LinearLayout(getActivity());
        ss.setMinimumWidth(minWidth);

        ss.setGravity(Gravity.CENTER_HORIZONTAL);
        ss.addView(smallTextView);
        Button raz=new Button(getActivity());
        Button solve=new Button(getActivity());
        raz.setText("Reset");
        solve.setText("Solve");
        LinearLayout buttonsPannel=new LinearLayout(getActivity());
        buttonsPannel.setMinimumWidth(minWidth);
        buttonsPannel.setOrientation(LinearLayout.HORIZONTAL);

        buttonsPannel.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsPannel.addView(raz);
        buttonsPannel.addView(solve);
        LinearLayout unitePannelLayout=new LinearLayout(getActivity());
        HorizontalScrollView unitePannelScrool=new HorizontalScrollView(getActivity());
        unitePannelScrool.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        unitePannelScrool.addView(unitePannelLayout);
        unitePannelLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        legendView=new TextView(getActivity());
        legendView.setBackgroundColor(Color.rgb(255,210,179));
        // The legend has a fixed width of 1200 pixels. The horizontal scroll view around it lets
        // it scroll on narrower screens.
        legendView.setMinimumWidth(1200);
        legendView.setMaxWidth(1200);
        unitePannelLayout.addView(legendView);
        raz.setOnClickListener(new HarmonicSimpleResetListener(this));
        solve.setOnClickListener(new HarmonicSimpleSolveListener(this));



        panel=new LinearLayout(getActivity());
        panel.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.setBackgroundColor(Color.rgb(200,200,200));        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setMinimumWidth(minWidth);
        panel.setMinimumHeight(minHeight);
        HorizontalScrollView formulaPannel=new HorizontalScrollView(getActivity());
        formulaPannel.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout pannel=new LinearLayout(getActivity());
        formulaPannel.addView(pannel);
        pannel.setGravity(Gravity.CENTER_HORIZONTAL);
        // Adding the cells in display order a, ω, x fixes the indices that isOneVariableEmpty
        // reads.
        cellList.add(accelerationCell);
        accelerationCell.setName("a");
        accelerationCell.setUnite("m/s²");
        pannel.addView(accelerationCell);
        accelerationCell.setColoneBackgroundColor(Color.rgb(100,125,250));
        equalsNegateOperator=new OperationPhy(getActivity());
        equalsNegateOperator.setName("=-");
        pannel.addView(equalsNegateOperator);
        cellList.add(omegaCell);
        omegaCell.setName("ω");
        omegaCell.setUnite("Hz");
        pannel.addView(omegaCell);
        omegaCell.setColoneBackgroundColor(Color.rgb(255,255,151));        squareOperator=new OperationPhy(getActivity());
        squareOperator.setName("²");
        pannel.addView(squareOperator);
        timesOperator=new OperationPhy(getActivity());
        timesOperator.setName("*");
        pannel.addView(timesOperator);
        cellList.add(xCell);
        xCell.setName("x");
        xCell.setUnite("m");
        pannel.addView(xCell);
        xCell.setColoneBackgroundColor(Color.rgb(144,238,144));        legendView.setTextSize(18);
        legendView.setText("a:Acceleration  ω:Angular Frequency  x:x-coordinate");
        panel.addView(titlePannel);
        panel.addView(ss);
        panel.addView(formulaPannel);
        panel.addView(buttonsPannel);
        panel.addView(unitePannelScrool);
        LayoutInflater li = (LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The ad layout is inflated without a parent and must contain a view with id adView, which
        // is cast to AdView below.
        LinearLayout adLayout = (LinearLayout)li.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        panel.addView(adLayout);
        adView = (AdView)adLayout.findViewById(R.id.adView);
        // The request marks the emulator and one listed device as test devices before the ad is
        // loaded.
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        adView.loadAd(adRequest);


        scrollView.addView(panel);







        // Listeners are bound only after panel is inside scrollView, so findViewById on scrollView
        // can reach the cells' value views.
        bindClickListeners(scrollView);
        return scrollView;
    }
    /**
     * The null check covers lifecycle calls made when onCreateView has not run and adView was
     * never set. The ad is released before the superclass call.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    /**
     * Pausing happens before the superclass pause, and onResume resumes after the superclass
     * resume, so the two calls mirror each other.
     */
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
        if (adView != null) {
            adView.resume();
        }
    }




}
