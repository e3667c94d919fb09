/*
 * Koin module for the view models: HomeViewModel and DialogViewModel take no arguments, while
 * MainViewModel takes thirteen, each resolved from the loaded modules when it is built.
 */
package com.velderix.anydating.di

import com.velderix.anydating.MainViewModel
import com.velderix.anydating.domain.usecase.DeleteSingleNoteUseCase
import com.velderix.anydating.domain.usecase.InsertNoteUseCase
import com.velderix.anydating.domain.usecase.UpdateAnyModelUseCase
import com.velderix.anydating.domain.usecase.UpdateDateMeetUseCase
import com.velderix.anydating.domain.usecase.UpdateNoteUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlAvatarBoyUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlAvatarGirlUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlBackgroundUseCase
import viewmodel.DialogViewModel
import app.ui.home.HomeViewModel
import org.koin.dsl.module

val viewModelModule = module {
    // Global View Model

    factory {
        // Each factory gives a new instance per request, so two callers asking for HomeViewModel
        // never share one.
        HomeViewModel()
    }

    factory {
        DialogViewModel()
    }

    // factory builds a new MainViewModel on every resolution, so instances never share state.
    factory {
        // Arguments are positional and must follow the constructor's parameter order; each untyped
        // get() is resolved from the parameter type at its position.
        MainViewModel(
            get(), get(), get(), get(), get<UpdateAnyModelUseCase>(),
            get<UpdateUrlAvatarBoyUseCase>(),
            get<UpdateUrlAvatarGirlUseCase>(), get<UpdateDateMeetUseCase>(),
            get(), get<InsertNoteUseCase>(), get<UpdateNoteUseCase>(),
            get<DeleteSingleNoteUseCase>(),
            get<UpdateUrlBackgroundUseCase>()
        )
    }
}
