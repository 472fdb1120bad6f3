/*
 * Handles taps on a matrix calculator screen by reading and rewriting state held in one shared
 * MatrixOperations object. That object holds four working matrices A, B, C and M (each an array of
 * cell objects with its own row and column counts), four toggles that pick the shown matrix, two
 * size spinners and a grid layout. Arithmetic results go into C, copy buttons move values between
 * M and the other three, and single-matrix operations act on whichever toggle is checked.
 * Rebuilding a matrix follows a fixed order: clear the grid, reset the matrix, set its counts,
 * create its cells, fill them, then add them to the grid.
 */
package com.lm28.scienceinteractiveformulasad;

import android.view.View;

import Jama.EigenvalueDecomposition;
import Jama.Matrix;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

/**
 * Serves as the click listener for many views at once. Apart from the reference passed in, it
 * keeps no state, so the outcome of each tap depends only on the shared object it reads.
 */
class MatrixButtonListener implements View.OnClickListener {

    /**
     * Every case reads and writes matrices, counts, toggles and views through this reference. The
     * listener keeps no copies of its own, so the changes made here are the ones the rest of the
     * screen sees.
     */
    final MatrixOperations matrixOperations;

    /**
     * Stores the given object as it is. The object has to be non-null, because every case
     * dereferences it without a check.
     */
    MatrixButtonListener(MatrixOperations inMatrixOperations) {
        matrixOperations = inMatrixOperations;
    }

