/*
 * Builds the chemistry intro screen in code as a centered column holding the activity's title and
 * an OK button. Tapping the button stores a completed flag in the default shared preferences. It
 * then asks a ChemistryActivity host to reload, and that host can consult isCompleted to decide
 * what to show. The same preference key links the static check to the click handler.
 */
package qualatra.search;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.preference.PreferenceManager;

import scientific.calculator.c880.chemistry.ChemistryActivity;

/**
 * Shown the first time the chemistry screen opens: its title and a button that marks the intro
 * as seen and lets the activity load its section.
 */
public class ChemistryIntroFragment extends Fragment {
    /**
     * Preference key shared by isCompleted and onStartClicked. Both must use the same key or the
     * intro will keep reappearing.
     */
    private static final String KEY_COMPLETED = "chemistry_intro_completed";

    /**
     * Returns false until the button has been tapped at least once, because the default value is
     * false.
     */
    public static boolean isCompleted(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY_COMPLETED, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        // Converts 24 dp into pixels for the current display density, and uses the result as
        // padding on all four sides.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // Shows the host activity's title. requireActivity throws if the fragment is not attached.
        title.setText(requireActivity().getTitle());
        layout.addView(title);

        Button start = new Button(context);
        start.setText(android.R.string.ok);
        start.setOnClickListener(this::onStartClicked);
        layout.addView(start);
        return layout;
    }

    private void onStartClicked(View view) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a reload that runs right away already sees true.
        PreferenceManager.getDefaultSharedPreferences(view.getContext()).edit().putBoolean(KEY_COMPLETED, true).apply();
        // Under any other host activity, only the flag is saved and nothing is reloaded.
        if (getActivity() instanceof ChemistryActivity) {
            ((ChemistryActivity) getActivity()).reloadContent();
        }
    }
}
