/*
 * Implements the AtomicUpdaterBase compare-and-set operations by locking each UpdateTarget,
 * comparing its listeners, value or waiters field by reference and writing only on a match. The
 * two lazySet methods are plain field writes with no lock.
 */
package unnamed;

public final class UnsafeReferenceUpdater extends AtomicUpdaterBase {
    @Override
    public final boolean compareAndSetListeners(UpdateTarget updateTarget, ListenerNode expected, ListenerNode listeners) {
        synchronized (updateTarget) {
            // The comparison uses ==, so an equal but distinct object does not match and the
            // method returns false.
            if (updateTarget.listeners == expected) {
                updateTarget.listeners = listeners;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetValue(UpdateTarget updateTarget, Object expected, Object value) {
        synchronized (updateTarget) {
            if (updateTarget.value == expected) {
                updateTarget.value = value;
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean compareAndSetWaiters(UpdateTarget updateTarget, WaiterNode expected, WaiterNode waiters) {
        synchronized (updateTarget) {
            if (updateTarget.waiters == expected) {
                updateTarget.waiters = waiters;
                return true;
            }
            return false;
        }
    }

    @Override
    public final void lazySetNext(WaiterNode waiterNode, WaiterNode waiterNode2) {
        // No lock or memory barrier is used here, so other threads are only guaranteed to see this
        // write after some later synchronization.
        waiterNode.next = waiterNode2;
    }

    @Override
    public final void lazySetThread(WaiterNode waiterNode, Thread thread) {
        waiterNode.thread = thread;
    }
}
