/*
 * Checks that SharedPrefApi starts with no id, keeps a stored id across instances, and clears it
 * again when given null.
 */
package com.velderix.anydating.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.velderix.anydating.data.repository.source.local.api.SharedPrefApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefApiTest {
    @Test fun storesReadsAndRemovesTheId() {
        val api = SharedPrefApi(ApplicationProvider.getApplicationContext())
        assertNull(api.getAnyId())
        api.setAnyId(7)
        // A second instance reads the same value, so the id is held in preferences and not in the
        // object.
        assertEquals(7, SharedPrefApi(ApplicationProvider.getApplicationContext()).getAnyId())
        api.setAnyId(null)
        assertNull(api.getAnyId())
    }
}
