/*
 * Builds the price step. The nav args from the earlier steps seed a History. Each move of the
 * range bar stores both ends, shows them in the label and sets the view model's loading value to
 * true. Next and back events go to two observers, each given this fragment.
 */
package com.ralvovex.yetda.android.ui.price

import androidx.navigation.fragment.navArgs
import app.binding.PriceFilterBinding
import app.common.android.main.base.BaseBindingFragment
import app.price.nav.PriceBackObserver
import app.price.nav.PriceFragmentArgs
import app.price.nav.PriceNextObserver
import app.price.nav.PriceViewModel
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.domain.database.model.History
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Picks the price range (in units of 10,000 won) on the RangeBar; next goes on to the questions. */
class PriceFragment : BaseBindingFragment<PriceFilterBinding>() {
    override val layoutId = R.layout.fragment_price
    val viewModel by viewModel<PriceViewModel>()
    val args by navArgs<PriceFragmentArgs>()
    /**
     * Set in onViewBound with only name, gender and birthday, e.g. Mina, F, 0715. The range is
     * kept apart in startValue and endValue, which stay 0 until the bar first moves.
     */
    lateinit var history: History
    var startValue = 0L
    var endValue = 0L

    override fun onViewBound() {
        binding.setViewModel(viewModel)
        history = History().apply {
            name = args.name
            gender = args.gender
            birthday = args.birthday
        }
    }

    override fun setClickListeners() {
        binding.rangeBar.setOnRangeBarChangeListener { _, _, _, leftPinValue, rightPinValue ->
            startValue = leftPinValue.toLong()
            endValue = rightPinValue.toLong()
            binding.labelMax.text = getString(R.string.price_range, leftPinValue, rightPinValue)
            viewModel.loading.value = true
        }
    }

    override fun observeData() {
        viewModel.nextEvent.observe(viewLifecycleOwner, PriceNextObserver(this))
        viewModel.backEvent.observe(viewLifecycleOwner, PriceBackObserver(this))
    }
}
