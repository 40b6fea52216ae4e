package unnamed;

public final class TypedDispatcher extends AppException {

    public final Class targetClass;

    public TypedDispatcher(Class cls) {
        targetClass = cls;
    }

    @Override
    public final void bindItem(HttpRequestBuilder holder, Object data) {
        HttpRequestBuilder holder1 = holder;
        Class cls = targetClass;
        // the argument is the request's tag of that class (okhttp's Request.Builder.tag)
        holder1.dispatcher.tag(cls, data);
    }

}
