/*
 * Builds a landscape screen that converts a volume between two units: two value columns separated
 * by an equals sign, Solve and Reset buttons, and a fixed-width reference table of unit sizes.
 * onCreate makes the two ColoneGeo columns and gives their value and unit TextViews fixed IDs.
 * onCreateView lays the columns out and adds them to rows in order, and bindClickListeners then
 * finds those IDs to attach click listeners. Solving needs exactly one empty value and keeps the
 * filled value times its factor equal to the empty value times its factor. The host activity must
 * implement ValueReceiver, which onAttach stores as listener.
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

public class ConversionVolume extends Fragment {

	ScrollView scrollView;
	
	/**
	 * Shows the = sign between the two columns in variablesLayout.
	 */
	private OperationGeo equalsOp;
 
	/**
	 * Minimum sizes in pixels applied to the title, tip, button and content layouts; minHeight is
	 * used only on contentLayout.
	 */
	int minWidth= 400;
	int minHeight= 800;
	
	ColoneGeo volumeIn;
	ColoneGeo volumeOut;
	
	/**
	 * Scale factors of the chosen units, read by solveEmptyVolume, which keeps volumeIn*factorIn
	 * equal to volumeOut*factorOut. Both factors start at 0.0 and must be nonzero when Solve runs,
	 * since each is used as a divisor.
	 */
	double factorIn;
	double factorOut;
	
	TextView resultView;

	private FragmentActivity hostActivity;
	Context context;
	private LinearLayout contentLayout;
	private int marginTop=0;
	private int marginLeft=0;
	private LinearLayout.LayoutParams marginParams;
	
	ValueReceiver listener;
	
	/**
	 * Holds the value columns in layout order, with volumeIn at index 0 and volumeOut at 1, and
	 * hasSingleValue reads them by index. It is filled in onCreateView, so it stays empty until
	 * the view exists.
	 */
	private LinkedList rows= new LinkedList();
	
	
	// Open the dialogs when a value or a unit is clicked
	void bindClickListeners(ViewGroup layout)
	{
		/// TextViews of the values of the 2 ColoneGeo-s
		TextView valueIn= (TextView)layout.findViewById(11);
		// IDs 11, 111, 1111 and 11111 are the ones onCreate gave the value and unit TextViews, so
		// the lookup finds them only once the columns sit inside the layout passed in.
		TextView valueOut= (TextView)layout.findViewById(111);

		// TextViews of the units of the 2 ColoneGeo-s
		TextView coloneIn= (TextView)layout.findViewById(1111);
		TextView coloneOut= (TextView)layout.findViewById(11111);
		
		// One listener class serves both unit labels and is told apart only by the int passed: 1
		// for the input column and 2 for the output column.
		coloneIn.setOnClickListener(new VolumeUnitClickListener(this, 1));
		coloneOut.setOnClickListener(new VolumeUnitClickListener(this, 2));
		
		valueIn.setOnClickListener(new FirstValueClickListener(this));
		valueOut.setOnClickListener(new SecondValueClickListener(this));
		
		// Sets the layout params of the root itself, giving the returned ScrollView its parent's
		// width and a height that wraps its content.
		layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
	
	}

	/**
	 * nFilled counts the fields that hold text. The result is true only when exactly one of the two
	 * is filled, and false when both are empty or both are full.
	 */
	public boolean hasSingleValue()
	{
		int nFilled= 0;
		
		// Reads only indices 0 and 1 of rows, so it depends on onCreateView having added both
		// columns first.
		for (int i=0; i<2; i++)
		{
			if(((ColoneGeo)rows.get(i)).valueText.getText().toString().length()!=0)
				nFilled++;
		}
		
		return (nFilled==1);
	}
	
	// Find the empty volume and calculate it
	public void solveEmptyVolume()
	{
		// With exactly one field filled, each of these values is used only when the other field is
		// the empty one, so the value used always comes from a filled field.
		double volIn= volumeIn.getVariable();
		double volOut= volumeOut.getVariable();

		// Solves only when exactly one value is filled and neither unit still shows the
		// placeholder label that onCreateView set; otherwise a short toast asks for both.
		if(hasSingleValue()&&!volumeIn.getUnite().equals("Unit 1")&&!volumeOut.getUnite().equals("Unit 2"))
		{

					// Calculate the value if only the other one is not zero
					if (volumeIn.valueText.getText().toString().length()==0)
					{
						// Back-computes the input as volOut*factorOut/factorIn. For example, with
						// factorOut 1e-6 and factorIn 1e-3, a volOut of 2000 gives 2. A volOut of
						// zero or less leaves the field empty and shows no message.
						if (volOut>0)
							volumeIn.setVariable(volOut*factorOut/factorIn);
					}
					// Forward case, with no sign check: 2 in a unit of factor 1e-3, converted to a
					// unit of factor 1e-6, gives 2*1e-3/1e-6 = 2000.
					if (volumeOut.valueText.getText().toString().length()==0)
						volumeOut.setVariable(volIn*factorIn/factorOut);
					
		}
		else {
			Toast.makeText(getActivity(), "Please leave one empty volume value and choose the units!", Toast.LENGTH_SHORT).show();
		}

	}
	
	/**
	 * Empties both value fields through ColoneGeo.clear; factorIn and factorOut are not touched
	 * here.
	 */
	public void clearVolumes()
	{
		volumeIn.clear();
		volumeOut.clear();
	}
	
	/**
	 * Replaces each ASCII digit with its Unicode superscript form and leaves every other character
	 * unchanged, so "m3" becomes "m³". replaceAll takes a regex, but a single digit matches only
	 * itself.
	 */
	public static String toSuperscript(String s) {

		  String sup = s;

		  sup = sup.replaceAll("0", "⁰");
		  sup = sup.replaceAll("1", "¹");
		  sup = sup.replaceAll("2", "²");
		  sup = sup.replaceAll("3", "³");
		  sup = sup.replaceAll("4", "⁴");
		  sup = sup.replaceAll("5", "⁵");
		  sup = sup.replaceAll("6", "⁶");
		  sup = sup.replaceAll("7", "⁷");
		  sup = sup.replaceAll("8", "⁸");
		  sup = sup.replaceAll("9", "⁹");

		  return sup;
		}

	/**
	 * Stores the host activity as the ValueReceiver listener. A host that does not implement it
	 * fails here, before any view is built, with a ClassCastException whose message starts with
	 * the activity's toString.
	 */
	@Override
	public void onAttach(Activity activity){
	    super.onAttach(activity);
	    try{
	    	listener =(ValueReceiver) getActivity();
	    }

	    catch (ClassCastException e){
	        throw new ClassCastException(activity.toString()
	            + " must implement onButtonPressed");
	    }
	}


	/**
	 * Creates the columns once per fragment instance and assigns the fixed IDs that
	 * bindClickListeners later looks up. onCreate runs before onCreateView, so the IDs are in
	 * place when the view tree is searched.
	 */
	@Override
	  public void onCreate(Bundle savedInstanceState)
	  {
		super.onCreate(savedInstanceState);
		
		volumeIn= new ColoneGeo(getActivity());
		volumeIn.valueText.setId(11);
		
		volumeOut= new ColoneGeo(getActivity());
		volumeOut.valueText.setId(111);
		
		// Set IDs needed for the popups units for the values
		volumeIn.unitText.setId(1111);
		volumeOut.unitText.setId(11111);
	  
	  }
	
	  /**
	   * Builds the whole view tree in code without using inflater or container: a vertical content
	   * layout inside a ScrollView, which is returned after bindClickListeners has wired the
	   * columns.
	   */
	  @Override
	  
	  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	  {	  
		  
			context = getActivity();
		  
			scrollView= new ScrollView(getActivity());
			hostActivity = super.getActivity();

	        // Requests landscape orientation on the host activity each time the view is built.
	        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	        
	        
	        marginParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
	        marginParams.setMargins(marginLeft, marginTop, 0, 0);
	        
		    TextView titleView= new TextView(getActivity());

			titleView.setGravity(Gravity.CENTER_HORIZONTAL);

			
	        TextView tip= new TextView(getActivity());
	        tip.setText("Touch the volumes and units buttons to change their values.");
	        tip.setTextSize(15f);

	        titleView.setTextSize(20f);
   	        titleView.setText("VOLUME CONVERSION");
	        
   	        titleView.setClickable(false);

	        LinearLayout titleLayout= new LinearLayout(getActivity());
	        titleLayout.setOrientation(LinearLayout.HORIZONTAL);
	        titleLayout.setMinimumWidth(minWidth);
	        titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        

	        titleLayout.addView(titleView);
	        

	        LinearLayout tipLayout= new LinearLayout(getActivity());
	        tipLayout.setMinimumWidth(minWidth);
	        tipLayout.setGravity(Gravity.CENTER_HORIZONTAL);

	        tipLayout.addView(tip);

	        final Button resetButton= new Button(getActivity());
	        final Button solveButton= new Button(getActivity());
	        

		    
	        resetButton.setText("Reset");
	        solveButton.setText("Solve");
	        
	        
	     // Layout that contains the 2 buttons
	        LinearLayout buttonLayout= new LinearLayout(getActivity());
	        
	     // Just some margins to better show the 2 buttons below
	        final float scale= getActivity().getResources().getDisplayMetrics().density;
	        // Converts 25 density-independent pixels to physical pixels for the top padding. For
	        // example, a density of 2.0 gives 50 px, so the gap looks the same at every screen
	        // density.
	        int pixels= (int) (25*scale);
	        buttonLayout.setPadding(0, pixels, 0, 0);
	        
	        buttonLayout.setMinimumWidth(minWidth);
	        buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
	        buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	      
	        // Add the 2 buttons
	        buttonLayout.addView(resetButton);
	        buttonLayout.addView(solveButton);

	        //  Horizontal scroll for the wide 'resultView' text
	        
	        LinearLayout resultLayout= new LinearLayout(getActivity());
	        
	        HorizontalScrollView resultscroll= new HorizontalScrollView(getActivity()); 
	        resultscroll.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        
	        resultscroll.addView(resultLayout);
	        resultLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        
	        
	        // Field with the table of the volume units
	        resultView= new TextView(getActivity());
	        resultView.setBackgroundColor(Color.rgb(255, 210, 179));
	        
	        // Fixed at 1200 px wide; the enclosing HorizontalScrollView lets narrower screens
	        // scroll across the table.
	        resultView.setMinimumWidth(1200);
	        resultView.setMaxWidth(1200);
	        
	        resultLayout.addView(resultView);

	        resetButton.setOnClickListener(new ResetVolumeClickListener(this));
	        solveButton.setOnClickListener(new SolveVolumeClickListener(this));
	        
	        // Vertical layout holding the whole content
	        contentLayout= new LinearLayout(getActivity());
	        contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
	        contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));

	        contentLayout.setOrientation(LinearLayout.VERTICAL);
	        contentLayout.setMinimumWidth(minWidth);
	        contentLayout.setMinimumHeight(minHeight);
	         
	       	        

	        // Horizontally scrolling case for small-screen devices(eg smartphones)
	        HorizontalScrollView horizontalScrollView= new HorizontalScrollView(getActivity()); 
	    	horizontalScrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	    	LinearLayout variablesLayout= new LinearLayout(getActivity());
	    	
	    	horizontalScrollView.addView(variablesLayout);
	    	variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);

	    	// Adding volumeIn here, before volumeOut, fixes it at index 0 of rows, which is the
	    	// order hasSingleValue expects.
	    	rows.add(volumeIn);
	    	volumeIn.setName("Volume\nin");
			// The labels "Unit 1" and "Unit 2" are the placeholders that solveEmptyVolume checks
			// for, so changing them here requires changing that check too.
			volumeIn.setUnite("Unit 1");
	    	variablesLayout.addView(volumeIn);
	    	volumeIn.setColoneBackgroundColor(Color.rgb(100, 125, 250));
	    	  
			// Equals sign between the 2 volumes
	    	equalsOp= new OperationGeo(getActivity());
	    	equalsOp.setName("=");
	    	variablesLayout.addView(equalsOp);

	    	rows.add(volumeOut);
	    	volumeOut.setName("Volume\nin");
			volumeOut.setUnite("Unit 2");
			variablesLayout.addView(volumeOut);
	    	volumeOut.setColoneBackgroundColor(Color.rgb(255, 255, 151));

	        resultView.setTextSize(18f);

	        	// Rendered through Html.fromHtml so that the sup and small tags display the powers
	        	// of ten; the litre row writes its exponent with Unicode escapes instead of tags.
	        	resultView.setText(Html.fromHtml( "Spell meter for the USA.<br> mm<sup><small>3</small></sup> \tcubic millimetre\t10<sup><small>-9</small></sup> m<sup><small>3</small></sup><br>"
	        	+" ml or cm<sup><small>3</small></sup>\tmillilitre or cubic centimetre\t10<sup><small>-6</small></sup> m<sup><small>3</small></sup><br>"
	        	+" litre or dm<sup><small>3</small></sup>\tlitre or cubic decimetre\t\t10\u207b\u00b3 m<sup><small>3</small></sup><br>"
	        	+" dam<sup><small>3</small></sup> \tcubic decametre\t\t1000 m<sup><small>3</small></sup><br>"
	        	+" hm<sup><small>3</small></sup>\tcubic hectometre\t10<sup><small>6</small></sup>  m<sup><small>3</small></sup><br>"
	        	+" km<sup><small>3</small></sup>\tcubic kilometre\t\t10<sup><small>9</small></sup> m<sup><small>3</small></sup><br> <br>"

	        	+" Imperial Gill \t142 ml \t\t 0.142E-3 m<sup><small>3</small></sup><br>"
	    		+" U.S. liquid Gill\t118 ml \t\t 0.118E-3 m<sup><small>3</small></sup><br>"
	    		+"U.S. dry Gill\t138 ml\t\t 0.138E-3 m<sup><small>3</small></sup><br> <br>"

	    		+" Imperial Pint \t568 ml \t\t 0.568E-3 m<sup><small>3</small></sup><br>"
	    		+" U.S. liquid Pint\t473 ml\t   0.473E-3 m<sup><small>3</small></sup><br>"
	    		+" U.S. dry Pint\t551 ml\t\t 0.551E-3 m<sup><small>3</small></sup><br> <br>"

	    		+" Imperial Quart \t1137 ml \t 1.137E-3 m<sup><small>3</small></sup><br>"
	    		+" U.S. liquid Quart\t946 ml   \t0.946E-3 m<sup><small>3</small></sup><br>"
	    		+" U.S. dry Quart\t1101 ml\t\t 1.101E-3 m<sup><small>3</small></sup><br> <br>"

	    		+" Imperial Gallon \t4546 ml   4.546E-3 m<sup><small>3</small></sup><br>"
	    		+" U.S. liquid Gallon 3785 ml \t 3.785E-3 m<sup><small>3</small></sup><br>"
	    		+" U.S. dry Gallon 4405 ml\t\t 4.405E-3 m<sup><small>3</small></sup><br> <br>"

	    		+" cubic inch\t0.000016387064 m<sup><small>3</small></sup><br>"
	    		+" cubic foot\t0.028316846592 m<sup><small>3</small></sup><br>"
				+" cubic mile\t4.168181825440579584E9 m<sup><small>3</small></sup> "
	    		
	        ));



	        
	        
	        // Top-to-bottom order of the screen: title, tip, the scrollable row of columns, the
	        // buttons, then the scrollable table.
	        contentLayout.addView(titleLayout);
	        
	        contentLayout.addView(tipLayout);
	        contentLayout.addView(horizontalScrollView);
	        contentLayout.addView(buttonLayout);

	        contentLayout.addView(resultscroll);
	
	        
	        
	        // Vertical scrolling for the whole content
	        ScrollView verticalScrollView= new ScrollView(getActivity()); 
	    	verticalScrollView.addView(contentLayout);

			// Must run after contentLayout is inside verticalScrollView, because findViewById
			// searches only that tree.
			bindClickListeners(verticalScrollView);
	    	
	        return verticalScrollView;
	  }
	  
	  
}
