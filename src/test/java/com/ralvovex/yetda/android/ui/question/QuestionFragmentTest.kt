/*
 * Each test launches the app and stores its own presents and tag questions in the in-memory Realm
 * through the app's transactions. It then opens the question screen for a history priced 10,000 to
 * 50,000 with the given tags, and presents carrying those tags are left out of the matches.
 * Answers are clicks followed by idle, which runs the main looper, and the timed waits let delayed
 * view changes land before the checks.
 */
package com.ralvovex.yetda.android.ui.question

import android.view.View
import app.binding.FragmentQuestionBinding
import app.data.realm.model.TagItem
import app.data.realm.transaction.AddTagTransaction
import com.ralvovex.yetda.android.MainActivity
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.ui.home.HomeFragment
import com.ralvovex.yetda.android.ui.result.ResultFragment
import com.ralvovex.yetda.android.ui.splash.SplashFragment
import io.realm.Realm
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.AppDriver.addPresent
import testutil.AppDriver.current
import testutil.AppDriver.host
import testutil.AppDriver.idle
import testutil.AppDriver.openQuestion
import testutil.AppDriver.startAtHome

/** The question screen: loadPresents' branches, the answers, the five-question cap, leaving. */
@RunWith(RobolectricTestRunner::class)
class QuestionFragmentTest {
    // Only the rows each test stores: the sync finds no data file.
    @Before fun noSync() { System.setProperty("firestore.data", "no-such-file.json") }
    @After fun tearDown() { stopKoin(); System.clearProperty("firestore.data") }

    /**
     * Each read opens a fresh instance, but all instances share one in-memory store, so the test
     * sees what the app wrote.
     */
    private val realm get() = Realm.getDefaultInstance()

    /** [count] presents in range for each tag, and a question per tag. */
    private fun store(count: Int, vararg tags: String) = tags.forEach { tag ->
        realm.executeTransaction(AddTagTransaction("$tag?", tag))
        repeat(count) { addPresent("$tag $it", 20_000, tag) }
    }

    private fun askedCount() = realm.where(TagItem::class.java).equalTo("isAsked", true).findAll().size

    @Test fun noDropsTheTaggedPresentsAndTappingTheResultSavesAHistory() {
        val activity = startAtHome()
        store(6, "sport", "cook")
        val fragment = openQuestion(activity, "Mina", "M")
        val binding = fragment.binding
        assertEquals(View.VISIBLE, binding.questionCard.visibility)
        assertEquals(fragment.question.name, binding.primaryText.text.toString())
        val tag = fragment.question.tag

        // No drops the presents of the asked tag. Of the 12 stored, 6 per tag, the saved history
        // keeps only the other tag's 6.
        binding.noButton.performClick()
        // The 600 ms wait brings up the result view, and the further 2,000 ms brings up the repeat
        // animation, whose tap saves the history and opens the result.
        idle(600)
        assertEquals(View.VISIBLE, binding.resultView.visibility)
        idle(2_000)
        assertEquals(View.VISIBLE, binding.repeatLottie.visibility)
        binding.repeatLottie.performClick()
        idle()

        assertTrue(current(activity) is ResultFragment)
        val saved = realm.where(History::class.java).findFirst()!!
        assertEquals(6, saved.presents.size)
        assertTrue(saved.presents.all { p -> p.tags.none { it.tag == tag } })
    }

    @Test fun oneToTenMatchesInRangeAndOutsideTheTagsGoStraightToTheResult() {
        val activity = startAtHome()
        // Of five presents, three match: tagged carries the excluded tag M, and dear at 60,000
        // lies above the 50,000 top. Three is within one to ten, so no question is asked.
        listOf("a", "b", "c").forEach { addPresent(it, 20_000) }
        addPresent("tagged", 20_000, "M")
        addPresent("dear", 60_000)
        val fragment = openQuestion(activity, "Mina", "M")
        assertEquals(View.GONE, fragment.binding.questionCard.visibility)
        assertEquals(View.VISIBLE, fragment.binding.resultView.visibility)
        assertEquals(setOf("a", "b", "c"), fragment.viewModel.history.presents.map { it.name }.toSet())
    }

