/*
 * Keeps, in final fields, the request description that a ServiceMethodBuilder assembles for one
 * reflected interface method: HTTP verb, base and relative URL, headers, content type, body and
 * encoding flags, parameter handlers, and whether the method is a suspend function.
 */
package unnamed;

import java.lang.reflect.Method;

public final class ServiceMethod {
    public final Method method;

    public final okhttp3.HttpUrl baseUrl;

    public final String httpMethod;

    public final String relativeUrl;

    public final Headers headers;

    public final MediaType contentType;

    public final boolean hasBody;

    public final boolean isFormEncoded;

    public final boolean isMultipart;

    public final AppException[] parameterHandlers;

    public final boolean isSuspendFunction;

    public ServiceMethod(ServiceMethodBuilder builder) {
        this.method = builder.method;
        // The base URL comes from the builder's client, not from the builder itself.
        this.baseUrl = builder.client.baseUrl;
        this.httpMethod = builder.httpMethod;
        this.relativeUrl = builder.relativeUrl;
        this.headers = builder.headers;
        this.contentType = builder.contentType;
        this.hasBody = builder.hasBody;
        this.isFormEncoded = builder.isFormEncoded;
        this.isMultipart = builder.isMultipart;
        this.parameterHandlers = builder.parameterHandlers;
        this.isSuspendFunction = builder.isSuspendFunction;
    }
}
