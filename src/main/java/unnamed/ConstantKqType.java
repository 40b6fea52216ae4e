package unnamed;

/**
 * Constant type descriptor that always reports KqType.
 */
public final class ConstantKqType extends ConstantTypeBase {
    public static final ConstantKqType INSTANCE = new ConstantKqType();

    @Override
    public final Class getType() {
        return KqType.class;
    }
}
