/*
 * Adds editing commands to the gesture editor: saving and restoring text state, clipboard cut,
 * copy and paste, case changes, duplication, positioning and scrolling by line, tab and volume key
 * handling, and a read-only switch. Persistence calls go to a TextStateStore, and case and
 * duplication go to the static EditorCommands. Clipboard work uses a ClipboardHelper, with the
 * framework context menu tried first for cut and copy. Both helpers are created in every
 * constructor right after the parent constructor.
 */
package com.soltavik.ide.editor.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.text.Layout;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.KeyEvent;

import qualatra.actions.ClipboardHelper;
import qualatra.actions.EditTextPersister;
import qualatra.actions.TextStateStore;
import qualatra.document.TextPosition;
import qualatra.editing.EditorCommands;

import java.io.DataInputStream;

public abstract class EditActionSupportEditor extends GestureSupportEditor {
    public String configKeyA = "X19fQUttZFlJTw==";
    private String configKeyB = "X19fZURIS19mSndDbUVB";
    /**
     * Receives every save, load, reset and clean-state call made on this editor.
     */
    private TextStateStore actionHelper;
    private ClipboardHelper clipboard;
    private KeyListener savedKeyListener;
    public DataInputStream dataStream;
    public NoSuchMethodException lastError;

    public EditActionSupportEditor(Context context) {
        super(context);
        initHelpers(context);
    }

    /**
     * Runs after the parent constructor, so both helpers are still null while it runs.
     */
    private void initHelpers(Context context) {
        actionHelper = new EditTextPersister(this);
        clipboard = new ClipboardHelper(context);
    }

    private String normalizeNewlines(CharSequence text) {
        // Turns CRLF pairs into LF, so a\r\nb becomes a\nb. A lone \r is kept.
        return text.toString().replace("\r\n", "\n");
    }

    @Override
    public void saveIfDirty() {
        actionHelper.saveIfDirty();
    }

    @Override
    public void restoreIfNeeded() {
        actionHelper.restoreIfNeeded();
    }

    @Override
    public void saveTo(SharedPreferences prefs) {
        actionHelper.saveTo(prefs);
    }

    @Override
    public void duplicateSelection() {
        EditorCommands.duplicateSelection(this);
    }

    @Override
    public void convertToUpperCase() {
        EditorCommands.convertToUpperCase(this);
    }

    /**
     * The layout line on which the 1-based text line starts, or -1 when the text has fewer lines.
     */
    private int getLayoutLine(int line) {
        String text = getText().toString();
        int offset = 0;
        for (int i = 1; i < line; i++) {
            int next = text.indexOf('\n', offset);
            if (next < 0) {
                return -1;
            }
            offset = next + 1;
        }
        // Maps that offset to a layout line, which can be higher than line - 1 when earlier lines
        // wrap.
        return getLayout().getLineForOffset(offset);
    }

    // line is 1-based, column is 1-based; returns null when the position is outside the text
    @Override
    public TextPosition getPosition(int line, int column) {
        if (this.getLayout() == null) {
            return null;
        } else if (line > 0 && line <= this.getLineCount()) {
            int startIndex = getLayoutLine(line);
            if (startIndex < 0) {
                return null;
            } else {
                int position = this.getLayout().getLineStart(startIndex);
                if (column > 0) {
                    position += column - 1;
                }

                // The only bound on the column is the total text length.
                if (position > this.length()) {
                    return null;
                } else {
                    // Holds the layout line index, the column as passed in, and the character
                    // offset.
                    TextPosition textPosition = new TextPosition(startIndex, column, position);
                    return textPosition;
                }
            }
        } else {
            return null;
        }
    }

    @Override
    public void loadFrom(SharedPreferences prefs) {
        actionHelper.loadFrom(prefs);
    }

    @Override
    public void scrollToLine(int targetLine) {
        // Clamps to the layout lines. With 10 lines, a target of 15 becomes 9 and -3 becomes 0.
        int clampedLine = Math.max(0, Math.min(targetLine, getLineCount() - 1));
        Layout layout = getLayout();
        int totalHeight = layout.getHeight();
        Rect visibleBounds = new Rect();
        // Uses the on-screen visible rectangle, so a partly hidden view scrolls as if it were
        // shorter.
        getGlobalVisibleRect(visibleBounds);
        int visibleHeight = visibleBounds.height();
        int lineTop = layout.getLineTop(clampedLine);
        int maxScroll = totalHeight - visibleHeight;
        // When the text is shorter than the visible area, maxScroll is negative and the view
        // scrolls to the line's top. Otherwise the line top is capped so the last page stays
        // filled.
        int scrollTarget = maxScroll >= 0 ? Math.min(lineTop, maxScroll) : lineTop;
        scrollTo(getScrollX(), scrollTarget);
    }

