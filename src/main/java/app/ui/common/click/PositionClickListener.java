/*
 * Binds a fixed list position to a click handler, so one OnItemClickListener can tell which item
 * was tapped. onClick forwards the stored position and the clicked view.
 */
package app.ui.common.click;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {

    public final OnItemClickListener handler;
    public final int position;

    public PositionClickListener(OnItemClickListener handler, int position) {
        super();
        this.handler = handler;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        handler.onItemClick(position, v);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
