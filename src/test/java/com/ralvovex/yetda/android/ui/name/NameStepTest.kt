/*
 * Runs the name step from home. Submit with no name stays put, and a typed name fills the title
 * and selects submit. Submit then goes to gender with the name as argument, and after going back
 * the clear image returns home.
 */
package com.ralvovex.yetda.android.ui.name

import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.ui.home.HomeFragment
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

@RunWith(RobolectricTestRunner::class)
class NameStepTest {
    @After fun tearDown() { stopKoin() }

    @Test fun onlyATypedNameGoesOnAndTheTitleFollowsIt() {
        val activity = startAtHome()
        click((current(activity) as HomeFragment).binding.presentImage)
        val screen = (current(activity) as NameFragment).binding
        click(screen.submitText)
        assertEquals(R.id.nameFragment, nav(activity).currentDestination?.id)

        screen.nameEdit.setText("Mina")
        idle()
        // The title is name_q formatted with the typed text, so it follows the name as it is
        // typed.
        assertEquals(activity.getString(R.string.name_q, "Mina"), screen.titleText.text.toString())
        assertTrue(screen.submitText.isSelected)
        click(screen.submitText)
        assertEquals(R.id.genderFragment, nav(activity).currentDestination?.id)
        assertEquals("Mina", nav(activity).currentBackStackEntry?.arguments?.getString("name"))

        // Back from gender finds a name screen again, so its binding is fetched anew.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        click((current(activity) as NameFragment).binding.clearImage)
        assertEquals(R.id.homeFragment, nav(activity).currentDestination?.id)
    }
}
