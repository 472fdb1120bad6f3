/*
 * Shows the formula F = μr·μ0·I·l·H·sin(α) as a row of editable value columns joined by operator
 * labels, and solves it for the one column the user leaves empty. onCreate builds the seven
 * ColonePhy columns and gives each value view a fixed id. onCreateView lays the columns out in
 * formula order, records them in variables, fixes μ0 as a constant, and only then wires the touch
 * listeners by looking up those ids in the finished view tree. The Solve button leads to solve,
 * which uses allButOneFilled to require exactly six filled columns before it computes the missing
 * one, and Reset clears them all. An ad banner in the layout follows the fragment's pause, resume
 * and destroy calls.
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
 * nine listener classes, each of which is constructed with this fragment.
 */
public class MagneticForceOnAnElectricWireFunch extends Fragment{




    private int marginTop=0;
    private int marginLeft=0;

    /**
     * One column per symbol of the formula, created in onCreate; the text of its valueView is what
     * solve and allButOneFilled read to tell filled from empty.
     */
    ColonePhy forceColone;
    ColonePhy permeabilityColone;
    ColonePhy mu0Colone;
    ColonePhy currentColone;
    ColonePhy lengthColone;
    ColonePhy fieldColone;
    ColonePhy angleColone;

    private LinearLayout mainLayout;
    private LinearLayout.LayoutParams layoutParams;


    private OperationPhy equalsOperation;
    private OperationPhy firstTimesOperation;
    private OperationPhy secondTimesOperation;
    private OperationPhy thirdTimesOperation;
    private OperationPhy fourthTimesOperation;
    private OperationPhy fifthTimesOperation;
    private OperationPhy sinOperation;
    private OperationPhy closingParenthesisOperation;

    /**
     * Holds the columns in the order the formula shows them (F, μr, μ0, I, l, H, α), so index i in
     * allButOneFilled follows that order; filled in onCreateView.
     */
    private LinkedList variables=new LinkedList();

    private AdView adView;
    private FragmentActivity hostActivity;

    ValueReceiver valueReceiver;

    ScrollView scrollView;

    TextView descriptionView;

    /**
     * Minimum sizes in pixels: minWidth applies to the title, hint, button row and main layout,
     * and minHeight only to the main layout.
     */
    int minWidth=400;
    int minHeight=800;


