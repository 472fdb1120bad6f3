/*
 * Shows B = μr·μ0·H as editable value columns joined by operator labels and solves it for the one
 * column left empty. onCreate makes four ColonePhy columns with fixed ids on their value views.
 * onCreateView adds the columns to the formula row and to variables in formula order, fixes μ0 as
 * a constant, and then wires the listeners by those ids. Solve calls solve, which needs exactly
 * three filled columns according to allButOneFilled, and Reset clears all four. An ad banner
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
import android.view.ViewGroup.LayoutParams;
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
 * Fragment whose column fields are shared by onCreate, onCreateView, solve and reset, and by the
 * six listener classes, each of which is constructed with this fragment.
 */
public class MagneticInductionBAndMagneticIntensityHRelation extends Fragment{




    private int marginTop=0;
    private int marginLeft=0;

    /**
     * The text of each column's valueView decides whether allButOneFilled and solve treat it as
     * filled or empty.
     */
    ColonePhy fluxColone;
    ColonePhy permeabilityColone;
    ColonePhy mu0Colone;
    ColonePhy intensityColone;


    private LinearLayout mainLayout;
    private LinearLayout.LayoutParams layoutParams;


    private OperationPhy equalsOperation;
    private OperationPhy firstTimesOperation;
    private OperationPhy secondTimesOperation;

    /**
     * Holds B, μr, μ0 and H in formula order; allButOneFilled reads indices 0 to 3.
     */
    private LinkedList variables=new LinkedList();

    private AdView adView;
    private FragmentActivity hostActivity;

    ValueReceiver valueReceiver;

    ScrollView scrollView;

    TextView descriptionView;

    /**
     * minWidth applies to the title, hint, button row and main layout, and minHeight only to the
     * main layout.
     */
    int minWidth=400;
    int minHeight=800;


