package app.birthday.nav;

import app.util.SingleLiveEvent;

import c.p.n;
import c.p.t;

public final class BirthdayViewModel extends t {

    public n<Boolean> enabledLive = new n<>(Boolean.FALSE);
    public n<String> firstDigitLive = new n<>("");
    public n<String> secondDigitLive = new n<>("");
    public n<String> thirdDigitLive = new n<>("");
    public n<String> fourthDigitLive = new n<>("");

    public  n<String> birthdayLive = new n<>();
    public  String pendingValue = "";
    public  String birthday = "";

    public BirthdayViewModel() {
        super();

        birthdayLive.i("__");
    }

    public final void setButtonEnabled(boolean enabled) {
        enabledLive.i(enabled);

        // birthday is rebuilt only here, from the four digit values; digits 0, 3, 1, 5 give
        // "0315", and a null digit appears as "null".
        birthday = String.valueOf(firstDigitLive.d())
                + String.valueOf(secondDigitLive.d())
                + String.valueOf(thirdDigitLive.d())
                + String.valueOf(fourthDigitLive.d());
    }

    public final SingleLiveEvent<Object> navigateEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Object> resetEvent = new SingleLiveEvent<>();

}
