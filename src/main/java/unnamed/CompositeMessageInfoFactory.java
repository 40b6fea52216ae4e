/*
 * Chains several message-info providers and answers with the first one that claims a type. Both
 * methods walk the providers in the order given to the constructor, so an earlier provider wins
 * over a later one for a type both support.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements MessageInfoProvider {
    public final MessageInfoProvider[] factories;

    public CompositeMessageInfoFactory(MessageInfoProvider... providers) {
        // Keeps the varargs array itself; an empty array makes supports return false and infoFor
        // throw.
        this.factories = providers;
    }

    @Override
    public final MessageSchemaInfo infoFor(Class messageType) {
        for (MessageInfoProvider provider : this.factories) {
            if (provider.supports(messageType)) {
                return provider.infoFor(messageType);
            }
        }
        throw new UnsupportedOperationException("No factory is available for message type: " + messageType.getName());
    }

    @Override
    public final boolean supports(Class messageType) {
        for (MessageInfoProvider provider : this.factories) {
            if (provider.supports(messageType)) {
                return true;
            }
        }
        return false;
    }
}
