/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.layers;

/** Tells a layer's object listener that one of its objects changed. */
public class ObjectEvent {
}
