package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvovex.yetda.android.ui.home.HomeViewModel;

/**
 * Base for the home layout. It holds the two titles, the present image and the history list.
 * Subclasses assign viewModel in setViewModel.
 */
public abstract class HomeBaseBinding extends ViewDataBinding {
    public final ImageView imageHomePresent;
    public final RecyclerView giftList;
    public final TextView textHomeGiftListTitle;
    public final TextView textHomeTitle;
    public HomeViewModel viewModel;

    public HomeBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageHomePresent, RecyclerView giftList, TextView textHomeGiftListTitle, TextView textHomeTitle) {
        super(bindingComponent, root, localFieldCount);
        this.imageHomePresent = imageHomePresent;
        this.giftList = giftList;
        this.textHomeGiftListTitle = textHomeGiftListTitle;
        this.textHomeTitle = textHomeTitle;
    }

    public abstract void setViewModel(HomeViewModel viewModel);

}
