/*
 * Resolves mainDispatcher once, in the class's static initializer. It loads the available
 * RequestFactory services into a list, picks the one with the highest priority, and asks it to
 * create the dispatcher from the full list. If no factory exists, if creation throws, or if it
 * returns null, class initialization fails with an IllegalStateException as the cause.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import kotlin.sequences.SequencesKt;

public abstract class  MainDispatcherLoader {

    public static final BaseSessionState mainDispatcher;

    static {
        int version = CoroutinesVersion.VERSION;
        BaseSessionState dispatcher = null;
        String string = null;

        try {
            string = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException e) {
        }

        if (string != null) {
            Boolean.parseBoolean(string);
        }

        labblock:
        {
            try {
                List factories = SequencesKt.toList(SequencesKt.asSequence(StringBuilderHelper.loadServices()));
                // pick the factory with the highest priority
                Iterator iterator = factories.iterator();
                Object best;
                if (!iterator.hasNext()) {
                    best = null;
                } else {
                    best = iterator.next();
                    if (iterator.hasNext()) {
                        int bestPriority = ((RequestFactory) best).getPriority();
                        do {
                            Object next = iterator.next();
                            int priority = ((RequestFactory) next).getPriority();
                            // The strict comparison keeps the earlier factory on a tie, so
                            // priorities 1, 3, 3 select the first factory with priority 3.
                            if (bestPriority < priority) {
                                best = next;
                                bestPriority = priority;
                            }
                        } while (iterator.hasNext());
                    }
                }

                RequestFactory factory = (RequestFactory) best;
                Throwable cause = null;
                if (factory != null) {
                    // Any error from createRequest leaves dispatcher null, so the
                    // IllegalStateException below is thrown with that error as its cause.
                    try {
                        dispatcher = factory.createRequest(factories);
                    } catch (Throwable e) {
                        factory.getTitle();
                        cause = e;
                    }

                    if (dispatcher != null) {
                        break labblock;
                    }
                }

                // Reached with a null cause when the list is empty, or when createRequest returns
                // null without throwing.
                throw new IllegalStateException("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'", cause);
            } catch (Throwable e) {
                throw e;
            }
        }
        mainDispatcher = dispatcher;
    }
}
