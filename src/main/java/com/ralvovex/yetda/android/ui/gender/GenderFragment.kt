/*
 * Shows the gender screen through data binding, with a view model supplied by Koin. In onViewBound
 * the fragment attaches the view model to the layout and seeds it with the name from the
 * navigation arguments. observeData subscribes the view model's toast and navigate events to
 * observers built around this fragment.
 */
package com.ralvovex.yetda.android.ui.gender

import androidx.navigation.fragment.navArgs
import app.common.android.main.base.BaseBindingFragment
import app.binding.FragmentGenderBinding
import app.gender.actions.GenderFragmentArgs
import app.gender.actions.GenderNextObserver
import app.gender.actions.GenderViewModel
import app.gender.actions.NavigateUpObserver
import com.ralvovex.yetda.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class GenderFragment : BaseBindingFragment<FragmentGenderBinding>() {
    override val layoutId: Int
        get() = R.layout.fragment_gender

    /**
     * Koin's delegate resolves lazily on first access and ties the view model to this fragment's
     * lifecycle.
     */
    val viewModel: GenderViewModel by viewModel()
    private val args: GenderFragmentArgs by navArgs()

    override fun setClickListeners() {}

    override fun onViewBound() {
        binding.viewModel = viewModel
        // Hand the name from the navigation arguments to the view model
        viewModel.name.value = args.name
    }

    override fun observeData() {
        // The fragment is the lifecycle owner, so these observers are removed when it is
        // destroyed.
        viewModel.toastEvent.observe(this, GenderNextObserver(this))
        viewModel.navigateEvent.observe(this, NavigateUpObserver(this))
    }

    companion object {
        const val defaultIndex = 0
    }
}
