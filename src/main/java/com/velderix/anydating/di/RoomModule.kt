/*
 * Provides one Room database named AnyDatabase, built on first request from the Application that
 * Koin has registered.
 */
package com.velderix.anydating.di

import android.app.Application
import androidx.room.Room
import com.velderix.anydating.data.repository.source.local.api.helper.AppDataBaseHelper
import org.koin.android.error.MissingAndroidContextException
import org.koin.dsl.module

val roomModule = module {
    single {
        // Any failure to resolve the Application becomes MissingAndroidContextException, so the
        // error points at the missing androidContext() call.
        val application: Application = try {
            get()
        } catch (e: Exception) {
            throw MissingAndroidContextException("No Application: call androidContext() when starting Koin")
        }
        Room.databaseBuilder(application, AppDataBaseHelper::class.java, "AnyDatabase").build()
    }
}
