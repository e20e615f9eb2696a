/*
 * Holds the views of one present row so the adapter can fill them without looking them up again.
 * The constructor only stores the references it is given, and getRoot returns the row's
 * LinearLayout, which is the contract ViewBinding asks for.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for one item_present_list row. The views are looked up by the adapter and handed in.
 */
public final class ItemPresentBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot, whose narrower return type gives callers a
     * LinearLayout without a cast.
     */
    private final LinearLayout rootView;
    public final ImageView ivListBirthday;
    public final TextView tvItemBirthday;
    public final TextView tvItemName;
    public final TextView tvItemPrice;
    public final TextView tvItemTag1;
    public final TextView tvItemTag2;

    public ItemPresentBinding(LinearLayout rootView, ImageView ivListBirthday, TextView tvItemBirthday, TextView tvItemName, TextView tvItemPrice, TextView tvItemTag1, TextView tvItemTag2) {
        this.rootView = rootView;
        this.ivListBirthday = ivListBirthday;
        this.tvItemBirthday = tvItemBirthday;
        this.tvItemName = tvItemName;
        this.tvItemPrice = tvItemPrice;
        this.tvItemTag1 = tvItemTag1;
        this.tvItemTag2 = tvItemTag2;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
