/*
 * Builds one checkable Clustering root of distance measures and nearest-neighbour and
 * cluster-finding functions. The help paths are first reduced to bare names by the private
 * toFunctionName and then handed to addFunctionItems. getMenuItems returns a new one-element list
 * on each call.
 */
package qualatra.advanced;

import qualatra.calculator.presenter.ScreenBase;
import qualatra.menu.MenuItem2;
import qualatra.menu5.AbstractMenuBuilder;

import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.FilterReader;
import java.io.InterruptedIOException;
import java.io.ObjectStreamException;
import java.nio.LongBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/** Builds the clustering menu tree. */
public class ClusteringCatalog extends AbstractMenuBuilder {
    protected FileNotFoundException notFoundFault;
    private ArrayStoreException storeFault;
    private ObjectStreamException streamFault;
    public LongBuffer longBuffer;

    public ClusteringCatalog(ScreenBase.ScreenCallbacks callbacks) {
        super(callbacks);
    }

    private Short shortStub() {
        return null;
    }

    /**
     * Each path maps to its function name; for example, "help/functions/EuclideanDistance.xml"
     * becomes "EuclideanDistance". addFunctionItems therefore receives twelve bare names in the
     * same order as the array. The root is added to result before it is filled, which works
     * because the list holds the reference.
     */
    private void addClusteringCategory(ArrayList<MenuItem2> result) {
        List<String> clusterFunctions = Arrays.stream(new String[]{

                "help/functions/BinaryDistance.xml",
                "help/functions/BrayCurtisDistance.xml",
                "help/functions/CanberraDistance.xml",
                "help/functions/ChessboardDistance.xml",
                "help/functions/CorrelationDistance.xml",
                "help/functions/CosineDistance.xml",
                "help/functions/EuclideanDistance.xml",
                "help/functions/FindClusters.xml",
                "help/functions/ManhattanDistance.xml",
                "help/functions/Nearest.xml",
                "help/functions/NearestTo.xml",
                "help/functions/SquaredEuclideanDistance.xml",
        }).map(name -> toFunctionName(name)).collect(Collectors.toList());

        MenuItem2 clustering = new MenuItem2("Clustering");
        clustering.setCheckable(true);
        result.add(clustering);
        addFunctionItems(clustering, clusterFunctions);
    }

    /**
     * Performs the same conversion as the private helper in AlgebraCatalog. replace removes every
     * occurrence of the prefix and of the suffix, a string with neither is returned unchanged, and
     * a null path throws NullPointerException.
     */
    private static String toFunctionName(String helpPath) {
        return helpPath.replace("help/functions/", "").replace(".xml", "");
    }

    public InterruptedIOException interruptedStub() {
        return null;
    }

    public FilterReader filterStub() {
        return null;
    }

    public FileWriter writerStub() {
        return null;
    }

    @Override
    public List<MenuItem2> getMenuItems() {
        ArrayList<MenuItem2> result = new ArrayList<>();
        addClusteringCategory(result);
        return result;
    }
}
