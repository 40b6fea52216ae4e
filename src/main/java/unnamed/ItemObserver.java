package unnamed;

/**
 * An observer of an observable's items: RxJava's Observer, under the name the switch-map observers
 * implement.
 */
public interface ItemObserver extends io.reactivex.Observer {
}
