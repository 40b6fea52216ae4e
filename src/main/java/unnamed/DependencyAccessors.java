/*
 * Static shortcuts over a Firebase ComponentContainer. The Class-based variants wrap the type with
 * Qualified.unqualified and forward to the container's get, getProvider, getDeferred, setOf or
 * setOfProvider. The Qualified-based variants pass the key through unchanged.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class DependencyAccessors {

        public static Object get(ComponentContainer container, Class type) {
                return container.get(Qualified.unqualified(type));
        }

        public static Object getOptional(ComponentContainer container, Qualified qualified) {
                Provider provider = container.getProvider(qualified);
                // A missing provider yields null rather than an error, so callers must null-check
                // the result.
                return provider != null ? provider.get() : null;
        }

        public static Provider getProvider(ComponentContainer container, Class type) {
                return container.getProvider(Qualified.unqualified(type));
        }

        public static Deferred getDeferred(ComponentContainer container, Class type) {
                return container.getDeferred(Qualified.unqualified(type));
        }

        public static Provider setOfProvider(ComponentContainer container, Class type) {
                return container.setOfProvider(Qualified.unqualified(type));
        }

        public static Set setOf(ComponentContainer container, Class type) {
                return container.setOf(Qualified.unqualified(type));
        }

        public static Set getSetFromProvider(ComponentContainer container, Qualified qualified) {
                // Unlike getOptional, this makes no null check on the provider before calling get,
                // and it casts the value to Set.
                return (Set) container.setOfProvider(qualified).get();
        }


}
