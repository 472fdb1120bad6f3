/*
 * Shows an interactive Gibbs free energy form, G = H - T * S, in a fragment with four ColonePhy
 * cells for G, H, T and S, OperationPhy views for the operators, and Reset and Solve buttons.
 * onCreate builds the cells and gives each value text view a fixed id. onCreateView lays
 * everything out, fills the cells list and only then calls bindClickListeners, which finds the
 * views by those ids. Solve computes whichever single cell is blank from the other three, and the
 * ad view follows the fragment's pause, resume and destroy calls.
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

public class GibbsFreeEnergy extends Fragment{

    ScrollView scrollView;
    private int topMargin=0;
    private int leftMargin=0;
    TextView legendText;
    ColonePhy gibbsCell;
    ColonePhy enthalpyCell;
    ColonePhy temperatureCell;
    ColonePhy entropyCell;
    private OperationPhy minusOperator;
    private OperationPhy timesOperator;
    private OperationPhy equalsOperator;
    private LinearLayout contentLayout;
    /**
     * Set in onAttach by casting the hosting activity, so a host that does not implement
     * ButtonPressListener fails at attach time.
     */
    ButtonPressListener callback;
    private LinearLayout.LayoutParams marginParams;
    private FragmentActivity fragmentActivity;
    private AdView adView; 
    /**
     * Holds the cells in formula order G, H, T, S, appended in onCreateView; isOneEmpty reads
     * indexes 0 to 3, so it needs onCreateView to have run first.
     */
    private LinkedList cells=new LinkedList();
    int minWidth=400;
    int minHeight=800;

