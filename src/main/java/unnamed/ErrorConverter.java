package unnamed;

/**
 * The converter for a streamed response body (marked {@link RuntimeMarker}): the body is handed on
 * unread, so the caller reads it as it arrives and closes it.
 */
public final class ErrorConverter implements Converter2 {
    public static final ErrorConverter INSTANCE = new ErrorConverter();

    @Override
    public final Object convert(Object value) {
        return value;
    }
}
