package ru.galnelio.dataprovider_realm;

import java.util.HashMap;
import java.util.Map;

/**
 * One call to the server as the data provider runs it: the url (absolute, or relative to
 * {@link #getBaseUrl()}), the HTTP method (0 GET, 1 POST, 2 PUT, 3 DELETE, 4 PATCH), the body or
 * query params, the key of the response object that holds the payload ({@link #getEntityPathRemote()}),
 * the handler that parses that payload, the local store that keeps it and the mapper that turns each
 * parsed item into a domain entity.
 */
public class RemoteRequest {
    public static final int GET = 0;
    public static final int POST = 1;
    public static final int PUT = 2;
    public static final int DELETE = 3;
    public static final int PATCH = 4;

    private final String url;
    private final int method;
    private final String baseUrl;
    private final String entityPathRemote;
    private final String entityPathLocal;
    private final ResultHandler resultHandler;
    private final LocalDataStore localDataStore;
    private final Object mapper;
    private final Map<String, ?> params;
    private final boolean allJsonSave;
    private HashMap<String, String> headers = new HashMap<>();

    RemoteRequest(Builder<?> builder) {
        this.url = builder.url;
        this.method = builder.method;
        this.baseUrl = builder.baseUrl;
        this.entityPathRemote = builder.entityPathRemote;
        this.entityPathLocal = builder.entityPathLocal;
        this.resultHandler = builder.resultHandler;
        this.localDataStore = builder.localDataStore;
        this.mapper = builder.mapper;
        this.params = builder.params;
        this.allJsonSave = builder.allJsonSave;
    }

    /** Whether the local data store is given the whole answer rather than its entity part. */
    public boolean isAllJsonSave() {
        return allJsonSave;
    }

    public String getUrl() {
        return url;
    }

    public int getMethod() {
        return method;
    }

    /**
     * The base that a relative url is resolved against; null when the provider's own base applies.
     */
    public String getBaseUrl() {
        return baseUrl;
    }

    public String getEntityPathRemote() {
        return entityPathRemote;
    }

    public String getEntityPathLocal() {
        return entityPathLocal;
    }

    public ResultHandler getResultHandler() {
        return resultHandler;
    }

    public LocalDataStore getLocalDataStore() {
        return localDataStore;
    }

    public Object getMapper() {
        return mapper;
    }

    public Map<String, ?> getParams() {
        return params;
    }

    public HashMap<String, String> getHeaders() {
        return headers;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers != null ? headers : new HashMap<>();
    }

    /**
     * Builds a {@link RemoteRequest}; url and method are required, the rest optional.
     *
     * @param <T> the type of item the request yields (for the caller's reading only)
     */
    public static class Builder<T> {
        private final String url;
        private final int method;
        private String baseUrl;
        private String entityPathRemote;
        private String entityPathLocal;
        private ResultHandler resultHandler;
        private LocalDataStore localDataStore;
        private Object mapper;
        private Map<String, ?> params = new HashMap<String, Object>();
        private boolean allJsonSave;

        public Builder(String url, int method) {
            this.url = url;
            this.method = method;
        }

        public Builder<T> baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder<T> entityPathRemote(String entityPathRemote) {
            this.entityPathRemote = entityPathRemote;
            return this;
        }

        public Builder<T> entityPathLocal(String entityPathLocal) {
            this.entityPathLocal = entityPathLocal;
            return this;
        }

        public Builder<T> resultHandler(ResultHandler resultHandler) {
            this.resultHandler = resultHandler;
            return this;
        }

        public <S extends LocalDataStore> Builder<T> localDataStore(S localDataStore) {
            this.localDataStore = localDataStore;
            return this;
        }

        public <M> Builder<T> mapper(M mapper) {
            this.mapper = mapper;
            return this;
        }

        public Builder<T> params(Map<String, ?> params) {
            this.params = params != null ? params : new HashMap<String, Object>();
            return this;
        }

        public Builder<T> isAllJsonSave(boolean allJsonSave) {
            this.allJsonSave = allJsonSave;
            return this;
        }

        public RemoteRequest build() {
            return new RemoteRequest(this);
        }
    }
}
