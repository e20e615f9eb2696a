/*
 * Click listener that opens a stored URI string with an ACTION_VIEW intent launched from the
 * member fragment, letting whichever installed app handles that URI show it.
 */
package app.ui.member.nav;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.ralvovex.yetda.android.ui.member.MemberFragment;

public final class MemberSnsClickListener implements View.OnClickListener {
    public final MemberFragment fragment;
    public final String snsUri;

    public MemberSnsClickListener(String snsUri, MemberFragment fragment) {
        this.snsUri = snsUri;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // If no installed activity can handle the intent, startActivity throws
        // ActivityNotFoundException.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(this.snsUri));
        this.fragment.startActivity(intent);
    }
}
