package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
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
 * Fragment that solves d - d0 = v0·(t - t0) + a·(t - t0)²/2 for whichever of d, d0, v0, t, t0
 * or a is left empty.
 */
public class DistanceInUniformlyAcceleratedMotionFuncu0394du0394t extends Fragment {

    /** The value column of this screen, a type of its own that both activities name. */
    static class ColonePhy extends com.lm28.scienceinteractiveformulasad.ColonePhy {
        ColonePhy(Context context) { super(context); }
    }

    ValueReceiver listener;
    ColonePhy distanceVariable, initialDistanceVariable, initialVelocityVariable, timeVariable, initialTimeVariable, accelerationVariable;
    private LinkedList<ColonePhy> variables;
    private LinearLayout formulaLayout;
    private AdView adView;
    int minWidth = 400, minHeight = 800;

    public DistanceInUniformlyAcceleratedMotionFuncu0394du0394t() {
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
        double d = distanceVariable.getVariable();
        double d0 = initialDistanceVariable.getVariable();
        double v0 = initialVelocityVariable.getVariable();
        double t = timeVariable.getVariable();
        double t0 = initialTimeVariable.getVariable();
        double a = accelerationVariable.getVariable();
        double dd = d - d0, dt = t - t0, elapsed = elapsedTime(dd, v0, a);
        if (!hasOneEmptyVariable()) {
            Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
            return;
        }
        // The movement goes forward in time, so t must be after t0. Example: d0 = 1, v0 = 3,
        // t - t0 = 2 and a = 4 give d = 1 + 6 + 8 = 15.
        if (distanceVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                distanceVariable.setVariable(d0 + v0 * dt + a * dt * dt / 2.0);
            else
                showCheckError();
        }
        if (initialDistanceVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                initialDistanceVariable.setVariable(d - v0 * dt - a * dt * dt / 2.0);
            else
                showCheckError();
        }
        if (initialVelocityVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                initialVelocityVariable.setVariable(dd / dt - a * dt / 2.0);
            else
                showCheckError();
        }
        if (accelerationVariable.valueView.getText().length() == 0) {
            if (dt > 0)
                accelerationVariable.setVariable(2.0 * (dd - v0 * dt) / (dt * dt));
            else
                showCheckError();
        }
        if (timeVariable.valueView.getText().length() == 0) {
            if (elapsed > 0)
                timeVariable.setVariable(t0 + elapsed);
            else
                showCheckError();
        }
        if (initialTimeVariable.valueView.getText().length() == 0) {
            if (elapsed > 0)
                initialTimeVariable.setVariable(t - elapsed);
            else
                showCheckError();
        }
    }

    /**
     * Δt from a·Δt²/2 + v0·Δt - Δd = 0: the root (-v0 - √D)/a when it is positive, else
     * (-v0 + √D)/a, with D = v0² + 2a·Δd; NaN when D < 0 or a = v0 = 0.
     * Example: Δd = 4, v0 = 0, a = 2 give the roots -2 and 2, so 2.
     */
    double elapsedTime(double dd, double v0, double a) {
        if (a == 0)
            return v0 != 0 ? dd / v0 : Double.NaN;
        double delta = v0 * v0 + 2 * a * dd;
        double t1 = (-v0 - Math.sqrt(delta)) / a;
        double t2 = (-v0 + Math.sqrt(delta)) / a;
        return t1 > 0 ? t1 : t2;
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
        title.setText("DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(\u0394d,\u0394t)");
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
        distanceVariable = addColumn("d", "m", Color.rgb(100, 125, 250));
        addOperation("-");
        initialDistanceVariable = addColumn("d0", "m", Color.rgb(255, 255, 151));
        addOperation("=");
        initialVelocityVariable = addColumn("v0", "m/s", Color.rgb(144, 238, 144));
        addOperation("*(");
        timeVariable = addColumn("t", "s", Color.rgb(100, 125, 250));
        addOperation("-");
        initialTimeVariable = addColumn("t0", "s", Color.rgb(255, 255, 151));
        addOperation(")+");
        accelerationVariable = addColumn("a", "m/s\u00b2", Color.rgb(144, 238, 144));
        addOperation("*(t-t0)\u00b2/2");

        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        Button reset = new Button(getActivity());
        reset.setText("Reset");
        reset.setOnClickListener(new DeltaDistanceResetClickListener(this));
        buttons.addView(reset);
        Button solve = new Button(getActivity());
        solve.setText("Solve");
        solve.setOnClickListener(new DeltaDistanceSolveClickListener(this));
        buttons.addView(solve);
        content.addView(buttons);

        HorizontalScrollView legendScroller = new HorizontalScrollView(getActivity());
        TextView legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend.setTextSize(18);
        legend.setText("d:Distance at t  d0:Distance at t0  v0:Speed at t0  a:Acceleration  t0,t:Times at the start and the end");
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
        column.valueView.setOnClickListener(new DeltaDistanceVariableClickListener(this, column));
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
