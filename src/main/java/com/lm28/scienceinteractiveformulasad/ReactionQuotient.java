/*
 * Builds an interactive form for the reaction quotient Qr = [C]^c·[D]^d / ([A]^a·[B]^b) of aA+bB
 * <-> cC+dD. The form has nine editable value fields laid out as the equation, Reset and Solve
 * buttons, a legend and a banner ad. onCreate must run before onCreateView: it creates the nine
 * fields and gives their value text views fixed ids. onCreateView then adds the fields in formula
 * order to variableFields and to the row, and setupListeners looks the ids up to attach click
 * listeners. Solve reads all nine values, requires exactly one empty field and rearranges the
 * formula to fill that field, while Reset clears them all; the AdView follows the fragment's
 * pause, resume and destroy calls.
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
import android.widget.LinearLayout.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.LinkedList;

/**
 * The host activity must implement ValueReceiver, which onAttach checks; the nine ColonePhy fields
 * are created anew on each onCreate.
 */
public class ReactionQuotient extends Fragment {
	// Parameters values 
	private int topMargin = 0, leftMargin = 0;
	
	// Content of the view
	private LinearLayout contentLayout;
	
	// Interface implemented by the host activity
	ValueReceiver callbacks;
	
	// Layouts params
	private LayoutParams layoutParams;
	private FragmentActivity hostActivity;
	
	// AdMob
	private AdView adView;
	

	
	// Variable fields of the formula
	ColonePhy qrVariable;
	/**
	 * Raw list filled in onCreateView in formula order Qr, [C], c, [D], d, [A], a, [B], b;
	 * isAllButOneFilled reads indices 0 to 8, so the nine add calls must have run before it is
	 * used.
	 */
	private LinkedList variableFields = new LinkedList();
	
	// Equals sign
	private OperationPhy equalsOperator;
	
	/**
	 * Each product term is a concentration field paired with its stoichiometric exponent field,
	 * and each of the two gets its own view id in onCreate.
	 */
	ColonePhy concentrationC;
	ColonePhy stoichiometricC;
	
	/**
	 * Operator cells are display only: they sit between the fields in the row but never enter
	 * variableFields, so they are not counted or solved.
	 */
	private OperationPhy multiplyOperatorCD;
	
	ColonePhy concentrationD;
	ColonePhy stoichiometricD;
	
	/**
	 * openOperator shows "/(" before [A] and closeOperator shows ")" after b, so the single row
	 * reads as one fraction with the reactants below.
	 */
	private OperationPhy closeOperator;
	private OperationPhy openOperator;
	
	ColonePhy concentrationA;
	ColonePhy stoichiometricA;
	
	private OperationPhy multiplyOperatorAB;
	
	ColonePhy concentrationB;
	ColonePhy stoichiometricB;
	
	
	// Views
	ScrollView rootScroll;
	/**
	 * Legend under the buttons, fixed at 1200 pixels wide inside its own horizontal scroll view.
	 */
	TextView infoText;
	/**
	 * minWidth is the minimum width, in pixels, of the title, hint, button and content layouts;
	 * minHeight is the minimum height of the content layout only.
	 */
	int minWidth = 400;
	int minHeight = 800;
	
