/*
 * Handles the column-count spinner of the matrix editor. Toggles A, B, C and M are tested in that
 * order, and only the first checked one is updated. That matrix gets the selected position as its
 * column count, but only while its columns are still 0 and the position isn't 0. When its rows are
 * already nonzero, its elements are created and added to the grid, and both size spinners are
 * locked. FirstSizeSpinnerListener mirrors this for rows, so the spinner chosen second triggers
 * the build.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.widget.AdapterView;

class SecondSizeSpinnerListener implements AdapterView.OnItemSelectedListener {

    final MatrixOperations operations;

    SecondSizeSpinnerListener(MatrixOperations operations) {
        this.operations = operations;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        if (operations.toggleMatrixA.isChecked()) {
            // A column count that is already set is never overwritten, and position 0 changes
            // nothing; with A toggled, choosing position 4 sets columnsA to 4.
            if ((operations.columnsA == 0) && (position != 0)) {
                operations.columnsA = position;
                // If rowsA is already 2, matrix A is built here as 2 rows by 4 columns; if it is
                // still 0, the build waits for the rows spinner.
                if (operations.rowsA != 0) {
                    operations.createMatrixElements("A");
                    operations.addElementsToGrid("A");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                // The columns spinner is locked even when the rows are not yet chosen, so the
                // column count can't be picked again from it while it stays disabled.
                operations.spinnerColumns.setEnabled(false);
            }
        } else if (operations.toggleMatrixB.isChecked()) {
            if ((operations.columnsB == 0) && (position != 0)) {
                operations.columnsB = position;
                if (operations.rowsB != 0) {
                    operations.createMatrixElements("B");
                    operations.addElementsToGrid("B");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                operations.spinnerColumns.setEnabled(false);
            }
        } else if (operations.toggleMatrixC.isChecked()) {
            if ((operations.columnsC == 0) && (position != 0)) {
                operations.columnsC = position;
                if (operations.rowsC != 0) {
                    operations.createMatrixElements("C");
                    operations.addElementsToGrid("C");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                operations.spinnerColumns.setEnabled(false);
            }
        } else if (operations.toggleMatrixM.isChecked()) {
            if ((operations.columnsM == 0) && (position != 0)) {
                operations.columnsM = position;
                if (operations.rowsM != 0) {
                    operations.createMatrixElements("M");
                    operations.addElementsToGrid("M");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                operations.spinnerColumns.setEnabled(false);
            }
        }
    }

    /**
     * Losing the selection leaves every matrix size unchanged.
     */
    @Override
    public void onNothingSelected(AdapterView<?> arg0) {

    }
}
