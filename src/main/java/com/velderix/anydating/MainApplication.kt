/*
 * Starts Koin when the process creates its Application, binding the Android context and loading
 * the six dependency modules.
 */
package com.velderix.anydating

import android.app.Application
import com.velderix.anydating.di.appModule
import com.velderix.anydating.di.mapperModule
import com.velderix.anydating.di.repositoryModule
import com.velderix.anydating.di.roomModule
import com.velderix.anydating.di.useCaseModule
import com.velderix.anydating.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class MainApplication : Application(){

    override fun onCreate() {
        super.onCreate()
        startKoin {
            // This binding is where roomModule gets its Application and repositoryModule gets its
            // Context; without it the Room definition throws.
            androidContext(this@MainApplication)
            modules(listOf(
                appModule,
                roomModule,
                repositoryModule,
                viewModelModule,
                useCaseModule,
                mapperModule,
            ))
        }
    }
}
