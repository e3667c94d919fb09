package com.velderix.anydating.util.permission;

import androidx.lifecycle.e_2;
import androidx.lifecycle.o;

public final class SinglePermissionObserver implements e_2 {
    @Override
    public final void c(o owner) {
    }

    @Override
    public final void d(o owner) {
        // Calling d always throws NullPointerException.
        throw null;
    }
}
