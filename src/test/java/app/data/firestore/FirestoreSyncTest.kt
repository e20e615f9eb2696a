/*
 * Checks the sync that runs when home starts. The rows it writes to Realm must match the shipped
 * JSON resource, and a second start with the same stamp must leave them alone. A file that cannot
 * be parsed must only log a warning. Rows on both sides are reduced to sets of strings, so order
 * and duplicates do not count.
 */
package app.data.firestore

import android.util.Log
import app.data.realm.model.TagItem
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.Present
import com.ralvovex.yetda.android.ui.home.HomeFragment
import io.realm.Realm
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import testutil.AppDriver
import java.io.File

/** Home copies the questions and presents of the store into Realm, once per update stamp. */
@RunWith(RobolectricTestRunner::class)
class FirestoreSyncTest {
    /**
     * The data-file property is cleared so it does not carry into the next test, and Koin is
     * stopped because its context is global and outlives the test.
     */
    @After fun tearDown() {
        System.clearProperty("firestore.data")
        stopKoin()
    }

    private val shipped = JSONObject(javaClass.getResource("/firestore-data.json")!!.readText())

    private fun docs(collection: String, row: (JSONObject) -> String) =
        shipped.getJSONArray(collection).let { a -> (0 until a.length()).map { row(a.getJSONObject(it)) }.toSet() }

    private fun questionRows() =
        Realm.getDefaultInstance().where(TagItem::class.java).findAll().map { "${it.name}|${it.tag}" }.toSet()

    /**
     * Tags are printed in Kotlin's list format, e.g. cup|20000|[tea, home], which is the same
     * format the JSON side builds in the first test.
     */
    private fun presentRows() = Realm.getDefaultInstance().where(Present::class.java).findAll()
        .map { p -> "${p.name}|${p.price}|${p.tags.map { it.tag }}" }.toSet()

    @Test fun startFillsTheStoreAndAnUnchangedStampDoesNotFetchAgain() {
        AppDriver.startAtHome()
        AppDriver.idle()
        val questions = docs("question") { "${it.getString("question")}|${it.getString("tag")}" }
        val presents = docs("presents") { d ->
            val tags = d.getJSONArray("tags").let { t -> (0 until t.length()).map { t.getString(it) } }
            "${d.getString("name")}|${d.getLong("price")}|$tags"
        }
        assertEquals(questions, questionRows())
        assertEquals(presents, presentRows())

        // Back to home with the same stamp but emptied collections: the chain must not run again.
        val sameStamp = JSONObject(shipped.toString()).put("question", JSONArray()).put("presents", JSONArray())
        val file = File.createTempFile("firestore", ".json").apply { deleteOnExit(); writeText(sameStamp.toString()) }
        System.setProperty("firestore.data", file.path)
        AppDriver.startAtHome()
        AppDriver.idle()
        // Unchanged rows show the fetch did not run again; had it read this file, it would have
        // found both collections empty.
        assertEquals(questions, questionRows())
        assertEquals(presents, presentRows())
    }

    @Test fun unreadableFileLogsTheErrorAndHomeStaysUsable() {
        val broken = File.createTempFile("firestore", ".json").apply { deleteOnExit(); writeText("{ not json") }
        System.setProperty("firestore.data", broken.path)
        val activity = AppDriver.startAtHome()
        AppDriver.idle()

        assertTrue(ShadowLog.getLogsForTag(FirestoreSyncContext::class.java.simpleName)
            .any { it.type == Log.WARN && it.msg == "Error getting documents." })
        assertTrue(questionRows().isEmpty())
        (AppDriver.current(activity) as HomeFragment).binding.presentImage.performClick()
        AppDriver.idle()
        assertEquals(R.id.nameFragment, AppDriver.nav(activity).currentDestination?.id)
    }
}
