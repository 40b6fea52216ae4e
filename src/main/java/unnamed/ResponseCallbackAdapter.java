/*
 * Bridges a low-level HTTP callback to a ResponseCallback. The raw response is first parsed
 * through the held Emitter2, then either the parsed result or the parse error is reported. Both
 * paths pass the Emitter2 to the callback rather than the HttpCall. Exceptions thrown by the
 * callback itself are printed and swallowed unless rethrowIfFatal rethrows them.
 */
package unnamed;

import java.io.IOException;

public final class ResponseCallbackAdapter implements HttpCallback {
  public final Emitter2 call;

  public final ResponseCallback callback;

  public ResponseCallbackAdapter(Emitter2 call, ResponseCallback callback) {
    this.call = call;
    this.callback = callback;
  }

  @Override public final void onResponse(HttpCall call, Response response) {
    ResponseCallback callback = this.callback;
    Emitter2 emitter2 = this.call;
    ParsedResponse parsed;
    try {
      parsed = emitter2.parseResponse(response);
    } catch (Throwable ex) {
      // A parse failure goes to onFailure and the method returns, so onResponse is never reached
      // without a parsed result.
      ViewFinder.rethrowIfFatal(ex);
      try {
        callback.onFailure(emitter2, ex);
      } catch (Throwable inner) {
        ViewFinder.rethrowIfFatal(inner);
        inner.printStackTrace();
      }
      return;
    }

    try {
      callback.onResponse(emitter2, parsed);
    } catch (Throwable ex) {
      ViewFinder.rethrowIfFatal(ex);
      ex.printStackTrace();
    }

  }

  @Override public final void onFailure(HttpCall call, IOException e) {
    try {
      this.callback.onFailure(this.call, e);
    } catch (Throwable ex) {
      ViewFinder.rethrowIfFatal(ex);
      ex.printStackTrace();
    }

  }
}
