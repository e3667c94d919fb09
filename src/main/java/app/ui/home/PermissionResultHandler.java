/*
 * Acts as both a LiveData observer and an activity-result callback over one untyped target.
 * onChanged treats the target as a HomeFragment. When the value is true, it loads info for the
 * view model's saved id, or for 0 when none is saved.
 */
package app.ui.home;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.Observer;

import com.velderix.anydating.MainViewModel;
import com.velderix.anydating.presentation.ui.home.HomeFragment;

public final class PermissionResultHandler implements Observer<Object>, ActivityResultCallback<Object> {

    public final Object target;

    public PermissionResultHandler(Object target) {
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result is unboxed as a Boolean, so this callback expects a boolean permission
        // result.
        boolean isGranted = (Boolean) obj;
        if (!isGranted) {
            return;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        // This cast throws ClassCastException unless the target given to the constructor was a
        // HomeFragment.
        HomeFragment homeFragment = (HomeFragment) this.target;
        Boolean it = (Boolean) obj;
        if (it.booleanValue()) {
            MainViewModel mainViewModel = homeFragment.getMainViewModel();
            Integer anyId = homeFragment.getMainViewModel().getAnyId();
            mainViewModel.getAnyInfo(anyId == null ? 0 : anyId.intValue());
        }
    }
}
