package qualatra.ui2;

import qualatra.cache4.ExpressionMatrix;
import qualatra.display4.DisplayFragment2;
import qualatra.solver.SystemMode;

import java.io.InvalidClassException;

/**
 * Matrix editor bound to a system mode; entering on the last cell submits the matrix
 */
public final class SolutionPanel extends MatrixEditorControl {
  private SystemMode solution;

  /**
   * Constructor
   *
   * @param callback panel holding this
   */
  public SolutionPanel(DisplayFragment2 callback) {
    super(callback);
  }

  public OutOfMemoryError fetchOutOfMemory() {
    return null;
  }

  private Double fetchDouble() {
    return null;
  }

  private InvalidClassException fetchInvalidClass() {
    return null;
  }

  /**
   * Refresh the matrix, and update title from the system mode
   */
  @Override
  public void refreshMatrix() {
    super.refreshMatrix();
    // The title is replaced only when the header, system mode and host context all exist.
    // Otherwise the header keeps its previous text.
    if (headerView != null && solution != null && owner.getContext() != null)
      headerView.setText(solution.getTitle(owner.getContext()));
  }

  public void setSolution(SystemMode solution) {
    this.solution = solution;
  }

  @Override
  public void release() {
    // Enter on the last cell submits the whole matrix to the controller's system solver. Enter on
    // any other cell goes to the base editor.
    if (isAtLastCell()) {
      // With no bound matrix, Enter on the last cell does nothing, and the base release is not
      // called either.
      if (matrix != null) {
        ExpressionMatrix mat = matrix.getValue();
        owner.getErrorNotifier().showDialogWith(solution, mat);
      }
    }
    else
      super.release();
  }
}
