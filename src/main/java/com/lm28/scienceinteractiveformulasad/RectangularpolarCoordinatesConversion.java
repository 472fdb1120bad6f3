/*
 * Builds, entirely in code, a landscape screen that shows the formula image and a live expression
 * "(x , y) = (r , θ)" with four tappable value columns, Reset and Solve buttons, a legend and an
 * inflated ad layout. The four columns are created in onCreate with fixed ids. onCreateView adds
 * them to the row and to fields in the order x, y, r, θ, and bindListeners then finds them by
 * those ids to attach click listeners. solve needs exactly two filled values and converts either
 * polar to rectangular or rectangular to polar.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.LinkedList;

public class RectangularpolarCoordinatesConversion extends Fragment {
	private FragmentActivity activity;
	ValueReceiver host;
	private int topMargin = 0;
	private int leftMargin = 0;
	private LinearLayout.LayoutParams layoutParams;
	private OperationGeo openParen1;
	ColoneGeo xField;
	private OperationGeo comma1;
	ColoneGeo yField;
	private OperationGeo closeParen1;
	private OperationGeo equalsSign1;
	private OperationGeo openParen2;
	ColoneGeo rField;
	private OperationGeo comma2;
	ColoneGeo thetaField;
	private OperationGeo closeParen2;
	TextView legend;
	ScrollView scrollView;
	private LinearLayout container;


	/**
	 * Looks up the value views by the ids set in onCreate: 11 is x, 111 is y, 1111 is r and 11111
	 * is θ. If an id is changed on only one side, findViewById returns null and setOnClickListener
	 * throws a NullPointerException. It must be called after the columns are inside v.
	 */
	void bindListeners(ViewGroup v)
	{
		TextView xView = (TextView)v.findViewById(11);
		TextView yView = (TextView)v.findViewById(111);
		TextView rView = (TextView)v.findViewById(1111);
		TextView thetaView = (TextView)v.findViewById(11111);
		
		xView.setOnClickListener(new RectPolarXClickListener(this));
		yView.setOnClickListener(new RectPolarYClickListener(this));
		rView.setOnClickListener(new RectPolarRClickListener(this));
		thetaView.setOnClickListener(new RectPolarThetaClickListener(this));
		v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

	}
	
	/**
	 * Raw list of the four columns in the order onCreateView adds them: x at 0, y at 1, r at 2, θ
	 * at 3. hasTwoFilled reads these indices.
	 */
	private LinkedList fields = new LinkedList();
	
	/**
	 * Counts the columns with non-empty text among the first four entries and returns true only
	 * for exactly two, so one, three or four filled values all give false. If it is called before
	 * onCreateView fills fields, get(i) throws an IndexOutOfBoundsException.
	 */
	public boolean hasTwoFilled()
	{
		int count = 0;
		for (int i=0;i<4;++i)
		{
			if(((ColoneGeo)fields.get(i)).valueView.getText().toString().length()!=0) ++count;
		}
		return count == 2;
	}

	


	public void solve()
	{
		// All four numbers are read before any check; whether a field is empty is judged
		// separately, from its text.
		double x = xField.getVariable();
		double y = yField.getVariable();
		double r = rField.getVariable();
		double theta = thetaField.getVariable();



		// Only two pairings are handled: x and y both empty, or r and θ both empty. If a mixed
		// pair such as x and r is filled, neither inner branch matches, and solve changes nothing
		// and shows no message.
		if (this.hasTwoFilled())
		{

			// This branch computes x = r cos θ and y = r sin θ, with θ in radians; for example, r
			// = 2 and θ = π/3 give x = 1 and y ≈ 1.732. A zero or negative radius leads to the
			// check error.
			if(xField.valueView.getText().toString().length()==0 && yField.valueView.getText().toString().length()==0)
			{
				if (r>0)
				{
					
					xField.setVariable(r*Math.cos(theta));
					yField.setVariable(r*Math.sin(theta));
				}
				else
				{
					showCheckError();
				}
			}

			// If the branch above filled x and y, then r and θ were the filled pair, so this test
			// fails and the results are not converted back.
			if (rField.valueView.getText().toString().length()==0 && thetaField.valueView.getText().toString().length()==0)
			{
				// The origin is rejected because no angle follows from it.
				if (x*x + y*y!=0)
				{
					
					rField.setVariable(Math.sqrt(x*x + y*y));
					// The chain returns θ in (−π, π]. The axes are set directly, and the left
					// half-plane is shifted by ±π because atan alone only reaches (−π/2, π/2). For
					// x = −1 and y = 1, atan(−1) = −π/4, and adding π gives 3π/4; for x = −1 and y
					// = −1, π/4 − π gives −3π/4.
					if (x==0 && y>0)
					{
						thetaField.setVariable(Math.PI/2);
					}
					else if (x==0 && y<0)
					{
						thetaField.setVariable(- Math.PI/2);
					}
					else if (x>0 && y==0)
					{
						thetaField.setVariable(0);
					}
					else if (x<0 && y==0)
					{
						thetaField.setVariable(Math.PI);
					}
					else if (x<0 && y>0)
					{
						thetaField.setVariable(Math.PI + Math.atan(y/x));
					}
					else if (x<0 && y<0)
					{
						thetaField.setVariable(-Math.PI + Math.atan(y/x));
					}
					else 
					{
						thetaField.setVariable(Math.atan(y/x));
					}
				}
				else
				{
					showCheckError();
				}
				
			}
		}
		else
		{
			// Reached when zero, one, three or four fields hold text.
			Toast.makeText(getActivity(),"Please enter (x,y) or (r,\u03b8)!"
					,Toast.LENGTH_SHORT).show();
		}




	}
	
	public void clearVariables()
	{
		xField.clear();
		yField.clear();
		rField.clear();
		thetaField.clear();
	}

	public void showCheckError()
	{
		Toast.makeText(getActivity(),"Please check the variables!"
				,Toast.LENGTH_SHORT).show();
	}

	/**
	 * The host activity must implement ValueReceiver. Otherwise the cast fails, and the exception
	 * is rethrown with the activity's description in its message.
	 */
	public void onAttach(Activity activity)
	{
		super.onAttach(activity);
		try
		{
			host = (ValueReceiver) getActivity();
		}
		catch(ClassCastException e)
		{
			throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
		}

	}

	/**
	 * Pixel minimums applied to the title, button and outer container rows.
	 */
	int minWidth = 400;
	int minHeight = 800;


	/**
	 * The columns are built here, before onCreateView places them, and the ids set here are the
	 * ones bindListeners searches for.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		xField = new ColoneGeo(getActivity());
		xField.valueView.setId(11);
		yField = new ColoneGeo(getActivity());
		yField.valueView.setId(111);
		rField = new ColoneGeo(getActivity());
		rField.valueView.setId(1111);
		thetaField = new ColoneGeo(getActivity());
		thetaField.valueView.setId(11111);
	}

	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState)
	{
		scrollView = new ScrollView(getActivity());
		activity = super.getActivity();

		// Every time the view is created, the host activity is asked to switch to landscape.
		this.getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); 
		layoutParams.setMargins(leftMargin, topMargin, 0, 0);

		TextView mainTitle = new TextView(getActivity());
		mainTitle.setGravity(Gravity.CENTER_HORIZONTAL);

		TextView subtitle = new TextView(getActivity());
		subtitle.setText("Touch the variables to change their values (scroll for small screens).");
		subtitle.setTextSize(15);

		mainTitle.setTextSize(20);
		mainTitle.setText("RECTANGULAR-POLAR COORDINATES CONVERSION");
		mainTitle.setClickable(false);

		LinearLayout ll0 = new LinearLayout(getActivity());

		ll0.setOrientation(LinearLayout.HORIZONTAL);
		ll0.setMinimumWidth(minWidth);
		ll0.setGravity(Gravity.CENTER_HORIZONTAL);
		ll0.addView(mainTitle);
		LinearLayout ll0bis = new LinearLayout(getActivity());
		ll0bis.setMinimumWidth(minWidth);
		ll0bis.setGravity(Gravity.CENTER_HORIZONTAL);

		ll0bis.addView(subtitle);

		Button reset = new Button(getActivity());
		Button solve = new Button(getActivity());
		reset.setText("Reset");
		solve.setText("Solve");


		LinearLayout ll1bis = new LinearLayout(getActivity());
		ll1bis.setMinimumWidth(minWidth);
		ll1bis.setOrientation(LinearLayout.HORIZONTAL);
		ll1bis.setGravity(Gravity.CENTER_HORIZONTAL);
		ll1bis.addView(reset);
		ll1bis.addView(solve);


		LinearLayout ll2 = new LinearLayout(getActivity());
		HorizontalScrollView h2scrollView = new HorizontalScrollView(getActivity());
		h2scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		h2scrollView.addView(ll2);
		ll2.setGravity(Gravity.CENTER_HORIZONTAL);

		legend = new TextView(getActivity());
		legend.setBackgroundColor(Color.rgb(255, 210, 179));
		// The legend is fixed at 1200 px and sits inside h2scrollView, so it can scroll sideways
		// on narrower screens.
		legend.setMinimumWidth(1200);
		legend.setMaxWidth(1200);
		ll2.addView(legend);

		reset.setOnClickListener(new RectPolarResetClickListener(this));
		solve.setOnClickListener(new RectangularConversionButtonListener(this));

		container = new LinearLayout(getActivity());
		container.setGravity(Gravity.CENTER_HORIZONTAL);
		container.setBackgroundColor(Color.rgb(200,200,200));
		container.setOrientation(LinearLayout.VERTICAL);
		container.setMinimumWidth(minWidth);
		container.setMinimumHeight(minHeight); 

		HorizontalScrollView hscrollView = new HorizontalScrollView(getActivity());
		hscrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		LinearLayout ll = new LinearLayout(getActivity());
		hscrollView.addView(ll);
		ll.setGravity(Gravity.CENTER_HORIZONTAL);


		// The formula image comes first in the same horizontally scrolling row as the live
		// expression.
		ImageView formulas1 = new ImageView(getActivity());
		formulas1.setImageDrawable(getResources().getDrawable(R.drawable.coorrecpol));
		formulas1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		ll.addView(formulas1);

		
		openParen1 = new OperationGeo(getActivity());
		openParen1.setName("(");
		ll.addView(openParen1);
		
		// The order of these adds fixes the fields indices that hasTwoFilled reads.
		fields.add(xField);
		xField.setName("x");
		xField.setUnite("m");
		ll.addView(xField);
		xField.setColoneBackgroundColor(Color.rgb(100, 125, 250));
		
		comma1 = new OperationGeo(getActivity());
		comma1.setName(",");
		ll.addView(comma1);

		fields.add(yField);
		yField.setName("y");
		yField.setUnite("m");
		ll.addView(yField);
		yField.setColoneBackgroundColor(Color.rgb(255,255,151));
	
		closeParen1 = new OperationGeo(getActivity());
		closeParen1.setName(")");
		ll.addView(closeParen1);

		equalsSign1 = new OperationGeo(getActivity());
		equalsSign1.setName("=");
		ll.addView(equalsSign1);

		openParen2 = new OperationGeo(getActivity());
		openParen2.setName("(");
		ll.addView(openParen2);

		fields.add(rField);
		rField.setName("r");
		rField.setUnite("m");
		ll.addView(rField);
		rField.setColoneBackgroundColor(Color.rgb(144,238,144));

		comma2 = new OperationGeo(getActivity());
		comma2.setName(",");
		ll.addView(comma2);

		fields.add(thetaField);
		thetaField.setName("\u03B8");
		thetaField.setUnite("rad");
		ll.addView(thetaField);
		thetaField.setColoneBackgroundColor(Color.rgb(100, 125, 250));

		closeParen2 = new OperationGeo(getActivity());
		closeParen2.setName(")");
		ll.addView(closeParen2);



		legend.setTextSize(18);
		legend.setText("x:x-coordinate  y:y-coordinate  r:radius  \u03B8:angle");

		container.addView(ll0);
		container.addView(ll0bis);
		container.addView(hscrollView);
		container.addView(ll1bis);
		container.addView(h2scrollView);

		LayoutInflater adInflater = (LayoutInflater)((RectangularpolarCoordinatesConversion) this).getActivity().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent and appended as the last child of container, below the legend.
		LinearLayout adLayout = (LinearLayout) adInflater.inflate(R.layout.admob_layout, null);
		adLayout.setGravity(Gravity.CENTER_HORIZONTAL);
		container.addView(adLayout);

		ScrollView sc = new ScrollView(getActivity());
		sc.addView(container);
		// The tree is complete at this point, so bindListeners can reach all four value views
		// through sc. The view returned is sc, not the scrollView field.
		bindListeners(sc);


		return sc;
	}



}
