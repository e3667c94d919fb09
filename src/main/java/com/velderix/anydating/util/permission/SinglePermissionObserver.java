/*
 * A DefaultLifecycleObserver that overrides two callbacks: onDestroy has an empty body, and
 * onCreate throws instead of returning.
 */
package com.velderix.anydating.util.permission;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class SinglePermissionObserver implements DefaultLifecycleObserver {
    @Override
    public final void onDestroy(LifecycleOwner owner) {
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        // Calling onCreate always throws NullPointerException.
        throw null;
    }
}
