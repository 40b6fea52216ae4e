/*
 * Builds one composite message info factory from two sources: the default schema factory first,
 * then a descriptor-based factory loaded by reflection.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;

public final class MessageFactoryHolder {
    public static final DefaultMessageInfoFactory fallbackFactory = new DefaultMessageInfoFactory();

    public MessageFactoryHolder() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        MessageInfoFactory[] factories = new MessageInfoFactory[2];
        factories[0] = DefaultSchemaFactory.INSTANCE;
        MessageInfoFactory descriptorFactory;
        // The descriptor-based factory is optional; use the fallback when it cannot be loaded.
        try {
            // getInstance is static, hence the null receiver. Any exception, including
            // ClassNotFoundException or a failed invoke, leads to the fallback factory.
            descriptorFactory = (MessageInfoFactory) Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                    .getDeclaredMethod("getInstance").invoke(null);
        } catch (Exception e) {
            descriptorFactory = fallbackFactory;
        }
        factories[1] = descriptorFactory;
        CompositeMessageInfoFactory compositeFactory = new CompositeMessageInfoFactory(factories);
        Charset charset = ProtoUtil2.UTF_8;
        this.factory = compositeFactory;
    }

    public final MessageInfoFactory factory;
}
