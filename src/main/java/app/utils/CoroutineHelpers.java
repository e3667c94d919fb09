/*
 * Static coroutine plumbing plus small layout and formatting helpers. launch$default and
 * runBlocking merge contexts and add Dispatchers.Default when the merged context has no
 * interceptor, then start a coroutine object. withContext picks how to start a block from how the
 * new context differs from the caller's, and sends dispatched starts through
 * resumeCancellableWith, which dispatches, queues on the thread's unconfined loop, or runs the
 * continuation inline under its thread context. runBlocking parks the calling thread while
 * draining its event loop and rethrows failures unchecked through sneakyRethrow. createConstraints
 * packs four size bounds into one long, and the remaining helpers format a calendar or an object's
 * class name and identity hash.
 */
package app.utils;

import androidx.lifecycle.LifecycleOwner;

import constraints.Constraints;

import coroutines.BlockingCoroutine;
import coroutines.CompletedExceptionally;
import coroutines.CompletedWithCancellation;
import coroutines.ContinuationInterceptor;
import coroutines.CoroutineContexts;
import coroutines.DispatchedContinuation;
import coroutines.DispatchedCoroutine;
import coroutines.EventLoop;
import coroutines.Incomplete;
import coroutines.Job;
import coroutines.JobSupport;
import coroutines.LazyStandaloneCoroutine;
import coroutines.ScopeCoroutine;
import coroutines.StandaloneCoroutine;
import coroutines.Symbol;
import coroutines.ThreadLocalEventLoop;
import coroutines.UndispatchedCoroutine;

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
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ThreadContextKt;

import m5.bh0;
import m5.go0;
import m5.ku;
import m5.wo0;

public class CoroutineHelpers implements go0 {
    public static final CoroutineHelpers INSTANCE;
    public static final Symbol REUSABLE_CLAIMED;
    public static final bh0 REUSABLE_CACHE;
    public static final Symbol UNDEFINED;
    public static final ku UNDEFINED_CACHE;

    static {
        INSTANCE = new CoroutineHelpers();
        UNDEFINED = new Symbol("UNDEFINED");
        REUSABLE_CLAIMED = new Symbol("REUSABLE_CLAIMED");
        UNDEFINED_CACHE = new ku(0);
        REUSABLE_CACHE = new bh0(0);
    }

