/*
 * A context key that can stand for a subtype of a base key's elements. The constructor stores the
 * cast function and the topmost key that is not a TypedKey. isKeyOf accepts either this key itself
 * or that topmost key. castElement runs the stored cast function.
 */
package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class TypedKey implements CoroutineContext.Key {
    private final Function1 safeCast;
    private final CoroutineContext.Key topmostKey;

    public TypedKey(CoroutineContext.Key baseKey,
                     Function1 safeCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");
        Intrinsics.checkNotNullParameter(safeCast, "safeCast");
        this.safeCast = safeCast;
        // Each TypedKey already holds its own topmost key, so one step is enough. Example: a key
        // built on a TypedKey whose base is K stores K, not the middle key, and chains of any
        // depth collapse to K.
        this.topmostKey = (baseKey instanceof TypedKey)
                ? ((TypedKey) baseKey).topmostKey
                : baseKey;
    }

    public final boolean isKeyOf(CoroutineContext.Key key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key == this || topmostKey == key;
    }

    public final CoroutineContext.Element castElement(CoroutineContext.Element element) {
        Intrinsics.checkNotNullParameter(element, "element");
        // The result is whatever safeCast returns, cast to Element; a null result passes through
        // the cast unchanged.
        return (CoroutineContext.Element) safeCast.invoke(element);
    }
}
