package testutil

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.data.realm.transaction.CreatePresentTransaction
import app.data.realm.transaction.UpdateHistoryTransaction
import app.price.nav.PriceToQuestionAction
import com.ralvovex.yetda.android.MainActivity
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.domain.database.model.Present
import com.ralvovex.yetda.android.domain.database.model.Tag
import com.ralvovex.yetda.android.ui.birthday.BirthdayFragment
import com.ralvovex.yetda.android.ui.gender.GenderFragment
import com.ralvovex.yetda.android.ui.home.HomeFragment
import com.ralvovex.yetda.android.ui.name.NameFragment
import com.ralvovex.yetda.android.ui.question.QuestionFragment
import com.ralvovex.yetda.android.ui.splash.SplashFragment
import io.realm.Realm
import io.realm.RealmList
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app the way the launcher does and reads where it stands. */
object AppDriver {
    /** Launches MainActivity and waits out the splash, so home is showing. */
    fun startAtHome(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(SplashFragment.SPLASH_MILLIS)
        return activity
    }

    fun idle(millis: Long = 0) {
        val looper = shadowOf(Looper.getMainLooper())
        if (millis > 0) looper.idleFor(Duration.ofMillis(millis)) else looper.idle()
    }

    fun host(activity: MainActivity): NavHostFragment =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    fun nav(activity: MainActivity): NavController = host(activity).navController

    fun current(activity: MainActivity): Fragment =
        host(activity).childFragmentManager.primaryNavigationFragment!!

    /** Saves a history through the app's own transaction, with one present per name. */
    fun saveHistory(id: Int, name: String, birthday: String, startPrice: Long, endPrice: Long, vararg presents: String) {
        val list = RealmList<Present>()
        presents.forEachIndexed { i, present -> list.add(Present(i + 1, startPrice, present, RealmList(), "")) }
        Realm.getDefaultInstance().executeTransaction(
            UpdateHistoryTransaction(id, History(id, name, "F", birthday, startPrice, endPrice, list, 0)))
    }

    /** Stores a present (no image) through the app's own transaction. */
    fun addPresent(name: String, price: Long, vararg tags: String) = Realm.getDefaultInstance().executeTransaction(
        CreatePresentTransaction(name, price, null, ArrayList(tags.map { Tag(it) })))

    /**
     * Opens the question screen from home with the price screen's own directions for a history
     * named [name] priced 10,000 to 50,000 won. Their action hangs on the price screen, so the
     * arguments go straight to the destination.
     */
    fun openQuestion(activity: MainActivity, name: String, vararg tags: String): QuestionFragment {
        val history = History().apply { this.name = name; startPrice = 10_000; endPrice = 50_000 }
        nav(activity).navigate(R.id.questionFragment, PriceToQuestionAction(arrayOf(*tags), history).arguments)
        idle()
        return current(activity) as QuestionFragment
    }

    /** Clicks like a finger would (a disabled or hidden view fails the test), then lets the app settle. */
    fun click(view: View) {
        shadowOf(view).checkedPerformClick()
        idle()
    }

    /** From home's present image through the name step, then the gender and MMDD birthday steps when given. */
    fun steps(activity: MainActivity, name: String, female: Boolean? = null, mmdd: String? = null) {
        click((current(activity) as HomeFragment).binding.presentImage)
        (current(activity) as NameFragment).binding.run { nameEdit.setText(name); idle(); click(submitText) }
        if (female == null) return
        (current(activity) as GenderFragment).binding.run { click(if (female) femaleText else maleText); click(nextText) }
        if (mmdd == null) return
        (current(activity) as BirthdayFragment).binding.run {
            listOf(edBirthdayM1, edBirthdayM2, edBirthdayD1, edBirthdayD2).zip(mmdd.toList()).forEach { (field, digit) -> field.setText("$digit") }
            idle()
            click(nextText)
        }
    }
}