    /**
     * Looks up the four value views by the ids set in onCreate and gives each its own listener; it
     * must run after the columns are inside parentView, or findViewById returns null.
     */
    void setupClickListeners(ViewGroup parentView) {

        // Find all the text views with the parent view:
        //Touchable phy variable views
        TextView fluxView = (TextView) parentView.findViewById(11);
        // In onCreate, ids 111, 1111 and 11111 belong to H, μ0 and μr; the lookup order here
        // differs from the formula order but matches by id.
        TextView intensityView = (TextView) parentView.findViewById(111);
        TextView mu0View = (TextView) parentView.findViewById(1111);
        TextView permeabilityView = (TextView) parentView.findViewById(11111);


        // Listeners 1 to 4 go to the columns, while 5 and 6 are used for the Reset and Solve
        // buttons in onCreateView.
        fluxView.setOnClickListener(new MagneticInductionRelationClickListener1(this));
        intensityView.setOnClickListener(new MagneticInductionRelationClickListener2(this));
        mu0View.setOnClickListener(new MagneticInductionRelationClickListener3(this));
        permeabilityView.setOnClickListener(new MagneticInductionRelationClickListener4(this));





        parentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));



    }

    //update when list size changes
    public boolean allButOneFilled(){
        // Counts the non-empty value texts among the four columns and answers true only for three;
        // only H empty gives 3 and true, while all four filled gives 4 and false.
        int i,nbE=0;
        for(i=0;i<4;i++){
            if(((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0){
                nbE++;
            }
        }

        if(nbE==3) return true;
        else return false;
    }

    /**
     * Reads the four values, then fills the one empty column by rearranging B = μr·μ0·H, or calls
     * showCheckError if its guard fails; μ0 has no branch of its own and is only ever read.
     */
    public void solve(){
        double B,nu0,nue,H;
        B=fluxColone.getVariable();
        nue=permeabilityColone.getVariable();
        nu0=mu0Colone.getVariable();
        H=intensityColone.getVariable();


        //check:
        if(allButOneFilled()){
            if(fluxColone.valueView.getText().toString().length()==0){
                // μr must be positive; for example μr=1, μ0=1.2566370614359173e-6 and H=1000 give
                // B ≈ 1.2566e-3 T.
                if(nue>0){
                    fluxColone.setVariable(nue*nu0*H);
                }else{
                    showCheckError();
                }
            }

            if(permeabilityColone.valueView.getText().toString().length()==0){
                // B·H > 0 means both are non-zero with the same sign, so the divisor H is
                // non-zero; for example B=2.5133e-3 and H=1000 give μr = 2.5133e-3 / 1.2566e-3 =
                // 2.
                if(B*H>0){
                    permeabilityColone.setVariable(B/(H*nu0));
                }else{
                    showCheckError();
                }
            }

            if(intensityColone.valueView.getText().toString().length()==0){
                // μr > 0 keeps that factor of the divisor non-zero; for example B=1.2566e-3 and
                // μr=1 give H = 1000 A/m.
                if(nue>0){
                    intensityColone.setVariable(B/(nue*nu0));
                }else{
                    showCheckError();
                }
            }




        }else{
            // Shown for any count of filled columns other than three, including all four filled.
            Toast.makeText(this.getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Clears all four columns, μ0 included; what clear does to the constant column is decided
     * inside ColonePhy.
     */
    public void reset(){

        fluxColone.clear();
        permeabilityColone.clear();
        mu0Colone.clear();
        intensityColone.clear();
    }


    /**
     * Only shows a toast, so the empty column stays empty after a failed guard.
     */
    public void showCheckError(){
        Toast.makeText(this.getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Casts the host activity to ValueReceiver and rethrows a ClassCastException naming the
     * activity when the host does not implement it, so attaching fails at once.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Make sure that container activity implement the callback interface
        try {
            valueReceiver = (ValueReceiver)getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }





    /**
     * Builds the four columns before any view exists and gives their value views the ids 11 to
     * 11111 that setupClickListeners looks up later.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fluxColone=new ColonePhy(this.getActivity());
        fluxColone.valueView.setId(11);

        intensityColone=new ColonePhy(this.getActivity());
        intensityColone.valueView.setId(111);

        mu0Colone=new ColonePhy(this.getActivity());
        mu0Colone.valueView.setId(1111);

        permeabilityColone=new ColonePhy(this.getActivity());
        permeabilityColone.valueView.setId(11111);




    }

    /**
     * Builds the screen in code: a ScrollView around a vertical layout with the title, hint,
     * formula row, buttons, legend and ad banner, then wires the column listeners and returns the
     * ScrollView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {


        scrollView = new ScrollView(this.getActivity());

        hostActivity=super.getActivity();

        // Forces landscape orientation on the host activity each time the view is created.
        this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);


        layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);


        layoutParams.setMargins(marginLeft, marginTop, 0, 0);

        final TextView labelView = new TextView(this.getActivity());
        labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        final TextView median=new TextView(this.getActivity());

        median.setText("Touch the variables to change their values(scroll for small screens).");
        median.setTextSize(15);
        labelView.setTextSize(20);





        labelView.setText("MAGNETIC INDUCTION B AND MAGNETIC INTENSITY H RELATION");
        labelView.setClickable(false);

        final LinearLayout label = new LinearLayout(this.getActivity());
        label.setOrientation(LinearLayout.HORIZONTAL);
        label.setMinimumWidth(minWidth);
        label.setGravity(Gravity.CENTER_HORIZONTAL);
        label.addView(labelView);




        LinearLayout median_label=new LinearLayout(this.getActivity());
        median_label.setMinimumWidth(minWidth);
        median_label.setGravity(Gravity.CENTER_HORIZONTAL);
        median_label.addView(median);


        Button reset_button=new Button(this.getActivity());
        Button solve_button=new Button(this.getActivity());

        reset_button.setText("Reset");
        solve_button.setText("Solve");

        LinearLayout buttons=new LinearLayout(this.getActivity());
        buttons.setMinimumWidth(minWidth);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);

        buttons.addView(reset_button);
        buttons.addView(solve_button);

        // The legend's TextView is fixed at 1200 px inside a HorizontalScrollView, so long text
        // scrolls sideways.
        LinearLayout description=new LinearLayout(this.getActivity());
        HorizontalScrollView description_scroll=new HorizontalScrollView(this.getActivity());
        description_scroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        description_scroll.addView(description);

        description.setGravity(Gravity.CENTER_HORIZONTAL);
        descriptionView=new TextView(this.getActivity());
        descriptionView.setBackgroundColor(Color.rgb(255,210,179));
        descriptionView.setMinimumWidth(1200);
        descriptionView.setMaxWidth(1200);
        description.addView(descriptionView);

        reset_button.setOnClickListener(new MagneticInductionRelationClickListener5(this));
        solve_button.setOnClickListener(new MagneticInductionRelationClickListener6(this));


        mainLayout = new LinearLayout(this.getActivity());
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setMinimumWidth(minWidth);
        mainLayout.setMinimumHeight(minHeight);

        // The formula row scrolls sideways when the columns and operators are wider than the
        // screen.
        HorizontalScrollView formulaScroll=new HorizontalScrollView(this.getActivity());
        formulaScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));


        LinearLayout formula=new LinearLayout(this.getActivity());
        formulaScroll.addView(formula);
        formula.setGravity(Gravity.CENTER_HORIZONTAL);




        //setup views:
        variables.add(fluxColone);
        // Columns go into variables and into the formula row in the same order, which fixes the
        // indices allButOneFilled reads.
        fluxColone.setName("B");
        fluxColone.setUnite("T");
        formula.addView(fluxColone);
        fluxColone.setColoneBackgroundColor(Color.rgb(100,125,250));


        equalsOperation=new OperationPhy(this.getActivity());
        equalsOperation.setName("=");
        formula.addView(equalsOperation);

        variables.add(permeabilityColone);
        permeabilityColone.setName("\u03bcr");
        permeabilityColone.setUnite("no/dim");
        formula.addView(permeabilityColone);
        permeabilityColone.setColoneBackgroundColor(Color.rgb(255,255,151));

        firstTimesOperation=new OperationPhy(this.getActivity());
        firstTimesOperation.setName("*");
        formula.addView(firstTimesOperation);

        variables.add(mu0Colone);
        mu0Colone.setName("\u03bc0");
        mu0Colone.setUnite("H/m");
        formula.addView(mu0Colone);
        mu0Colone.setColoneBackgroundColor(Color.rgb(144,238,144));

        secondTimesOperation=new OperationPhy(this.getActivity());
        secondTimesOperation.setName("*");
        formula.addView(secondTimesOperation);

        variables.add(intensityColone);
        intensityColone.setName("H");
        intensityColone.setUnite("A/m");
        formula.addView(intensityColone);
        intensityColone.setColoneBackgroundColor(Color.rgb(100,125,250));


        // Fixes μ0 at 1.2566370614359173e-6 H/m through setConstant once the column is in the row.
        mu0Colone.setConstant(true,1.2566370614359173e-6);

        descriptionView.setTextSize(18);

        descriptionView.setText("B:MAGNETIC INDUCTION or magnetic flux density" +
                "  " +"\u03bcr:Relative permeability of the medium(=1 in free space)" +"  "+
                "\u03bc0:Permeability of free space" +"  "+
                "H:MAGNETIC INTENSITY or magnetic field strength");

        mainLayout.addView(label);
        mainLayout.addView(median_label);

        mainLayout.addView(formulaScroll);
        mainLayout.addView(buttons);
        mainLayout.addView(description_scroll);


        // The ad container is inflated from admob_layout with no parent and added below the
        // legend.
        LinearLayout ad = (LinearLayout)((LayoutInflater)getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_layout, null);
        ad.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(ad);


        adView = (AdView)ad.findViewById(R.id.adView);

        // The emulator and one named device are marked as test devices before loadAd is called.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);



        // The main layout must be inside the ScrollView before setupClickListeners runs so the id
        // lookups find the columns.
        scrollView.addView(mainLayout);
        setupClickListeners(scrollView);



        return scrollView;

    }

    @Override
    public void onDestroy() {
        // adView stays null until onCreateView has run, so each of these lifecycle methods checks
        // it first.
        if (adView != null) adView.destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (adView != null) adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resume follows super.onResume, while pause and destroy come before their super calls.
        if (adView != null) adView.resume();
    }
}
