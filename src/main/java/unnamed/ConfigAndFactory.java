package unnamed;

import java.io.IOException;
import java.io.UncheckedIOException;

import okhttp3.ResponseBody;
import okio.Buffer;

/**
 * The converter for a response body that is not streamed: the body is read whole into memory and
 * closed, and a body over the read bytes (same content type and length) is handed on.
 */
public final class ConfigAndFactory implements Converter2 {
    public static final ConfigAndFactory factoryInstance = new ConfigAndFactory();

    @Override
    public final Object convert(Object value) {
        ResponseBody body = (ResponseBody) value;
        try {
            Buffer buffer = new Buffer();
            body.source().readAll(buffer);
            return ResponseBody.create(body.contentType(), body.contentLength(), buffer);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } finally {
            body.close();
        }
    }
}
