/*
 * AtomicReference subclass with an extra public value field. The one-argument constructor fills
 * only that field, so the inherited atomic value stays null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObjectReference<T> extends AtomicReference<T> {
    private static final long serialVersionUID = 2404266111789071508L;
    public T value;

    public ObjectReference() {
    }

    public ObjectReference(T t) {
        this.value = t;
    }
}
