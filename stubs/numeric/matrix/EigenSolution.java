package numeric.matrix;

import Jama.EigenvalueDecomposition;

/*
 * A small adapter over Jama.EigenvalueDecomposition: eigenvalue parts and the eigenvector matrix
 * (one eigenvector per column).
 */
public class EigenSolution {

    final EigenvalueDecomposition decomposition;

    protected EigenSolution(EigenvalueDecomposition decomposition) {
        this.decomposition = decomposition;
    }

    public double[] getRealParts() {
        return decomposition.getRealEigenvalues();
    }

    public double[] getImaginaryParts() {
        return decomposition.getImagEigenvalues();
    }

    public NumericMatrix getEigenvectors() {
        return new NumericMatrix(decomposition.getV());
    }
}
