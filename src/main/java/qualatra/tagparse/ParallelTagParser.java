package qualatra.tagparse;

import qualatra.og.d;
import qualatra.og.d.a_2;
import qualatra.og.e;
import qualatra.template.v;
import qualatra.template.y;
import qualatra.ug.b;

public class ParallelTagParser implements TagParser {
    private static boolean isEndParallel(d token) {
        return token.f(a_2.NAME, "endparallel");
    }

    public ParallelTagParser() {
    }

    @Override
    public String getName() {
        return "parallel";
    }

    @Override
    public y parse(d token, b parser) {
        e stream = parser.a();
        int lineNumber = token.a();
        stream.f();
        a_2 executeEnd = a_2.EXECUTE_END;
        stream.b(executeEnd);
        qualatra.qg.e body = parser.b((next) -> {
            return isEndParallel(next);
        });
        stream.f();
        stream.b(executeEnd);
        return new v(lineNumber, body);
    }
}
