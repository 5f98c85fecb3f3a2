/*
 * Builds the Linear Algebra menu page as a single checkable group whose entries come from a fixed
 * list of function names. That list goes to the inherited addFunctionItemsWithHelp together with a
 * second list holding the same names minus a set of highlighted ones. The group list is cached in
 * a static field and rebuilt only while it is null or empty. The separate public static
 * addFunctions attaches eleven described help entries; each click handler sends the matching named
 * function to the page through FunctionFactory.namedFunction and returns false. getMenuItems does
 * not call addFunctions.
 */
package qualatra.advanced;

import android.view.View;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.functions4.FunctionFactory;
import qualatra.keyboard3.PageContract;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Linear Algebra groups
 */
public class LinearAlgebraPage extends AbstractMenuBuilder {

  public LinearAlgebraPage(ScreenBase.ScreenCallbacks callbacks) {
    super(callbacks);
  }

  private OutputStreamWriter openWriter() {
    return null;
  }

  /**
   * Each call passes a display signature, a short description, the help XML path, the flag true,
   * and a lambda. Each lambda delegates to one of the private static helpers below, so changing
   * which function an entry inserts means editing that helper, not this list.
   */
  public static void addFunctions(MenuItem2 linearAlgebra) {
    addHelpItem(linearAlgebra, "CharacteristicPolynomial(matrix, var)",  "computes the characteristic polynomial of a `matrix` for the variable `var`", new String[]{"help/functions/CharacteristicPolynomial.xml"}, true, (page, v) -> characteristicPolynomial(page, v));
    addHelpItem(linearAlgebra, "Diagonal(list)", "computes the diagonal vector of the `matrix`", new String[]{"help/functions/Diagonal.xml"}, true, (page, v) -> diagonal(page, v));
    addHelpItem(linearAlgebra, "DiagonalMatrix(list)",  "gives a matrix with the values in `list` on its diagonal and zeroes elsewhere.", new String[]{"help/functions/DiagonalMatrix.xml"}, true, (page, v) -> diagonalMatrix(page, v));
    addHelpItem(linearAlgebra, "Eigenvalues(matrix)",  "get the numerical eigenvalues of the `matrix`", new String[]{"help/functions/Eigenvalues.xml"}, true, (page, v) -> eigenvalues(page, v));
    addHelpItem(linearAlgebra, "Eigenvectors(matrix)",  "get the numerical eigenvectors of the `matrix`", new String[]{"help/functions/Eigenvectors.xml"}, true, (page, v) -> eigenvectors(page, v));
    addHelpItem(linearAlgebra, "LeastSquares(matrix, right)",  "solves the linear least-squares problem 'matrix . x = right'.", new String[]{"help/functions/LeastSquares.xml"}, true, (page, v) -> leastSquares(page, v));
    addHelpItem(linearAlgebra, "LinearSolve(matrix, right)",  "solves the linear equation system 'matrix . x = right' and returns one corresponding solution `x`.",new String[]{"help/functions/LinearSolve.xml"}, true, (page, v) -> linearSolve(page, v));
    addHelpItem(linearAlgebra, "LUDecomposition(matrix)",  "calculate the LUP-decomposition of a square `matrix`", new String[]{"help/functions/LUDecomposition.xml"}, true, (page, v) -> luDecomposition(page, v));
    addHelpItem(linearAlgebra, "NullSpace(matrix)",  "returns a list of vectors that span the nullspace of the `matrix`", new String[]{"help/functions/NullSpace.xml"}, true, (page, v) -> nullSpace(page, v));
    addHelpItem(linearAlgebra, "PseudoInverse(matrix)",  "computes the Moore-Penrose pseudoinverse of the `matrix`. If `matrix` is invertible, the pseudoinverse equals the inverse", new String[]{"help/functions/PseudoInverse.xml"}, true, (page, v) -> pseudoInverse(page, v));
    addHelpItem(linearAlgebra, "SingularValueDecomposition(matrix)",  "calculates the singular value decomposition for the `matrix`", new String[]{"help/functions/SingularValueDecomposition.xml"}, true, (page, v) -> singularValueDecomposition(page, v));
  }

