/*
 * Lets the user pick a square system size from a radio group and shows an editable grid of n
 * equations in n unknowns, written as a(i,j)·xj terms joined by "+", followed by "=" and b(i). The
 * layout comes from an XML resource in onCreateView, which wires the radio group to
 * RadioChangeListener and the Solve, destroy and Clear buttons to MatrixOperationListener
 * instances that call back into this fragment. buildMatrix first tears down any existing grid
 * through clearMatrix and then allocates parallel arrays of cell and label views that share the
 * sizes unknownCount and equationCount. The fragment also serves as a touch listener that drags a
 * view around inside the top-level FrameLayout by changing its margins.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public class ResolSysEquations extends Fragment implements View.OnTouchListener{
    private FrameLayout topLevelFrameLayout;
    private LinearLayout rootLinearLayout;
    private GridLayout RepresentationGrid;
    private Button solveButton,destroyButton,clearButton;
    private RadioGroup radioGroup;
    private RadioButton radioButton;
    /**
     * coeffs[i][j] is the coefficient of unknown j in equation i; vars holds the matching xj
     * labels, and plusSigns has one fewer column because no "+" follows the last term.
     */
    ColoneMatrixElement[][] coeffs;
    OperationMatrixElement[][] vars;
    ColoneMatrixElement[] allVects;
    OperationMatrixElement[] equals;
    OperationMatrixElement[][] plusSigns;
    /**
     * Both are 0 until a size is chosen, and buildMatrix always sets them to the same value, from
     * 2 to 7.
     */
    int unknownCount,equationCount;
    private int dragOffsetX, dragOffsetY;
    int[] cellColors;
    /**
     * Never reset, so cell colors keep cycling through cellColors across rows and across rebuilds.
     */
    int colorIndex;
    Context context;
    ValueReceiver listener;
    
	public ResolSysEquations(){
		unknownCount=0;
		equationCount=0;
		cellColors = new int[4];
		cellColors[0] = Color.rgb(100, 125, 250);
		cellColors[1] = Color.rgb(255, 255, 151);
		cellColors[2] = Color.rgb(144, 238, 144);
		cellColors[3] = Color.rgb(255, 210, 179);
		colorIndex=0;
	}
    
    /**
     * Takes the checked radio button id. The 2x2 case also requires radio0 to be checked, because
     * the id alone does not select it. An id that matches no case leaves the counts at their old
     * values.
     */
    void buildMatrix(int size)
	{
	    // Width and Height of actual LayoutParams
	    ViewGroup.LayoutParams actualParams;
	    actualParams = new ViewGroup.LayoutParams
	    		(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	    // Any previous grid is removed while the counts still describe it, because clearMatrix
	    // loops over those old sizes.
	    if(unknownCount!=0||equationCount!=0)
	    	clearMatrix();
	    if(size==R.id.radio0&&radioButton.isChecked())
	    {
	    	unknownCount=2;
	    	equationCount=2;
	    } else if(size==R.id.radio1) {
	    	unknownCount=3;
	    	equationCount=3;
	    } else if(size==R.id.radio2) {
	    	unknownCount=4;
	    	equationCount=4;
	    } else if(size==R.id.radio3) {
	    	unknownCount=5;
	    	equationCount=5;
	    } else if(size==R.id.radio4) {
	    	unknownCount=6;
	    	equationCount=6;
	    } else if(size==R.id.radio5) {
	    	unknownCount=7;
	    	equationCount=7;
	    }
	
 
	    // instantiate views' i^th equation row
	    if(unknownCount>1||equationCount>1){
		 // Each row needs n coefficient cells, n variable labels, n-1 plus signs, "=" and b, which
		 // makes 3n+1 columns. For n = 3 that is 6 + 2 + 2 = 10, so every equation fills exactly
		 // one grid row.
		 RepresentationGrid.setColumnCount(2*unknownCount+(unknownCount-1)+2);
	     coeffs=new ColoneMatrixElement[equationCount][unknownCount];
		 vars=new OperationMatrixElement[equationCount][unknownCount];
		 plusSigns=new OperationMatrixElement[equationCount][unknownCount-1];
		 equals=new OperationMatrixElement[equationCount];
		 allVects=new ColoneMatrixElement[equationCount];
	     for(int i=0;i<equationCount;i++){
	    	 for(int j=0;j<unknownCount;j++){
	    		 coeffs[i][j]=new ColoneMatrixElement(getActivity());
	    		 // The four colors cycle through the whole grid rather than per column. For a 3x3
	    		 // grid, row 0 gets colors 0, 1, 2 and row 1 gets 3, 0, 1.
	    		 coeffs[i][j].setColoneBackgroundColor(cellColors[(colorIndex++)%4]);
	    		 coeffs[i][j].setLayoutParams(actualParams);
	    		 coeffs[i][j].setVariable(0.0);
	    		 // Each coefficient's text gets a listener that knows its row and column, so one
	    		 // handler class can edit any cell.
	    		 coeffs[i][j].valueText.setOnClickListener(new CellClickListener(this,i,j));
	    		 coeffs[i][j].setName("a"+"("+(i+1)+","+(j+1)+")");
	    		 RepresentationGrid.addView(coeffs[i][j]);

	    		 vars[i][j]=new OperationMatrixElement(getActivity());
	    		 vars[i][j].setName("x"+j);
	    		 RepresentationGrid.addView(vars[i][j]);
	    		 if(j<unknownCount-1){
	    			 plusSigns[i][j]=new OperationMatrixElement(getActivity());
	    			 plusSigns[i][j].setName("+");
	    			 RepresentationGrid.addView(plusSigns[i][j]);
	    		 }
	    	 }
	    	 equals[i]=new OperationMatrixElement(getActivity());
	    	 equals[i].setName("=");
	    	 RepresentationGrid.addView(equals[i]);
	    	 allVects[i]=new ColoneMatrixElement(getActivity());
	    	 allVects[i].setVariable(0.0);
	    	 RepresentationGrid.addView(allVects[i]);
	    	 allVects[i].setName("b"+"("+(i+1)+")");
	     }
	    }
	}
    
    private RadioGroup.OnCheckedChangeListener createSizeChangeListener()
    {
        return new RadioChangeListener(this);
    }
    
    private View.OnClickListener createButtonClickListener() {
        return new MatrixOperationListener(this);
    }
    
    /**
     * Removes every view from the grid in the same pattern buildMatrix added them, then drops the
     * arrays. It must run before unknownCount and equationCount change, because it iterates over
     * their current values.
     */
    public void clearMatrix()
	{
		int i,j;
		for(i=0;i<equationCount;i++){
			for(j=0;j<unknownCount;j++)
			{
				RepresentationGrid.removeView(this.coeffs[i][j]);
				RepresentationGrid.removeView(this.vars[i][j]);
				if(j<unknownCount-1)
				{
					RepresentationGrid.removeView(this.plusSigns[i][j]);
					plusSigns[i][j]=null;
				}
				this.coeffs[i][j]=null;
				this.vars[i][j]=null;
			}
			RepresentationGrid.removeView(this.equals[i]);
			RepresentationGrid.removeView(this.allVects[i]);
			equals[i]=null;
			allVects[i]=null;
		}
		coeffs=null;
		vars=null;
		plusSigns=null;
		equals=null;
		allVects=null;
	}
	
	
  
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        final int x = (int) event.getRawX();
        final int y = (int) event.getRawY();
 
        FrameLayout.LayoutParams lParams;
 
        // Masking the action keeps only the base action code and strips the pointer index bits.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
        case MotionEvent.ACTION_DOWN:
        	lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            dragOffsetX = x - lParams.leftMargin;
            dragOffsetY = y - lParams.topMargin;
            break;
        case MotionEvent.ACTION_MOVE:
        	lParams = (FrameLayout.LayoutParams) view.getLayoutParams();
            lParams.leftMargin = x - dragOffsetX;
            lParams.topMargin = y - dragOffsetY;
            lParams.rightMargin = -250;
            lParams.bottomMargin = -250;
            view.setLayoutParams(lParams);
            break;
        }
        topLevelFrameLayout.invalidate();
        return true;
    }
    
    void showMessage(String message) {
        // Shows the message in a dialog with a single OK button that only dismisses it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setInverseBackgroundForced(true);
        builder.setMessage(message);
        builder.setNeutralButton("OK", null);
        builder.create().show();
    }
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement onButtonPressed");
        }
    }
 
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // inflate layouts
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    	View view = inflater.inflate(R.layout.resol_sys_equations, container, false);
 
        topLevelFrameLayout = (FrameLayout) view.findViewById(R.id.FrameLayout1);
        rootLinearLayout = (LinearLayout) view.findViewById(R.id.LinearLayout1);
        rootLinearLayout.setBackgroundColor(Color.rgb(200, 200, 200));
        this.RepresentationGrid=(GridLayout) view.findViewById(R.id.gridlayout1);
 
        this.solveButton=(Button) view.findViewById(R.id.button1);
        this.destroyButton=(Button) view.findViewById(R.id.button2);
        this.clearButton=(Button) view.findViewById(R.id.button3);
        radioGroup=(RadioGroup) view.findViewById(R.id.radioGroup1);
        radioButton=(RadioButton) view.findViewById(R.id.radio0);
        this.radioGroup.setOnCheckedChangeListener(createSizeChangeListener());
        // Clearing the check after the listener is attached starts with no size selected, so no
        // grid exists until the user picks one.
        this.radioGroup.clearCheck();
        this.solveButton.setOnClickListener(createButtonClickListener());
        this.destroyButton.setOnClickListener(createButtonClickListener());
        this.clearButton.setOnClickListener(createButtonClickListener());
 
        return view;
    }
 
 
}
