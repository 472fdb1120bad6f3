package linalg.matrix;

import Jama.EigenvalueDecomposition;

/*
 * A small adapter over Jama.EigenvalueDecomposition: the real and imaginary parts of the eigenvalues.
 */
public class EigenResult {

    final EigenvalueDecomposition decomposition;

    EigenResult(EigenvalueDecomposition decomposition) {
        this.decomposition = decomposition;
    }

    public double[] realParts() {
        return decomposition.getRealEigenvalues();
    }

    public double[] imaginaryParts() {
        return decomposition.getImagEigenvalues();
    }
}
