/*
 * Lays out the conservation-of-momentum equation m*v1 + M*V1 = m*v2 + M*V2 as a row of eight value
 * columns joined by operator widgets, and solves for the single unknown when Solve is pressed.
 * onCreate builds the columns and gives each value view a numeric id. onCreateView places them in
 * the row and records them in columns, then attachListeners finds each value view by that id to
 * install its click listener. Each mass appears on both sides, and propagateVariable mirrors a
 * mass entered on one side into its twin, so solve can use one mass per object on both sides. An
 * ad banner is loaded with the view and follows the fragment's pause, resume and destroy.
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

public class ConservationOfMomentum extends Fragment{

	/**
	 * The two masses appear on both sides of the equation; mass1Final and mass2Final are the
	 * right-hand copies, kept equal to mass1 and mass2 through propagateVariable.
	 */
	public ColonePhy mass1, mass2, mass1Final, mass2Final;
	ColonePhy initialSpeed1, initialSpeed2, finalSpeed1, finalSpeed2;
	/**
	 * Operator widgets placed between the columns: one equals sign, two plus signs and four
	 * multiplication signs.
	 */
	private OperationPhy equalsOp, addOp1,  addOp2, multiplyOp1, multiplyOp2,
			multiplyOp3, multiplyOp4;
	private LinearLayout.LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	private int marginTop = 0;
	private int marginLeft = 0;
	/**
	 * Holds the eight value columns in formula order (mass1, initialSpeed1, mass2, initialSpeed2,
	 * mass1Final, finalSpeed1, mass2Final, finalSpeed2), filled by onCreateView; isExactlyOneEmpty
	 * reads its first eight entries by index.
	 */
	private LinkedList columns = new LinkedList();// formula columns
	/**
	 * Minimum sizes in pixels applied to the title, info, button and content layouts.
	 */
	int minWidth = 400, minHeight = 800;
	ScrollView scrollView;
	private LinearLayout contentLayout;
	/**
	 * Host activity cast to ValueReceiver in onAttach.
	 */
	ValueReceiver listener;
	/**
	 * Shows the legend that maps each column label to its meaning; created in onCreateView.
	 */
	TextView infoText;
	
	/**
	 * ads
	 */
	private AdView adView;



	/**
	 * Add a click listener to the phy value textview, for value modification.
	 * 
	 * @param view
	 *            : where the value is displayed.
	 */
	void attachListeners(ViewGroup view) {
		// set listeners on the value texviews
		TextView mass2VTextView = (TextView) view.findViewById(11);
		// Each lookup id must equal the one given to the matching value view in onCreate, and
		// findViewById searches the tree under view, so this must run after the columns have been
		// added to it.
		TextView mass1VTextView = (TextView) view.findViewById(111);
		TextView finalSpeed2VTextView = (TextView) view.findViewById(1111);
		TextView initialSpeed1VTextView = (TextView) view.findViewById(11111);
		TextView initialSpeed2VTextView = (TextView) view.findViewById(111111);
		TextView mass1FinalVTextView = (TextView) view.findViewById(1111111);
		TextView finalSpeed1VTextView = (TextView) view.findViewById(11111111);
		TextView mass2FinalVTextView = (TextView) view.findViewById(111111111);
		
		// attach the value listeners
		mass2VTextView.setOnClickListener(new ColumnClickListener1(this));
		// Each column gets its own numbered listener class, constructed with this fragment.
		mass1VTextView.setOnClickListener(new ColumnClickListener2(this));
		finalSpeed2VTextView.setOnClickListener(new ColumnClickListener3(this));
		initialSpeed1VTextView.setOnClickListener(new ColumnClickListener4(this));
		initialSpeed2VTextView.setOnClickListener(new ColumnClickListener5(this));
		mass1FinalVTextView.setOnClickListener(new ColumnClickListener6(this));
		finalSpeed1VTextView.setOnClickListener(new ColumnClickListener7(this));
		mass2FinalVTextView.setOnClickListener(new ColumnClickListener8(this));

		//make the main view fit all the window
		view.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}
	

	/**
	 * for formulas with variables reused in other formulas, propagate the value
	 * to all formulas.
	 * 
	 * @param variableSymbol
	 */
	public void propagateVariable(String variableSymbol) {
		// Left column of the fromula
		if (variableSymbol.matches("m")) {
			// Mirrors a changed mass into its twin on the other side. setVariable2 is used so the
			// twin does not propagate back: with setVariable, setting m would set mbis, whose
			// symbol would set m again, recursing without end. The matches patterns are plain
			// letters, so each matches only that exact symbol, and columns whose symbol was never
			// set fall through all four branches, so speeds are not mirrored.
			mass1Final.setVariable2(mass1.getVariable());
		} else if (variableSymbol.matches("M")) {
			mass2Final.setVariable2(mass2.getVariable());

		}

		else if (variableSymbol.matches("mbis")) {
			mass1.setVariable2(mass1Final.getVariable());
		} else if (variableSymbol.matches("Mbis")) {
			mass2.setVariable2(mass2Final.getVariable());
		}

	}

	/**
	 * Check if one and only one value is empty, or if both entries of the same
	 * mass are the only empty ones.
	 */
	public boolean isExactlyOneEmpty() {
		// counter counts columns whose value text is non-empty. The test passes with seven filled,
		// or with six filled when both empty ones are entries of the same mass, since that mass is
		// still one unknown. For example, leaving both m fields empty and filling the other six
		// gives counter 6 with mass1 and mass1Final empty, so it returns true.
		int i;
		int counter = 0;
		for (i = 0; i < 8; i++) {

			if (((ColonePhy) columns.get(i)).valueView.getText().toString()
					.length() != 0) {
				counter++;
			}

		}

		if ( (counter == 7)
				|| (counter == 6 &&
					( mass1.valueView.getText().toString().length() == 0 && mass1Final.valueView
						.getText().toString().length() == 0 ))
						|| (
								counter == 6
								&&
								mass2.valueView.getText().toString().length() == 0
								&&
								mass2Final.valueView.getText().toString().length() == 0
								)
								)
			 {
			return true;

		}

		return false;

	}
	
	public void solve()
	{
		// Values are read up front; u1bis and u2bis are read too, but the formulas below use u1
		// and u2 for both sides because each final mass mirrors its initial mass.
		double u1 ,u2 , v1, v2,u1bis, u2bis, v1bis, v2bis;
		
		u1 = mass1.getVariable();
		v1 = initialSpeed1.getVariable();
		u2 = mass2.getVariable();
		v2 = initialSpeed2.getVariable();
		u1bis = mass1Final.getVariable();
		v1bis = finalSpeed1.getVariable();
		u2bis = mass2Final.getVariable();
		v2bis = finalSpeed2.getVariable();
		
		 // Each block fires only for a column whose text is still empty and fills it through
		 // setVariable, so a column filled by one block is no longer empty when later blocks test
		 // it. A failed guard shows the check-variables toast instead.
		 if  (isExactlyOneEmpty()) {
		
			 if  (mass1.valueView.getText().toString().length() ==0) 
			 {
				  // Solves m = M*(V2-V1)/(v1-v2). The product test needs both differences non-zero
				  // and of the same sign, so the divisor is non-zero and the mass positive.
				  // Example: M=2, V1=0, V2=3, v1=5, v2=2 gives 3*2/3 = 2, and both sides then
				  // equal 10.
				  if (   (v1-v1bis)*(v2bis-v2) > 0   && u2 > 0   )
				  {
				  mass1.setVariable((v2bis-v2)*u2 /   (v1-v1bis)  );
				  
				
				  } 
				  else showErrorToast();
			 }
			//========
			 if  (initialSpeed1.valueView.getText().toString().length() ==0) 
			 {
				  // Solves v1 = (m*v2 + M*V2 - M*V1)/m; both masses must be positive. Example:
				  // m=2, M=2, v2=2, V2=3, V1=0 gives (4+6-0)/2 = 5.
				  if ( u1>0 && u2 > 0)
				  {
				  initialSpeed1.setVariable(  (   u1*v1bis+ u2*v2bis - u2*v2) / u1);
				  
				
				  } 
				  else showErrorToast();
			 }
			 
			 //=========
			 if  (mass2.valueView.getText().toString().length() ==0) 
			 {
				  // Solves M = m*(v1-v2)/(V2-V1) under the same sign test as for m. Example: m=2,
				  // v1=5, v2=2, V1=0, V2=3 gives 2*3/3 = 2.
				  if ( u1 > 0 && (v1-v1bis)*(v2bis-v2) > 0 )
				  {
				  mass2.setVariable(  (v1-v1bis)*u1 /   (v2bis-v2)  );
				  
				
				  } 
				  else showErrorToast();
			 }
			 
			 //========
			 if  (initialSpeed2.valueView.getText().toString().length() ==0) 
			 {
				  // Solves V1 = (m*v2 + M*V2 - m*v1)/M. Example: m=2, M=2, v1=5, v2=2, V2=3 gives
				  // (4+6-10)/2 = 0.
				  if ( u1>0 && u2 > 0)
				  {
				  initialSpeed2.setVariable((     u1*v1bis+ u2*v2bis - u1*v1)  /u2    );
				  
				
				  } 
				  else showErrorToast();
			 }
			 //=============
			 if  (finalSpeed1.valueView.getText().toString().length() ==0) 
			 {
				  // Solves v2 = (m*v1 + M*V1 - M*V2)/m. Example: m=2, M=2, v1=5, V1=0, V2=3 gives
				  // (10+0-6)/2 = 2.
				  if ( u1>0 && u2 > 0)
				  {
				  finalSpeed1.setVariable(    (u1*v1 +u2*v2-v2bis*u2) / u1  );
				  
				
				  } 
				  else showErrorToast();
			 }
			//=========
			 if  (finalSpeed2.valueView.getText().toString().length() ==0) 
			 {
				  // Solves V2 = (m*v1 + M*V1 - m*v2)/M. Example: m=2, M=2, v1=5, V1=0, v2=2 gives
				  // (10+0-4)/2 = 3.
				  if ( u1 >0 && u2 > 0 )
				  {
				  finalSpeed2.setVariable(  (    v1*u1 +v2*u2-u1*v1bis)/u2 );
				  
				
				  } 
				  else showErrorToast();
			 }
			 
		}
		
		else {

			// Reached when the blanks fail isExactlyOneEmpty, such as two unrelated empty columns
			// or none at all.
			Toast.makeText(getActivity(), "Please leave one empty variable!",
					Toast.LENGTH_SHORT).show();

		}
	}
	
	/**
	 * Asks each of the eight columns, both mass twins included, to clear through clearIfEditable.
	 */
	public void reset()
	{
		mass1.clearIfEditable();
		initialSpeed1.clearIfEditable();
		mass2.clearIfEditable();
		initialSpeed2.clearIfEditable();
		mass1Final.clearIfEditable();
		finalSpeed1.clearIfEditable();
		mass2Final.clearIfEditable();
		finalSpeed2.clearIfEditable();
	}
	
	/**
	 * Shared by every solve branch whose guard rejects the given values.
	 */
	public void showErrorToast()
	{

		  Toast.makeText(getActivity(), "Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	/**
	 * just defining fragment to connect with main activity.
	 */
	@Override
	public void onAttach(Activity activity) {
		// Fails at attach time when the host activity does not implement ValueReceiver, rethrowing
		// the cast error with the activity named in the message.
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
		// Columns are built here, before any view exists, so their value views already carry the
		// ids that attachListeners looks up later; getActivity is usable because onAttach has
		// already run.
		super.onCreate(savedInstanceState);
		// create objects and item ids for listener attachment
		
		// +-+-+-+-+-+
        // top
        // +-+-+-+-+-+
		mass2 = new ColonePhy(this,getActivity() );
		mass2.valueView.setId(11);
	
		mass1 = new ColonePhy(this,getActivity() );
		mass1.valueView.setId(111);
		
		finalSpeed2 = new ColonePhy(this,getActivity() );
		finalSpeed2.valueView.setId(1111);
		

		// +-+-+-+-+-+
        // bottom
        // +-+-+-+-+-+

		initialSpeed1 = new ColonePhy(this,getActivity() );
		initialSpeed1.valueView.setId(11111 );
		


		initialSpeed2 = new ColonePhy(this,getActivity() );
		initialSpeed2.valueView.setId(111111);
	
		mass1Final = new ColonePhy(this,getActivity() );
		mass1Final.valueView.setId(1111111);
	
		finalSpeed1 = new ColonePhy(this,getActivity() );
		finalSpeed1.valueView.setId(11111111);
		
		mass2Final = new ColonePhy(this,getActivity() );
		mass2Final.valueView.setId(111111111);
		
	}

	
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		scrollView = new ScrollView(getActivity());
		hostActivity = super.getActivity();
		// Forces landscape so the wide formula row has more room; the row still scrolls sideways
		// when wider than the screen.
		getActivity().setRequestedOrientation(
				ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		layoutParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(marginLeft, marginTop, 0, 0);

		TextView titleText = new TextView(getActivity());
		TextView infoTopText = new TextView(getActivity());
		infoTopText.setText("Touch the variables to change their values (scroll for large formulas).");
		infoTopText.setTextSize(14);
		
		titleText.setTextSize(20);
		titleText.setText("CONSERVATION OF MOMENTUM");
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
		buttonLayout.setMinimumWidth(minWidth);

		buttonLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonLayout.addView(resetButton);
		buttonLayout.addView(solveButton);


		// where to display infos.
		LinearLayout infoLayout = new LinearLayout(getActivity());
		// The legend sits in its own horizontal scroller, with its text width held between 1000
		// and 1200 pixels.
		HorizontalScrollView hrcv = new HorizontalScrollView(getActivity());
        hrcv.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)); 
        hrcv.addView(infoLayout);
        infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		infoText = new TextView(getActivity());
		infoText.setBackgroundColor(Color.rgb(255, 210, 179));
		infoText.setMinimumWidth(1000);
		infoText.setMaxWidth(1200);
		infoLayout.addView(infoText);

        
		resetButton.setOnClickListener(new ResetClickListener4(this));
		solveButton.setOnClickListener(new SolveClickListener4(this));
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
        // Formula row: columns and operators are added left to right in equation order, inside a
        // horizontal scroller for screens narrower than the row.
        LinearLayout formulaLayout = new LinearLayout(getActivity());
        hcv.addView(formulaLayout);
        formulaLayout.setGravity(Gravity.CENTER_HORIZONTAL);

		// +-+-+-+-+-+
        // top
        // +-+-+-+-+-+
		columns.add(mass1);
		mass1.setName("m" );
		mass1.symbol="m";
		mass1.setUnite("kg");
		formulaLayout.addView(mass1);
		mass1.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		multiplyOp1 = new OperationPhy(getActivity());
		multiplyOp1.setName( "*" );
		formulaLayout.addView(multiplyOp1);

		columns.add(initialSpeed1);
		initialSpeed1.setName("v1");
		initialSpeed1.setUnite("m/s");
		formulaLayout.addView(initialSpeed1);
		initialSpeed1.setColoneBackgroundColor(Color.rgb( 255, 255, 151));
		
		
		addOp1 = new OperationPhy(getActivity());
		addOp1.setName("+");
		formulaLayout.addView(addOp1);


		columns.add(mass2);
		mass2.setName("M");
		mass2.symbol="M";
		mass2.setUnite("kg");
		formulaLayout.addView(mass2);
		mass2.setColoneBackgroundColor(Color.rgb(144, 238, 144));

		multiplyOp2 = new OperationPhy(getActivity());
		multiplyOp2.setName("*");
		formulaLayout.addView(multiplyOp2);

		columns.add(initialSpeed2);
		initialSpeed2.setName("V1");
		initialSpeed2.setUnite("m/s");
		formulaLayout.addView(initialSpeed2);
		initialSpeed2.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		

		equalsOp = new OperationPhy(getActivity());
		equalsOp.setName("=");
		formulaLayout.addView(equalsOp);
		
	
		columns.add(mass1Final);
		mass1Final.setName("m");
		// Shows the same label m as mass1, but the distinct symbol mbis tells propagateVariable
		// which twin changed.
		mass1Final.symbol="mbis";
		mass1Final.setUnite("kg");
		formulaLayout.addView(mass1Final);
		mass1Final.setColoneBackgroundColor(Color.rgb(255, 255, 151));

		multiplyOp3 = new OperationPhy(getActivity());
		multiplyOp3.setName( "*" );
		formulaLayout.addView(multiplyOp3);

		columns.add(finalSpeed1);
		finalSpeed1.setName("v2");
		finalSpeed1.setUnite("m/s");
		formulaLayout.addView(finalSpeed1);
		finalSpeed1.setColoneBackgroundColor(Color.rgb(144, 238, 144));
		
		
		addOp2 = new OperationPhy(getActivity());
		addOp2.setName("+");
		formulaLayout.addView(addOp2);

		columns.add(mass2Final);
		mass2Final.setName( "M" );
		mass2Final.symbol = "Mbis";
		mass2Final.setUnite( "kg");
		formulaLayout.addView(mass2Final);
		mass2Final.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		multiplyOp4 = new OperationPhy(getActivity());
		multiplyOp4.setName( "*" );
		formulaLayout.addView(multiplyOp4);

		columns.add(finalSpeed2);
		finalSpeed2.setName("V2");
		finalSpeed2.setUnite("m/s");
		formulaLayout.addView(finalSpeed2);
		finalSpeed2.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		/*
		 * display the variable legend at the bottom
		 */
		infoText.setTextSize(18);
		
	
		infoText.setText("m:Object 1 mass  v1:Object 1 initial speed  M:Object 2 mass  V1:Object 2 initial speed  v2:Object 1 final speed  V2:Object 2 final speed");
	

		/*
		 * add button layouts to the main layout
		 */
		contentLayout.addView(titleLayout);
		contentLayout.addView(infoTopLayout);
		contentLayout.addView(hcv);
		contentLayout.addView(buttonLayout);
		contentLayout.addView(hrcv);
		
		  // +-+-+-+-+-+
        //  admob layout.
        // +-+-+-+-+-+
		LayoutInflater inflater1 = (LayoutInflater) getActivity().getSystemService (Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout admobLayout = (LinearLayout) inflater1.inflate ( R.layout.admob_layout, null );
        contentLayout.addView(admobLayout);
        // Create an ad.
        adView = (AdView) admobLayout.findViewById(R.id.adView);         
        // Create an ad request.
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();

        // Requests are tagged with two test devices, the emulator and one named id, so those
        // devices get test ads.
        AdRequest adRequest = adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
   		    .addTestDevice("TEST_DEVICE_ID")		  
   			.build();
        // Start loading the ad.
        adView.loadAd(adRequest);
        
		// The content goes into scrollView before attachListeners runs, so the id lookups search
		// the full tree.
		scrollView.addView(contentLayout);

		/*
		 * set click listenrs to various components
		 */
		attachListeners(scrollView);

		return scrollView;

	}
	
	  /**
	   * adView is set only in onCreateView, so the null checks here and in onPause and onResume
	   * cover a fragment whose view was never created.
	   */
	  @Override
	  public void onDestroy() {
	      // Destroy the AdView.
	    if (adView != null) {
	      adView.destroy();
	    }
	    super.onDestroy();
	  }	
	  
	    /** Called when leaving the fragment */
		@Override
		public void onPause() {
			if (adView != null) {
				adView.pause();
				}
			super.onPause();
		}

		/** Called when returning to the fragment */
		@Override
		public void onResume() {
			// The ad resumes after the fragment itself, the reverse of onPause, which pauses it
			// before the fragment.
			super.onResume();
			if (adView != null) {
				adView.resume();
				}
			}

	/**
	 * Formula colone widget, including: the value, the units of the variable and
	 * the change value button.
	 */
	public static class ColonePhy extends com.lm28.scienceinteractiveformulasad.ColonePhy{
	
		/**
		 * Fragment that receives propagateVariable calls whenever setVariable changes this column.
		 */
		final ConservationOfMomentum owner;
		int slot = 0;
		/**
		 * Key read by propagateVariable; only the four mass columns assign one.
		 */
		String symbol = new String();

		public ColonePhy(ConservationOfMomentum momentum, Context context) {
			super(context);
			 owner = momentum;
		}

		/**
		 * Marks the column constant and, if so, stops the name button from taking clicks; the
		 * value is then set through setVariable, so a constant mass is still mirrored to its twin.
		 */
		public void setConstant(boolean isConstant, double newValue, String unit) {
			this.constant = isConstant;
			if(this.constant) {
				this.nameButton.setClickable(false);
			}

			this.setVariable(newValue);
			this.setUnite(unit);
		}

		/**
		 * Stores the number and shows it as text (2 shows as 2.0), then lets the owner mirror it
		 * if this is a mass column.
		 */
		public void setVariable(double newValue) {
			this.value = newValue;
			this.valueView.setText(newValue + "");
			this.owner.propagateVariable(this.symbol);
		}

		/**
		 * Same as setVariable, but doesn't propagate.
		 */
		public void setVariable2(double newValue) {
			// Used for mirrored mass values so the update stops here instead of bouncing back
			// through propagateVariable.
			this.value = newValue;
			this.valueView.setText(newValue + "");
		}
	}
}
