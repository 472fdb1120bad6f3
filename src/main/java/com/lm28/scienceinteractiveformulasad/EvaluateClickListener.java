/*
 * Evaluates the calculator's typed expression and appends the result to it. The rad and deg words
 * are rewritten to multipliers, the parser builds an expression, and that expression is evaluated
 * with e and pi bound as variables. Any failure along the way becomes a short toast.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.widget.Toast;

import com.math.parser.ExecutionContext;
import com.math.parser.Expression;
import com.math.parser.ExpressionParser;
import com.math.parser.MathContext;

class EvaluateClickListener implements View.OnClickListener
{
     final ScientificCalc calc ;

    EvaluateClickListener ( ScientificCalc calc )
    {
        this.calc = calc ;
    }

    public void evaluate()
    {
        try
        {
           //allow rad and deg conversions to be recognized by parser
            String input = this.calc.functionText.getText ( ).toString ( ).replaceAll ( "rad", "(pi/180)*" );
            // Example: "rad(90)" first becomes "(pi/180)*(90)", and "deg(x)" then becomes
            // "(180/pi)*(x)".
            input = input.replaceAll ( "deg", "(180/pi)*" );

            Expression expression = ExpressionParser.parseExpression ( input );
            MathContext variables = new MathContext ( false );
            // variable e for mathematical constant
            variables.setVariableValue ( "e", Math.E );
            variables.setVariableValue ( "pi", Math.PI );

            ExecutionContext functions = new ExecutionContext ( );
            functions.initialize ( );
            double result = expression.evaluate ( variables, functions );

            // The text keeps the expression, so "2+3" becomes "2+3=5.0" in Java's double
            // formatting, and the cursor is then moved to the end.
            this.calc.functionText.append ( "=" + result);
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
