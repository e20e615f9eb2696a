/*
 * Opens a saved history from home's list and checks the detail screen: its name, one row per
 * present in saved order, the back image, and a delete that needs two presses.
 */
package com.ralvovex.yetda.android.ui.detail

import android.view.View
import android.widget.TextView
import com.ralvovex.yetda.android.MainActivity
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.ui.home.HomeFragment
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testutil.AppDriver

@RunWith(RobolectricTestRunner::class)
class DetailTest {
    @After fun tearDown() { stopKoin() }

    /**
     * Clicks the first row of home's list; the cast at the end fails if that did not open the
     * detail screen.
     */
    private fun openDetail(activity: MainActivity): DetailFragment {
        (AppDriver.current(activity) as HomeFragment).binding.giftList.getChildAt(0).performClick()
        AppDriver.idle()
        return AppDriver.current(activity) as DetailFragment
    }

    @Test fun rowOpensDetailWithItsPresentsAndBackReturns() {
        AppDriver.saveHistory(1, "지수", "0705", 10000, 30000, "향수", "머그컵", "꽃다발")
        val activity = AppDriver.startAtHome()
        val detail = openDetail(activity)
        val list = detail.binding.recyclerDetail
        assertEquals("지수", detail.binding.textDetailName.text.toString())
        // Three presents were saved, so there are three rows, and the first row shows the first
        // present passed.
        assertEquals(3, list.adapter!!.itemCount)
        assertEquals("향수", list.getChildAt(0).findViewById<TextView>(R.id.tv_item_detail_name).text.toString())
        detail.binding.imageDetailBack.performClick()
        AppDriver.idle()
        assertEquals(R.id.homeFragment, AppDriver.nav(activity).currentDestination!!.id)
    }

    @Test fun deleteToastsFirstThenRemovesTheRow() {
        AppDriver.saveHistory(1, "지수", "0705", 10000, 30000, "향수")
        val activity = AppDriver.startAtHome()
        val detail = openDetail(activity)
        detail.binding.buttonDetailDelete.performClick()
        AppDriver.idle()
        assertEquals("삭제 버튼을 한번 더 누르시면 삭제됩니다.", ShadowToast.getTextOfLatestToast())
        // After one press the toast is shown, but the history is still stored.
        assertEquals(1, Realm.getDefaultInstance().where(History::class.java).findAll().size)

        detail.binding.buttonDetailDelete.performClick()
        AppDriver.idle()
        val home = (AppDriver.current(activity) as HomeFragment).binding
        // The second press removed the history and returned to home, where the list is empty and
        // the empty text shows.
        assertEquals(0, Realm.getDefaultInstance().where(History::class.java).findAll().size)
        assertEquals(0, home.giftList.adapter!!.itemCount)
        assertEquals(View.VISIBLE, home.emptyText.visibility)
    }
}