	// Attach click listeners to the variable fields
	void setupListeners(ViewGroup viewGroup)
	{
		// These ids are the ones set in onCreate. findViewById only searches descendants, so the
		// fields must already be in the tree. A missing id gives null and a
		// NullPointerException below.
		TextView qrLabel  = (TextView) viewGroup.findViewById(11);
		TextView concentrationCLabel = (TextView) viewGroup.findViewById(111);
		TextView stoichiometricCLabel = (TextView) viewGroup.findViewById(1111);
		TextView concentrationDLabel = (TextView) viewGroup.findViewById(11111);
		TextView concentrationALabel = (TextView) viewGroup.findViewById(111112);
		TextView stoichiometricDLabel = (TextView) viewGroup.findViewById(111111);
		TextView concentrationBLabel = (TextView) viewGroup.findViewById(111114);
		TextView stoichiometricALabel = (TextView) viewGroup.findViewById(111113);
		TextView stoichiometricBLabel = (TextView) viewGroup.findViewById(111115);
		
		
		// Each field gets a separate listener class, each constructed with this fragment.
		qrLabel.setOnClickListener(new QrClickListener(this));
		concentrationCLabel.setOnClickListener(new ConcentrationCClickListener(this));
		stoichiometricCLabel.setOnClickListener(new StoichiometricCClickListener(this));
		concentrationDLabel.setOnClickListener(new ConcentrationDClickListener(this));
		concentrationALabel.setOnClickListener(new ConcentrationAClickListener(this));
		stoichiometricDLabel.setOnClickListener(new StoichiometricDClickListener(this));
		concentrationBLabel.setOnClickListener(new ConcentrationBClickListener(this));
		stoichiometricALabel.setOnClickListener(new StoichiometricAClickListener(this));
		stoichiometricBLabel.setOnClickListener(new StoichiometricBClickListener(this));
		
		// Called with the root ScrollView, this makes it span the parent's width and wrap its
		// content's height.
		viewGroup.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	
	// Check that exactly one variable is empty
	public boolean isAllButOneFilled()
	{
		// Counts the fields whose value text is non-empty; the result is true only for exactly 8
		// of 9, so 9 filled (nothing to solve) and 7 filled (two unknowns) both give false.
		int sizeValidFields = 0;	
		for(int i = 0; i < 9; i++)
		{
			// The cast is needed because variableFields is a raw list; a list holding fewer than
			// nine entries makes LinkedList.get throw IndexOutOfBoundsException here.
			ColonePhy colonePhy = (ColonePhy) variableFields.get(i);
			if(colonePhy.valueText.getText().toString().length() != 0)
			{
				sizeValidFields += 1;
			}
		}
		
		if(sizeValidFields == 8)
		{
			return true;
		}
		else
		{
			return false;
		}
	}
	
	// Solve the system for empty variables
	public void solve()
	{
		// These locals shadow the fields of the same names: the this. prefix below selects the
		// ColonePhy field, and the bare name selects the double value.
		double qr, concentrationC, stoichiometricC, concentrationD, stoichiometricD, concentrationA, stoichiometricA, concentrationB, stoichiometricB;
		
		// All nine values are read up front, including the empty one; whatever getVariable returns
		// for that one is never used, since each branch leaves its own unknown out of both its
		// guard and its formula.
		qr = qrVariable.getVariable();
		
		concentrationC = this.concentrationC.getVariable();
		stoichiometricC = this.stoichiometricC.getVariable();
		
		concentrationD = this.concentrationD.getVariable();
		stoichiometricD = this.stoichiometricD.getVariable();
		
		concentrationA = this.concentrationA.getVariable();
		stoichiometricA = this.stoichiometricA.getVariable();
		
		concentrationB = this.concentrationB.getVariable();
		stoichiometricB = this.stoichiometricB.getVariable();
				
		// Exactly one field text is empty at this point, so exactly one of the nine branches below
		// runs.
		if(isAllButOneFilled())
		{
			// Qr
			if(qrVariable.valueText.getText().toString().length() == 0)
			{
				// Every known term must be positive, and the guard leaves out only the unknown;
				// failing it shows a toast and leaves the field empty, because setVariable is not
				// called.
				if(stoichiometricA > 0 && stoichiometricB > 0 && stoichiometricC > 0 && stoichiometricD > 0 && concentrationA > 0 && concentrationB > 0 && concentrationC > 0 && concentrationD > 0)
				{
					// Example: [C]=2, c=2, [D]=3, d=1, [A]=1, a=1, [B]=2, b=1 gives (4·3)/(1·2) =
					// 6.
					qr = (Math.pow(concentrationC,stoichiometricC)*Math.pow(concentrationD, stoichiometricD))/(Math.pow(concentrationA,stoichiometricA)*Math.pow(concentrationB,stoichiometricB));
					qrVariable.setVariable(qr);
				}
				else
				{
					showCheckError();
				}

			}
			//aA+bB <-> cC+dD
			// concentrationC
			if(this.concentrationC.valueText.getText().toString().length() == 0)
			{
				if(stoichiometricA > 0 && stoichiometricB > 0 && stoichiometricC > 0 && stoichiometricD > 0 && concentrationA > 0 && concentrationB > 0 && concentrationD > 0 && qr > 0)
				{
					// Solves for [C] by taking the c-th root of [A]^a·[B]^b·Qr/[D]^d; e.g. [A]=2,
					// a=1, [B]=4, b=1, Qr=1, [D]=1, d=1, c=3 gives 8^(1/3) = 2.
					concentrationC = Math.pow((Math.pow(concentrationA,stoichiometricA)*Math.pow(concentrationB,stoichiometricB)*qr)/Math.pow(concentrationD, stoichiometricD),1/stoichiometricC);
					this.concentrationC.setVariable(concentrationC);	
				}
				else
				{
					showCheckError();
				}

			}
						
			// stoichiometricC
			if(this.stoichiometricC.valueText.getText().toString().length()  == 0)
			{
				if(stoichiometricA > 0 && stoichiometricB > 0 && stoichiometricD > 0 && concentrationA > 0 && concentrationB > 0 && concentrationC > 0 && concentrationD > 0 && qr > 0)
				{
					// The exponent comes from logarithms, c = ln([A]^a·[B]^b·Qr/[D]^d) / ln[C],
					// with the division done on the next line; with that product equal to 8 and
					// [C]=2 this is ln 8 / ln 2 = 3.
					stoichiometricC = Math.log((Math.pow(concentrationA,stoichiometricA)*Math.pow(concentrationB,stoichiometricB)*qr)/Math.pow(concentrationD, stoichiometricD));
					stoichiometricC = stoichiometricC/Math.log(concentrationC);
					this.stoichiometricC.setVariable(stoichiometricC);
				}
				else
				{
					showCheckError();
				}

			}
									
			// concentrationD
			if(this.concentrationD.valueText.getText().toString().length()  == 0)
			{
				if(stoichiometricA > 0 && stoichiometricB > 0 && stoichiometricC > 0 && stoichiometricD > 0 && concentrationA > 0 && concentrationB > 0 && concentrationC > 0 && qr > 0)
				{
					// Same rearrangement as for [C] with C and D swapped: [D] =
					// ([A]^a·[B]^b·Qr/[C]^c)^(1/d).
					concentrationD = Math.pow((Math.pow(concentrationA,stoichiometricA)*Math.pow(concentrationB,stoichiometricB)*qr)/Math.pow(concentrationC, stoichiometricC),1/stoichiometricD);
					this.concentrationD.setVariable(concentrationD);
				}
				else
				{
					showCheckError();
				}

			}
			
			// stoichiometricD
			if(this.stoichiometricD.valueText.getText().toString().length()  == 0)
			{
				if(stoichiometricA > 0 && stoichiometricB > 0 && stoichiometricC > 0 && concentrationA > 0 && concentrationB > 0 && concentrationC > 0 && concentrationD > 0 && qr > 0)
				{
					// d = ln([A]^a·[B]^b·Qr/[C]^c) / ln[D], mirroring the c case.
					stoichiometricD = Math.log((Math.pow(concentrationA,stoichiometricA)*Math.pow(concentrationB,stoichiometricB)*qr)/Math.pow(concentrationC, stoichiometricC));
					stoichiometricD = stoichiometricD/Math.log(concentrationD);
					this.stoichiometricD.setVariable(stoichiometricD);
				}
				else
				{
					showCheckError();
				}


			}
			
			// concentrationA
			if(this.concentrationA.valueText.getText().toString().length() == 0)
			{
				if(stoichiometricA > 0 && stoichiometricB > 0 && stoichiometricC > 0 && stoichiometricD > 0 && concentrationB > 0 && concentrationC > 0 && concentrationD > 0 && qr > 0)
				{
					// On the reactant side the relation inverts: [A] = ([C]^c·[D]^d /
					// ([B]^b·Qr))^(1/a); e.g. [C]=2, c=2, [D]=3, d=1, [B]=2, b=1, Qr=6 gives
					// (12/12)^1 = 1.
					concentrationA = Math.pow((Math.pow(concentrationC,stoichiometricC)*Math.pow(concentrationD,stoichiometricD))/(Math.pow(concentrationB,stoichiometricB)*qr), 1/stoichiometricA);
					this.concentrationA.setVariable(concentrationA);
				}
				else
				{
					showCheckError();
				}


			}
			
			// stoichiometricA
			if(this.stoichiometricA.valueText.getText().toString().length() == 0)
			{
				if(stoichiometricB > 0 && stoichiometricC > 0 && stoichiometricD > 0 && concentrationA > 0 && concentrationB > 0 && concentrationC > 0 && concentrationD > 0 && qr > 0)
				{
					// a = ln([C]^c·[D]^d / ([B]^b·Qr)) / ln[A], split over two lines like the
					// other exponents.
					stoichiometricA = Math.log((Math.pow(concentrationC,stoichiometricC)*Math.pow(concentrationD,stoichiometricD))/(Math.pow(concentrationB,stoichiometricB)*qr ));
					stoichiometricA = stoichiometricA/Math.log(concentrationA);
					this.stoichiometricA.setVariable(stoichiometricA);
				}
				else
				{
					showCheckError();
				}

			}
			
			// concentrationB
			if(this.concentrationB.valueText.getText().toString().length() == 0)
			{
				if(stoichiometricA > 0 && stoichiometricB > 0 && stoichiometricC > 0 && stoichiometricD > 0 && concentrationA > 0 && concentrationC > 0 && concentrationD > 0 && qr > 0)
				{
					// [B] = ([C]^c·[D]^d / ([A]^a·Qr))^(1/b), the same pattern as [A] with A and B
					// swapped.
					concentrationB = Math.pow((Math.pow(concentrationC,stoichiometricC)*Math.pow(concentrationD,stoichiometricD))/(Math.pow(concentrationA,stoichiometricA)*qr), 1/stoichiometricB);
					this.concentrationB.setVariable(concentrationB);
				}
				else
				{
					showCheckError();
				}

			}
			
			// stoichiometricB
			if(this.stoichiometricB.valueText.getText().toString().length() == 0)
			{
				if(stoichiometricA > 0 && stoichiometricC > 0 && stoichiometricD > 0 && concentrationA > 0 && concentrationB > 0 && concentrationC > 0 && concentrationD > 0 && qr > 0)
				{
					// b = ln([C]^c·[D]^d / ([A]^a·Qr)) / ln[B].
					stoichiometricB = Math.log((Math.pow(concentrationC,stoichiometricC)*Math.pow(concentrationD,stoichiometricD))/(Math.pow(concentrationA,stoichiometricA)*qr));
					stoichiometricB = stoichiometricB/Math.log(concentrationB);
					this.stoichiometricB.setVariable(stoichiometricB);
				}
				else
				{
					showCheckError();
				}

			}
			
			
		}
		else
		{
			// Reached when zero, two or more fields are empty; in that case no field is changed.
			Toast.makeText(getActivity(),
					"Please leave one empty variable!", Toast.LENGTH_SHORT).show();
		}
	}
	
	// Refresh the variables to default state (used by reset button)
	public void refreshVariables()
	{
		// Resets all nine fields, including any value that solve filled in.
		qrVariable.reset();
		concentrationC.reset();
		stoichiometricC.reset();
		concentrationD.reset();
		stoichiometricD.reset();
		concentrationA.reset();
		stoichiometricA.reset();
		concentrationB.reset();
		stoichiometricB.reset();		
	}
	
	// Send a Toast message for variable checking
	public void showCheckError()
	{
		// Shared by all nine branches of solve when a positivity guard fails.
		Toast.makeText(getActivity(),
				"Please check the variables!", Toast.LENGTH_SHORT).show();
	}
	
	// Method required to be called when a fragment is attached to another activity to check for Interface implementation 
	@Override
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		
		try
		{
			// The host activity must implement ValueReceiver; otherwise attaching fails with a
			// ClassCastException that carries the activity's description.
			callbacks = (ValueReceiver) getActivity();
		}
		catch (ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}
	}
	
