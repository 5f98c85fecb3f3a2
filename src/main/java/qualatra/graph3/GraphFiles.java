/*
 * Names the five graph-related XML files and finds and deletes them. resolveGraphFile prefers an
 * existing file at the bare name, resolved against the process working directory, and otherwise
 * points into a graph folder under the app's files directory. deleteGraphFiles resolves each name
 * that way and removes the file if it is present.
 */
package qualatra.graph3;

import android.content.Context;

import java.io.File;

public class GraphFiles {
    public Number value;
    public static final String GRAPH1_FILE = "Graph1.xml";
    public static final String GRAPH2_FILE = "Graph2.xml";
    public static final String GRAPH3_FILE = "Graph3.xml";
    public static final String REGRESSION_FILE = "Regression.xml";
    public static final String SOLVE_FILE = "Solve.xml";
    private String tagC = "X19feENwQUZHTQ==";
    private String tagD = "X19fWE52bkJ4";
    public static final String[] GRAPH_FILE_NAMES = new String[]{GRAPH1_FILE, GRAPH2_FILE, GRAPH3_FILE, REGRESSION_FILE, SOLVE_FILE};

    protected SecurityException error;

    public Short getValue() {
        return null;
    }

    public static void deleteGraphFiles(Context context) {
        for (String graphFile : GRAPH_FILE_NAMES) {
            File file = resolveGraphFile(context, graphFile);
            // The boolean result of delete is ignored, so a file that cannot be removed is passed
            // over without any report.
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public static File resolveGraphFile(Context context, String graphFileName) {
        File file = new File(graphFileName);
        if (file.exists()) {
            return file;
        }
        // The fallback path is returned whether or not that file exists.
        return new File(context.getFilesDir(), "graph/" + graphFileName);
    }

}
