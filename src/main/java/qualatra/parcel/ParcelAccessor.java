/*
 * Abstract reader and writer of values stored in entries keyed by int. Writing opens an entry with
 * beginEntry, writes values and closes it with writeBlockLength. Reading moves to an entry with
 * seekToKey before reading its values. beginNested gives an accessor for a nested object.
 */
package qualatra.parcel;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes values in keyed entries; subclasses choose the medium. The three caches are
 * shared with nested accessors.
 */
public abstract class ParcelAccessor {

    /**
     * Lookups of write methods, read methods and classes by name, passed in rather than created so
     * that nested accessors can share the same maps.
     */
    public final ArrayMap<String, Method> writeMethods;
    public final ArrayMap<String, Method> readMethods;
    public final ArrayMap<String, Class> classCache;

    public ParcelAccessor(ArrayMap<String, Method> writeMethods, ArrayMap<String, Method> readMethods,
                          ArrayMap<String, Class> classCache) {
        this.writeMethods = writeMethods;
        this.readMethods = readMethods;
        this.classCache = classCache;
    }

    /**
     * Subclasses decide how each value is stored; each write has a read below of the same type.
     */
    public abstract void writeByteArray(byte[] value);

    public abstract void writeCharSequence(CharSequence value);

    public abstract void writeInt(int value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeString(String value);

    public abstract void writeBoolean(boolean value);

    /** Ends the open entry. */
    public abstract void writeBlockLength();

    /** An accessor for a nested object, sharing this one's caches. */
    public abstract ParcelAccessor beginNested();

    /** Starts a new entry under key. */
    public abstract void beginEntry(int key);

    /** Moves to the entry under key; false when there is none. */
    public abstract boolean seekToKey(int key);

    /**
     * Reads are meaningful only after seekToKey has returned true for the entry.
     */
    public abstract boolean readBoolean();

    public abstract byte[] readByteArray();

    public abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract String readString();
}