    /**
     * Gives each variable column its own listener class, found through the ids set in onCreate; it
     * must run after the columns are inside parentView, because findViewById searches only that
     * view's tree and an id it cannot find gives null here.
     */
    void setupClickListeners(ViewGroup parentView) {

        // Find all the text views with the parent view:
        //Touchable phy variable views
        TextView forceView = (TextView) parentView.findViewById(11);
        // The ids 111 to 11111111 match the setId calls in onCreate one for one; changing only one
        // side breaks the lookup.
        TextView angleView = (TextView) parentView.findViewById(111);
        TextView fieldView = (TextView) parentView.findViewById(1111);
        TextView lengthView = (TextView) parentView.findViewById(11111);
        TextView currentView = (TextView) parentView.findViewById(111111);
        TextView mu0View = (TextView) parentView.findViewById(1111111);
        TextView permeabilityView = (TextView) parentView.findViewById(11111111);



        // Listeners 1 to 7 go to the variable columns, while 8 and 9 are used for the Reset and
        // Solve buttons in onCreateView.
        forceView.setOnClickListener(new MagneticForceWireFunchClickListener1(this));
        angleView.setOnClickListener(new MagneticForceWireFunchClickListener2(this));
        fieldView.setOnClickListener(new MagneticForceWireFunchClickListener3(this));
        lengthView.setOnClickListener(new MagneticForceWireFunchClickListener4(this));
        currentView.setOnClickListener(new MagneticForceWireFunchClickListener5(this));
        mu0View.setOnClickListener(new MagneticForceWireFunchClickListener6(this));
        permeabilityView.setOnClickListener(new MagneticForceWireFunchClickListener7(this));




        // The ScrollView passed in fills the parent's width and wraps its content height.
        parentView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));



    }

    //update when list size changes
    public boolean allButOneFilled(){
        // Counts how many of the first seven entries in variables have non-empty value text and
        // answers true only for exactly six, meaning one unknown; all seven filled gives 7 and two
        // left empty gives 5, and both answer false.
        int i,nbE=0;
        for(i=0;i<7;i++){
            // A column counts as filled by text length alone, so any text, even a single space,
            // counts.
            if(((ColonePhy)variables.get(i)).valueView.getText().toString().length()!=0){
                nbE++;
            }
        }

        if(nbE==6) return true;
        else return false;
    }

    /**
     * Reads all seven values first, then, if exactly one column is empty, computes that column
     * from the other six and writes it with setVariable, or calls showCheckError when that
     * unknown's guard fails; any other count of empty columns gives a toast instead.
     */
    public void solve(){
        double F,nu0,nue,I,l,H,theta;
        // The value read from the empty column is never used by the branch that fills that column,
        // so its content does not affect the result.
        F=forceColone.getVariable();
        nue=permeabilityColone.getVariable();
        nu0=mu0Colone.getVariable();
        I=currentColone.getVariable();
        l=lengthColone.getVariable();
        H=fieldColone.getVariable();
        theta=angleColone.getVariable();

        //check:
        if(allButOneFilled()){
            // Each branch tests only its own column's text; with exactly one empty column, only
            // that column's branch runs its formula.
            if(forceColone.valueView.getText().toString().length()==0){
                // The guard needs l>0, α within [0, 2π] (6.283185307179586) and μr>0; for example
                // μr=1, μ0=1.2566370614359173e-6, I=2, l=0.5, H=1000 and α=π/2 give F =
                // 1.2566e-6·2·0.5·1000·1 ≈ 1.2566e-3 N.
                if(l>0 && theta>=0 && theta<=6.283185307179586 && nue>0){
                    forceColone.setVariable(nue*nu0*I*l*H*Math.sin(theta));
                }else{
                    showCheckError();
                }
            }

            if(permeabilityColone.valueView.getText().toString().length()==0){
                // Requiring F·I·H·sin(α) > 0 keeps each of those factors non-zero in the divisor;
                // for example F=2.5133e-3 with the other values from the force example gives μr =
                // 2.5133e-3 / 1.2566e-3 = 2.
                if(l>0 && theta>=0 && theta<=6.283185307179586 && F*I*H*Math.sin(theta)>0){
                    permeabilityColone.setVariable(F/(nu0*I*l*H*Math.sin(theta)));
                }else{
                    showCheckError();
                }
            }

            if(currentColone.valueView.getText().toString().length()==0){
                if(l>0 && theta>=0 && theta<=6.283185307179586 && nue>0){
                    // I = F/(μr·μ0·l·H·sin α); with F=1.2566e-3, μr=1, l=0.5, H=1000 and α=π/2 the
                    // divisor is 6.283e-4, so I = 2 A.
                    currentColone.setVariable(F/(nue*nu0*l*H*Math.sin(theta)));
                }else{
                    showCheckError();
                }
            }

            if(lengthColone.valueView.getText().toString().length()==0){
                // Here l is the unknown, so the guard checks F·I·H·sin(α) > 0 in place of l>0,
                // which keeps I, H and sin(α) non-zero in the divisor.
                if(F*I*H*Math.sin(theta)>0 && theta>=0 && theta<=6.283185307179586 && nue>0){
                    lengthColone.setVariable(F/(nue*nu0*I*H*Math.sin(theta)));
                }else{
                    showCheckError();
                }
            }

            if(fieldColone.valueView.getText().toString().length()==0){
                if(l>0 && theta>=0 && theta<=6.283185307179586 && nue>0){
                    // H = F/(sin α·μr·μ0·I·l); for example F=1.2566e-3, μr=1, I=2, l=0.5 and α=π/2
                    // give 1.2566e-3 / 1.2566e-6 = 1000 A/m.
                    fieldColone.setVariable(F/(Math.sin(theta)*(nue*nu0*I*l)));
                }else{
                    showCheckError();
                }
            }

            if(angleColone.valueView.getText().toString().length()==0){
                // The ratio F/(μr·μ0·I·l·H) is sin(α), so it must lie in [-1, 1] for Math.asin,
                // which returns an angle in [-π/2, π/2]; for example F=6.283e-4 with μr=1, I=2,
                // l=0.5 and H=1000 gives a ratio of 0.5 and α ≈ 0.5236 rad.
                if(l>0 && F/(nue*nu0*I*l*H)>=-1 && F/(nue*nu0*I*l*H)<=1 && nue>0){
                    angleColone.setVariable(Math.asin(F/(nue*nu0*I*l*H)));
                }else{
                    showCheckError();
                }
            }



        }else{
            // Shown for any count of filled columns other than six, including all seven filled.
            Toast.makeText(this.getActivity(),"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Clears every column, μ0 included; what clear does to a column marked constant is decided
     * inside ColonePhy.
     */
    public void reset(){

        forceColone.clear();
        permeabilityColone.clear();
        mu0Colone.clear();
        currentColone.clear();
        lengthColone.clear();
        fieldColone.clear();
        angleColone.clear();
    }


    /**
     * Only shows a toast, so the empty column stays empty after a failed guard.
     */
    public void showCheckError(){
        Toast.makeText(this.getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Casts the host activity to ValueReceiver and rethrows a ClassCastException naming the
     * activity when the host does not implement it, so attaching to such a host fails at once.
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
     * Builds the seven columns before any view exists and gives each value view a distinct id that
     * setupClickListeners later looks up; the columns stay in fields and are reused by
     * onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        forceColone=new ColonePhy(this.getActivity());
        forceColone.valueView.setId(11);

        angleColone=new ColonePhy(this.getActivity());
        angleColone.valueView.setId(111);

        fieldColone=new ColonePhy(this.getActivity());
        fieldColone.valueView.setId(1111);

        lengthColone=new ColonePhy(this.getActivity());
        lengthColone.valueView.setId(11111);

        currentColone=new ColonePhy(this.getActivity());
        currentColone.valueView.setId(111111);

        mu0Colone=new ColonePhy(this.getActivity());
        mu0Colone.valueView.setId(1111111);

        permeabilityColone=new ColonePhy(this.getActivity());
        permeabilityColone.valueView.setId(11111111);



    }

    /**
     * Builds the whole screen in code: a ScrollView around a vertical layout holding the title, a
     * hint, the formula row, the Reset and Solve buttons, the variable legend and an ad banner;
     * then it wires the column listeners and returns the ScrollView.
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





        labelView.setText("MAGNETIC FORCE ON AN ELECTRIC WIRE Func(H)");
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

        // The legend sits in a HorizontalScrollView and its TextView is fixed at 1200 px wide, so
        // a long legend scrolls sideways rather than stretching the layout.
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

        reset_button.setOnClickListener(new MagneticForceWireFunchClickListener8(this));
        solve_button.setOnClickListener(new MagneticForceWireFunchClickListener9(this));


        mainLayout = new LinearLayout(this.getActivity());
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.setBackgroundColor(Color.rgb(200,200,200));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setMinimumWidth(minWidth);
        mainLayout.setMinimumHeight(minHeight);

        // The formula row also scrolls sideways, since seven columns and their operators can be
        // wider than the screen.
        HorizontalScrollView formulaScroll=new HorizontalScrollView(this.getActivity());
        formulaScroll.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));


        LinearLayout formula=new LinearLayout(this.getActivity());
        formulaScroll.addView(formula);
        formula.setGravity(Gravity.CENTER_HORIZONTAL);




        //setup views:
        variables.add(forceColone);
        // Each column goes into variables and into the formula row in the same order, which is the
        // index order allButOneFilled relies on.
        forceColone.setName("F");
        forceColone.setUnite("N");
        formula.addView(forceColone);
        forceColone.setColoneBackgroundColor(Color.rgb(100,125,250));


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

        variables.add(currentColone);
        currentColone.setName("I");
        currentColone.setUnite("A");
        formula.addView(currentColone);
        currentColone.setColoneBackgroundColor(Color.rgb(100,125,250));

        thirdTimesOperation=new OperationPhy(this.getActivity());
        thirdTimesOperation.setName("*");
        formula.addView(thirdTimesOperation);

        variables.add(lengthColone);
        lengthColone.setName("l");
        lengthColone.setUnite("m");
        formula.addView(lengthColone);
        lengthColone.setColoneBackgroundColor(Color.rgb(255,255,151));

        fourthTimesOperation=new OperationPhy(this.getActivity());
        fourthTimesOperation.setName("*");
        formula.addView(fourthTimesOperation);

        variables.add(fieldColone);
        fieldColone.setName("H");
        fieldColone.setUnite("A/m");
        formula.addView(fieldColone);
        fieldColone.setColoneBackgroundColor(Color.rgb(144,238,144));

        fifthTimesOperation=new OperationPhy(this.getActivity());
        fifthTimesOperation.setName("*");
        formula.addView(fifthTimesOperation);

        // "sin(" and ")" are separate OperationPhy labels placed around the α column, so the angle
        // appears inside the sine.
        sinOperation=new OperationPhy(this.getActivity());
        sinOperation.setName("sin(");
        formula.addView(sinOperation);

        variables.add(angleColone);
        angleColone.setName("α");
        angleColone.setUnite("rad");
        formula.addView(angleColone);
        angleColone.setColoneBackgroundColor(Color.rgb(100,125,250));

        closingParenthesisOperation=new OperationPhy(this.getActivity());
        closingParenthesisOperation.setName(")");
        formula.addView(closingParenthesisOperation);

        // Fixes μ0 at 1.2566370614359173e-6 H/m (4π×10⁻⁷) through setConstant, after the column
        // has been placed in the row.
        mu0Colone.setConstant(true,1.2566370614359173e-6);

        descriptionView.setTextSize(18);

        descriptionView.setText("F:Force" +
                "  " +"\u03bcr:Relative permeability of the medium(=1 in free space)" +"  "+
                "\u03bc0:Permeability of free space" +"  "+
                "I:ELECTRIC CURRENT" +"  "+
                "l:Length of the wire"+"  "+
                "H:MAGNETIC INTENSITY or magnetic field strength"+"  "+
                "α:Angle between l and B");

        mainLayout.addView(label);
        mainLayout.addView(median_label);

        mainLayout.addView(formulaScroll);
        mainLayout.addView(buttons);
        mainLayout.addView(description_scroll);


        // The ad container is inflated from admob_layout with no parent and added last, below the
        // legend.
        LinearLayout ad = (LinearLayout)((LayoutInflater)getActivity()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.admob_layout, null);
        ad.setGravity(Gravity.CENTER_HORIZONTAL);
        mainLayout.addView(ad);


        adView = (AdView)ad.findViewById(R.id.adView);

        // The request marks the emulator and one named device as test devices before loadAd is
        // called.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);



        // The main layout must be inside the ScrollView before setupClickListeners runs, or the id
        // lookups would not find the column views.
        scrollView.addView(mainLayout);
        setupClickListeners(scrollView);



        return scrollView;

    }

    @Override
    public void onDestroy() {
        // adView stays null until onCreateView has run, which is why these three lifecycle methods
        // check it first.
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
        // resume is called after super.onResume, while pause and destroy are called before their
        // super calls.
        if (adView != null) adView.resume();
    }
}
