/*
 * Base for the animation layout's binding: it passes the component, root and observed-field count
 * to ViewDataBinding and keeps the Lottie view in a final field.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

abstract public class AnimationBindingBase extends ViewDataBinding {

    public AnimationBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
    }

    public final LottieAnimationView animationView;
}
