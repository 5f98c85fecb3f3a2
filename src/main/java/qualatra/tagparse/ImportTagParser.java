package qualatra.tagparse;

import qualatra.og.d;
import qualatra.og.d.a_2;
import qualatra.og.e;
import qualatra.template.o;
import qualatra.template.y;
import qualatra.rg.k;
import qualatra.ug.b;

public class ImportTagParser implements TagParser {
    public ImportTagParser() {
    }

    @Override
    public String getName() {
        return "import";
    }

    @Override
    public y parse(d token, b parser) {
        e stream = parser.a();
        int lineNumber = token.a();
        stream.f();
        k source = parser.e().g();
        d current = stream.a();
        String alias = null;
        // An optional name may follow the imported expression.
        if (current.b().equals(a_2.NAME) && current.c().equals("")) {
            stream.f();
            alias = stream.b(a_2.NAME).c();
        }

        stream.b(a_2.EXECUTE_END);
        return new o(lineNumber, source, alias);
    }
}
