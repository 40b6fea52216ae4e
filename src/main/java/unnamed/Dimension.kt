/*
 * Lets code in this package name Glance's Dimension type without an import.
 */
package unnamed

typealias Dimension = androidx.glance.unit.Dimension
