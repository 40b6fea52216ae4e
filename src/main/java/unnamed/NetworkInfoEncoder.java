/*
 * Serializes a connection info object through the Firebase encoders API as two named fields,
 * networkType and mobileSubtype. The static initializer builds both descriptors and the shared
 * INSTANCE once. encode casts its arguments to ConnectionInfoImpl and ObjectEncoderContext.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class NetworkInfoEncoder implements ObjectEncoder {
    public static final FieldDescriptor NETWORK_TYPE_DESCRIPTOR;
    public static final FieldDescriptor MOBILE_SUBTYPE_DESCRIPTOR;

    static {
        INSTANCE = new NetworkInfoEncoder();
        NETWORK_TYPE_DESCRIPTOR = FieldDescriptor.of("networkType");
        MOBILE_SUBTYPE_DESCRIPTOR = FieldDescriptor.of("mobileSubtype");
    }

    @Override
    public final void encode(Object networkInfo, Object encoderContext) throws IOException {
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        ConnectionType networkType = ((ConnectionInfoImpl) networkInfo).networkType;
        // The network type is added before the mobile subtype, with each value tied to its
        // descriptor's name.
        objectEncoderContext.add(NETWORK_TYPE_DESCRIPTOR, networkType);
        objectEncoderContext.add(MOBILE_SUBTYPE_DESCRIPTOR, ((ConnectionInfoImpl) networkInfo).mobileSubtype);
    }

    public static final NetworkInfoEncoder INSTANCE;
}
