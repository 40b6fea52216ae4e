/*
 * Encodes x, y and z as a key string of quadrant digits after the object type.
 */
package ru.galnelio.domain.entity

class QuadKey(val typeObject: String, val x: Int, val y: Int, val z: Int) {

    override fun toString(): String {
        var key = typeObject
        for (i in z downTo 0) {
            val mask = 1 shl (i - 1)
            var quadrant = 0
            // The x bit adds 1 and the y bit adds 2, so typeObject "t" with x=3, y=1, z=2 yields
            // "t130".
            if (x and mask != 0) {
                quadrant++
            }
            if (y and mask != 0) {
                quadrant += 2
            }
            key += quadrant
        }
        return key
    }
}
