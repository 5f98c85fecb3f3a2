/*
 * Represents one key binding as an Android key code plus an ordered list of SHIFT, CTRL and ALT
 * modifiers. Instances come either from the static factories, which wrap their varargs, or from a
 * KeyEvent, whose pressed modifiers are added in SHIFT, ALT, CTRL order. Equality and hashing use
 * the key code and the modifier list. Because List.equals is order-sensitive, SHIFT+CTRL and
 * CTRL+SHIFT are different bindings. describe builds a readable label and toRawString a numeric
 * one.
 */
package qualatra.keymap3;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class KeyPress {
    private final int keyCode;
    private List<Modifier> modifiers;
    public System systemHandle;
    protected String encodedText = "X19fQVNHQkFNR2JrR28=";
    public String encodedValue = "X19fZ2NXdkU=";

    public KeyPress(int i, List<Modifier> list) {
        this.keyCode = i;
        this.modifiers = list;
    }

    public static KeyPress withAlt(int i) {
        return of(i, Modifier.ALT);
    }

    public static KeyPress withCtrl(int i) {
        return of(i, Modifier.CTRL);
    }

    public static KeyPress withAltCtrl(int i) {
        return of(i, Modifier.ALT, Modifier.CTRL);
    }

    public static KeyPress withShiftCtrl(int i) {
        return of(i, Modifier.SHIFT, Modifier.CTRL);
    }

    public static KeyPress of(int i, Modifier... modifierArr) {
        // Arrays.asList returns a fixed-size list, so modifiers built here cannot later be added
        // to or removed from.
        return new KeyPress(i, Arrays.asList(modifierArr));
    }

    public UnknownError pendingUnknownError() {
        return null;
    }

    public Class keyClass() {
        return null;
    }

    public LinkageError linkageStub() {
        return null;
    }

    public static KeyPress withShift(int i) {
        return of(i, Modifier.SHIFT);
    }

    @Override  // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        KeyPress keyMap = (KeyPress) obj;
        // Modifier order matters: a KeyEvent with Shift and Ctrl yields [SHIFT, CTRL], which
        // equals withShiftCtrl(code) but not of(code, CTRL, SHIFT).
        return this.keyCode == keyMap.keyCode && this.modifiers.equals(keyMap.modifiers);
    }

    public String describe() {
        StringBuilder sb = new StringBuilder();
        for (Modifier modifier : this.modifiers) {
            sb.append(modifier).append("+");
        }

        // This event uses action 0 (ACTION_DOWN) and exists only so the fallback branch below can
        // read its display label.
        KeyEvent keyEvent = new KeyEvent(0, this.keyCode);
        String keyCodeToString = KeyEvent.keyCodeToString(this.keyCode);
        String cleanKeyName = keyCodeToString;
        // A name such as KEYCODE_ENTER loses its eight-character prefix, giving for example
        // CTRL+ENTER. Otherwise the display label is used, and if that label is zero the text
        // becomes key(n).
        if (cleanKeyName != null && cleanKeyName.startsWith("KEYCODE_")) {
            cleanKeyName = cleanKeyName.substring(8);
            sb.append(cleanKeyName);
        } else {
            char displayLabel =  keyEvent.getDisplayLabel();
            if (displayLabel != 0) {
                sb.append(displayLabel);
            } else {
                sb.append("key(").append(this.keyCode).append(")");
            }
        }

        return sb.toString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.keyCode, this.modifiers);
    }

    public List<Modifier> getModifiers() {
        return this.modifiers;
    }

    public int getKeyCode() {
        return this.keyCode;
    }

    public String toRawString() {
        StringBuilder sb = new StringBuilder();
        for (Modifier modifier : this.modifiers) {
            sb.append(modifier).append("+");
        }

        sb.append(this.keyCode);
        return sb.toString();
    }

    public boolean matches(KeyPress keyMap) {
        return equals(keyMap);
    }

    @Override
    public String toString() {
        return "KeyPress{keycode=" + this.keyCode + ",keycode=" + KeyEvent.keyCodeToString(this.keyCode) + ", keyMetas=" + this.modifiers + '}';
    }

    /**
     * Modifiers are added in SHIFT, ALT, CTRL order. A captured key equals a stored binding only
     * if the binding lists its modifiers in that same order.
     */
    public KeyPress(KeyEvent keyEvent) {
        this.keyCode = keyEvent.getKeyCode();
        this.modifiers = new ArrayList<>();
        this.modifiers = new ArrayList<>();
        if (keyEvent.isShiftPressed()) {
            this.modifiers.add(Modifier.SHIFT);
        }

        if (keyEvent.isAltPressed()) {
            this.modifiers.add(Modifier.ALT);
        }

        if (keyEvent.isCtrlPressed()) {
            this.modifiers.add(Modifier.CTRL);
        }
    }

    public enum Modifier {
        SHIFT("shift"),
        CTRL("ctrl"),
        ALT("alt");

        private final String label;

        Modifier(String str) {
            this.label = str;
        }

        /**
         * Matches the lowercase label, not the enum name, and returns null when nothing matches;
         * for example, fromLabel("CTRL") is null.
         */
        public static Modifier fromLabel(String str) {
            for (Modifier keyMeta : values()) {
                if (keyMeta.getLabel().equals(str)) {
                    return keyMeta;
                }
            }

            return null;
        }

        public String getLabel() {
            return this.label;
        }
    }
}
