package qualatra.layout;

/** The options of a ThemeConfig node; ThemeConfig only holds them. */
public class LayoutOptions {
}
