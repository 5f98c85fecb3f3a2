/*
 * Builds the elementary-functions menu page. getMenuItems creates six top-level MenuItem2 groups
 * in a fixed order: Exp/Trigs, Transform, Vector Analysis, Tensor, Interval, Filter. Each group is
 * filled through the inherited addFunctionItems. Most groups first pass help XML resource paths
 * through toHelpPaths, while the vector-analysis group passes bare function names. The built list
 * is held in a static field, so it is created once and shared by every instance for as long as it
 * stays non-empty.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.ByteArrayInputStream;
import java.io.InvalidObjectException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ElementaryFunctionsPage extends AbstractMenuBuilder {
  public ElementaryFunctionsPage(ScreenBase.ScreenCallbacks callbacks) {
    super(callbacks);
  }

  private InvalidObjectException newInvalidObject() {
    return null;
  }

  private System systemHandle() {
    return null;
  }

  private void addExpTrigGroup(ArrayList<MenuItem2> elementary) {
    // There are 36 help resource paths here, covering exponential, logarithmic, trigonometric and
    // hyperbolic functions and their inverses, plus a few related entries. They are converted by
    // the inherited toHelpPaths before they become menu entries.
    final List<String> paths = toHelpPaths(new String[]{
        "help/functions/AnglePath.xml",
        "help/functions/AngleVector.xml",
        "help/functions/ArcCos.xml",
        "help/functions/ArcCosh.xml",
        "help/functions/ArcCot.xml",
        "help/functions/ArcCoth.xml",
        "help/functions/ArcCsc.xml",
        "help/functions/ArcCsch.xml",
        "help/functions/ArcSec.xml",
        "help/functions/ArcSech.xml",
        "help/functions/ArcSin.xml",
        "help/functions/ArcSinh.xml",
        "help/functions/ArcTan.xml",
        "help/functions/ArcTanh.xml",
        "help/functions/CirclePoints.xml",
        "help/functions/Cos.xml",
        "help/functions/Cosh.xml",
        "help/functions/Cot.xml",
        "help/functions/Coth.xml",
        "help/functions/Csc.xml",
        "help/functions/Csch.xml",
        "help/functions/Exp.xml",
        "help/functions/Gudermannian.xml",
        "help/functions/Haversine.xml",
        "help/functions/InverseGudermannian.xml",
        "help/functions/InverseHaversine.xml",
        "help/functions/LogisticSigmoid.xml",
        "help/functions/Log10.xml",
        "help/functions/Log2.xml",
        "help/functions/Sec.xml",
        "help/functions/Sech.xml",
        "help/functions/Sin.xml",
        "help/functions/Sinc.xml",
        "help/functions/Sinh.xml",
        "help/functions/Tan.xml",
        "help/functions/Tanh.xml",
    });
    // The group is added to the list before its children are filled in. Because the list holds a
    // reference, entries that addFunctionItems attaches afterwards still appear under it.
    MenuItem2 expTrig = new MenuItem2("Exp/Trigs");
    elementary.add(expTrig);
    addFunctionItems(expTrig, paths);
  }

  private void addFilterGroup(ArrayList<MenuItem2> elementary) {
    // These four filter entries follow the same path-conversion route as the other help-backed
    // groups.
    final List<String> paths = toHelpPaths(
        new String[]{"help/functions/MaxFilter.xml",
            "help/functions/MeanFilter.xml",
            "help/functions/MedianFilter.xml",
            "help/functions/MinFilter.xml",
        });
    MenuItem2 filter = new MenuItem2("Filter");
    elementary.add(filter);
    addFunctionItems(filter, paths);
  }

  private void addIntervalGroup(ArrayList<MenuItem2> elementary) {
    final List<String> paths = toHelpPaths(
        new String[]{
            "help/functions/Interval.xml",
            "help/functions/IntervalComplement.xml",
            "help/functions/IntervalData.xml",
            "help/functions/IntervalMemberQ.xml",
            "help/functions/IntervalIntersection.xml",
            "help/functions/IntervalUnion.xml",
        });
    MenuItem2 interval = new MenuItem2("Interval");
    elementary.add(interval);
    addFunctionItems(interval, paths);
  }

  private void addTensorGroup(ArrayList<MenuItem2> elementary) {
    final List<String> paths = toHelpPaths(
        new String[]{
            "help/functions/ArrayReshape.xml",
            "help/functions/Ordering.xml",
            "help/functions/KroneckerProduct.xml",
            "help/functions/LeviCivitaTensor.xml",
            "help/functions/ListConvolve.xml",
            "help/functions/ListCorrelate.xml",
            "help/functions/TensorDimensions.xml",
            "help/functions/TensorProduct.xml",
            "help/functions/TensorRank.xml",
            "help/functions/ScalingTransform.xml",
            "help/functions/RotationTransform.xml",
            "help/functions/ShearingTransform.xml",
            "help/functions/TransformationFunction.xml",
            "help/functions/TranslationTransform.xml",
        });
    MenuItem2 tensor = new MenuItem2("Tensor");
    // Tensor is the only one of the six groups here that is marked checkable.
    tensor.setCheckable(true);
    elementary.add(tensor);
    addFunctionItems(tensor, paths);
  }

  private void addTransformGroup(ArrayList<MenuItem2> elementary) {
    final List<String> paths = toHelpPaths(new String[]{
        "help/functions/Fourier.xml",
        "help/functions/FourierDCTMatrix.xml",
        "help/functions/FourierDSTMatrix.xml",
        "help/functions/InverseFourier.xml",
        "help/functions/InverseLaplaceTransform.xml",
        "help/functions/InverseZTransform.xml",
        "help/functions/LaplaceTransform.xml",
        "help/functions/ZTransform.xml",});
    MenuItem2 transform = new MenuItem2("Transform");
    elementary.add(transform);

    addFunctionItems(transform, paths);
  }

  private void addVectorAnalysisGroup(ArrayList<MenuItem2> elementary) {
    // These are plain function names rather than help XML paths, so toHelpPaths is skipped.
    // Arrays.asList wraps the array as a fixed-size list.
    final String[] names = new String[]{"Curl", "Div", "Laplacian", "Grad", "RotationMatrix"};

    MenuItem2 vector = new MenuItem2("Vector Analysis");
    elementary.add(vector);
    addFunctionItems(vector, Arrays.asList(names));
  }

  public ByteArrayInputStream openStream() {
    return null;
  }

  /**
   * The cache check treats an empty list the same as null, so clearing cachedGroups makes the next
   * call rebuild all six groups. The order of the add calls below fixes the order of the groups in
   * the returned list. The same list object is returned each time, so a caller that modifies it
   * changes what every later call sees.
   */
  @Override public List<MenuItem2> getMenuItems() {
    if (cachedGroups == null || cachedGroups.isEmpty()) {
      ArrayList<MenuItem2> elementary = new ArrayList<>();
      cachedGroups = elementary;

      addExpTrigGroup(elementary);

      addTransformGroup(elementary);

      addVectorAnalysisGroup(elementary);

      addTensorGroup(elementary);

      addIntervalGroup(elementary);

      addFilterGroup(elementary);

    }
    return cachedGroups;
  }

  /**
   * This field is static, so the built groups are shared across all instances of this page rather
   * than rebuilt per instance.
   */
  private static ArrayList<MenuItem2> cachedGroups;
  public ThreadLocal thread;
  private BigDecimal decimalValue;
  protected BigInteger bigIntegerValue;
}
