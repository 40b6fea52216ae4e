package unnamed;

public final class TypedDispatcher extends AppException {

    public final Class targetClass;

    public TypedDispatcher(Class cls) {
        targetClass = cls;
    }

    @Override
    public final void bindItem(ListUtils holder, Object data) {
        ListUtils holder1 = holder;
        Class cls = targetClass;
        holder1.dispatcher.dispatch(cls, data);
    }

}
