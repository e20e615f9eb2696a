/*
 * Picks male and then female in turn. It checks that the two choices exclude each other and that
 * next carries the name and the code M or F to birthday. Back returns to gender each time, and the
 * back image finally leads to the name step.
 */
package com.ralvovex.yetda.android.ui.gender

import com.ralvovex.yetda.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import testutil.AppDriver.click
import testutil.AppDriver.current
import testutil.AppDriver.idle
import testutil.AppDriver.nav
import testutil.AppDriver.startAtHome
import testutil.AppDriver.steps

@RunWith(RobolectricTestRunner::class)
class GenderStepTest {
    @After fun tearDown() { stopKoin() }

    @Test fun theChoiceReachesBirthdayAsMOrF() {
        val activity = startAtHome()
        steps(activity, "Mina")
        for ((female, code) in listOf(false to "M", true to "F")) {
            // The binding is fetched again on each pass, so it belongs to the view shown after
            // going back.
            val screen = (current(activity) as GenderFragment).binding
            click(if (female) screen.femaleText else screen.maleText)
            assertEquals(female, screen.femaleText.isSelected)
            assertEquals(!female, screen.maleText.isSelected)
            click(screen.nextText)
            val args = nav(activity).currentBackStackEntry?.arguments
            assertEquals(R.id.birthdayFragment, nav(activity).currentDestination?.id)
            assertEquals("Mina" to code, args?.getString("name") to args?.getString("gender"))
            activity.onBackPressedDispatcher.onBackPressed()
            idle()
        }
        click((current(activity) as GenderFragment).binding.backImage)
        assertTrue(current(activity) is com.ralvovex.yetda.android.ui.name.NameFragment)
    }
}