    // Packs min/max width and height into a single long; unbounded maxima are stored as 0.
    public static final long createConstraints(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        long layout;
        // Validation runs in order: maxWidth >= minWidth, then maxHeight >= minHeight, then both
        // minima >= 0. The first failed check throws IllegalArgumentException naming the values
        // involved.
        if (maxWidth >= minWidth) {
            if (maxHeight >= minHeight) {
                if (minWidth >= 0 && minHeight >= 0) {
                    // An unbounded maximum (Integer.MAX_VALUE) is sized by its minimum instead, so
                    // an unbounded axis costs only the bits its minimum needs.
                    int height = maxHeight == Integer.MAX_VALUE ? minHeight : maxHeight;
                    int heightBits = Constraints.Companion.bitsNeedForSize(height);
                    int width = maxWidth == Integer.MAX_VALUE ? minWidth : maxWidth;
                    int widthBits = Constraints.Companion.bitsNeedForSize(width);
                    // Both axes must fit together in 31 bits; otherwise the
                    // IllegalArgumentException below reports the width and height that were
                    // measured.
                    if (heightBits + widthBits <= 31) {
                        // The width's bit count picks the two-bit layout code: 13 gives 3, 18
                        // gives 1, 15 gives 2 and 16 gives 0. Any other count throws
                        // IllegalStateException.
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
                        // Maxima are stored plus one so that 0 can mean unbounded: a maxWidth of
                        // 100 is stored as 101, and Integer.MAX_VALUE is stored as 0. The maxWidth
                        // field starts at bit 33, 31 bits above minWidth, matching the height
                        // pair.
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

    /**
     * Flags bit 1 replaces the dispatcher argument with EmptyCoroutineContext, and bit 2 replaces
     * start with DEFAULT. With flags 3, for example, the coroutine gets only the scope's context
     * (plus Dispatchers.Default if needed) and a default start.
     */
    public static /* synthetic */ StandaloneCoroutine launch$default(CoroutineScope scope, CoroutineDispatcher dispatcher, CoroutineStart start, Function2 block, int flags) {
        CoroutineContext context = dispatcher;
        if ((flags & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((flags & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        CoroutineContext newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(scope.getCoroutineContext(), context);
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Dispatchers.Default is added only when the merged context has no interceptor of its own.
        if (newContext != defaultDispatcher && newContext.get(ContinuationInterceptor.InterceptorKey.INSTANCE) == null) {
            newContext = newContext.plus(defaultDispatcher);
        }
        // A LAZY start needs LazyStandaloneCoroutine so the block is held until first started.
        if (start == CoroutineStart.LAZY) {
            StandaloneCoroutine lazyCoroutine = new LazyStandaloneCoroutine(newContext, block);
            lazyCoroutine.start(start, lazyCoroutine, block);
            return lazyCoroutine;
        }
        StandaloneCoroutine coroutine = new StandaloneCoroutine(newContext, true);
        coroutine.start(start, coroutine, block);
        return coroutine;
    }

    /**
     * A plain Continuation is resumed directly. A DispatchedContinuation first turns result into a
     * state object: a Result.Failure becomes CompletedExceptionally, a success with onCancellation
     * becomes CompletedWithCancellation, and anything else stays the raw result.
     */
    public static void resumeCancellableWith(Continuation continuation, Object result, Function1 onCancellation) {
        if (continuation instanceof DispatchedContinuation) {
            DispatchedContinuation<?> dispatched = (DispatchedContinuation<?>) continuation;
            Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            Object state = exception == null ? onCancellation != null ? new CompletedWithCancellation(result, onCancellation) : result : new CompletedExceptionally(exception, false);
            // When isDispatchNeeded is true, the continuation is dispatched instead of
            // being run on this thread.
            if (dispatched.dispatcher.isDispatchNeeded(EmptyCoroutineContext.INSTANCE)) {
                // state and resumeMode are set before dispatch, because the dispatched object
                // itself is what is handed to the dispatcher to run.
                dispatched.state = state;
                dispatched.resumeMode = 1;
                dispatched.dispatcher.dispatch(dispatched.getContext(), dispatched);
            } else {
                EventLoop eventLoop = ThreadLocalEventLoop.getEventLoop();
                // If isUnconfinedLoopActive() is true, the continuation is queued rather than run,
                // which stops nested resumes from growing the stack.
                if (eventLoop.isUnconfinedLoopActive()) {
                    dispatched.state = state;
                    dispatched.resumeMode = 1;
                    eventLoop.dispatchUnconfined(dispatched);
                } else {
                    // The use count is raised for the inline run and lowered in the finally below,
                    // so every path, a fatal throw included, leaves it balanced.
                    eventLoop.incrementUseCount(true);
                    try {
                        Job job = (Job) dispatched.getContext().get(Job.Key.INSTANCE);
                        boolean cancelled = false;
                        // If the context's Job is no longer active, the pending state is cancelled
                        // and the continuation is resumed with the job's CancellationException
                        // instead of result.
                        if (job != null && !job.isActive()) {
                            CancellationException cancellation = job.getCancellationException();
                            dispatched.cancelCompletedResult(state, cancellation);
                            dispatched.resumeWith(ResultKt.createFailure(cancellation));
                            cancelled = true;
                        }
                        if (!cancelled) {
                            Continuation delegate = dispatched.continuation;
                            Object countOrElement = dispatched.countOrElement;
                            CoroutineContext context = delegate.getContext();
                            // The delegate's thread context elements are installed for the
                            // duration of resumeWith. An old value other than NO_THREAD_ELEMENTS
                            // lets an UndispatchedCoroutine take part in the restore.
                            Object oldValue = ThreadContextKt.updateThreadContext(context, countOrElement);
                            UndispatchedCoroutine<?> undispatched = oldValue != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContexts.updateUndispatchedCompletion(delegate, context, oldValue) : null;
                            try {
                                dispatched.continuation.resumeWith(result);
                            } finally {
                                // The previous thread context is restored unless the undispatched
                                // coroutine reports clearThreadContext() false.
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextKt.restoreThreadContext(context, oldValue);
                                }
                            }
                        }
                        // After the inline resume, events queued on the unconfined loop, such as
                        // nested resumes, are run until processUnconfinedEvent reports none left.
                        do {
                        } while (eventLoop.processUnconfinedEvent());
                    } catch (Throwable th) {
                        // Any throwable from running or draining is passed to the continuation's
                        // handleFatalException rather than escaping.
                        dispatched.handleFatalException(th, null);
                    } finally {
                        eventLoop.decrementUseCount(true);
                    }
                }
            }
        } else {
            continuation.resumeWith(result);
        }
    }

    /**
     * Runs block on the calling thread and returns its result, blocking until the coroutine is no
     * longer Incomplete.
     */
    public static final Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            Thread currentThread = Thread.currentThread();
            ContinuationInterceptor.InterceptorKey interceptorKey = ContinuationInterceptor.InterceptorKey.INSTANCE;
            ContinuationInterceptor interceptor = context.get(interceptorKey);
            EventLoop eventLoop;
            CoroutineContext newContext;
            CoroutineDispatcher defaultDispatcher;
            // With no interceptor, the thread's event loop is added to the context, so the
            // coroutine's work runs on the loop this thread drains below. With an interceptor, the
            // context is kept, and only the thread's current loop, if there is one, is drained.
            if (interceptor == null) {
                eventLoop = ThreadLocalEventLoop.getEventLoop();
                newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, context.plus(eventLoop));
                defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                EventLoop interceptorLoop = null;
                if (interceptor instanceof EventLoop) {
                    interceptorLoop = (EventLoop) interceptor;
                }
                eventLoop = ThreadLocalEventLoop.CURRENT.get();
                newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(EmptyCoroutineContext.INSTANCE, context);
                defaultDispatcher = Dispatchers.getDefault();
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            BlockingCoroutine coroutine = new BlockingCoroutine(newContext, currentThread, eventLoop);
            coroutine.start(CoroutineStart.DEFAULT, coroutine, block);
            EventLoop startLoop = coroutine.eventLoop;
            // The loop's use count stays raised while this thread drains it and is lowered in the
            // finally, even when an interrupt throws.
            if (startLoop != null) {
                startLoop.incrementUseCount(false);
            }
            try {
                // Park the thread until the coroutine completes
                while (true) {
                    // An interrupt cancels the coroutine with a new InterruptedException and
                    // throws that exception; the outer catch passes it on unchanged.
                    if (Thread.interrupted()) {
                        InterruptedException interruptedException = new InterruptedException();
                        coroutine.cancelCoroutine(interruptedException);
                        throw interruptedException;
                    }
                    EventLoop loop = coroutine.eventLoop;
                    // processNextEvent runs pending work and returns how long to park; with no
                    // loop, the thread parks with Long.MAX_VALUE until woken. Completion is
                    // checked after events run and before parking, so a coroutine finished by the
                    // last event is not waited on.
                    long parkNanos = loop == null ? Long.MAX_VALUE : loop.processNextEvent();
                    // The loop exits once the coroutine's state is no longer an Incomplete.
                    if (!(coroutine.getState() instanceof Incomplete)) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                }
            } finally {
                EventLoop loop = coroutine.eventLoop;
                if (loop != null) {
                    loop.decrementUseCount(false);
                }
            }
            // A CompletedExceptionally state rethrows its cause; any other unboxed state is
            // returned as the result.
            Object state = JobSupport.unboxState(coroutine.getState());
            CompletedExceptionally exceptional = state instanceof CompletedExceptionally ? (CompletedExceptionally) state : null;
            if (exceptional != null) {
                throw exceptional.cause;
            }
            return state;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unwrapped.
            throw sneakyRethrow(thrown);
        }
    }

    public static final Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        CoroutineContext newContext;
        Object result;
        Object runUndispatched;
        CoroutineContext oldContext = continuation.getContext();
        // A context with no copyable elements is simply added to the caller's; otherwise
        // newCoroutineContext merges the two.
        if (!CoroutineContexts.hasCopyableElements(context)) {
            newContext = oldContext.plus(context);
        } else {
            newContext = kotlinx.coroutines.CoroutineContextKt.newCoroutineContext(oldContext, context);
        }
        ContextChecks.ensureActive(newContext);
        // There are three cases. A context identical by reference runs block at once in a
        // ScopeCoroutine; an equal interceptor runs it at once in an UndispatchedCoroutine with
        // the new context's thread elements installed; a different interceptor goes through a
        // DispatchedCoroutine.
        if (newContext == oldContext) {
            ScopeCoroutine scopeCoroutine = new ScopeCoroutine(continuation, newContext);
            runUndispatched = AsyncUtils.runUndispatched(scopeCoroutine, scopeCoroutine, block);
        } else {
            ContinuationInterceptor.InterceptorKey interceptorKey = ContinuationInterceptor.InterceptorKey.INSTANCE;
            // A different interceptor requires a real dispatch. The caller gets the outcome of
            // getResult(), which may be the suspension marker.
            if (!Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                DispatchedCoroutine dispatchedCoroutine = new DispatchedCoroutine(continuation, newContext);
                try {
                    resumeCancellableWith(ResourceAttrs.intercepted(ResourceAttrs.createCoroutine(dispatchedCoroutine, dispatchedCoroutine, block)), Unit.INSTANCE, null);
                } catch (Throwable th) {
                    // A failure while starting is first reported to dispatchedCoroutine as a
                    // failed Result and then rethrown to the caller.
                    dispatchedCoroutine.resumeWith(ResultKt.createFailure(th));
                    throw th;
                }
                result = dispatchedCoroutine.getResult();
                return result;
            } else {
                UndispatchedCoroutine<?> undispatched = new UndispatchedCoroutine<>(continuation, newContext);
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

    /**
     * Appends the simple class name, then '{', then the identity hash in hex, giving for example
     * Foo{1b6d3586; a null value appends just null. An empty simple name, as for an anonymous
     * class, falls back to the full class name cut after its last separator, or kept whole when no
     * separator follows the first character.
     */
    public static void appendObjectIdentity(LifecycleOwner value, StringBuilder sb) {
        String str;
        if (value == null) {
            str = "null";
        } else {
            String simpleName = value.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = value.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf(46);
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1);
                }
            }
            sb.append(simpleName);
            sb.append('{');
            str = Integer.toHexString(System.identityHashCode(value));
        }
        sb.append(str);
    }

    /**
     * Formats the calendar's time with Locale.ENGLISH, so month and day names come out in English
     * on any device. A null calendar, or any exception while building or applying the pattern,
     * yields an empty string.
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
        // T is erased, so this cast never fails and the throwable, checked or not, is thrown as it
        // is. The RuntimeException return type only lets callers write throw sneakyRethrow(t).
        throw (T) thrown;
    }
}
