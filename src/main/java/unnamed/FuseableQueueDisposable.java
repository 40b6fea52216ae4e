package unnamed;

import io.reactivex.disposables.Disposable;

/**
 * A disposable that is also a queue its consumer can fuse with: requestFusion grants a subset of
 * the asked fusion modes, and the values then come through poll instead of onNext.
 */
public interface FuseableQueueDisposable extends Disposable {

    int requestFusion(int mode);

    boolean offer(Object value);

    Object poll();

    boolean isEmpty();

    void clear();
}
