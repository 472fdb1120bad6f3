/*
 * Fixes a row and column at construction. On click, it passes matrix.matrixT[row][col] to
 * matrix.listener.select. The array is looked up at click time, so row and col must be within its
 * current bounds.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

class MatrixTCellClickListener implements View.OnClickListener {

    final MatrixOperations matrix;
    final int row;
    final int col;

    MatrixTCellClickListener(MatrixOperations matrix, int row, int col) {
        this.matrix = matrix;
        this.row = row;
        this.col = col;
    }

    @Override
    public void onClick(View v) {
        matrix.listener.select(matrix.matrixT[row][col]);
    }
}
