/*
 * Passes a fragment result on to SelectPhotoHelper: when the photo-action result arrives, the int
 * stored under that same key goes to onActionSelected.
 */
package app.ui.home;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import com.velderix.anydating.util.system.SelectPhotoHelper;

public final class SelectPhotoResultListener implements FragmentResultListener {

    public final SelectPhotoHelper selectPhotoHelper;

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        // Only the photo-action key is handled.
        if (!key.equals("KEY_SELECT_PHOTO_ACTION")) {
            return;
        }
        // The action is stored under the request key itself; a missing entry reads as 0, and that
        // 0 is still passed on.
        int action = bundle.getInt(key);
        this.selectPhotoHelper.onActionSelected(action);
    }

    public SelectPhotoResultListener(SelectPhotoHelper selectPhotoHelper) {
        this.selectPhotoHelper = selectPhotoHelper;
    }
}
