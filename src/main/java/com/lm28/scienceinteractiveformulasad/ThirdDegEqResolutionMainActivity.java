/*
 * Shows the cubic a·x³ + b·x² + c·x + d = 0 as a row of coefficient columns and fixed symbols, and
 * on Solve writes its roots into a solution field. onAttach requires the host activity to be a
 * ValueReceiver, and onCreate builds the four coefficient columns and gives their value views the
 * ids 11, 111, 1111 and 11111. onCreateView lays everything out inside a ScrollView, then
 * setupButtons looks up those ids to attach one click listener per coefficient. solveEquation
 * divides by a and picks a root formula from the sign of the discriminant. onTouch drags a view by
 * rewriting its FrameLayout margins.
 */
package com.lm28.scienceinteractiveformulasad;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

public class ThirdDegEqResolutionMainActivity extends Fragment implements View.OnTouchListener{

    /**
     * Distance from the finger to the dragged view's left and top margins, recorded on ACTION_DOWN
     * and reused on every ACTION_MOVE.
     */
    private int touchOffsetX;
    private int touchOffsetY;
    private LinearLayout.LayoutParams lp ;
    private int marginTop = 0;
    private int marginLeft = 000;
    /**
     * Minimum width and height in pixels for the title, hint, button and main layouts.
     */
    int minWidth = 400;
    int minHeight = 800;

    private LinearLayout mainLayout ;
    /**
     * Created in onCreate, before onCreateView adds them to the formula row; their value-view ids
     * are what setupButtons searches for.
     */
    Colone3rdDegEquation x3Field,x2Field,xField,ConstField;
    MyEditText solutionField;
    /**
     * The host activity, cast in onAttach.
     */
    ValueReceiver buttonListener;

    private Context context;
    public ThirdDegEqResolutionMainActivity() {
    }

