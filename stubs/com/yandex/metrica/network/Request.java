/* Stand-in for an internal class of Yandex AppMetrica (not served; the app carries library code that names it). */
package com.yandex.metrica.network;

import java.util.LinkedHashMap;
import java.util.Map;

/** An HTTP request: url, method and headers. */
public class Request {
    private final String url;
    private final String method;
    private final Map<String, String> headers;

    Request(String url, String method, Map<String, String> headers) {
        this.url = url;
        this.method = method;
        this.headers = headers;
    }

    public String getUrl() { return url; }

    public String getMethod() { return method; }

    public Map<String, String> getHeaders() { return headers; }

    /** Builds a request: b is the method; a(name, value) adds a header; b() builds. */
    public static class Builder {
        public String b = "GET";
        private final String url;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder(String url) { this.url = url; }

        public Builder a(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public Request b() { return new Request(url, b, new LinkedHashMap<>(headers)); }
    }
}
