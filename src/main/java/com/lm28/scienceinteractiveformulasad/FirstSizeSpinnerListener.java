/*
 * Handles the row-count spinner of the matrix editor. Toggles A, B, C and M are tested in that
 * order, and only the first checked one is updated. That matrix gets the selected position as its
 * row count, but only while its rows are still 0 and the position isn't 0. When its columns are
 * already nonzero, its elements are created and added to the grid, and both size spinners are
 * locked. SecondSizeSpinnerListener does the same for columns, so whichever spinner is set second
 * triggers the build.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;
import android.widget.AdapterView;

class FirstSizeSpinnerListener implements AdapterView.OnItemSelectedListener {

    final MatrixOperations operations;

    FirstSizeSpinnerListener(MatrixOperations operations) {
        this.operations = operations;
    }

    @Override
    public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
        if (operations.toggleMatrixA.isChecked()) {
            // A row count that is already set is never overwritten, and position 0 changes
            // nothing; with A toggled, choosing position 3 sets rowsA to 3.
            if ((operations.rowsA == 0) && (position != 0)) {
                operations.rowsA = position;
                // If columnsA is already 2, matrix A is built here as 3 rows by 2 columns; if it
                // is still 0, the build waits for the columns spinner.
                if (operations.columnsA != 0) {
                    operations.createMatrixElements("A");
                    operations.addElementsToGrid("A");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                // The rows spinner is locked even when the columns are not yet chosen, so the row
                // count can't be picked again from it while it stays disabled.
                operations.spinnerRows.setEnabled(false);
            }
        } else if (operations.toggleMatrixB.isChecked()) {
            if ((operations.rowsB == 0) && (position != 0)) {
                operations.rowsB = position;
                if (operations.columnsB != 0) {
                    operations.createMatrixElements("B");
                    operations.addElementsToGrid("B");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                operations.spinnerRows.setEnabled(false);
            }
        } else if (operations.toggleMatrixC.isChecked()) {
            if ((operations.rowsC == 0) && (position != 0)) {
                operations.rowsC = position;
                if (operations.columnsC != 0) {
                    operations.createMatrixElements("C");
                    operations.addElementsToGrid("C");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                operations.spinnerRows.setEnabled(false);
            }
        } else if (operations.toggleMatrixM.isChecked()) {
            if ((operations.rowsM == 0) && (position != 0)) {
                operations.rowsM = position;
                if (operations.columnsM != 0) {
                    operations.createMatrixElements("M");
                    operations.addElementsToGrid("M");
                    operations.spinnerRows.setEnabled(false);
                    operations.spinnerColumns.setEnabled(false);
                }
                operations.spinnerRows.setEnabled(false);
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