	// Create the variable fields and assign their view ids
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The fields are created here, before onCreateView, so setupListeners can find them by
		// these ids; the nine ids are distinct, so each lookup matches a single field.
		this.qrVariable = new ColonePhy(getActivity());
		qrVariable.valueText.setId(11);
		this.concentrationC = new ColonePhy(getActivity());
		concentrationC.valueText.setId(111);
		this.stoichiometricC = new ColonePhy(getActivity());
		stoichiometricC.valueText.setId(1111);
		this.concentrationD = new ColonePhy(getActivity());
		concentrationD.valueText.setId(11111);
		this.stoichiometricD = new ColonePhy(getActivity());
		stoichiometricD.valueText.setId(111111);
		this.concentrationA = new ColonePhy(getActivity());
		concentrationA.valueText.setId(111112);
		this.stoichiometricA = new ColonePhy(getActivity());
		stoichiometricA.valueText.setId(111113);
		this.concentrationB = new ColonePhy(getActivity());
		concentrationB.valueText.setId(111114);
		this.stoichiometricB = new ColonePhy(getActivity());
		stoichiometricB.valueText.setId(111115);
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{	
		// Root of the returned hierarchy; setupListeners later searches it for the field ids and
		// sets its layout params.
		rootScroll = new ScrollView(getActivity());
		
		hostActivity = super.getActivity();
		// Requests landscape orientation on the host activity each time this view is built.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		layoutParams = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);
			
		TextView title =  new TextView(getActivity());
		title.setGravity(Gravity.CENTER_HORIZONTAL);
		
		TextView hint =  new TextView(getActivity());
		hint.setText("Touch the variables to change their values(scroll for small screens).");
		hint.setTextSize(15);

			
		title.setTextSize(20);
		title.setText("REACTION QUOTIENT (aA+bB <-> cC+dD)");
		title.setClickable(false);
		
		LinearLayout titleLayout = new LinearLayout(getActivity());
		titleLayout.setOrientation(LinearLayout.HORIZONTAL);
		titleLayout.setMinimumWidth(minWidth);
		titleLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		titleLayout.addView(title);
		
		LinearLayout hintLayout = new LinearLayout(getActivity());
		hintLayout.setMinimumWidth(minWidth);
		hintLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		hintLayout.addView(hint);
		
		Button resetButton = new Button(getActivity());
		Button solveButton = new Button(getActivity());
		
		resetButton.setText("Reset");
		solveButton.setText("Solve");		
		
		LinearLayout buttonsLayout = new LinearLayout(getActivity());
		buttonsLayout.setMinimumWidth(minWidth);
		buttonsLayout.setOrientation(LinearLayout.HORIZONTAL);
		buttonsLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		buttonsLayout.addView(resetButton);
		buttonsLayout.addView(solveButton);
		
		LinearLayout infoLayout = new LinearLayout(getActivity());
		
		// The legend sits in its own horizontal scroll, so the 1200-pixel-wide text can be
		// scrolled when the screen is narrower.
		HorizontalScrollView infoHScroll = new HorizontalScrollView(getActivity());
		infoHScroll.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		infoHScroll.addView(infoLayout);
		
		infoLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		infoText = new TextView(getActivity());
		infoText.setBackgroundColor(Color.rgb(255, 210, 179));
		infoText.setMinimumWidth(1200);
		infoText.setMaxWidth(1200);
		infoLayout.addView(infoText);
		
		// The Reset and Solve handlers are separate listener classes, each constructed with this
		// fragment.
		resetButton.setOnClickListener(new ResetButtonListener(this));
		solveButton.setOnClickListener(new SolveButtonListener(this));
		
		contentLayout = new LinearLayout(getActivity());
		contentLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		
		contentLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		
		contentLayout.setOrientation(LinearLayout.VERTICAL);
		contentLayout.setMinimumWidth(minWidth);
		contentLayout.setMinimumHeight(minHeight);
			
		// The formula row scrolls horizontally, since the nine fields and five operators all sit
		// on one line.
		HorizontalScrollView variablesHScroll = new HorizontalScrollView(getActivity());
		variablesHScroll.setLayoutParams(new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		
		LinearLayout variablesLayout = new LinearLayout(getActivity());
		variablesHScroll.addView(variablesLayout);
		variablesLayout.setGravity(Gravity.CENTER_HORIZONTAL);
			
		// Setup the variables
		variableFields.add(qrVariable);
		// Qr goes in first so it is index 0; the remaining add calls below follow the on-screen
		// order, which is the order isAllButOneFilled walks.
		qrVariable.setName("Qr");
		qrVariable.setUnite("no/units");

		variablesLayout.addView(qrVariable);
		qrVariable.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		equalsOperator = new OperationPhy(getActivity());
		equalsOperator.setName("=");		
		variablesLayout.addView(equalsOperator);
			
		variableFields.add(concentrationC);
		concentrationC.setName("[C]");
		concentrationC.setUnite("mol/l");
		variablesLayout.addView(concentrationC);
		concentrationC.setColoneBackgroundColor(Color.rgb(255, 255, 151));
				
		variableFields.add(stoichiometricC);
		// Exponent fields use setName2 with HTML superscript markup, so the label is the raised
		// exponent letter.
		stoichiometricC.setName2(Html.fromHtml("<sup>c</sup>"));
		stoichiometricC.setUnite("no/unit");
		
		variablesLayout.addView(stoichiometricC);
		stoichiometricC.setColoneBackgroundColor(Color.rgb(144,238, 144));
				
		multiplyOperatorCD = new OperationPhy(getActivity());
		multiplyOperatorCD.setName("*");		
		variablesLayout.addView(multiplyOperatorCD);
		
		variableFields.add(concentrationD);
		concentrationD.setName("[D]");
		concentrationD.setUnite("mol/l");
		variablesLayout.addView(concentrationD);
		concentrationD.setColoneBackgroundColor(Color.rgb(100, 125, 250));
				
		variableFields.add(stoichiometricD);
		stoichiometricD.setName2(Html.fromHtml("<sup>d</sup>"));	
		stoichiometricD.setUnite("no/unit");
		
		variablesLayout.addView(stoichiometricD);
		stoichiometricD.setColoneBackgroundColor(Color.rgb(255, 255, 151));
		
		openOperator = new OperationPhy(getActivity());
		openOperator.setName("/(");		
		variablesLayout.addView(openOperator);
		
		variableFields.add(concentrationA);
		concentrationA.setName("[A]");
		concentrationA.setUnite("mol/l");
		variablesLayout.addView(concentrationA);
		concentrationA.setColoneBackgroundColor(Color.rgb(144,238, 144));
				
		variableFields.add(stoichiometricA);
		stoichiometricA.setName2(Html.fromHtml("<sup>a</sup>"));		
		stoichiometricA.setUnite("no/unit");
		
		variablesLayout.addView(stoichiometricA);
		stoichiometricA.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		multiplyOperatorAB = new OperationPhy(getActivity());
		multiplyOperatorAB.setName("*");		
		variablesLayout.addView(multiplyOperatorAB);
					
		variableFields.add(concentrationB);
		concentrationB.setName("[B]");
		concentrationB.setUnite("mol/l");
		variablesLayout.addView(concentrationB);
		concentrationB.setColoneBackgroundColor(Color.rgb(255, 255, 151));
				
		variableFields.add(stoichiometricB);
		stoichiometricB.setName2(Html.fromHtml("<sup>b</sup>"));
		stoichiometricB.setUnite("no/unit");
		
		variablesLayout.addView(stoichiometricB);
		stoichiometricB.setColoneBackgroundColor(Color.rgb(144,238, 144));
						
		closeOperator = new OperationPhy(getActivity());
		closeOperator.setName(")");
		variablesLayout.addView(closeOperator);
		
		infoText.setTextSize(18);
		infoText.setText("Qr:Reaction quotient (=Ke at equilibrium)  [C]:Molar concentration of C  c:Stoichiometric number of C  [D]:Molar concentration of D  d:Stoichiometric number of D  [A]:Molar concentration of A  a:Stoichiometric number of A  [B]:Molar concentration of B  b:Stoichiometric number of B");
		
		// Vertical order of the page: title, hint, formula row, buttons, legend, then the ad
		// layout.
		contentLayout.addView(titleLayout);
		contentLayout.addView(hintLayout);
		contentLayout.addView(variablesHScroll);
		contentLayout.addView(buttonsLayout);
		contentLayout.addView(infoHScroll);		

		LayoutInflater li = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated without a parent, so the layout gets its params only when it is added to
		// contentLayout below.
		LinearLayout adLayoutBottom = (LinearLayout) li.inflate(R.layout.admob_layout, null);
		
		adLayoutBottom.setGravity(Gravity.CENTER_HORIZONTAL);
		contentLayout.addView(adLayoutBottom);
		
		// admob_layout must contain a view with the id adView; a missing id leaves adView null,
		// and loadAd then throws NullPointerException.
		adView = (AdView) adLayoutBottom.findViewById(R.id.adView);
		// Requests coming from the emulator and from the one listed device id are marked as test
		// requests.
		AdRequest adRequest = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		// Test device id, as printed in adb logcat
	        .addTestDevice("TEST_DEVICE_ID")
	        .build();
		adView.loadAd(adRequest);
		
		rootScroll.addView(contentLayout);
		// setupListeners runs only after contentLayout is inside rootScroll, because findViewById
		// searches descendants only.
		setupListeners(rootScroll);
		
		return rootScroll;
	}
	
	@Override
	public void onDestroy() {
	    // adView is set only in onCreateView, so it can still be null if the fragment is destroyed
	    // before its view was built.
	    if (adView != null) {
	    	adView.destroy();
	    }
	    super.onDestroy();
	}

	@Override
	public void onPause() {
	    // Ads are paused before the fragment's own pause; onResume resumes them only after
	    // super.onResume.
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
