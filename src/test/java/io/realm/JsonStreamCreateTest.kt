/*
 * Opens a named Realm and creates a MapObjectCategoryRealm from a JSON stream with id 3. A second
 * create with the same id must throw RealmPrimaryKeyConstraintException, and the first object's
 * iconName must stay unchanged.
 */
package io.realm

import android.app.Application
import android.util.JsonReader
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import java.io.StringReader
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.galnelio.data.model.mapobject.MapObjectCategoryRealm

/** A plain create from a JSON stream keeps create apart from update: an id that is stored already is refused, not overwritten. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JsonStreamCreateTest {

    @Test
    fun createFromAJsonStreamRefusesAStoredIdAndLeavesTheStoredObject() {
        Realm.init(RuntimeEnvironment.getApplication())
        // A named configuration gives this test its own Realm file.
        val realm = Realm.getInstance(RealmConfiguration.Builder().name("json-stream").build())
        realm.executeTransaction {
            // The first create stores id 3 with iconName "parkomat".
            ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createUsingJsonStream(it, JsonReader(StringReader("""{"id":3,"iconName":"parkomat"}""")))
        }
        assertThrows(RealmPrimaryKeyConstraintException::class.java) {
            realm.executeTransaction {
                // When the block throws, executeTransaction cancels the transaction and rethrows,
                // so nothing from this attempt is written.
                ru_galnelio_data_model_mapobject_MapObjectCategoryRealmRealmProxy.createUsingJsonStream(it, JsonReader(StringReader("""{"id":3,"iconName":"terminal"}""")))
            }
        }
        // The stored object still holds the first iconName.
        assertEquals("parkomat", realm.where(MapObjectCategoryRealm::class.java).findFirst()!!.iconName)
    }
}
