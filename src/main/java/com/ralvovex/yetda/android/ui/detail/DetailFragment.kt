/*
 * Shows one saved history: the name and presents come from the navigation arguments and are put
 * into the binding's views. The delete button and the back image are handled through a
 * DetailViewModel. Three observers react to its events: the delete confirmation, the finished
 * delete and going back.
 */
package com.ralvovex.yetda.android.ui.detail

import android.widget.Toast
import androidx.navigation.fragment.navArgs
import app.binding.FragmentDetailBinding
import app.common.android.main.base.BaseBindingFragment
import app.detail.actions.DeleteConfirmObserver
import app.detail.actions.DetailFragmentArgs
import app.detail.actions.HistoryDeleteClickListener
import app.detail.actions.NavigateBackObserver
import app.detail.actions.NavigateUpObserver
import app.detail.actions.PresentListAdapter
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import com.ralvovex.yetda.android.domain.database.model.Present
import org.koin.androidx.viewmodel.ext.android.viewModel

class DetailFragment : BaseBindingFragment<FragmentDetailBinding>() {
    override val layoutId = R.layout.fragment_detail
    val viewModel by viewModel<DetailViewModel>()
    private val args by navArgs<DetailFragmentArgs>()

    /**
     * Set in onViewBound from the arguments; reading it before then throws.
     */
    lateinit var history: History

    /**
     * The last confirmation toast, set by DeleteConfirmObserver.
     */
    @JvmField
    var toast: Toast? = null

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        history = args.history
        binding.textDetailName.text = history.name
        // Copies the presents into a new ArrayList, so the adapter works on its own list rather
        // than on the history's collection.
        binding.recyclerDetail.adapter = PresentListAdapter(ArrayList<Present>(history.presents))
    }

    override fun setClickListeners() {
        binding.buttonDetailDelete.setOnClickListener(HistoryDeleteClickListener(this))
    }

    override fun observeData() {
        viewModel.deleteConfirmEvent.observe(viewLifecycleOwner, DeleteConfirmObserver(this))
        viewModel.deletedEvent.observe(viewLifecycleOwner, NavigateBackObserver(this))
        viewModel.backEvent.observe(viewLifecycleOwner, NavigateUpObserver(this))
    }
}
