/*
 * Holds the title, subtitle, image, icon and description views of a result layout together with
 * the current ResultViewModel, so code can reach them without looking up views. Subclasses pass
 * the views in through the constructor and implement setViewModel().
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvovex.yetda.android.ui.result.ResultViewModel;

public abstract class ResultBaseBinding extends ViewDataBinding {
    public final TextView resultTitle;
    public final TextView resultSubtitle;
    public final ImageView resultImage;
    public final ImageView resultIcon;
    public final TextView resultDescription;
    /**
     * Null until a subclass's setViewModel() stores a view model.
     */
    public ResultViewModel viewModel;

    public ResultBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView resultTitle, TextView resultSubtitle, ImageView resultImage, ImageView resultIcon, TextView resultDescription) {
        super(bindingComponent, root, localFieldCount);
        this.resultTitle = resultTitle;
        this.resultSubtitle = resultSubtitle;
        this.resultImage = resultImage;
        this.resultIcon = resultIcon;
        this.resultDescription = resultDescription;
    }

    public abstract void setViewModel(ResultViewModel viewModel);

}
