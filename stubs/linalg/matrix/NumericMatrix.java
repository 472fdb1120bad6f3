package linalg.matrix;

import Jama.Matrix;

/*
 * numeric.matrix.NumericMatrix under the package the equation-system screen imports: inverse and
 * eig give this package's types. Jama's RuntimeExceptions (singular, not square) pass through.
 */
public class NumericMatrix extends numeric.matrix.NumericMatrix {

    public NumericMatrix(double[][] values) {
        super(values);
    }

    NumericMatrix(Matrix matrix) {
        super(matrix);
    }

    @Override
    public NumericMatrix inverse() {
        return new NumericMatrix(matrix.inverse());
    }

    @Override
    public EigenResult eigen() {
        return new EigenResult(matrix.eig());
    }
}
