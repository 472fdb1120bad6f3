/*
 * Shows the molar concentration formula ci = ni/V as three editable value columns and fills in
 * whichever one is left blank. onCreate makes the ColonePhy columns and gives their value views
 * the ids 11, 111 and 1111. onCreateView places the columns around "=" and "/" labels and adds the
 * title, Reset and Solve buttons, a description and an ad. Finally it calls bindClickListeners to
 * attach listeners to the views found by those ids. solve depends on the variables list filled in
 * onCreateView to confirm that exactly one field is blank, and the AdView follows the fragment's
 * pause, resume and destroy calls.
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

public class MolarConcentration extends Fragment {

    /**
     * Assigned in onAttach; attaching throws if the host activity does not implement
     * ButtonPressListener.
     */
    ButtonPressListener listener;


    private LinearLayout content;
    private FragmentActivity hostActivity;
    private android.widget.LinearLayout.LayoutParams layoutParams;
    private int marginTop = 0;
    private int marginLeft = 0;

    /**
     * Filled in onCreateView in the order ci, ni, V; isOneVariableEmpty reads indices 0 to 2 and
     * so needs that call to have run first.
     */
    private LinkedList variables = new LinkedList();
    ColonePhy ciPhy, niPhy, vPhy;
    private OperationPhy equalsPhy,dividePhy;
    TextView description;
    ScrollView scroll;
    private AdView adView;

    int minWidth=400;
    int minHeight=800;



    /**
     * Looks up each value view by the id set in onCreate and attaches its listener, each holding
     * this fragment. These ids must match the ones in onCreate, and the views must already be in
     * parentView, or findViewById returns null and the next call throws.
     */
    void bindClickListeners(ViewGroup parentView) {
        TextView ciClick =((TextView) parentView.findViewById(11));
        TextView nClick =((TextView) parentView.findViewById(111));
        TextView vClick =((TextView) parentView.findViewById(1111));
        ciClick.setOnClickListener(new ConcentrationCiClickListener(this));
        nClick.setOnClickListener(new ConcentrationNiClickListener(this));
        vClick.setOnClickListener(new ConcentrationVClickListener(this));


        // Makes the scroll view fill the width while its height wraps the content.
        parentView.setLayoutParams(new ViewGroup.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT ));

    }


    /**
     * Returns true only when exactly two of the three fields have text. Three filled gives 3 and
     * two blank gives 1, and both return false. Only whether text is present is checked.
     */
    public boolean isOneVariableEmpty() {
        int charCount=0;
        for(int i=0;i<3;i++) {
            if (((ColonePhy) variables.get(i)).valueView.getText().toString().length() != 0) {
                charCount++;
            }
        }
        if(charCount==2)
            return true;
        return false;

    }

    /**
     * Computes the blank variable from ci = ni/V; with one field blank, only one branch runs.
     * Example: ni = 2 mol and V = 0.5 m³ give ci = 4 mol/m³, and with ci = 4 and V = 0.5 the ni
     * branch gives back 2.
     */
    public void solve() {

        double ci,ni,V;
        ci= ciPhy.getVariable();
        ni=niPhy.getVariable();
        V=vPhy.getVariable();

        if (isOneVariableEmpty()) {

            if (ciPhy.valueView.getText().toString().length() == 0) {
                // V > 0 avoids dividing by zero, and ni > 0 keeps the concentration positive.
                if(ni>0 && V>0)
                    ciPhy.setVariable((ni/V));
                else
                showCheckError();
            }

            if (niPhy.valueView.getText().toString().length() == 0) {
                // Both factors must be positive; a zero or negative input shows the check-error
                // toast instead.
                if(V>0 && ci>0)
                    niPhy.setVariable((ci * V));
                else
                showCheckError();
            }

            if (vPhy.valueView.getText().toString().length() == 0) {
                // ci > 0 guards the division. Example: ni = 2 and ci = 4 give V = 0.5.
                if(ni>0 && ci>0)
                    vPhy.setVariable((ni/ci));
                else
                showCheckError();
            }



        } else
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();

    }

    /**
     * Empties all three columns so that another variable can be left blank.
     */
    public void reset(){
        ciPhy.clear();
        niPhy.clear();
        vPhy.clear();
    }

    public void showCheckError(){
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Casting the host when it attaches turns a missing ButtonPressListener into an
            // immediate error that names the host.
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

        // Columns exist before onCreateView runs, and they carry the ids that bindClickListeners
        // searches for.
        ciPhy = new ColonePhy(getActivity());
        ciPhy.valueView.setId(11);
        niPhy = new ColonePhy(getActivity());
        niPhy.valueView.setId(111);
         vPhy = new ColonePhy(getActivity());
        vPhy.valueView.setId(1111);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        scroll=new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Requests landscape orientation each time the view is created.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);



        final TextView title=new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        final TextView comment=new TextView(getActivity());
        comment.setText("Touch the variables to change their values(scroll for small screens).");
        comment.setTextSize(15);
        title.setTextSize(20);
        title.setText("MOLAR CONCENTRATION");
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

        // Fixed at 1200 px so the text wraps at that width and descScroll can scroll it sideways
        // on narrow screens.
        description.setMinimumWidth(1200);

        description.setMaxWidth(1200);

        descriptionLayout.addView(description);

        // The buttons call this fragment's reset and solve, which act on the same three columns.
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

        // This add order sets the variables indices; with the labels between them, the row reads
        // ci = ni / V.
        variables.add(ciPhy);
        ciPhy.setName("ci");
        ciPhy.setUnite("mol/m\u00b3");
        phyLayout.addView(ciPhy);
        ciPhy.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsPhy = new OperationPhy(getActivity());
        equalsPhy.setName("=");
        phyLayout.addView(equalsPhy);



        variables.add(niPhy);
        niPhy.setName("ni");
        niPhy.setUnite("mol");
        phyLayout.addView(niPhy);
        niPhy.setColoneBackgroundColor(Color.rgb(255, 255, 151));

        dividePhy = new OperationPhy(getActivity());
        dividePhy.setName("/");
        phyLayout.addView(dividePhy);

        variables.add(vPhy);
        vPhy.setName("V");
        vPhy.setUnite("m\u00b3");
        phyLayout.addView(vPhy);
        vPhy.setColoneBackgroundColor(Color.rgb(144, 238, 144));

        description.setTextSize(18);
        description.setText("ci:Molar concentration of the constituent i  ni:Number of moles of the constituent i  V:Mixture volume" );



        // These calls set the vertical order on screen, and the ad layout goes last.
        content.addView(titleLayout);
        content.addView(commentLayout);
        content.addView(phyScroll);
        content.addView(buttonLayout);
        content.addView(descScroll);

        //Add the ad view
        LayoutInflater inflator =
                (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout adLayout=(LinearLayout)inflator.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(adLayout);
        // Look up the AdView as a resource and load a request.
        adView = (AdView) adLayout.findViewById(R.id.adView);

        AdRequest.Builder adBuilder=new AdRequest.Builder();
        // Marks the emulator and one further id as test devices before loading the ad.
        AdRequest adRequest= adBuilder .addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();

        adView.loadAd(adRequest);

        scroll.addView(content);


        // Called only after content is inside scroll, so the lookups by id can find the value
        // views.
        bindClickListeners(scroll);

        return scroll;
    }


    @Override
    public void onDestroy() {
        // adView is set only in onCreateView, so the null check covers a fragment destroyed before
        // its view existed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses the ad before the fragment pauses; onResume resumes it after the fragment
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
