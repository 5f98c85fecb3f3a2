/*
 * Layout node that holds a tag, layout options and two flags. It takes up no space when measured,
 * and once it is marked ready it hands out a shared default node.
 */
package qualatra.config;

import qualatra.layout.Box;
import qualatra.layout.FixedBox;
import qualatra.layout.LayoutContext;
import qualatra.layout.LayoutNode;
import qualatra.layout.LayoutOptions;
import qualatra.layout.ResultType;

public class ThemeConfig extends LayoutNode {
    public boolean ready;
    public String tag;
    public LayoutOptions options = new LayoutOptions();
    public boolean enabled;

    public ThemeConfig(String tag, String theme) {
        this.tag = tag;
        // The null check comes first, so a null theme leaves enabled false; only the exact string
        // "i" turns it on.
        if(theme !=null && theme.equals("i")) {
            enabled = true;
        }
    }

    public LayoutNode resolveDefault() {
        if(!ready) {
            // throw null raises a NullPointerException, so ready must be set to true before any
            // call here.
            throw null;
        }
        // Falls back to a fresh node when no shared default is set
        LayoutNode node = LayoutNode.defaultNode;
        // If the shared defaultNode is null, each call builds a new ResultType, so two calls can
        // return different objects.
        return node == null ? new ResultType() : node;
    }

    @Override
    public Box measure(LayoutContext context) {
        // Reports a box of all zeros whatever the context, so this node never takes room in a
        // layout.
        return new FixedBox(0.0f,0.0f,0.0f,0.0f);
    }

    public static boolean isLegacy() {
        return false;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
