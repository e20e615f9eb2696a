package com.ralvovex.yetda.android.ui.result

import app.common.android.main.base.BaseBindingFragment
import app.binding.ResultBaseBinding
import app.core.shared.ui.screens.result.ResultArgs
import app.core.shared.ui.screens.result.ResultClickListener
import app.core.shared.ui.screens.result.ResultObserver

import android.content.Context

import androidx.activity.OnBackPressedCallback
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.bumptech.glide.Glide
import com.ralvovex.yetda.android.R
import com.ralvovex.yetda.android.YetdaApplication
import com.ralvovex.yetda.android.domain.database.model.History

import io.realm.kotlin.where

import org.koin.androidx.viewmodel.ext.android.viewModel

class ResultFragment : BaseBindingFragment<ResultBaseBinding>() {
    override val layoutId = R.layout.fragment_result

    @get:JvmName("viewModelLazy") private val viewModel by viewModel<ResultViewModel>()
    private val navArgs by navArgs<ResultArgs>()

    private var history = History()
    private var presentIndex = DEFAULT_INDEX

    lateinit var callback: OnBackPressedCallback

    override fun onViewBound() {
        binding.run {
            viewModel = this@ResultFragment.getViewModel()
            val imageResId = R.raw.pung
            Glide.with(this@ResultFragment).load(imageResId).into(resultIcon)

            val resultId = navArgs.resultId
            // An id of 0 goes straight home without a realm lookup, so history keeps its empty
            // default.
            if (resultId == 0) findNavController().navigate(ActionOnlyNavDirections(R.id.action_result_to_home))
            else {
                val model = this@ResultFragment.getViewModel()
                // Look up the stored history entry with the given id
                val history = model.realm.where<History>().equalTo("id", resultId).findFirst()
                model.title.value = history?.name
                // Throws if no entry matched resultId; the title has already been given the null
                // name by then.
                this@ResultFragment.history = history!!
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Back always navigates home through the same action instead of popping the back stack.
        callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().navigate(ActionOnlyNavDirections(R.id.action_result_to_home))
            }
        }
        // Tied to this fragment's lifecycle and also removed explicitly in onDestroyView.
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        callback.remove()
    }

    override fun observeData() {
        getViewModel().events.observe(this, ResultObserver(this))
        // Shows the first present (index 0) as soon as listeners are set up.
        showNextPresent()
        binding.resultSubtitle.setOnClickListener(ResultClickListener(this))
    }

    override fun setClickListeners() {
    }

    fun showNextPresent() {
        // Shows the present at the current index, then advances; past the end the index wraps to the start
        if (presentIndex < history.presents.size) {
            val present = history.presents[presentIndex]
            binding.run {
                resultDescription.text = present?.name
                Glide.with(this@ResultFragment)
                    .load(present?.image)
                    .fitCenter()
                    .placeholder(R.drawable.img_present_default)
                    .into(resultImage)
            }
            // The index advances only after a present is shown, so the next call shows the
            // following one, and after the last one the first again.
            presentIndex = (presentIndex + 1) % history.presents.size
        } else {
            // Only an empty list reaches here: nothing is shown.
            presentIndex = DEFAULT_INDEX
        }

        // Runs on every call, including the reset call. It throws if instance is null, and any
        // showing dialog is dismissed and cleared.
        YetdaApplication.instance!!.run {
            if (dialog != null && dialog!!.isShowing) {
                dialog!!.dismiss()
                dialog = null
            }
        }

    }

    fun getViewModel() = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
