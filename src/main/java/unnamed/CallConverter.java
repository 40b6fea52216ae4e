package unnamed;

/**
 * The converter for a method that returns the call itself: the call is handed back as it is.
 */
public final class CallConverter implements Converter2 {
    public static final CallConverter INSTANCE = new CallConverter();

    @Override
    public final Object convert(Object value) {
        return value;
    }
}
