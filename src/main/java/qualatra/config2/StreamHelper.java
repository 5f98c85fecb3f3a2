/*
 * Defines a final, package-private helper with static matcher, key pair and thread-local fields
 * shared by all instances, plus per-instance permission, buffer, security and code-source
 * references. Its six methods return null without reading these fields, and the empty constructor
 * sets none of them.
 */
package qualatra.config2;

import qualatra.matrix2.DimensionPickerFragment;

import java.io.FilePermission;
import java.io.NotSerializableException;
import java.io.StreamTokenizer;
import java.math.MathContext;
import java.nio.ShortBuffer;
import java.security.CodeSource;
import java.security.KeyPair;
import java.security.PublicKey;
import java.text.CollationElementIterator;
import java.util.Comparator;
import java.util.regex.Matcher;

final class StreamHelper {
   volatile FilePermission filePermission;
   transient ShortBuffer shortBuffer;
   static Matcher matcher;
   private NotSerializableException serialError;
   static KeyPair keyPair;
   static ThreadLocal threadLocal;
   protected SecurityManager securityManager;
   volatile Enum enumValue;
   public CodeSource codeSource;

   public ShortBuffer readShorts(StreamTokenizer tokenizer) {
      return null;
   }

   /**
    * The lock is taken on the instance, and no other method here is synchronized, so this excludes
    * only concurrent calls to itself.
    */
   public synchronized DimensionPickerFragment iterateCollation(CollationElementIterator iterator) {
      return null;
   }

   public MathContext computeContext(Comparator comparator, StringBuffer buffer, Iterable iterable, Matcher matcher, PublicKey key, StrictMath math) {
      return null;
   }

   public Process startProcess() {
      return null;
   }

   public Exception createFailure() {
      return null;
   }

   private ClassLoader resolveLoader() {
      return null;
   }

   public StreamHelper() {
   }
}
