/*
 * Shows an interactive Gay-Lussac's law form, P1 / T1 = P2 / T2, in a fragment with four ColonePhy
 * cells for the pressures and temperatures, OperationPhy views for the operators between them, and
 * Reset and Solve buttons. onCreate builds the cells and gives each value text view a fixed id.
 * onCreateView lays them out, fills the cells list and then calls bindClickListeners, which finds
 * those views again by id, so the ids and this call order must stay matched. Solve fills in the
 * single empty cell from the other three, and the ad view in the layout follows the fragment's
 * pause, resume and destroy calls.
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

public class GaylussacsLawAtConstantVolume extends Fragment{

    ScrollView scrollView;
    private int topMargin=0;
    private int leftMargin=0;
    TextView legendText;
    ColonePhy pressure1Cell;
    ColonePhy temperature1Cell;
    ColonePhy pressure2Cell;
    ColonePhy temperature2Cell;
    private OperationPhy firstOperator;
    private OperationPhy secondOperator;
    private OperationPhy equalsOperator;
    private LinearLayout contentLayout;
    /**
     * Set in onAttach by casting the hosting activity, so attaching to an activity that does not
     * implement ButtonPressListener fails there.
     */
    ButtonPressListener callback;
    private LinearLayout.LayoutParams marginParams;
    private FragmentActivity fragmentActivity;
    private AdView adView; 
    /**
     * Holds the four cells in formula order P1, T1, P2, T2, appended in onCreateView; isOneEmpty
     * reads indexes 0 to 3, so calling it before onCreateView has run throws
     * IndexOutOfBoundsException.
     */
    private LinkedList cells=new LinkedList();
    /**
     * Minimum sizes in pixels applied to the title, hint, button and content layouts.
     */
    int minWidth=400;
    int minHeight=800;

