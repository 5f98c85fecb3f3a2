/*
 * Package-private abstract holder for policy, I/O and time fields, plus three methods that return
 * null for any arguments. The uneven indentation does not nest anything, so every member belongs
 * directly to this class.
 */
package qualatra.security3;

import qualatra.cache4.ExpressionList;

import java.io.BufferedInputStream;
import java.io.FileWriter;
import java.io.FilterInputStream;
import java.io.InterruptedIOException;
import java.io.LineNumberReader;
import java.io.PipedOutputStream;
import java.io.PrintWriter;
import java.io.SerializablePermission;
import java.security.NoSuchProviderException;
import java.security.PolicySpi;
import java.time.OffsetTime;
import java.util.AbstractMap;

abstract class AbstractPolicyHolder {

    public AbstractPolicyHolder() {}

        /**
         * The result is a cache4 ExpressionList reference that is null; the writer, pipe and map
         * passed in are neither written nor closed.
         */
        public qualatra.cache4.ExpressionList resolveBinding(IllegalAccessError illegalAccessError, FileWriter fileWriter, Throwable throwable, PipedOutputStream pipedOutputStream, AbstractMap abstractMap) {
            return null;
        }
    /**
     * Private, so only this class can call it; it returns null.
     */
    private InterruptedIOException buildInterrupted() {
        return null;
    }

        public PolicySpi createPolicySpi(RuntimeException runtimeException, SerializablePermission serializablePermission, LineNumberReader lineNumberReader) {
            return null;
        }

            /**
             * Private fixed literal visible only to this class, unlike titleValue below, which the
             * package and subclasses can read.
             */
            private String pathValue = "X19feE9QSEJYdkhxQnRkTA==";
    protected PrintWriter printWriter;
    volatile ArithmeticException arithmeticError;
        /**
         * Synchronized on the instance, so callers serialize, yet the result is null for any
         * inputs.
         */
        public synchronized NoSuchProviderException createProviderError(BufferedInputStream bufferedInputStream, Object object, ExpressionList expressionList, ArrayStoreException arrayStoreException) {
            return null;
        }

            public OffsetTime offsetTime;
        protected String titleValue = "X19fdUhzY1Zwd1lRREk=";
    protected FilterInputStream inputFilter;
        private StringBuilder builder2;
        public NumberFormatException formatError;
}
