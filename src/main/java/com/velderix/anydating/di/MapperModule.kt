package com.velderix.anydating.di

import mapper.NoteMapper as ModelMapper
import org.koin.dsl.module

val mapperModule = module {
    // factory means each get() builds a new ModelMapper.
    factory { ModelMapper() }
}
