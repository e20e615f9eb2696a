/*
 * Starts the animation once the view is bound and posts a delayed callback on the root view that
 * goes to home only if the fragment is still resumed when it fires.
 */
package com.ralvovex.yetda.android.ui.splash

import androidx.navigation.fragment.findNavController
import app.binding.AnimationBinding
import app.common.android.main.base.BaseBindingFragment
import com.ralvovex.yetda.android.R

/** Plays the splash animation, then goes on to home. */
class SplashFragment : BaseBindingFragment<AnimationBinding>() {
    override val layoutId = R.layout.fragment_splash

    override fun onViewBound() {
        binding.animationView.playAnimation()
        binding.root.postDelayed({
            if (isResumed) findNavController().navigate(R.id.action_splash_to_home)
        }, SPLASH_MILLIS)
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
