package com.velderix.anydating.shared.extensions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public final class AutoClearedValue<T> {
    public T value;

    public AutoClearedValue(Fragment fragment) {
        fragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public final void
            onDestroy(LifecycleOwner owner) {
                // Drops the reference when onDestroy fires, so value may be null after that
                // point.
                AutoClearedValue.this.value = null;
            }
        });
    }
}
