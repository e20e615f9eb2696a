/*
 * Shared click listener that does nothing; its single INSTANCE can be attached wherever a click
 * should have no effect.
 */
package app.history.list;

import android.view.View;

public final class HomeNoopClickListener implements View.OnClickListener {
    public static final HomeNoopClickListener INSTANCE = new HomeNoopClickListener();

    @Override
    public final void onClick(View view) {
        // Clicks are ignored.
    }
}
