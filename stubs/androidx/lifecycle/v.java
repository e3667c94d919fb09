// Stands in for the minified name of androidx.lifecycle.MutableLiveData (lifecycle-livedata-core),
// with j = setValue: MainViewModel sets its LiveData from callbacks that run on the main thread.
package androidx.lifecycle;

public class v<T> extends MutableLiveData<T> {
    public void j(T value) {
        setValue(value);
    }
}
