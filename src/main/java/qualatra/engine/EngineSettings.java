/*
 * Holds static, process-wide choices of CasSystem and Language, defaulting to JAS and Python, plus
 * a selected index starting at -1; the static getters return these public fields as they stand.
 */
package qualatra.engine;

public class EngineSettings {


    public enum CasSystem {
        JAS,
        Math,
        Sage,
        Singular
    }

    public enum Language {
        Python,
        Ruby
    }

    public static Language language = Language.Python;
    public static CasSystem system = CasSystem.JAS;

    public static int selectedIndex = -1;

    public static CasSystem getSystem() {
        return system;
    }

    public static Language getLanguage() {
        return language;
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }


}
