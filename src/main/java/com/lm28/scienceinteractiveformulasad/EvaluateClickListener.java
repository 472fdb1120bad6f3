package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.widget.Toast;

import com.expression.eval.Expression;
import com.expression.eval.ExpressionParser;
import com.expression.eval.FunctionTable;
import com.expression.eval.VariableTable;

class EvaluateClickListener implements View.OnClickListener
{
     final ScientificCalc calc ;

    EvaluateClickListener ( ScientificCalc calc )
    {
        this.calc = calc ;
    }

    /**
     * Appends "=" and the result to the input. Any parse or evaluation error shows a toast and
     * leaves the text unchanged.
     */
    public void evaluate()
    {
        String type = new String ( );
        try
        {
           //allow rad and deg conversions to be recognized by parser
            String input = this.calc.functionText.getText ( ).toString ( ).replaceAll ( "rad", "(pi/180)*" );
            // The rewrite applies to every occurrence. Example: "rad(30)" becomes "(pi/180)*(30)"
            // and "deg(1)" becomes "(180/pi)*(1)".
            input = input.replaceAll ( "deg", "(180/pi)*" );

            Expression p2 = ExpressionParser.parse ( input );
            VariableTable p3 = new VariableTable ( false );
            // variable e for mathematical constant :
            //2.718281828459045
            p3.set ( "e", 2.718281828459045 );
            p3.set ( "pi", 3.141592653589793 );

            FunctionTable p4 = new FunctionTable ( );
            p4.loadDefaults ( );
            // The expression can use only e, pi and the default function table.
            double result = p2.evaluate ( p3, p4 );

            this.calc.functionText.append ( "=" + result);
            // Moves the cursor to the end so further input follows the result.
            this.calc.functionText.setSelection(this.calc.functionText.getText().length());
        } catch ( Exception e )
        {
            Toast.makeText ( this.calc.getActivity ( ), "Syntax error!",
                             Toast.LENGTH_SHORT ).show ( );
        }
    }

    public void onClick ( View v )
    {
        this.evaluate ( );
    }
}
