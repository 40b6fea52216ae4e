/*
 * Holds one fixed object and returns that same reference from every get(). The of() factory
 * rejects null with NullPointerException, but the public constructor accepts it.
 */
package unnamed;

public final class InstanceFactory implements ProviderAlias, ValueGetter {
    public final Object instance;

    public InstanceFactory(Object instance) {
        this.instance = instance;
    }

    public static InstanceFactory of(Object instance) {
        if (instance == null) {
            throw new NullPointerException("instance cannot be null");
        }
        return new InstanceFactory(instance);
    }

    @Override
    public Object get() {
        return instance;
    }
}
