package linalg.matrix;

import Jama.EigenvalueDecomposition;

/*
 * numeric.matrix.EigenSolution under the names the equation-system screen calls: the real and
 * imaginary parts of the eigenvalues.
 */
public class EigenResult extends numeric.matrix.EigenSolution {

    EigenResult(EigenvalueDecomposition decomposition) {
        super(decomposition);
    }

    public double[] realParts() {
        return getRealParts();
    }

    public double[] imaginaryParts() {
        return getImaginaryParts();
    }
}