//       bind click listeners to the views
    void bindClickListeners(ViewGroup view){


        // Looks up the ids set in onCreate (11, 111, 1111, 11111), so the cells must already be
        // inside the view tree; an id that is not found gives null, and the setOnClickListener
        // call below would then throw.
        TextView pressure1=(TextView)view.findViewById(11);


        TextView temperature1=(TextView)view.findViewById(111);

        TextView pressure2=(TextView)view.findViewById(1111);
        TextView temperature2=(TextView)view.findViewById(11111);
        TextView variableThree=(TextView)view.findViewById(111111);

        // Each cell gets its own listener class that holds this fragment, one class per position
        // in the formula.
        pressure1.setOnClickListener(new GaylussacsVariableOneClickListener(this));
        temperature1.setOnClickListener(new GaylussacsVariableTwoClickListener(this));
        pressure2.setOnClickListener(new GaylussacsVariableThreeClickListener(this));
        temperature2.setOnClickListener(new GaylussacsVariableFourClickListener(this));

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Counts how many of the four cells have non-empty text and returns true only when that count
     * is exactly 3. For example, P1 blank with T1, P2 and T2 filled gives n=3 and true; all four
     * filled gives 4, and none filled gives 0, both false.
     */
    public boolean isOneEmpty(){
        int i=0;
        int n=0;
        while (i<4){//this method is to check if only one cell in the ones paramaters
            ColonePhy tempColone=(ColonePhy) cells.get(i);            //is empty
            if (tempColone.variableText.getText().toString().length()!=0){
                n=n+1;
            }
            i=i+1;
        }
        if (n==3)
        {
            return true;
        }else{
            return false;
        }
    }

//    computes the one empty variable from the other three
    public void solve(){
        // All four values are read before any cell is written, so the formula works from the
        // inputs as they stand.
        double pressure1=pressure1Cell.getVariable();
        double temperature1=temperature1Cell.getVariable();
        double pressure2=pressure2Cell.getVariable();
        double temperature2=temperature2Cell.getVariable();

    // Without exactly one blank cell nothing is computed, and the user is told to leave one empty.
    if (isOneEmpty()){
        if (pressure1Cell.variableText.getText().toString().length()==0){
            // From P1/T1 = P2/T2, P1 = P2*T1/T2; e.g. P2=200, T1=300, T2=600 gives 200*300/600 =
            // 100. All three known values must be positive, which also keeps the divisor above
            // zero.
            if (pressure2>0 && temperature1>0 && temperature2>0){
                pressure1Cell.setVariable((pressure2*temperature1)/temperature2);
            }else{
                showCheckVariablesError();
            }
        }

        if (temperature1Cell.variableText.getText().toString().length()==0){
            // T1 = T2*P1/P2; e.g. P1=100, P2=200, T2=600 gives 600*100/200 = 300.
            if (pressure1>0 && pressure2>0 && temperature2>0){
                temperature1Cell.setVariable((temperature2*pressure1)/(pressure2));
            }else{
                showCheckVariablesError();
            }
        }
        if (pressure2Cell.variableText.getText().toString().length()==0){
            // P2 = P1*T2/T1; e.g. P1=100, T1=300, T2=600 gives 100*600/300 = 200.
            if (pressure1>0 && temperature1>0 && temperature2>0){
                pressure2Cell.setVariable((pressure1*temperature2)/temperature1);
            }else{
                showCheckVariablesError();
            }

        }

        if (temperature2Cell.variableText.getText().toString().length()==0){
            // T2 = P2*T1/P1; e.g. P1=100, T1=300, P2=200 gives 200*300/100 = 600.
            if (pressure1>0 && temperature1>0 && pressure2>0){
                temperature2Cell.setVariable((pressure2*temperature1)/pressure1);
            }else{
                showCheckVariablesError();
            }

        }
    }else{
        Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
    }
    }

    /**
     * Clears all four cells through ColonePhy.clear, so afterwards every cell reads as empty text
     * for isOneEmpty.
     */
    public void reset(){
        pressure1Cell.clear();
        temperature1Cell.clear();
        pressure2Cell.clear();
        temperature2Cell.clear();
    }

    public void showCheckVariablesError(){
        Toast.makeText(getActivity(),"Please check the variables!",Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // This makes sure that the container activity has implemented
        // the callback interface. If not, it throws an exception
        try {
            // The activity is cast rather than tested first, so a wrong host surfaces as a
            // ClassCastException whose message names that activity.
            callback = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cells are built here, before onCreateView, so their ids exist by the time
        // bindClickListeners searches for them.
        pressure1Cell=new ColonePhy(getActivity());
        pressure1Cell.variableText.setId(11);

        temperature1Cell=new ColonePhy(getActivity());
        temperature1Cell.variableText.setId(111);

        pressure2Cell=new ColonePhy(getActivity());
        pressure2Cell.variableText.setId(1111);

        temperature2Cell=new ColonePhy(getActivity());
        temperature2Cell.variableText.setId(11111);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        scrollView=new ScrollView(getActivity());
        fragmentActivity=super.getActivity();
        // Forces landscape orientation on the hosting activity each time the view is created.
        fragmentActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin,topMargin,0,0);


        TextView name=new TextView(getActivity());
        name.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView hint=new TextView(getActivity());
        hint.setText("Touch the variables to change their values(scroll for small screens).");
        hint.setTextSize(15);
        name.setTextSize(20);
        name.setText("GAY-LUSSAC'S LAW (AT CONSTANT VOLUME)");
        name.setClickable(false);
        LinearLayout titleLayout=new LinearLayout(getActivity());
        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        titleLayout.addView(name);
        LinearLayout hintLayout=new LinearLayout(getActivity());
        hintLayout.setMinimumWidth(minWidth);
        hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        hintLayout.addView(hint);
        Button reset=new Button(getActivity());
        Button solve=new Button(getActivity());

        reset.setText("Reset");
        solve.setText("Solve");
        LinearLayout buttonsLayout=new LinearLayout(getActivity());
        buttonsLayout.setMinimumWidth(minWidth);
        buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonsLayout.addView(reset);
        buttonsLayout.addView(solve);

        LinearLayout legendLayout=new LinearLayout(getActivity());
        // The legend is fixed at 1200 pixels wide and sits in its own horizontal scroller, so it
        // can be scrolled on screens narrower than that.
        HorizontalScrollView hhhh=new HorizontalScrollView(getActivity());
        hhhh.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hhhh.addView(legendLayout);
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        legendText=new TextView(getActivity());
        legendText.setBackgroundColor(Color.rgb(255,210,179));
        legendText.setMinimumWidth(1200);
        legendText.setMaxWidth(1200);

        legendLayout.addView(legendText);




        reset.setOnClickListener(new GaylussacsResetClickListener(this));
        solve.setOnClickListener(new GaylussacsSolveClickListener(this));
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row scrolls horizontally, as the hint text tells the user to do on small
        // screens.
        HorizontalScrollView hsv=new HorizontalScrollView(getActivity());
        hsv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout firstLevelLayout=new LinearLayout(getActivity());
        hsv.addView(firstLevelLayout);
        firstLevelLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Adding to cells in this order (P1, T1, P2, T2) fixes the indexes that isOneEmpty walks
        // through.
        cells.add(pressure1Cell);
        pressure1Cell.setName("P1");
        pressure1Cell.setUnite("Pascal");//pascal
        firstLevelLayout.addView(pressure1Cell);
        pressure1Cell.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        firstOperator=new OperationPhy(getActivity());
        firstOperator.setName("/");
        firstLevelLayout.addView(firstOperator);

        cells.add(temperature1Cell);
        temperature1Cell.setName("T1");
        temperature1Cell.setUnite("K");//kelvin
        firstLevelLayout.addView(temperature1Cell);
        temperature1Cell.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        equalsOperator=new OperationPhy(getActivity());
        equalsOperator.setName("=");
        firstLevelLayout.addView(equalsOperator);

        cells.add(pressure2Cell);
        pressure2Cell.setName("P2");
        pressure2Cell.setUnite("Pascal");//pascal
        firstLevelLayout.addView(pressure2Cell);
        pressure2Cell.setColoneBackgroundColor(Color.rgb(144, 238, 144));


        secondOperator=new OperationPhy(getActivity());
        secondOperator.setName("/");
        firstLevelLayout.addView(secondOperator);


        cells.add(temperature2Cell);
        temperature2Cell.setName("T2");
        temperature2Cell.setUnite("K");//kelvin
        firstLevelLayout.addView(temperature2Cell);
        temperature2Cell.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        legendText.setTextSize(18);
        legendText.setText("P1:pressure 1  T1:Temperature 1  P2:pressure 2  T2:Temperature 2");

        // Vertical order on screen: title, hint, formula row, buttons, legend, then the ad.
        contentLayout.addView(titleLayout);
        contentLayout.addView(hintLayout);
        contentLayout.addView(hsv);
        contentLayout.addView(buttonsLayout);
        contentLayout.addView(hhhh);//legend

        LayoutInflater inflater1 =
                (LayoutInflater) getActivity().
                        getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The ad block is inflated from the admob_layout resource without a parent and is then
        // added to contentLayout.
        LinearLayout ad=(LinearLayout) inflater1.inflate(R.layout.admob_layout, null);

        ad.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(ad);

        adView=(AdView)ad.findViewById(R.id.adView);
        // The request marks the emulator and one named device as test devices before the ad is
        // loaded.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        scrollView.addView(contentLayout);
        // Listeners are bound only after contentLayout is attached to scrollView, because
        // findViewById searches the scroll view's descendants.
        bindClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy(){
        // adView is assigned only in onCreateView, so the null checks here and in onPause and
        // onResume cover a fragment whose view was never created.
        if(adView!=null)
            adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // The ad is paused before the superclass pause, and in onResume it is resumed after the
        // superclass resume.
        if(adView!=null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume(){
        super.onResume();
        if(adView!=null)
            adView.resume();
    }
}
