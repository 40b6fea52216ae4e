package unnamed;

import io.reactivex.ObservableEmitter;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSourceAdapter implements ActionSubscriber , SingleResultSource{
    
	  public final LocationClientSource source;
	  public final int kind;
	   
	@Override
	public final void c(SingleResultEmitter observer) {
		// Kinds 1 to 3 pick a branch; any other value, including 0, takes the default.
		switch (kind) {
				case 1 :
				{
					observer.onSuccess(source.a.c());
					break;
				}
				case 2 :
				{
				    final LocationClientSource parent = source;
				
				    final SourceCallback psc = new SourceCallback(parent, observer
				    		, 0
				    		);
				
				    parent.a.d(psc);
				    break;
				}
				case 3 :
				{
					final LocationClientSource parent = source;
					
					final SourceCallback psc = new SourceCallback(parent, observer, 1
				    		);
					
					parent.a.b(psc);
					break;
				}
				default: {
					observer.onSuccess(source.a.a());
				}
		}
			
	}
    
    @Override
    public final void subscribe(final ObservableEmitter emitter) {
    	final LocationClientSource parent = source;
    	
	    final SourceCallback psc = 
	    		new SourceCallback(parent, (AtomicReference)emitter,
	    				2
	    				);
	    
		// The callback is registered before the cancel action is attached, so cancelling runs the
		// DeferredTask for this same callback. The emitter must be both an AtomicReference and an
		// ObservableEmitter, or the casts throw.
		parent.a.e(psc);
		
		final Runnable task = new SourceCallbackRemoval(parent, psc);
		
		SearchCancelAction s = new SearchCancelAction(task);
		
		emitter.setCancellable(s);
    }
    

    /**
     * Creates an adapter over the source; {@code kind} selects which operation is performed.
     * @param parent the source to be wrapped
     */
    public ObservableSourceAdapter(LocationClientSource parent, int kind) {
        this.source = parent;
        this.kind = kind;
    }
}
