/*
 * A marker interface for a Map from Any to Any that adds no members.
 */
package unnamed

interface ExtendedMap : Map<Any, Any> {

}
