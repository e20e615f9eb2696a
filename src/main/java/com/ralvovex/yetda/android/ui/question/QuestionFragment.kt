/*
 * Runs a question screen that narrows a set of Realm presents and then shows up to ten of them as
 * a result. onViewBound copies the tags and History from the navigation arguments into fields and
 * the view model, then calls loadPresents. loadPresents queries presents and then does one of
 * three things: posts the next unasked TagItem through questionEvent, fires resultEvent, or calls
 * pickRandomPresents. State shared between rounds lives in QuestionViewModel: the fetched
 * presents, the history they are added to and the question counter. Buttons, back presses, the
 * repeat animation and the view model's events are handled by separate classes constructed with
 * this fragment.
 */
package com.ralvovex.yetda.android.ui.question

import android.animation.Animator
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.binding.QuestionBaseBinding
import app.data.realm.model.TagItem
import app.data.realm.transaction.ResetAskedTransaction
import app.data.realm.transaction.SetAskedAtIndexTransaction
import app.question.handlers.CancelDialogObserver
import app.question.handlers.QuestionBackPressedCallback
import app.question.handlers.QuestionCancelDialogFragment
import app.question.handlers.QuestionChangedObserver
import app.question.handlers.QuestionFragmentArgs
import app.question.handlers.RefreshObserver
import app.question.handlers.SaveHistoryClickListener
import app.question.handlers.SwipeLeftClickListener
import app.question.handlers.SwipeRightClickListener
import app.common.android.main.base.BaseBindingFragment
import app.common.android.main.util.RealmResultsLiveData
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.domain.database.model.Present
import io.realm.Sort
import kotlin.random.Random
import org.koin.androidx.viewmodel.ext.android.viewModel

class QuestionFragment : BaseBindingFragment<QuestionBaseBinding>() {
    override val layoutId = R.layout.fragment_question
    val viewModel by viewModel<QuestionViewModel>()
    private val navArgs by navArgs<QuestionFragmentArgs>()
    /**
     * Public mutable field that other classes can read or replace; loadPresents declares a local
     * named question, so it never writes this field.
     */
    @JvmField var question = TagItem()

    /**
     * Set in onViewBound from the navigation arguments; loadPresents reads both tags and history,
     * so it must not run before they are assigned.
     */
    lateinit var tags: ArrayList<String>
    lateinit var history: History
    lateinit var fadeInAnimation: Animation
    /**
     * The dialog is built only when value is first read; its callback navigates up only when
     * called with true and does nothing otherwise.
     */
    @JvmField val resetDialog = lazy {
        QuestionCancelDialogFragment.newInstance(
            getString(R.string.reset_alert),
            false
        ) { clicked ->
            if (clicked) {
                findNavController().navigateUp()
            }
        }
    }
    /**
     * Lazy, so a single callback instance is created when onAttach first registers it.
     */
    private val backCallback by lazy { QuestionBackPressedCallback(this) }

    override fun onViewBound() {
        binding.viewModel = viewModel
        fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.ani_fade_in)
        tags = navArgs.tags.toCollection(ArrayList())
        history = navArgs.history

