/*
 * Keeps a list of favorite nodes in a text file in the app's private files directory. Each line of
 * the file holds one node's tags joined by commas. An in-memory map mirrors the file for quick
 * lookups. addFavorite and removeFavorite read the current lines, change them and rewrite the
 * whole file. getFavorites reads each line back and walks the given node tree to find nodes whose
 * joined tags equal it, marking those nodes in the map. isFavorite consults only the map, so it
 * knows only nodes that getFavorites, addFavorite or removeFavorite have handled on this instance.
 */
package qualatra.formula2;

import android.content.Context;
import android.text.TextUtils;

import qualatra.model3.Node;
import qualatra.arrays.FileUtils;

import java.io.CharConversionException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.NotActiveException;
import java.nio.ShortBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class FavoriteStore {
    private static final String FAVORITES_FILE = "favorite_formulas.txt";
    private static final String SEPARATOR = ",";
    private static final String LINE_SEPARATOR = "\n";
    private static final String EMPTY_ENTRY = "";
    private Context context;
    /**
     * Keyed by Node, so lookups depend on Node's equals and hashCode. Values are only ever true,
     * and removal deletes the key rather than storing false.
     */
    private HashMap<Node, Boolean> favorites = new HashMap<>();

    public FavoriteStore(Context context) {
        this.context = context;
    }
    /**
     * Depth-first walk over the whole tree. A node matches when its tags joined with commas equal
     * the line exactly, so tags [a, b] match "a,b" but not "a". Children are searched whether or
     * not their parent matched. An exception stops the walk at that level and is printed, while
     * results found so far are kept.
     */
    private void collectFavorites(List<Node> nodes, String tag2, List<Node> results) {
        try {
            for (Node node : nodes) {
                String category = String.join(SEPARATOR, node.getTags());
                if (category.equals(tag2)) {
                    results.add(node);
                    favorites.put(node, true);
                }
                collectFavorites(node.getChildren(), tag2, results);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any failure, including a missing file, yields an empty array instead of an exception, so
     * callers treat an unreadable file as having no favorites.
     */
    private String[] readFavoriteLines() {
        try {
            File file = new File(context.getFilesDir(), FAVORITES_FILE);
            FileInputStream fileInputStream = new FileInputStream(file);
            String data = FileUtils.readText(fileInputStream);
            return data.split(LINE_SEPARATOR);
        } catch (Exception e) {
            return new String[0];
        }
    }

    /**
     * Replaces the whole file rather than appending, and encodes the text with the platform
     * default charset.
     */
    private void writeFavorites(String favorites) throws IOException {
        File file = new File(context.getFilesDir(), FAVORITES_FILE);
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        fileOutputStream.write(favorites.getBytes());
        fileOutputStream.close();
    }

    /**
     * The in-memory map is cleared only when the write succeeds, because a failed write jumps to
     * the catch first.
     */
    public void clearFavorites() {
        try {
            writeFavorites(EMPTY_ENTRY);
            this.favorites.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each stored line is matched against the full tree separately, so a node whose line appears
     * twice is added to the results twice.
     */
    public ArrayList<Node> getFavorites(List<Node> nodes) {
        ArrayList<Node> results = new ArrayList<>();
        try {
            String[] tags = readFavoriteLines();
            for (String tag : tags) {
                collectFavorites(nodes, tag, results);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return results;
    }

    /**
     * Rebuilds the file as the existing lines plus one new line at the end, without checking for
     * duplicates. For example, stored lines ["a", "b"] and node tags [c, d] are written back as
     * "a\nb\nc,d". The map is updated only after the write succeeds.
     */
    public void addFavorite(Node node) {
        try {
            String[] tags = readFavoriteLines();
            String[] updated = new String[tags.length + 1];
            System.arraycopy(tags, 0, updated, 0, tags.length);
            String joined = String.join(SEPARATOR, node.getTags());
            updated[updated.length - 1] = joined;
            String favorites = TextUtils.join(LINE_SEPARATOR, updated);
            writeFavorites(favorites);
            this.favorites.put(node, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gives false for any node the map has no entry for, as well as for a stored false.
     */
    public boolean isFavorite(Node rawLabel) {
        Boolean favorite = favorites.get(rawLabel);
        return favorite != null && favorite;
    }

    /**
     * ArrayList.remove(Object) drops only the first line equal to the node's joined tags. If the
     * node was added twice, one copy stays in the file, although the map entry is removed.
     */
    public void removeFavorite(Node node) {
        try {
            ArrayList<String> favorites = new ArrayList<>(Arrays.asList(readFavoriteLines()));
            String joined = String.join(SEPARATOR, node.getTags());
            favorites.remove(joined);
            String favorites1 = TextUtils.join(LINE_SEPARATOR, favorites);
            writeFavorites(favorites1);
            this.favorites.remove(node);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private String filterText = EMPTY_ENTRY;
    public StringBuilder queryBuilder;
    public String lastQuery = EMPTY_ENTRY;


    private ShortBuffer createBuffer() { return null; }

    protected NotActiveException saveError;
    public void setQuery(String query) {}

    private CharConversionException loadError;
}
