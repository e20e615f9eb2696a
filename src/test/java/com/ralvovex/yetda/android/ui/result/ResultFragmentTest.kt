/*
 * Reaches the result screen by storing two presents inside the range, opening the question screen
 * for Mina and tapping its repeat animation. The tests then check the title, the subtitle that
 * steps through the presents, and both ways home.
 */
package com.ralvovex.yetda.android.ui.result

import android.view.View
import android.widget.TextView
import com.ralvovex.yetda.android.MainActivity
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testutil.AppDriver.addPresent
import testutil.AppDriver.current
import testutil.AppDriver.idle
import testutil.AppDriver.openQuestion
import testutil.AppDriver.startAtHome

/** The result screen, reached by tapping the question screen's result animation. */
@RunWith(RobolectricTestRunner::class)
class ResultFragmentTest {
    // Only the rows each test stores: the sync finds no data file.
    @Before fun noSync() { System.setProperty("firestore.data", "no-such-file.json") }
    @After fun tearDown() { stopKoin(); System.clearProperty("firestore.data") }

    private fun openResult(activity: MainActivity): ResultFragment {
        addPresent("mug", 20_000)
        addPresent("scarf", 30_000)
        // Two untagged matches are within one to ten, so the question screen shows its result at
        // once, and the animation can be tapped without any answer.
        openQuestion(activity, "Mina", "M").binding.repeatLottie.performClick()
        idle()
        return current(activity) as ResultFragment
    }

    private fun shows(activity: MainActivity, text: String) =
        ArrayList<View>().also { activity.window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    @Test fun titleHoldsTheNameRepeatStepsAndWrapsBackGoesHomeWhereTheHistoryIsListed() {
        val activity = startAtHome()
        val result = openResult(activity)
        assertTrue(result.requireView().findViewById<TextView>(R.id.text_result_title).text.contains("Mina"))
        val description = result.binding.resultDescription
        val repeat = result.binding.resultSubtitle
        val first = description.text.toString()
        // Each subtitle tap shows the next present, so with two presents the second tap wraps back
        // to the first.
        repeat.performClick()
        val second = description.text.toString()
        assertEquals(setOf("mug", "scarf"), setOf(first, second))
        repeat.performClick()
        assertEquals(first, description.text.toString())

        activity.onBackPressed()
        idle()
        assertTrue(current(activity) is HomeFragment)
        assertTrue(shows(activity, "Mina"))
    }

    @Test fun tappingTheHomeTextGoesHome() {
        val activity = startAtHome()
        openResult(activity).binding.resultTitle.performClick()
        idle()
        assertTrue(current(activity) is HomeFragment)
    }
}
