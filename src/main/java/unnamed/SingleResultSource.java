package unnamed;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * The body of a Single whose one result is sent to an {@link rk6}: {@link #c} does the work; as an RxJava
 * SingleOnSubscribe it gets the Single's emitter behind an rk6.
 */
@SuppressWarnings("rawtypes")
public interface SingleResultSource extends SingleOnSubscribe {
    void c(rk6 observer);

    @Override
    default void subscribe(SingleEmitter emitter) {
        c(new rk6(emitter));
    }
}
