package com.velderix.anydating.di

import mapper.NoteMapper
import org.koin.dsl.module

val mapperModule = module {
    // factory means each get() builds a new NoteMapper.
    factory { NoteMapper() }
}
