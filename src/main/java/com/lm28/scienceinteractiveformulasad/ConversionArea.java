/*
 * Converts an area between two chosen units with a two-column formula row reading area1 = area2.
 * onCreate builds both columns and gives their value and unit views numeric ids. onCreateView lays
 * them out above a reference table of units, then attachListeners finds those views by id to
 * attach value and unit listeners. solve fills whichever column is empty, scaling through factor1
 * and factor2, and only after both unit labels have changed from their placeholders.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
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

import java.util.LinkedList;

/**
 * Converts an area value between two chosen units.
 */
public class ConversionArea extends Fragment{

	ColoneGeo areaColumn1;
	ColoneGeo areaColumn2;
    private OperationGeo equalsOp;	

	private LinearLayout.LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	private int marginTop = 0;
	private int marginLeft = 0;
	/**
	 * The two area columns in formula order; isExactlyOneEmpty reads its first two entries.
	 */
	private LinkedList columns = new LinkedList();// formula columns
	int minWidth = 400, minHeight = 800;
	ScrollView scrollView;
	private LinearLayout contentLayout;
	ValueReceiver listener;
	TextView resultText;
	/**
	 * Conversion factors for the unit of column 1 and column 2; solve only reads them, after
	 * checking that both units have been chosen.
	 */
	double factor1,factor2;
	/**
	 * Host activity, stored when the view is created.
	 */
	Context context;
	
	/**
	 * Replace the digits of a string by their superscript characters.
	 */
	public static String toSuperscript(String s) {
		// Maps each ASCII digit to its Unicode superscript form and leaves other characters as
		// they are, so "km2" becomes "km²" while a minus sign stays on the baseline.
		return s.replaceAll("0", "\u2070").replaceAll("1", "\u00b9").replaceAll("2", "\u00b2").replaceAll("3", "\u00b3")
				.replaceAll("4", "\u2074").replaceAll("5", "\u2075").replaceAll("6", "\u2076").replaceAll("7", "\u2077")
				.replaceAll("8", "\u2078").replaceAll("9", "\u2079");
	}
	
