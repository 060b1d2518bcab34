/*
 * Coroutine body that stores one boolean in the shared-preferences file that the backend picks for
 * the given options; backend, options, key and value are captured at construction.
 */
package unnamed;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetBooleanPreference extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String key;
    public final SharedPreferencesPigeonOptions options;
    public final boolean value;
    public final SharedPreferencesBackend backend;

    public SetBooleanPreference(SharedPreferencesBackend backend, SharedPreferencesPigeonOptions options, String key, boolean value, Continuation continuation) {
        super(2, continuation);
        this.backend = backend;
        this.options = options;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh copy bound to the new continuation, so the captured key and
        // value travel with it.
        return new SetBooleanPreference(this.backend, this.options, this.key, this.value, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once; it never suspends, so the result is Unit.
        return ((SetBooleanPreference) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if resumed with a failure, before anything is written.
        kotlin.ResultKt.throwOnFailure(obj);
        // apply() updates the in-memory preferences now and writes to disk in the background,
        // without reporting errors.
        this.backend.preferencesFor(this.options).edit().putBoolean(this.key, this.value).apply();
        return Unit.INSTANCE;
    }
}
