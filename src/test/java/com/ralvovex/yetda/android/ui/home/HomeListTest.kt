/*
 * Checks how home lists saved histories. A row shows the name, birthday, price range and first two
 * present names. An empty store shows the empty text instead of the list, and a reused row shows
 * its present names again.
 */
package com.ralvovex.yetda.android.ui.home

import android.view.View
import android.widget.TextView
import app.history.list.HistoryAdapter
import com.ralvovex.yetda.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testutil.AppDriver

@RunWith(RobolectricTestRunner::class)
class HomeListTest {
    @After fun tearDown() { stopKoin() }

    @Test fun savedHistoryShowsAsRow() {
        AppDriver.saveHistory(1, "지수", "0705", 10000, 30000, "향수", "머그컵", "꽃다발")
        val binding = (AppDriver.current(AppDriver.startAtHome()) as HomeFragment).binding
        val row = binding.giftList.getChildAt(0)
        fun text(id: Int) = row.findViewById<TextView>(id).text.toString()
        assertEquals(1, binding.giftList.adapter!!.itemCount)
        assertEquals("지수", text(R.id.tv_item_name))
        // Birthday 0705 is shown as month 7, day 5, and prices 10000 and 30000 are shown with the
        // won sign and thousands separators.
        assertEquals("7월 5일", text(R.id.tv_item_birthday))
        assertEquals("₩10,000 ~ ₩30,000", text(R.id.tv_item_price))
        assertEquals("향수", text(R.id.tv_item_tag1))
        assertEquals("머그컵", text(R.id.tv_item_tag2))
        assertEquals(View.GONE, binding.emptyText.visibility)
    }

    @Test fun noHistoryShowsEmptyText() {
        val binding = (AppDriver.current(AppDriver.startAtHome()) as HomeFragment).binding
        assertEquals(View.VISIBLE, binding.emptyText.visibility)
        assertEquals(View.GONE, binding.giftList.visibility)
    }

    @Test fun rowRecycledFromOneWithoutPresentsShowsBothPresentNames() {
        AppDriver.saveHistory(1, "지수", "0705", 10000, 30000, "향수", "머그컵")
        AppDriver.saveHistory(2, "민호", "1224", 10000, 30000)
        val list = (AppDriver.current(AppDriver.startAtHome()) as HomeFragment).binding.giftList
        // Finds which of the two rows belongs to the history without presents by its hidden first
        // tag, so the test does not depend on list order.
        val empty = (0..1).first { list.getChildAt(it).findViewById<View>(R.id.tv_item_tag1).visibility == View.GONE }
        val adapter = list.adapter as HistoryAdapter
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, empty)
        // Binding the present-less history first hides the tags; binding the other one into the
        // same holder must show both again, with the second present's name.
        adapter.bindViewHolder(holder, 1 - empty)
        assertEquals(View.VISIBLE, holder.binding.tvItemTag1.visibility)
        assertEquals(View.VISIBLE, holder.binding.tvItemTag2.visibility)
        assertEquals("머그컵", holder.binding.tvItemTag2.text.toString())
    }
}
