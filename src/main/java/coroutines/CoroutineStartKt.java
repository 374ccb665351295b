/*
 * Starts a suspending block with a receiver as a new coroutine. The coroutine is created without
 * interception, then wrapped with the interceptor found in completion's context, and finally
 * resumed with Unit. That resume makes the block begin running or be dispatched, and its final
 * result goes to completion.
 */
package coroutines;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class CoroutineStartKt {
    public static final void startCoroutine(Function2 block,
                                             Object receiver,
                                             Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Interception must wrap the continuation before the first resume; otherwise the first
        // step would run on the caller's thread instead of the dispatcher in completion's context.
        Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
        Result.Companion companion = Result.Companion;
        // resume with a successful Unit result
        continuation.resumeWith(Unit.INSTANCE);
    }
}
