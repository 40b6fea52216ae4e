/*
 * Exposes TransformLambda, cast unchecked, as a three-argument Any? function.
 */
package unnamed

object ArityFunctions {
    @Suppress("UNCHECKED_CAST")
    val transform = TransformLambda as (Any?, Any?, Any?) -> Any?
}
