/*
 * Shared protobuf helpers: a UTF-8 charset, an empty byte array, a long-to-int hash and a
 * same-type message merge producing a partial build.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil2 {
   public static final Charset UTF_8 = Charset.forName("UTF-8");
   public static final byte[] EMPTY_BYTES = new byte[0];

   static {
      Charset.forName("ISO-8859-1");
      ByteBuffer.wrap(EMPTY_BYTES);
      int size = 0 - 0 + 0;
      if (size > Integer.MAX_VALUE) {
         try {
            InvalidProtocolBufferException exception = InvalidProtocolBufferException.f();
            throw exception;
         } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
         }
      }
   }

   /**
    * Copies message into a fresh builder from ProtoMethod.NEW_BUILDER, then merges other on top,
    * so fields set in other win; buildPartial returns the result.
    */
   public static androidx.datastore.preferences.protobuf.d mergeFrom3(Object message, Object other) {
      androidx.datastore.preferences.protobuf.d target = (androidx.datastore.preferences.protobuf.d) message;
      ProtoBuilder builder = (ProtoBuilder) target.d(ProtoMethod.NEW_BUILDER);
      builder.mergeFrom(target);
      androidx.datastore.preferences.protobuf.a source = (androidx.datastore.preferences.protobuf.a) other;
      // Only other values that are instances of the builder's default-instance class are merged;
      // any other type throws IllegalArgumentException.
      if (builder.defaultInstance.getClass().isInstance(source)) {
         builder.mergeFrom((androidx.datastore.preferences.protobuf.d) source);
         return builder.buildPartial();
      } else {
         throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
      }
   }

   /**
    * Folds the high 32 bits onto the low 32 bits, as Long.hashCode does; for example, 0x100000002L
    * gives 1 ^ 2 = 3.
    */
   public static int hashLong(long value) {
      return (int)(value ^ value >>> 32);
   }
}
