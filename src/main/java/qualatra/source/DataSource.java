package qualatra.source;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;

/**
 * Source of data that is read or written through streams.
 */
public interface DataSource {

    /**
     * Returns the URI of this source.
     */
    Uri getUri();

    /**
     * Sources that cannot be written may throw UnsupportedOperationException instead.
     */
    Writer openWriter();

    /**
     * AssetStreamSource builds a new in-memory stream on each call.
     */
    InputStream openStream() throws IOException;

    Reader openReader() throws IOException;

    OutputStream openOutputStream();
}
