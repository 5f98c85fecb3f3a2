/*
 * Exposes an Android asset as a read-only DataSource. openStream asks AssetDecoder for the asset's
 * decoded text and wraps its bytes in an in-memory stream, and openReader puts a character reader
 * over that same stream. Every write method throws UnsupportedOperationException, and getUri
 * returns null.
 */
package qualatra.source;

import android.content.res.AssetManager;
import android.net.Uri;

import qualatra.asset.AssetDecoder;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.nio.DoubleBuffer;

/**
 * An implementation of {@link DataSource} for Android assets.
 */
public class AssetStreamSource implements DataSource {

    private final AssetManager assets;
    private final String assetPath;
    protected InterruptedException pendingInterrupt;
    public BufferedInputStream bufferedStream;

    public AssetStreamSource(final AssetManager assets, final String assetPath) {
        this.assets = assets;
        this.assetPath = assetPath;
    }

    @Override
    public Uri getUri() {
        // An asset addressed through AssetManager has no URI here, so callers get null.
        return null;
    }

    @Override
    public Writer openWriter() {
        throw new UnsupportedOperationException();
    }

    /**
     * Decodes the asset to text and returns its bytes as a stream.
     *
     * @throws IOException if the asset could not be read or decoded
     */
    @Override
    public InputStream openStream() throws IOException {
        try {
            // The whole decoded asset is held in memory. getBytes and InputStreamReader both use
            // the platform default charset, so the bytes decode back to the same text.
            return new ByteArrayInputStream(AssetDecoder.readDecodedAsset(assets, assetPath).getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException();
        }
    }

    @Override
    public Reader openReader() throws IOException {
        // Each call goes through openStream, so the asset is read and decoded again every time.
        return new InputStreamReader(openStream());
    }

    @Override
    public OutputStream openOutputStream() {
        throw new UnsupportedOperationException();
    }

    public DoubleBuffer getDoubleBuffer() {
        return null;
    }

    public Short getShortValue() {
        return null;
    }

    private InterruptedIOException createInterruptedError() {
        return null;
    }
}
