/*
 * List editor page on MatrixEditorControl: setLists replaces the held lists and opens the first
 * one for editing.
 */
package qualatra.editors;

import qualatra.display4.DisplayFragment2;
import qualatra.listeditor.ListEditorScreen;
import qualatra.matrix.MatrixToken;
import qualatra.ui2.MatrixEditorControl;

import java.util.ArrayList;
import java.util.List;

/**
 * The list editor page: edits the given lists cell by cell, starting with the first one.
 */
public class ListEditorController extends MatrixEditorControl implements ListEditorScreen {
    public List<MatrixToken> lists = new ArrayList<>();

    public ListEditorController(DisplayFragment2 owner) {
        super(owner);
    }

    @Override
    public void setLists(List<MatrixToken> lists) {
        // The given list is copied, so later changes to the caller's list do not reach this page;
        // an empty list keeps whatever was selected before.
        this.lists = new ArrayList<>(lists);
        if (!this.lists.isEmpty()) onMatrixSelected(this.lists.get(0));
    }
}
