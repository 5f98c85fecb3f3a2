/*
 * Loads an asset that may be stored XOR-encoded and decodes it with XorDecoder and the fixed key.
 * The asset is opened under its plain name first, then under a name derived from it by
 * ByteCodec2.encodePath. getDecodedAssetPath writes the decoded bytes under the cache directory's
 * "decoded" folder and returns that file's path, reusing the file on later calls. readDecodedAsset
 * returns the decoded text without writing anything to disk.
 */
package qualatra.asset;

import android.content.Context;
import android.content.res.AssetManager;

import qualatra.crypto.ByteCodec2;
import qualatra.crypto.XorDecoder;

import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InvalidObjectException;
import java.io.LineNumberReader;
import java.nio.ByteOrder;
import java.nio.DoubleBuffer;

public class AssetDecoder {
    /**
     * Both methods use this key to derive the encoded asset name and to decode the contents, so
     * changing it breaks lookup and decoding of assets already stored.
     */
    private static final String DECODE_KEY = "fx880btg";
    private String encodedD = "X19fdmNnYXNKcU9naw==";
    protected String encodedE = "X19fQlFJeFlVZkw=";
    protected String encodedF = "X19fbnBiQWpz";
    private DataOutputStream dataOut;
    protected LinkageError linkError;
    private DoubleBuffer doubleBuf;

    private StringBuilder newBuilder() {
        return null;
    }

    /**
     * Decodes the asset into the cache on first use and returns the path of the decoded file.
     */
    public static String getDecodedAssetPath(Context context, String assetPath) throws IOException {
        File cacheDir = context.getCacheDir();
        File cachedFile = new File(cacheDir, "decoded/" + assetPath);

        // A non-empty cached file counts as already decoded, while a zero-length file is decoded
        // and written again.
        if (cachedFile.exists() && cachedFile.length() != 0) {
            return cachedFile.getAbsolutePath();
        }

        AssetManager assets = context.getAssets();
        // Try the plain asset name first, then its encoded name
        InputStream is;
        try {
            is = assets.open(assetPath);
        } catch (Exception e1) {
            String encodedPath = ByteCodec2.encodePath(assetPath, DECODE_KEY);
            try {
                is = assets.open(encodedPath);
            } catch (Exception e2) {
                // If neither name opens, the exception from the plain name is rethrown, so callers
                // see the error for the name they passed.
                throw e1;
            }
        }
        byte[] encoded = kotlin.io.ByteStreamsKt.readBytes(is);
        // The raw bytes are turned into a String with the platform default charset before they are
        // decoded.
        byte[] decoded = XorDecoder.decodeXorBytes(new String(encoded), DECODE_KEY);

        // Creates "decoded" and any subfolders that assetPath names, e.g. "fonts/a.ttf" needs
        // decoded/fonts before the write.
        cachedFile.getParentFile().mkdirs();
        kotlin.io.FilesKt.writeBytes(cachedFile, decoded);
        return cachedFile.getAbsolutePath();
    }

    public static String readDecodedAsset(AssetManager assets, String path) throws IOException {
        // Try the plain asset name first, then its encoded name
        InputStream is;
        try {
            is = assets.open(path);
        } catch (Exception e1) {
            String encodedPath = ByteCodec2.encodePath(path, DECODE_KEY);
            try {
                is = assets.open(encodedPath);
            } catch (Exception e2) {
                throw e1;
            }
        }
        String encodedStr = new String(kotlin.io.ByteStreamsKt.readBytes(is));
        // Decodes straight to a String, with no cache file involved.
        String result = XorDecoder.xorDecodeToString(encodedStr, DECODE_KEY);
        is.close();
        return result;
    }

    public LineNumberReader getReader() {
        return null;
    }

    public ByteOrder getByteOrder() {
        return null;
    }

    public InvalidObjectException getFailure() {
        return null;
    }
}
