package unnamed;

import io.reactivex.ObservableEmitter;

/**
 * Pairs a request with the emitter that receives its result.
 */
public final class EmitterRequest {
  public final AppSettingsRepository2 request;
  public final ObservableEmitter emitter;

  /**
   * The emitter parameter is stored as the ObservableEmitter field, so it must be one at run time.
   */
  public EmitterRequest(AppSettingsRepository2 request, ObservableEmitter emitter) {
    this.request = request;
    this.emitter = emitter;
  }
}