    @Test fun moreThanTenMatchesWithNoQuestionLeftGoStraightToTenPicks() {
        val activity = startAtHome()
        // Eleven matches and no stored questions, so ten distinct presents are picked at once.
        repeat(11) { addPresent("gift $it", 20_000) }
        val fragment = openQuestion(activity, "Mina", "M")
        assertEquals(View.GONE, fragment.binding.questionCard.visibility)
        assertEquals(View.VISIBLE, fragment.binding.resultView.visibility)
        assertEquals(10, fragment.viewModel.history.presents.distinct().size)
    }

    @Test fun noMatchLeavesTheScreenUnchanged() {
        val activity = startAtHome()
        addPresent("dear", 60_000)
        val fragment = openQuestion(activity, "Mina", "M")
        assertEquals(View.GONE, fragment.binding.questionCard.visibility)
        assertEquals(View.GONE, fragment.binding.resultView.visibility)
    }

    @Test fun afterFiveQuestionsTenOfTheMatchesArePicked() {
        val activity = startAtHome()
        // Six tags with 3 presents each give 18 matches and six questions, one more than the cap.
        store(3, "a", "b", "c", "d", "e", "f")
        val fragment = openQuestion(activity, "Mina", "M")
        val asked = mutableListOf(fragment.question.tag)
        repeat(5) {
            assertEquals(View.GONE, fragment.binding.resultView.visibility)
            fragment.binding.okButton.performClick()
            idle(600)
            asked += fragment.question.tag
        }
        // The list holds six reads but only five distinct tags. The fifth ok ends the questions
        // instead of asking a sixth, so the last read repeats the fifth tag.
        assertEquals(5, asked.distinct().size)
        assertEquals(View.VISIBLE, fragment.binding.resultView.visibility)
        assertEquals(10, fragment.viewModel.history.presents.distinct().size)
    }

    @Test fun closeAndBackAskFirstCancelStaysProceedLeavesAndResetsTheAskedFlags() {
        val activity = startAtHome()
        store(6, "sport", "cook")
        val fragment = openQuestion(activity, "Mina", "M")
        assertEquals(1, askedCount())

        (fragment.binding as FragmentQuestionBinding).closeImage.performClick()
        idle()
        // The close image and the back press both show this same dialog instance.
        val dialog = fragment.resetDialog.value
        assertTrue(dialog.isAdded)
        dialog.requireView().findViewById<View>(R.id.textQuestionCancelCancel).performClick()
        idle()
        assertTrue(!dialog.isAdded)
        assertSame(fragment, current(activity))

        activity.onBackPressed()
        idle()
        assertTrue(dialog.isAdded)
        dialog.requireView().findViewById<View>(R.id.textQuestionCancelProceed).performClick()
        idle()
        assertTrue(current(activity) is HomeFragment)
        // Proceed goes home and clears the asked flag that opening the screen set.
        assertEquals(0, askedCount())
    }

    @Test fun theCancelDialogShownWhenTheActivityIsRecreatedClosesAndTheQuestionsGoOn() {
        // Built by hand instead of through startAtHome so the controller can recreate the
        // activity; the splash wait is the same.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle(SplashFragment.SPLASH_MILLIS)
        store(6, "sport", "cook")
        openQuestion(controller.get(), "Mina", "M")
        controller.get().onBackPressed()
        idle()

        controller.recreate()
        idle()
        val activity = controller.get()
        // The dialog shown before recreation is not restored in the nav host's child manager, and
        // the question card shows again.
        assertNull(host(activity).childFragmentManager.findFragmentByTag("QuestionCancelDialog"))
        val fragment = current(activity) as QuestionFragment
        assertEquals(View.VISIBLE, fragment.binding.questionCard.visibility)
        activity.onBackPressed()
        idle()
        assertTrue(fragment.resetDialog.value.isAdded)
    }
}
