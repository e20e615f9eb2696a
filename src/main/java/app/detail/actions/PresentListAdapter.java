/*
 * Shows a list of Present records in a RecyclerView. Each row is inflated from the
 * item_detail_list data-binding layout into a PresentViewHolder. Binding a row puts the present's
 * name in its label and uses Glide to load the present's image string into its icon.
 */
package app.detail.actions;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemBindingBase;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.ralvovex.yetda.android.R;
import com.ralvovex.yetda.android.domain.database.model.Present;

import java.util.ArrayList;
import java.util.Objects;

public final class PresentListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter reads this list directly, so its size and order decide the rows; nothing here
     * tells the RecyclerView when the list changes.
     */
    public final ArrayList<Present> items;

    public static final class PresentViewHolder extends RecyclerView.ViewHolder {
        public final ItemBindingBase binding;

        public PresentViewHolder(ItemBindingBase itemBindingBase) {
            super(itemBindingBase.getRoot());
            this.binding = itemBindingBase;
        }
    }

    public PresentListAdapter(ArrayList<Present> arrayList) {
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToParent is false because the RecyclerView attaches the row view itself.
        ItemBindingBase itemBindingBase = DataBindingUtil.inflate(inflater, R.layout.item_detail_list, viewGroup, false);
        return new PresentViewHolder(itemBindingBase);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PresentViewHolder holder = (PresentViewHolder) viewHolder;
        Present present = this.items.get(position);
        holder.binding.label.setText(present.getName());
        RequestManager requestManager = Glide.with(holder.itemView.getContext());
        String image = present.getImage();
        Objects.requireNonNull(requestManager);
        RequestBuilder<Drawable> request = requestManager.load(image);
        Objects.requireNonNull(request);
        // fitCenter scales the image to fit inside the icon, and the default present drawable is
        // shown until loading finishes.
        request.fitCenter().placeholder(R.drawable.img_present_default).into(holder.binding.icon);
    }
}
