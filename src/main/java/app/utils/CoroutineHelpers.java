package app.utils;

import androidx.lifecycle.LifecycleOwner;

import b7.i_2;

import constraints.Constraints;

import d9.q_2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.LockSupport;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import z8.CoroutineContextKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.internal.ThreadContextKt;

import m5.bh0;
import m5.go0;
import m5.ku;
import m5.wo0;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import z8.a0_2;
import kotlinx.coroutines.Dispatchers;
import z8.g1_2;
import z8.h0_2;
import z8.j1_2;
import z8.k1_2;
import z8.m0_2;
import z8.r0_2;
import kotlinx.coroutines.CoroutineScope;
import z8.y0;

public class CoroutineHelpers implements go0 {
    public static final CoroutineHelpers INSTANCE;
    public static final q_2 REUSABLE_CLAIMED;
    public static final bh0 REUSABLE_CACHE;
    public static final q_2 UNDEFINED;
    public static final ku UNDEFINED_CACHE;

    static {
        CoroutineHelpers coroutineHelpers = new CoroutineHelpers();
        INSTANCE = coroutineHelpers;
        UNDEFINED = new q_2("UNDEFINED");
        REUSABLE_CLAIMED = new q_2("REUSABLE_CLAIMED");
        UNDEFINED_CACHE = new ku(0);
        REUSABLE_CACHE = new bh0(0);
    }

