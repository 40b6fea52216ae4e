/*
 * Merges a bundled city config with a server patch, both given as JSON text, with a list of
 * excluded field names. The tests check same-typed replacement, exclusion at any depth, and that
 * new keys and mismatched types are ignored.
 */
package ru.galnelio.coreconfiguration.city.repository

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The merge of a city's bundled configuration with the one the server sends. */
class CityMergePatchTest {

    /**
     * The origin mixes number, string, nested object, array and boolean values, so each kind is
     * exercised.
     */
    private val origin = """{"version":3,"name":"Old","server":{"url":"http://a","version":1},"zones":[1,2],"flag":true}"""

    @Test
    fun patchValuesReplaceOriginValuesOfTheSameType() {
        val merged = CityMergePatch().merge(origin, """{"version":4,"name":"New","server":{"url":"http://b","version":2},"zones":[7],"flag":false}""", emptyList())
        assertEquals(4, merged.getInt("version"))
        assertEquals("New", merged.getString("name"))
        assertEquals("http://b", merged.getJSONObject("server").getString("url"))
        // The array is replaced whole: [1,2] patched with [7] leaves one element.
        assertEquals(1, merged.getJSONArray("zones").length())
        assertEquals(7, merged.getJSONArray("zones").getInt(0))
        assertFalse(merged.getBoolean("flag"))
    }

    @Test
    fun excludedFieldsKeepTheOriginValueAtAnyDepth() {
        // Excluding "version" keeps both the top-level 3 and the nested server version 1, while
        // the nested url still takes the patch.
        val merged = CityMergePatch().merge(origin, """{"version":4,"server":{"url":"http://b","version":2}}""", listOf("version"))
        assertEquals(3, merged.getInt("version"))
        assertEquals(1, merged.getJSONObject("server").getInt("version"))
        assertEquals("http://b", merged.getJSONObject("server").getString("url"))
        // Keys missing from the patch keep their origin value.
        assertEquals("Old", merged.getString("name"))
    }

    @Test
    fun keysOnlyInThePatchAreDroppedAndTypeMismatchesKeepTheOrigin() {
        // A number 5 patched onto the string "Old" keeps "Old", and "extra", absent from the
        // origin, is dropped.
        val merged = CityMergePatch().merge(origin, """{"name":5,"extra":"x"}""", emptyList())
        assertFalse(merged.has("extra"))
        assertEquals("Old", merged.getString("name"))
        assertEquals(3, merged.getInt("version"))
    }
}
