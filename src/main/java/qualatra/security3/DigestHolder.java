/*
 * Public holder of digest-related fields, with a static buffer factory and an instance linkage
 * check that both return null. copyError and cloneError are two separate
 * CloneNotSupportedException slots. Three string fields start from fixed literals with protected,
 * private and public visibility.
 */
package qualatra.security3;

import java.io.ByteArrayOutputStream;
import java.io.InvalidClassException;
import java.io.ObjectInputValidation;
import java.io.OptionalDataException;
import java.io.PipedReader;
import java.io.SerializablePermission;
import java.security.MessageDigest;
import java.time.OffsetDateTime;

public class DigestHolder {

        public CloneNotSupportedException copyError;
        transient InheritableThreadLocal threadLocal;
        protected String keyValue = "X19fRU5EUWFxTUM=";


        private Float ratio;
        /**
         * Volatile, so a timestamp written by one thread is seen by others; it starts as null.
         */
        volatile OffsetDateTime dateTime;
            /**
             * Static, so it needs no instance; no ByteArrayOutputStream is created and null is
             * returned.
             */
            public static ByteArrayOutputStream createBuffer(IncompatibleClassChangeError err, ObjectInputValidation validation) {
                return null;
            }


        volatile ClassNotFoundException loadError;
        protected OptionalDataException optionalData;
        private UnsatisfiedLinkError linkError;
                private String tagValue = "X19fbk53aG5HdQ==";
            /**
             * The digest is neither updated nor reset and the reader is not read; the result is
             * null.
             */
            public LinkageError checkLinkage(MessageDigest messageDigest, PipedReader pipedReader) {
                return null;
            }
    public CloneNotSupportedException cloneError;
    public Byte flag;
    private InvalidClassException classError;


    private SerializablePermission permission;
            public String pathValue = "X19fY0dUX2FkUHhUdExCYU0=";
}
