/*
 * Shows the history list on the home screen. A Realm query of all History rows, newest first, is
 * wrapped in RealmResultsLiveData and fed to HomeListObserver, which refills histories for the
 * adapter. It also starts a Firestore read of the updates collection, with success and failure
 * listeners built on the view model's repository. Tapping both titles, tracked by the two flags
 * and checked in updateChips, opens the member screen. View model events go to HomeToNameObserver.
 */
package com.ralvovex.yetda.android.ui.home

import androidx.navigation.fragment.findNavController
import app.binding.HomeFragmentBinding
import app.common.android.main.base.BaseBindingFragment
import app.common.android.main.util.RealmResultsLiveData
import app.data.firestore.QuestionFailureListener
import app.data.firestore.UpdateCheckSuccessListener
import app.history.list.HistoryAdapter
import app.history.list.HomeFirstClickListener
import app.history.list.HomeListObserver
import app.history.list.HomeSecondClickListener
import app.history.list.HomeToNameObserver
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import io.realm.Sort
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseBindingFragment<HomeFragmentBinding>() {
    override val layoutId = R.layout.fragment_home
    val viewModel by viewModel<HomeViewModel>()

    /**
     * The rows the adapter shows; HomeListObserver refills it in place on every change.
     */
    val histories = ArrayList<History>()

    @JvmField
    var firstChipClicked = false

    @JvmField
    var secondChipClicked = false

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        val adapter = HistoryAdapter(histories)
        binding.giftList.adapter = adapter
        // findAllAsync returns at once and fills in later. The LiveData listens only while the
        // view lifecycle is active, so rows loaded in the background arrive through its change
        // listener.
        RealmResultsLiveData(
            viewModel.realm.where(History::class.java)
                .sort("createdAt", Sort.DESCENDING)
                .findAllAsync()
        ).observe(viewLifecycleOwner, HomeListObserver(this, adapter))

        // The update stamp decides whether the questions and presents are fetched again
        viewModel.repository.firestore.collection("updates").get()
            .addOnSuccessListener(UpdateCheckSuccessListener(viewModel.repository, GetUpdatesInfoAction(viewModel)))
            .addOnFailureListener(QuestionFailureListener(null, viewModel.repository))
    }

    override fun setClickListeners() {
        binding.textHomeTitle.setOnClickListener(HomeFirstClickListener(this))
        binding.textHomeGiftListTitle.setOnClickListener(HomeSecondClickListener(this))
    }

    override fun observeData() {
        viewModel.events.observe(viewLifecycleOwner, HomeToNameObserver(this))
    }

    /**
     * Opens the member screen once both titles have been tapped, and clears both flags.
     */
    fun updateChips() {
        // Either tap alone leaves its flag set, so the two titles can be tapped in any order.
        if (firstChipClicked && secondChipClicked) {
            firstChipClicked = false
            secondChipClicked = false
            findNavController().navigate(R.id.action_home_to_member)
        }
    }
}
