/*
 * Declares the image views of the member layout for a subclass. The subclass finds the views and
 * passes them to the constructor, together with the binding component, root and observed-field
 * count that ViewDataBinding needs. It adds no binding logic of its own; each field is final and
 * set only in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base for the member layout. It holds the seven member images in the order given.
 */
public abstract class MemberBaseBinding extends ViewDataBinding {
    public final ImageView imageMemberDohyun;
    public final ImageView imageMemberGong;
    public final ImageView imageMemberHeeju;
    public final ImageView imageMemberJisu;
    public final ImageView imageMemberKook;
    public final ImageView imageMemberSuhyun;
    public final ImageView imageMemberYena;

    public MemberBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageMemberDohyun, ImageView imageMemberGong, ImageView imageMemberHeeju, ImageView imageMemberJisu, ImageView imageMemberKook, ImageView imageMemberSuhyun, ImageView imageMemberYena) {
        // Passes localFieldCount straight up, so the subclass decides how many observed slots it
        // needs.
        super(bindingComponent, root, localFieldCount);
        this.imageMemberDohyun = imageMemberDohyun;
        this.imageMemberGong = imageMemberGong;
        this.imageMemberHeeju = imageMemberHeeju;
        this.imageMemberJisu = imageMemberJisu;
        this.imageMemberKook = imageMemberKook;
        this.imageMemberSuhyun = imageMemberSuhyun;
        this.imageMemberYena = imageMemberYena;
    }

}
