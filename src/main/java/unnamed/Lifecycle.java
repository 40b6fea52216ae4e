/*
 * Abstract base for adding and removing ViewController listeners; each instance starts with an
 * empty atomic reference that subclasses can use.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class Lifecycle {
    public final AtomicReference listenerRef;

    public abstract void addListener(final ViewController listener);

    public abstract void removeListener(final ViewController listener);

    public Lifecycle() {
        super();
        this.listenerRef = new AtomicReference();
    }
}
