/*
 * ViewModel state for the price screen: one-shot next and back events, a loading flag that starts
 * false, and the selected name and value, which both start as empty strings.
 */
package app.price.nav;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.SingleLiveEvent;

public final class PriceViewModel extends ViewModel {
    public final SingleLiveEvent<Object> nextEvent = new SingleLiveEvent<>();
    public final SingleLiveEvent<Object> backEvent = new SingleLiveEvent<>();
    public MutableLiveData<Boolean> loading = new MutableLiveData<>(Boolean.FALSE);
    public String selectedName = "";
    public String selectedValue = "";
}