        // The view model gets the same History object, so the presents that pickRandomPresents
        // adds to the view model's history end up in this one.
        viewModel.let {
            it.history = history
            it.tagLiveData.value = history.name
            val realm = it.getRealm()
            RealmResultsLiveData(
                realm.where(History::class.java)
                    .sort("createdAt", Sort.DESCENDING)
                    .findAllAsync()
            )
        }
        // Starts the first round only after tags and history are assigned, since loadPresents
        // reads both.
        loadPresents()

    }

    fun loadPresents() {
        viewModel.let { realmViewModel ->
            // Get presents outside the given tags within the price range, or with a price of 0
            val tags = this.tags
            val minPrice = history.startPrice
            val maxPrice = history.endPrice
            val realm = realmViewModel.getRealm()
            val realmPresents = realm.where(Present::class.java)
                .not()
                .beginGroup()
                .`in`("tags.tag", tags.toTypedArray<String>())
                .endGroup()
                .between("price", minPrice, maxPrice)
                .or()
                .equalTo("price", 0L)
                .findAll()
            // presentsFiltered only feeds the size checks below; the view model's list is cleared
            // first so it holds exactly this query's results, which pickRandomPresents samples
            // from.
            val presentsFiltered = ArrayList<Present>()
            presentsFiltered.addAll(realmPresents)
            realmViewModel.presents.clear()
            realmViewModel.presents.addAll(
                realmPresents.subList(0, realmPresents.size)
            )

            // Branches on the match count: more than 10 keeps narrowing with questions, 1 to 10
            // goes straight to the result, and 0 does nothing.
            if (presentsFiltered.size > 10) {
                val query = realmViewModel.let {
                    // Get unasked questions whose tag is not among the given tags
                    val questionTags = this.tags
                    val realm = it.getRealm()
                    realm.where(TagItem::class.java)
                        .equalTo("isAsked", false)
                        .not()
                        .beginGroup()
                        .`in`("tag", questionTags.toTypedArray<String>())
                        .endGroup()
                        .findAll()
                }
                // No unasked question is left, so the presents are picked as after the last one.
                if (query.isEmpty()) {
                    pickRandomPresents()
                    return
                }
                // Randomize
                val answerRandomIndex =
                    Random(System.nanoTime()).nextInt(0, query.size)

                val question = query[answerRandomIndex]

                // Runs SetAskedAtIndexTransaction with the same results and the drawn index in a
                // write transaction; this happens before the counter check, so it also runs on the
                // round that fires the result.
                realm.executeTransaction(
                    SetAskedAtIndexTransaction(
                        query,
                        answerRandomIndex
                    )
                )
                viewModel.let {
                    val count = it.questionCount
                    // questionCount starts at 1, so rounds with counts 1 to 5 post a question and
                    // raise it to 6; after that, the next round with more than 10 matches fires
                    // resultEvent instead.
                    if (count < 6) {
                        it.questionCount += 1
                        it.questionEvent.postValue(question)
                    } else {
                        it.resultEvent.value = null
                    }
                }
            } else if (presentsFiltered.size != 0) {
                pickRandomPresents()
            }
        }
    }

    fun pickRandomPresents() {
        viewModel.let { realmViewModel ->
            val index = ArrayList<Int>(realmViewModel.presents.size)
            // Shuffled indices 0 to n-1, so taking the first entries picks distinct presents with
            // no repeats.
            val indexed = (0 until realmViewModel.presents.size).toCollection(index)
            indexed.shuffle()
            // subIndex is the last position taken: 25 presents gives 9 and 10 picks, 4 gives 3 and
            // all 4, and 0 gives -1, so the loop adds nothing.
            val subIndex = if (realmViewModel.presents.size > 10)
                9
            else realmViewModel.presents.size - 1

            var i = 0
            while (i <= subIndex) {
                realmViewModel.history.presents.add(realmViewModel.presents[indexed[i]])
                i += 1
            }

            binding.resultView.visibility = View.VISIBLE

            binding.resultLottie.visibility = View.VISIBLE
            binding.resultLottie.playAnimation()

            // When the result animation ends, it is hidden and the repeat animation is shown and
            // played in its place.
            binding.resultLottie.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    binding.resultLottie.visibility = View.GONE

                    binding.repeatLottie.visibility = View.VISIBLE
                    binding.repeatLottie.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) {}

                override fun onAnimationStart(animation: Animator) {}
            })
            // Tapping the repeat animation is handled by SaveHistoryClickListener, constructed
            // with this fragment.
            binding.repeatLottie.setOnClickListener(SaveHistoryClickListener(this))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        backCallback.let {
            // Registered with the fragment as lifecycle owner, so the dispatcher drops the
            // callback once the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, it)
        }
    }

    override fun setClickListeners() {
        binding.noButton.setOnClickListener(SwipeLeftClickListener(this))

        binding.okButton.setOnClickListener(SwipeRightClickListener(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        val realm = viewModel.getRealm()
        // Runs the shared ResetAskedTransaction instance in a write transaction on the view
        // model's Realm when the fragment is destroyed.
        realm.executeTransaction(ResetAskedTransaction.INSTANCE)
    }

    override fun observeData() {
        // Observed with the fragment as lifecycle owner, so each handler receives events only
        // while the fragment is at least started.
        viewModel.closeEvent.observe(this, CancelDialogObserver(this))
        viewModel.questionEvent.observe(this, QuestionChangedObserver(this))
        viewModel.resultEvent.observe(this, RefreshObserver(this))
    }

    fun dpToPx(dp: Float): Float {
        val resources = resources
        val metrics = resources.displayMetrics
        // DENSITY_DEFAULT is 160, so on a 480 dpi screen the factor is 3 and 8 dp becomes 24 px.
        return dp * (metrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
