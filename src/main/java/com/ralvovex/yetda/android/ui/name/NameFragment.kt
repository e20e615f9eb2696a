/*
 * Binds the name screen to its view model and passes the model's next and back events to two
 * observers, each given this fragment.
 */
package com.ralvovex.yetda.android.ui.name

import app.binding.NameInputBinding
import app.common.android.main.base.BaseBindingFragment
import app.ui.name.nav.NameBackObserver
import app.ui.name.nav.NameNextObserver
import app.ui.name.nav.NameViewModel
import com.ralvovex.yetda.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Asks for the person's name; submit goes on to gender, the clear image goes back. */
class NameFragment : BaseBindingFragment<NameInputBinding>() {
    override val layoutId = R.layout.fragment_name
    val viewModel by viewModel<NameViewModel>()

    override fun onViewBound() {
        binding.setViewModel(viewModel)
    }

    override fun observeData() {
        // Observing with viewLifecycleOwner drops these observers when the view goes, so a rebuilt
        // view does not stack a second pair.
        viewModel.nextEvent.observe(viewLifecycleOwner, NameNextObserver(this))
        viewModel.backEvent.observe(viewLifecycleOwner, NameBackObserver(this))
    }
}
