package com.velderix.anydating.shared.extensions;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.e_2;
import androidx.lifecycle.o;

public final class AutoClearedValue<T> {
    public T value;

    public AutoClearedValue(Fragment fragment) {
        fragment.getLifecycle().addObserver(new e_2() {
            @Override
            public final void
            c(o owner) {
                // Drops the reference when callback c fires, so value may be null after that
                // point.
                AutoClearedValue.this.value = null;
            }
        });
    }
}
