package unnamed;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * RxJava's ObservableOnSubscribe as the app's action sources implement it: the body of an Observable
 * made with Observable.create (see {@link EmitterObservable}, {@link CreatedObservable}). Raw, as the
 * implementations take emitters of any element type.
 */
@SuppressWarnings("rawtypes")
public interface ActionSubscriber extends ObservableOnSubscribe {
    @Override
    void subscribe(ObservableEmitter emitter) throws Exception;
}
