/*
 * Builds and runs an interactive screen for the uniform circular motion relation T = 2π/ω, where
 * the user fills one of two cells and the fragment computes the other. onCreate creates the period
 * and angular velocity cells and gives their input fields fixed ids. onCreateView lays out the
 * title, hint, equation row, Reset/Solve buttons, legend and an ad banner, then bindListeners
 * finds the inputs by id and attaches a listener to each. solve relies on variableCells, filled in
 * on-screen order, to check that exactly one cell is blank before writing the result back into it.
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

/* Equation fragment: T=2*Pi/ω */
public class PeriodFuncu03c9InUniformCircularMotion extends Fragment {
    /**
     * Host activity, cast in onAttach; attaching to an activity that is not a ValueReceiver fails
     * there with a ClassCastException.
     */
    ValueReceiver listener;
    /**
     * Minimum width and height, in pixels, applied to the title, hint and button rows and to the
     * outer content layout.
     */
    int minWidth=400,minHeight=800;
    TextView legendLabel;
    ColonePhy timeCell;
    ColonePhy omegaCell;
    
    private LinearLayout.LayoutParams layoutParams;
    private OperationPhy operatorEquals,operatorTwoPi,operatorDivide;
    
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private int marginTop=0,marginLeft=0;
    /**
     * Holds the cells in on-screen order (time, then angular velocity), filled by onCreateView;
     * hasExactlyOneEmpty reads them by index.
     */
    private LinkedList variableCells=new LinkedList();

    private FragmentActivity activity;

    private AdView adView;

   /* bind the input cells to their click listeners */ 
    void bindListeners(ViewGroup viewGroup){
        // These ids must match the ones set in onCreate, and the lookup needs the cells to be
        // inside viewGroup already.
        TextView temp=(TextView)viewGroup.findViewById(0xB);
        final TextView textViewInput1=temp;
        temp=(TextView)viewGroup.findViewById(0x6F);
        final TextView textViewInput2=temp;
        // The period field gets the Input1 listener and the angular velocity field gets the Input2
        // listener.
        textViewInput1.setOnClickListener(new PeriodFuncu03c9InUniformCircularMotionInput1Listener(this));
        textViewInput2.setOnClickListener(new PeriodFuncu03c9InUniformCircularMotionInput2Listener(this));
        // The returned scroll view spans the width and wraps its content.
        viewGroup.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
    }
   
    /**
     * Returns true only when exactly one of the two inputs has empty text, the only case the
     * formula can solve.
     */
    public boolean hasExactlyOneEmpty(){
        int numberEmpty=0;
        // The bound of 2 matches the two cells added in onCreateView; before that runs, the list
        // is empty.
        for(int i=0;i<2;i++)
            if (((ColonePhy)variableCells.get(i)).valueInput.getText().toString().length()==0) 
                numberEmpty++;
        if(numberEmpty==1)  return true;
        else    return false;
    }

    /* Bounded, base on which equation you are using */
    public void solve(){
        // Both values are read before the checks; the blank cell's value is not used in the
        // formula.
        double t=timeCell.getVariable();
        double o=omegaCell.getVariable();
        Double answer=0.0;
         // When this passes, only the blank cell's field is empty, so the matching branch below
         // computes and fills it.
         if ( hasExactlyOneEmpty()){           
           if (timeCell.valueInput.getText().toString().length()==0) {
                // Requiring ω > 0 keeps the division finite. For example, ω = π rad/s gives T =
                // 2π/π = 2 s, while ω = 0 shows the error toast.
                if(o>0)
                {answer=2*Math.PI/o;
                timeCell.setVariable(answer); }
           else showVariableError();
           }
           if (omegaCell.valueInput.getText().toString().length()==0) {
                // The relation is symmetric, so ω = 2π/T. For example, T = 4 s gives ω = π/2 ≈
                // 1.571 rad/s.
                if(t>0)
                {answer=2*Math.PI/t;
                omegaCell.setVariable(answer); }
           else showVariableError();
           }
           
       }       
         else Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

    }

    
    /**
     * Resets both cells; Reset triggers this through its listener.
     */
    public void clear(){
        timeCell.clear();
        omegaCell.clear();
    }

