package qualatra.tagparse;

import qualatra.og.d;
import qualatra.template.y;
import qualatra.ug.b;

/**
 * Parses the template tag whose name {@link #getName()} returns.
 */
public interface TagParser {
    String getName();

    y parse(d token, b parser);
}
