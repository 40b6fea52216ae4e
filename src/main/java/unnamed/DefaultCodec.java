/*
 * Exposes a shared INSTANCE; the class adds nothing else to BaseCodec.
 */
package unnamed;

public final class DefaultCodec extends BaseCodec {
    public static final DefaultCodec INSTANCE = new DefaultCodec();
}
