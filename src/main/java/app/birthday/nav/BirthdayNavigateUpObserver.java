package app.birthday.nav;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import c.p.o;

import com.ralvovex.yetda.android.ui.birthday.BirthdayFragment;

public final class BirthdayNavigateUpObserver implements o {

    public final BirthdayFragment fragment;

    public BirthdayNavigateUpObserver(BirthdayFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void c(Object t) {
        {
            BirthdayFragment birthdayFragment = this.fragment;
            // The emitted value is ignored; findNavController throws IllegalStateException if the
            // fragment is not hosted by a NavHostFragment.
            NavController navController = NavHostFragment.findNavController(birthdayFragment);
            navController.f();

        }
    }
}
