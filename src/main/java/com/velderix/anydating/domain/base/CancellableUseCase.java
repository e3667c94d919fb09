package com.velderix.anydating.domain.base;

import com.velderix.anydating.shared.coroutines.ControlledRunner;

import j8.c_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import usecase.UseCaseInput;
import usecase.UseCaseResult;

import q8.l_2;

public abstract class CancellableUseCase<Input extends UseCaseInput, Output>
extends BaseUseCase<Input, Output> {

    public final ControlledRunner<c_2> runner = new
            ControlledRunner<c_2>();

    public CancellableUseCase() {
    }

    public final Object invoke(Input input, l_2<? super UseCaseResult<Output>, c_2> function1, l8.c_2<? super c_2> continuation) {
        Object result = this.runner.cancelPreviousThenRun(new CancellableUseCase$invoke$2(this, input, function1, null), continuation);
        // The suspension marker is passed through unchanged so the caller suspends. Any other
        // result is replaced by c_2.a.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : c_2.a;
    }
}
