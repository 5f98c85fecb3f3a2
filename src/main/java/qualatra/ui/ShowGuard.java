/*
 * Declares a single query that code asks before showing a dialog or popup.
 */
package qualatra.ui;

/**
 * Implemented by hosts that may refuse to show dialogs and popups.
 */
public interface ShowGuard {
    boolean canShow();
}
