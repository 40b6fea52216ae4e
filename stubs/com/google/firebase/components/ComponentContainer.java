/* Stand-in for Firebase (not served / needs Google hosts): plain classes with the members the app and the library code it carries call. */
package com.google.firebase.components;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

/** Where components are looked up by key. */
public interface ComponentContainer {
    <T> T get(Qualified<T> key);

    <T> Provider<T> getProvider(Qualified<T> key);

    <T> Deferred<T> getDeferred(Qualified<T> key);

    <T> Provider<Set<T>> setOfProvider(Qualified<T> key);

    <T> Set<T> setOf(Qualified<T> key);
}
