/*
 * Koin module that registers the use cases the view models take. Each use case has a single
 * constructor argument, which get() resolves from whichever loaded module provides that type, and
 * this module holds no state of its own.
 */
package com.velderix.anydating.di

import com.velderix.anydating.domain.usecase.DeleteSingleNoteUseCase
import com.velderix.anydating.domain.usecase.InsertNoteUseCase
import com.velderix.anydating.domain.usecase.UpdateAnyModelUseCase
import com.velderix.anydating.domain.usecase.UpdateDateMeetUseCase
import com.velderix.anydating.domain.usecase.UpdateNoteUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlAvatarBoyUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlAvatarGirlUseCase
import com.velderix.anydating.domain.usecase.UpdateUrlBackgroundUseCase
import org.koin.dsl.module
import usecase.GetAnyInfoUseCase
import usecase.InsertAnyInfoUseCase
import usecase.GetAnyIdUseCase
import usecase.SaveAnyIdUseCase

// Every use case is a factory that takes the shared repository
val useCaseModule = module {
    // factory builds a new instance on every injection, so use cases keep no state between
    // callers. get() resolves the constructor argument from another loaded module, and a missing
    // binding fails only when the use case is first requested.
    factory {
        GetAnyInfoUseCase(get())
    }
    factory {
        // The imports decide which class each name means, since use cases here come from two
        // packages.
        GetAnyIdUseCase(get())
    }
    factory {
        InsertAnyInfoUseCase(get())
    }
    factory { SaveAnyIdUseCase(get()) }
    factory { UpdateAnyModelUseCase(get()) }
    factory { UpdateUrlAvatarBoyUseCase(get()) }
    factory { UpdateUrlAvatarGirlUseCase(get()) }
    factory { UpdateDateMeetUseCase(get()) }
    factory { UpdateUrlBackgroundUseCase(get()) }
    factory { InsertNoteUseCase(get()) }
    factory { UpdateNoteUseCase(get()) }
    // A new use case needs its own line here before any factory that takes it, such as
    // MainViewModel's, can resolve it.
    factory { DeleteSingleNoteUseCase(get()) }
}
