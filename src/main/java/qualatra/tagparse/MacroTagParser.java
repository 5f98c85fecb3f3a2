package qualatra.tagparse;

import qualatra.og.d;
import qualatra.og.d.a_2;
import qualatra.og.e;
import qualatra.template.r;
import qualatra.template.y;
import qualatra.ug.b;

public class MacroTagParser implements TagParser {
    private static boolean isEndMacro(d token) {
        return token.f(a_2.NAME, "endmacro");
    }

    public MacroTagParser() {
    }

    @Override
    public String getName() {
        return "macro";
    }

    @Override
    public y parse(d token, b parser) {
        e stream = parser.a();
        stream.f();
        String name = stream.b(a_2.NAME).c();
        qualatra.qg.b arguments = parser.e().d(true);
        a_2 executeEnd = a_2.EXECUTE_END;
        stream.b(executeEnd);
        qualatra.qg.e body = parser.b((next) -> {
            return isEndMacro(next);
        });
        stream.f();
        stream.b(executeEnd);
        return new r(name, arguments, body);
    }
}
