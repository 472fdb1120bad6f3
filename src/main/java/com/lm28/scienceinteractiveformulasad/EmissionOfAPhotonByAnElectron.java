/*
 * Builds a landscape screen for the relation h·ν = Em − En: the user fills three of the four
 * fields and Solve fills in the fourth. onCreate creates the four ColonePhy fields and tags each
 * field's variableView with a fixed numeric id. onCreateView lays the fields out in formula order,
 * registers them in the variables list, passes h's value to setConstant, wires the Reset and Solve
 * buttons and loads a banner ad. It then finds the fields by id to attach their click listeners.
 * solve and hasOneEmptyVariable read the variables list, so they work only after onCreateView has
 * run; the ad view is paused, resumed and destroyed along with the fragment.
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

public class EmissionOfAPhotonByAnElectron extends Fragment {
    /**
     * Holds the host activity, cast to the callback interface in onAttach; a host that does not
     * implement it makes attaching fail.
     */
    ButtonPressListener listener;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop = 0, marginLeft = 0;
    private LinearLayout contentLayout;
    private OperationPhy firstOperation, secondOperation, thirdOperation;
    /**
     * Created once in onCreate, before any view exists, so every call to onCreateView lays out
     * these same field objects.
     */
    ColonePhy frequency, planck, upperEnergy, lowerEnergy;

    TextView resultView;
    ScrollView scrollView;
    /**
     * Minimum sizes, in pixels, given to the containers built in onCreateView.
     */
    int minWidth = 400, minHeight = 800;

    // ADMob
    private AdView adView;
    /**
     * Host activity captured in onCreateView and used there to get the layout inflater for the ad
     * container.
     */
    private FragmentActivity activity;

    /**
     * Finds each field by the id set in onCreate and gives it its own listener: 111 is En, 1111 is
     * Em, 11111 is ν and 11 is h. findViewById searches only the given view's subtree, so the
     * fields must already be under it; an id that is not found yields null, and the
     * setOnClickListener call then throws.
     */
    void setupClickListeners(final ViewGroup parentLayout) {
        parentLayout.findViewById(111).setOnClickListener(new EmissionOfAPhotonByAnElectronClickListenerFirst(this));
        parentLayout.findViewById(1111).setOnClickListener(new EmissionOfAPhotonByAnElectronClickListenerSecond(this));
        parentLayout.findViewById(11111).setOnClickListener(new EmissionOfAPhotonByAnElectronClickListenerThird(this));
        parentLayout.findViewById(11).setOnClickListener(new EmissionOfAPhotonByAnElectronClickListenerFourth(this));
        parentLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Filled by onCreateView in the order h, ν, Em, En. hasOneEmptyVariable reads indexes 0 to 3,
     * so calling it before the view is built throws IndexOutOfBoundsException.
     */
    private LinkedList variables=new LinkedList();

    /**
     * This counts fields whose text is non-empty. It is true only when
     * exactly three of the four are filled, i.e. exactly one is blank. No blanks, or two or more
     * blanks, both give false.
     */
    public boolean hasOneEmptyVariable() {
        int nbFilledVariables=0;
        for(int i=0;i<4;i++){
            // A field counts as filled when its text has at least one character, so text made only
            // of spaces also counts as filled.
            if(((ColonePhy)variables.get(i)).variableView.getText().toString().length()!=0){
                nbFilledVariables++;
            }
        }
        return (nbFilledVariables==3)?true:false;
    }

    /**
     * Computes whichever of ν, Em or En is the single blank field from the other three and writes
     * the result back with setVariable. Each branch tests a different field's text, so with
     * exactly one blank at most one branch runs. When the blank field is h, no branch matches, and
     * nothing changes or is shown.
     */
    public void solve() {
        //Retrieving data
        double tt,ffr,eeup,eeln;

        // All four values are read before the blank check; each formula below uses only the other
        // three values, never the one read from the field it fills.
        tt=planck.getVariable();
        ffr=frequency.getVariable();
        eeup=upperEnergy.getVariable();
        eeln=lowerEnergy.getVariable();

        if(hasOneEmptyVariable()){
            //Calculating Frequency
            if(frequency.variableView.getText().toString().length()==0){
                // Em must exceed En so that ν comes out positive. For example, if h holds
                // 6.626196e-34, Em = 5e-19 J and En = 3e-19 J give ν = 2e-19 / 6.626196e-34 ≈
                // 3.018e14 Hz. Equal or reversed energies show the error toast instead.
                if(eeup>eeln){
                    ffr=(eeup-eeln)/tt;
                    frequency.setVariable(ffr);
                }
                else{showInvalidInputError();}
            }
            //Calculating UpperEnergy
            if(upperEnergy.variableView.getText().toString().length()==0){
                // Em = En + h·ν. Only En > 0 is checked, so a zero or negative ν is accepted here.
                // With En = 3e-19 J and ν ≈ 3.018e14 Hz, Em ≈ 3e-19 + 2e-19 = 5e-19 J.
                if(eeln>0){
                    eeup=eeln+tt*ffr;
                    upperEnergy.setVariable(eeup);
                }
                else{showInvalidInputError();}
            }
            //Calculating LowerEnergy
            if(lowerEnergy.variableView.getText().toString().length()==0){
                // En = Em − h·ν must come out positive. Em = 5e-19 J with ν ≈ 3.018e14 Hz gives
                // about 3e-19 J, while any ν for which h·ν ≥ Em shows the error toast.
                if((eeup-tt*ffr)>0){
                    eeln=eeup-tt*ffr;
                    lowerEnergy.setVariable(eeln);
                }
                else{showInvalidInputError();}
            }
        }
        else{
            // Reached when no field is blank or when two or more are; nothing is computed.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Calls clear on all four fields, h included.
     */
    public void reset() {
        planck.clear();
        frequency.clear();
        upperEnergy.clear();
        lowerEnergy.clear();
    }
    /**
     * Shared by every branch of solve whose guard fails; it leaves all fields as they are.
     */
    public void showInvalidInputError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    public EmissionOfAPhotonByAnElectron() {
        // required empty constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // The cast reads the host through getActivity(); a host that is not a
            // ButtonPressListener raises a ClassCastException whose message names the host.
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The ids set here are the keys setupClickListeners uses to find each field inside the
        // scroll view, so they must match those lookups and stay unique within this layout.
        planck = new ColonePhy(getActivity());
        planck.variableView.setId(11);
        lowerEnergy = new ColonePhy(getActivity());
        lowerEnergy.variableView.setId(111);
        upperEnergy = new ColonePhy(getActivity());
        upperEnergy.variableView.setId(1111);
        frequency = new ColonePhy(getActivity());
        frequency.variableView.setId(11111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Builds the whole screen in code: title and instructions, the formula row in a horizontal
        // scroller, the Reset and Solve buttons, the legend row and the ad container, stacked
        // vertically in contentLayout inside a ScrollView.
        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();
        // Requests landscape orientation from the host every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        //Text
        TextView sep = new TextView(getActivity());
        sep.setGravity(Gravity.CENTER_HORIZONTAL);

        TextView instructions = new TextView(getActivity());
        instructions.setText("Touch the variables to change their values(scroll for small screens).");
        instructions.setTextSize(15);
        sep.setTextSize(20);
        sep.setText("EMISSION OF A PHOTON BY AN ELECTRON");
        sep.setClickable(false);

        LinearLayout linearTextContainer = new LinearLayout(getActivity());
        linearTextContainer.setOrientation(LinearLayout.HORIZONTAL);
        linearTextContainer.setMinimumWidth(minWidth);
        linearTextContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        linearTextContainer.addView(sep);

        LinearLayout linearTextContainer2 = new LinearLayout(getActivity());
        linearTextContainer2.setMinimumWidth(minWidth);
        linearTextContainer2.setGravity(Gravity.CENTER_HORIZONTAL);
        linearTextContainer2.addView(instructions);

        //Buttons
        Button reset = new Button(getActivity());
        Button solveButton = new Button(getActivity());
        reset.setText("Reset");
        solveButton.setText("Solve");
        LinearLayout linearButtonsContainer = new LinearLayout(getActivity());
        linearButtonsContainer.setMinimumWidth(minWidth);
        linearButtonsContainer.setOrientation(LinearLayout.HORIZONTAL);
        linearButtonsContainer.setGravity(Gravity.CENTER_HORIZONTAL);

        linearButtonsContainer.addView(reset);
        linearButtonsContainer.addView(solveButton);

        //Result and Nomenclator
        LinearLayout linearResultContainer = new LinearLayout(getActivity());
        HorizontalScrollView hv2=new HorizontalScrollView(getActivity());
        hv2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        hv2.addView(linearResultContainer);
        linearResultContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        resultView = new TextView(getActivity());
        /*small textview format*/
        resultView.setBackgroundColor(Color.rgb(255,210,179));
        // Equal minimum and maximum widths fix the legend at 1200 px; hv2 lets it scroll sideways
        // when the screen is narrower.
        resultView.setMinimumWidth(1200);
        resultView.setMaxWidth(1200);
        linearResultContainer.addView(resultView);

        reset.setOnClickListener(new EmissionOfAPhotonByAnElectronResetClickListener(this));
        solveButton.setOnClickListener(new EmissionOfAPhotonByAnElectronSolveClickListener(this));

        // We create a LinearLayout in order to define its orientation
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        //The linearlayout below is enclosed in a HorizontalScrollView
        //so it can be scrolled when it doesn't fit
        HorizontalScrollView hv=new HorizontalScrollView(getActivity());
        hv.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout linearContainer=new LinearLayout(getActivity());
        hv.addView(linearContainer);
        linearContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        // The order of the variables.add calls sets the list indexes that hasOneEmptyVariable
        // loops over; the order on screen, h * ν = Em - En, comes from the addView calls instead.
        variables.add(planck);
        planck.setName("h");
        planck.setUnite("J*s");
        linearContainer.addView(planck);
        planck.setColoneBackgroundColor(Color.rgb(100,125,250));

        //Add operations
        firstOperation = new OperationPhy(getActivity());
        firstOperation.setName("*");
        linearContainer.addView(firstOperation);

        variables.add(frequency);
        frequency.setName("\u03BD");
        frequency.setUnite("Hz");
        linearContainer.addView(frequency);
        frequency.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        //Add operations
        secondOperation = new OperationPhy(getActivity());
        secondOperation.setName("=");
        linearContainer.addView(secondOperation);

        variables.add(upperEnergy);
        upperEnergy.setName("Em");
        upperEnergy.setUnite("J");
        linearContainer.addView(upperEnergy);
        upperEnergy.setColoneBackgroundColor(Color.rgb(144,238,144));

        //Add operations
        thirdOperation = new OperationPhy(getActivity());
        thirdOperation.setName("-");
        linearContainer.addView(thirdOperation);


        variables.add(lowerEnergy);
        lowerEnergy.setName("En");
        lowerEnergy.setUnite("J");
        linearContainer.addView(lowerEnergy);
        lowerEnergy.setColoneBackgroundColor(Color.rgb(100,125,250));


        // h*\u03BD=Em-En
        planck.setConstant(true,6.626196e-34);
        resultView.setTextSize(18);
        resultView.setText("h:Planck constant  \u03BD:Frequency of the photon  Em:Energy of the elecron at level m>n  En:Energy of the elecron at level n");

        //Adding everything to the main LinearLayout container
        contentLayout.addView(linearTextContainer);
        contentLayout.addView(linearTextContainer2);
        contentLayout.addView(hv);
        contentLayout.addView(linearButtonsContainer);
        contentLayout.addView(hv2);

        // Admob
        LayoutInflater layoutInflater = (LayoutInflater) this.activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
        // Inflated with a null root, so the root's own layout parameters in the XML are not
        // applied; contentLayout supplies them when the container is added.
        LinearLayout linearAdContainer = (LinearLayout) layoutInflater.inflate(R.layout.admob_layout, null);
        linearAdContainer.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(linearAdContainer);


        this.adView = (AdView) linearAdContainer.findViewById(R.id.adView);
        // Builds an ad request that marks the emulator and the listed device id as test devices.
        AdRequest request = new AdRequest.Builder()
                .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                .addTestDevice("TEST_DEVICE_ID")
                .build();
        this.adView.loadAd(request);
        scrollView.addView(contentLayout);
        // Has to come after scrollView.addView(contentLayout), because the fields can only be
        // found by id once they are in the scroll view's tree.
        setupClickListeners(scrollView);

        return scrollView;
    }

    @Override
    public void onDestroy() {
        // adView is assigned only in onCreateView, so it can still be null if the fragment is
        // destroyed before a view was ever created.
        if (this.adView != null) {
            this.adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (this.adView != null) {
            // The ad is paused before super.onPause here and resumed after super.onResume below,
            // so the two calls mirror each other.
            this.adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.adView != null) {
            this.adView.resume();
        }
    }
}
