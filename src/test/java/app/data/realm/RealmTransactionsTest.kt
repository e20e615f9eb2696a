/*
 * Runs the app's transaction classes on the default Realm and checks the rows they leave: how new
 * ids are chosen, how histories are saved and deleted as seen by a live query, and the asked flags
 * on tag items.
 */
package app.data.realm

import app.common.android.main.util.RealmResultsLiveData
import app.data.realm.model.TagItem
import app.data.realm.transaction.AddTagTransaction
import app.data.realm.transaction.CreatePresentTransaction
import app.data.realm.transaction.DeleteHistoryTransaction
import app.data.realm.transaction.DeleteMatchingTransaction
import app.data.realm.transaction.ResetAskedTransaction
import app.data.realm.transaction.SetAskedAtIndexTransaction
import app.data.realm.transaction.UpdateHistoryTransaction
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.domain.database.model.Present
import com.ralvovex.yetda.android.domain.database.model.Tag
import io.realm.Realm
import io.realm.RealmList
import io.realm.Sort
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The app's Realm transactions against the store the Application starts empty. */
@RunWith(RobolectricTestRunner::class)
class RealmTransactionsTest {
    private val realm = Realm.getDefaultInstance()

    @After fun tearDown() { stopKoin() }

    private fun tagItems() = realm.where(TagItem::class.java).findAll()

    /**
     * Each tag gets its own transaction and a name made of the tag plus a question mark, e.g. a
     * becomes a?.
     */
    private fun addTags(vararg tags: String) = tags.forEach { realm.executeTransaction(AddTagTransaction("$it?", it)) }

    @Test fun newRowsTakeMaxIdPlusOneNotCountPlusOne() {
        addTags("a", "b", "c")
        realm.executeTransaction(DeleteMatchingTransaction(realm.where(TagItem::class.java).equalTo("tag", "b").findAll()))
        addTags("d")
        // Ids 1, 2, 3 go to a, b, c. Deleting b leaves two rows, and d gets 4, the highest id plus
        // one; count plus one would give 3 again and clash with c.
        assertEquals(listOf(1 to "a?", 3 to "c?", 4 to "d?"), tagItems().map { it.id to it.name })

        realm.executeTransaction(CreatePresentTransaction("cup", 20000, "cup.png", arrayListOf(Tag("tea"), Tag("home"))))
        val present = realm.where(Present::class.java).findFirst()!!
        assertEquals(listOf(1, "cup", 20000L, listOf("tea", "home")), listOf(present.id, present.name, present.price, present.tags.map { it.tag }))
    }

    @Test fun savedHistoriesListNewestFirstAndDeleteLive() {
        val live = RealmResultsLiveData(realm.where(History::class.java).sort("createdAt", Sort.DESCENDING).findAllAsync())
        var shown = listOf<Int>()
        // observeForever needs no lifecycle, so shown is refreshed on each change of the async
        // query, newest createdAt first.
        live.observeForever { results -> shown = results.map { it.id } }
        val draft = History(0, "Ann", "F", "0314", 1, 3, RealmList(), 0)

        realm.executeTransaction(UpdateHistoryTransaction(1, draft))
        // Moving the first row's createdAt back to 5 makes the second save, stamped with the
        // current seconds, the newer one, hence 2 before 1.
        realm.executeTransaction { realm.where(History::class.java).findFirst()!!.createdAt = 5 }
        realm.executeTransaction(UpdateHistoryTransaction(2, draft))
        assertEquals(listOf(2, 1), shown)
        val saved = live.value!![0]
        assertEquals(listOf("Ann", "F", "0314", 1L, 3L), listOf(saved.name, saved.gender, saved.birthday, saved.startPrice, saved.endPrice))
        assertEquals((System.currentTimeMillis() / 1000).toDouble(), saved.createdAt.toDouble(), 2.0)

        realm.executeTransaction(DeleteHistoryTransaction(saved))
        // A null history is accepted and deletes nothing, so only the row with id 1 stays shown.
        realm.executeTransaction(DeleteHistoryTransaction(null))
        assertEquals(listOf(1), shown)
    }

    @Test fun resetAskedClearsEveryAskedFlag() {
        addTags("a", "b", "c")
        val all = tagItems()
        realm.executeTransaction(SetAskedAtIndexTransaction(all, 0))
        realm.executeTransaction(SetAskedAtIndexTransaction(all, 2))
        val asked = realm.where(TagItem::class.java).equalTo("isAsked", true).findAll()
        assertEquals(listOf("a", "c"), asked.map { it.tag })

        realm.executeTransaction(ResetAskedTransaction.INSTANCE)
        // asked is a live result, so the reset empties it without a new query.
        assertEquals(0, asked.size)
    }
}
