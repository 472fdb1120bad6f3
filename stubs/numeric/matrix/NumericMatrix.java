package numeric.matrix;

import Jama.Matrix;

/*
 * A small adapter over Jama.Matrix: inverse, det, eig, sizes and rank under the names the matrix
 * screen calls. Jama's RuntimeExceptions (singular, not square) pass through.
 */
public class NumericMatrix {

    protected final Matrix matrix;

    public NumericMatrix(double[][] values) {
        this(new Matrix(values));
    }

    protected NumericMatrix(Matrix matrix) {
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

    public EigenSolution eigen() {
        return new EigenSolution(matrix.eig());
    }

    public int getRowCount() {
        return matrix.getRowDimension();
    }

    public int getColumnCount() {
        return matrix.getColumnDimension();
    }

    public int rank() {
        return matrix.rank();
    }
}
