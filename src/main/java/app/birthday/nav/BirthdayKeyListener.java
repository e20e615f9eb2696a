package app.birthday.nav;

import android.view.KeyEvent;
import android.view.View;

import com.ralvovex.yetda.android.ui.birthday.BirthdayFragment;

public final class BirthdayKeyListener implements View.OnKeyListener {

    public final BirthdayFragment fragment;

    public BirthdayKeyListener(BirthdayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent action) {

        BirthdayFragment birthdayFragment = this.fragment;
        if (keyCode == 67) {//if it is back-space key
            // The checks run in order and each can fire, so the last empty field decides focus:
            // with M2, D1 and D2 all empty, M1, M2 and D1 are cleared and D1 keeps focus.
            if (birthdayFragment.getBinding().edBirthdayM2.getText().length() == 0) {
                birthdayFragment.getBinding().edBirthdayM1.setText((CharSequence) "");
                birthdayFragment.getBinding().edBirthdayM1.requestFocus();
            }
            if (birthdayFragment.getBinding().edBirthdayD1.getText().length() == 0) {
                birthdayFragment.getBinding().edBirthdayM2.setText((CharSequence) "");
                birthdayFragment.getBinding().edBirthdayM2.requestFocus();
            }
            if (birthdayFragment.getBinding().edBirthdayD2.getText().length() == 0) {
                birthdayFragment.getBinding().edBirthdayD1.setText((CharSequence) "");
                birthdayFragment.getBinding().edBirthdayD1.requestFocus();
            }
        }

        // Every key is consumed, back-space or not.
        return true;
    }
}
