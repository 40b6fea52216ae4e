package unnamed;

import okhttp3.ResponseBody;

/**
 * The converter for a {@code Void} response: the body is closed unread and the result is null.
 */
public final class VoidConverter implements Converter2 {
    public static final VoidConverter INSTANCE = new VoidConverter();

    @Override
    public final Object convert(Object value) {
        ((ResponseBody) value).close();
        return null;
    }
}
