package unnamed;

/**
 * Constant type descriptor that always reports ReadableDuration.
 */
public final class ConstantKqType extends ConstantTypeBase {
    public static final ConstantKqType INSTANCE = new ConstantKqType();

    @Override
    public final Class getType() {
        return org.joda.time.ReadableDuration.class;
    }
}
