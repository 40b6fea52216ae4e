/*
 * Marker interface that extends ParentMarkerBase and declares no members of its own.
 */
package unnamed;

public interface ParentMarker extends ParentMarkerBase {}
