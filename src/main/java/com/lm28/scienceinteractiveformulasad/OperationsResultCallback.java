/*
 * Keeps a reference to the matrix operations and adds no behaviour, as ResultCallback declares no
 * methods.
 */
package com.lm28.scienceinteractiveformulasad;

class OperationsResultCallback implements ResultCallback {

    final MatrixOperations operations;

    OperationsResultCallback(MatrixOperations operations) {
        this.operations = operations;
    }

}
