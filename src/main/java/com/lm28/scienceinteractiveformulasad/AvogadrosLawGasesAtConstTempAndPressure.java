/*
 * Builds and runs an interactive Avogadro's-law calculator screen with four tappable value cells
 * laid out as V1 / n1 = V2 / n2, plus Reset and Solve buttons, a legend and an ad banner. onCreate
 * makes the four cells and gives their value views fixed IDs. onCreateView arranges them and
 * registers them in the cells list, then calls bindClickListeners, which finds the value views by
 * those IDs. Tapping a cell hands it to the host activity, which must implement ValueReceiver, and
 * opens its input dialog. solve reads all four cells and writes the single empty one.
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

import java.util.LinkedList;

public class AvogadrosLawGasesAtConstTempAndPressure extends Fragment{
	ScrollView scrollView;
	ValueReceiver listener;
	private LinearLayout.LayoutParams marginParams;
	private int topMargin = 0;
	private int leftMargin = 0;
	/**
	 * Holds the four cells in display order V1, n1, V2, n2. It is filled in onCreateView, and
	 * hasThreeFilled reads indices 0 to 3, so the view must be built before Solve can be pressed.
	 */
	private LinkedList cells = new LinkedList();
	ColonePhy firstCell;
	private OperationPhy firstOperator;
	ColonePhy secondCell;
	private OperationPhy secondOperator;
	ColonePhy thirdCell; 
	private OperationPhy thirdOperator;
	ColonePhy fourthCell;    
	int minWidth = 400;
	int minHeight = 800;

	private com.google.android.gms.ads.AdView adView;
	TextView legendView;
	private FragmentActivity hostActivity;
	private LinearLayout contentLayout;


    /**
     * Must run after the cells are attached under parent, because findViewById only searches the
     * view tree below parent; the IDs 11, 111, 1111 and 11111 are the ones onCreate gave the value
     * views. If it ran earlier, a lookup would return null and the setOnClickListener calls would
     * throw.
     */
    void bindClickListeners(ViewGroup parent) {
    	TextView V1 = (TextView) parent.findViewById(11);
    	TextView n1 = (TextView) parent.findViewById(111);
    	TextView V2 = (TextView) parent.findViewById(1111);
    	TextView n2 = (TextView) parent.findViewById(11111);
    	TextView pressure = (TextView) parent.findViewById(111111);
        V1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				// The tapped cell becomes the receiver's active holder, and the dialog is then
				// opened under that cell's label (V1, n1, V2 or n2) as set in onCreateView.
				listener.setActiveVarHolder(AvogadrosLawGasesAtConstTempAndPressure.this.firstCell);
				listener.launchInputDialog(firstCell.getName());
			}
        	
        });
        n1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				listener.setActiveVarHolder(AvogadrosLawGasesAtConstTempAndPressure.this.secondCell);
				listener.launchInputDialog(secondCell.getName());
			}
        	
        });
        V2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				listener.setActiveVarHolder(AvogadrosLawGasesAtConstTempAndPressure.this.thirdCell);
				listener.launchInputDialog(thirdCell.getName());
			}
        	
        });
        n2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View view) {
				listener.setActiveVarHolder(AvogadrosLawGasesAtConstTempAndPressure.this.fourthCell);
				listener.launchInputDialog(fourthCell.getName());
			}
        	
        });
        // parent here is the root ScrollView, so this makes the whole screen fill the width and
        // size its height to its content.
        parent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }
    
    /**
     * Counts cells whose visible text is non-empty. It returns true only when exactly one of the
     * four is blank: all four filled, or two or more blank, gives false.
     */
    public boolean hasThreeFilled(){
		int counter = 0;
		for(int i = 0;i < 4;i += 1){
			if(((ColonePhy)cells.get(i)).valueView.getText().toString().length() != 0)
				counter += 1;
		}
		if(counter == 3){
			return true;
		}else{
			return false;
		}
	}
	
    /**
     * Reads all four values first, then fills whichever cell is blank by cross-multiplying V1/n1 =
     * V2/n2. Because hasThreeFilled guarantees exactly one blank cell, only one of the four
     * branches runs. Each formula needs its three known values strictly positive: a zero would
     * divide by zero, and zero or negative entries are rejected with a toast instead.
     */
    public void solve(){
		double V1 = firstCell.getVariable();
		double n1 = secondCell.getVariable();
		double V2 = thirdCell.getVariable();
		double n2 = fourthCell.getVariable();
		/*
		 * V1/n1 = V2/n2
		 * */
		if(hasThreeFilled()){
			// V1 = n1*V2/n2. For example, n1=2, V2=4, n2=1 gives V1 = 2*4/1 = 8, and 8/2 = 4/1
			// checks out.
			if(firstCell.valueView.getText().toString().length() == 0){
				if(n1 > 0 && V2 > 0 && n2 > 0){
					firstCell.setVariable((n1*V2)/n2);
				}else{
					showCheckError();
				}
			}
			// n1 = V1*n2/V2. For example, V1=6, n2=3, V2=9 gives n1 = 6*3/9 = 2.
			if(secondCell.valueView.getText().toString().length() == 0){
				if(V1 > 0 && V2 > 0 && n2 >0){
					secondCell.setVariable((V1*n2)/V2);
				}else{
					showCheckError();
				}
			}
			// V2 = n2*V1/n1. For example, V1=4, n1=2, n2=3 gives V2 = 3*4/2 = 6.
			if(thirdCell.valueView.getText().toString().length() == 0){
				if(V1 > 0 && n1 > 0 && n2 >0){
					thirdCell.setVariable((n2*V1)/n1);
				}else{
					showCheckError();
				}
			}
			// n2 = n1*V2/V1. For example, n1=2, V2=6, V1=4 gives n2 = 2*6/4 = 3.
			if(fourthCell.valueView.getText().toString().length() == 0){
				if(V1 > 0 && n1 > 0 && V2 > 0){
					fourthCell.setVariable((n1*V2)/V1);
				}else{
					showCheckError();
				}
			}
		}else{
			// Reached when zero, two, three or four cells are blank.
			Toast.makeText(getActivity(), "Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Bound to the Reset button. It empties all four cells, so the next Solve needs three fresh
	 * entries.
	 */
	public void refreshCells(){
		firstCell.clear();
		secondCell.clear();
		thirdCell.clear();
		fourthCell.clear();
	}
	
	public void showCheckError(){
		Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	@Override
	public void onAttach(Activity activity){
		super.onAttach(activity);
		try{
			listener = (ValueReceiver) getActivity();
		}catch(ClassCastException e){
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        firstCell = new ColonePhy(getActivity());
	        firstCell.valueView.setId(11);
        	secondCell = new ColonePhy(getActivity());
        	secondCell.valueView.setId(111);
	        thirdCell = new ColonePhy(getActivity()); 
	        thirdCell.valueView.setId(1111);
	        fourthCell = new ColonePhy(getActivity());
	        fourthCell.valueView.setId(11111);
	}
	 
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
		scrollView = new ScrollView(getActivity());
        hostActivity = super.getActivity();
        // Locks the host activity to landscape each time this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        marginParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        marginParams.setMargins(leftMargin, topMargin, 0, 0);
        TextView title = new TextView(getActivity());
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView textView = new TextView(getActivity());
        textView.setText("Touch the variables to change their values(scroll for small screens).");
        textView.setTextSize(15.0f);
        title.setTextSize(20.0f);
        title.setText("AVOGADRO'S LAW (GASES AT CONST Temp AND Pressure)");
        title.setClickable(false);
        LinearLayout titleLay = new LinearLayout(getActivity());
        titleLay.setOrientation(LinearLayout.HORIZONTAL);
        titleLay.setMinimumWidth(minWidth);
        titleLay.setGravity(Gravity.CENTER_HORIZONTAL);
        titleLay.addView(title);
        LinearLayout tipLay = new LinearLayout(getActivity());
        tipLay.setMinimumWidth(minWidth);
        tipLay.setGravity(Gravity.CENTER_HORIZONTAL);
        tipLay.addView(textView);
        Button reset = new Button(getActivity());
        Button solve = new Button(getActivity());
        reset.setText("Reset");
        solve.setText("Solve");
        LinearLayout solveLay = new LinearLayout(getActivity());
        solveLay.setMinimumWidth(minWidth);
        solveLay.setOrientation(LinearLayout.HORIZONTAL);
        solveLay.setGravity(Gravity.CENTER_HORIZONTAL);
        solveLay.addView(reset);
        solveLay.addView(solve);
        LinearLayout resLay = new LinearLayout(getActivity());
        HorizontalScrollView hscrollView = new HorizontalScrollView(getActivity());
        hscrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        hscrollView.addView(resLay);
        resLay.setGravity(Gravity.CENTER_HORIZONTAL);
        // The legend has a fixed 1200-pixel width inside a HorizontalScrollView, so on narrower
        // screens the user scrolls sideways to read it.
        legendView = new TextView(getActivity());
        legendView.setBackgroundColor(Color.rgb(0xff, 0xd2, 0xb3));
        legendView.setMinimumWidth(1200);
        legendView.setMaxWidth(1200);
        resLay.addView(legendView);
        reset.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View arg0) {
				refreshCells();
			}
        	
        });
        solve.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				solve();
			}
        	
        });
        contentLayout = new LinearLayout(getActivity());
        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.setBackgroundColor(Color.rgb(0xc8, 0xc8, 0xc8));
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        contentLayout.setMinimumWidth(minWidth);
        contentLayout.setMinimumHeight(minHeight);
        HorizontalScrollView hscrollCells = new HorizontalScrollView(getActivity());
        hscrollCells.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout lay = new LinearLayout(getActivity());
        hscrollCells.addView(lay);
        lay.setGravity(Gravity.CENTER_HORIZONTAL);
        // The add order here sets the cells indices 0 to 3 that hasThreeFilled uses.
        cells.add(firstCell);
        firstCell.setName("V1");
        firstCell.setUnite("m\u00B3");
        lay.addView(firstCell);
        firstCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        firstOperator = new OperationPhy(getActivity());
        firstOperator.setName("/");
        lay.addView(firstOperator);
        cells.add(secondCell);
        secondCell.setName("n1");
        secondCell.setUnite("mol");
        lay.addView(secondCell);
        secondCell.setColoneBackgroundColor(Color.rgb(0xff, 0xff, 0x97));
        secondOperator = new OperationPhy(getActivity());
        secondOperator.setName("=");
        lay.addView(secondOperator);
        cells.add(thirdCell);
        thirdCell.setName("V2");
        thirdCell.setUnite("m\u00B3");
        lay.addView(thirdCell);
        thirdCell.setColoneBackgroundColor(Color.rgb(0x90, 0xee, 0x90));
        thirdOperator = new OperationPhy(getActivity());
        thirdOperator.setName("/");
        lay.addView(thirdOperator);
        cells.add(fourthCell);
        fourthCell.setName("n2");
        fourthCell.setUnite("mol");
        lay.addView(fourthCell);
        fourthCell.setColoneBackgroundColor(Color.rgb(100, 125, 250));
        legendView.setTextSize(18.0f);
        legendView.setText("V1:Volume 1  n1:Number of moles 1  V2:Volume 2  n2:Number of moles 2");
        contentLayout.addView(titleLay);
        contentLayout.addView(tipLay);
        contentLayout.addView(hscrollCells);
        contentLayout.addView(solveLay);
        contentLayout.addView(hscrollView);
        // The ad layout is inflated with no parent and then added to contentLayout; its root is
        // cast to LinearLayout, so admob_layout's root must be one.
        LinearLayout adLayoutWrapper = (LinearLayout) ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
  				  							.inflate(R.layout.admob_layout, null);
        adLayoutWrapper.setGravity(Gravity.CENTER_HORIZONTAL);
        contentLayout.addView(adLayoutWrapper);
  		// Look up the AdView in the inflated layout
  		adView = (com.google.android.gms.ads.AdView) adLayoutWrapper.findViewById(R.id.adView);
  
  		// Build an ad request with test devices
  		com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder()
  				.addTestDevice(com.google.android.gms.ads.AdRequest.DEVICE_ID_EMULATOR)
  				.addTestDevice("TEST_DEVICE_ID")
  				.build();
  
  		// Load the advertisement
  		adView.loadAd(adRequest);
        // The content is attached before the listeners are bound, because bindClickListeners looks
        // the value views up through scrollView.
        scrollView.addView(contentLayout);
        bindClickListeners(scrollView);
        return scrollView;
	}
	 
	@Override 
	public void onDestroy() {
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
