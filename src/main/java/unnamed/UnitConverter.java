package unnamed;

import kotlin.Unit;

import okhttp3.ResponseBody;

/**
 * The converter for a Kotlin {@code Unit} response: the body is closed unread and the result is
 * {@code Unit}.
 */
public final class UnitConverter implements Converter2 {
    public static final UnitConverter INSTANCE = new UnitConverter();

    @Override
    public final Object convert(Object value) {
        ((ResponseBody) value).close();
        return Unit.INSTANCE;
    }
}
