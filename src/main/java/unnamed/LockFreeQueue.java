/*
 * Lock-free queue that hands every operation to the current QueueCore segment held in _cur. close,
 * removeFirst and addLast each loop in the same way: they ask the segment to act and, when it
 * answers that it cannot serve the request, move _cur to core.next() with a CAS and try again. A
 * failed CAS is ignored, because it means _cur has already changed, and the next pass rereads it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

// Неблокирующая очередь: текущий сегмент QueueCore хранится в _cur и заменяется следующим через CAS.
public class LockFreeQueue {
    /**
     * Every read and swap of the current segment goes through this updater, which requires _cur to
     * be volatile and of type Object.
     */
    public static final AtomicReferenceFieldUpdater CUR_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");

    public final void close() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            // On false, the loop advances _cur and closes the following segment instead.
            if (core.close()) {
                return;
            }
            atomicReferenceFieldUpdater.compareAndSet(this, core, core.next());
        }
    }

    private volatile Object _cur;
    
    /**
     * Reads _cur once without the updater, so the count covers a single segment and may be stale
     * under concurrent use.
     */
    public final int size() {
        return ((QueueCore) _cur).size();
    }
    
    // Удаляет первый элемент из очереди и возвращает его; пока сегмент заморожен, переходит к следующему.
    public final Object removeFirst() {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            Object element = core.removeFirst();
            // The sentinel is compared by identity, so any other value the segment returns, null
            // included, goes straight back to the caller.
            if (element != QueueCore.REMOVE_FROZEN) {
                return element;
            }
            atomicReferenceFieldUpdater.compareAndSet(this, core, core.next());
        }
    }
    
    // Добавляет элемент в конец очереди. Возвращает false, если добавить не удалось.
    public final boolean addLast(Object element) {
        while (true) {
            AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = CUR_UPDATER;
            QueueCore core = (QueueCore) atomicReferenceFieldUpdater.get(this);
            // The segment's code picks the action: 0 returns true, 1 advances to core.next() and
            // retries, 2 returns false, and any other code retries on whatever _cur holds then.
            int a = core.addLast(element);
            if (a == 0) {
                return true;
            }
            if (a != 1) {
                if (a == 2) {
                    return false;
                }
            } else {
                atomicReferenceFieldUpdater.compareAndSet(this, core, core.next());
            }
        }
    }

    public LockFreeQueue() {
        Object core;
        // A fresh queue always starts with a segment built from the arguments 8 and false, so the
        // casts in every method see a non-null _cur.
        core = new QueueCore(8, false);
        this._cur = core;
    }
}
