/*
 * Checks the way from home to the members screen. Two presses on the main title stay on home, and
 * the gift-list title after them opens the members. An image there starts a view intent, and after
 * going back one title alone does nothing.
 */
package com.ralvovex.yetda.android.ui.member

import android.content.Intent
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testutil.AppDriver

@RunWith(RobolectricTestRunner::class)
class MemberTest {
    @After fun tearDown() { stopKoin() }

    @Test fun bothTitlesOpenMembersAndAnImageOpensItsLink() {
        val activity = AppDriver.startAtHome()
        val home = (AppDriver.current(activity) as HomeFragment).binding
        home.textHomeTitle.performClick()
        home.textHomeTitle.performClick()
        AppDriver.idle()
        assertEquals(R.id.homeFragment, AppDriver.nav(activity).currentDestination!!.id)

        home.textHomeGiftListTitle.performClick()
        AppDriver.idle()
        val member = AppDriver.current(activity) as MemberFragment
        member.binding.imageMemberYena.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        // The image click starts an ACTION_VIEW intent whose data is that member's link string.
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://example.com/members/yena", intent.dataString)

        // The flags were cleared when the members opened: one title alone stays home
        AppDriver.nav(activity).navigateUp()
        AppDriver.idle()
        (AppDriver.current(activity) as HomeFragment).binding.textHomeGiftListTitle.performClick()
        AppDriver.idle()
        assertEquals(R.id.homeFragment, AppDriver.nav(activity).currentDestination!!.id)
    }
}
