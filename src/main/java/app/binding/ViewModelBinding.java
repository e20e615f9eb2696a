/*
 * Shared base for a binding that carries a NameViewModel but no view fields; subclasses keep their
 * own views and implement setViewModel().
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ui.name.nav.NameViewModel;

public abstract class ViewModelBinding extends ViewDataBinding {

    public NameViewModel viewModel;

    public ViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(NameViewModel viewModel);
}
