/*
 * Shows a searchable, alphabetically sorted list of formula titles and reports the tapped title to
 * the hosting activity. onCreate first installs a plain ArrayAdapter over FormulaRegistry.items.
 * onActivityCreated then sorts the built-in title array, rebuilds the registry with one
 * FormulaItem per title and replaces that adapter with a FormulaListAdapter; it also hooks a
 * SearchTextWatcher to the search EditText. A click finds the row's title in the sorted array and
 * passes the matching registry item's title to the FormulaSelectListener. The activated row
 * position goes into the saved-state Bundle and is restored in onViewCreated.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.lm28.scienceinteractiveformulasad.formula.FormulaItem;
import com.lm28.scienceinteractiveformulasad.formula.FormulaRegistry;

import java.util.ArrayList;
import java.util.Arrays;

public class formulaListFragment extends ListFragment {

	/**
	 * Built from the sorted titles in onActivityCreated, and null before that.
	 */
	private FormulaListAdapter adapter = null;

	/**
	 * Ends up holding the fragment's own ListView, which is styled with a black background and a
	 * gradient divider.
	 */
	ListView listView;

	/**
	 * Search box taken from the activity's layout; which view id is used depends on that layout,
	 * as chosen in onActivityCreated.
	 */
	EditText inputField;

	ArrayList items = new ArrayList();

	/**
	 * Titles of every formula entry. Their order here does not matter, because onActivityCreated
	 * sorts the array in place and the list rows, the registry ids and the click lookup all follow
	 * the sorted order. Sorting is case-sensitive String order, so titles starting with a digit
	 * come first and the lowercase "pH ..." titles land after "YOUNG MODULUS Func(F,A,l)". The
	 * appended "CONVERSION-FORCE" lands among the other CONVERSION entries. Some titles appear
	 * twice, for example the photon electron-extraction one; indexOf returns the first match, so
	 * either copy resolves to the same registry item.
	 */
	String[] formulaNames = {
			"1 PAGE CHEMISTRY DOC", "1 PAGE PHYSICS DOC",
			"1 PAGE ELEMENTS AND THE PERIODIC TABLE", "1 PAGE MATH DOC",
			"1 PAGE PROBABILITY AND STATISTICS DOC",
			"2nd DEGREE EQUATION RESOLUTION",
			"3rd DEGREE EQUATION RESOLUTION",
			"ABSOLUTE TEMPERATURE T(°K) Funct(°C)",
			"ACCUMULATED POTENTIAL ENERGY OF A CAPACITOR ",
			"ACCUMULATED POTENTIAL ENERGY OF A CHARGE Q ",
			"ACCUMULATED POTENTIAL ENERGY OF A COIL",
			"ACID DISSOCIATION CONSTANT (ACID-IONIZATION CONSTANT)",
			"ACID NORMALITY ", "ANGULAR MOMENTUM",
			"ANGULAR VELOCITY Func(f) IN UNIFORM CIRCULAR MOTION",
			"ANGULAR VELOCITY Func(T) IN UNIFORM CIRCULAR MOTION",
			"ANGULAR VELOCITY Func(v,r) IN UNIFORM CIRCULAR MOTION",
			"ARCHIMEDES's PRINCIPLE",
			"AVOGADRO'S LAW (GASES AT CONST Temp AND Pressure)",
			"BASE DISSOCIATION CONSTANT ", "BASE NORMALITY",
			"BOYLE's LAW (T=CONSTANT)",
			"CENTRIPETAL ACCELERATION Func(r,v) IN UNIFORM CIRCULAR MOTION",
			"CENTRIPETAL FORCE Func(r,ω) IN UNIFORM CIRCULAR MOTION",
			"CENTRIPETAL FORCE Func(r,v) IN UNIFORM CIRCULAR MOTION",
			"CHARLES' LAW (P=CONSTANT)", "COMPRESSIBILITY",
			"CONSERVATION OF MOMENTUM", "CONVERSION DEGREES-RADIANS",
			"CONVERSION FROM cal (HEAT) TO J (WORK)", "CONVERSION-AREA",
			"CONVERSION-ENERGY", "CONVERSION-LENGTH", "CONVERSION-MASS",
			"CONVERSION-VOLUME",
			"COULOMB's LAW (ELECTRIC FORCE BETWEEN 2 CHARGES)",
			"CUBIC EXPANSIVITY Funct(ΔT) (GOOD APPROXIMATION)",
			"DE BROGLIE WAVE (ASSOCIATED WITH A PARTICLE)",
			"DENSITY (volumetric mass density) ",
			"DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(Δd,Δt)",
			"DISTANCE IN UNIFORMLY ACCELERATED MOTION Func(d,t)",
			"DOPPLER EFFECT IN WAVE MOTION",
			"ELECTRIC CAPACITANCE Func(S,d)",
			"ELECTRIC CAPACITANCES (PARALLEL)",
			"ELECTRIC CAPACITANCES (SERIES)", "ELECTRIC CHARGE Func(C,V)",
			"ELECTRIC CHARGE Func(S,d,V)", "ELECTRIC CURRENT",
			"ELECTRIC CURRENT EFFECTIVE VALUE", "ELECTRIC DISPLACEMENT",
			"ELECTRIC FIELD STRENGTH (PRODUCED BY A CHARGE Q)",
			"ELECTRIC FIELD STRENGTH Func(V,d)",
			"ELECTRIC FORCE Func(Q,E)",
			"ELECTRIC IMPEDANCE WITH PURE CAPACITANCE",
			"ELECTRIC IMPEDANCE WITH PURE INDUCTANCE",
			"ELECTRIC NATURAL FREQUENCY",
			"ELECTRIC POTENTIAL EFFECTIVE VALUE",
			"ELECTRIC POWER (AC) Func(V,I)",
			"ELECTRIC POWER (AC) Func(V0,I0)",
			"ELECTRIC REACTANCE Func(ω,C) (PURE CAPACITANCE)",
			"ELECTRIC REACTANCE Func(ω,L) (PURE INDUCTANCE)",
			"ELECTRIC REACTANCE Func(f,C) (PURE CAPACITANCE)",
			"ELECTRIC REACTANCE Func(f,L) (PURE INDUCTANCE)",
			"ELECTRIC RESISTANCE ",
			"ELECTRIC RESISTANCES (PARALLEL)",
			"ELECTRIC RESISTANCES (SERIES)",
			"ELECTRIC TRANSFORMER (CURRENT-VOLTAGE RELATION)",
			"ELECTRIC TRANSFORMER (Nber Of Loops-VOLTAGE RELATION)",
			"ELECTRIC VOLTAGE (PRODUCED BY A CHARGE Q)",
			"ELECTRIC VOLTAGE WITH IMPEDANCE",
			"ELECTRIC WORK Func(Q,V)",
			"ELECTRICAL CONDUCTANCE Func(I,V)",
			"ELECTRICAL CONDUCTANCE Func(R)",
			"ELECTRICAL CURRENT I (AC) Func(ω,t)",
			"ELECTRICAL CURRENT I (AC) Func(f,t)",
			"ELECTRICAL POTENTIAL V (AC) Func(ω,t)",
			"ELECTRICAL POTENTIAL V (AC) Func(f,t)",
			"ELECTRICAL POTENTIAL V IN DC CIRCUIT",
			"ELECTRICAL POWER IN DC CIRCUIT Func(I,R)",
			"ELECTRICAL POWER IN DC CIRCUIT Func(I,V)",
			"ELECTRICAL WORK (HEAT) Func(I,R,t)",
			"ELECTRICAL WORK (HEAT) Func(I,V,t)",
			"ELECTRICAL WORK (HEAT) Func(P,t)",
			"ELECTRON EXTRACTION BY A PHOTON",
			"ELECTRON EXTRACTION BY A PHOTON",
			"EMISSION OF A PHOTON BY AN ELECTRON",
			"ENERGY OF A PHOTON",
			"ENTHALPY OF A HOMOGENEOUS SYSTEM", "ENTROPY",
			"EQUATION RESOLUTION (BISECTION & NEWTON)",
			"ESCAPE VELOCITY FROM ANY PLANET", "ESCAPE VELOCITY FROM EARTH",
			"FARADAY's LAW OF INDUCTION Func(L)",
			"FARADAY's LAW OF INDUCTION Func(N)", "FOCAL LENGTH",
			"FRICTION COEFFICIENT AND FORCE",
			"GAY-LUSSAC'S LAW (AT CONSTANT VOLUME)",
			"GEOMETRY-CIRCLE AREA", "GEOMETRY-CIRCLE PERIMETER",
			"GEOMETRY-CIRCLE SECTOR AREA", "GEOMETRY-CIRCLE SECTOR LENGTH",
			"GEOMETRY-CONE VOLUME", "GEOMETRY-CYLINDER LATERAL SURFACE",
			"GEOMETRY-CYLINDER VOLUME", "GEOMETRY-DISTANCE BETWEEN 2 POINTS",
			"GEOMETRY-ELLIPSE AREA", "GEOMETRY-ELLIPSOID VOLUME",
			"GEOMETRY-PARALLELOGRAM AREA", "GEOMETRY-PARALLELOGRAM PERIMETER",
			"GEOMETRY-PYRAMID VOLUME", "GEOMETRY-PYTHAGOREAN THEOREM",
			"GEOMETRY-RECTANGLE AREA", "GEOMETRY-RECTANGLE PERIMETER",
			"GEOMETRY-RECTANGULAR PARALLELEPIPED VOLUME",
			"GEOMETRY-RECTANGULAR-POLAR COORDINATES CONVERSION",
			"GEOMETRY-SLOPE BETWEEN 2 POINTS", "GEOMETRY-SPHERE SURFACE",
			"GEOMETRY-SPHERE VOLUME", "GEOMETRY-TRAPEZOID AREA",
			"GEOMETRY-TRAPEZOID PERIMETER", "GEOMETRY-TRIANGLE AREA",
			"GEOMETRY-TRIANGLE PERIMETER", "GIBBS FREE ENERGY",
			"GRAVITATIONAL ATTRACTION (EARTH)",
			"GRAVITATIONAL ATTRACTION (PLANETS OR STARS)",
			"HARMONIC OSCILLATION a=Func(ω,x) (SIMPLE) ",
			"HARMONIC OSCILLATION x=Func(ω,t) (SIMPLE) ", "HEAT CAPACITY",
			"HELMHOLTZ FREE ENERGY", "HENRY'S LAW (CONSTANT TEMPERATURE)",
			"HESS'S LAW(EXOTHERMIC REACTION IF DELTAHR inf 0)",
			"HOOKE's LAW", "INTEGRATION (SINGLE VARIABLE)",
			"INTERNAL ENERGY OF AN IDEAL GAS ",
			"ISOLATED SPHERE CAPACITANCE",
			"KEPLER's LAW FOR ANY PLANET OR STAR (SATELLITE PERIOD)",
			"KEPLER's LAW FOR EARTH (SATELLITE PERIOD)", "KINETIC ENERGY",
			"KINETIC ENERGY (AVERAGE) OF PARTICULES IN IDEAL GAS",
			"KINETIC ENERGY (AVERAGE) OF PARTICULES IN IDEAL GAS",
			"KINETIC ENERGY (PLANETS OR STARS)",
			"KINETIC ENERGY (ROTATION)",
			"LAMBERT's LAW (ABSORPTION OF A RADIATION THROUGH A MEDIUM)",
			"LIGHT WAVELENGTH ", "LINEAR EXPANSIVITY Funct(ΔT)",
			"LOGARITHMIC DISSOCIATION CONSTANT pK",
			"LORENTZ FORCE (CHARGE Q IN A MAGNETIC FIELD)",
			"MAGNETIC FORCE ON AN ELECTRIC WIRE Func(B)",
			"MAGNETIC FORCE ON AN ELECTRIC WIRE Func(H)",
			"MAGNETIC INDUCTION B AND MAGNETIC INTENSITY H RELATION",
			"MAGNETIC INDUCTION INDUCTED BY A LONG STRAIGHT WIRE",
			"MAGNETIC INDUCTION INDUCTED BY A LOOP OF WIRE",
			"MAGNETIC INDUCTION INDUCTED BY A SOLENOID",
			"MAGNETIC INTENSITY INDUCTED BY A LONG STRAIGHT WIRE",
			"MAGNETIC INTENSITY INDUCTED BY A LOOP OF WIRE",
			"MAGNETIC INTENSITY INDUCTED BY A SOLENOID",
			"MAGNIFYING POWER OF A MAGNIFYING GLASS (APPROXIMATION)",
			"MASS CONCENTRATION", "MASS ENERGY RELATION", "MASS FRACTION",
			"MASS SPECTROMETRY OF A CHARGE Q", "MATHEMATICAL CONSTANTS",
			"MATRIX OPERATIONS", "MAXWELL DISTRIBUTION",
			"MEAN ACCELERATION", "MEAN FREE PATH (PARTICLES IN A FLUID)",
			"MEAN SPEED", "MICROSCOPE RESOLUTION ",
			"MOLAR CONCENTRATION", "MOLAR HEAT CAPACITY",
			"MOLAR THERMAL CAPACITY Func(n,Q,T)", "MOLE FRACTION",
			"MOMENT OF INERTIA OF A SMALL MASS ",
			"MOMENT OF INERTIA OF A THIN DISC (AXIS AT THE CENTER)",
			"MOMENT OF INERTIA OF A THIN RING OR TUBE (AXIS AT THE CENTER)",
			"MOMENT OF INERTIA OF A THIN ROD (AXIS AT THE CENTER)",
			"MOMENT OF INERTIA OF A THIN ROD (AXIS AT THE END)",
			"MOMENT OF INERTIA OF EMPTY SPHERE ",
			"MOMENT OF INERTIA OF SOLID SPHERE ", "MOMENTUM (LINEAR)",
			"NEWTON's SECOND LAW OF MOTION", "NUMBER CONCENTRATION",
			"OHM'S LAW", "OSCILLATION OF A PENDULUM", "OSCILLATION OF A SPRING ",
			"OSCILLATION PERIOD OF A PENDULUM",
			"OSCILLATION PERIOD OF A SPRING ", "OSMOLARITY",
			"OSMOTIC PRESSURE Func(c) (PERFECT GAS APPROXIMATION)",
			"OSMOTIC PRESSURE Func(n,V) (PERFECT GAS APPROXIMATION)",
			"PERCENT CONCENTRATION BY MASS", "PERCENT CONCENTRATION BY VOLUME",
			"PERFECT GAS FORMULA Func(Nber of molecules,k)",
			"PERFECT GAS FORMULA Func(Nber of moles,Rg)",
			"PERIOD Func(ω) IN UNIFORM CIRCULAR MOTION",
			"PERIOD Func(f) IN UNIFORM CIRCULAR MOTION",
			"PERIOD Func(r,v) IN UNIFORM CIRCULAR MOTION", "pH Exp Function",
			"pH IN STRONG ACID (TOTAL DISSOLUTION, Cacid must be in mole per l) ",
			"pH IN STRONG BASE (TOTAL DISSOLUTION, Cbase must be in mole per l)",
			"pH Log Function  ", "PHYSICAL CONSTANTS", "POISSON RATIO ",
			"POTENTIAL ENERGY (EARTH)", "POTENTIAL ENERGY (ELASTIC)",
			"POTENTIAL ENERGY (GRAVITATIONAL)",
			"POTENTIAL ENERGY (PLANETS OR STARS)",
			"POTENTIAL ENERGY (TORSION)", "POWER",
			"POWER OF A LENS OR MIRROR", "PRESSURE",
			"PRESSURE IN AN IDEAL GAS Func(Vol,mass,velocity)",
			"PROBABILITY-BINOMIAL DISTRIBUTION",
			"PROBABILITY-HYPERGEOMETRIC DISTRIBUTION",
			"PROBABILITY-POISSON DISTRIBUTION",
			"PROBABILITY-STANDARD NORMAL DISTRIBUTION",
			"PROBABILITY-t DISTRIBUTION", "PROBABILITY-X2 DISTRIBUTION",
			"PROGRESSIVE WAVE y-displacement of a point Funct(T)",
			"PROJECTILE (HORIZONTAL RANGE)",
			"PROJECTILE (MAXIMUM HEIGHT)",
			"PROJECTILE (TIME TO REACH MAXIMUM HEIGHT)",
			"RADIOACTIVE DECAY Func(γ)", "RADIOACTIVE DECAY Func(T)",
			"RADIOACTIVITY- gamma T relation",
			"REACTION QUOTIENT", "REFLECTION OF LIGHT",
			"REFRACTION INDEX (AIR-MEDIUM)",
			"REFRACTION INDEX (SNELL LAW GENERAL FORMULA)",
			"REFRACTION INDEX Func(light speed)",
			"REFRACTION INDEX Func(wavelength)",
			"REFRACTION INDEX WITH CRITICAL ANGLE ", "SCIENTIFIC CALCULATOR",
			"SOLUTION-IONIC ATTRACTION FORCE", "SPECIFIC HEAT",
			"SPECIFIC HEAT CAPACITY",
			"SPEED AT A POINT IN UNIFORM CIRCULAR MOTION",
			"SPEED IN UNIFORMLY ACCELERATED MOTION",
			"SPEED OF PARTICLES (AVERAGE) IN IDEAL GAS",
			"SPEED OF SOUND (Any medium)",
			"SPEED OF SOUND (APPROXIMATION IN AIR)",
			"SPEED VARIATION IN UNIFORMLY ACCELERATED MOTION",
			"STATIONARY WAVE WITH DIFFERENT ENDING",
			"STATIONARY WAVE WITH SAME ENDING",
			"STATISTICS & GRAPHS-ONE VARIABLE",
			"STATISTICS & GRAPHS-TWO VARIABLES",
			"STEFAN's LAW (BLACK BODY RADIATION)",
			"SUPERFICIAL EXPANSIVITY Funct(ΔT) (GOOD APPROXIMATION)",
			"SYSTEM EQUATIONS RESOLUTION", "TEMPERATURE CONVERSION ",
			"TEMPERATURE IN AN IDEAL GAS Func(mass,velocity)",
			"THE FIRST LAW OF THERMODYNAMICS",
			"THEORY OF RELATIVITY (AT REST LENGTH SEEN WHEN TRAVELING AT v)",
			"THEORY OF RELATIVITY (MASS OF A MOVING OBJECT)",
			"THEORY OF RELATIVITY (TIME CONTRACTION)",
			"THERMAL ENERGY", "THERMAL HEAT",
			"THERMAL HEAT FOR BOILING",
			"THERMAL HEAT FOR MELTING", "TORQUE", "TOTAL ENERGY",
			"TOTAL KINETIC ENERGY", "VELOCITY OF A WAVE ON A STRING",
			"VISCOSITY (DYNAMIC VISCOSITY)",
			"WAVE INTERFERENCE (MAXIMAL AMPLITUDE)",
			"WAVE INTERFERENCE (NULL AMPLITUDE)",
			"WAVE VELOCITY Funct(λ,f)",
			"WAVE VELOCITY Funct(λ,T)",
			"WHEATSTONE BRIDGE", "WORK (MECHANICAL)",
			"WORK PERFORMED (SIMPLE COMPRESSIBLE SYSTEM)",
			"YOUNG MODULUS Func(σ,l)",
			"YOUNG MODULUS Func(F,A,l)",
			"CONVERSION-FORCE", "CONVERSION-POWER", "CONVERSION-PRESSURE",
			"CONVERSION-TIME", "GRAPHING-CALCULATOR" };

	/**
	 * The serialization (saved instance state) Bundle key representing the
	 * activated item position.
	 */
	private static final String STATE_ACTIVATED_POSITION = "activated_position";

	/**
	 * The fragment's current callback object, which is notified of list item
	 * clicks.
	 */
	private FormulaSelectListener callbacks = defaultCallbacks;

	/**
	 * The current activated item position.
	 */
	private int activatedPosition = ListView.INVALID_POSITION;

	/**
	 * A dummy implementation of the {@link FormulaSelectListener} interface
	 * that does nothing. Used only when this fragment is not attached to an
	 * activity.
	 */
	private static FormulaSelectListener defaultCallbacks = new NoOpFormulaSelectListener();

	/**
	 * Checks the given row, or, when given INVALID_POSITION, unchecks the previously stored row,
	 * then records the position so onSaveInstanceState can persist it. ListView ignores
	 * setItemChecked while its choice mode is NONE, so the highlight only shows once
	 * setSingleChoiceMode(true) has been called.
	 */
	private void setActivatedPosition(int position) {
		if (position == ListView.INVALID_POSITION) {
			// This reads the old field value, so it must run before the assignment below
			// overwrites it.
			getListView().setItemChecked(activatedPosition, false);
		} else {
			getListView().setItemChecked(position, true);
		}

		activatedPosition = position;
	}

	/**
	 * Single-choice mode lets one row stay checked, which is the activated highlight; NONE mode
	 * turns checking off entirely.
	 */
	public void setSingleChoiceMode(boolean singleChoice) {
		getListView()
				.setChoiceMode(
						singleChoice ? ListView.CHOICE_MODE_SINGLE
								: ListView.CHOICE_MODE_NONE);
	}

	/**
	 * Runs after onViewCreated, once the host activity's layout exists, so the search box can be
	 * looked up in the activity here. With the instance retained, this can run again when the
	 * fragment is reattached to a new activity.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Keeps this fragment object, and its fields such as the sorted array, across activity
		// recreation on configuration changes.
		setRetainInstance(true);
		setHasOptionsMenu(true);
		listView = new ListView(getActivity());
		// The list that is styled below is the fragment's own ListView returned by getListView.
		listView = getListView();

		listView.setBackgroundColor(Color.BLACK);
		// Create a transparent-green-transparent gradient
		GradientDrawable gd = new GradientDrawable(
				GradientDrawable.Orientation.RIGHT_LEFT, new int[] { 0,
						0xFF00FF00, 0 });

		// Set the GradientDrawable as ListView divider
		listView.setDivider(gd);

		// A one-pixel height draws the transparent-green-transparent gradient as a thin line
		// between rows.
		listView.setDividerHeight(1);

		// Whether formula_detail_container exists in the activity layout decides the search box
		// id: editTextspane when it is absent, editTextdpane when it is present. The chosen
		// EditText must be in that layout, because the listener below is attached without a null
		// check.
		if (getActivity().findViewById(R.id.formula_detail_container) == null) {
			inputField = (EditText) getActivity().findViewById(
					R.id.editTextspane);
		} else {
			inputField = (EditText) getActivity().findViewById(
					R.id.editTextdpane);
		}

		// Each edit of the search text goes to a SearchTextWatcher that holds this fragment.
		inputField.addTextChangedListener(new SearchTextWatcher(this));

		// Sorting in place changes the field itself, so every later indexOf lookup sees sorted
		// order. On a repeat run the array is already sorted, and sorting it again leaves the
		// order unchanged.
		Arrays.sort(formulaNames);

		// The adapter receives the same sorted array that onListItemClick searches, which keeps
		// titles and positions consistent.
		adapter = new FormulaListAdapter(this, formulaNames);

		// The registry is rebuilt from scratch so its item order matches the sorted array index
		// for index; a repeat run of this method starts from an empty registry again.
		FormulaRegistry.clear();
		// Ids are 1-based strings while the array is 0-based. For example, i = 1 registers id "1"
		// with formulaNames[0], which after sorting is "1 PAGE CHEMISTRY DOC".
		for (int i = 1; i <= formulaNames.length; i++) {
			FormulaRegistry.register(new FormulaItem("" + i,
					formulaNames[i - 1]));
		}

		// This replaces the ArrayAdapter installed in onCreate, so rows come from
		// FormulaListAdapter from here on.
		setListAdapter(adapter);
	}

	/**
	 * The host activity becomes the target of selection callbacks. A host that does not implement
	 * FormulaSelectListener fails at attach time with IllegalStateException instead of at the
	 * first click.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Activities containing this fragment must implement its callbacks.
		if (!(activity instanceof FormulaSelectListener)) {
			throw new IllegalStateException(
					"Activity must implement fragment's callbacks.");
		}

		callbacks = (FormulaSelectListener) activity;

	}

	/**
	 * Runs before onActivityCreated rebuilds the registry, so this adapter shows whatever
	 * FormulaRegistry.items holds at this point. It serves only until onActivityCreated swaps in
	 * the FormulaListAdapter.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setListAdapter(new ArrayAdapter<FormulaItem>(getActivity(),
				android.R.layout.simple_list_item_activated_1,
				android.R.id.text1, FormulaRegistry.items));
	}

	/**
	 * After detaching, any late click goes to the no-op listener rather than to an activity the
	 * fragment no longer belongs to.
	 */
	@Override
	public void onDetach() {
		super.onDetach();

		// Reset the active callbacks interface to the dummy implementation.
		callbacks = defaultCallbacks;
	}

	/**
	 * The position refers to the currently shown, possibly filtered, rows, so it cannot index the
	 * registry directly. For example, if a search leaves only "HOOKE's LAW" at position 0, indexOf
	 * returns that title's index in the sorted array, and that index selects its registry item.
	 * indexOf compares with equals, so the adapter's row item must be the title String itself; a
	 * row item that matches no title yields -1.
	 */
	@Override
	public void onListItemClick(ListView listView, View view, int position,
			long id) {
		super.onListItemClick(listView, view, position, id);
		// The registry holds the sorted titles in order; the shown row may be one of a filtered
		// list, so its title gives the registry index.
		FormulaItem selected = (FormulaItem) FormulaRegistry.items
				.get(Arrays.asList(formulaNames).indexOf(listView.getItemAtPosition(position)));

		// Notify the active callbacks interface (the activity, if the
		// fragment is attached to one) that an item has been selected.
		callbacks.onFormulaSelected(selected.title);
	}

	/**
	 * The key is written only after some row has been activated, so a list with nothing checked
	 * saves nothing.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (activatedPosition != ListView.INVALID_POSITION) {
			// Serialize and persist the activated item position.
			outState.putInt(STATE_ACTIVATED_POSITION, activatedPosition);
		}
	}

	/**
	 * setActivatedPosition is called only when the key was saved, so a fresh start or a save with
	 * no activated row leaves every row unchecked.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Restore the previously serialized activated item position.
		if (savedInstanceState != null
				&& savedInstanceState
						.containsKey(STATE_ACTIVATED_POSITION)) {
			setActivatedPosition(savedInstanceState
					.getInt(STATE_ACTIVATED_POSITION));
		}

	}
}
