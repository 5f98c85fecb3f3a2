/*
 * Supplies three pages to a fragment pager: an editor, a console opened with the path given at
 * construction, and a document page, each titled from a string resource. getCount, getPageTitle
 * and getItem must agree on the indices 0 to 2, because the pager asks for titles and fragments by
 * those indices.
 */
package qualatra.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import qualatra.fragment.BaseFragmentPagerAdapter;
import qualatra.help2.DocumentFragmentFactory;
import qualatra.programming.ProgrammingConsoleFragment;
import qualatra.programming2.ProgrammingFragment;

import java.io.FilterWriter;
import java.io.LineNumberReader;

import scientific.calculator.app.R;

public class EditorPagerAdapter extends BaseFragmentPagerAdapter {
    public LineNumberReader lineReader;
    private final Context context;
    private final String path;
    private IllegalArgumentException argError;
    protected FilterWriter filterWriter;
    protected ExceptionInInitializerError initError;

    public EditorPagerAdapter(FragmentManager fragmentManager, Context context, String path) {
        super(fragmentManager);
        this.context = context;
        this.path = path;
    }

    @Override
    public int getCount() {
        // Fixed at three; raising it without adding a case to getItem makes the pager reach the
        // RuntimeException.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        if (i == 0) {
            return this.context.getString(R.string.editor);
        }
        if (i == 1) {
            return this.context.getString(R.string.console);
        }
        if (i != 2) {
            // Any index outside 0 to 2 falls back to the base adapter's title.
            return super.getPageTitle(i);
        }
        return this.context.getString(R.string.document);
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            // The editor page gets no argument, unlike the console page, which receives the stored
            // path.
            return ProgrammingFragment.newInstance(null);
        }
        if (i == 1) {
            return ProgrammingConsoleFragment.newInstance(this.path);
        }
        if (i == 2) {
            return DocumentFragmentFactory.newInstance();
        }
        throw new RuntimeException();
    }
}
