/*
 * Wires the birthday binding to a BirthdayViewModel from Koin and seeds it with the name and
 * gender from the navigation arguments. As digits are typed it moves the focus and updates the
 * button state. Navigation happens in observers of the view model's navigateEvent and resetEvent,
 * which the binding's back and next clicks send.
 */
package com.ralvovex.yetda.android.ui.birthday

import androidx.core.widget.doAfterTextChanged
import androidx.navigation.fragment.navArgs
import app.binding.FragmentBirthdayBinding
import app.birthday.nav.BirthdayFragmentArgs
import app.birthday.nav.BirthdayKeyListener
import app.birthday.nav.BirthdayNavigateUpObserver
import app.birthday.nav.BirthdayNextObserver
import app.birthday.nav.BirthdayViewModel
import app.common.android.main.base.BaseBindingFragment
import com.ralvovex.yetda.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Takes the birthday as four one-digit fields MMDD; next is enabled once all four are filled. */
class BirthdayFragment : BaseBindingFragment<FragmentBirthdayBinding>() {
    override val layoutId = R.layout.fragment_birthday
    val viewModel by viewModel<BirthdayViewModel>()
    private val args by navArgs<BirthdayFragmentArgs>()

    override fun onViewBound() {
        // Gives the binding its view model first, so its clicks and digit watchers have a target
        // before the hooks run.
        binding.setViewModel(viewModel)
        viewModel.nameLiveData.value = args.name
        viewModel.gender = args.gender
    }

    override fun setClickListeners() {
        val fields = binding.run { listOf(edBirthdayM1, edBirthdayM2, edBirthdayD1, edBirthdayD2) }
        fields.forEachIndexed { index, field ->
            field.setOnKeyListener(BirthdayKeyListener(this))
            // Runs after every text change, including writes from the binding. For example, typing
            // into the second field moves focus to the third, and the button is enabled only when
            // all four fields hold one character.
            field.doAfterTextChanged {
                // A filled field hands the focus on to the next one
                if (field.length() == 1) fields.getOrNull(index + 1)?.requestFocus()
                viewModel.setButtonEnabled(fields.all { it.length() == 1 })
            }
        }
    }

    override fun observeData() {
        viewModel.navigateEvent.observe(viewLifecycleOwner, BirthdayNextObserver(this))
        viewModel.resetEvent.observe(viewLifecycleOwner, BirthdayNavigateUpObserver(this))
    }
}
