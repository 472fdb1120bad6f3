/*
 * Runs one of three Jama matrix operations on the equations screen's coefficient grid, chosen by
 * the tapped button's id: solving the system by inverse, eigenvalues, or determinant. The grid is
 * first copied into a double array. Each result is formatted as text and shown in a new
 * ResultDialog, and any exception becomes a message on the equations screen instead.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.view.ViewGroup.LayoutParams;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

class MatrixOperationListener implements View.OnClickListener
{
    final ResolSysEquations equations;

    MatrixOperationListener ( ResolSysEquations equations )
    {
        this.equations = equations;
    }

    @Override
    public void onClick ( View v )
    {
        // Only grids of at least 2 by 2 are handled; with smaller sizes the click does nothing.
        if ( equations.equationCount > 1 && equations.unknownCount > 1 )
        {
            int rows, cols;
            rows = equations.equationCount;
            cols = equations.unknownCount;

            double[][] coMatrix = new double[ rows ][ cols ];
            double[][] coDupe = new double[ rows ][ cols ];

            // Each cell's value is read through getVariable, so the matrix reflects what is
            // entered at click time.
            for ( int row = 0; row < equations.equationCount; row++ )
            {
                for ( int col = 0 ; col < equations.unknownCount; col++ )
                {
                    coMatrix[ row ][ col ] = equations.coeffs[ row ][ col ].getVariable ( );
                }
            }
            Matrix sys = new Matrix ( coMatrix );

            switch ( v.getId ( ) )
            {
                // Solves the system as x = inverse(A)·b. Jama throws when A is singular, and that
                // shows the no-solution message.
                case R.id.button1:
                    try
                    {
                        // solution = inverse of the coefficients times the constants
                        Matrix inverse = sys.inverse ( );
                        // getArray gives Jama's backing array of the inverse, which is only read
                        // here.
                        double[][] inV = inverse.getArray ( );
                        double[] result = new double[ rows ];
                        double[] constSet = new double[ rows ];

                        for ( int row = 0; row < equations.equationCount; row++ )
                        {
                            // The constants column comes from allVects, one entry per equation.
                            constSet[ row ] = equations.allVects[ row ].getVariable ( );
                        }

                        // Both loops run over the unknown count, which fits a square system.
                        // Example: A = [[2,0],[0,4]] and b = [6,8] give inverse
                        // [[0.5,0],[0,0.25]], so x0 = 3.0 and x1 = 2.0, shown as "(x0=3.0)
                        // (x1=2.0)  ".
                        int reco = equations.unknownCount;
                        String resVar = new String ( );
                        double tmpRes;

                        for ( int i = 0; i < reco; i++ )
                        {
                            tmpRes = 0;
                            for ( int j = 0; j < reco; j++ )
                            {
                                tmpRes = tmpRes + inV[ i ][ j ] * constSet[ j ];
                            }
                            result[ i ] = tmpRes;
                            resVar = resVar + "(x" + i + "=" + tmpRes + ")  ";
                        }
                        ResultDialog rd = new ResultDialog ( this.equations, equations.context, "",
                                                             new EquationsResultCallback ( this.equations ) );
                        // show() must come first: it runs ResultDialog.onCreate, which assigns
                        // resultText, and the field is null before that.
                        rd.show ( );
                        rd.resultText.setText ( resVar );
                        // Resizing after show lets the window wrap the result text.
                        rd.getWindow ( ).setLayout ( LayoutParams.WRAP_CONTENT,
                                                     LayoutParams.WRAP_CONTENT );
                    } catch ( Exception e )
                    {
                        e.printStackTrace ( );
                        this.equations.showMessage ( "No real solution!" );
                    }
                    break;
                case R.id.button2:
                    try
                    {
                        EigenvalueDecomposition res = sys.eig ( );
                        double[] realParts = res.getRealEigenvalues ( );
                        double[] imaginaryParts = res.getImagEigenvalues ( );
                        // Real and imaginary parts are listed in matching order, joined by " , "
                        // with no separator after the last. The diagonal matrix [[2,0],[0,3]]
                        // gives "(2.0 , 3.0)" and "(0.0 , 0.0)".
                        String ev1 = "(";
                        String ev2 = "(";
                        for ( int p = 0; p < realParts.length; p++ )
                        {
                            ev1 = ev1 + realParts[ p ];
                            ev2 = ev2 + imaginaryParts[ p ];
                            if ( p != realParts.length - 1 )
                            {
                                ev1 = ev1 + " , ";
                                ev2 = ev2 + " , ";
                            }
                        }
                        ev1 = ev1 + ")";
                        ev2 = ev2 + ")";
                        String evString = "Real part: " + ev1 + "\n  Imaginary part: " + ev2;
                        ResultDialog rd = new ResultDialog ( this.equations, equations.context, "",
                                                             new EquationsResultCallback ( this.equations ) );
                        rd.show ( );
                        rd.resultText.setText ( evString );
                        rd.getWindow ( ).setLayout ( LayoutParams.WRAP_CONTENT,
                                                     LayoutParams.WRAP_CONTENT );
                    } catch ( Exception e )
                    {
                        this.equations.showMessage ( "Eigen values for this matrix can't be found!" );
                    }
                    break;
                case R.id.button3:
                    try
                    {
                        String detString = new String ( );
                        // Jama computes the determinant from an LU decomposition; for
                        // [[1,2],[3,4]] the text reads "Det=-2.0", up to rounding.
                        double determinant = sys.det ( );
                        detString = "Det=" + determinant;
                        ResultDialog rd = new ResultDialog ( this.equations, equations.context, "",
                                                             new EquationsResultCallback ( this.equations ) );
                        rd.show ( );
                        rd.resultText.setText ( detString );
                        rd.getWindow ( ).setLayout ( LayoutParams.WRAP_CONTENT,
                                                     LayoutParams.WRAP_CONTENT );
                    } catch ( Exception e )
                    {
                        this.equations
                                .showMessage ( "The determinant for this matrix can't be found!" );
                    }
                    break;
            }
        }
    }
}
