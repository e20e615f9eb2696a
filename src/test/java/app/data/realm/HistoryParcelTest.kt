/*
 * Writes a History holding two presents with tags into a Parcel and reads it back through CREATOR.
 * It compares every field, each present's fields and its tag names in order.
 */
package app.data.realm

import android.os.Parcel
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.domain.database.model.Present
import com.ralvovex.yetda.android.domain.database.model.Tag
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HistoryParcelTest {
    @After fun tearDown() { stopKoin() }

    @Test fun historyWithPresentsAndTagsSurvivesAParcel() {
        fun present(id: Int, vararg tags: String) =
            Present(id, id * 10000L, "p$id", RealmList<Tag>().apply { tags.forEach { add(Tag(it)) } }, "p$id.png")
        val history = History(3, "Ann", "F", "0314", 1, 3, RealmList<Present>().apply { add(present(1, "a", "b")); add(present(2, "c")) }, 99)
        val parcel = Parcel.obtain()
        history.writeToParcel(parcel, 0)
        // The position must be rewound to 0, or the read would start after the written data.
        parcel.setDataPosition(0)

        val back = History.CREATOR.createFromParcel(parcel)
        assertEquals(fields(history), fields(back))
        // Nothing left to read proves the read takes exactly as many values as the write put in.
        assertEquals(0, parcel.dataAvail())
    }

    private fun fields(h: History) = listOf(h.id, h.name, h.gender, h.birthday, h.startPrice, h.endPrice, h.createdAt,
        h.presents.map { listOf(it.id, it.price, it.name, it.image, it.tags.map(Tag::getTag)) })
}
