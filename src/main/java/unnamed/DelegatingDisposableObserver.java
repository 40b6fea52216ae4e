package unnamed;

import io.reactivex.disposables.Disposable;

/** Forwards subscription and terminal events to a delegate selected by kind; items are ignored. */
public final class DelegatingDisposableObserver implements io.reactivex.Observer, Disposable {

  public Disposable upstream;
  
  public final Object delegate;
  public final int kind;

  @Override
  public final void onSubscribe(Disposable d) {
    // Kind 0 forwards to the delegate as an io.reactivex.Observer and any other kind as a CompletableObserver. A delegate
    // of the wrong type throws ClassCastException.
    switch (kind) {
      case 0 :
      {
        // upstream is set before the delegate sees this, so the delegate may dispose from inside
        // its own onSubscribe.
        upstream = d;
        ((io.reactivex.Observer)delegate).onSubscribe(this);
        break;
      }
      default :
      {
        upstream = d;
        ((io.reactivex.CompletableObserver)delegate).onSubscribe(this);
      }
    }
  }

  @Override
  public final void dispose() {
    switch (kind) {
      case 0 :
      {
        // upstream is null until onSubscribe runs, so dispose and isDisposed must come after it.
        upstream.dispose();
        break;
      }
      default :
      {
        upstream.dispose();
      }
    }
  }

  @Override
  public final boolean isDisposed() {
    switch (kind) {
      case 0 :
      {
        return upstream.isDisposed();
      }
      default :
      {
        return upstream.isDisposed();
      }
    }
  }

  @Override
  public final void onNext(Object t) {
    //Deliberately not used
  }

  @Override
  public final void onComplete() {
    switch (kind) {
      case 0 :
      {
        ((io.reactivex.Observer)delegate).onComplete();
        break;
      }
      default :
      {
        ((io.reactivex.CompletableObserver)delegate).onComplete();
      }
    }
  }

  @Override
  public final void onError(Throwable e) {
    switch (kind) {
      case 0 :
      {
        ((io.reactivex.Observer)delegate).onError(e);
        break;
      }
      default :
      {
        ((io.reactivex.CompletableObserver)delegate).onError(e);
      }
    }
  }

  public DelegatingDisposableObserver(Object delegate, int type) {
    this.kind = type;
    
    this.delegate = delegate;
  }
}
