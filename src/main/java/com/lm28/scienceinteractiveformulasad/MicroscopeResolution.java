/*
 * Shows the microscope resolution formula d = λ/(2·n·sin θ) as a row of editable value columns and
 * works out whichever one of the four is left blank. onCreate builds the four ColonePhy columns
 * and gives their value views fixed ids. onCreateView places the columns between OperationPhy
 * symbol labels and adds a title, Reset and Solve buttons, a description and an ad. It then calls
 * bindClickListeners, which finds the value views by those ids and attaches one listener per
 * variable. solve uses the variables list, filled in onCreateView, to confirm that exactly one
 * field is blank, and the ad view is paused, resumed and destroyed along with the fragment.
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
import android.view.View.OnClickListener;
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

public class MicroscopeResolution extends Fragment {

    /**
     * Set in onAttach from the host activity; attaching throws ClassCastException when the host
     * does not implement ButtonPressListener.
     */
    ButtonPressListener listener;

    private LinearLayout content;
    private FragmentActivity hostActivity;
    private android.widget.LinearLayout.LayoutParams layoutParams;
    private int marginTop = 0;
    private int marginLeft = 0;

    /**
     * Holds the four columns in the order onCreateView adds them (d, λ, n, θ). isOneVariableEmpty
     * reads indices 0 to 3, so onCreateView must have run before solve is called.
     */
    private LinkedList variables = new LinkedList();
    ColonePhy dPhy,  nPhy, lambdaPhy, thetaPhy;
    private OperationPhy equalsPhy,dividePhy,multiplySinPhy,closeParenPhy;
    TextView description;
    ScrollView scroll;
    private AdView adView;

    /**
     * Minimum sizes, in pixels, for the title, comment, button and content layouts.
     */
    int minWidth=400;
    int minHeight=800;



    /**
     * Finds each value view by the id set in onCreate and gives it a listener that holds this
     * fragment. The ids here (11, 111, 1111, 11111) must match the ones in onCreate. The views
     * must already be inside parentView, because an id that is not found gives null and the
     * setOnClickListener call then throws.
     */
    void bindClickListeners(ViewGroup parentView) {
        TextView dClick =((TextView) parentView.findViewById(11));
        TextView thetaClick =((TextView) parentView.findViewById(111));
        TextView nClick =((TextView) parentView.findViewById(1111));
        TextView lambdaClick =((TextView) parentView.findViewById(11111));
        dClick.setOnClickListener(new ResolutionDClickListener(this));
        thetaClick.setOnClickListener(new ResolutionThetaClickListener(this));
        nClick.setOnClickListener(new ResolutionNClickListener(this));
        lambdaClick.setOnClickListener(new ResolutionLambdaClickListener(this));


        // Lets the outer scroll view fill the available width while its height follows the
        // content.
        parentView.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT ));

    }


    /**
     * Returns true only when exactly three of the four value fields hold text. With all four
     * filled the count is 4, and with two blank it is 2, so both cases return false. Only the text
     * length is checked, not whether the text is a valid number.
     */
    public boolean isOneVariableEmpty() {
        int charCount=0;
        for(int i=0;i<4;i++) {
            if (((ColonePhy) variables.get(i)).valueView.getText().toString().length() != 0) {
                charCount++;
            }
        }
        if(charCount==3)
            return true;
        return false;

    }

    /**
     * Fills the single blank variable by rearranging d = λ/(2·n·sin θ), with θ in radians because
     * Math.sin and Math.asin are used. Since one field is blank, exactly one of the four branches
     * runs. Example: λ = 5e-7, n = 1.5 and θ = π/6 give sin θ = 0.5, so d = 5e-7/(2·1.5·0.5) ≈
     * 3.33e-7.
     */
    public void solve() {

        // All four values are read before the blank check, but each branch uses only the three
        // other values, never the blank one.
        double d,n,lambda,theta;
        d= dPhy.getVariable();
        lambda=lambdaPhy.getVariable();
        n=nPhy.getVariable();
        theta=thetaPhy.getVariable();

        if (isOneVariableEmpty()) {

            if (dPhy.valueView.getText().toString().length() == 0) {
                // Positive inputs and θ strictly between 0 and π/2 keep sin θ above zero, so the
                // division is defined and d comes out positive.
                if(lambda>0 && n>0 && theta>0 && theta<Math.PI/2)
                    dPhy.setVariable((lambda / (2 * n * Math.sin(theta))));
                else
                    showCheckError();
            }

            if (lambdaPhy.valueView.getText().toString().length() == 0) {
                // Uses the same range checks as the d branch; the product is positive whenever
                // they pass.
                if(d>0 && n>0 && theta>0 && theta<Math.PI/2)
                    lambdaPhy.setVariable((2 * d * n * Math.sin(theta)));
                else
                    showCheckError();
            }

            if (nPhy.valueView.getText().toString().length() == 0) {
                // Solves for n = λ/(2·d·sin θ), with the same limits on θ.
                if(lambda>0 && d>0 && theta>0 && theta<Math.PI/2)
                    nPhy.setVariable((lambda / (2 * d* Math.sin(theta))));
                else
                    showCheckError();
            }

            if (thetaPhy.valueView.getText().toString().length() == 0) {
                // asin is defined only on [-1, 1], so the ratio must lie strictly between 0 and 1,
                // which gives θ strictly between 0 and π/2. Example: λ = 5e-7, n = 1 and d = 5e-7
                // give a ratio of 0.5, and θ = asin(0.5) ≈ 0.524 rad.
                if(d>0 && n>0 && lambda>0 && (lambda/(2*n*d))>0 && (lambda/(2*n*d))<1)
                    thetaPhy.setVariable((Math.asin(lambda/(d*2*n))));
                else
                    showCheckError();
            }



        } else
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Empties all four columns so that a different variable can be left blank for the next solve.
     */
    public void reset(){
        dPhy.clear();
        lambdaPhy.clear();
        nPhy.clear();
        thetaPhy.clear();
    }

    /**
     * Shown by each solve branch when an input falls outside the range its formula needs.
     */
    public void showCheckError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Casting the host here makes a host without ButtonPressListener fail at attach time, and
        // the message names that host.
        try {
            listener = (ButtonPressListener) getActivity();
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The columns are created before any view hierarchy exists, and they get the fixed ids
        // that bindClickListeners later looks up.
        dPhy = new ColonePhy(getActivity());
        dPhy.valueView.setId(11);
        thetaPhy = new ColonePhy(getActivity());
        thetaPhy.valueView.setId(111);
        nPhy = new ColonePhy(getActivity());
        nPhy.valueView.setId(1111);
        lambdaPhy = new ColonePhy(getActivity());
        lambdaPhy.valueView.setId(11111);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        scroll=new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Asks for landscape orientation every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);



        final TextView title=new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        final TextView comment=new TextView(getActivity());
        comment.setText("Touch the variables to change their values(scroll for small screens).");
        comment.setTextSize(15);
        title.setTextSize(20);
        title.setText("MICROSCOPE RESOLUTION ");
        title.setClickable(false);
        LinearLayout titleLayout=new LinearLayout(getActivity());

        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
        titleLayout.setMinimumWidth(minWidth);
        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLayout.addView(title);

        LinearLayout commentLayout=new LinearLayout(getActivity());
        commentLayout.setMinimumWidth(minWidth);
        commentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        commentLayout.addView(comment);



        Button reset=new Button(getActivity());
        Button solve=new Button(getActivity());

        reset.setText("Reset");
        solve.setText("Solve");


        LinearLayout buttonLayout=new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        buttonLayout.addView(reset);
        buttonLayout.addView(solve);


        LinearLayout descriptionLayout=new LinearLayout(getActivity());
        HorizontalScrollView descScroll=new HorizontalScrollView(getActivity());
        descScroll.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        descScroll.addView(descriptionLayout);
        descriptionLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        description=new TextView(getActivity());
        description.setBackgroundColor((Color.rgb(255, 210, 179)));

        // Fixed at 1200 px, wider than minWidth, so the text wraps at that width and descScroll
        // scrolls it sideways on narrower screens.
        description.setMinimumWidth(1200);

        description.setMaxWidth(1200);

        descriptionLayout.addView(description);

        // Both buttons call this fragment's own methods, so they act on the same four columns.
        reset.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View V) {
                reset();

            }

        });
        solve.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View V) {
                solve();

            }

        });


        content= new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);

        HorizontalScrollView phyScroll=new HorizontalScrollView(getActivity());
        phyScroll.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));


        LinearLayout phyLayout=new LinearLayout(getActivity());
        phyScroll.addView(phyLayout);
        phyLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // This add order sets the variables indices. Columns alternate with OperationPhy labels so
        // the row reads d = λ /(2* n *sin( θ )).
        variables.add(dPhy);
        dPhy.setName("d");
        dPhy.setUnite("m");
        phyLayout.addView(dPhy);
        dPhy.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsPhy = new OperationPhy(getActivity());
        equalsPhy.setName("=");
        phyLayout.addView(equalsPhy);



        variables.add(lambdaPhy);
        lambdaPhy.setName("\u03BB");
        lambdaPhy.setUnite("m");
        phyLayout.addView(lambdaPhy);
        lambdaPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        dividePhy = new OperationPhy(getActivity());
        dividePhy.setName("/(2*");
        phyLayout.addView(dividePhy);

        variables.add(nPhy);
        nPhy.setName("n");
        nPhy.setUnite("no/dim");
        phyLayout.addView(nPhy);
        nPhy.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        multiplySinPhy = new OperationPhy(getActivity());
        multiplySinPhy.setName("*sin(");
        phyLayout.addView(multiplySinPhy);

        variables.add(thetaPhy);
        thetaPhy.setName("\u03B8");
        thetaPhy.setUnite("rad");
        phyLayout.addView(thetaPhy);
        thetaPhy.setColoneBackgroundColor(Color.rgb(100, 125, 250));

        closeParenPhy = new OperationPhy(getActivity());
        closeParenPhy.setName("))");
        phyLayout.addView(closeParenPhy);

        description.setTextSize(18);
        description.setText("d:Microscope resolution  \u03BB:Wavelength  n:Refraction index of the medium between the objective and the object  \u03B8:Half angle between the objective and the object" );



        // The order of these calls sets the top-to-bottom order on screen; the ad layout is
        // appended after them.
        content.addView(titleLayout);
        content.addView(commentLayout);
        content.addView(phyScroll);
        content.addView(buttonLayout);
        content.addView(descScroll);

        //Add the ad view
        LayoutInflater inflator =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent and then added to content below the description.
        LinearLayout adLayout=(LinearLayout)inflator.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        content.addView(adLayout);
        // Look up the AdView as a resource and load a request.
        adView = (AdView) adLayout.findViewById(R.id.adView);

        AdRequest.Builder adBuilder=new AdRequest.Builder();
        // Registers the emulator and one further id as test devices before the ad is loaded.
        AdRequest adRequest= adBuilder .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);

        scroll.addView(content);


        // Runs only after content is inside scroll, so the value views can be found by id.
        bindClickListeners(scroll);

        return scroll;
    }


    @Override
    public void onDestroy() {
        // adView is assigned only in onCreateView, so the null check covers a fragment destroyed
        // before its view was built.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The ad is paused before the fragment pauses; onResume resumes it after the fragment
        // resumes.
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
