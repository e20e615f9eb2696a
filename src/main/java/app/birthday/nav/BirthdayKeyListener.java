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
    public final boolean onKey(View v, int keyCode, KeyEvent event) {

        BirthdayFragment birthdayFragment = this.fragment;
        if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {//if it is back-space key, pressed
            // The first check that holds acts, so one press moves back one field.
            if (birthdayFragment.getBinding().edBirthdayM2.getText().length() == 0) {
                birthdayFragment.getBinding().edBirthdayM1.setText("");
                birthdayFragment.getBinding().edBirthdayM1.requestFocus();
            } else if (birthdayFragment.getBinding().edBirthdayD1.getText().length() == 0) {
                birthdayFragment.getBinding().edBirthdayM2.setText("");
                birthdayFragment.getBinding().edBirthdayM2.requestFocus();
            } else if (birthdayFragment.getBinding().edBirthdayD2.getText().length() == 0) {
                birthdayFragment.getBinding().edBirthdayD1.setText("");
                birthdayFragment.getBinding().edBirthdayD1.requestFocus();
            }
        }

        // No key is consumed: the field types digits and deletes its own.
        return false;
    }
}
