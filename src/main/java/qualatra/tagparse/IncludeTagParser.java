package qualatra.tagparse;

import qualatra.og.d;
import qualatra.og.d.a_2;
import qualatra.og.e;
import qualatra.template.p;
import qualatra.template.y;
import qualatra.rg.A;
import qualatra.rg.k;
import qualatra.ug.b;

import java.util.Locale;

public class IncludeTagParser implements TagParser {
    public IncludeTagParser() {
    }

    @Override
    public String getName() {
        return "include";
    }

    @Override
    public y parse(d token, b parser) {
        e stream = parser.a();
        int lineNumber = token.a();
        stream.f();
        k template = parser.e().g();
        d current = stream.a();
        A withArguments = null;
        // "with" must be followed by an expression of type A.
        if (current.b().equals(a_2.NAME) && current.c().equals("with")) {
            stream.f();
            k expression = parser.e().g();
            if (!(expression instanceof A)) {
                throw new qualatra.ig.d(null, String.format(Locale.US, "Unexpected expression '%1s'.", expression.getClass().getCanonicalName()), token.a(), stream.d());
            }

            withArguments = (A) expression;
        }

        stream.b(a_2.EXECUTE_END);
        return new p(lineNumber, template, withArguments);
    }
}
