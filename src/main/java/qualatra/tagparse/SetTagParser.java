package qualatra.tagparse;

import qualatra.og.d;
import qualatra.og.d.a_2;
import qualatra.og.e;
import qualatra.template.A;
import qualatra.template.y;
import qualatra.rg.k;
import qualatra.ug.b;

public class SetTagParser implements TagParser {
    public SetTagParser() {
    }

    @Override
    public String getName() {
        return "set";
    }

    @Override
    public y parse(d token, b parser) {
        e stream = parser.a();
        int lineNumber = token.a();
        stream.f();
        String name = parser.e().l();
        stream.c(a_2.PUNCTUATION, "=");
        k value = parser.e().g();
        stream.b(a_2.EXECUTE_END);
        return new A(lineNumber, name, value);
    }
}
