/*
 * Defines a public class with four fields and eight methods, one of them static, that each return
 * null without reading their arguments. Two methods are synchronized on the instance, so they
 * exclude each other per object, but neither touches the fields.
 */
package qualatra.model4;

import java.io.BufferedWriter;
import java.io.LineNumberReader;
import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.ShortBuffer;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.AlgorithmParametersSpi;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactorySpi;
import java.security.KeyPair;
import java.security.PermissionCollection;
import java.text.ChoiceFormat;
import java.text.DecimalFormat;
import java.text.MessageFormat;
import java.time.MonthDay;
import java.util.ArrayDeque;

public class ResourceHolder {
   public ShortBuffer shortView;
   volatile AlgorithmParameterGeneratorSpi generator;
   transient IndexOutOfBoundsException indexFault;
   /**
    * Static, so one value is shared by every instance; it starts null.
    */
   static NotSerializableException serialFault;

   public static NotActiveException wrapStream(OutputStream stream) {
      return null;
   }

   public BufferedWriter formatWriter(DecimalFormat decimalFormat, ClassFormatError classFormatError) {
      return null;
   }

   /**
    * Returns null rather than an empty deque, so callers must check for null before iterating.
    */
   public ArrayDeque queueSnapshot() {
      return null;
   }

   /**
    * Shares the instance monitor with formatDay, so concurrent calls on one object run one at a
    * time.
    */
   public synchronized IllegalMonitorStateException derivePair(KeyPair first, KeyFactorySpi second, InvalidAlgorithmParameterException third) {
      return null;
   }

   public PermissionCollection permissions() {
      return null;
   }

   public AlgorithmParametersSpi paramsFor(ChoiceFormat format) {
      return null;
   }

   public synchronized MonthDay formatDay(
         LineNumberReader reader, Byte iByte, MessageFormat messageFormat, IllegalStateException illegalStateException,
         StringBuffer stringBuffer, ClassFormatError classFormatError
   ) {
      return null;
   }

   /**
    * Returns null, not a view of the given ByteBuffer, and leaves that buffer's position and limit
    * as they were.
    */
   public ShortBuffer bufferView(
         StringBuilder stringBuilder, EnumConstantNotPresentException enumConstantNotPresentException,
         ByteBuffer byteBuffer, BigDecimal bigDecimal
   ) {
      return null;
   }
}
