/*
 * Hands out one of four dependencies owned by an ApplicationComponentImpl, picked by the index
 * fixed at construction. Each get call queries the component again and passes the value to
 * Preconditions.checkNotNull before returning it untyped, so callers must cast it.
 */
package unnamed;

import android.content.Context;

import javax.inject.Provider;

public final class AppComponentSwitchingProvider implements Provider {
    public final int index;
    public final ApplicationComponentImpl component;

    public AppComponentSwitchingProvider(ApplicationComponentImpl component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object get() {
        switch (index) {
            case 0: {
                // Casting to ApplicationComponentImpl means any other ApplicationComponentImpl implementation throws
                // ClassCastException here.
                CityStateSource source = ((ApplicationComponentImpl) component).getCityStateSource();
                Preconditions.checkNotNull(source);
                return source;
            }
            case 1: {
                Context context = ((ApplicationComponentImpl) component).getContext();
                Preconditions.checkNotNull(context);
                return context;
            }
            case 2: {
                ErrorHandler handler = ((ApplicationComponentImpl) component).getErrorHandler();
                Preconditions.checkNotNull(handler);
                return handler;
            }
            // Every index other than 0, 1 or 2 ends here. Unlike the other cases, the value comes
            // from the static SessionStoreBindingKt.getSessionStore helper, which is given the
            // component.
            default: {
                SessionStore store = SessionStoreBindingKt.getSessionStore((ApplicationComponentImpl) component);
                Preconditions.checkNotNull(store);
                return store;
            }
        }
    }
}
