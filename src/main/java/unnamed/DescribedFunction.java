package unnamed;

/**
 * A function that describes itself by its class name and hash in {@link #toString()}.
 */
public abstract class DescribedFunction {

  public abstract Object apply(Object input);

  /**
   * Returns a descriptive string representation of the object.
   *
   * @return the string form of the object.
   */
  @Override
  public final String toString() {
    // The text depends on the runtime subclass, so two instances of one subclass differ only in
    // the hash part.
    return getClass().getSimpleName() + "@" + ScreenKeys.identityHash(this);
  }
}