    public void showVariableError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }
    
    @Override
    public void onAttach(Activity activity) {    
        super.onAttach(activity);
        try {
            // Uses the activity this fragment is now attached to, which super.onAttach has just
            // set.
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
        
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {   	
        super.onCreate(savedInstanceState);
        // The cells are created here, before any view exists, so onCreateView can add them and
        // bindListeners can find them by id.
        timeCell=new ColonePhy(getActivity());
        timeCell.valueInput.setId(0xB);
        omegaCell=new ColonePhy(getActivity());
        omegaCell.valueInput.setId(0x6F);
        return;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();
        // Requests landscape each time the view is built, which gives the one-line equation row
        // more width.
        super.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView textViewTitle=new TextView(activity);
        textViewTitle.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView textViewHint=new TextView(activity);
        textViewHint.setText("Touch the variables to change their values(scroll for small screens).");
        textViewHint.setTextSize(15);
        textViewTitle.setTextSize(20);
        textViewTitle.setText("PERIOD Func(ω) IN UNIFORM CIRCULAR MOTION");
        textViewTitle.setClickable(false);
        LinearLayout linearLayout1=new LinearLayout(activity);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setMinimumWidth(minWidth);
        linearLayout1.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout1.addView(textViewTitle);
        LinearLayout linearLayout2=new LinearLayout(activity);
        linearLayout2.setMinimumWidth(minWidth);
        linearLayout2.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout2.addView(textViewHint);
        Button buttonReset =new Button(activity);
        Button buttonSolve=new Button(activity);
        buttonReset.setText("Reset");
        buttonSolve.setText("Solve");
        LinearLayout linearLayout3=new LinearLayout(activity);
        linearLayout3.setMinimumWidth(minWidth);
        linearLayout3.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout3.setGravity(Gravity.CENTER_HORIZONTAL);
        linearLayout3.addView( buttonReset);
        linearLayout3.addView(buttonSolve);
        LinearLayout linearLayout4=new LinearLayout(activity);
        HorizontalScrollView horizontalLayout2=new HorizontalScrollView(activity);
        horizontalLayout2.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        horizontalLayout2.addView(linearLayout4);
        linearLayout4.setGravity(Gravity.CENTER_HORIZONTAL);
        legendLabel=new TextView(activity);
        legendLabel.setBackgroundColor(Color.rgb(255, 210, 179));
        // Fixes the legend at 1200 pixels wide; the horizontal scroll view around it lets narrower
        // screens scroll to see all of it.
        legendLabel.setMinimumWidth(1200);
        legendLabel.setMaxWidth(1200);
        linearLayout4.addView(legendLabel);
        buttonReset.setOnClickListener(new PeriodFuncu03c9InUniformCircularMotionResetListener(this));
        buttonSolve.setOnClickListener(new PeriodFuncu03c9InUniformCircularMotionComputeListener(this));
        contentLayout=new LinearLayout(activity);
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        // The equation row is wrapped in a horizontal scroll view so that the cells and operators
        // stay on one line.
        HorizontalScrollView horizontalLayout=new HorizontalScrollView(getActivity());
        horizontalLayout.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
        LinearLayout linearLayout5=new LinearLayout(activity);
        horizontalLayout.addView(linearLayout5);
        linearLayout5.setGravity(Gravity.CENTER_HORIZONTAL);
        // The order of these add calls sets the index order used by hasExactlyOneEmpty: time at 0,
        // angular velocity at 1.
        variableCells.add(timeCell);
        timeCell.setName("T");
        timeCell.setUnite("s");
        linearLayout5.addView(timeCell);
        timeCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        operatorEquals=new OperationPhy(activity);
        operatorEquals.setName("=");
        linearLayout5.addView(operatorEquals);
        operatorTwoPi=new OperationPhy(activity);
        // The π symbol is written as a Unicode escape; the operator shows 2π before the division
        // sign.
        String Pi="\u03c0";
        operatorTwoPi.setName("2*"+Pi);
        linearLayout5.addView(operatorTwoPi);
        operatorDivide=new OperationPhy(activity);
        operatorDivide.setName("/");
        linearLayout5.addView(operatorDivide);
        variableCells.add(omegaCell);
        omegaCell.setName("ω");
        omegaCell.setUnite("rad/s");
        linearLayout5.addView(omegaCell);
        omegaCell.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        legendLabel.setTextSize(18);
        legendLabel.setText("T:Period  ω:Angular velocity");
        contentLayout.addView(linearLayout1);
        contentLayout.addView(linearLayout2);
//Horizintal layout for inputs, Show up right on the screen
        contentLayout.addView(horizontalLayout);
        contentLayout.addView(linearLayout3);
        contentLayout.addView(horizontalLayout2);
        LayoutInflater inflater_from_ad = (LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // The ad banner comes from the admob_layout resource and is added as the last row of the
        // content layout.
        LinearLayout bottomLinearLayout = (LinearLayout) inflater_from_ad.inflate(R.layout.admob_layout, null);
        bottomLinearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(bottomLinearLayout);
        adView = (AdView) bottomLinearLayout.findViewById(R.id.adView);
        // Registers the emulator and a named device as test devices for the ad request.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
            .addTestDevice("TEST_DEVICE_ID")
            .build();
        adView.loadAd(adRequest);
        // The content must be attached before bindListeners runs, because findViewById only
        // searches views already inside scrollView.
        scrollView.addView(contentLayout);
        bindListeners(scrollView);
        return scrollView;
    }
    
    @Override
    public void onDestroy(){
        // adView is only set once onCreateView has run, so each lifecycle hook checks it for null
        // before forwarding the call.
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
        if (adView != null) {
            adView.resume();
        }
    }
    
}
