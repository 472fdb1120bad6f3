/*
 * Builds a landscape screen for the parallelogram area relation A = b × h: an illustration
 * followed by three editable columns joined by = and * labels. It solves for whichever of the
 * three the user leaves blank. onCreate creates the columns and tags their value views with ids,
 * and onCreateView lays out the page and registers the columns in the variables list.
 * bindListeners then finds the value views by id so that a tap hands a prompt to the host's
 * ValueReceiver. Solve computes the missing value from the other two, and Reset clears all three.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class ParallelogramArea extends Fragment {


    /**
     * Created in onCreate with value-view ids 11, 111 and 1111, the same small ids bindListeners
     * searches for.
     */
    ColoneGeo area;
    ColoneGeo base;
    ColoneGeo height;
    TextView legend;

    private int marginTop =0;
    private int marginLeft =0;
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;
    /**
     * Filled in onCreateView in the order area, base, height; isOneVariableEmpty reads indices 0
     * to 2, so it depends on that order.
     */
    private LinkedList variables = new LinkedList();

    private OperationGeo equalsOperator;
    private OperationGeo timesOperator;


    private FragmentActivity activity;

    /**
     * Host activity cast in onAttach; taps on the value views are forwarded to it.
     */
    ValueReceiver listener;
    int minWidth = 400;
    int minHeight = 800;
    /**
     * Needs the columns already placed under root, or findViewById returns null and setting a
     * listener fails. Each tap passes a prompt, the integer 1, 2 or 3 for area, base or height,
     * and the tapped view, leaving input handling to the host.
     */
    void bindListeners (ViewGroup root) {

        TextView tv1 = (TextView)root.findViewById(11);
        TextView tv2 = (TextView)root.findViewById(111);
        TextView tv3 = (TextView)root.findViewById(1111);



        tv1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the area (m|super 2)",1,(TextView)v);
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the base (meter)", 2, (TextView) v);
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                listener.onAskForValue("Put the height (meter)",3,(TextView)v);
            }
        });

        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    }
    /**
     * True only when exactly two of the three values have text, so exactly one is blank. Three
     * filled gives 3 and false; a single filled value gives 1 and false.
     */
    public boolean isOneVariableEmpty ()
    {
        int n=0;
        for(int i=0; i<3;i++)
        {
            if( ((ColoneGeo)variables.get(i)).valueView.getText().toString().length() != 0)
            {
                n++;
            }
        }
        return (n==2);
    }
    /**
     * All values are read before anything is written, so the three tests below see only the user's
     * inputs.
     */
    public void solve ()
    {

        double areaV = area.getVariable();
        double baseV = base.getVariable();
        double heightV = height.getVariable();

        if(isOneVariableEmpty())
        {
            // Area as base times height: b = 4 and h = 2.5 give A = 10. A zero or negative input
            // shows the check message and leaves the area blank.
            if (area.valueView.getText().toString().length() == 0) {

                if (heightV > 0 && baseV > 0) {
                    area.setVariable(baseV * heightV);
                } else {
                    showCheckError();
                }
            }
            // Base as area divided by height: A = 10 and h = 2.5 give b = 4. Requiring h > 0 keeps
            // the division from being by zero.
            if ((base.valueView.getText().toString().length() == 0)) {

                if (heightV > 0 && areaV > 0 ) {
                    base.setVariable(areaV / heightV);
                } else {
                    showCheckError();
                }
            }
            // Height as area divided by base: A = 10 and b = 4 give h = 2.5, with b > 0 guarding
            // the divisor.
            if (height.valueView.getText().toString().length() == 0) {

                if (areaV > 0 && baseV > 0) {
                    height.setVariable((areaV) / baseV);
                } else {
                    showCheckError();
                }
            }

        }else
        {
            // Shown when none of the values is blank or when more than one is.
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
        }



    }
    public void clear()
    {
        area.reset();
        base.reset();
        height.reset();

    }
    public void showCheckError()
    {

        Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT ).show();
    }

    /**
     * Obtains the host as the ValueReceiver before the view is built. A host that does not
     * implement it fails here with a ClassCastException naming the activity.
     */
    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {

            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");

        }
    }


    /**
     * The columns are built here, before onCreateView, so their ids are in place when the layout
     * is assembled and searched.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        area = new ColoneGeo(getActivity());
        area.valueView.setId(11);
        base = new ColoneGeo(getActivity());
        base.valueView.setId(111);
        height = new ColoneGeo(getActivity());
        height.valueView.setId(1111);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup rootView, Bundle savedInstanceState) {


        scrollView = new ScrollView(getActivity());
        activity = super.getActivity();
        // Forces landscape on the host activity every time the view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        layoutParams.setMargins(marginLeft,marginTop, 0,0);

        TextView title= new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView instruction= new TextView(getActivity());
        instruction.setText("Touch the variables to change their values (scroll for small screens).");
        instruction.setTextSize(15);
        title.setTextSize(20);
        title.setText("PARALLELOGRAM AREA");
        title.setClickable(false);


        LinearLayout titleLin = new LinearLayout(getActivity());

        titleLin.setOrientation(LinearLayout.HORIZONTAL);

        titleLin.setMinimumWidth(minWidth);
        titleLin.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLin.addView(title);
        LinearLayout instructionLin = new LinearLayout(getActivity());//horizontal layout
        instructionLin.setMinimumWidth(minWidth);

        instructionLin.setGravity(Gravity.CENTER_HORIZONTAL);
        instructionLin.addView(instruction);


        Button reset = new Button(getActivity());
        Button addVariable = new Button(getActivity());

        reset.setText("Reset");
        addVariable.setText("Solve");

        LinearLayout buttonLayout = new LinearLayout(getActivity());
        buttonLayout.setMinimumWidth(minWidth);
        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        buttonLayout.addView(reset);
        buttonLayout.addView(addVariable);


        LinearLayout legendL = new LinearLayout(getActivity());//horizontal layout
        // The legend gets its own horizontal scroller because it is fixed at 1200 pixels wide.
        HorizontalScrollView horizontal = new HorizontalScrollView(getActivity());
        horizontal.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        horizontal.addView(legendL);
        legendL.setGravity(Gravity.CENTER_HORIZONTAL);

        legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255,210,179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);

        legendL.addView(legend);


        reset.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                clear();
            }
        });

        addVariable.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                solve();
            }
        });




        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200,200,200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);

        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // Formula row: the parallelogram drawing comes first at the parent's full size, then A = b
        // * h. Each column is also appended to variables in display order.
        HorizontalScrollView horizontal2 = new HorizontalScrollView(getActivity());
        horizontal2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout relativeLayout = new LinearLayout(getActivity());
        horizontal2.addView(relativeLayout);
        relativeLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        ImageView image = new ImageView(getActivity());

        image.setImageDrawable(getResources().getDrawable(R.drawable.parallelogram));
        image.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));
        relativeLayout.addView(image);
        variables.add(area);
        area.setName("A");
        area.setUnite("m\u00B2");
        relativeLayout.addView(area);
        area.setColoneBackgroundColor(Color.rgb(100,125,250));

        equalsOperator = new OperationGeo(getActivity());
        equalsOperator.setName("=");
        relativeLayout.addView(equalsOperator);

        variables.add(base);
        base.setName("b");
        base.setUnite("m");
        relativeLayout.addView(base);
        base.setColoneBackgroundColor(Color.rgb(255,255,151));

        timesOperator = new OperationGeo(getActivity());
        timesOperator.setName("*");
        relativeLayout.addView(timesOperator);

        variables.add(height);
        height.setName("h");
        height.setUnite("m");
        relativeLayout.addView(height);
        height.setColoneBackgroundColor(Color.rgb(144,238,144));

        legend.setTextSize(18);
        legend.setText("A:AREA  b:Base  h:Altitude");

        contentLayout.addView(titleLin);
        contentLayout.addView(instructionLin);
        contentLayout.addView(horizontal2);
        contentLayout.addView(buttonLayout);
        contentLayout.addView(horizontal);


        // The banner layout is inflated without a parent and appended last, below the legend.
        LinearLayout ad = (LinearLayout)((LayoutInflater)getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.admob_layout,null);
        ad.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(ad);

        // The page is returned in this new scroller. bindListeners runs on it only after
        // contentLayout is attached, so the id lookups reach the value views.
        ScrollView sc = new ScrollView(getActivity());
        sc.addView(contentLayout);

        bindListeners(sc);


        return  sc;
    }

}
