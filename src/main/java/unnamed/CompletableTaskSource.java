package unnamed;

/**
 * The body of a completable task: it runs when the Completable created from it is subscribed to
 * ({@link ObservableWrapper}, {@link EmitterCompletable}), and ends through the emitter.
 */
public interface CompletableTaskSource {
    void subscribe(CompletionEmitter emitter) throws Exception;
}
