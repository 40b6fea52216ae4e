/*
 * Holds a UTF-8 decoder set to report malformed input rather than replace it, plus a shared
 * Utf8Helper. Both are created once when the class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;

public abstract class Utf8Support {
    public static final Utf8Helper helper;
    public static final CharsetDecoder utf8Decoder;

    static {
        Charset charset = Charset.forName("UTF-8");
        CharsetDecoder decoder = charset.newDecoder();
        utf8Decoder = decoder.onMalformedInput(CodingErrorAction.REPORT);
        helper = new Utf8Helper();
    }
}
