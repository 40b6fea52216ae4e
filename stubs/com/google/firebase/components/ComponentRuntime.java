/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.components;

/** Runs registrars; the stand-in only hands a registrar back when asked for it lazily. */
public class ComponentRuntime {
    /** The registrar, as the lazy lookup made for it gives it. */
    public static Object b(ComponentRegistrar registrar) { return registrar; }

    public static final class Builder {
        /** The registrar, as the builder's lazy lookup gives it. */
        public static Object a(ComponentRegistrar registrar) { return registrar; }
    }
}
