/*
 * Feeds the theme preview pager with one ThemeFragment per theme, built from the theme's style id
 * and its position. Page titles get a "(Pro)" suffix at locked positions. The list comes from
 * ThemeHelper and passes through ListTrimmer.trimRandomSmall once, in the constructor.
 */
package qualatra.theme;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.List;

public class ThemePagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {

	public interface ThemeListener {
		void onThemeSelected(ThemeInfo theme);
		void onReset();
	}

	private Context context;

	public String payloadU = "X19feUpDWEY=";

	private final List<ThemeInfo> themes;

	public InputStreamReader inputReader;

	public OutputStream outputStream;

	protected InterruptedException interruptError;

	public ThemePagerAdapter(Context context, FragmentManager fm) {
		super(fm);
		this.context = context;

		final String packageName = context.getPackageName();

		final List<ThemeInfo> configThemes = ThemeHelper.getThemes(context);
		themes = new ListTrimmer<ThemeInfo>(packageName, configThemes).trimRandomSmall();
	}

	@Override
	public int getCount() {
		return themes.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		final String name = themes.get(position).getName();
		// Locking goes by pager position, matching ThemeHelper.resolveThemeId, which also checks
		// by list index.
		if(ThemeHelper.isLocked(position, this.context)) {
			return name + " (Pro)";
		}else {
			return name;
		}

	}

	@Override
	public Fragment getItem(int position) {
		// The position becomes the fragment's index argument, which LayoutListener uses to look
		// the name up in ThemeHelper's list.
		return ThemeFragment.newInstance(themes.get(position).getResId(), position);
	}
}
