/*
 * Each test feeds a JSON value to one transformer and checks the shape it produces for storage.
 * The cases cover renamed and added fields, nested objects flattened into JSON text, and config
 * parts that lack a field, which must not stop the fields after them from converting.
 */
package ru.galnelio.data.transformer

import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import unnamed.AbonementSourceImpl

/** What the server sends, as the local stores receive it. */
class JsonTransformersTest {

    @Test
    fun feedbackSubjectsBecomeRecordsKeyedByTheirText() {
        // Each subject string becomes an object holding the text and an id equal to the string's
        // hashCode.
        val subjects = FeedbackJsonTransformer().convertJsonArray(JSONArray(listOf("Payment", "Map")))
        assertEquals(2, subjects.length())
        assertEquals("Payment", subjects.getJSONObject(0).getString("subject"))
        assertEquals("Payment".hashCode(), subjects.getJSONObject(0).getInt("id"))
        assertEquals("Map", subjects.getJSONObject(1).getString("subject"))
    }

    @Test
    fun reservationKeepsItsLegalEntityObjectsAsJsonText() {
        val reservation = JSONObject()
            .put("id", 7)
            .put("legalEntity", JSONObject().put("name", "Org"))
            .put("legalEntityDriver", JSONObject().put("_id", 3))
        // Both nested objects move into "…Json" text fields and their original keys go away; other
        // fields stay as they were.
        val stored = ReservationJsonTransformer().convertJsonObject(reservation)
        assertFalse(stored.has("legalEntity"))
        assertFalse(stored.has("legalEntityDriver"))
        assertEquals("Org", JSONObject(stored.getString("legalEntityJson")).getString("name"))
        assertEquals(3, JSONObject(stored.getString("legalEntityDriverJson")).getInt("_id"))
        assertEquals(7, stored.getInt("id"))
    }

    @Test
    fun terminalIsKeyedByCityAndSearchableByStreetAndHouse() {
        val terminal = JSONObject("""{"id":5,"address":{"street":"Lenina","house":"5A"},""" +
            """"category":{"_id":2},"paymentTypes":"cash","latitude":59.9}""")
        val stored = TerminalJsonTransformer().buildWithCityId(terminal, "spb")
        // The key is the city id followed by the terminal id: "spb" plus 5 gives "spb5".
        assertEquals("spb5", stored.getString("primaryKey"))
        // Street and house are joined with a space and lowercased: "Lenina" and "5A" give "lenina
        // 5a".
        assertEquals("lenina 5a", stored.getString("addressLowerCase"))
        // The category's "_id" is stored as "id".
        assertEquals(2, stored.getJSONObject("category").getInt("id"))
        assertEquals("cash", stored.getString("paymentTypes"))
        assertEquals("spb", stored.getString("cityId"))
    }

    @Test
    fun configLocaleWithoutLocationKeepsTheFieldsAfterIt() {
        // The locale has only a name and no location, and a token settings entry comes after it.
        val config = JSONObject().put("locales", JSONArray().put(JSONObject().put("name", "en")))
            .put("tokenSettings", JSONObject().put("tprs", JSONObject().put("key", "k")))
        val stored = ConfigJsonTransformer(AbonementSourceImpl(), VehicleTypeJsonTransformer(),
            PayMethodsJsonTransformer(AbonementSourceImpl())).convertJsonObject(config)
        assertEquals("en", JSONArray(stored.getString("locales")).getJSONObject(0).getString("name"))
        // The token settings' key "tprs" is stored as the payService name.
        assertEquals("tprs", JSONObject(stored.getString("tokenSettingsJson")).getJSONObject("payService").getString("name"))
    }

    @Test
    fun configLackingAPayMethodCategoryKeepsTheOtherCategoriesAndTheFieldsAfterThem() {
        // payMethods holds only the "refill" category.
        val config = JSONObject()
            .put("payMethods", JSONObject().put("refill", JSONArray().put(JSONObject().put("method", "account"))))
            .put("tokenSettings", JSONObject().put("tprs", JSONObject().put("key", "k")))
        val stored = ConfigJsonTransformer(AbonementSourceImpl(), VehicleTypeJsonTransformer(),
            PayMethodsJsonTransformer(AbonementSourceImpl())).convertJsonObject(config)
        val payMethods = JSONObject(stored.getString("payMethodsJson"))
        assertEquals("account", payMethods.getJSONArray("refill").getJSONObject(0).getString("method"))
        // The missing "benefit" category is not added.
        assertFalse(payMethods.has("benefit"))
        // Token settings after the incomplete pay methods still convert.
        assertEquals("tprs", JSONObject(stored.getString("tokenSettingsJson")).getJSONObject("payService").getString("name"))
    }
}
