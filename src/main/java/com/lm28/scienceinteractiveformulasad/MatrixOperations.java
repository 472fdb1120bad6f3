/*
 * Builds and edits up to five matrices of on-screen cells (A, B, C, M, T), each stored as a
 * [row][column] array of ColoneMatrixElement views with its own row and column count fields.
 * onCreateView inflates the layout, locks the activity to landscape, gives every button and toggle
 * a MatrixButtonListener, and fills two size spinners with a placeholder plus the sizes 1 to 20.
 * For a given name, createMatrixElements builds the cells from the current size fields and
 * addElementsToGrid shows them in the shared GridLayout. To take a matrix down, call
 * removeElementsFromGrid first and resetMatrix second, because resetMatrix nulls the array and
 * zeroes the sizes that the removal loop reads. applyScalar scales one checked matrix in place,
 * and onTouch drags a view around a FrameLayout.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.ToggleButton;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

public class MatrixOperations extends Fragment implements View.OnTouchListener {

	ScrollView sv;
	
	private Button buttonScalarMul,buttonIdentity,buttonEigenVector,buttonRank,buttonPreset1,buttonPreset2,buttonPreset3;
	private Button buttonOne,buttonTwo,buttonThree,buttonFour,buttonFive;
	private Button buttonSix,buttonSeven,buttonEight,buttonNine,buttonTen;
	private Button transposeButton;
	/**
	 * applyScalar reads the checked state of these toggles to pick which matrix to scale.
	 */
	ToggleButton toggleMatrixA, toggleMatrixB, toggleMatrixC, toggleMatrixM;
	
	/**
	 * Row and column count per matrix, where 0 means no cells; the create, add and scale loops
	 * return early or skip in that case, and resetMatrix sets both back to 0.
	 */
	int columnsA=0, rowsA=0;
	int columnsB=0, rowsB=0;
	int columnsC=0, rowsC=0;
	int columnsM=0, rowsM=0;
	int columnsT=0, rowsT=0;
	
	/**
	 * Distance from the finger to the dragged view's left and top margins, taken on ACTION_DOWN
	 * and kept during ACTION_MOVE so the view does not jump under the finger.
	 */
	private int touchOffsetX, touchOffsetY;
	/**
	 * Holds the last factor passed to applyScalar, stored even when no matrix gets scaled.
	 */
	private double scalar=0;
	
	private FrameLayout frameLayout;
	private LinearLayout linearLayout;
	
	/**
	 * Cell views indexed [row][column]; createMatrixElements replaces the array and resetMatrix
	 * sets it to null.
	 */
	ColoneMatrixElement[][] matrixA;
	ColoneMatrixElement[][] matrixB;
	ColoneMatrixElement[][] matrixC;
	ColoneMatrixElement[][] matrixM;
	ColoneMatrixElement[][] matrixT;
	
	int[] colors = {Color.rgb(100, 125, 250), Color.rgb(255, 255, 151), 
		Color.rgb(144, 238, 144), Color.rgb(255,210,179)};
	
	/**
	 * Shared by all matrices and never reset, so each new matrix continues the colour cycle where
	 * the last one stopped; for example, after a 2x3 matrix A (six cells), the first cell of B
	 * gets colors[6 % 4] = colors[2].
	 */
	int colorIndex = 0;
	
	/**
	 * Host activity cast to ValueReceiver in onAttach.
	 */
	ValueReceiver listener;
	
	Context context;
	Spinner spinnerRows, spinnerColumns;
	/**
	 * One grid displays cells for any matrix added to it; addElementsToGrid sets its column count
	 * to that of the matrix being added.
	 */
	GridLayout gridLayout;
	
	// Gemeinsamer Listener für alle Buttons
	private View.OnClickListener createClickListener () {
        // Each call creates a separate MatrixButtonListener bound to this fragment, so the buttons
        // share the listener type, not one instance.
        return new MatrixButtonListener(this);
    }		

	
	/**
	 * Builds the cell array for the named matrix from its current rows and columns fields, so
	 * callers must set those first. Names are tested with String.matches, so only the exact
	 * strings "A", "B", "C", "M" or "T" pick a branch, and any other name does nothing.
	 */
	final void createMatrixElements(String matrixName)
	{

		// A single WRAP_CONTENT LayoutParams object is shared by every cell created in this call.
		final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

		
		if (matrixName.matches("A"))
		{
			// The array is allocated before the size check, so with a zero row or column count
			// matrixA becomes an array with no cells instead of keeping the old one.
			matrixA = (ColoneMatrixElement[][])Array.newInstance(ColoneMatrixElement.class, new int[] {rowsA, columnsA});
			if (columnsA==0 || rowsA==0){return;}

			for (int iRow=0; iRow<rowsA;iRow++){
				for (int iColumn=0; iColumn<columnsA;iColumn++){
					
					matrixA[iRow][iColumn]= new ColoneMatrixElement(getActivity()); // innerer Aufbau: siehe ColoneMatrixElement
					
					matrixA[iRow][iColumn].setColoneBackgroundColor(colors[colorIndex++%4]);// Zellfarben reihum aus colors
					
					matrixA[iRow][iColumn].setLayoutParams(params);
					matrixA[iRow][iColumn].setVariable(0);
					// Each cell's value view gets its own listener carrying its row and column, so
					// a tap maps back to this cell.
					matrixA[iRow][iColumn].valueView.setOnClickListener(new MatrixACellClickListener(this, iRow, iColumn));
					
					// The label is 1-based; for example, iRow 0 and iColumn 2 give "a(1,3)".
					matrixA[iRow][iColumn].setName("a(" + Integer.toString(iRow+1) + 
							"," + Integer.toString(iColumn+1) + ")");

				}
			}
		}
		
		else if (matrixName.matches("B"))
		{
			// Same steps as for A, with MatrixBCellClickListener and "b(...)" labels; the C, M and
			// T branches below follow the same pattern.
			matrixB = (ColoneMatrixElement[][])Array.newInstance(ColoneMatrixElement.class, new int[] {rowsB, columnsB});
			if (columnsB==0 || rowsB==0){return;}

			for (int iRow=0; iRow<rowsB;iRow++){
				for (int iColumn=0; iColumn<columnsB;iColumn++){
					
					matrixB[iRow][iColumn]= new ColoneMatrixElement(getActivity());
					
					matrixB[iRow][iColumn].setColoneBackgroundColor(colors[colorIndex++%4]);// Zellfarben reihum aus colors
					
					matrixB[iRow][iColumn].setLayoutParams(params);
					matrixB[iRow][iColumn].setVariable(0);
					matrixB[iRow][iColumn].valueView.setOnClickListener(new MatrixBCellClickListener(this, iRow, iColumn));
					
					matrixB[iRow][iColumn].setName("b(" + Integer.toString(iRow+1) + 
          					"," + Integer.toString(iColumn+1) + ")");
				}
			}
		}
		
		else if (matrixName.matches("C"))
		{
			
			matrixC = (ColoneMatrixElement[][])Array.newInstance(ColoneMatrixElement.class, new int[] {rowsC, columnsC});
			if (columnsC==0 || rowsC==0){return;}

			for (int iRow=0; iRow<rowsC;iRow++){
				for (int iColumn=0; iColumn<columnsC;iColumn++){
					matrixC[iRow][iColumn]= new ColoneMatrixElement(getActivity());
					
					matrixC[iRow][iColumn].setColoneBackgroundColor(colors[colorIndex++%4]);// Zellfarben reihum aus colors
					
					matrixC[iRow][iColumn].setLayoutParams(params);
					matrixC[iRow][iColumn].setVariable(0);
					matrixC[iRow][iColumn].valueView.setOnClickListener(new MatrixCCellClickListener(this, iRow, iColumn));
					
					matrixC[iRow][iColumn].setName("c(" + Integer.toString(iRow+1) + 
	        					"," + Integer.toString(iColumn+1) + ")");
				}
			}
		}
		
		else if (matrixName.matches("M"))
		{
			
			matrixM = (ColoneMatrixElement[][])Array.newInstance(ColoneMatrixElement.class, new int[] {rowsM, columnsM});
			if (columnsM==0 || rowsM==0){return;}

			for (int iRow=0; iRow<rowsM;iRow++){
				for (int iColumn=0; iColumn<columnsM;iColumn++){
					matrixM[iRow][iColumn]= new ColoneMatrixElement(getActivity());
					
					matrixM[iRow][iColumn].setColoneBackgroundColor(colors[colorIndex++%4]);// Zellfarben reihum aus colors
					
					matrixM[iRow][iColumn].setLayoutParams(params);
					matrixM[iRow][iColumn].setVariable(0);
					matrixM[iRow][iColumn].valueView.setOnClickListener(new MatrixMCellClickListener(this, iRow, iColumn));
					
					matrixM[iRow][iColumn].setName("m(" + Integer.toString(iRow+1) + 
	        					"," + Integer.toString(iColumn+1) + ")");
				}
			}
		}
		
		else if (matrixName.matches("T"))
		{
			
			matrixT = (ColoneMatrixElement[][])Array.newInstance(ColoneMatrixElement.class, new int[] {rowsT, columnsT});
			if (columnsT==0 || rowsT==0){return;}

			for (int iRow=0; iRow<rowsT;iRow++){
				for (int iColumn=0; iColumn<columnsT;iColumn++){
					matrixT[iRow][iColumn]= new ColoneMatrixElement(getActivity());
					
					matrixT[iRow][iColumn].setColoneBackgroundColor(colors[colorIndex++%4]);// Zellfarben reihum aus colors
					
					matrixT[iRow][iColumn].setLayoutParams(params);
					matrixT[iRow][iColumn].setVariable(0);
					matrixT[iRow][iColumn].valueView.setOnClickListener(new MatrixTCellClickListener(this, iRow, iColumn));
					
					matrixT[iRow][iColumn].setName("t(" + Integer.toString(iRow+1) + 
	        					"," + Integer.toString(iColumn+1) + ")");
				}
			}
		}
	}

	/**
	 * Adds the named matrix's cells to gridLayout in row-major order, so the cells must already
	 * exist from createMatrixElements with the same sizes.
	 */
	final void addElementsToGrid(String matrixName)
	{
		
		if (matrixName.matches("A"))
		{
			if (columnsA==0 || rowsA==0){return;}
			
			// Setting the column count first makes the grid wrap after each row; for example, a
			// 2x3 matrix's six views fall into two rows of three.
			gridLayout.setColumnCount(columnsA);
			for (int iRow=0; iRow<rowsA;iRow++){
				for (int iColumn=0; iColumn<columnsA;iColumn++){
					gridLayout.addView(matrixA[iRow][iColumn]);
				}
			}
		}
		else if (matrixName.matches("B"))
		{
			if (columnsB==0 || rowsB==0){return;}
			
			gridLayout.setColumnCount(columnsB);
			for (int iRow=0; iRow<rowsB;iRow++){
				for (int iColumn=0; iColumn<columnsB;iColumn++){
					gridLayout.addView(matrixB[iRow][iColumn]);
				}
			}
		}
		else if (matrixName.matches("C"))
		{
			if (columnsC==0 || rowsC==0){return;}
			
			gridLayout.setColumnCount(columnsC);
			for (int iRow=0; iRow<rowsC;iRow++){
				for (int iColumn=0; iColumn<columnsC;iColumn++){
					gridLayout.addView(matrixC[iRow][iColumn]);
				}
			}
		}
		else if (matrixName.matches("M"))
		{
			if (columnsM==0 || rowsM==0){return;}
			
			gridLayout.setColumnCount(columnsM);
			for (int iRow=0; iRow<rowsM;iRow++){
				for (int iColumn=0; iColumn<columnsM;iColumn++){
					gridLayout.addView(matrixM[iRow][iColumn]);
				}
			}
		}
	}
	
    /**
     * Multiplies each cell of one matrix by x in place, choosing the first of A, B, C, M whose
     * toggle is checked and that has cells. Because of the else-if chain, at most one matrix
     * changes even when several toggles are on. For example, with A checked and a cell holding 3,
     * applyScalar(2) leaves 6 in that cell.
     */
    public void applyScalar(double x){
		
    	scalar = x;
    	
		// The null and size checks keep the loop off a matrix that was reset or never built.
		if ((matrixA != null) && (toggleMatrixA.isChecked()) 
				&& (rowsA != 0) && (columnsA != 0)){
	    	for (int iRow=0; iRow<rowsA;iRow++){
					for (int iColumn=0; iColumn<columnsA;iColumn++){
						matrixA[iRow][iColumn].setVariable((matrixA[iRow][iColumn].getVariable())*scalar);
					}
			}
		}
		else if ((matrixB != null) && (toggleMatrixB.isChecked()) 
				&& (rowsB != 0) && (columnsB != 0)){
	    	for (int iRow=0; iRow<rowsB;iRow++){
					for (int iColumn=0; iColumn<columnsB;iColumn++){
						matrixB[iRow][iColumn].setVariable((matrixB[iRow][iColumn].getVariable())*scalar);
					}
			}
		}
		
		else if ((matrixC != null) && (toggleMatrixC.isChecked()) 
				&& (rowsC != 0) && (columnsC != 0)){
    	for (int iRow=0; iRow<rowsC;iRow++){
				for (int iColumn=0; iColumn<columnsC;iColumn++){
					matrixC[iRow][iColumn].setVariable((matrixC[iRow][iColumn].getVariable())*scalar);
					
				}
			
    		}
		}
		else if ((matrixM != null) && (toggleMatrixM.isChecked()) 
				&& (rowsM != 0) && (columnsM != 0)){
		    	for (int iRow=0; iRow<rowsM;iRow++){
						for (int iColumn=0; iColumn<columnsM;iColumn++){
							matrixM[iRow][iColumn].setVariable((matrixM[iRow][iColumn].getVariable())*scalar);
						}
				}
		}
	}
    
    /**
     * Shows s in a dialog whose only button is OK; with a null listener, that button just
     * dismisses the dialog. It needs the fragment attached, since the builder uses getActivity().
     */
    void showErrorDialog(String s){
		//Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setInverseBackgroundForced(true);
        builder.setMessage(s)
        		.setNeutralButton("OK", null);
        // Create the AlertDialog object and show it
        AlertDialog dialog = builder.create();
        dialog.show();
	}
    
    /**
     * Drops the named matrix by clearing each cell reference, then the array, then zeroing its
     * sizes, so later calls see an empty matrix. It does not remove views from gridLayout, so
     * removeElementsFromGrid must run first while the array and sizes are still intact.
     */
    public void resetMatrix(String matrixName)
	{

		if (matrixName.matches("A"))
		{
			// The loop bounds come from the size fields and must match the array's real dimensions
			// for the indexing to stay in range.
			int iRowEnd = rowsA;
			int iColumnEnd = columnsA;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					matrixA[iRow][iColumn] = null;
				}
			}
			// After this, addElementsToGrid and applyScalar treat A as empty because its sizes
			// become 0 below.
			matrixA = null;
			rowsA = 0;
			columnsA = 0;
		}
		else if (matrixName.matches("B"))
		{
			int iRowEnd = rowsB;
			int iColumnEnd = columnsB;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					matrixB[iRow][iColumn] = null;
				}
			}
			matrixB = null;
			rowsB = 0;
			columnsB = 0;
		}
		else if (matrixName.matches("C"))
		{
			int iRowEnd = rowsC;
			int iColumnEnd = columnsC;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					matrixC[iRow][iColumn] = null;
				}
			}
			matrixC = null;
			rowsC = 0;
			columnsC = 0;
		}
		else if (matrixName.matches("M"))
		{
			int iRowEnd = rowsM;
			int iColumnEnd = columnsM;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					matrixM[iRow][iColumn] = null;
				}
			}
			matrixM = null;
			rowsM = 0;
			columnsM = 0;
		}
		else if (matrixName.matches("T"))
		{
			int iRowEnd = rowsT;
			int iColumnEnd = columnsT;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					matrixT[iRow][iColumn] = null;
				}
			}
			matrixT = null;
			rowsT = 0;
			columnsT = 0;
		}
	}
    
    /**
     * Removes each cell of the named matrix from gridLayout using the current sizes and array,
     * leaving any other views in the grid in place.
     */
    public void removeElementsFromGrid(String matrixName)
	{

		if (matrixName.matches("A"))
		{
			int iRowEnd = rowsA;
			int iColumnEnd = columnsA;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					gridLayout.removeView(matrixA[iRow][iColumn]);
				}
			}
		}
		else if (matrixName.matches("B"))
		{
			int iRowEnd = rowsB;
			int iColumnEnd = columnsB;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					gridLayout.removeView(matrixB[iRow][iColumn]);
				}
			}
		}
		else if (matrixName.matches("C"))
		{
			int iRowEnd = rowsC;
			int iColumnEnd = columnsC;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					gridLayout.removeView(matrixC[iRow][iColumn]);
				}
			}
		}
		else if (matrixName.matches("M"))
		{
			int iRowEnd = rowsM;
			int iColumnEnd = columnsM;
			for (int iRow=0; iRow<iRowEnd;iRow++){
				for (int iColumn=0; iColumn<iColumnEnd;iColumn++){
					gridLayout.removeView(matrixM[iRow][iColumn]);
				}
			}
		}
		
	}

	public MatrixOperations() {
		// Required empty public constructor

	}

	/**
	 * Stores the host activity as a ValueReceiver in listener. A host that does not implement it
	 * fails here with a ClassCastException whose message names the activity.
	 */
	@Override
	public void onAttach(Activity activity) {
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
		super.onCreate(savedInstanceState);

	}
	
	/**
	 * Inflates the layout, looks up all controls, attaches listeners, and sets up the row and
	 * column spinners; the inflated view is returned, and the ScrollView created here is not part
	 * of it.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		
		sv = new ScrollView(getActivity());
		
		context = getActivity();
		
		View view = inflater.inflate(R.layout.matrix_operations, container,
				false);
		
		// Requests landscape on the host activity each time this view is created, and nothing in
		// this class resets that request.
		getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		
		frameLayout = (FrameLayout) view.findViewById(R.id.FrameLayout1);
		linearLayout = (LinearLayout) view.findViewById(R.id.LinearLayout1);
		linearLayout.setBackgroundColor(Color.rgb(200, 200, 200));
		gridLayout = (GridLayout) view.findViewById(R.id.gridlayout1);

		buttonScalarMul = (Button) view.findViewById(R.id.ButtonkMul);
		buttonIdentity = (Button) view.findViewById(R.id.ButtonIdent);
		buttonEigenVector = (Button) view.findViewById(R.id.ButtonEVec);
		buttonRank = (Button) view.findViewById(R.id.ButtonRank);
		buttonPreset1 = (Button) view.findViewById(R.id.Button01);
		buttonPreset2 = (Button) view.findViewById(R.id.Button02);
		buttonPreset3 = (Button) view.findViewById(R.id.Button03);
		
		buttonOne = (Button) view.findViewById(R.id.button1);
		buttonTwo = (Button) view.findViewById(R.id.button2);
		buttonThree = (Button) view.findViewById(R.id.button3);
		buttonFour = (Button) view.findViewById(R.id.button4);
		buttonFive = (Button) view.findViewById(R.id.button5);
		buttonSix = (Button) view.findViewById(R.id.button6);
		buttonSeven = (Button) view.findViewById(R.id.button7);
		buttonEight = (Button) view.findViewById(R.id.button8);
		buttonNine = (Button) view.findViewById(R.id.button9);
		buttonTen = (Button) view.findViewById(R.id.button10);
		
		
		transposeButton = (Button) view.findViewById(R.id.buttontrans);

		
		toggleMatrixA = (ToggleButton) view.findViewById(R.id.toggleButton1);
		toggleMatrixB = (ToggleButton) view.findViewById(R.id.toggleButton2);
		toggleMatrixC = (ToggleButton) view.findViewById(R.id.toggleButton3);
		toggleMatrixM = (ToggleButton) view.findViewById(R.id.toggleButton4);
		
		toggleMatrixA.setOnClickListener( createClickListener() );
		toggleMatrixB.setOnClickListener( createClickListener() );
		toggleMatrixC.setOnClickListener( createClickListener() );
		toggleMatrixM.setOnClickListener( createClickListener() );
			
		buttonPreset1.setOnClickListener( createClickListener() );
		buttonPreset2.setOnClickListener( createClickListener() );
		buttonPreset3.setOnClickListener( createClickListener() );
		
		buttonOne.setOnClickListener( createClickListener() );
		buttonTwo.setOnClickListener( createClickListener() );
		buttonThree.setOnClickListener( createClickListener() );
		buttonFour.setOnClickListener( createClickListener() );
		buttonFive.setOnClickListener( createClickListener() );
		
		buttonSix.setOnClickListener( createClickListener() );
		buttonSeven.setOnClickListener( createClickListener() );
		buttonEight.setOnClickListener( createClickListener() );
		buttonNine.setOnClickListener( createClickListener() );
		buttonTen.setOnClickListener( createClickListener() );
		
		transposeButton.setOnClickListener( createClickListener() );
		
		buttonScalarMul.setOnClickListener( createClickListener() );
		buttonIdentity.setOnClickListener( createClickListener() );		
		buttonEigenVector.setOnClickListener( createClickListener() );
		buttonRank.setOnClickListener( createClickListener() );
		
		
		// Position 0 holds the placeholder "m" and positions 1 to 20 hold the sizes, so a selected
		// position equals the size it shows; for example, position 3 is "3".
		List<String> list = new ArrayList<String>();
		list.add("m");
		list.add("1");
		list.add("2");
		list.add("3");
		list.add("4");
		list.add("5");
		list.add("6");
		list.add("7");
		list.add("8");
		list.add("9");
		list.add("10");
		list.add("11");
		list.add("12");
		list.add("13");
		list.add("14");
		list.add("15");
		list.add("16");
		list.add("17");
		list.add("18");
		list.add("19");
		list.add("20");
		
		ArrayAdapter<String> dataAdapter =
			      new HideFirstItemSpinnerAdapter(this, getActivity(), android.R.layout.simple_spinner_dropdown_item, list);
			spinnerRows = (Spinner) view.findViewById(R.id.spinner1);
		    dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    spinnerRows.setAdapter(dataAdapter);
		    spinnerRows.setOnItemSelectedListener(new FirstSizeSpinnerListener(this));
		    // The spinner starts disabled and is enabled further down once matrix A is selected.
		    spinnerRows.setEnabled(false);
		 
		    // The column list mirrors the row list with placeholder "n", so position again equals
		    // size.
		    List<String> list2 = new ArrayList<String>();
			list2.add("n");
			list2.add("1");
			list2.add("2");
			list2.add("3");
			list2.add("4");
			list2.add("5");
			list2.add("6");
			list2.add("7");
			list2.add("8");
			list2.add("9");
			list2.add("10");
			list2.add("11");
			list2.add("12");
			list2.add("13");
			list2.add("14");
			list2.add("15");
			list2.add("16");
			list2.add("17");
			list2.add("18");
			list2.add("19");
			list2.add("20");
			
		ArrayAdapter<String> dataAdapter2 = 
		new HideFirstItemSpinnerAdapterAlt(this, getActivity(), android.R.layout.simple_spinner_dropdown_item, list2);
		spinnerColumns = (Spinner) view.findViewById(R.id.spinner2);
		dataAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinnerColumns.setAdapter(dataAdapter2);
		spinnerColumns.setOnItemSelectedListener(new SecondSizeSpinnerListener(this));
		spinnerColumns.setEnabled(false);
		
		// Set matrix A as current usage one
		toggleMatrixA.setChecked(true); 
		// With matrix A checked as the starting selection, both size spinners are switched on.
		spinnerRows.setEnabled(true);
		spinnerColumns.setEnabled(true);
		
		return view;
	}
		
		/**
		 * Drags v by rewriting its FrameLayout margins, so v must carry FrameLayout.LayoutParams
		 * or the cast fails. For example, a view at leftMargin 100 touched at raw x 130 gets
		 * offset 30, and moving to x 200 sets leftMargin 170.
		 */
		@Override
		public boolean onTouch(View v, MotionEvent event) {
		     // get touch event coordinates
		     int X = (int) event.getRawX();
		     int Y = (int) event.getRawY();
		     FrameLayout.LayoutParams lParams;
		     // Masking with ACTION_MASK strips the pointer index bits, so multi-touch events still
		     // compare equal to the plain action codes.
		     switch (event.getAction() & MotionEvent.ACTION_MASK) {
		     case MotionEvent.ACTION_DOWN:
		    	 lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
                 touchOffsetX = X - lParams.leftMargin;
                 touchOffsetY = Y - lParams.topMargin;
		         break;
		     case MotionEvent.ACTION_MOVE:
		    	 lParams = (FrameLayout.LayoutParams) v.getLayoutParams();
		    	 lParams.leftMargin = X - touchOffsetX;
		    	 lParams.topMargin = Y - touchOffsetY;
		    	 lParams.rightMargin = -250;
		    	 lParams.bottomMargin = -250;
		    	 v.setLayoutParams(lParams);
		         break;
		     }
		     frameLayout.invalidate();
		     // Returning true consumes the event, so the view keeps receiving the MOVE events of
		     // the same gesture after ACTION_DOWN.
		     return true;
		 } 
}
