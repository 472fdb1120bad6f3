package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * What the formula, conversion, statistics, graphing and constants screens share: the host that
 * takes their touched values, the parts of their gray landscape page, and the ad banner's lifecycle.
 */
abstract class ToolScreen extends Fragment {

    ValueReceiver listener;
    private AdView adView;
    int minWidth = 400, minHeight = 800;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ValueReceiver");
        }
    }

    /**
     * The gray page that holds the screen's rows, one under the other; the screen turns landscape.
     */
    LinearLayout newContent() {
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        LinearLayout content = new LinearLayout(getActivity());
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        content.setBackgroundColor(Color.rgb(200, 200, 200));
        content.setOrientation(LinearLayout.VERTICAL);
        content.setMinimumWidth(minWidth);
        content.setMinimumHeight(minHeight);
        return content;
    }

    TextView newText(CharSequence text, float size) {
        TextView view = new TextView(getActivity());
        view.setTextSize(size);
        view.setText(text);
        return view;
    }

    HorizontalScrollView newScroller(View child) {
        HorizontalScrollView scroller = new HorizontalScrollView(getActivity());
        scroller.addView(child);
        return scroller;
    }

    /**
     * The centred Reset and Solve buttons.
     */
    LinearLayout newButtons(View.OnClickListener reset, View.OnClickListener solve) {
        LinearLayout buttons = new LinearLayout(getActivity());
        buttons.setGravity(Gravity.CENTER_HORIZONTAL);
        Button resetButton = new Button(getActivity());
        resetButton.setText("Reset");
        resetButton.setOnClickListener(reset);
        buttons.addView(resetButton);
        Button solveButton = new Button(getActivity());
        solveButton.setText("Solve");
        solveButton.setOnClickListener(solve);
        buttons.addView(solveButton);
        return buttons;
    }

    /**
     * The legend of the names, on a wide peach strip.
     */
    TextView newLegend(CharSequence text) {
        TextView legend = new TextView(getActivity());
        legend.setBackgroundColor(Color.rgb(255, 210, 179));
        legend.setMinimumWidth(1200);
        legend.setMaxWidth(1200);
        legend.setTextSize(18);
        legend.setText(text);
        return legend;
    }

    /**
     * The yellow column of a constant: its name button stays inert and reset leaves it alone.
     */
    ColonePhy constantColumn(String name, String unit, double value) {
        ColonePhy column = new ColonePhy(getActivity());
        column.setName(name);
        column.setUnite(unit);
        column.setColoneBackgroundColor(Color.rgb(255, 255, 151));
        column.setConstant(true, value);
        return column;
    }

    LinearLayout newAdLayout(LayoutInflater inflater) {
        LinearLayout adLayout = (LinearLayout) inflater.inflate(R.layout.admob_layout, null);
        adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        return adLayout;
    }

    /**
     * Loads the banner of adLayout; this screen then pauses, resumes and destroys it.
     */
    void loadAd(LinearLayout adLayout) {
        adView = (AdView) adLayout.findViewById(R.id.adView);
        adView.loadAd(new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice("TEST_DEVICE_ID").build());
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
