/*
 * Builds a landscape calculator screen for the photon extraction relation m * v²/2 = h * ν - W0
 * and solves it for the speed v, the frequency ν or the extraction energy W0. Five value cells are
 * created in onCreate with ids 11 to 111111 and then laid out in onCreateView with operator labels
 * between them. The electron mass and the Planck constant are preset there as constant cells.
 * solve requires exactly four filled cells and fills the blank one from the others, showing an
 * error toast when its inputs fail the sign checks. Ad view handling and the other lifecycle
 * methods follow the same pattern as the other calculator screens.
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

public class ElectronExtractionByAPhoton extends Fragment {
    /**
     * Value cells for the five quantities; massPhy and planckPhy are marked as constants in
     * onCreateView.
     */
    ColonePhy massPhy,energyPhy,frequencyPhy,planckPhy,speedPhy;
    /**
     * Operator labels between the cells; they are only displayed and take no part in solving.
     */
    private OperationPhy timesOp,equalsOp,minusOp,squareHalfOp;
    /**
     * Host activity cast in onAttach; the cast fails early if the host does not implement
     * ButtonPressListener.
     */
    ButtonPressListener callback;
    private int topMargin = 0;
    private int leftMargin = 0;
    //I create a list of class ColonePhy to go through them all easily
    private LinkedList variables = new LinkedList();
    //The layout components
    private LinearLayout.LayoutParams layoutParams;
    private FragmentActivity hostActivity;
    private LinearLayout contentLayout;
    /**
     * Null until onCreateView inflates the banner, which is why each lifecycle method checks it
     * before use.
     */
    private AdView adView;
    TextView legendView;
    //I use scrollview instead of layout in case the screen is too small, the view can be scrolled vertically
    ScrollView scrollView;
    //Minimum size of the content layout
    int minWidth = 400, minHeight = 800;

    //After building all the components of layout, apply the click listener to them
    void setupClickListeners(ViewGroup layout){
        // The ids map to the cells set in onCreate: 11 is m, 111 is W0, 1111 is ν, 11111 is h and
        // 111111 is v; each must already be inside the passed layout.
        TextView tv1 = (TextView) layout.findViewById(11);
        TextView tv2 = (TextView) layout.findViewById(111);
        TextView tv3 = (TextView) layout.findViewById(1111);
        TextView tv4 = (TextView) layout.findViewById(11111);
        TextView tv5 = (TextView) layout.findViewById(111111);
        tv1.setOnClickListener(new ElectronExtractionByAPhotonClickListenerFirst(this));
        tv2.setOnClickListener(new ElectronExtractionByAPhotonClickListenerSecond(this));
        tv3.setOnClickListener(new ElectronExtractionByAPhotonClickListenerThird(this));
        tv4.setOnClickListener(new ElectronExtractionByAPhotonClickListenerFourth(this));
        tv5.setOnClickListener(new ElectronExtractionByAPhotonClickListenerFifth(this));
        // Replaces the passed root's layout params so it takes the full parent width and wraps its
        // content height.
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.FILL_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    //hasExactlyOneEmpty checks if only one variable is empty, used by solve
    public boolean hasExactlyOneEmpty(){
        // nbFilled counts filled cells. Four filled out of five means exactly one is blank. The
        // constant cells m and h are counted too.
        int nbFilled = 0;
        // Reads indices 0 to 4 of variables, filled by onCreateView in the order m, v, h, ν, W0.
        for(int i = 0; i < 5; i++){
            ColonePhy variable = (ColonePhy) variables.get(i);
            if( variable.valueView.getText().toString().length() != 0) {
                nbFilled++;
            }
        }
        // Zero to three filled cells, or all five filled, return false.
        if(nbFilled == 4){
            return true;
        }
        else return false;
    }
    //by using this function, it computes the missing variable
    public void solve(){
        // All five values are read up front; only the filled cells' values are used in the branch
        // that runs.
        double energy = energyPhy.getVariable();
        double mass = massPhy.getVariable();
        double frequency = frequencyPhy.getVariable();
        double speed = speedPhy.getVariable();
        double planck = planckPhy.getVariable();
        // If the blank cell is m or h, none of the three branches below matches and solve changes
        // nothing.
        if(hasExactlyOneEmpty()){
            if(speedPhy.valueView.getText().toString().length() == 0) {
                // Requiring h * ν - W0 > 0 keeps the square root argument positive when m is
                // positive. For example, h * ν - W0 = 4.555E-19 J with m = 9.109558E-31 kg gives 2
                // * 4.555E-19 / 9.109558E-31 ≈ 1.0E12, so v ≈ 1.0E6 m/s.
                if(energy>0&&(planck * frequency - energy)>0) {
                    speedPhy.setVariable(Math.sqrt(2 * (planck * frequency - energy) / mass/*Electron Extraction By A Photon Formula*/));
                }
                else showError();
            }
            if(frequencyPhy.valueView.getText().toString().length() == 0) {
                // Speed may be zero here. For example, W0 = 3.0E-19 J and v = 0 give ν = 3.0E-19 /
                // 6.626196E-34 ≈ 4.53E14 Hz.
                if(energy>0&&speed>=0) {
                    frequencyPhy.setVariable(
                            (energy + (mass * speed * speed) / 2)/planck/*Electron Extraction By A Photon Formula*/);
                }
                else showError();
            }
            if(energyPhy.valueView.getText().toString().length() == 0) {
                // The extraction energy must come out strictly positive. For example, ν = 1.0E15
                // Hz and v = 0 give W0 = 6.626196E-19 J.
                if((planck * frequency - mass * speed * speed / 2>0)&&speed>=0) {
                    energyPhy.setVariable(planck * frequency - mass * speed * speed / 2);
                }
                else showError();
            }

        }
        else {
            // Reached whenever the filled-cell count is not four.
            Toast toast = Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT);
            toast.show(); }
    }
    /**
     * Clears all five cells, including the constant cells m and h.
     */
    public void reset(){
        massPhy.clear();
        speedPhy.clear();
        planckPhy.clear();
        frequencyPhy.clear();
        energyPhy.clear();
    }
    /**
     * Shared by every solve branch whose inputs fail their checks.
     */
    public void showError(){
        Toast toast = Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void onAttach(Activity act){
        super.onAttach(act);
        try{
            // Rethrows the failed cast with a message naming the host activity, so attaching to a
            // host without ButtonPressListener fails at once.
            callback = (ButtonPressListener)getActivity();
        }
        catch(ClassCastException e){
            throw new ClassCastException(act.toString() + " must implement onButtonPressed");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // The cells are created here rather than in onCreateView so their ids exist before
        // setupClickListeners looks them up.
        massPhy = new ColonePhy(getActivity());
        massPhy.valueView.setId(11);
        energyPhy = new ColonePhy(getActivity());
        energyPhy.valueView.setId(111);
        frequencyPhy = new ColonePhy(getActivity());
        frequencyPhy.valueView.setId(1111);
        planckPhy = new ColonePhy(getActivity());
        planckPhy.valueView.setId(11111);
        speedPhy = new ColonePhy(getActivity());
        speedPhy.valueView.setId(111111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState){
        scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Forces landscape orientation so the long five-cell formula row fits across the screen.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(leftMargin,topMargin,0,0);
        TextView labelTextView = new TextView(getActivity());
        labelTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView labelEchoView = new TextView(getActivity());
        labelEchoView.setText("Touch the variables to change their values(scroll for small screens).");
        labelEchoView.setTextSize(15);
        labelTextView.setTextSize(20);
        labelTextView.setText("ELECTRON EXTRACTION BY A PHOTON");
        labelTextView.setClickable(false);

        LinearLayout LabelLayout = new LinearLayout(getActivity());
        LabelLayout.setOrientation(LinearLayout.HORIZONTAL);
        LabelLayout.setMinimumWidth(minWidth);
        LabelLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        LabelLayout.addView(labelTextView);
        LinearLayout LabelLayout2 = new LinearLayout(getActivity());
        LabelLayout2.setMinimumWidth(minWidth);
        LabelLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
        LabelLayout2.addView(labelEchoView);

        //buttonLayout related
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
        //legendlayout related
        LinearLayout legendLayout = new LinearLayout(getActivity());
        HorizontalScrollView legendScrollView = new HorizontalScrollView(getActivity());
        legendScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        legendScrollView.addView(legendLayout);
        //legend layout related
        legendLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        legendView = new TextView(getActivity());
        legendView.setBackgroundColor(Color.rgb(255, 210, 179));
        // The legend is fixed at 1200 pixels wide, and its text here is long; legendScrollView
        // lets it scroll sideways.
        legendView.setMinimumWidth(1200);
        legendView.setMaxWidth(1200);
        legendLayout.addView(legendView);
        // Both button listeners receive this fragment, giving them access to reset and solve.
        resetButton.setOnClickListener(new ElectronExtractionByAPhotonClickListenerSixth(this));
        solveButton.setOnClickListener(new ElectronExtractionByAPhotonClickListenerSeventh(this));

        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        //scrollView related
        HorizontalScrollView mainLayoutScroll = new HorizontalScrollView(getActivity());
        mainLayoutScroll.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout mainLayout = new LinearLayout(getActivity());
        mainLayoutScroll.addView(mainLayout);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of the add calls sets the indices hasExactlyOneEmpty reads, and it matches the
        // on-screen order m, v, h, ν, W0.
        variables.add(massPhy);
        massPhy.setName("m");
        massPhy.setUnite("kg");
        mainLayout.addView(massPhy);
        massPhy.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOp = new OperationPhy(getActivity());
        // Despite the field name, this label shows the multiplication between m and v.
        equalsOp.setName("*");
        mainLayout.addView(equalsOp);

        variables.add(speedPhy);
        speedPhy.setName("v");
        speedPhy.setUnite("m/s");
        mainLayout.addView(speedPhy);
        speedPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        squareHalfOp = new OperationPhy(getActivity());
        // One label shows the square, the halving and the equals sign, so the row reads m * v²/2 =
        // h * ν - W0.
        squareHalfOp.setName("²/2=");
        mainLayout.addView(squareHalfOp);


        variables.add(planckPhy);
        planckPhy.setName("h");
        planckPhy.setUnite("J*s");
        mainLayout.addView(planckPhy);
        planckPhy.setColoneBackgroundColor(Color.rgb(144,238,144));

        timesOp = new OperationPhy(getActivity());
        timesOp.setName("*");
        mainLayout.addView(timesOp);

        variables.add(frequencyPhy);
        frequencyPhy.setName("ν");
        frequencyPhy.setUnite("Hz");
        mainLayout.addView(frequencyPhy);
        frequencyPhy.setColoneBackgroundColor(Color.rgb(100,125,250));

        minusOp = new OperationPhy(getActivity());
        minusOp.setName("-");
        mainLayout.addView(minusOp);

        variables.add(energyPhy);
        energyPhy.setName("W0");
        energyPhy.setUnite("J");
        mainLayout.addView(energyPhy);
        energyPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        // The values match the electron mass in kg and the Planck constant in J*s, the quantities
        // the legend names for m and h.
        massPhy.setConstant(true, 9.109558E-31);
        planckPhy.setConstant(true, 6.626196E-34);
        legendView.setTextSize(18);
        legendView.setText("m:Mass of the electron  v:Speed after extraction  h:Planck constant  ν:Frequency of the photon  W0:Mimimum energy to extract the electron");

        // Top-to-bottom order of the screen: title, hint, formula row, buttons, legend, then the
        // ad banner added below.
        contentLayout.addView(LabelLayout);
        contentLayout.addView(LabelLayout2);
        contentLayout.addView(mainLayoutScroll);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(legendScrollView);

        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent means the XML root's own layout params are not applied to
        // ad_layout.
        LinearLayout ad_layout = (LinearLayout) inflater2.inflate(R.layout.admob_layout, null);

        ad_layout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(ad_layout);
        adView = (AdView) ad_layout.findViewById(R.id.adView);
        // Registers the emulator as a test device so that it receives test ads.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        // Initiate a generic request to load it with an ad.
        adView.loadAd(adRequest);

        // The content must be attached to scrollView before setupClickListeners searches it for
        // the five cell ids.
        scrollView.addView(contentLayout);
        setupClickListeners(scrollView);
        return scrollView;
    }

    @Override
    public void onDestroy(){
        // Releases the ad view's resources before the fragment is destroyed.
        if(adView != null){
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause(){
        // Pauses the ad before the superclass pause runs.
        if(adView != null){
            adView.pause();
        }
        super.onPause();
    }
    @Override
    public void onResume(){
        super.onResume();
        // Resumes the ad only after the superclass resume has run.
        if(adView != null){
            adView.resume();
        }
    }
}