    //solves a*x^3 + b*x^2 + c*x + d = 0 and shows the roots in the solution field
    public void solveEquation() {
        // Cleared when the input is rejected, so no formula runs and the solution field keeps its
        // old text.
        boolean solution = true;
        String resultString = new String();

        double x3=x3Field.getVariable();
        double x2=x2Field.getVariable();
        double x=xField.getVariable();
        double Const=ConstField.getVariable();
        // a = 0 would make the division below by x3 undefined; d = 0 is rejected as well, so x = 0
        // can never be a root here.
        if (x3 == 0 || Const == 0) {
            solution = false;
            Toast.makeText(getActivity(), "a and d must be different from zero!", Toast.LENGTH_SHORT).show();
        }
        if (solution) {
            // After dividing by a, the method's a, b and c are the coefficients of the monic cubic
            // x³ + a·x² + b·x + c, not the on-screen a, b, c.
            double a = x2 / x3; //balance x3
            double b = x / x3;
            double c = Const / x3;

            // Q and R come from substituting x = t − a/3, and D = Q³ + R² picks the case: D > 0
            // gives one real root, D = 0 repeated real roots, D < 0 three distinct real roots.
            double Q = (3 * b - a * a) / 9; //prepare formula for solution
            double R = (9 * a * b - 27 * c - 2 * a * a * a) / 54;
            double D = Q * Q * Q + R * R;
            try {
                // Example x³ + 1 = 0: a = b = 0, c = 1, Q = 0, R = −0.5, D = 0.25, so s1 = cbrt(0)
                // = 0 and s2 = cbrt(−1) = −1. That gives x1 = −1 and a complex pair with real part
                // 0.5 and imaginary part ±0.866.
                if (D > 0) {
                    //possibility for only one real root
                    double s1 = Math.cbrt(R + Math.sqrt(D));
                    double s2 = Math.cbrt(R - Math.sqrt(D));
                    resultString = "1 real root (x1=" + (s1 + s2 - a / 3) + ") and 2 imaginary roots (x2=" +
                            (-0.5*(s1+s2)-a/3) + "+" + ((Math.sqrt(3) * (s1 - s2)) / 2) + "i)  and  (x3="+(-0.5*(s1+s2)-a/3)+"+"+((s2-s1)*Math.sqrt(3)/2)+"i)";

                } else if (D == 0) {
                    //possibility for multiple real roots
                    double s1 = Math.cbrt(R + Math.sqrt(D));
                    double s2 = Math.cbrt(R - Math.sqrt(D));
                    // With D == 0 both cube roots are equal. Example x³ − 3x + 2: Q = −1, R = −1,
                    // s1 = s2 = −1, so x1 = −2 and x2 = 1, which differ and give the two-root
                    // text. The check uses exact double equality.
                    if (s1 + s2 - a / 3 != -0.5 * (s1 + s2) - a / 3)
                        resultString = "2 real roots (x1=" + (s1 + s2 - a / 3) + ")" + "  and " + "(x2=" + (-0.5 * (s1 + s2) - a / 3) + ")";
                    else
                        resultString = "1 real root (x1=" + (s1 + s2 - a / 3) + ")";
                } else if (D < 0) {
                    //possibility for three real roots
                    double s1 = Math.acos(R / Math.sqrt(-(Q * Q * Q)));
                    // Trigonometric form. Example x³ − 6x² + 11x − 6: a = −6, b = 11, c = −6 give
                    // Q = −1/3, R = 0, so s1 = acos(0) = π/2. The angles π/6, π/6 + 120° and π/6 +
                    // 240° then give the roots 3, 1 and 2.
                    double s2 = 2 * Math.sqrt(-Q) * Math.cos(s1 / 3) - (1.0 / 3) * a; //x1 value
                    double s3 = 2 * Math.sqrt(-Q) * Math.cos(s1 / 3 + Math.toRadians(120)) - (1.0 / 3) * a; //x2 value
                    resultString = "3 real roots (x1=" + s2 + ") , (x2=" + s3 + ")  and (x3=" + (2 * Math.sqrt(-Q) * Math.cos(s1 / 3 + Math.toRadians(240)) - (1.0 / 3) * a) + ")";
                }
            }
            catch (Exception e){
                Toast.makeText(getActivity(), "Syntax error!", Toast.LENGTH_SHORT).show();
            }
            // If D is NaN, none of the three comparisons holds and resultString stays empty, so
            // the previous solution text is left in place.
            if (resultString.length()!=0)
                solutionField.setText(resultString);
        }

    }
    // sets listener for each button in layout
    void setupButtons(final ViewGroup parent) {
        // The ids were set in onCreate on the four value views. If a view is not yet inside
        // parent, findViewById returns null and the setOnClickListener call below throws.
        TextView a = (TextView) parent.findViewById(11);
        TextView b = (TextView) parent.findViewById(111);
        TextView c = (TextView) parent.findViewById(1111);
        TextView d = (TextView) parent.findViewById(11111);
        a.setOnClickListener(new ThirdDegEqResolutionClickListener1(this));
        b.setOnClickListener(new ThirdDegEqResolutionClickListener2(this));
        c.setOnClickListener(new ThirdDegEqResolutionClickListener3(this));
        d.setOnClickListener(new ThirdDegEqResolutionClickListener4(this));
        // Gives the scroll view full width but content-based height; onCreateView later adds it
        // with MATCH_PARENT params.
        parent.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));

    }
    // this is called when a fragment is added to its parent
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            // getActivity() returns the activity just attached, so a host that is not a
            // ValueReceiver fails here with a ClassCastException naming that activity.
            buttonListener = (ValueReceiver) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement onButtonPressed");
        }
    }
    //this method is called first when the fragment is added, similar to the constructor
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, so the columns exist when onCreateView sets their names and
        // default values and adds them to the layout.
        x3Field = new Colone3rdDegEquation(getActivity());
        x3Field.valueView.setId(11);
        x2Field = new Colone3rdDegEquation(getActivity());
        x2Field.valueView.setId(111);
        xField = new Colone3rdDegEquation(getActivity());
        xField.valueView.setId(1111);
        ConstField = new Colone3rdDegEquation(getActivity());
        ConstField.valueView.setId(11111);
    }
    //builds the fragment's layout
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View v = inflater.inflate(
                R.layout.activity_pure_java_main, container, false);
        // Forces the host activity into landscape each time this view is built.
        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        Operation3rdDegEquation cube,squared,LinearClosedParen,constant,plus1,plus2,plus3,equal;
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(marginLeft, marginTop, 0, 0);
        TextView title = new TextView(getActivity());
        TextView hint = new TextView(getActivity());
        hint.setText("Touch a,b,c or d to change their values.");
        hint.setTextSize(15);
        title.setTextSize(20);
        title.setText("3rd degree equation resolution");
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

        Button solveEquation = new Button(getActivity());
        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0,20,0,0);
        solveEquation.setLayoutParams(lp);
        solveEquation.setText("Solve");
        LinearLayout solveButtonLayout = new LinearLayout(getActivity());
        solveButtonLayout.setMinimumWidth(minWidth);
        RadioGroup radioGroup = new RadioGroup(getActivity());
        radioGroup.setOrientation(LinearLayout.VERTICAL);
        solveButtonLayout.addView(radioGroup);
        solveButtonLayout.setOrientation(LinearLayout.HORIZONTAL);
        solveButtonLayout.setGravity(Gravity.CENTER);
        solveButtonLayout.addView(solveEquation);
        // The listener gets this fragment, giving it access to solveEquation and the coefficient
        // fields.
        solveEquation.setOnClickListener(new ThirdDegEqResolutionClickListener5(this));
        // layout content distribution
        mainLayout = new LinearLayout(getActivity());
        mainLayout.setBackgroundColor(Color.rgb(200,200,200));
        mainLayout.setOrientation(LinearLayout.VERTICAL);
        mainLayout.setMinimumWidth(minWidth);
        mainLayout.setMinimumHeight(minHeight);

        LinearLayout layFormula = new LinearLayout(getActivity());
        layFormula.setGravity(Gravity.CENTER_HORIZONTAL);
        cube=new Operation3rdDegEquation(getActivity());
        plus1=new Operation3rdDegEquation(getActivity());
        squared=new Operation3rdDegEquation(getActivity());
        plus2=new Operation3rdDegEquation(getActivity());
        LinearClosedParen=new Operation3rdDegEquation(getActivity());
        plus3=new Operation3rdDegEquation(getActivity());
        equal=new Operation3rdDegEquation(getActivity());
        constant=new Operation3rdDegEquation(getActivity());
        // Each coefficient starts at 1, so the first Solve works on x³ + x² + x + 1, where D > 0
        // and x1 = −1.
        x3Field.setName("a");
        x3Field.setVariable(1);
        cube.setName("x\u00b3");//cubed
        plus1.setName("+");
        x2Field.setName("b");
        x2Field.setVariable(1);
        squared.setName("x\u00b2");//squared
        plus2.setName("+");
        xField.setName("c");
        xField.setVariable(1);
        LinearClosedParen.setName("x");
        plus3.setName("+");
        ConstField.setName("d");
        ConstField.setVariable(1);
        equal.setName("=");
        constant.setName("0");
        // The order of these calls is the left-to-right order of the displayed equation: a x³ + b
        // x² + c x + d = 0.
        layFormula.addView(x3Field);
        layFormula.addView(cube);
        layFormula.addView(plus1);
        layFormula.addView(x2Field);
        layFormula.addView(squared);
        layFormula.addView(plus2);
        layFormula.addView(xField);
        layFormula.addView(LinearClosedParen);
        layFormula.addView(plus3);
        layFormula.addView(ConstField);
        layFormula.addView(equal);
        layFormula.addView(constant);

        LinearLayout laySolve = new LinearLayout(getActivity());
        laySolve.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView solutionText = new TextView(getActivity());
        solutionField = new MyEditText(getActivity());

        solutionField.setOnClickListener(new ThirdDegEqResolutionClickListener6(this));
        solutionText.setClickable(false);
        solutionField.setKeyListener(null);
        solutionText.setText("Solution:");
        laySolve.addView(solutionText);
        laySolve.addView(solutionField);
        LayoutInflater mInflater = (LayoutInflater)
                getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout admobLayout = (LinearLayout)mInflater.inflate(R.layout.admob_layout, null);
        admobLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        mainLayout.addView(admobLayout);
        mainLayout.addView(titleLayout);
        mainLayout.addView(hintLayout);
        // Lets the formula row scroll sideways when it is wider than the screen, with fillViewport
        // stretching it to at least the scroll view's width.
        HorizontalScrollView layFormulaScroll=new HorizontalScrollView(getActivity());
        layFormulaScroll.addView(layFormula);
        layFormulaScroll.setFillViewport(true);
        mainLayout.addView(layFormulaScroll);
        mainLayout.addView(solveButtonLayout);
        mainLayout.addView(laySolve);
        mainLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        ScrollView scrollView=new ScrollView(getActivity());
        scrollView.addView(mainLayout);
        scrollView.setLayoutParams(
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        scrollView.setForegroundGravity(Gravity.CENTER_HORIZONTAL);

        // Must run after mainLayout, and with it the four coefficient columns, is inside
        // scrollView, so the id lookups can find the value views.
        setupButtons(scrollView);
        ((ViewGroup) v).addView(scrollView, 0,
                new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
        // The inflated root gets the scroll view as its first child, filling it in both
        // directions.
        return v;
    }
    // listener for touch events in main layout 
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Raw screen coordinates are used so the offsets stay valid while the view itself moves
        // under the finger.
        final int x_cord = (int) event.getRawX();
        final int y_cord = (int) event.getRawY();
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN: {
                // The touched view must sit in a FrameLayout, because its params are cast to
                // FrameLayout.LayoutParams. Example: raw x 300 with left margin 100 stores an
                // offset of 200.
                FrameLayout.LayoutParams lParams = (FrameLayout.LayoutParams) view
                        .getLayoutParams();
                touchOffsetX = x_cord - lParams.leftMargin;
                touchOffsetY = y_cord - lParams.topMargin;
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN:
                break;
            case MotionEvent.ACTION_POINTER_UP:
                break;
            case MotionEvent.ACTION_UP:
                break;
            case MotionEvent.ACTION_MOVE:
                // Continuing the example, a move to raw x 350 sets the left margin to 350 − 200 =
                // 150, so the view keeps the same point under the finger.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view.getLayoutParams();
                layoutParams.leftMargin = x_cord - touchOffsetX;
                layoutParams.topMargin = y_cord - touchOffsetY;
                // The negative right and bottom margins are rewritten on every move, together with
                // the new left and top margins.
                layoutParams.rightMargin = -250;
                layoutParams.bottomMargin = -250;
                view.setLayoutParams(layoutParams);
                break;
        }
        // Runs for every action, including the ones that change nothing; returning true consumes
        // the whole gesture.
        mainLayout.invalidate();
        return true;
    }
}