    @Override
    public boolean cutSelection() {
        // The framework cut runs first. The manual path below is used only when that cut reports
        // it did nothing.
        if (this.onTextContextMenuItem(android.R.id.cut)) {
            return true;
        } else {
            int selectionStart = this.getSelectionStart();
            int selectionEnd = this.getSelectionEnd();
            // Equal bounds mean there is no selection, and a negative start means there is no
            // cursor. Both cases return false without touching the clipboard.
            if (selectionStart != selectionEnd && selectionStart >= 0) {
                this.clipboard.copyText(this.getText().subSequence(selectionStart, selectionEnd));
                this.getText().delete(selectionStart, selectionEnd);
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void resetState() {
        actionHelper.reset();
    }

    @Override
    public void markClean() {
        actionHelper.markClean();
    }

    @Override
    public void insertText(CharSequence text) {
        // Inserts at the selection start without removing any selection, and a missing cursor (-1)
        // counts as 0. The cursor ends after the inserted text, so a start of -1 with a tab gives
        // cursor 1.
        int insertPosition = Math.max(0, this.getSelectionStart());
        this.getText().insert(insertPosition, text);
        this.setSelection(insertPosition + text.length());
    }

    @Override
    public void convertToLowerCase() {
        EditorCommands.convertToLowerCase(this);
    }

    @Override
    public boolean copySelection() {
        // Same flow as cutSelection, but the selected text stays in place.
        if (this.onTextContextMenuItem(android.R.id.copy)) {
            return true;
        } else {
            int selectionStart = this.getSelectionStart();
            int selectionEnd = this.getSelectionEnd();
            if (selectionStart != selectionEnd && selectionStart >= 0) {
                this.clipboard.copyText(this.getText().subSequence(selectionStart, selectionEnd));
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean pasteClipboard() {
        // When the helper returns null, the text is left unchanged and false is returned.
        CharSequence clipText = this.clipboard.readClipText();
        if (clipText != null) {
            // Negative selection bounds are clamped to 0. The selected range is replaced by the
            // clip text, which is inserted where the selected range begins.
            int selectionStart = Math.max(0, Math.min(this.getSelectionStart(), this.getSelectionEnd()));
            int selectionEnd = Math.max(0, Math.max(this.getSelectionStart(), this.getSelectionEnd()));
            this.getText().delete(selectionStart, selectionEnd);
            // Line breaks are normalized to LF before insertion.
            this.getText().insert(selectionStart, this.normalizeNewlines(clipText));
            return true;
        } else {
            return false;
        }
    }

    public EditActionSupportEditor(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initHelpers(context);
    }

    public EditActionSupportEditor(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initHelpers(context);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        int indentWidth;
        switch (keyCode) {
            // volume keys move the cursor when enabled in the settings
            case KeyEvent.KEYCODE_VOLUME_UP:
                // Moves the cursor one character forward from the selection end, dropping any
                // selection. At the end of the text, or with the setting off, the key falls
                // through to the default handling.
                if (EditTextPersister.isVolumeKeyNavigationEnabled() && this.getSelectionEnd() < this.length()) {
                    this.setSelection(this.getSelectionEnd() + 1);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                // Moves one character back from the selection start. At position 0, or with the
                // setting off, the key keeps its default action.
                if (EditTextPersister.isVolumeKeyNavigationEnabled() && this.getSelectionStart() > 0) {
                    this.setSelection(this.getSelectionStart() - 1);
                    return true;
                }
                break;
            case KeyEvent.KEYCODE_TAB:
                if (EditTextPersister.useSpacesForTab()) {
                    // A tab size of 4 inserts four spaces. A size of 0 or less inserts nothing but
                    // still consumes the key.
                    indentWidth = EditTextPersister.getTabSize();
                    StringBuilder indentString = new StringBuilder();
                    for (int i = 0; i < indentWidth; ++i) {
                        indentString.append(" ");
                    }
                    this.insertText(indentString);
                } else {
                    this.insertText("\t");
                }
                // Both branches consume Tab, so the parent never handles it.
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Sends the context menu's paste through pasteClipboard, so its line breaks are normalized
        // as well.
        if (id == android.R.id.paste) {
            return this.pasteClipboard();
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        if (readOnly) {
            // Saves the listener only on the first switch to read-only. A second call, when
            // getKeyListener already returns null, therefore does not overwrite it.
            if (this.savedKeyListener == null) {
                this.savedKeyListener = getKeyListener();
            }
            setKeyListener(null);
        } else if (this.savedKeyListener != null) {
            this.setKeyListener(this.savedKeyListener);
            this.savedKeyListener = null;
        }
    }
}
