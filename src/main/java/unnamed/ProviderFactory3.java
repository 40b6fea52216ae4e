package unnamed;

import java.util.Objects;

import javax.inject.Provider;

/** Provider that obtains the value from its delegate once and then returns the cached value. */
public final class ProviderFactory3 implements Provider, ValueGetter {
  public volatile Provider delegate;
  /**
   * A private sentinel marks "not yet computed" instead of null, so a delegate that returns null
   * is cached like any other value.
   */
  public volatile Object cached = UNINITIALIZED;
  public static final Object UNINITIALIZED = new Object();

  public ProviderFactory3(Provider delegate) {
    this.delegate = delegate;
  }

  public static ValueGetter wrapScoped(Provider provider) {
    if (provider instanceof ValueGetter) {
      return (ValueGetter) provider;
    }
    return new ProviderFactory3(Objects.requireNonNull(provider));
  }

  /** Returns a memoizing provider wrapping {@code delegate}. */
  public static Provider wrapProvider(Factory delegate) {
    // An existing ProviderFactory3 is returned as is, so wrapping never nests.
    if ((Object) delegate instanceof ProviderFactory3) {
      return delegate;
    }
    return new ProviderFactory3(delegate);
  }

  /** Returns a memoizing provider wrapping {@code delegate}, as the components build their scoped fields. */
  public static Provider create(Provider delegate) {
    if (delegate instanceof ProviderFactory3) {
      return delegate;
    }
    return new ProviderFactory3(Objects.requireNonNull(delegate));
  }

  /** The same memoizing wrapper under the name the components call. */
  public static Provider provider(Provider delegate) {
    return create(delegate);
  }

  @Override
  public final Object get() {
    // Once a value is set, this volatile read returns it without taking the lock.
    Object result = cached;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = cached;
        if (result == UNINITIALIZED) {
          result = delegate.get();
          // Re-read because synchronized is reentrant. The delegate may have called get() on this
          // same thread and already stored a value. An identical value is accepted.
          Object currentInstance = cached;

          // True if the delegate re-entered this provider while it was being initialized.
          boolean delegateRementrantInitialized = currentInstance != UNINITIALIZED;
          if (delegateRementrantInitialized && currentInstance != result) {
            throw new IllegalStateException(
                "Scoped provider was invoked recursively returning different results: "
                    + currentInstance
                    + " & "
                    + result
                    + ". This is likely due to a circular dependency.");
          }

          cached = result;
          // Reached once; the delegate is never called again after cached is set.
          delegate = null; // don't retain a reference to the delegate
        }
      }
    }
    return result;
  }
}
