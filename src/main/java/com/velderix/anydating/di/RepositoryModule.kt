/*
 * Builds a chain of singletons: SharedPrefApi from the Android context, then a local data source
 * from it plus a database resolved by type, then the UserRepository.
 */
package com.velderix.anydating.di

import com.velderix.anydating.data.repository.source.local.api.SharedPrefApi
import data.UserRepositoryImpl
import datasource.LocalPrefDataSource
import repository.UserRepository
import org.koin.dsl.module

val repositoryModule = module {
    single { SharedPrefApi(context = get()) }
    single { LocalPrefDataSource(sharedPrefApi = get(), dataBase = get()) }
    single<UserRepository> {
        UserRepositoryImpl(localPrefDataSource = get())
    }

}
