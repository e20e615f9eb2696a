/*
 * Holds state for the gender screen: LiveData for the entered name and the two gender flags, plus
 * SingleLiveEvent fields for navigation and toast events.
 */
package app.gender.actions;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.SingleLiveEvent;

public final class GenderViewModel extends ViewModel {
    public final SingleLiveEvent<Object> navigateEvent;
    public MutableLiveData<String> name;
    public MutableLiveData<Boolean> isMale;
    public MutableLiveData<Boolean> isFemale;
    public final String tag = GenderViewModel.class.getSimpleName();
    public final SingleLiveEvent<Object> toastEvent;

    public GenderViewModel() {
        Boolean bool = Boolean.TRUE;
        this.isMale = new MutableLiveData<>(bool);
        this.isFemale = new MutableLiveData<>(bool);
        this.name = new MutableLiveData<>();
        // The name starts with a preset value rather than null.
        this.name.setValue("__");
        this.toastEvent = new SingleLiveEvent<>();
        this.navigateEvent = new SingleLiveEvent<>();
    }
}