    // Packs min/max width and height into a single long; unbounded maxima are stored as 0.
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long layout;
        if (maxWidth >= minWidth) {
            if (maxHeight >= minHeight) {
                if (minWidth >= 0 && minHeight >= 0) {
                    int height = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
                    int heightBits = Constraints.Companion.bitsNeedForSize(height);
                    int width = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
                    int widthBits = Constraints.Companion.bitsNeedForSize(width);
                    // Both fields together must fit in 31 bits. The width bit count must also be
                    // 13, 15, 16 or 18, or the layout code cannot be chosen.
                    if (heightBits + widthBits <= 31) {
                        if (widthBits == 13) {
                            layout = 3L;
                        } else if (widthBits == 18) {
                            layout = 1L;
                        } else if (widthBits == 15) {
                            layout = 2L;
                        } else if (widthBits == 16) {
                            layout = 0L;
                        } else {
                            throw new IllegalStateException("Should only have the provided constants.");
                        }
                        // A maximum is stored plus one so that 0 can mean unbounded. For example,
                        // maxWidth 100 is stored as 101, and Integer.MAX_VALUE is stored as 0.
                        int maxWidthValue = maxWidth == Integer.MAX_VALUE ? 0 : maxWidth + 1;
                        int maxHeightValue = maxHeight == Integer.MAX_VALUE ? 0 : maxHeight + 1;
                        int heightOffset = Constraints.MIN_HEIGHT_OFFSETS[(int) layout];
                        // Bits 0–1 hold the layout code and minWidth starts at bit 2. The height
                        // offset comes from Constraints.MIN_HEIGHT_OFFSETS for that code, and
                        // maxHeight sits 31 bits above it.
                        return (long) maxWidthValue << 33 | ((long) minWidth << 2 | layout) | (long) minHeight << heightOffset
                                | (long) maxHeightValue << heightOffset + 31;
                    }
                    throw new IllegalArgumentException("Can't represent a width of " + width + " and height of " + height + " in Constraints");
                } else {
                    throw new IllegalArgumentException(("minWidth(" + minWidth + ") and minHeight(" + minHeight + ") must be >= 0").toString());
                }
            } else {
                throw new IllegalArgumentException(("maxHeight(" + maxHeight + ") must be >= than minHeight(" + minHeight + ')').toString());
            }
        } else {
            throw new IllegalArgumentException(("maxWidth(" + maxWidth + ") must be >= than minWidth(" + minWidth + ')').toString());
        }
    }

    public static /* synthetic */ g1_2 launch$default(CoroutineScope scope, CoroutineDispatcher dispatcher, CoroutineStart start, Function2 block, int flags) {
        CoroutineContext context = dispatcher;
        // Flag bit 1 discards the given dispatcher and uses an empty context. Flag bit 2 replaces
        // start with DEFAULT.
        if ((flags & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((flags & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope.getCoroutineContext(), context);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.Default is added only when the merged context has no interceptor of its own.
        if (newContext != defaultDispatcher && newContext.get(l8.d_2.a_2.j) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        // A LAZY start needs the y0 coroutine so the block is held until it is first started.
        if (start == CoroutineStart.LAZY) {
            g1_2 lazyCoroutine = new y0(newContext, block);
            lazyCoroutine.start(start, lazyCoroutine, block);
            return lazyCoroutine;
        }
        g1_2 coroutine = new g1_2(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    public static void resumeCancellableWith(Continuation continuation, Object result, Function1 onCancellation) {
        if (continuation instanceof d9.e_2) {
            d9.e_2<?> dispatched = (d9.e_2<?>) continuation;
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            // A failure is stored as its exception. A success with an onCancellation handler is
            // wrapped together with it, and a plain success is stored as the value.
            Object state = exception == null ? onCancellation != null ? new z8.q_2(result, onCancellation) : result : new z8.p_2(exception, false);
            // When isDispatchNeeded is true, the continuation is dispatched instead of
            // being run on this thread.
            if (dispatched.m.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
                dispatched.o = state;
                dispatched.l = 1;
                dispatched.m.dispatch(dispatched.getContext(), dispatched);
            } else {
                h0_2 eventLoop = j1_2.a();
                // If the event loop reports N() true, the continuation is queued rather than run,
                // which stops nested resumes from growing the stack.
                if (eventLoop.N()) {
                    dispatched.o = state;
                    dispatched.l = 1;
                    eventLoop.L(dispatched);
                } else {
                    eventLoop.M(true);
                    try {
                        r0_2 job = (r0_2) dispatched.getContext().get(r0_2.b_2.j);
                        boolean cancelled = false;
                        // A job that is no longer active resumes the continuation with its
                        // cancellation exception instead of the result.
                        if (job != null && !job.a()) {
                            CancellationException cancellation = job.u();
                            dispatched.a(state, cancellation);
                            dispatched.resumeWith(ResultKt.createFailure(cancellation));
                            cancelled = true;
                        }
                        if (!cancelled) {
                            Continuation delegate = dispatched.n;
                            Object countOrElement = dispatched.p;
                            CoroutineContext context = delegate.getContext();
                            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                            k1_2<?> undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.c(delegate, context, oldValue) : null;
                            try {
                                dispatched.n.resumeWith(result);
                                Unit unit = Unit.INSTANCE;
                            } finally {
                                // The previous thread context is restored unless the undispatched
                                // coroutine reports Y() false.
                                if (undispatched == null || undispatched.Y()) {
                                    ThreadContextKt.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // Drains every task queued while the continuation ran before the loop is
                        // released.
                        do {
                        } while (eventLoop.P());
                    } catch (Throwable th) {
                        // Any throwable from running or draining is passed to the continuation's f
                        // rather than escaping.
                        dispatched.f(th, null);
                    } finally {
                        eventLoop.K(true);
                    }
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    public static final Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            Thread currentThread = Thread.currentThread();
            l8.d_2.a_2 interceptorKey = l8.d_2.a_2.j;
            l8.d_2 interceptor = context.get(interceptorKey);
            h0_2 eventLoop;
            CoroutineContext newContext;
            CoroutineDispatcher defaultDispatcher;
            // With no interceptor in the context, a thread-local event loop is created and added
            // to it. Otherwise the caller's interceptor is kept.
            if (interceptor == null) {
                eventLoop = j1_2.a();
                newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, context.plus(eventLoop));
                defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                h0_2 interceptorLoop = null;
                if (interceptor instanceof h0_2) {
                    interceptorLoop = (h0_2) interceptor;
                }
                eventLoop = j1_2.a.get();
                newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, context);
                defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            z8.d_2 coroutine = new z8.d_2(newContext, currentThread, eventLoop);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
            h0_2 startLoop = coroutine.m;
            if (startLoop != null) {
                startLoop.M(false);
            }
            try {
                // Park the thread until the coroutine completes
                while (true) {
                    // An interrupt cancels the coroutine with an InterruptedException and rethrows
                    // it, so the thread never stays parked after an interrupt.
                    if (Thread.interrupted()) {
                        InterruptedException interruptedException = new InterruptedException();
                        coroutine.cancelCoroutine(interruptedException);
                        throw interruptedException;
                    }
                    h0_2 loop = coroutine.m;
                    // With no event loop, the thread parks until unparked; otherwise it wakes when
                    // the loop's next task is due.
                    long parkNanos = loop == null ? Long.MAX_VALUE : loop.O();
                    // The loop exits once the coroutine's state is no longer an m0_2 instance.
                    if (!(coroutine.E() instanceof m0_2)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            } finally {
                h0_2 loop = coroutine.m;
                if (loop != null) {
                    loop.K(false);
                }
            }
            Object state = i_2.c(coroutine.E());
            z8.p_2 exceptional = state instanceof z8.p_2 ? (z8.p_2) state : null;
            if (exceptional != null) {
                // An exceptional final state is rethrown on the calling thread instead of being
                // returned.
                throw exceptional.a;
            }
            return state;
        } catch (Throwable thrown) {
            // Checked exceptions pass through undeclared because of sneakyRethrow.
            throw sneakyRethrow(thrown);
        }
    }

    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        CoroutineContext newContext;
        Object result;
        Object runUndispatched;
        CoroutineContext oldContext = continuation.getContext();
        if (!CoroutineContextKt.b(context)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(oldContext, context);
        }
        // Checked before any work, so a cancelled context never starts the block.
        ContextChecks.ensureActive(newContext);
        // An unchanged context runs the block in place with no dispatch.
        if (newContext == oldContext) {
            d9.p_2 scopeCoroutine = new d9.p_2(continuation, newContext);
            runUndispatched = AsyncUtils.runUndispatched(scopeCoroutine, scopeCoroutine, block);
        } else {
            l8.d_2.a_2 interceptorKey = l8.d_2.a_2.j;
            // A different interceptor requires a real dispatch. The caller gets the outcome of
            // Y(), which may be the suspension marker.
            if (!Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                a0_2 dispatchedCoroutine = new a0_2(continuation, newContext);
                try {
                    resumeCancellableWith(ResourceAttrs.intercepted(ResourceAttrs.createCoroutine(dispatchedCoroutine, dispatchedCoroutine, block)), Unit.INSTANCE, null);
                } catch (Throwable th) {
                    // A failure while starting is also delivered to the coroutine before
                    // rethrowing, so it does not stay waiting.
                    dispatchedCoroutine.resumeWith(ResultKt.createFailure(th));
                    throw th;
                }
                result = dispatchedCoroutine.Y();
                return result;
            } else {
                // Same interceptor but a changed context: the block runs on this thread, and the
                // thread context is restored afterwards even on failure.
                k1_2<?> undispatched = new k1_2<>(continuation, newContext);
                Object oldValue = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    runUndispatched = AsyncUtils.runUndispatched(undispatched, undispatched, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, oldValue);
                }
            }
        }
        result = runUndispatched;
        return result;
    }

    public static void appendObjectIdentity(LifecycleOwner value, StringBuilder sb) {
        String str;
        if (value == null) {
            str = "null";
        } else {
            String simpleName = value.getClass().getSimpleName();
            // Anonymous classes have an empty simple name; then the part of the full name after
            // the last '.' is used instead.
            if (simpleName.length() <= 0) {
                simpleName = value.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            // The identity hash is written in hex, for example 255 becomes "ff".
            str = Integer.toHexString(System.identityHashCode(value));
        }
        sb.append(str);
    }

    /**
     * A null calendar, or a format SimpleDateFormat cannot apply, yields "". Locale.ENGLISH keeps
     * text fields independent of the device locale.
     */
    public static String formatCalendar(Calendar calendar, String format) {
        String str;
        str = "";
        Locale locale = Locale.ENGLISH;
        if (calendar != null) {
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
                str = simpleDateFormat.format(calendar.getTime());
            } catch (Exception ignored) {
                // an unusable format yields an empty string
            }
        }
        return str;
    }

    @Override
    public void d(Object obj) {
        ((wo0) obj).n();
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable, checked or not, is thrown as is. The method
        // never returns; the return type lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
