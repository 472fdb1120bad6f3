/*
 * Builds a fragment screen for Young's modulus as E = F * l / (A * Δl). It shows a horizontal row
 * of five value cells between operator cells, and solves for the one cell the user leaves empty.
 * onCreate creates the five cells and gives each value view a fixed id. onCreateView lays them
 * out, records them in the variables list and then calls attachListeners, which finds the cells
 * again by those ids to wire tap handlers. The hosting activity must implement ValueReceiver,
 * which onAttach checks. An ad view, created with the layout, is paused, resumed and destroyed
 * along with the fragment.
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

public class YoungModulusFuncfal extends Fragment {
    /**
     * Root view returned by onCreateView; attachListeners searches it for the value views by id.
     */
    ScrollView scrollView;
    private LinearLayout contentLayout;
    private LinearLayout.LayoutParams layoutParams;
    private int marginTop=0, marginLeft=0;
    TextView legend;
    /**
     * Holds the host activity cast to ValueReceiver in onAttach; package-private, so other classes
     * in the package can read it.
     */
    ValueReceiver listener;
    /**
     * Raw list of the value cells, filled by onCreateView in on-screen order E, F, l, A, Δl;
     * allButOneFilled casts entries 0 to 4, so it needs at least five cells here.
     */
    private LinkedList variables=new LinkedList();
    ColonePhy  youngModulus,force,length,area,lengthVariation;
    private OperationPhy equalsOperator,firstTimesOperator,divideOperator,openParenthesis,secondTimesOperator,closeParenthesis;
    private FragmentActivity activity;
    private AdView adView;
    /**
     * Minimum sizes in pixels, applied to the rows and to contentLayout.
     */
    int minWidth=400;
    int minHeight=800;
    /**
     * Finds each value view by the id set in onCreate, so it works only after those views are
     * inside field; an id not found yields null and the following setOnClickListener throws
     * NullPointerException. Each cell gets its own listener class constructed with this fragment.
     */
    void attachListeners(ViewGroup field){

        TextView cell1= (TextView) field.findViewById(11);
        TextView cell2=(TextView) field.findViewById(111);
        TextView cell3=(TextView) field.findViewById(1111);
        TextView cell4=(TextView) field.findViewById(11111);
        TextView cell5=(TextView) field.findViewById(111111);
        cell1.setOnClickListener(new YoungModulusFalModulusClickListener(this));
        cell2.setOnClickListener(new YoungModulusFalLengthVariationClickListener(this));
        cell3.setOnClickListener(new YoungModulusFalAreaClickListener(this));
        cell4.setOnClickListener(new YoungModulusFalLengthClickListener(this));
        cell5.setOnClickListener(new YoungModulusFalForceClickListener(this));
        field.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    // true when exactly one of the variables is still empty
    public boolean allButOneFilled(){
        // Counts the first five cells whose text is non-empty; only a count of exactly four
        // passes, so both a full row (five) and two or more blanks return false. Example: E blank
        // and four numbers typed gives 4, so true.
        int i,filledCount=0,n=5;
        for(i=0;i<n;i++){
            ColonePhy var=(ColonePhy) variables.get(i);
            if(var.valueView.getText().toString().length()!=0)
                ++filledCount;
        }
        if(filledCount==n-1){
            return true;
        }
        return false;
    }
    /**
     * Reads all five values up front, including the blank one, whose value is not used. Because
     * exactly one text is blank when the guard passes, exactly one of the five blocks below runs.
     * Each block requires the four known values to be strictly positive, which also rules out a
     * zero denominator; otherwise it shows the invalid-input toast.
     */
    public void solveMissing(){
        double y=youngModulus.getVariable();
        double n=force.getVariable();
        double x=length.getVariable();
        double m=area.getVariable();
        double seg=lengthVariation.getVariable();
        if(allButOneFilled()){

            // E = F*l/(A*Δl). Example: F=100, l=2, A=0.5, Δl=0.004 gives 200/0.002 = 100000.
            if(youngModulus.valueView.getText().toString().length()==0){
                if(x>0&&seg>0&&n>0&&m>0){
                    youngModulus.setVariable((n*x)/(m*seg));
                }
                else{
                    showInvalidInput();
                }

            }
            // Rearranged as F = E*Δl*A/l.
            if(force.valueView.getText().toString().length()==0){
                if(x>0&&seg>0&&y>0&&m>0){
                    force.setVariable((y*seg*m)/x);
                }
                else{
                    showInvalidInput();
                }

            }
            // Rearranged as l = E*Δl*A/F.
            if(length.valueView.getText().toString().length()==0){
                if(y>0&&seg>0&&n>0&&m>0){
                    length.setVariable((y*seg*m)/n);
                }
                else{
                    showInvalidInput();
                }

            }
            // Rearranged as A = F*l/(Δl*E).
            if(area.valueView.getText().toString().length()==0){
                if(x>0&&y>0&&n>0&&seg>0){
                    area.setVariable((n*x)/(seg*y));
                }
                else{
                    showInvalidInput();
                }
            }
            // Rearranged as Δl = F*l/(A*E). Example: F=100, l=2, A=0.5, E=100000 gives 200/50000 =
            // 0.004, matching the E example.
            if(lengthVariation.valueView.getText().toString().length()==0){
                if(x>0&&y>0&&n>0&&m>0){
                    lengthVariation.setVariable((n*x)/(m*y));
                }
                else{
                    showInvalidInput();
                }

            }
        }
        else{
            // Reached when no cell or more than one cell is blank.
            Toast.makeText(getActivity(),"Please leave one empty variable!",Toast.LENGTH_SHORT).show();
        }
    }
    public void resetFields(){
        // Clears each of the five value cells; the operator cells are untouched.
        youngModulus.clear();force.clear();length.clear();area.clear();lengthVariation.clear();
    }
    public void showInvalidInput(){
        // Shared toast for any solve block whose known values are not all positive.
        Toast.makeText(getActivity(),"Please check the variables!", Toast.LENGTH_SHORT).show();
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // Casts getActivity(), not the parameter. A host without ValueReceiver is rejected
            // here, at attach time, rather than on the first tap.
            listener  = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cells must exist before onCreateView adds them. Ids are E 11, Δl 111, A 1111, l
        // 11111, F 111111; attachListeners looks up these same numbers, so changing one means
        // changing both.
        youngModulus=new ColonePhy(getActivity());
        youngModulus.valueView.setId(11);
        lengthVariation=new ColonePhy(getActivity());
        lengthVariation.valueView.setId(111);

        area=new ColonePhy(getActivity());
        area.valueView.setId(1111);
        length=new ColonePhy(getActivity());
        length.valueView.setId(11111);

        force=new ColonePhy(getActivity());
        force.valueView.setId(111111);
    }
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        scrollView=new ScrollView(getActivity());
        activity=super.getActivity();
        // Forces landscape each time the view is built, giving the wide formula row more room.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(marginLeft, marginTop, 0, 0);
        TextView title=new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView warning=new TextView(getActivity());
        warning.setText("Touch the variables to change their values(scroll for small screens).");
        warning.setTextSize(15);
        title.setTextSize(20);
        title.setText("YOUNG MODULUS Func(F,A,l)");
        title.setClickable(false);
        LinearLayout h1=new LinearLayout(getActivity());
        h1.setOrientation(LinearLayout.HORIZONTAL);
        h1.setMinimumWidth(minWidth);
        h1.setGravity(Gravity.CENTER_HORIZONTAL);
        h1.addView(title);
        LinearLayout h6=new LinearLayout(getActivity());
        h6.setMinimumWidth(minWidth);
        h6.setGravity(Gravity.CENTER_HORIZONTAL);
        h6.addView(warning);
        Button reset=new Button(getActivity());
        Button solve=new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        LinearLayout h5=new LinearLayout(getActivity());
        h5.setMinimumWidth(minWidth);
        h5.setOrientation(LinearLayout.HORIZONTAL);
        h5.setGravity(Gravity.CENTER_HORIZONTAL);
        h5.addView(reset);
        h5.addView(solve);
        LinearLayout h7=new LinearLayout(getActivity());
        HorizontalScrollView legendTable=new HorizontalScrollView(getActivity());
        legendTable.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        legendTable.addView(h7);
        h7.setGravity(Gravity.CENTER_HORIZONTAL);
        legend=new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        // The legend is fixed at 1200 px; the HorizontalScrollView around it lets it scroll
        // sideways on narrower screens.
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        h7.addView(legend);

        reset.setOnClickListener(new YoungModulusFalResetClickListener(this));
        solve.setOnClickListener(new YoungModulusFalSolveClickListener(this));
        contentLayout=new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);

        // Horizontal scroll wrapper for row h2, so the formula row can scroll when it is wider
        // than the screen.
        HorizontalScrollView table=new HorizontalScrollView(getActivity());
        table.setLayoutParams(new ViewGroup.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        LinearLayout h2=new LinearLayout(getActivity());
        table.addView(h2);
        h2.setGravity(Gravity.CENTER_HORIZONTAL);

        // The order of the variables.add calls fixes the list indexes E, F, l, A, Δl. The addView
        // order of cells and operators draws "E = F * l / ( A * Δl )".
        variables.add(youngModulus);
        youngModulus.setName("E");
        youngModulus.setUnite("N/m²");
        h2.addView(youngModulus);
        youngModulus.setColoneBackgroundColor(Color.rgb(100, 125, 250));//blue
        equalsOperator=new OperationPhy(getActivity());
        equalsOperator.setName("=");
        h2.addView(equalsOperator);
        variables.add(force);
        force.setName("F");
        force.setUnite("N");
        h2.addView(force);
        force.setColoneBackgroundColor(Color.rgb(255, 255, 151));//yellow
        firstTimesOperator=new OperationPhy(getActivity());
        firstTimesOperator.setName("*");
        h2.addView(firstTimesOperator);
        variables.add(length);
        length.setName("l");
        length.setUnite("m");
        h2.addView(length);
        length.setColoneBackgroundColor(Color.rgb(144, 238, 144));//green
        divideOperator=new OperationPhy(getActivity());
        divideOperator.setName("/");
        h2.addView(divideOperator);
        openParenthesis=new OperationPhy(getActivity());
        openParenthesis.setName("(");
        h2.addView(openParenthesis);
        variables.add(area);
        area.setName("A");
        area.setUnite("m²");
        h2.addView(area);
        area.setColoneBackgroundColor(Color.rgb(100, 125, 250));//blue
        secondTimesOperator=new OperationPhy(getActivity());
        secondTimesOperator.setName("*");
        h2.addView(secondTimesOperator);
        variables.add(lengthVariation);
        lengthVariation.setName("Δl");
        lengthVariation.setUnite("m");
        h2.addView(lengthVariation);
        lengthVariation.setColoneBackgroundColor(Color.rgb(255, 255, 151));//yellow
        closeParenthesis=new OperationPhy(getActivity());
        closeParenthesis.setName(")");
        h2.addView(closeParenthesis);
        legend.setTextSize(18);
        legend.setText("E:Young modulus  F:Force applied  l:Length" +
                "  A:Area  Δl:" +
                "Variation in length under the stress");
        contentLayout.addView(h1);//title
        contentLayout.addView(h6);//hint
        contentLayout.addView(table);//main input field
        contentLayout.addView(h5);//buttons
        contentLayout.addView(legendTable);//legend
        // Inflates the ad layout with no parent. Its root must be a LinearLayout containing a view
        // with id adView, or the cast or the loadAd call fails.
        LayoutInflater inflater2 = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view=inflater2.inflate(R.layout.admob_layout, null);
        LinearLayout adLayout=(LinearLayout) view;
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayout);
        adView=(AdView) view.findViewById(R.id.adView);
        // Registers the emulator and a device-id string as test devices before loading the ad.
        AdRequest request=new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build();
        adView.loadAd(request);
        scrollView.addView(contentLayout);
        // Called last, after contentLayout is inside scrollView, because findViewById only
        // searches descendants of the view it is called on.
        attachListeners(scrollView);
        return scrollView;
    }
    @Override
    public void onDestroy() {
        // adView is null if onCreateView never ran, hence the check here and in onPause and
        // onResume.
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
        // The ad resumes only after super.onResume, mirroring onPause, which pauses it before
        // super.onPause.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }
}
