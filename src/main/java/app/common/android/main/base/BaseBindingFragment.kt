/*
 * Gives each screen fragment a data binding for its layout, tied to the view lifecycle, and runs a
 * fixed order of setup hooks once the view exists. Subclasses supply layoutId and override only
 * the hooks they need. binding is assigned before any hook runs.
 */
package app.common.android.main.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Inflates [layoutId] through data binding, then runs the hooks in order: onViewBound,
 * setClickListeners, observeData.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : Fragment() {
    abstract val layoutId: Int
    lateinit var binding: B

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Using the view lifecycle means LiveData bound in the layout stops updating once the view
        // is destroyed, even while the fragment itself lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewBound()
        setClickListeners()
        observeData()
    }

    open fun onViewBound() {}

    open fun setClickListeners() {}

    open fun observeData() {}
}