//       bind click listeners to the views
    void bindClickListeners(ViewGroup view){


        // Uses the ids set in onCreate (11, 111, 1111, 11111); an id that is not found gives null,
        // and the setOnClickListener call below would then throw.
        TextView gibbs=(TextView)view.findViewById(11);


        TextView enthalpy=(TextView)view.findViewById(111);

        TextView temperature=(TextView)view.findViewById(1111);
        TextView entropy=(TextView)view.findViewById(11111);

        // One listener class per formula position, each holding this fragment.
        gibbs.setOnClickListener(new GibbsVariableOneClickListener(this));
        enthalpy.setOnClickListener(new GibbsVariableTwoClickListener(this));
        temperature.setOnClickListener(new GibbsVariableThreeClickListener(this));
        entropy.setOnClickListener(new GibbsVariableFourClickListener(this));

        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Returns true only when exactly three of the four cells have non-empty text. For example, T
     * blank with G, H and S filled counts 3 and passes, while two blanks count 2 and fail.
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
        // All four values are read up front, before any branch writes a result.
        double gibbs=gibbsCell.getVariable();
        double enthalpy=enthalpyCell.getVariable();
        double temperature=temperatureCell.getVariable();
        double entropy=entropyCell.getVariable();

    // Nothing is computed unless exactly one cell is blank; otherwise a toast asks the user to
    // leave one empty.
    if (isOneEmpty()){
        if (gibbsCell.variableText.getText().toString().length()==0){
            // G = H - T*S; e.g. H=100, T=300, S=0.2 gives 100 - 60 = 40. Only T has to be positive
            // here, and H and S may take any sign.
            if (temperature>0){
                gibbsCell.setVariable(enthalpy-(temperature*entropy));
            }else{
                showCheckVariablesError();
            }
        }

        if (enthalpyCell.variableText.getText().toString().length()==0){
            // H = T*S + G, rearranged from the same equation; e.g. T=300, S=0.2, G=40 gives 60 +
            // 40 = 100.
            if (temperature>0){
                enthalpyCell.setVariable((temperature*entropy)+(gibbs));
            }else{
                showCheckVariablesError();
            }
        }
        if (temperatureCell.variableText.getText().toString().length()==0){
            // T = (H - G)/S. The product test passes only when H - G and S are both nonzero with
            // the same sign, so S is never zero and the result is positive. E.g. H=100, G=40,
            // S=0.2 gives 60/0.2 = 300, while S=-0.2 fails the test.
            if ((-gibbs+enthalpy)*entropy>0){
                temperatureCell.setVariable((-gibbs+enthalpy)/(entropy));
            }else{
                showCheckVariablesError();
            }

        }


        if (entropyCell.variableText.getText().toString().length()==0){
            // S = (H - G)/T, with T > 0 ruling out division by zero; e.g. H=100, G=40, T=300 gives
            // 60/300 = 0.2.
            if (temperature>0){
                entropyCell.setVariable((-gibbs+enthalpy)/(temperature));
            }else{
                showCheckVariablesError();
            }

        }


    }else{
        Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
    }
    }
    /**
     * Clears all four cells, so afterwards each one reads as empty text for isOneEmpty.
     */
    public void reset(){
        gibbsCell.clear();
        enthalpyCell.clear();
        temperatureCell.clear();
        entropyCell.clear();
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
            // ClassCastException that names that activity.
            callback = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cells and their ids are created here, ahead of onCreateView, so bindClickListeners
        // can find them later.
        gibbsCell=new ColonePhy(getActivity());
        gibbsCell.variableText.setId(11);

        enthalpyCell=new ColonePhy(getActivity());
        enthalpyCell.variableText.setId(111);

        temperatureCell=new ColonePhy(getActivity());
        temperatureCell.variableText.setId(1111);

        entropyCell=new ColonePhy(getActivity());
        entropyCell.variableText.setId(11111);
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
        name.setText("GIBBS FREE ENERGY");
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
        // The fixed 1200-pixel legend sits in its own horizontal scroller, so it stays reachable
        // on narrower screens.
        HorizontalScrollView hhhh=new HorizontalScrollView(getActivity());
        hhhh.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        hhhh.addView(legendLayout);
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        legendText=new TextView(getActivity());
        legendText.setBackgroundColor(Color.rgb(255,210,179));
        legendText.setMinimumWidth(1200);
        legendText.setMaxWidth(1200);

        legendLayout.addView(legendText);




        reset.setOnClickListener(new GibbsResetClickListener(this));
        solve.setOnClickListener(new GibbsSolveClickListener(this));
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // The formula row scrolls horizontally for screens too narrow to show all four cells and
        // three operators.
        HorizontalScrollView hsv=new HorizontalScrollView(getActivity());
        hsv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout firstLevelLayout=new LinearLayout(getActivity());
        hsv.addView(firstLevelLayout);
        firstLevelLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The cells are added to cells in the order G, H, T, S, which fixes the indexes isOneEmpty
        // walks through.
        cells.add(gibbsCell);
        gibbsCell.setName("G");
        gibbsCell.setUnite("J");//joule
        firstLevelLayout.addView(gibbsCell);
        gibbsCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        equalsOperator=new OperationPhy(getActivity());
        equalsOperator.setName("=");
        firstLevelLayout.addView(equalsOperator);

        cells.add(enthalpyCell);
        enthalpyCell.setName("H");
        enthalpyCell.setUnite("J");//joule
        firstLevelLayout.addView(enthalpyCell);
        enthalpyCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));


        minusOperator=new OperationPhy(getActivity());
        minusOperator.setName("-");
        firstLevelLayout.addView(minusOperator);

        cells.add(temperatureCell);
        temperatureCell.setName("T");
        temperatureCell.setUnite("K");//kelvin
        firstLevelLayout.addView(temperatureCell);
        temperatureCell.setColoneBackgroundColor(Color.rgb(144, 238, 144));


        timesOperator=new OperationPhy(getActivity());
        timesOperator.setName("*");
        firstLevelLayout.addView(timesOperator);


        cells.add(entropyCell);
        entropyCell.setName("S");
        entropyCell.setUnite("J/K");//joule per kelvin
        firstLevelLayout.addView(entropyCell);
        entropyCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));


        legendText.setTextSize(18);
        legendText.setText("G:Gibbs free energy  H:Enthalpy of the system  T:Temperature  S:Entropy");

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
        // attached to contentLayout.
        LinearLayout ad=(LinearLayout) inflater1.inflate(R.layout.admob_layout, null);

        ad.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(ad);

        adView=(AdView)ad.findViewById(R.id.adView);
        // The emulator and one named device are registered as test devices before the ad is
        // loaded.
        AdRequest adRequest=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);

        scrollView.addView(contentLayout);
        // Binding happens after contentLayout is inside scrollView, because findViewById only
        // searches that view's descendants.
        bindClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy(){
        // adView is assigned only in onCreateView, so these null checks cover a fragment whose
        // view was never created.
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
