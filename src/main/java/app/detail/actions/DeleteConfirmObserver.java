/*
 * Reacts to the detail screen's delete-confirmation event by showing a short toast on the
 * fragment's activity and keeping a reference to that toast in the fragment's toast field.
 */
package app.detail.actions;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.ralvovex.yetda.android.ui.detail.DetailFragment;

public final class DeleteConfirmObserver implements Observer {
    public final DetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        DetailFragment detailFragment = this.fragment;
        Toast toast = Toast.makeText(detailFragment.getActivity(), "삭제 버튼을 한번 더 누르시면 삭제됩니다.", Toast.LENGTH_SHORT);
        detailFragment.toast = toast;
        toast.show();
    }

    public DeleteConfirmObserver(DetailFragment detailFragment) {
        this.fragment = detailFragment;
    }
}
