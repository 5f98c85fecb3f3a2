/*
 * Reads and writes keyed, length-prefixed blocks on an Android Parcel, where each block is a
 * length int, a key int and then the value. beginEntry closes the open block through
 * writeBlockLength and starts the next one. The last block's length is filled in only if
 * writeBlockLength is called after its value. seekToKey walks block headers from readPosition up
 * to endPosition, and beginNested opens a child stream over the same parcel that shares the method
 * and class caches.
 */
package qualatra.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * ParcelAccessor implementation that performs random access over an Android Parcel.
 */
public class ParcelStream extends ParcelAccessor {

    public final Parcel parcel;
    public final int startPosition;
    public final int endPosition;
    public final String indent;
    /**
     * Maps each entry key to the parcel position of its length placeholder, so the length can be
     * written back later.
     */
    public final SparseIntArray positionMap = new SparseIntArray();

    /**
     * Key of the block still being written, or -1 before the first beginEntry.
     */
    public int openPosition = -1;
    public int currentKey = -1;
    public int readPosition;

    public ParcelStream(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<String, Method>(),
                new ArrayMap<String, Method>(), new ArrayMap<String, Class>());
    }

    public ParcelStream(Parcel parcel, int position, int endPosition, String indent,
                         ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods, ArrayMap<String, Class> classCache) {
        super(writeMethods, readMethods, classCache);
        this.parcel = parcel;
        startPosition = position;
        this.endPosition = endPosition;
        readPosition = startPosition;
        this.indent = indent;
    }

    @Override
    public void writeByteArray(byte[] value) {
        if (value != null) {
            parcel.writeInt(value.length);
            parcel.writeByteArray(value);
        } else {
            // -1 marks null; readByteArray turns it back into null.
            parcel.writeInt(-1);
        }
    }

    @Override
    public void writeCharSequence(CharSequence value) {
        TextUtils.writeToParcel(value, parcel, 0);
    }

    @Override
    public void writeInt(int value) {
        parcel.writeInt(value);
    }

    @Override
    public void writeParcelable(Parcelable value) {
        parcel.writeParcelable(value, 0);
    }

    @Override
    public void writeString(String value) {
        parcel.writeString(value);
    }

    @Override
    public void writeBlockLength() {
        if (openPosition >= 0) {
            int openMarker = positionMap.get(openPosition);
            int position = parcel.dataPosition();

            parcel.setDataPosition(openMarker);
            // The length counts the whole block including its header: a block starting at 100 with
            // one int value ends at 112, so 12 is written.
            parcel.writeInt(position - openMarker);

            parcel.setDataPosition(position);
        }
    }

    @Override
    public ParcelAccessor beginNested() {
        // After seekToKey, readPosition marks the end of the found block, so the child is bounded
        // to that block; if no seek has moved it, the child keeps this stream's end.
        return new ParcelStream(parcel, parcel.dataPosition(),
                readPosition == startPosition ? endPosition : readPosition, indent + "  ", writeMethods, readMethods, classCache);
    }

    @Override
    public boolean readBoolean() {
        return parcel.readInt() != 0;
    }

    @Override
    public byte[] readByteArray() {
        int length = parcel.readInt();
        if (length < 0) {
            return null;
        }

        byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);

        return bytes;
    }

    @Override
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel);
    }

    @Override
    public boolean seekToKey(int key) {
        while (readPosition < endPosition) {
            if (currentKey == key) {
                return true;
            }
            // Keys are compared as decimal strings, so blocks must be ordered that way: seeking 10
            // stops with false once key 9 has been read, since "9" sorts after "10".
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) {
                return false;
            }
            parcel.setDataPosition(readPosition);
            int length = parcel.readInt();
            currentKey = parcel.readInt();
            readPosition += length;
        }
        return currentKey == key;
    }

    @Override
    public int readInt() {
        return parcel.readInt();
    }

    @Override
    public <T extends Parcelable> T readParcelable() {
        return parcel.readParcelable(getClass().getClassLoader());
    }

    @Override
    public String readString() {
        return parcel.readString();
    }

    @Override
    public void beginEntry(int key) {
        writeBlockLength();
        openPosition = key;
        positionMap.put(key, parcel.dataPosition());
        writeInt(0); // Block length
        writeInt(key); // Key
    }

    @Override
    public void writeBoolean(boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }
}
