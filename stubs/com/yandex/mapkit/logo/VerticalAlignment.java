/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.logo;

public enum VerticalAlignment { TOP, BOTTOM }
