/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.platforminfo;

/** A library version worked out from a context. */
public final class LibraryVersionComponent {
    private LibraryVersionComponent() {}

    public interface VersionExtractor<T> {
        String extract(T context);
    }
}
