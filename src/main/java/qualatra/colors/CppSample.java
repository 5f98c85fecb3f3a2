/*
 * Holds a fixed C++ source text, built by joining line literals that each end in a newline. The
 * text covers block, line and doc comments, preprocessor directives, a typedef, an enum, a
 * template class, locals and parameters, a label, and plain and raw string literals. The other
 * fields and the two methods hold no logic, and both methods return null.
 */
package qualatra.colors;

import java.io.ObjectOutputStream;

public class CppSample {

  /**
   * In the Java source, \\n and \" put a backslash-n pair and quote marks into the C++ text, so
   * the C++ strings keep their own escape sequences. The trailing \n on each piece marks the end
   * of a C++ line. The doc comment inside lists a spectrum of colors for local variables and
   * parameters, and those are the identifier kinds that function declares.
   */
  public static final String sampleSource = "" +
                  "/*\n" +
                  " * Block comment \n" +
                  " */\n" +
                  "#include <vector>\n" +
                  "\n" +
                  "using namespace std;  // line comment\n" +
                  "namespace foo {\n" +
                  "\n" +
                  "  typedef struct Struct {\n" +
                  "    int field;\n" +
                  "  } Typedef;\n" +
                  "  enum Enum {Foo = 1, Bar = 2};\n" +
                  "\n" +
                  "  Typedef *globalVar;\n" +
                  "  extern Typedef *externVar;\n" +
                  "\n" +
                  "  template<typename T, int N>\n" +
                  "  class Class {\n" +
                  "    T n;\n" +
                  "  public:\n" +
                  "    /**\n" +
                  "     * Semantic highlighting:\n" +
                  "     * Generated spectrum to pick colors for local variables and parameters:\n" +
                  "     *  Color#1 SC1.1 SC1.2 SC1.3 SC1.4 Color#2 SC2.1 SC2.2 SC2.3 SC2.4 Color#3\n" +
                  "     *  Color#3 SC3.1 SC3.2 SC3.3 SC3.4 Color#4 SC4.1 SC4.2 SC4.3 SC4.4 Color#5\n" +
                  "     */\n" +
                  "    void function(int param1, int param2, int param3) {\n" +
                  "      int localVar1, localVar2, localVar3;\n" +
                  "      int *localVar = new int[1];\n" +
                  "      this->n = N;\n" +
                  "      localVar1 = param1 + param2 + localVar3;\n" +
                  "\n" +
                  "    label:\n" +
                  "      printf(\"Formatted string %d\\n\\g\", localVar[0]);\n" +
                  "      printf(R\"**(Formatted raw-string %d\\n)**\", 1);\n" +
                  "      std::cout << (1 << 2) << std::endl;  \n" +
                  "\n" +
                  "    #define FOO(A) A\n" +
                  "    #ifdef DEBUG\n" +
                  "      printf(\"debug\");\n" +
                  "    #endif\n" +
                  "    }\n" +
                  "  };\n" +
                  "}\n";
    private Class sampleClass;
    private ObjectOutputStream sampleStream;
    protected Double sampleValue;
    protected OutOfMemoryError sampleError;

    /**
     * Returns null, not a new exception, so callers have no instance to throw.
     */
    private NullPointerException createNullError()
    {
        return null;
    }

    /**
     * Also returns null, so a caller that expects an AssertionError must check for null first.
     */
    public AssertionError findAssertion()
    {
        return null;
    }
}
