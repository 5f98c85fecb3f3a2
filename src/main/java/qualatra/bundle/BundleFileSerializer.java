/*
 * Passes values through a Bundle as file paths: each write puts the value in a file named by the
 * key in the cache directory and stores that file's path under the same key. Each read looks the
 * path up, loads the file, and can delete it afterwards. Result values travel as JSON through
 * ExpressionConverter, other Serializable values through SerialDatabase. readObject chooses the
 * JSON route only when the requested type is Result, so a value must be read with the kind of type
 * it was written with.
 */
package qualatra.bundle;

import android.content.Context;
import android.os.Bundle;

import qualatra.database.SerialDatabase;
import qualatra.conversion.ExpressionConverter;
import qualatra.result.Result;

import java.io.CharConversionException;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public class BundleFileSerializer {
    private static final String TAG = "BundleSerializer";
    public String encodedValueE = "X19fV3ZobXZqeVN4ZmI=";
    protected String encodedValueF = "X19fUUtrYkpoU0trdQ==";
    private StringBuffer buffer;
    private CharConversionException pendingCharError;
    /**
     * Set once from the Context, so every file this instance writes lands directly in the app
     * cache directory.
     */
    private final File cacheDir;
    private UnsupportedClassVersionError pendingError;

    public BundleFileSerializer(Context context) {
        cacheDir = context.getCacheDir();
    }

    public IllegalThreadStateException getError() {
        return null;
    }

    /**
     * Returns null when the key is missing or when any step throws, so a missing file and a failed
     * read look the same to the caller.
     */
    public <T> T readObject(Bundle bundle, String key, Class<T> type, boolean deleteAfterRead) {
        // Result values are stored as JSON files, everything else as serialized objects
        if (type == Result.class) {
            return (T) readJsonFromBundle(bundle, key, deleteAfterRead);
        }
        try {
            String str = bundle.getString(key);
            if (str == null) return null;
            File file = new File(str);
            Object obj = SerialDatabase.readObject(file, type);
            // The file is only deleted after a successful read; if reading throws, the catch skips
            // this and the file stays.
            if (deleteAfterRead) {
                file.delete();
            }
            return (T) obj;
        } catch (Exception e) {
            return null;
        }
    }

    public Result readJsonFromBundle(Bundle bundle, String key, boolean deleteAfterRead) {
        try {
            String str = bundle.getString(key);
            if (str == null) return null;
            File file = new File(str);
            String json = kotlin.io.FilesKt.readText(file, StandardCharsets.UTF_8);
            // JSON that ExpressionConverter.fromJson cannot turn into a Result ends in the catch
            // and yields null.
            Result result = ExpressionConverter.fromJson(new qualatra.json.JsonObject(json));
            if (deleteAfterRead) {
                file.delete();
            }
            return result;
        } catch (Exception e) {
            return null;
        }
    }

    public void writeJsonToBundle(Bundle bundle, String key, Result result) throws qualatra.json.JsonException, IOException {
        // A null result writes nothing and leaves the key in the bundle as it was, so a read sees
        // the earlier path or null.
        if (result == null) return;
        // The key is also the file name, so writing two values under one key with the same
        // cacheDir overwrites the first file.
        File file = new File(cacheDir, key);
        kotlin.io.FilesKt.writeText(file, ExpressionConverter.toJson(result).toString(), StandardCharsets.UTF_8);
        // The bundle keeps only the path, which readJsonFromBundle later reads back.
        bundle.putString(key, file.getPath());
    }

    public void writeSerializableToBundle(Bundle bundle, String key, Serializable value) {
        // Same rule as for JSON: a null value changes neither the bundle nor any file.
        if (value == null) return;
        File file = new File(cacheDir, key);
        SerialDatabase.writeFile(file, value);
        bundle.putString(key, file.getPath());
    }
}
