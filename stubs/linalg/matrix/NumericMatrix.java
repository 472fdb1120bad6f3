package linalg.matrix;

import Jama.Matrix;

/*
 * A small adapter over Jama.Matrix: inverse, det and eig under the names the equation-system
 * screen calls. Jama's RuntimeExceptions (singular, not square) pass through.
 */
public class NumericMatrix {

    final Matrix matrix;

    public NumericMatrix(double[][] values) {
        this(new Matrix(values));
    }

    NumericMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    public NumericMatrix inverse() {
        return new NumericMatrix(matrix.inverse());
    }

    public double[][] toArray() {
        return matrix.getArray();
    }

    public double determinant() {
        return matrix.det();
    }

    public EigenResult eigen() {
        return new EigenResult(matrix.eig());
    }
}
