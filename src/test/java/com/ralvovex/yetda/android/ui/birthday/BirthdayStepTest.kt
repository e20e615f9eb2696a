package com.ralvovex.yetda.android.ui.birthday

import com.ralvovex.yetda.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class BirthdayStepTest {
    @After fun tearDown() { stopKoin() }

    @Test fun fourDigitsGoOnToPriceAndBackReturnsToGender() {
        val activity = startAtHome()
        steps(activity, "Mina", female = true, mmdd = "0715")
        val args = nav(activity).currentBackStackEntry?.arguments
        assertEquals(R.id.priceFragment, nav(activity).currentDestination?.id)
        assertEquals(listOf("Mina", "F", "0715"), listOf("name", "gender", "birthday").map { args?.getString(it) })

        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click((current(activity) as BirthdayFragment).binding.backImage)
        assertEquals(R.id.genderFragment, nav(activity).currentDestination?.id)
    }

    @Test fun incompleteInputKeepsNextDisabled() {
        val activity = startAtHome()
        steps(activity, "Mina", female = true)
        val screen = (current(activity) as BirthdayFragment).binding
        screen.edBirthdayM1.setText("0")
        screen.edBirthdayM2.setText("7")
        screen.edBirthdayD1.setText("1")
        idle()
        assertTrue(screen.edBirthdayD2.isFocused)
        assertFalse(screen.nextText.isEnabled)
        screen.edBirthdayD2.setText("5")
        idle()
        assertTrue(screen.nextText.isEnabled)
        screen.edBirthdayM2.setText("")
        idle()
        assertFalse(screen.nextText.isEnabled)
    }
}
