/*
 * Shared Observable whose configure step sets ShowMode.NEVER on every builder passed to it.
 */
package unnamed;

public final class NeverShowPolicy extends io.reactivex.Observable {

  public static final NeverShowPolicy INSTANCE = new NeverShowPolicy();

  @Override
  public final void configure(io.reactivex.Observer builder) {
    builder.set(ShowMode.NEVER);
  }

}
