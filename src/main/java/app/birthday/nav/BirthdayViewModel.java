/*
 * Holds the birthday form's state. This covers four single-digit LiveData fields, the enabled flag
 * for the continue button, the displayed name and the gender. It also holds the combined birthday
 * string and two one-shot events, one for navigating and one for resetting.
 */
package app.birthday.nav;

import app.util.SingleLiveEvent;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public final class BirthdayViewModel extends ViewModel {

    public MutableLiveData<Boolean> enabledLive = new MutableLiveData<>(Boolean.FALSE);
    public MutableLiveData<String> firstDigitLive = new MutableLiveData<>("");
    public MutableLiveData<String> secondDigitLive = new MutableLiveData<>("");
    public MutableLiveData<String> thirdDigitLive = new MutableLiveData<>("");
    public MutableLiveData<String> fourthDigitLive = new MutableLiveData<>("");

    public  MutableLiveData<String> nameLiveData = new MutableLiveData<>();
    public  String gender = "";
    public  String birthday = "";

    public BirthdayViewModel() {
        super();

        // The name shows "__" until a real value is set.
        nameLiveData.setValue("__");
    }

    public final void setButtonEnabled(boolean enabled) {
        enabledLive.setValue(enabled);

        // Birthday is rebuilt from the four digits in order each time the button state is set, so
        // it reflects the digits at that moment. For example, "1", "2", "0", "5" give "1205", and
        // a null digit would become the text "null".
        birthday = String.valueOf(firstDigitLive.getValue())
                + String.valueOf(secondDigitLive.getValue())
                + String.valueOf(thirdDigitLive.getValue())
                + String.valueOf(fourthDigitLive.getValue());
    }

    public final SingleLiveEvent<Object> navigateEvent = new SingleLiveEvent<>();

    public final SingleLiveEvent<Object> resetEvent = new SingleLiveEvent<>();

}
