/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.network;

import java.util.List;
import java.util.Map;

/** An HTTP response: code, body and headers; a failed call has code 0 and its exception. */
public class Response {
    private final int code;
    private final byte[] body;
    private final Map<String, List<String>> headers;
    private final Throwable exception;

    public Response(int code, byte[] body, Map<String, List<String>> headers, Throwable exception) {
        this.code = code;
        this.body = body;
        this.headers = headers;
        this.exception = exception;
    }

    public int getCode() { return code; }

    public byte[] getResponseData() { return body; }

    public Map<String, List<String>> getHeaders() { return headers; }

    public Throwable getException() { return exception; }

    public boolean isCompleted() { return exception == null; }
}
