package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The body of a Single whose one result is sent to a {@link SingleResultEmitter}: {@link #c} does the work; as an RxJava
 * SingleOnSubscribe it gets the Single's emitter behind a SingleResultEmitter.
 */
@SuppressWarnings("rawtypes")
public interface SingleResultSource extends SingleOnSubscribe {
    void c(SingleResultEmitter observer);

    @Override
    default void subscribe(SingleEmitter emitter) {
        c(new SingleResultEmitter(emitter));
    }
}
