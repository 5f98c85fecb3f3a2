package qualatra.misc;

import java.io.FileNotFoundException;
import java.io.NotSerializableException;
import java.io.RandomAccessFile;

/**
 * Package-private and final: only qualatra.misc code can use it, and it cannot be subclassed.
 */
final class FileHelper {
    protected FileNotFoundException notFound;
    public String keyA = "X19fVlFBX0VEUlNjb0Fx";
    protected UnsupportedOperationException unsupported;
    volatile ClassCircularityError circularity;
    private Double weight;

    public FileHelper() {
    }

    private NotSerializableException createNotSerializable() {
        return null;
    }

    public StringBuilder buildText() {
        return null;
    }

    private RandomAccessFile openFile() {
        return null;
    }
}
