/*
 * Handles several callback interfaces in one class, with the integer given at construction
 * choosing what invokeOperation, createComponent and then(Task) do. invokeOperation reads its
 * arguments from a List at fixed positions, runs an auth or storage call, and replies by passing a
 * boxed Result to a reply callback built around the MessageReply. Quick calls reply at once.
 * Storage calls that go over the network complete a TaskCompletionSource, whose task is relayed to
 * the reply callback by a CompletionRelay. The remaining methods choose a store provider from a
 * config, resolve components through registrars, and turn task results into values or tasks.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

public final class FirebaseCallbacks implements ValueListener, Continuation, SuccessContinuation, MapFunction, ComponentProvider, PigeonHandler
{
    /**
     * Set once by the constructor. invokeOperation, createComponent and then(Task) switch on it,
     * while apply, then(Object) and onResult ignore it.
     */
    public final int _mode;

    public FirebaseCallbacks(int mode)
    {
        this._mode = mode;
    }

    /**
     * The first argument is dropped, so this builds the same instance as the one-argument
     * constructor.
     */
    public FirebaseCallbacks(Object ignored, int mode)
    {
        this._mode = mode;
    }

    /**
     * Always throws and never returns. The message is prep followed by one and two, so ("x", "a",
     * 1) gives "xa1" after the prep text.
     */
    public static void throwIllegalState(Object one, Object two, String prep) {
        throw new IllegalStateException(prep + one + two);
    }

    @Override
    public void invokeOperation(Object call, MessageReply result)
    {
        // Each case casts its arguments before any try block, so a wrong type or a short list
        // throws here and is not sent back as a Result failure. Any mode without its own case,
        // including 1 to 6, 8 to 11 and values above 21, falls to the resume branch in default.
        switch (_mode)
        {
            case 0:
            {
                final List<?> args = (List<?>) call;

                final PigeonAuthApp app = (PigeonAuthApp) args.get(0);
                final String accessToken = (String) args.get(1);

                final AuthReplyCallback cb = new AuthReplyCallback(result, 2);
                try
                {
                    final FirebaseAuth auth = AuthLookup.getAuth(app);
                    // A null token resets the value to AuthDefaults.defaultValue(). A non-null
                    // token must be non-empty: checkNotEmpty throws, and the catch below replies
                    // with that exception as a failure.
                    if (accessToken == null)
                    {
                        // The write is made while holding the lock on auth.h, the same lock the
                        // non-null branch uses.
                        synchronized (auth.h) { auth.i = AuthDefaults.defaultValue(); }
                    }
                    else
                    {
                        Checks.checkNotEmpty(accessToken);
                        synchronized (auth.h) { auth.i = accessToken; }
                    }
                    final String destValue = auth.f();
                    // A null from auth.f() is replied as the empty string, so the caller always
                    // receives a String on success.
                    cb.invoke(Result.box_impl(Result.constructor_impl((destValue == null) ? "" : destValue)));
                }
                catch (Exception e)
                {
                    cb.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(e))));
                }
                return;
            }

            case 7:
            {
                // Runs DeferredTask(3) 50 ms later on the calling thread's looper. requireNonNull
                // throws if that thread has no Looper. No reply is sent through result.
                new Handler(Objects.requireNonNull(Looper.myLooper())).postDelayed(new DeferredTask(3), 50);
                return;
            }

            case 12:
            {
                final List<?> args = (List<?>) call;

                final PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                final long handle = (long) args.get(1);

                final StorageReplyCallback cb = new StorageReplyCallback(result, 20);

                // The long handle is narrowed to int before lookup. An unknown handle is not an
                // error: the caller gets {"status": false}.
                final TrackedStorageTask task =  StorageHelpers.findTask((int) handle);
                if (task == null)
                {
                    final HashMap<String, Object> destValue = new HashMap<>();
                    destValue.put("status", false);

                    cb.invoke(Result.box_impl(Result.constructor_impl(destValue)));
                    return;
                }
                try
                {
                    // The snapshot goes into the reply only when the state change returned true,
                    // so a reply holds either {"status": false} or {"status": true, "snapshot":
                    // {...}}.
                    final boolean status = task.storageTask.tryChangeState(new int[]{ 256, 32 }, true);
                    final HashMap<String, Object> destValue = new HashMap<>();
                    destValue.put("status", status);
                    if (status)
                    {
                        destValue.put("snapshot", StorageHelpers.snapshotToMap(task.getSnapshot()));
                    }

                    cb.invoke(Result.box_impl(Result.constructor_impl(destValue)));
                }
                catch (Exception e)
                {
                    // Storage exceptions are wrapped by StorageErrors.wrap before being sent back
                    // as a failure.
                    final ReportedError destValue = StorageErrors.wrap(e);
                    cb.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(destValue))));
                }
                return;
            }

            case 13:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                long retryMillis = (long) args.get(1);

                StorageReplyCallback cb = new StorageReplyCallback(result, 4);

                var storage = StoragePlugin.getStorage(pigeonApp);
                // Only the stored retry limit changes. Operations that build their BackoffSender
                // from operationRetryMillis later, as cases 17 and 18 do, pick up the new value.
                storage.operationRetryMillis = retryMillis;
                cb.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                return;
            }

            case 14:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                long retryMillis = (long) args.get(1);

                StorageReplyCallback cb = new StorageReplyCallback(result, 12);

                var storage = StoragePlugin.getStorage(pigeonApp);
                // Updates the upload retry limit in the same way.
                storage.uploadRetryMillis = retryMillis;
                cb.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                return;
            }

            case 15:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                long retryMillis = (long) args.get(1);

                StorageReplyCallback cb = new StorageReplyCallback(result, 11);

                var storage = StoragePlugin.getStorage(pigeonApp);
                // Updates the download retry limit, which case 20 passes to its BackoffSender.
                storage.downloadRetryMillis = retryMillis;
                cb.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                return;
            }

            case 16:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                String host = (String) args.get(1);
                long port = (long) args.get(2);

                StorageReplyCallback cb = new StorageReplyCallback(result, 2);

                try
                {
                    var storage = StoragePlugin.getStorage(pigeonApp);
                    // The port is narrowed from long to int. Any exception while resolving storage
                    // or building the setting is wrapped and replied as a failure.
                    HostPortSetting emulator = new HostPortSetting(host, (int) port, 1);
                    storage.emulatorSettings = emulator;
                    cb.invoke(Result.box_impl(Result.constructor_impl(Unit.INSTANCE)));
                }
                catch (Exception e)
                {
                    final ReportedError destValue = StorageErrors.wrap(e);
                    cb.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(destValue))));
                }

                return;
            }

            case 17:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                PigeonReference pigeonReference = (PigeonReference) args.get(1);

                StorageReplyCallback cb = new StorageReplyCallback(result, 8);

                var storage = StoragePlugin.getStorage(pigeonApp);
                // The reference is rebuilt from the full path alone, so a fresh reference is used
                // for each call.
                StorageRef reference = storage.getReference(pigeonReference.fullPath);

                TaskCompletionSource tcs = new TaskCompletionSource();
                StorageOperation op = new StorageOperation(0);
                op.reference = reference;
                op.completion = tcs;

                StorageService service = reference.storage;
                AppInstance app = service.app;
                // checkNotDeleted runs before the application context is read.
                app.checkNotDeleted();
                Context context = app.applicationContext;
                // Uses the operation retry limit, as the URL lookup below does.
                op.sender = new BackoffSender(context, service.getAuthProvider(), service.getAppCheckProvider(), service.operationRetryMillis);

                // The operation runs on the command executor and finishes by completing tcs. The
                // reply comes only when that task completes and CompletionRelay forwards it.
                StorageExecutors.commandExecutor.execute(op);
                tcs.getTask().addOnCompleteListener(new CompletionRelay(cb, 9));
                return;
            }

            case 18:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                PigeonReference pigeonReference = (PigeonReference) args.get(1);

                StorageReplyCallback cb = new StorageReplyCallback(result, 16);

                var storage = StoragePlugin.getStorage(pigeonApp);
                StorageRef reference = storage.getReference(pigeonReference.fullPath);

                TaskCompletionSource tcs = new TaskCompletionSource();
                StorageOperation op = new StorageOperation(1);
                op.reference = reference;
                op.completion = tcs;

                Uri original = reference.storageUri;
                // Clearing the path leaves the bucket-level URI, whose last segment is compared
                // with the reference name below.
                Uri modified = original.buildUpon().path("").build();
                StorageService service = reference.storage;
                Checks.checkArgument("storageUri cannot be null", modified != null);

                String currentPath = modified.getPath();

                // The text after the last '/' is taken; with no '/', the whole path is used. For
                // example, "/a/b" gives "b".
                int index = currentPath.lastIndexOf('/');
                String retrieved;
                if (index != -1)
                {
                    retrieved = currentPath.substring(index + 1);
                }
                else
                {
                    retrieved = currentPath;
                }

                // A reference whose name matches the bucket root's last segment points at the root.
                if (!retrieved.equals(reference.getName()))
                {
                    AppInstance app = service.app;
                    app.checkNotDeleted();
                    Context context = app.applicationContext;
                    op.sender = new BackoffSender(context, service.getAuthProvider(), service.getAppCheckProvider(), service.operationRetryMillis);

                    // Dispatch the operation.
                    StorageExecutors.commandExecutor.execute(op);
                    tcs.getTask().addOnCompleteListener(new CompletionRelay(cb, 10));
                }
                else
                {
                    // In this branch the operation is never dispatched, and the message goes to
                    // ErrorReporter instead.
                    ErrorReporter.report("getDownloadUrl() is not supported at the root of the bucket.");
                }
                return;
            }

            case 19:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                String path = (String) args.get(1);
                String ignoredArgument = (String) args.get(2);

                StorageReplyCallback cb = new StorageReplyCallback(result, 17);

                var storage = StoragePlugin.getStorage(pigeonApp);
                StorageRef reference = storage.getReference(path);
                var src = StoragePlugin.toPigeonReference(reference);
                // Replies at once with the converted reference, with no network call; args.get(2)
                // is read but takes no part in the result.
                cb.invoke(Result.box_impl(Result.constructor_impl(src)));
                return;
            }

            case 20:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                PigeonReference pigeonReference = (PigeonReference) args.get(1);
                // The limit is passed to SizeLimitedCollector, which completes tcs with the
                // downloaded bytes.
                long maxDownloadSize = (long) args.get(2);

                StorageReplyCallback cb = new StorageReplyCallback(result, 5);

                var storage = StoragePlugin.getStorage(pigeonApp);
                StorageRef reference = storage.getReference(pigeonReference.fullPath);

                TaskCompletionSource tcs = new TaskCompletionSource();
                ByteStreamDownload op = new ByteStreamDownload();
                op.currentStream = null;
                op.bytesDownloaded = 0;
                op.reference = reference;

                StorageService service = reference.storage;
                AppInstance app = service.app;
                app.checkNotDeleted();
                Context context = app.applicationContext;
                // Downloads use downloadRetryMillis, the value set by case 15, not the operation
                // limit.
                op.sender = new BackoffSender(context, service.getAuthProvider(), service.getAppCheckProvider(), service.downloadRetryMillis);

                SizeLimitedCollector collector = new SizeLimitedCollector(maxDownloadSize, tcs);
                // checkState requires that no stream processor is set yet, so the collector is
                // attached exactly once and before start().
                Checks.checkState(op.streamProcessor == null);
                op.streamProcessor = collector;
                SuccessRelay onSuccess = new SuccessRelay(tcs);
                // Both the success and failure listeners complete the same tcs, and both are
                // registered before op.start().
                op.successListeners.addListener(null, null, onSuccess);

                FailureRelay onFailure = new FailureRelay(tcs, 0);
                op.failureListeners.addListener(null, null, onFailure);
                op.start();

                tcs.getTask().addOnCompleteListener(new CompletionRelay(cb, 11));
                return;
            }

            case 21:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                long handle = (long) args.get(1);

                StorageReplyCallback cb = new StorageReplyCallback(result, 19);

                final TrackedStorageTask task = StorageHelpers.findTask((int) handle);
                if (task == null)
                {
                    final HashMap<String, Object> destValue = new HashMap<>();
                    destValue.put("status", false);
                    cb.invoke(Result.box_impl(Result.constructor_impl(destValue)));
                }
                else
                {
                    try
                    {
                        boolean status = false;
                        // A pause is tried only when bit 0x10 of stateFlags is clear. Otherwise
                        // status stays false and the reply carries no snapshot.
                        if ((task.storageTask.stateFlags & 0x10) == 0)
                        {
                            status = task.storageTask.pause();
                        }

                        final HashMap<String, Object> destValue = new HashMap<>();
                        destValue.put("status", status);
                        if (status)
                        {
                            destValue.put("snapshot", StorageHelpers.snapshotToMap(task.getSnapshot()));
                        }

                        cb.invoke(Result.box_impl(Result.constructor_impl(destValue)));
                    }
                    catch (Exception e)
                    {
                        final ReportedError destValue = StorageErrors.wrap(e);
                        cb.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(destValue))));
                    }
                }

                return;
            }

            default:
            {
                final List<?> args = (List<?>) call;

                PigeonStorageApp pigeonApp = (PigeonStorageApp) args.get(0);
                long handle = (long) args.get(1);

                StorageReplyCallback cb = new StorageReplyCallback(result, 18);

                final TrackedStorageTask task = StorageHelpers.findTask((int) handle);
                if (task == null)
                {
                    final HashMap<String, Object> destValue = new HashMap<>();
                    destValue.put("status", false);
                    cb.invoke(Result.box_impl(Result.constructor_impl(destValue)));
                }
                else
                {
                    try
                    {
                        boolean status = false;
                        // This is the mirror of case 21: resume is tried only when bit 0x10 is
                        // set. Otherwise the reply is {"status": false}.
                        if ((task.storageTask.stateFlags & 0x10) != 0)
                        {
                            status = task.storageTask.resume();
                        }

                        final HashMap<String, Object> destValue = new HashMap<>();
                        destValue.put("status", status);
                        if (status)
                        {
                            destValue.put("snapshot", StorageHelpers.snapshotToMap(task.getSnapshot()));
                        }

                        cb.invoke(Result.box_impl(Result.constructor_impl(destValue)));
                    }
                    catch (Exception e)
                    {
                        final ReportedError destValue = StorageErrors.wrap(e);
                        cb.invoke(Result.box_impl(Result.constructor_impl(new Result.Failure(destValue))));
                    }
                }
                return;
            }
        }
    }

    @Override
    public void onResult(Object result) { }

    @Override
    public Object apply(Object input)
    {
        // When cacheConfig is set, it alone decides: a persistent provider is used exactly when it
        // is a PersistentCacheConfig. Only when it is null does the persistenceEnabled flag apply.
        // For example, a non-persistent cacheConfig together with persistenceEnabled true still
        // gives a TransientStoreProvider.
        final StoreConfig config = (StoreConfig) input;

        final boolean hasStateStore = (config.cacheConfig != null)
                ? config.cacheConfig instanceof PersistentCacheConfig
                : config.persistenceEnabled;

        if (hasStateStore)
        {
            return new PersistentStoreProvider(config);
        }
        else
        {
            return new TransientStoreProvider(config);
        }
    }

    @Override
    public Object createComponent(ComponentResolver c)
    {
        // Modes 9, 10 and 11 each map to one registrar method, and every other mode goes to
        // FirestoreRegistrar.a.
        switch (_mode)
        {
            case 9:
                return FirebaseInstallationsRegistrar.a(c);
            case 10:
                return FirebaseSessionsRegistrar.b(c);
            case 11:
                return FirebaseSessionsRegistrar.a(c);
            default:
                return FirestoreRegistrar.a(c);
        }
    }

    @Override
    public Object then(Task task) throws Exception
    {
        switch (_mode)
        {
            case 5:
                // getClass() throws NullPointerException on a null task before anything else runs.
                task.getClass();

                if (!task.isSuccessful())
                {
                    final Exception exception = task.getException();
                    // A failure caused by SkippableTaskException is absorbed and yields null. Any
                    // other exception is rethrown unchanged, so the next stage sees the original
                    // failure.
                    if (!(exception instanceof SkippableTaskException))
                    {
                        exception.getClass();
                        throw exception;
                    }
                }
                else
                {
                    final ResultHolder holder = (ResultHolder) task.getResult();
                    return holder.value;
                }
                return null;
            default:
                // A found document is returned and a confirmed-missing one yields null. Any other
                // state, meaning nothing usable is cached, throws with code UNAVAILABLE.
                final CachedDocument result = (CachedDocument) task.getResult();
                if (result.isFoundDocument())
                {
                    return result;
                }
                else if (result.isNoDocument())
                {
                    return null;
                }
                else
                {
                    throw new DocumentAccessException("Failed to get document from cache. (However, this document may exist on the server. Run again without setting source to CACHE to attempt to retrieve the document from the server.)", FirestoreErrorCode.UNAVAILABLE);
                }
        }
    }

    @Override
    public Task then(Object result)
    {
        // getClass() throws on a null result before the cast.
        result.getClass();
        final TokenFetchResult tokenResult = (TokenFetchResult) result;

        final TokenFetchError error = tokenResult.error;
        // An error is only logged as a warning. The returned task still succeeds with
        // tokenResult.token, so callers are not failed by a token error.
        if (error != null)
        {
            String msg = "Error getting App Check token. Error: " + error;
            Log.w("FirebaseContextProvider", msg);
        }

        return Tasks.forResult(tokenResult.token);
    }
}
