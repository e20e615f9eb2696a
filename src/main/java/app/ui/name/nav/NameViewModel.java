/*
 * ViewModel state for the name screen: one-shot next and back events, the entered name text
 * starting empty, and a button-activated flag starting false.
 */
package app.ui.name.nav;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.SingleLiveEvent;

public final class NameViewModel extends ViewModel {
    public final SingleLiveEvent<Object> nextEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> backEvent = new SingleLiveEvent<>();
    public MutableLiveData<String> nameText = new MutableLiveData<>("");
    public MutableLiveData<Boolean> btnActivated = new MutableLiveData<>(Boolean.FALSE);
}
