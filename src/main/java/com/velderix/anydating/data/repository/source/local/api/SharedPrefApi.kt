/*
 * Persists one optional integer in a private preferences file that is opened lazily on first use;
 * writing null removes it.
 */
package com.velderix.anydating.data.repository.source.local.api

import android.content.Context

class SharedPrefApi(context: Context) {

    private val sharedPreferences by lazy {
        context.getSharedPreferences(
            "Preferences",
            Context.MODE_PRIVATE,
        )
    }

    fun setAnyId(token: Int?) {
        sharedPreferences.edit().apply {
            if (token == null) {
                remove("ANY_ID")
            } else if ((token as Any) is String) {
                putString("ANY_ID", token as Any as String)
            } else {
                putInt("ANY_ID", token)
            }
        }.apply()
    }

    /**
     * contains() is checked first because getInt returns the 0 default for a missing key, so after
     * setAnyId(null) this yields null, not 0.
     */
    fun getAnyId(): Int? =
        if (sharedPreferences.contains("ANY_ID")) sharedPreferences.getInt("ANY_ID", 0) else null
}
