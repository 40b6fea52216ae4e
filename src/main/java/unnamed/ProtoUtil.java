/*
 * Holds shared charsets and an empty byte array for protobuf code, plus two helpers: one merges
 * two messages of the same type into a newly built message, the other folds a long into an int
 * hash.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public abstract class ProtoUtil {

    public static final Charset US_ASCII = Charset.forName("US-ASCII");

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final byte[] EMPTY_BYTE_ARRAY;

    static {
        Charset.forName("ISO-8859-1");
        EMPTY_BYTE_ARRAY = new byte[0];
        ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
        // Limit check for reading the empty buffer.
        int limit = 0 - 0 + 0;
        check: {
            InvalidProtocolBufferException exception;
            if (limit >= 0) {
                if (limit <= Integer.MAX_VALUE) {
                    break check;
                }
                try {
                    throw InvalidProtocolBufferException.f();
                } catch (InvalidProtocolBufferException thrown) {
                    exception = thrown;
                }
            } else {
                try {
                    throw InvalidProtocolBufferException.e();
                } catch (InvalidProtocolBufferException thrown) {
                    exception = thrown;
                }
            }
            throw new IllegalArgumentException(exception);
        }
    }

    public static androidx.glance.appwidget.protobuf.d mergeMessage(Object obj, Object obj2) {
        // A first argument that is not a message of this type throws ClassCastException here.
        androidx.glance.appwidget.protobuf.d message = (androidx.glance.appwidget.protobuf.d) ((androidx.glance.appwidget.protobuf.a) obj);
        // A builder is created through b(NEW_BUILDER) and seeded with the first message before the
        // second is merged on top.
        GeneratedBuilder generatedBuilder = (GeneratedBuilder) message.b(GeneratedMethod.NEW_BUILDER);
        generatedBuilder.mergeFrom(message);
        androidx.glance.appwidget.protobuf.a other = (androidx.glance.appwidget.protobuf.a) obj2;
        // The check uses the builder's messageInstance class; a second argument of another class,
        // or null, fails isInstance and leads to the IllegalArgumentException.
        if (generatedBuilder.messageInstance.getClass().isInstance(other)) {
            generatedBuilder.mergeFrom((androidx.glance.appwidget.protobuf.d) other);
            return generatedBuilder.build();
        }
        throw new IllegalArgumentException("mergeFrom(MessageLite) can only merge messages of the same type.");
    }

    public static int hashLong(long value) {
        // XORs the high 32 bits into the low ones before truncating; e.g. 0x100000002 gives 1 ^ 2
        // = 3.
        return (int) ((value >>> 32) ^ value);
    }
}
