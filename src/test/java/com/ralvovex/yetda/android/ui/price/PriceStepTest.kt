/*
 * Walks the app from home through the name, gender and birthday steps to the price screen, sets
 * the range bar's pins and checks where going on leads. The question screen's back-stack arguments
 * carry the tags and a History, and the first test reads the History back for the entered name,
 * gender letter, birthday and prices.
 */
package com.ralvovex.yetda.android.ui.price

import com.ralvovex.yetda.android.MainActivity
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testutil.AppDriver.click
import testutil.AppDriver.current
import testutil.AppDriver.nav
import testutil.AppDriver.startAtHome
import testutil.AppDriver.steps

@RunWith(RobolectricTestRunner::class)
class PriceStepTest {
    @After fun tearDown() { stopKoin() }

    /** Picks the range by pin indices (ticks 1..10) and goes on; returns the question screen's tags. */
    private fun pickAndGoOn(activity: MainActivity, left: Int, right: Int): List<String> {
        val screen = (current(activity) as PriceFragment).binding
        // With ticks running from 1 by 1, indices 2 and 9 stand for the tick values 3 and 10,
        // which the first test expects back as 30,000 to 100,000.
        screen.rangeBar.setRangePinsByIndices(left, right)
        click(screen.labelMin)
        assertEquals(R.id.questionFragment, nav(activity).currentDestination?.id)
        return nav(activity).currentBackStackEntry!!.arguments!!.getStringArray("tags")!!.toList()
    }

    @Test fun aPickedRangeGoesOnWithPricesAndTags() {
        val activity = startAtHome()
        steps(activity, "Mina", female = true, mmdd = "0715")
        // Going on and then tapping the icon must land on the birthday step, and its next text
        // returns to the price screen for the real pick.
        click((current(activity) as PriceFragment).binding.labelMin)
        click((current(activity) as PriceFragment).binding.iconImage)
        assertEquals(R.id.birthdayFragment, nav(activity).currentDestination?.id)
        click((current(activity) as com.ralvovex.yetda.android.ui.birthday.BirthdayFragment).binding.nextText)

        // A woman born on 07-15 gets the man and winter tags, in that order.
        assertEquals(listOf("남성", "겨울"), pickAndGoOn(activity, 2, 9))
        val history = nav(activity).currentBackStackEntry!!.arguments!!.getParcelable<History>("history")!!
        assertEquals(listOf("Mina", "F", "0715"), listOf(history.name, history.gender, history.birthday))
        assertEquals(30_000L to 100_000L, history.startPrice to history.endPrice)
    }

    @Test fun aManBornInJanuaryGetsTheWomanAndSummerTags() {
        val activity = startAtHome()
        steps(activity, "Joon", female = false, mmdd = "0115")
        assertEquals(listOf("여성", "여름"), pickAndGoOn(activity, 0, 4))
    }
}