	/**
	 * Add click listeners to the value and unit views, for value modification.
	 * 
	 * @param view
	 *            : where the values are displayed.
	 */
	void attachListeners(ViewGroup view) {
		// set listeners on the value texviews
		TextView nuTextView = (TextView) view.findViewById(11);
		// Lookup ids must match those given in onCreate: 11 and 111 for the value views, 1111 and
		// 11111 for the unit views.
		TextView NuTextView = (TextView) view.findViewById(111);
		TextView u1 = (TextView) view.findViewById(1111);
		TextView u2 = (TextView) view.findViewById(11111);

		 // Both unit views share one listener class, told apart by the index 1 or 2 passed in.
		 u1.setOnClickListener(new AreaIndexedClickListener(this, 1 ));
		 u2.setOnClickListener(new AreaIndexedClickListener(this, 2 ));
		nuTextView.setOnClickListener(new AreaColumnClickListener1(this));
		NuTextView.setOnClickListener(new AreaColumnClickListener2(this));

		// make the main view fit all the window
		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	
    
	/**
	 * Check if one and only one value is empty.
	 */
	public boolean isExactlyOneEmpty() {
		// counter counts columns with non-empty text, so true means exactly one of the two is
		// filled and the other is the unknown.
		int i;
		int counter = 0;
		for (i = 0; i < 2; i++) {

			if (((ColoneGeo) columns.get(i)).valueView.getText().toString()
					.length() != 0) {
				counter++;
			}

		}

		if ( (counter == 1)
				  ) {
			return true;

		}

		return false;

	}
	
	public void solve()
	{
		double u1,u2;
		u1 = areaColumn1.getVariable();
		u2 = areaColumn2.getVariable();
		
		 // Solves only when one column is empty and both unit labels have moved off their Unit 1
		 // and Unit 2 placeholders, which shows that units were chosen.
		 if  (isExactlyOneEmpty() && (!areaColumn1.getUnite().equals("Unit 1")) && (!areaColumn2.getUnite().equals("Unit 2"))) {
		
			 // Converts through a shared base: area1 = area2*factor2/factor1. For example, with
			 // factor1 = 1 and factor2 = 10000, an area of 3 in unit 2 gives 30000 in unit 1. A
			 // value of 0 or below in column 2 leaves column 1 empty without a message.
			 if  (areaColumn1.valueView.getText().toString().length() ==0 && u2 > 0 ) 
			 {
				  
				  areaColumn1.setVariable(     u2*factor2 / factor1   );
				  
			 }
            // The reverse direction, area2 = area1*factor1/factor2; with the factors above, 30000
            // in unit 1 gives 3 in unit 2.
            if  (areaColumn2.valueView.getText().toString().length() ==0 ) 
            { 
            	areaColumn2.setVariable(     u1*factor1 / factor2   );
			
            }
			 
		}
		
		else {

			Toast.makeText(getActivity(), "Please leave one empty area value and choose the units!",
					Toast.LENGTH_SHORT).show();

		}
	}
	
	/**
	 * Empties both value columns through clearValue; factor1 and factor2 are left as they are.
	 */
	public void reset()
	{
		areaColumn1.clearValue();
		areaColumn2.clearValue();
		
	}
	

	/**
	 * just defining fragment to connect with main activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		// Fails at attach time when the host activity does not implement ValueReceiver.
		super.onAttach(activity);
		try {
			listener = (ValueReceiver) getActivity();
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ " must implement onButtonPressed");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Columns and their view ids exist before the view, so attachListeners can find the ids
		// once onCreateView has placed the columns.
		super.onCreate(savedInstanceState);
		
		areaColumn1 = new ColoneGeo(getActivity());
		areaColumn1.valueView.setId(11);
		areaColumn2 = new ColoneGeo(getActivity());
		areaColumn2.valueView.setId(111);
		areaColumn1.unitView.setId(1111);
		areaColumn2.unitView.setId(11111);

	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		context = this.getActivity();
		scrollView = new ScrollView(getActivity());
		hostActivity = super.getActivity();
		// Forces landscape so the formula row and the wide unit table have more room.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView titleText = new TextView(getActivity());
		titleText.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView infoTopText = new TextView(getActivity());
		infoTopText.setText("Touch the area and unit buttons to change their values.");
		infoTopText.setTextSize(15);
		
		
		titleText.setTextSize(20);
		titleText.setText("AREA CONVERSION");
		titleText.setClickable(false);
		LinearLayout titleLayout = new LinearLayout(getActivity());

		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(titleText);
		
		LinearLayout infoTopLayout = new LinearLayout(getActivity());
		infoTopLayout.setMinimumWidth(minWidth);
		infoTopLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		infoTopLayout.addView(infoTopText);
		
		
		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());

		resetButton.setText("Reset");
		solveButton.setText("Solve");

		/*
		 * Option layout
		 */
		LinearLayout buttonLayout = new LinearLayout(getActivity());
		 // get the density for adjusting the padding
		final float scaleDensity= getActivity().getResources().getDisplayMetrics().density;
		
		// 25 density-independent pixels converted to pixels: at density 2.0 the top padding is 50
		// pixels.
		buttonLayout.setPadding(0, (int)(25*scaleDensity), 0, 0);
		
		buttonLayout.setMinimumWidth(minWidth);

		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);
		// where to display results.
		LinearLayout resultLayout = new LinearLayout(getActivity());
		// The unit table sits in a vertical scroller, and the text view also gets a scrolling
		// movement method, with its width fixed at 1000 pixels.
		ScrollView resultScrollView = new ScrollView(getActivity());
		resultScrollView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)); 
		resultScrollView.addView(resultLayout);
		resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		resultText = new TextView(getActivity());
		resultText.setBackgroundColor(Color.rgb(255, 210, 179));
		resultText.setMinimumWidth(1000);
		resultText.setMaxWidth(1000);
		resultText.setMovementMethod(new ScrollingMovementMethod());
		resultLayout.addView(resultText);

	
	
		resetButton.setOnClickListener(new AreaResetClickListener( this ));
		solveButton.setOnClickListener(new AreaSolveClickListener( this ));
		
		/*
		 * Main content layout frame:
		 */
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
		
		
		/*
		 * Where to display the formula
		 */
		HorizontalScrollView hcv = new HorizontalScrollView(getActivity());
        hcv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)); 
        LinearLayout formulaLayout = new LinearLayout(getActivity());
        hcv.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        
		/*
		 * create the formula columns
		 */

		columns.add(areaColumn1);
		// The placeholder unit labels are what solve compares against to tell whether a unit has
		// been chosen, so changing them here means changing solve as well.
		areaColumn1.setName("Area\nin");
		areaColumn1.setUnite("Unit 1");
		formulaLayout.addView(areaColumn1);
		areaColumn1.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		

		equalsOp = new OperationGeo(getActivity());
		equalsOp.setName("=");
		formulaLayout.addView(equalsOp);

		
		columns.add(areaColumn2);
		areaColumn2.setName("Area\nin");
		areaColumn2.setUnite("Unit 2");
		formulaLayout.addView(areaColumn2);
		areaColumn2.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		

		resultText.setTextSize(18);
		// Html.fromHtml renders the sup tags as superscripts; the table lists unit sizes in square
		// metres for reference and is not read by solve.
		resultText.setText( Html.fromHtml("Spell meter for the USA.<br>" +
		  "mm<sup><small>2</small></sup> \t"   + "square millimetre\t10<sup><small>-6</small></sup> m<sup><small>2</small></sup><br> "   +
			
	      "cm<sup><small>2</small></sup>\t"   + "square centimetre\t10<sup><small>-4</small></sup> m<sup><small>2</small></sup><br> " +
			
		 "dm<sup><small>2</small></sup>\t" + "square decimetre\t10<sup><small>-2</small></sup> m<sup><small>2</small></sup><br> "  +
			
		 "dam<sup><small>2</small></sup> \t" +  "square decametre\t100 m<sup><small>2</small></sup><br> "     +
			
		 "hm<sup><small>2</small></sup>\t" + "square hectometre\t10000 m<sup><small>2</small></sup><br> "		  +
			
	      "km<sup><small>2</small></sup>\t"   + "square kilometre\t1000000 m<sup><small>2</small></sup><br> <br> " +
			
		 "acre\t\t\t" + "4046.8564224 m<sup><small>2</small></sup><br> "  +
			
		 "hectare\t\t\t\t" + "10000 m<sup><small></small>2</sup><br> "  +
			
         "square foot\t\t" + "0.09290304 m<sup><small>2</small></sup><br> " +
			
		 "square inch\t\t" + " 0.00064516 m<sup><small>2</small></sup><br> "    +
			
		 "square yard\t\t" + "0.83612736 m<sup><small>2</small></sup><br> " +
			
		 "terrestrial square mile \t" + "2589988.11034 m<sup><small>2</small></sup><br> " +
			
		 "nautical square miles\t\t" + "3429904 m<sup><small>2</small></sup>" 
			

		 ));
	
		/*
		 * add button layouts to the main layout
		 */
		contentLayout.addView(titleLayout);
		contentLayout.addView(infoTopLayout);
		contentLayout.addView(hcv);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(resultScrollView);

		/*
		 * set scroll view
		 */
		ScrollView view1 = new ScrollView(getActivity());
		view1.addView(contentLayout);
		/*
		 * set click listenrs to various components
		 */
		attachListeners(view1);

		return view1;

	}

}
