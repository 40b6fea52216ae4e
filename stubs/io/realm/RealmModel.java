/* Stand-in for Realm: the marker interface of every model class (the engine is a native library for Android devices that does not load on a JVM). */
package io.realm;

public interface RealmModel {
}
