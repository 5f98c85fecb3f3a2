/*
 * Builds formula category trees and supported-language lists from JSON assets read through
 * AssetDecoder. The math and physics subjects each map to an asset path held in a ByteString.
 * Every loader logs any failure and returns an empty list. buildCategories first turns
 * "img_locale" into a map from each image key to its folder names. It then builds one Node per
 * entry of "categories" and recurses through "items". Each key in "imgs" becomes an EntryGroup
 * carrying those folder names and, per folder, the width:height size found in "img_ar".
 */
package qualatra.formula2;

import android.content.Context;

import qualatra.asset.AssetDecoder;
import qualatra.model3.ImageSize;
import qualatra.model3.Node;
import qualatra.model3.EntryGroup;
import qualatra.model3.Pair;
import qualatra.json.JsonArray;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.encoding.ByteString;
import qualatra.util2.Logger2;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

public class FormulaStructureLoader {
    private static final String LOG_TAG = "FormulaStructureLoader";
    public static final String MATH_SUBJECT = "math";
    public static final String PHYSICS_SUBJECT = "physics";
    public static final String ROOT_SUBJECT = "";
    public static final ByteString MATH_ASSET = new ByteString(new byte[]{});
    public static final ByteString PHYSICS_ASSET = new ByteString(new byte[]{});

    /**
     * Subjects other than math and physics give an empty list without touching assets. Each entry
     * of "supported_languages" becomes a pair of its key and its value cut at the first hyphen.
     */
    public static List<Pair> loadSupportedLanguages(Context context, String subject) {
        String assetPath = null;
        if (Objects.equals(subject, MATH_SUBJECT)) {
            assetPath = MATH_ASSET.get();
        } else if (Objects.equals(subject, PHYSICS_SUBJECT)) {
            assetPath = PHYSICS_ASSET.get();
        }
        if (assetPath == null) {
            return new ArrayList<>();
        }
        try {
            String json = AssetDecoder.readDecodedAsset(context.getAssets(), assetPath);
            JsonObject root = new JsonObject(json);
            JsonObject languagesObject = root.getJsonObject("supported_languages");
            return languagesObject.toMap().entrySet().stream()
                    .map(FormulaStructureLoader::toLanguage)
                    .collect(Collectors.toList());
        } catch (Exception e) {
            Logger2.errorWithException(LOG_TAG, e);
            return new ArrayList<>();
        }
    }

    /**
     * For example, the entry "de" -> "de-DE" becomes Pair("de", "de"). The key is cast to String,
     * and a failing cast is caught by loadSupportedLanguages.
     */
    private static Pair toLanguage(Map.Entry entry) {
        String rawLabel = entry.getValue().toString();
        String hintText;
        if (rawLabel.contains("-")) {
            hintText = rawLabel.split("-")[0];
        } else {
            hintText = rawLabel;
        }
        return new Pair((String) entry.getKey(), hintText);
    }

    private static String asString(Object repositoryName) {
        return repositoryName.toString();
    }

    /**
     * A parse or read failure anywhere in the tree discards the whole subject and returns an empty
     * list.
     */
    public static List<Node> loadMathFormulas(Context context) {
        try {
            String text = MATH_ASSET.get();
            String json = AssetDecoder.readDecodedAsset(context.getAssets(), text);
            JsonObject formulasObject = new JsonObject(json);
            return buildCategories(formulasObject, MATH_SUBJECT);
        } catch (Exception e) {
            Logger2.errorWithException(LOG_TAG, e);
            return new ArrayList<>();
        }
    }

    /**
     * Same as loadMathFormulas, using the physics asset and tagging every node with the physics
     * subject.
     */
    public static List<Node> loadPhysicsFormulas(Context context) {
        try {
            String assetPath = PHYSICS_ASSET.get();
            String json = AssetDecoder.readDecodedAsset(context.getAssets(), assetPath);
            JsonObject formulasObject = new JsonObject(json);
            return buildCategories(formulasObject, PHYSICS_SUBJECT);
        } catch (Exception e) {
            Logger2.errorWithException(LOG_TAG, e);
            return new ArrayList<>();
        }
    }

    /**
     * "img_locale", "img_ar" and "categories" are all read unconditionally. "img_ar" maps each
     * folder name to an object from image key to a "width:height" string.
     */
    private static List<Node> buildCategories(JsonObject root, String subject) throws JsonException {
        List<Node> categories = new ArrayList<>();
        Map<String, List<String>> groupNames = new HashMap<>();
        JsonObject imgLocale = root.getJsonObject("img_locale");
        JsonObject imgAr = root.getJsonObject("img_ar");
        for (String key : imgLocale.keys()) {
            JsonArray<?> formulaArray = imgLocale.getJsonArray(key);
            List<String> items = formulaArray.toList().stream().map(o1 -> asString(o1)).collect(Collectors.toList());
            groupNames.put(key, items);
        }
        JsonArray categoriesArray = root.getJsonArray("categories");
        for (int i = 0; i < categoriesArray.length(); i++) {
            Node category = buildNode(categoriesArray.getJsonObject(i), subject, groupNames, imgAr);
            // Sets the top-level node's title to the subject again; buildNode already does this
            // for every node at every level.
            category.setTitle(subject);
            categories.add(category);
        }
        return categories;
    }

    /**
     * The node's only tag is its "resid" string. Image groups come from "imgs" and children from
     * "items", both optional.
     */
    private static Node buildNode(JsonObject categoryObj, String subject, Map<String, List<String>> values, JsonObject imgAr) throws JsonException {
        Node node = new Node();
        node.setTitle(subject);
        node.addTag(categoryObj.getString("resid"));
        if (categoryObj.has("imgs")) {
            JsonArray imgsArray = categoryObj.getJsonArray("imgs");
            for (int i = 0; i < imgsArray.length(); i++) {
                String imgKey = imgsArray.getString(i);
                // An image key missing from "img_locale" yields a group with no folders and so no
                // sizes.
                List<String> entries = values.getOrDefault(imgKey, new ArrayList<>());
                EntryGroup entryGroup = new EntryGroup(imgKey, entries);
                for (String key : entries) {
                    if (key.isEmpty()) {
                        key = "";
                    }
                    if (imgAr.has(key)) {
                        JsonObject arSection = imgAr.getJsonObject(key);
                        if (arSection.has(imgKey)) {
                            // "800:200" gives width 800 and height 200. A value without a colon or
                            // with a non-numeric part throws, and the calling loader then drops
                            // the whole subject.
                            String[] widthAndHeight = arSection.getString(imgKey).split(":");
                            int widthInt = Integer.parseInt(widthAndHeight[0]);
                            int heightInt = Integer.parseInt(widthAndHeight[1]);
                            entryGroup.putItem(key, new ImageSize(widthInt, heightInt));
                        }
                    }
                }
                node.addGroup(entryGroup);
            }
        }
        if (categoryObj.has("items")) {
            JsonArray itemsArray = categoryObj.getJsonArray("items");
            for (int i = 0; i < itemsArray.length(); i++) {
                // Recursion depth follows the nesting of "items" in the JSON.
                node.addChild(buildNode(itemsArray.getJsonObject(i), subject, values, imgAr));
            }
        }
        return node;
    }

    protected PrintStream logStream;
    private ArithmeticException arithmeticError;
}
