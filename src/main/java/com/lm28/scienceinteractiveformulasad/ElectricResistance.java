package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

/**
 * Fragment that solves R = ρ·l/S for whichever of R, ρ, l and S is left empty.
 */
public class ElectricResistance extends Fragment {

    ValueReceiver listener;
    ColonePhy resistanceField, resistivityField, lengthField, sectionField;
    private LinkedList<ColonePhy> variables;
    private LinearLayout formulaLayout;
    private AdView adView;
    int minWidth = 400, minHeight = 800;

    public ElectricResistance() {
        // Required empty public constructor
    }

    /**
     * True only when exactly one column is empty; a constant column always counts as filled.
     */
    public boolean hasOneEmptyVariable() {
        int filled = 0;
        for (ColonePhy column : variables)
            if (column.valueView.getText().length() != 0)
                filled++;
        return filled == variables.size() - 1;
    }

    public void solve() {
        double r = resistanceField.getVariable();
        double rho = resistivityField.getVariable();
        double l = lengthField.getVariable();
        double s = sectionField.getVariable();
        if (!hasOneEmptyVariable()) {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
            return;
        }
        // R = ρ·l/S. Example: ρ = 1.7e-8 Ω·m, l = 100 m and S = 1e-6 m² give R = 1.7 Ω.
        if (resistanceField.valueView.getText().length() == 0) {
            if (rho > 0 && l > 0 && s > 0)
                resistanceField.setVariable(rho * l / s);
            else
                showCheckError();
        }
        if (resistivityField.valueView.getText().length() == 0) {
            if (r > 0 && l > 0 && s > 0)
                resistivityField.setVariable(r * s / l);
            else
                showCheckError();
        }
        if (lengthField.valueView.getText().length() == 0) {
            if (r > 0 && rho > 0 && s > 0)
                lengthField.setVariable(r * s / rho);
            else
                showCheckError();
        }
        if (sectionField.valueView.getText().length() == 0) {
            if (r > 0 && rho > 0 && l > 0)
                sectionField.setVariable(rho * l / r);
            else
                showCheckError();
        }
    }

    public void reset() {
        for (ColonePhy column : variables)
            column.clear();
    }

    public void showCheckError() {
        Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ValueReceiver");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        LinearLayout content = new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);

        TextView title = new TextView(getActivity());
        title.setTextSize(20);
        title.setText("ELECTRIC RESISTANCE");
        content.addView(title);
        TextView help = new TextView(getActivity());
        help.setTextSize(15);
        help.setText("Touch the variables to change their values(scroll for small screens).");
        content.addView(help);

        HorizontalScrollView formulaScroller = new HorizontalScrollView(getActivity());
        formulaLayout = new LinearLayout(getActivity());
        formulaScroller.addView(formulaLayout);
        content.addView(formulaScroller);
        variables = new LinkedList<>();
        resistanceField = addColumn("R", "Ohm", Color.rgb(100, 125, 250));
        addOperation("=");
        resistivityField = addColumn("\u03c1", "Ohm*m", Color.rgb(255, 255, 151));
        addOperation("*");
        lengthField = addColumn("l", "m", Color.rgb(144, 238, 144));
        addOperation("/");
        sectionField = addColumn("S", "m\u00b2", Color.rgb(100, 125, 250));

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        Button reset = new Button(getActivity());
        reset.setText("Reset");
        reset.setOnClickListener(new ResistivityResistanceResetClickListener(this));
        buttons.addView(reset);
        Button solve = new Button(getActivity());
        solve.setText("Solve");
        solve.setOnClickListener(new ResistivityResistanceSolveClickListener(this));
        buttons.addView(solve);
        content.addView(buttons);

        HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
        TextView legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend.setTextSize(18);
        legend.setText("R:Resistance  \u03c1:Resistivity of the material  l:Length of the conductor  S:Cross-section area");
        legendScroller.addView(legend);
        content.addView(legendScroller);

        LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        content.addView(adLayout);
        adView = (AdView) adLayout.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build());

        ScrollView root = new ScrollView(getActivity());
        root.addView(content);
        return root;
    }

    private ColonePhy addColumn(String name, String unit, int color) {
        ColonePhy column = new ColonePhy(getActivity());
        column.setName(name);
        column.setUnite(unit);
        column.setColoneBackgroundColor(color);
        column.valueView.setOnClickListener(new ResistivityResistanceVariableClickListener(this, column));
        variables.add(column);
        formulaLayout.addView(column);
        return column;
    }

    private void addOperation(String sign) {
        OperationPhy operation = new OperationPhy(getActivity());
        operation.setName(sign);
        formulaLayout.addView(operation);
    }

    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();
        super.onDestroy();
    }
}
