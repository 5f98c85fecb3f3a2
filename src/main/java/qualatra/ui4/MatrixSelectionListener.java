/*
 * Callback contract that receives the MatrixToken of a selected matrix. Its method carries a
 * HelpTopic category and chapter.
 */
package qualatra.ui4;

import qualatra.annotations.HelpTopic;
import qualatra.matrix.MatrixToken;

public interface MatrixSelectionListener {
    @HelpTopic(category = "Selecting a Matrix", chapter = "Chapter 10: Matrices")
    void onMatrixSelected(MatrixToken matrixToken);
}