  private static void addFunctionNameList(MenuItem2 linearAlgebra) {
    // This full array becomes the item list of the group, in this order.
    final String[] functionNames = new String[]{
        "Adjugate", "ArrayDepth", "CharacteristicPolynomial", "CholeskyDecomposition", "Cofactor", "ConjugateTranspose",
        "Cross", "DesignMatrix", "Det", "Diagonal", "DiagonalMatrix", "Dimensions", "Dot", "Eigensystem", "Eigenvalues",
        "Eigenvectors", "FourierMatrix", "FromPolarCoordinates", "FromSphericalCoordinates", "HankelMatrix",
        "HessenbergDecomposition", "HilbertMatrix", "IdentityMatrix", "Inner", "Inverse", "JacobiMatrix",
        "LeastSquares", "LinearSolve", "LowerTriangularize", "LUDecomposition", "MatrixExp", "MatrixMinimalPolynomial",
        "MatrixPower", "MatrixRank", "Minors", "Norm", "Normalize", "NullSpace", "Orthogonalize", "PauliMatrix",
        "PseudoInverse", "Projection",
        "QRDecomposition", "RowReduce", "RiccatiSolve", "SchurDecomposition", "SingularValueDecomposition",
        "ToeplitzMatrix", "ToPolarCoordinates", "ToSphericalCoordinates", "Tr", "Transpose", "UpperTriangularize",
        "UnitVector", "VandermondeMatrix", "VectorAngle"
    };

    // Matching is exact and case-sensitive, because List.contains uses String.equals. For example,
    // "Angle" here does not remove "VectorAngle".
    final List<String> highlight = Arrays.asList("Det", "Dot", "Inverse", "Transpose", "IdentityMatrix",
        "Angle", "Cross", "Normalize", "Projection");

    // all names that are not in the highlighted set
    final Predicate<String> test = (text) -> {
      return isNotInList(highlight, text);
    };
    // rmHighlight keeps the order of functionNames and drops the eight highlighted names that
    // occur in it. For example, from "Cross", "DesignMatrix", "Det" only "DesignMatrix" survives.
    // Collectors.toList builds a new list, so functionNames itself is untouched.
    final List<String> rmHighlight = Arrays.stream(functionNames).filter(test).collect(Collectors.toList());

    addFunctionItemsWithHelp(linearAlgebra, Arrays.asList(functionNames), rmHighlight);
  }
  /**
   * Each helper in this group builds a request for one named function, hands it to the page, and
   * returns false to whatever invoked the item listener. The View argument is not used.
   */
  private static Boolean characteristicPolynomial(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("CharacteristicPolynomial"));
    return false;
  }
  private static Boolean diagonal(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("Diagonal"));
    return false;
  }
  private static Boolean singularValueDecomposition(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("SingularValueDecomposition"));
    return false;
  }
  private static Boolean diagonalMatrix(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("DiagonalMatrix"));
    return false;
  }
  private static Boolean eigenvalues(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("Eigenvalues"));
    return false;
  }
  private static Boolean eigenvectors(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("Eigenvectors"));
    return false;
  }
  private static Boolean leastSquares(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("LeastSquares"));
    return false;
  }
  private static Boolean linearSolve(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("LinearSolve"));
    return false;
  }
  private static Boolean luDecomposition(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("LUDecomposition"));
    return false;
  }
  private static Boolean nullSpace(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("NullSpace"));
    return false;
  }
  private static Boolean pseudoInverse(PageContract page, View v) {
    page.handleRequest(FunctionFactory.namedFunction("PseudoInverse"));
    return false;
  }

  /**
   * Returns true for any name absent from highlight.
   */
  private static boolean isNotInList(List<String> highlight, String s) {
    return !highlight.contains(s);
  }

  /**
   * Unlike ListPage, this method caches its result. Later calls return the same ArrayList, so any
   * change a caller makes to it persists.
   */
  @Override public List<MenuItem2> getMenuItems() {
    if (cachedGroups == null || cachedGroups.isEmpty()) {
      cachedGroups = new ArrayList<>();

      MenuItem2 linearAlgebra = new MenuItem2("Linear Algebra");
      linearAlgebra.setCheckable(true);
      cachedGroups.add(linearAlgebra);
      addFunctionNameList(linearAlgebra);
    }
    return cachedGroups;
  }

  /**
   * This cache is static, so it is shared by all LinearAlgebraPage instances.
   */
  private static ArrayList<MenuItem2> cachedGroups;
}
