/*
 * Shows the editor themes in a list built entirely in code: onCreateView creates a vertical
 * RecyclerView and gives it a ThemeAdapter over the themes ThemeUtils returns. Each row is a
 * TextView that shows the theme's name in the theme's own text and background colours. A tap goes
 * from the row's click listener to the adapter's listener, which casts the hosting activity to
 * ThemeSelectListener and passes the theme on.
 */
package qualatra.themes;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.colors.EditorTheme;
import qualatra.settings.ThemeUtils;

import java.util.List;

/**
 * Lists the code editor's themes, each shown in its own colours; a tap hands the theme to the
 * activity, which must be a {@link ThemeAdapter.ThemeSelectListener}.
 */
public class ThemeListFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ThemeAdapter(ThemeUtils.from(inflater.getContext()).getThemes(),
                theme -> ((ThemeAdapter.ThemeSelectListener) requireActivity()).onThemeSelected(theme)));
        return list;
    }

    public static class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.Holder> {

        public interface ThemeSelectListener {
            void onThemeSelected(EditorTheme theme);
        }

        /**
         * The list given to the constructor is kept as it is, not copied, and getItemCount reads
         * its size.
         */
        private final List<EditorTheme> themes;
        private final ThemeSelectListener listener;

        public ThemeAdapter(List<EditorTheme> themes, ThemeSelectListener listener) {
            this.themes = themes;
            this.listener = listener;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // 16 dp is converted to pixels for the screen density, so at density 2 it is 32 px.
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                    parent.getResources().getDisplayMetrics());
            view.setPadding(padding, padding, padding, padding);
            view.setGravity(Gravity.CENTER_VERTICAL);
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new Holder(view);
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            EditorTheme theme = themes.get(position);
            TextView view = (TextView) holder.itemView;
            view.setText(theme.getName());
            view.setTextColor(theme.getTextColor());
            view.setBackgroundColor(theme.getBackgroundColor());
            // The listener is set on every bind because rows are recycled; each new listener
            // captures the theme at this position.
            view.setOnClickListener(v -> listener.onThemeSelected(theme));
        }

        @Override
        public int getItemCount() {
            return themes.size();
        }

        static class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
