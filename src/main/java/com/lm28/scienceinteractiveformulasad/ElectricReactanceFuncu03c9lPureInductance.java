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
 * Fragment that solves X = ω·L (pure inductance) for whichever of X, ω and L is left empty.
 */
public class ElectricReactanceFuncu03c9lPureInductance extends Fragment {

    ValueReceiver listener;
    ColonePhy reactanceField, omegaField, inductanceField;
    private LinkedList<ColonePhy> variables;
    private LinearLayout formulaLayout;
    private AdView adView;
    int minWidth = 400, minHeight = 800;

    public ElectricReactanceFuncu03c9lPureInductance() {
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
        double x = reactanceField.getVariable();
        double omega = omegaField.getVariable();
        double l = inductanceField.getVariable();
        if (!hasOneEmptyVariable()) {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
            return;
        }
        // X = ω·L. Example: ω = 314 rad/s and L = 0.1 H give X = 31.4 Ω.
        if (reactanceField.valueView.getText().length() == 0) {
            if (omega > 0 && l > 0)
                reactanceField.setVariable(omega * l);
            else
                showCheckError();
        }
        if (omegaField.valueView.getText().length() == 0) {
            if (x > 0 && l > 0)
                omegaField.setVariable(x / l);
            else
                showCheckError();
        }
        if (inductanceField.valueView.getText().length() == 0) {
            if (x > 0 && omega > 0)
                inductanceField.setVariable(x / omega);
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
        title.setText("ELECTRIC REACTANCE Func(\u03c9,L) (PURE INDUCTANCE)");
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
        reactanceField = addColumn("X", "Ohm", Color.rgb(100, 125, 250));
        addOperation("=");
        omegaField = addColumn("\u03c9", "rad/s", Color.rgb(255, 255, 151));
        addOperation("*");
        inductanceField = addColumn("L", "H", Color.rgb(144, 238, 144));

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        Button reset = new Button(getActivity());
        reset.setText("Reset");
        reset.setOnClickListener(new ReactanceAngularInductanceResetClickListener(this));
        buttons.addView(reset);
        Button solve = new Button(getActivity());
        solve.setText("Solve");
        solve.setOnClickListener(new ReactanceAngularInductanceSolveClickListener(this));
        buttons.addView(solve);
        content.addView(buttons);

        HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
        TextView legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend.setTextSize(18);
        legend.setText("X:Reactance  \u03c9:Angular frequency  L:Inductance");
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
        column.valueView.setOnClickListener(new ReactanceAngularInductanceVariableClickListener(this, column));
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
