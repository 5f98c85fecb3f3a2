/*
 * Menu builder whose items come entirely from its EngineerMenu base: getMenuItems creates an empty
 * list and lets addSections fill it. The remaining members are fields and getters that return
 * null.
 */
package qualatra.io;

import qualatra.menu.MenuItem2;
import qualatra.calculator.presenter.ScreenBase;
import qualatra.integral.EngineerMenu;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.FilterReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Menu listing the sections supplied by its base class.
 */
public class StreamHolder extends EngineerMenu {

    public StreamHolder(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks, true);
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        // A fresh list per call, filled in place by the base class's addSections and returned as
        // is.
        ArrayList<MenuItem2> modifiers = new ArrayList<>();
        super.addSections(modifiers);
        return modifiers;
    }

    private BufferedWriter getWriter() {
        return null;
    }

    protected String label = "X19fZEViUFQ=";

    private IllegalArgumentException serialVersionUID;

    public ByteArrayInputStream inputStream;

    private Short lookupShort() {
        return null;
    }

    public FilterReader getReader() {
        return null;
    }

    public Runtime getRuntime() {
        return null;
    }

    protected StringIndexOutOfBoundsException lastError;

    public StackTraceElement frame;
}
