/*
 * Registers three singleton dispatcher providers under the qualifiers io, main and default;
 * callers must pass the matching named() qualifier because the type alone is ambiguous.
 */
package com.velderix.anydating.di

import dispatcher.DispatcherProvider
import org.koin.core.qualifier.named
import org.koin.dsl.module
import provider.DefaultDispatcherProvider
import provider.IoDispatcherProvider
import provider.MainDispatcherProvider

val appModule = module {
    single<DispatcherProvider>(named("io")) { IoDispatcherProvider() }
    single<DispatcherProvider>(named("main")) { MainDispatcherProvider() }
    single<DispatcherProvider>(named("default")) { DefaultDispatcherProvider() }
}
