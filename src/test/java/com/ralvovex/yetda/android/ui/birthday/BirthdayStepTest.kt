/*
 * Walks to the birthday step through AppDriver.steps and checks its four one-digit fields. A full
 * month and day goes on to price with the earlier answers as arguments, and anything short keeps
 * next disabled. Digit keys move the focus forward and backspace moves it back.
 */
package com.ralvovex.yetda.android.ui.birthday

import android.view.KeyEvent
import com.ralvovex.yetda.android.MainActivity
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
        // female = true arrives as F, and the four digits arrive as one string, 0715.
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
        // Filling the third field moved the focus on to the fourth without a request.
        assertTrue(screen.edBirthdayD2.isFocused)
        assertFalse(screen.nextText.isEnabled)
        screen.edBirthdayD2.setText("5")
        idle()
        assertTrue(screen.nextText.isEnabled)
        // Emptying any one field, here the month's second digit, turns next off again.
        screen.edBirthdayM2.setText("")
        idle()
        assertFalse(screen.nextText.isEnabled)
    }

    /** Digits type and move on; a backspace on an empty field clears the one before and moves there, one a press. */
    @Test fun keysTypeDigitsAndBackspaceMovesBackOneField() {
        val activity = startAtHome()
        steps(activity, "Mina", female = true)
        val screen = (current(activity) as BirthdayFragment).binding
        val fields = screen.run { listOf(edBirthdayM1, edBirthdayM2, edBirthdayD1, edBirthdayD2) }
        // The four texts plus the index of the focused field as a string, -1 if no field has
        // focus.
        fun state() = fields.map { it.text.toString() } + fields.indexOfFirst { it.isFocused }.toString()
        fields[0].requestFocus()
        press(activity, KeyEvent.KEYCODE_1)
        assertEquals(listOf("1", "", "", "", "1"), state())

        press(activity, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_0)
        assertEquals(listOf("1", "2", "0", "", "3"), state())
        press(activity, KeyEvent.KEYCODE_DEL)
        // Backspace in the empty fourth field clears the third, which held 0, and moves the focus
        // to index 2.
        assertEquals(listOf("1", "2", "", "", "2"), state())
        press(activity, KeyEvent.KEYCODE_DEL)
        assertEquals(listOf("1", "", "", "", "1"), state())

        press(activity, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4, KeyEvent.KEYCODE_5)
        // With 1 already in place, 3, 4 and 5 fill the rest. The focus stays on the last field,
        // index 3, as there is none after it.
        assertEquals(listOf("1", "3", "4", "5", "3"), state())
        assertTrue(screen.nextText.isEnabled)
        press(activity, KeyEvent.KEYCODE_DEL)
        // Backspace in a field that holds a digit clears that digit and keeps the focus where it
        // is.
        assertEquals(listOf("1", "3", "4", "", "3"), state())
    }

    /** Each key goes down and then up to whatever field has the focus, as Android routes them. */
    private fun press(activity: MainActivity, vararg keys: Int) = keys.forEach { key ->
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, key))
        // Idling between down and up lets posted work, such as a focus move, finish before the
        // next event is routed.
        idle()
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, key))
        idle()
    }
}