    @Override
    public void onClick(View view) {
        // Cases are chosen by the id of the tapped view. An id without a matching case falls
        // through the switch, and nothing happens.
        switch (view.getId())
        {
            // Adds A and B cell by cell into C. Nothing happens unless A exists with nonzero
            // counts. B must then match A's counts exactly; otherwise an error dialog is shown and
            // C is left as it was. Example: A = [[1,2],[3,4]] and B = [[5,6],[7,8]] give C =
            // [[6,8],[10,12]].
            case R.id.button1:
                if (matrixOperations.matrixA != null && matrixOperations.rowsA!=0 && matrixOperations.columnsA!=0) {
                    // The nonzero size of B follows from the equality with A's counts, which the
                    // outer test already required to be nonzero.
                    if (matrixOperations.matrixB != null && matrixOperations.rowsA==matrixOperations.rowsB && matrixOperations.columnsA==matrixOperations.columnsB) {
                        // C's toggle is checked and the other three are cleared, so the result
                        // becomes the visible matrix just as a tap on C's toggle would make it.
                        matrixOperations.toggleMatrixA.setChecked(false);
                        matrixOperations.toggleMatrixB.setChecked(false);
                        matrixOperations.toggleMatrixM.setChecked(false);
                        matrixOperations.toggleMatrixC.setChecked(true);
                        // The grid is emptied before C is reset and rebuilt, so no views of the
                        // previously shown matrix remain beside the new cells.
                        matrixOperations.gridLayout.removeAllViews();
                        matrixOperations.resetMatrix("C");
                        // The counts are set before createMatrixElements, because the loops below
                        // index matrixC up to rowsC by columnsC. Here C always takes A's shape,
                        // which the check above made equal to B's.
                        matrixOperations.rowsC = matrixOperations.rowsA;
                        matrixOperations.columnsC = matrixOperations.columnsA;
                        matrixOperations.createMatrixElements("C");
                        for (int i = 0; i < matrixOperations.rowsC; i++)
                        {
                            for (int j = 0; j < matrixOperations.columnsC; j++) {

                                matrixOperations.matrixC[i][j].setVariable(matrixOperations.matrixA[i][j].getVariable() + matrixOperations.matrixB[i][j].getVariable());
                            }
                        }
                        // The cells are placed in the grid only after every one of them holds its
                        // sum.
                        matrixOperations.addElementsToGrid("C");
                    }
                    else matrixOperations.showErrorDialog("Not the same dimension!");

                }
                break;
            // Follows the same flow as addition, but each C cell is A minus B, in that order, so
            // swapping the operands negates the result. Example: [[1,2],[3,4]] minus [[5,6],[7,8]]
            // gives [[-4,-4],[-4,-4]]. If the counts differ, the same dimension message appears
            // and C is untouched.
            case R.id.button2:
                if (matrixOperations.matrixA != null && matrixOperations.rowsA!=0 && matrixOperations.columnsA!=0) {
                    if (matrixOperations.matrixB != null && matrixOperations.rowsA==matrixOperations.rowsB && matrixOperations.columnsA==matrixOperations.columnsB) {
                        matrixOperations.toggleMatrixA.setChecked(false);
                        matrixOperations.toggleMatrixB.setChecked(false);
                        matrixOperations.toggleMatrixM.setChecked(false);
                        matrixOperations.toggleMatrixC.setChecked(true);
                        matrixOperations.gridLayout.removeAllViews();
                        matrixOperations.resetMatrix("C");
                        // C again takes A's shape; B's shape is equal to it by the check above.
                        matrixOperations.rowsC = matrixOperations.rowsA;
                        matrixOperations.columnsC = matrixOperations.columnsA;
                        matrixOperations.createMatrixElements("C");
                        for (int i = 0; i < matrixOperations.rowsC; i++)
                        {
                            for (int j = 0; j < matrixOperations.columnsC; j++) {
                                matrixOperations.matrixC[i][j].setVariable(matrixOperations.matrixA[i][j].getVariable() - matrixOperations.matrixB[i][j].getVariable());
                            }
                        }
                        matrixOperations.addElementsToGrid("C");
                    }
                    else matrixOperations.showErrorDialog("Not the same dimension!");

                }
                break;
            // Computes the matrix product A times B into C. Both matrices must exist with nonzero
            // counts, and A's column count must equal B's row count. The result has A's rows and
            // B's columns, so a 2x3 A and a 3x2 B give a 2x2 C.
            case R.id.button3:
                if (matrixOperations.matrixA != null && matrixOperations.matrixB!=null && matrixOperations.rowsA!=0 && matrixOperations.columnsA!=0 && matrixOperations.rowsB!=0 && matrixOperations.columnsB!=0) {
                    // When the inner counts differ, the message in the else branch is shown and no
                    // matrix or toggle is changed.
                    if (matrixOperations.columnsA==matrixOperations.rowsB) {
                        matrixOperations.toggleMatrixA.setChecked(false);
                        matrixOperations.toggleMatrixB.setChecked(false);
                        matrixOperations.toggleMatrixM.setChecked(false);
                        matrixOperations.toggleMatrixC.setChecked(true);
                        matrixOperations.gridLayout.removeAllViews();
                        matrixOperations.resetMatrix("C");
                        // The shape of C comes from two different matrices: rows from A and
                        // columns from B. Unlike the sum, C can therefore end up with a shape that
                        // neither operand has.
                        matrixOperations.rowsC = matrixOperations.rowsA;
                        matrixOperations.columnsC = matrixOperations.columnsB;
                        matrixOperations.createMatrixElements("C");
                        for (int i = 0; i < matrixOperations.rowsC; i++)
                        {
                            for (int j = 0; j < matrixOperations.columnsC; j++) {
                                // The running sum starts again at zero for every C cell.
                                double valu = 0;
                                // Each cell is the dot product of row i of A and column j of B,
                                // summed over k up to rowsB, which equals columnsA. With A =
                                // [[1,2,3],[4,5,6]] and B = [[7,8],[9,10],[11,12]], C[0][0] = 1*7
                                // + 2*9 + 3*11 = 58 and C[1][1] = 4*8 + 5*10 + 6*12 = 154.
                                for (int k = 0; k < matrixOperations.rowsB; k++) {
                                    valu = valu + matrixOperations.matrixA[i][k].getVariable() * matrixOperations.matrixB[k][j].getVariable();
                                }
                                matrixOperations.matrixC[i][j].setVariable(valu);
                            }
                        }
                        matrixOperations.addElementsToGrid("C");
                    }
                    else if (matrixOperations.matrixB!=null)
                        matrixOperations.showErrorDialog("A Colones nbre must be equal to B lignes nbre!");}

                break;
            // Clears whichever matrix is selected, testing A, B, C and M in that order. Both size
            // spinners go back to position 0 and are unlocked so that a new size can be picked. If
            // no toggle is checked, nothing changes.
            case R.id.button4:
                if (matrixOperations.toggleMatrixA.isChecked()) {
                    // The grid is emptied before the reset, so no views of the cleared matrix stay
                    // on screen.
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("A");
                    // Position 0 is the same spinner position that a toggle selects for a matrix
                    // with no size, so after clearing, the screen looks like a fresh, unsized
                    // matrix.
                    matrixOperations.spinnerRows.setSelection(0);
                    matrixOperations.spinnerColumns.setSelection(0);
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                }
                else if (matrixOperations.toggleMatrixB.isChecked()) {
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("B");
                    matrixOperations.spinnerRows.setSelection(0);
                    matrixOperations.spinnerColumns.setSelection(0);
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                }
                else if (matrixOperations.toggleMatrixC.isChecked()){
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("C");
                    matrixOperations.spinnerRows.setSelection(0);
                    matrixOperations.spinnerColumns.setSelection(0);
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                }else if (matrixOperations.toggleMatrixM.isChecked()){
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("M");
                    matrixOperations.spinnerRows.setSelection(0);
                    matrixOperations.spinnerColumns.setSelection(0);
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                }
                break;
            // Android flips a toggle's checked state before calling this listener, so isChecked()
            // returns the new state here. A tap that turns A on unchecks the other three toggles.
            // A tap on an A that is already checked would turn it off, and the final else checks
            // it again. The four toggles therefore act like a radio group that always has one
            // selected.
            case R.id.toggleButton1:
                if (matrixOperations.toggleMatrixA.isChecked()){
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(false);
                    // The spinners are unlocked first and locked again below only when A already
                    // has a size.
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                    matrixOperations.gridLayout.removeAllViews();
                    // If A has a stored size, its cells are shown and the spinners are set to its
                    // counts, using the count itself as the position. The spinners are then locked
                    // so the size cannot change under existing cells. Example: a 2x3 A selects row
                    // position 2 and column position 3.
                    if (matrixOperations.rowsA !=0 && matrixOperations.columnsA !=0) {
                        matrixOperations.addElementsToGrid("A");
                        matrixOperations.spinnerRows.setSelection(matrixOperations.rowsA);
                        matrixOperations.spinnerColumns.setSelection(matrixOperations.columnsA);
                        matrixOperations.spinnerRows.setEnabled(false);
                        matrixOperations.spinnerColumns.setEnabled(false);
                    }
                    else {
                        // If A has no size yet, the spinners stay unlocked at position 0 and the
                        // grid stays empty, ready for a size to be chosen.
                        matrixOperations.spinnerRows.setEnabled(true);
                        matrixOperations.spinnerColumns.setEnabled(true);
                        matrixOperations.spinnerRows.setSelection(0);
                        matrixOperations.spinnerColumns.setSelection(0);
                    }
                }
                else matrixOperations.toggleMatrixA.setChecked(true);
                break;
            // Applies the same selection logic as A's toggle to B. When B has a size, its cells
            // are shown and the spinners are locked at its counts; otherwise they are left open at
            // position 0.
            case R.id.toggleButton2:
                if (matrixOperations.toggleMatrixB.isChecked()){
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(false);
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                    // A nonzero row or column count of B decides whether there is anything to
                    // show; the matrixB reference itself is not tested here.
                    if (matrixOperations.rowsB !=0 && matrixOperations.columnsB !=0) {
                        matrixOperations.addElementsToGrid("B");
                        matrixOperations.spinnerRows.setSelection(matrixOperations.rowsB);
                        matrixOperations.spinnerColumns.setSelection(matrixOperations.columnsB);
                        matrixOperations.spinnerRows.setEnabled(false);
                        matrixOperations.spinnerColumns.setEnabled(false);
                    }
                    else {
                        matrixOperations.spinnerRows.setSelection(0);
                        matrixOperations.spinnerColumns.setSelection(0);
                        matrixOperations.spinnerRows.setEnabled(true);
                        matrixOperations.spinnerColumns.setEnabled(true);
                    }
                }
                else matrixOperations.toggleMatrixB.setChecked(true);
                break;
            // Applies the same selection logic to C. C holds the results of the arithmetic
            // buttons, so selecting it shows the last result at its own size, which may differ
            // from both A and B after a product.
            case R.id.toggleButton3:
                if (matrixOperations.toggleMatrixC.isChecked()){
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(false);
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                    matrixOperations.gridLayout.removeAllViews();
                    // The counts shown on the spinners are C's own, as set by the last operation
                    // that rebuilt C.
                    if (matrixOperations.rowsC !=0 && matrixOperations.columnsC !=0) {
                        matrixOperations.addElementsToGrid("C");
                        matrixOperations.spinnerRows.setSelection(matrixOperations.rowsC);
                        matrixOperations.spinnerColumns.setSelection(matrixOperations.columnsC);
                        matrixOperations.spinnerRows.setEnabled(false);
                        matrixOperations.spinnerColumns.setEnabled(false);
                    }
                    else {
                        matrixOperations.spinnerRows.setSelection(0);
                        matrixOperations.spinnerColumns.setSelection(0);
                        matrixOperations.spinnerRows.setEnabled(true);
                        matrixOperations.spinnerColumns.setEnabled(true);
                    }
                }
                else matrixOperations.toggleMatrixC.setChecked(true);
                break;
            // Applies the same selection logic to M. M is filled by the copy buttons below, so
            // selecting it shows whatever was last copied in, with the spinners locked to that
            // shape.
            case R.id.toggleButton4:
                if (matrixOperations.toggleMatrixM.isChecked()){
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.spinnerRows.setEnabled(true);
                    matrixOperations.spinnerColumns.setEnabled(true);
                    matrixOperations.gridLayout.removeAllViews();
                    if (matrixOperations.rowsM !=0 && matrixOperations.columnsM !=0) {
                        matrixOperations.addElementsToGrid("M");
                        matrixOperations.spinnerRows.setSelection(matrixOperations.rowsM);
                        matrixOperations.spinnerColumns.setSelection(matrixOperations.columnsM);
                        matrixOperations.spinnerRows.setEnabled(false);
                        matrixOperations.spinnerColumns.setEnabled(false);
                    }
                    else {
                        matrixOperations.spinnerRows.setSelection(0);
                        matrixOperations.spinnerColumns.setSelection(0);
                        matrixOperations.spinnerRows.setEnabled(true);
                        matrixOperations.spinnerColumns.setEnabled(true);
                    }
                }
                else matrixOperations.toggleMatrixM.setChecked(true);
                break;
            // Copies A into M at A's size and makes M the selected matrix. The reset discards any
            // earlier content and shape of M. Nothing happens if A has no cells.
            case R.id.button5:
                if (matrixOperations.matrixA != null && matrixOperations.rowsA!=0 && matrixOperations.columnsA!=0) {
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(true);
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("M");
                    // M takes A's counts before its cells are created, so the copy loop stays
                    // within both arrays.
                    matrixOperations.rowsM = matrixOperations.rowsA;
                    matrixOperations.columnsM = matrixOperations.columnsA;
                    matrixOperations.createMatrixElements("M");
                    for (int i = 0; i < matrixOperations.rowsM; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsM; j++) {
                            // Only the double values pass between the matrices; no cell object
                            // from A is placed into M.
                            matrixOperations.matrixM[i][j].setVariable(matrixOperations.matrixA[i][j].getVariable());
                        }
                    }
                    matrixOperations.addElementsToGrid("M");
                }
                break;
            // Copies B into M the same way, with M taking B's counts and becoming the selected
            // matrix. The tap is skipped when B has no cells.
            case R.id.button6:
                if (matrixOperations.matrixB != null && matrixOperations.rowsB!=0 && matrixOperations.columnsB!=0) {
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(true);
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("M");
                    matrixOperations.rowsM = matrixOperations.rowsB;
                    matrixOperations.columnsM = matrixOperations.columnsB;
                    matrixOperations.createMatrixElements("M");
                    for (int i = 0; i < matrixOperations.rowsM; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsM; j++) {
                            matrixOperations.matrixM[i][j].setVariable(matrixOperations.matrixB[i][j].getVariable());
                        }
                    }
                    matrixOperations.addElementsToGrid("M");
                }
                break;
            // Copies C into M. This lets a result in C be kept in M while later arithmetic
            // overwrites C.
            case R.id.button7:
                if (matrixOperations.matrixC != null && matrixOperations.rowsC!=0 && matrixOperations.columnsC!=0) {
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(true);
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("M");
                    // M takes C's counts, which can be a product's shape rather than A's or B's.
                    matrixOperations.rowsM = matrixOperations.rowsC;
                    matrixOperations.columnsM = matrixOperations.columnsC;
                    matrixOperations.createMatrixElements("M");
                    for (int i = 0; i < matrixOperations.rowsM; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsM; j++) {
                            matrixOperations.matrixM[i][j].setVariable(matrixOperations.matrixC[i][j].getVariable());
                        }
                    }
                    matrixOperations.addElementsToGrid("M");
                }
                break;
            // Works in the reverse direction: copies M into A, replacing A's content and size and
            // making A the selected matrix, so a kept result can become an operand.
            case R.id.button8:
                if (matrixOperations.matrixM != null && matrixOperations.rowsM!=0 && matrixOperations.columnsM!=0) {
                    matrixOperations.toggleMatrixA.setChecked(true);
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(false);
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("A");
                    matrixOperations.rowsA = matrixOperations.rowsM;
                    matrixOperations.columnsA = matrixOperations.columnsM;
                    matrixOperations.createMatrixElements("A");
                    // The loops run to M's counts, which now equal A's, so every new A cell is
                    // filled.
                    for (int i = 0; i < matrixOperations.rowsM; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsM; j++) {
                            matrixOperations.matrixA[i][j].setVariable(matrixOperations.matrixM[i][j].getVariable());
                        }
                    }
                    matrixOperations.addElementsToGrid("A");
                }
                break;
            // Copies M into B, replacing B's content and size and selecting B. The tap is skipped
            // when M has no cells.
            case R.id.button9:
                if (matrixOperations.matrixM != null && matrixOperations.rowsM!=0 && matrixOperations.columnsM!=0) {
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.toggleMatrixB.setChecked(true);
                    matrixOperations.toggleMatrixM.setChecked(false);
                    matrixOperations.toggleMatrixC.setChecked(false);
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("B");
                    matrixOperations.rowsB = matrixOperations.rowsM;
                    matrixOperations.columnsB = matrixOperations.columnsM;
                    matrixOperations.createMatrixElements("B");
                    // As in the copy into A, M's counts bound the loops and now equal B's.
                    for (int i = 0; i < matrixOperations.rowsM; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsM; j++) {
                            matrixOperations.matrixB[i][j].setVariable(matrixOperations.matrixM[i][j].getVariable());
                        }
                    }
                    matrixOperations.addElementsToGrid("B");
                }
                break;
            // Copies M into C, replacing C's content and size and selecting C. The next arithmetic
            // operation overwrites C again.
            case R.id.button10:
                if (matrixOperations.matrixM != null && matrixOperations.rowsM!=0 && matrixOperations.columnsM!=0) {
                    matrixOperations.toggleMatrixA.setChecked(false);
                    matrixOperations.toggleMatrixB.setChecked(false);
                    matrixOperations.toggleMatrixM.setChecked(false);
                    matrixOperations.toggleMatrixC.setChecked(true);
                    matrixOperations.gridLayout.removeAllViews();
                    matrixOperations.resetMatrix("C");
                    matrixOperations.rowsC = matrixOperations.rowsM;
                    matrixOperations.columnsC = matrixOperations.columnsM;
                    matrixOperations.createMatrixElements("C");
                    for (int i = 0; i < matrixOperations.rowsM; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsM; j++) {
                            matrixOperations.matrixC[i][j].setVariable(matrixOperations.matrixM[i][j].getVariable());
                        }
                    }
                    matrixOperations.addElementsToGrid("C");
                }
                break;
            // Transposes the selected matrix and stores the result back under the same letter.
            // Because the shape changes, the matrix cannot be rewritten in place. The values go
            // into the scratch matrix T with rows and columns swapped; the original is reset and
            // recreated at T's shape; T's values are copied back; and T is reset. Nothing happens
            // unless the selected matrix exists with nonzero counts.
            case R.id.buttontrans:
                if (matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked() && matrixOperations.rowsA!=0 && matrixOperations.columnsA!=0) {
                    // The matrix's views are removed from the grid before its cells are replaced,
                    // so the old shape does not stay on display.
                    matrixOperations.removeElementsFromGrid("A");
                    // T's rows are A's columns and T's columns are A's rows, so a 2x3 A gives a
                    // 3x2 T.
                    matrixOperations.rowsT = matrixOperations.columnsA;
                    matrixOperations.columnsT = matrixOperations.rowsA;
                    matrixOperations.createMatrixElements("T");
                    for (int i = 0; i < matrixOperations.rowsT; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsT; j++) {
                            // The indices are swapped on read, T[i][j] = A[j][i]. For A =
                            // [[1,2,3],[4,5,6]], T = [[1,4],[2,5],[3,6]].
                            matrixOperations.matrixT[i][j].setVariable(matrixOperations.matrixA[j][i].getVariable());
                        }
                    }
                    // A is reset only after T holds every value, because A's cells are the source
                    // up to this point.
                    matrixOperations.resetMatrix("A");
                    matrixOperations.rowsA = matrixOperations.rowsT;
                    matrixOperations.columnsA = matrixOperations.columnsT;
                    matrixOperations.createMatrixElements("A");
                    for (int i = 0; i < matrixOperations.rowsA; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsA; j++) {
                            matrixOperations.matrixA[i][j].setVariable(matrixOperations.matrixT[i][j].getVariable());
                        }
                    }
                    // T is cleared once A has its values back, so it holds nothing between taps.
                    matrixOperations.resetMatrix("T");
                    // A goes back on screen with its new shape. The toggles stay as they were, and
                    // the spinners are not moved to the new counts.
                    matrixOperations.addElementsToGrid("A");
                }
                else if (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked() && matrixOperations.rowsB!=0 && matrixOperations.columnsB!=0) {
                    // Performs the same transpose through T for B when B is the selected matrix.
                    matrixOperations.removeElementsFromGrid("B");
                    matrixOperations.rowsT = matrixOperations.columnsB;
                    matrixOperations.columnsT = matrixOperations.rowsB;
                    matrixOperations.createMatrixElements("T");
                    for (int i = 0; i < matrixOperations.rowsT; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsT; j++) {
                            // As in the A branch, the read indices are swapped, so T[i][j] takes
                            // B[j][i].
                            matrixOperations.matrixT[i][j].setVariable(matrixOperations.matrixB[j][i].getVariable());
                        }
                    }
                    matrixOperations.resetMatrix("B");
                    matrixOperations.rowsB = matrixOperations.rowsT;
                    matrixOperations.columnsB = matrixOperations.columnsT;
                    matrixOperations.createMatrixElements("B");
                    for (int i = 0; i < matrixOperations.rowsB; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsB; j++) {
                            matrixOperations.matrixB[i][j].setVariable(matrixOperations.matrixT[i][j].getVariable());
                        }
                    }
                    matrixOperations.resetMatrix("T");
                    matrixOperations.addElementsToGrid("B");
                }
                else if (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked() && matrixOperations.rowsC!=0 && matrixOperations.columnsC!=0) {
                    // Performs the same transpose through T for C; a 2x3 product result becomes
                    // 3x2.
                    matrixOperations.removeElementsFromGrid("C");
                    matrixOperations.rowsT = matrixOperations.columnsC;
                    matrixOperations.columnsT = matrixOperations.rowsC;
                    matrixOperations.createMatrixElements("T");
                    for (int i = 0; i < matrixOperations.rowsT; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsT; j++) {
                            matrixOperations.matrixT[i][j].setVariable(matrixOperations.matrixC[j][i].getVariable());
                        }
                    }
                    matrixOperations.resetMatrix("C");
                    matrixOperations.rowsC = matrixOperations.rowsT;
                    matrixOperations.columnsC = matrixOperations.columnsT;
                    matrixOperations.createMatrixElements("C");
                    for (int i = 0; i < matrixOperations.rowsC; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsC; j++) {
                            matrixOperations.matrixC[i][j].setVariable(matrixOperations.matrixT[i][j].getVariable());
                        }
                    }
                    matrixOperations.resetMatrix("T");
                    matrixOperations.addElementsToGrid("C");
                }
                else if (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked() && matrixOperations.rowsM!=0 && matrixOperations.columnsM!=0) {
                    // Performs the same transpose through T for M.
                    matrixOperations.removeElementsFromGrid("M");
                    matrixOperations.rowsT = matrixOperations.columnsM;
                    matrixOperations.columnsT = matrixOperations.rowsM;
                    matrixOperations.createMatrixElements("T");
                    for (int i = 0; i < matrixOperations.rowsT; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsT; j++) {
                            matrixOperations.matrixT[i][j].setVariable(matrixOperations.matrixM[j][i].getVariable());
                        }
                    }
                    matrixOperations.resetMatrix("M");
                    matrixOperations.rowsM = matrixOperations.rowsT;
                    matrixOperations.columnsM = matrixOperations.columnsT;
                    matrixOperations.createMatrixElements("M");
                    for (int i = 0; i < matrixOperations.rowsM; i++)
                    {
                        for (int j = 0; j < matrixOperations.columnsM; j++) {
                            matrixOperations.matrixM[i][j].setVariable(matrixOperations.matrixT[i][j].getVariable());
                        }
                    }
                    matrixOperations.resetMatrix("T");
                    matrixOperations.addElementsToGrid("M");
                    // Writes M's first cell to standard output. That cell exists because the
                    // branch required nonzero counts.
                    System.out.println("M="+matrixOperations.matrixM[0][0].getVariable());
                }
                break;
            case R.id.Button01: //inverse
                // Only the selected square matrix is inverted, and the result overwrites it in
                // place at the same size. Its values are first copied into a plain double array,
                // because Matrix is built from double[][]. When no branch matches, the "not
                // a square matrix" message is shown.
                if (matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked() && matrixOperations.rowsA==matrixOperations.columnsA) {
                    // Achange holds a copy of A's values. The A_INVERSE array allocated here is
                    // replaced by the array that inverse() returns.
                    double[][] Achange = new double[matrixOperations.rowsA][matrixOperations.columnsA];
                    double[][] A_INVERSE = new double[matrixOperations.rowsA][matrixOperations.columnsA];
                    for (int i=0;i<matrixOperations.rowsA;i++){
                        for (int j=0;j<matrixOperations.columnsA;j++){
                            Achange[i][j] = matrixOperations.matrixA[i][j].getVariable();
                        }
                    }
                    // The Jama Matrix is built from the copied values. A's cells are written again
                    // only after inverse() has returned.
                    Matrix A = new Matrix(Achange);
                    try{
                        // inverse() throws when the matrix is singular. The throw happens before
                        // any cell is written, so A keeps its values and the error dialog appears
                        // instead. Example: [[4,7],[2,6]] has determinant 24 - 14 = 10 and becomes
                        // [[0.6,-0.7],[-0.2,0.4]], up to rounding.
                        A_INVERSE = A.inverse().getArray();
                        for (int i=0;i<matrixOperations.rowsA;i++){
                            for (int j=0;j<matrixOperations.columnsA;j++){
                                // The values are written back into the existing cells, so A keeps
                                // its size and its cell objects, and no grid rebuild takes place.
                                matrixOperations.matrixA[i][j].setVariable(A_INVERSE[i][j]);
                            }
                        }
                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("This matrix don't have an inverse!");
                    }
                }
                else if (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked() && matrixOperations.rowsB==matrixOperations.columnsB) {
                    // Performs the same inversion for B, reusing the local array names from the A
                    // branch.
                    double[][] Achange = new double[matrixOperations.rowsB][matrixOperations.columnsB];
                    double[][] A_INVERSE = new double[matrixOperations.rowsB][matrixOperations.columnsB];
                    for (int i=0;i<matrixOperations.rowsB;i++){
                        for (int j=0;j<matrixOperations.columnsB;j++){
                            Achange[i][j] = matrixOperations.matrixB[i][j].getVariable();
                        }
                    }
                    Matrix B = new Matrix(Achange);
                    try {
                        // The same rule holds here: B is written only after the inverse exists, so
                        // a singular B stays unchanged.
                        A_INVERSE = B.inverse().getArray();
                        for (int i = 0; i < matrixOperations.rowsB; i++) {
                            for (int j = 0; j < matrixOperations.columnsB; j++) {
                                matrixOperations.matrixB[i][j].setVariable(A_INVERSE[i][j]);
                            }
                        }
                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("This matrix don't have an inverse!");
                    }
                }
                else if (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked() && matrixOperations.rowsC==matrixOperations.columnsC) {
                    // Performs the same inversion for C.
                    double[][] Achange = new double[matrixOperations.rowsC][matrixOperations.columnsC];
                    double[][] A_INVERSE = new double[matrixOperations.rowsC][matrixOperations.columnsC];
                    for (int i=0;i<matrixOperations.rowsC;i++){
                        for (int j=0;j<matrixOperations.columnsC;j++){
                            Achange[i][j] = matrixOperations.matrixC[i][j].getVariable();

                        }
                    }
                    Matrix C = new Matrix(Achange);
                    try {
                        A_INVERSE = C.inverse().getArray();
                        for (int i = 0; i < matrixOperations.rowsC; i++) {
                            for (int j = 0; j < matrixOperations.columnsC; j++) {
                                matrixOperations.matrixC[i][j].setVariable(A_INVERSE[i][j]);
                            }
                        }
                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("This matrix don't have an inverse!");
                    }

                }
                else if (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked() &&matrixOperations.rowsM==matrixOperations.columnsM) {
                    // Performs the same inversion for M.
                    double[][] Achange = new double[matrixOperations.rowsM][matrixOperations.columnsM];
                    double[][] A_INVERSE = new double[matrixOperations.rowsM][matrixOperations.columnsM];
                    for (int i=0;i<matrixOperations.rowsM;i++){
                        for (int j=0;j<matrixOperations.columnsM;j++){
                            Achange[i][j] = matrixOperations.matrixM[i][j].getVariable();
                        }
                    }
                    Matrix M = new Matrix(Achange);
                    try{
                        A_INVERSE = M.inverse().getArray();
                        for (int i=0;i<matrixOperations.rowsM;i++){
                            for (int j=0;j<matrixOperations.columnsM;j++){
                                matrixOperations.matrixM[i][j].setVariable(A_INVERSE[i][j]);
                            }
                        }
                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("This matrix don't have an inverse!");
                    }
                }
                else matrixOperations.showErrorDialog("This is not a square matrix!");
                break;
            // Shows the determinant of the selected square matrix as text in a CopyMatrixDialog;
            // no matrix is changed. The branches are tried in the order M, A, B, C, unlike the A,
            // B, C, M order used for inversion. Any other case shows the not-square message.
            case R.id.Button02: //DET
                if (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked() && matrixOperations.rowsM==matrixOperations.columnsM) {
                    // The cell values are copied into a double array because Matrix is built from
                    // double[][].
                    double[][] Achange = new double[matrixOperations.rowsM][matrixOperations.columnsM];

                    for (int i=0;i<matrixOperations.rowsM;i++){
                        for (int j=0;j<matrixOperations.columnsM;j++){
                            Achange[i][j] = matrixOperations.matrixM[i][j].getVariable();
                        }
                    }
                    Matrix M = new Matrix(Achange);
                    try {
                        // The empty starting string is replaced at once by the labelled result.
                        String numberString = new String();
                        // det() works from an LU decomposition, so the value carries
                        // floating-point rounding. [[1,2],[3,4]] gives about -2 rather than a
                        // guaranteed exact -2, and a singular matrix gives zero or a value very
                        // close to it.
                        numberString = "Det="+M.det();

                        // The dialog gets matrixOperations, its context, an empty string and a new
                        // OperationsResultCallback. Only the text set below comes from this
                        // result.
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        // The dialog window is sized to its content instead of the default size of
                        // the theme.
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        // Any exception raised while computing or showing the result lands here,
                        // so a failure inside the dialog code also produces this message.
                        matrixOperations.showErrorDialog("The determinant for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked() && matrixOperations.rowsA==matrixOperations.columnsA) {
                    // Gives the same determinant display for A when A is the selected square
                    // matrix.
                    double[][] Achange = new double[matrixOperations.rowsA][matrixOperations.columnsA];

                    for (int i=0;i<matrixOperations.rowsA;i++){
                        for (int j=0;j<matrixOperations.columnsA;j++){
                            Achange[i][j] = matrixOperations.matrixA[i][j].getVariable();
                        }
                    }
                    Matrix A = new Matrix(Achange);
                    try {
                        String numberString = new String();
                        numberString = "Det="+A.det();

                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("The determinant for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked() && matrixOperations.rowsB==matrixOperations.columnsB) {
                    // Gives the same determinant display for B.
                    double[][] Achange = new double[matrixOperations.rowsB][matrixOperations.columnsB];

                    for (int i=0;i<matrixOperations.rowsB;i++){
                        for (int j=0;j<matrixOperations.columnsB;j++){
                            Achange[i][j] = matrixOperations.matrixB[i][j].getVariable();
                        }
                    }
                    Matrix B = new Matrix(Achange);
                    try {
                        String numberString = new String();
                        numberString = "Det="+B.det();

                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("The determinant for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked() && matrixOperations.rowsC==matrixOperations.columnsC) {
                    // Gives the same determinant display for C.
                    double[][] Achange = new double[matrixOperations.rowsC][matrixOperations.columnsC];

                    for (int i=0;i<matrixOperations.rowsC;i++){
                        for (int j=0;j<matrixOperations.columnsC;j++){
                            Achange[i][j] = matrixOperations.matrixC[i][j].getVariable();
                        }
                    }
                    Matrix C = new Matrix(Achange);
                    try {
                        String numberString = new String();
                        numberString = "Det="+C.det();

                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("The determinant for this matrix can't be found!");
                    }
                }
                else matrixOperations.showErrorDialog("This is not a square matrix!");
                break;
            // Opens the numeric keyboard dialog when the selected matrix exists; the size is not
            // checked. This case changes no matrix itself; what happens next depends on the dialog
            // and on the OperationsResultCallback it receives. If no selected matrix exists, the
            // tap does nothing.
            case R.id.ButtonkMul:
                if ((matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked()) ||
                    (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked()) ||
                    (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked()) ||
                    (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked()))
                {
                    NumericKeyboardDialog numericKeyboardDialog1 = new NumericKeyboardDialog(matrixOperations, matrixOperations.context, "",
                            new OperationsResultCallback(matrixOperations));
                    numericKeyboardDialog1.show();
                    // As with the result dialogs, the window is sized to its content after show().
                    numericKeyboardDialog1.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);
                }
                break;
            // Overwrites the selected square matrix with the identity at its current size: 1 where
            // the row equals the column and 0 elsewhere. A 3x3 matrix becomes
            // [[1,0,0],[0,1,0],[0,0,1]]. Non-square or empty selections are ignored without a
            // message. The grid is not rebuilt, because the cell objects stay the same.
            case R.id.ButtonIdent:
                if (matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked() &&
                        matrixOperations.rowsA!=0&&matrixOperations.columnsA!=0 && matrixOperations.rowsA==matrixOperations.columnsA) {
                    for (int i=0; i<matrixOperations.rowsA;i++){
                        for (int j=0; j<matrixOperations.columnsA;j++){
                            if(i==j)matrixOperations.matrixA[i][j].setVariable(1);
                            else matrixOperations.matrixA[i][j].setVariable(0);
                        }
                    }
                }
                else if (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked() &&
                        matrixOperations.rowsB!=0&&matrixOperations.columnsB!=0 && matrixOperations.rowsB==matrixOperations.columnsB) {
                    // Sets the same diagonal of ones and zeros elsewhere for B.
                    for (int i=0; i<matrixOperations.rowsB;i++){
                        for (int j=0; j<matrixOperations.columnsB;j++){
                            if(i==j)matrixOperations.matrixB[i][j].setVariable(1);
                            else matrixOperations.matrixB[i][j].setVariable(0);
                        }
                    }
                }
                else if (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked() &&
                        matrixOperations.rowsC!=0&&matrixOperations.columnsC!=0 && matrixOperations.rowsC==matrixOperations.columnsC) {
                    // Sets the same diagonal pattern for C, for example a square product result.
                    for (int i=0; i<matrixOperations.rowsC;i++){
                        for (int j=0; j<matrixOperations.columnsC;j++){
                            if(i==j)matrixOperations.matrixC[i][j].setVariable(1);
                            else matrixOperations.matrixC[i][j].setVariable(0);
                        }
                    }
                }
                else if (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked() &&
                        matrixOperations.rowsM!=0&&matrixOperations.columnsM!=0 && matrixOperations.rowsM==matrixOperations.columnsM) {
                    // Sets the same diagonal pattern for M.
                    for (int i=0; i<matrixOperations.rowsM;i++){
                        for (int j=0; j<matrixOperations.columnsM;j++){
                            if(i==j)matrixOperations.matrixM[i][j].setVariable(1);
                            else matrixOperations.matrixM[i][j].setVariable(0);
                        }
                    }
                }

                break;

            case R.id.Button03://Eigenvalues
                // Eigenvalues are shown as text for the selected square matrix; no matrix is
                // changed. Any exception from eig() produces the error dialog instead.
                if (matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked() && matrixOperations.rowsA==matrixOperations.columnsA) {
                    // The values are copied into a double array for Jama, as in the other
                    // operations.
                    double[][] Achange = new double[matrixOperations.rowsA][matrixOperations.columnsA];

                    for (int i=0;i<matrixOperations.rowsA;i++){
                        for (int j=0;j<matrixOperations.columnsA;j++){
                            Achange[i][j] = matrixOperations.matrixA[i][j].getVariable();
                        }
                    }
                    Matrix A = new Matrix(Achange);
                    try {
                        // eig() uses a symmetric method for symmetric input and a general one
                        // otherwise. Real and imaginary parts come back in two arrays of equal
                        // length, with one entry per eigenvalue and a count equal to the row
                        // count.
                        EigenvalueDecomposition EIGAAA = A.eig();
                        double[] AValuesReal = EIGAAA.getRealEigenvalues();
                        double[] AValuesIm = EIGAAA.getImagEigenvalues();
                        String numberString = new String();
                        // Each eigenvalue is written as (real+i*imaginary), with no separator
                        // between entries. Example: a diagonal matrix with 2 and 3 on its diagonal
                        // gives (2.0+i*0.0)(3.0+i*0.0), in the order eig() returns them. A
                        // negative imaginary part appears as +i*-1.0.
                        for (int i=0; i<AValuesReal.length;i++){
                            numberString = numberString+"("+AValuesReal[i]+"+i*"+AValuesIm[i]+")";
                        }
                        // The text is shown in a CopyMatrixDialog built the same way as the one
                        // for the determinant.
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigen values for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked() && matrixOperations.rowsB==matrixOperations.columnsB) {
                    // Produces the same eigenvalue listing for B, copied through Bchange.
                    double[][] Bchange = new double[matrixOperations.rowsB][matrixOperations.columnsB];

                    for (int i=0;i<matrixOperations.rowsB;i++){
                        for (int j=0;j<matrixOperations.columnsB;j++){
                            Bchange[i][j] = matrixOperations.matrixB[i][j].getVariable();
                        }
                    }
                    Matrix B = new Matrix(Bchange);
                    try{
                        EigenvalueDecomposition EIGBBB = B.eig();
                        double[] BValuesReal = EIGBBB.getRealEigenvalues();
                        double[] BValuesIm = EIGBBB.getImagEigenvalues();
                        String numberString = new String();
                        for (int i=0; i<BValuesReal.length;i++){
                            numberString = numberString+"("+BValuesReal[i]+"+i*"+BValuesIm[i]+")";
                        }
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigen values for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked() && matrixOperations.rowsC==matrixOperations.columnsC) {
                    // Produces the same eigenvalue listing for C.
                    double[][] Cchange = new double[matrixOperations.rowsC][matrixOperations.columnsC];

                    for (int i=0;i<matrixOperations.rowsC;i++){
                        for (int j=0;j<matrixOperations.columnsC;j++){
                            Cchange[i][j] = matrixOperations.matrixC[i][j].getVariable();
                        }
                    }
                    Matrix C = new Matrix(Cchange);
                    try{
                        EigenvalueDecomposition EIGCCC = C.eig();
                        double[] CValuesReal = EIGCCC.getRealEigenvalues();
                        double[] CValuesIm = EIGCCC.getImagEigenvalues();
                        String numberString = new String();
                        for (int i=0; i<CValuesReal.length;i++){
                            numberString = numberString+"("+CValuesReal[i]+"+i*"+CValuesIm[i]+")";
                        }
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigen values for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked() &&matrixOperations.rowsM==matrixOperations.columnsM) {
                    // Produces the same eigenvalue listing for M.
                    double[][] Mchange = new double[matrixOperations.rowsM][matrixOperations.columnsM];

                    for (int i=0;i<matrixOperations.rowsM;i++){
                        for (int j=0;j<matrixOperations.columnsM;j++){
                            Mchange[i][j] = matrixOperations.matrixM[i][j].getVariable();
                        }
                    }
                    Matrix M = new Matrix(Mchange);
                    try{
                        EigenvalueDecomposition EIGMMM = M.eig();
                        double[] MValuesReal = EIGMMM.getRealEigenvalues();
                        double[] MValuesIm = EIGMMM.getImagEigenvalues();
                        String numberString = new String();
                        for (int i=0; i<MValuesReal.length;i++){
                            numberString = numberString+"("+MValuesReal[i]+"+i*"+MValuesIm[i]+")";
                        }
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigen values for this matrix can't be found!");
                    }
                }
                else matrixOperations.showErrorDialog("This is not a square matrix!");
                break;
            // Shows the eigenvectors of the selected square matrix as text; no matrix is changed.
            // Unlike the neighbouring cases, no message appears when no branch matches.
            case R.id.ButtonEVec:
                if (matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked() && matrixOperations.rowsA==matrixOperations.columnsA) {
                    double[][] Achange = new double[matrixOperations.rowsA][matrixOperations.columnsA];

                    for (int i=0;i<matrixOperations.rowsA;i++){
                        for (int j=0;j<matrixOperations.columnsA;j++){
                            Achange[i][j] = matrixOperations.matrixA[i][j].getVariable();
                        }
                    }
                    Matrix A = new Matrix(Achange);
                    try {
                        EigenvalueDecomposition EIGAAA = A.eig();
                        // getV() returns a square matrix whose columns are the eigenvectors, in
                        // the same order as the eigenvalues. For complex eigenvalues, Jama stores
                        // the real and imaginary parts in adjacent columns, and the check below
                        // turns that case away.
                        Matrix VECcA = EIGAAA.getV();
                        double[][] VECdA = VECcA.getArray();
                        String numberString = new String();
                        // numberString stays empty unless some eigenvalue has a nonzero imaginary
                        // part. In that case it takes the apology message, and the loop stops at
                        // the first such eigenvalue. A rotation such as [[0,-1],[1,0]], with
                        // eigenvalues i and -i, takes this path.
                        double[] AValuesIm = EIGAAA.getImagEigenvalues();
                        for (int i=0; i<AValuesIm.length;i++){
                            if (AValuesIm[i] != 0){
                                numberString = "Sorry, no eigenvectors for complex eigenvalues, it will be implemented in the future!";
                                break;
                            }
                        }
                        // Emptiness is the signal here: the string is empty only when no complex
                        // eigenvalue was found, so the listing is built on top of the empty
                        // string.
                        if (numberString.isEmpty()) {
                            // each eigenvector is a column of the eigenvector matrix
                            for (int i = 0; i < VECcA.getColumnDimension(); i++) {
                                // Each vector is wrapped in parentheses, with its entries joined
                                // by " , " and no separator after the last entry. A 2x2 V prints
                                // as (V00 , V10)(V01 , V11), reading down each column.
                                numberString = numberString + "(";
                                for (int j = 0; j < VECcA.getRowDimension(); j++) {
                                    numberString = numberString + VECdA[j][i];
                                    if (j != (VECcA.getRowDimension() - 1)) numberString = numberString + " , ";
                                }
                                numberString = numberString + ")";
                            }
                        }

                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigenvectors for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked() && matrixOperations.rowsB==matrixOperations.columnsB) {
                    // Produces the same eigenvector listing for B; the imaginary parts are read
                    // into a local array that keeps the name used for A.
                    double[][] Bchange = new double[matrixOperations.rowsB][matrixOperations.columnsB];

                    for (int i=0;i<matrixOperations.rowsB;i++){
                        for (int j=0;j<matrixOperations.columnsB;j++){
                            Bchange[i][j] = matrixOperations.matrixB[i][j].getVariable();
                        }
                    }
                    Matrix B = new Matrix(Bchange);
                    try{
                        EigenvalueDecomposition EIGBBB = B.eig();
                        Matrix VECcB = EIGBBB.getV();
                        double[][] VECdB = VECcB.getArray();
                        String numberString = new String();
                        double[] AValuesIm = EIGBBB.getImagEigenvalues();
                        for (int i=0; i<AValuesIm.length;i++){
                            if (AValuesIm[i] != 0){
                                numberString = "Sorry, no eigenvectors for complex eigenvalues, it will be implemented in the future!";
                                break;
                            }
                        }
                        if (numberString.isEmpty()) {
                            // Here too the outer loop runs over V's columns and the inner loop
                            // over its rows, so each parenthesised group is one eigenvector.
                            for (int i = 0; i < VECcB.getColumnDimension(); i++) {
                                numberString = numberString + "(";
                                for (int j = 0; j < VECcB.getRowDimension(); j++) {
                                    numberString = numberString + VECdB[j][i];
                                    if (j != (VECcB.getRowDimension() - 1)) numberString = numberString + " , ";
                                }
                                numberString = numberString + ")";
                            }
                        }
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigenvectors for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked() && matrixOperations.rowsC==matrixOperations.columnsC) {
                    // Produces the same eigenvector listing for C.
                    double[][] Cchange = new double[matrixOperations.rowsC][matrixOperations.columnsC];

                    for (int i=0;i<matrixOperations.rowsC;i++){
                        for (int j=0;j<matrixOperations.columnsC;j++){
                            Cchange[i][j] = matrixOperations.matrixC[i][j].getVariable();
                        }
                    }

                    Matrix C = new Matrix(Cchange);
                    try{

                        EigenvalueDecomposition EIGCCC = C.eig();
                        Matrix VECcC = EIGCCC.getV();

                        double[][] VECdC = VECcC.getArray();
                        String numberString = new String();
                        double[] AValuesIm = EIGCCC.getImagEigenvalues();
                        for (int i=0; i<AValuesIm.length;i++){
                            if (AValuesIm[i] != 0){
                                numberString = "Sorry, no eigenvectors for complex eigenvalues, it will be implemented in the future!";
                                break;
                            }
                        }
                        if (numberString.isEmpty()) {
                            for (int i = 0; i < VECcC.getColumnDimension(); i++) {
                                numberString = numberString + "(";
                                for (int j = 0; j < VECcC.getRowDimension(); j++) {
                                    numberString = numberString + VECdC[j][i];
                                    if (j != (VECcC.getRowDimension() - 1)) numberString = numberString + " , ";
                                }
                                numberString = numberString + ")";
                            }
                        }
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigenvectors for this matrix can't be found!");
                    }
                }
                else if (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked() &&matrixOperations.rowsM==matrixOperations.columnsM) {
                    // Produces the same eigenvector listing for M.
                    double[][] Mchange = new double[matrixOperations.rowsM][matrixOperations.columnsM];

                    for (int i=0;i<matrixOperations.rowsM;i++){
                        for (int j=0;j<matrixOperations.columnsM;j++){
                            Mchange[i][j] = matrixOperations.matrixM[i][j].getVariable();
                        }
                    }
                    Matrix M = new Matrix(Mchange);
                    try{
                        EigenvalueDecomposition EIGMMM = M.eig();
                        Matrix VECcM = EIGMMM.getV();
                        double[][] VECdM = VECcM.getArray();
                        String numberString = new String();
                        double[] AValuesIm = EIGMMM.getImagEigenvalues();
                        for (int i=0; i<AValuesIm.length;i++){
                            if (AValuesIm[i] != 0){
                                numberString = "Sorry, no eigenvectors for complex eigenvalues, it will be implemented in the future!";
                                break;
                            }
                        }
                        if (numberString.isEmpty()) {
                            for (int i = 0; i < VECcM.getColumnDimension(); i++) {
                                numberString = numberString + "(";
                                for (int j = 0; j < VECcM.getRowDimension(); j++) {
                                    numberString = numberString + VECdM[j][i];
                                    if (j != (VECcM.getRowDimension() - 1)) numberString = numberString + " , ";
                                }
                                numberString = numberString + ")";
                            }
                        }
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    }catch (Exception e) {
                        matrixOperations.showErrorDialog("Eigenvectors for this matrix can't be found!");
                    }
                }
                break;
            // Shows the rank of the selected matrix as text; the matrix need not be square. Unlike
            // the square-only cases, this one requires nonzero counts. The value copy sits inside
            // the try, so any exception there also shows the error dialog.
            case R.id.ButtonRank:
                if (matrixOperations.matrixA != null && matrixOperations.toggleMatrixA.isChecked() && matrixOperations.rowsA!=0&&matrixOperations.columnsA!=0) {
                    try {
                        double[][] Achange = new double[matrixOperations.rowsA][matrixOperations.columnsA];
                        for (int i = 0; i < matrixOperations.rowsA; i++) {
                            for (int j = 0; j < matrixOperations.columnsA; j++) {
                                Achange[i][j] = matrixOperations.matrixA[i][j].getVariable();
                            }
                        }
                        Matrix A = new Matrix(Achange);
                        String numberString = new String();
                        // rank() counts the singular values above a tolerance scaled by the matrix
                        // size and the largest singular value. So [[1,2],[2,4]], whose second row
                        // is twice the first, gives Rank=1.
                        numberString = "Rank=" + A.rank();
                        // The result appears in the same kind of CopyMatrixDialog as the
                        // determinant and eigenvalues.
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    } catch (Exception e) {
                        matrixOperations.showErrorDialog("The rank can't be found!");
                    }
                }
                else if (matrixOperations.matrixB != null && matrixOperations.toggleMatrixB.isChecked() && matrixOperations.rowsB!=0&&matrixOperations.columnsB!=0) {
                    try {
                        double[][] Achange = new double[matrixOperations.rowsB][matrixOperations.columnsB];
                        for (int i = 0; i < matrixOperations.rowsB; i++) {
                            for (int j = 0; j < matrixOperations.columnsB; j++) {
                                Achange[i][j] = matrixOperations.matrixB[i][j].getVariable();
                            }
                        }
                        Matrix B = new Matrix(Achange);
                        String numberString = new String();
                        numberString = "Rank=" + B.rank();
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    } catch (Exception e) {
                        matrixOperations.showErrorDialog("The rank can't be found!");
                    }
                }
                else if (matrixOperations.matrixC != null && matrixOperations.toggleMatrixC.isChecked() && matrixOperations.rowsC!=0&&matrixOperations.columnsC!=0) {
                    try {
                        double[][] Achange = new double[matrixOperations.rowsC][matrixOperations.columnsC];
                        for (int i = 0; i < matrixOperations.rowsC; i++) {
                            for (int j = 0; j < matrixOperations.columnsC; j++) {
                                Achange[i][j] = matrixOperations.matrixC[i][j].getVariable();
                            }
                        }
                        Matrix C = new Matrix(Achange);
                        String numberString = new String();
                        numberString = "Rank=" + C.rank();
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    } catch (Exception e) {
                        matrixOperations.showErrorDialog("The rank can't be found!");
                    }
                }
                else if (matrixOperations.matrixM != null && matrixOperations.toggleMatrixM.isChecked() && matrixOperations.rowsM!=0&&matrixOperations.columnsM!=0) {
                    try {
                        double[][] Achange = new double[matrixOperations.rowsM][matrixOperations.columnsM];
                        for (int i = 0; i < matrixOperations.rowsM; i++) {
                            for (int j = 0; j < matrixOperations.columnsM; j++) {
                                Achange[i][j] = matrixOperations.matrixM[i][j].getVariable();
                            }
                        }
                        Matrix M = new Matrix(Achange);
                        String numberString = new String();
                        numberString = "Rank=" + M.rank();
                        CopyMatrixDialog copyMatrixDialog = new CopyMatrixDialog(matrixOperations, matrixOperations.context, "",
                                new OperationsResultCallback(matrixOperations));
                        copyMatrixDialog.show();
                        copyMatrixDialog.matrixText.setText(numberString);
                        copyMatrixDialog.getWindow().setLayout(WRAP_CONTENT, WRAP_CONTENT);

                    } catch (Exception e) {
                        matrixOperations.showErrorDialog("The rank can't be found!");
                    }
                }
        }
    }
}
