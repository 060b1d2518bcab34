/*
 * Each instance holds one backing object in `delegate` and an int `kind` that each constructor
 * sets to record which role is in play, and every method casts `delegate` to the type its role
 * needs. The roles include: overlay options built by setters, a wrapper around an image reader, a
 * platform content-info builder, a platform-view method-channel dispatcher, a profile-install
 * result logger, a biometric prompt launcher, decoders from stored protos to document, batch and
 * target models, protobuf field writers, HTTP/2 frame debug logging, window-insets handling for an
 * action-mode bar, and a counter. A method called on an instance whose `delegate` has another type
 * fails with ClassCastException. Two lazily created process-wide instances exist: one built from
 * the application context, guarded by the class monitor, and one wrapping a handler on a
 * background looper, guarded by `instanceLock`.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.util.Size;
import android.view.Gravity;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk;
import androidx.profileinstaller.ProfileInstallReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.common.base.Preconditions;
import com.draletia.divetrip.R;

import io.flutter.embedding.engine.FlutterJNI;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.json.JSONException;

/**
 * Multi-purpose delegate: {@code kind} selects which object {@code delegate} holds
 * and which of the implemented roles is in use.
 */
public final class TaggedDelegate implements InstallDiagnostics, ListChangeObserver, ContentInfoBuilder, EventCounter,
        OverlayOptionsSink, ListUpdateListener, ImageReaderSource, MethodCallHandler, DelegateHolder, ValueProvider {
    /**
     * Process-wide instance that getInstance builds from the application context. It is read and
     * written only while the TaggedDelegate class monitor is held.
     */
    public static TaggedDelegate contextInstance = null;
    /**
     * Process-wide instance that wraps a handler on a dedicated HandlerThread. It is created
     * lazily by getOrCreateHandler while instanceLock is held.
     */
    public static TaggedDelegate handlerInstance = null;
    /**
     * Guards handlerInstance only. getInstance locks the class object instead, so the two
     * singletons never contend for the same lock.
     */
    public static final Object instanceLock = new Object();
    /**
     * Tag set once by the constructor. In this class only get() reads it: 17 returns delegate as
     * is, and any other value treats delegate as a ValueProvider.
     */
    public final int kind;
    /**
     * Not final, so an instance made with the (int, boolean) constructor can have its backing
     * object assigned later. Its runtime type follows kind: OverlayOptions for 15, Logger for 22,
     * CodedWriter for 6, a content-info builder for 7, a FrozenList for 20, and so on.
     */
    public Object delegate;

    /**
     * Stores the object and tag exactly as given, with no checks. of() uses this constructor with
     * tag 17.
     */
    public TaggedDelegate(Object delegate, int kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Creates the default backing object for a tag. 9 gives an empty HashSet, 25 a LinkedHashMap
     * and 26 an ArrayList. 10 and 12 take whatever the camera quirk registry finds for that quirk
     * class. 14 leaves delegate null and 15 builds preset overlay options. Any other tag,
     * including 0 or 27, falls to the default branch and gets an AtomicLong for incrementCounter.
     */
    public TaggedDelegate(int i) {
        kind = i;
        switch (i) {
            case 9:
                delegate = new HashSet<>();
                return;
            case 10:
                delegate = (SmallDisplaySizeQuirk) CameraQuirkRegistry.entries.find(SmallDisplaySizeQuirk.class);
                return;
            case 12:
                delegate = (ExtraSupportedSurfaceCombinationsQuirk) CameraQuirkRegistry.entries
                        .find(ExtraSupportedSurfaceCombinationsQuirk.class);
                return;
            case 14:
                delegate = null;
                return;
            case 15:
                {
                    // Overlay defaults: visible, fully opaque (transparency 0), anchored at (0.5,
                    // 0.5) and not flat. Position, bounds, bearing, zIndex and image stay unset
                    // until the setters below change them.
                    OverlayOptions options = new OverlayOptions();
                    options.visible = true;
                    options.transparency = 0.0F;
                    options.anchorU = 0.5F;
                    options.anchorV = 0.5F;
                    options.flat = false;
                    delegate = options;
                    return;
                }
            case 22:
                {
                    // The level only passes the null check and is not kept. isDebugEnabled later
                    // asks the logger about Level.FINE directly. The logger is looked up by
                    // Http2FrameHandler's class name, so that logger's configured level controls
                    // the frame logging below.
                    Level level = Level.FINE;
                    Logger logger = Logger.getLogger(Http2FrameHandler.class.getName());
                    Preconditions.checkNotNull(level, "level");
                    Preconditions.checkNotNull(logger, "logger");
                    delegate = logger;
                    return;
                }
            case 25:
                delegate = new LinkedHashMap<>();
                return;
            case 26:
                delegate = new ArrayList<>();
                return;
            default:
                delegate = new AtomicLong();
                return;
        }
    }

    /**
     * Leaves delegate null. The caller must assign it before calling any method that casts it.
     */
    public TaggedDelegate(int i, boolean z) {
        kind = i;
    }

    /**
     * Tag 0: binds the SignInStore shared for this context and refreshes it before any read. If a
     * default account id is stored, it parses the options JSON saved under that account's scoped
     * key. Nothing from the parse is stored, and a JSONException is caught, so malformed stored
     * options do not stop construction.
     */
    public TaggedDelegate(Context context) {
        kind = 0;
        SignInStore store = SignInStore.getInstance(context);
        this.delegate = store;
        store.refresh();
        String string = store.getValue("defaultGoogleSignInAccount");
        // TextUtils.isEmpty is true for both null and "", so either case skips the options lookup.
        if (!TextUtils.isEmpty(string)) {
            // scopedKey combines the prefix with the account id, so each account's options live
            // under a separate preference key.
            String optionsJson = store.getValue(SignInStore.scopedKey("googleSignInOptions", string));
            if (optionsJson != null) {
                try {
                    GoogleSignInOptions.i(optionsJson);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    /**
     * The first call builds the instance from context.getApplicationContext(), so the caller's
     * Activity context is not the one passed on. Later calls return that same instance and ignore
     * the new context, though a null context still throws NullPointerException on
     * getApplicationContext.
     */
    public static TaggedDelegate getInstance(Context context) {
        synchronized (TaggedDelegate.class) {
            Context applicationContext = context.getApplicationContext();
            if (contextInstance == null) {
                contextInstance = new TaggedDelegate(applicationContext);
            }
            return contextInstance;
        }
    }

    /**
     * The first call starts one HandlerThread and wraps its looper. Every later call returns that
     * same instance, so all users share the single background thread.
     */
    public static TaggedDelegate getOrCreateHandler() {
        synchronized (instanceLock) {
            if (handlerInstance == null) {
                HandlerThread handlerThread = new HandlerThread("MLHandler", 9);
                // start() must come before getLooper(). getLooper blocks until the new thread has
                // prepared its looper, and it returns null for a thread that was never started.
                handlerThread.start();
                handlerInstance = new TaggedDelegate(handlerThread.getLooper());
                return handlerInstance;
            }
            return handlerInstance;
        }
    }

    /**
     * Compares the int against character codes. isDialKey('7'), which is 55, is true, and so are
     * '#' and '*'. isDialKey('A') and isDialKey(7) are both false.
     */
    public static boolean isDialKey(int i) {
        return ('0' <= i && i <= '9') || i == '#' || i == '*';
    }

    /**
     * Joins the two ints and the string with hyphens. For example, joinKey(3, 7, "x") returns
     * "3-7-x".
     */
    public static String joinKey(int i, int arg, String str) {
        return i + "-" + arg + "-" + str;
    }

    /**
     * The callable and a fresh TaskCompletionSource go together into a runnable tagged 23, which
     * runs on ImmediateExecutor. The Task returned belongs to that completion source, so it is
     * settled by whatever the runnable does with the source.
     */
    public static Task submitTask(Callable arg) {
        TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
        ImmediateExecutor.INSTANCE.execute(new TaggedRunnable(23, arg, taskCompletionSource));
        return taskCompletionSource.getTask();
    }

    /**
     * Overlay setters like this one change the OverlayOptions built by the tag-15 constructor.
     * zIndex is stored without any range check.
     */
    @Override
    public void setZIndex(float f) {
        ((OverlayOptions) this.delegate).zIndex = f;
    }

    /**
     * Takes the newest frame from the wrapped reader and rewraps it through wrapImage. A null from
     * the reader stays null.
     */
    @Override
    public ImageFrame acquireLatestImage() {
        return wrapImage(((WrappedImageReader) this.delegate).acquireLatestImage());
    }

    /**
     * Runs the interface default first, then looks at the frozen list held by tag 20. An empty
     * list makes the call end right after the default.
     */
    @Override
    public void onItemsChanged(ListSource source, List list, List list2) {
        ListUpdateListener.super.onItemsChanged(source, list, list2);
        Iterator iterator = ((FrozenList) this.delegate).iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        Failures.unsupported();
    }

    /**
     * Finishes the platform ContentInfo.Builder held by tag 7. The built object is wrapped in a
     * MultiDelegate, and that in a ContentInfoWrapper.
     */
    @Override
    public ContentInfoWrapper build() {
        return new ContentInfoWrapper(new MultiDelegate(((ContentInfo.Builder) this.delegate).build()));
    }

    /**
     * A non-null object gets tag 17, so get() hands it back unchanged. A null object goes to
     * NullFailures.raise, and the null return is reached only if raise returns normally.
     */
    public static TaggedDelegate of(Object instance) {
        if (instance != null) {
            return new TaggedDelegate(instance, 17);
        }
        NullFailures.raise("instance cannot be null");
        return null;
    }

    /**
     * Both anchor values are stored as given, with no range check, unlike setAlpha.
     */
    @Override
    public void setAnchor(float f, float f2) {
        OverlayOptions options = (OverlayOptions) this.delegate;
        options.anchorU = f;
        options.anchorV = f2;
    }

    @Override
    public void close() {
        ((WrappedImageReader) this.delegate).close();
    }

    @Override
    public void setFlat(boolean z) {
        ((OverlayOptions) this.delegate).flat = z;
    }

    /**
     * Passes the frame through without copying it. It adds a Size built from the frame's own width
     * and height, plus frame info made from the frame's tag data, FrameTags.EMPTY and a null first
     * argument.
     */
    public static ResizedImageFrame wrapImage(ImageFrame frame) {
        if (frame == null) {
            return null;
        }
        FrameTags tags = FrameTags.EMPTY;
        return new ResizedImageFrame(frame, new Size(frame.getWidth(), frame.getHeight()),
                new ImageInfoHolder(new FrameInfo(null, frame.getInfo().getTagData(), tags)));
    }

    /**
     * Has two paths. With a height, both sizes must be non-negative and both are stored. Without
     * one, only width is checked and height is stored as -1. For example, setPosition(p, 100f,
     * null) stores width 100 and height -1. Either path fails the state check if
     * setPositionFromBounds already stored bounds.
     */
    @Override
    public void setPosition(LatLng latLng, Float width, Float height) {
        OverlayOptions options = (OverlayOptions) this.delegate;
        LatLngBounds latLngBounds = options.bounds;
        if (height != null) {
            // Unboxing requires a non-null width; a null width throws NullPointerException.
            float widthValue = width;
            float heightValue = height;
            // The bounds check comes before the size checks, so after a bounds call the position
            // error is reported even when a size is also negative.
            StateChecks.checkState("Position has already been set using positionFromBounds", latLngBounds == null);
            StateChecks.checkArgument("Width must be non-negative", widthValue >= 0.0f);
            StateChecks.checkArgument("Height must be non-negative", heightValue >= 0.0f);
            options.position = latLng;
            options.width = widthValue;
            options.height = heightValue;
            return;
        }
        float widthValue = width;
        StateChecks.checkState("Position has already been set using positionFromBounds", latLngBounds == null);
        StateChecks.checkArgument("Width must be non-negative", widthValue >= 0.0f);
        options.position = latLng;
        options.width = widthValue;
        // -1 records that only a width was given.
        options.height = -1.0f;
    }

    @Override
    public void setAlpha(float f) {
        OverlayOptions options = (OverlayOptions) this.delegate;
        // The range is closed: 0 and 1 both pass. A value such as 1.01 fails the check before the
        // assignment, so the earlier transparency is kept.
        StateChecks.checkArgument("Transparency must be in the range [0..1]", f >= 0.0f && f <= 1.0f);
        options.transparency = f;
    }

    @Override
    public void setIcon(ImageDescriptor image) {
        ((OverlayOptions) this.delegate).image = image;
    }

    /**
     * Tag 17 returns the held object. Any other tag treats delegate as a ValueProvider whose value
     * is a BackingSource, and each call wraps that value in a new SourceWrapper.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 17:
                return this.delegate;
            default:
                {
                    BackingSource source = (BackingSource) ((ValueProvider) this.delegate).get();
                    return new SourceWrapper(source);
                }
        }
    }

    @Override
    public int getHeight() {
        return ((WrappedImageReader) this.delegate).getHeight();
    }

    @Override
    public Surface getSurface() {
        return ((WrappedImageReader) this.delegate).getSurface();
    }

    @Override
    public int getWidth() {
        return ((WrappedImageReader) this.delegate).getWidth();
    }

    @Override
    public void onItemsChangedAt(ListSource source, long j, List list, List list2) {
        // Same handling as onItemsChanged, for the variant that also carries a position argument.
        ListUpdateListener.super.onItemsChangedAt(source, j, list, list2);
        Iterator iterator = ((FrozenList) this.delegate).iterator();
        if (!iterator.hasNext()) {
            return;
        }
        iterator.next().getClass();
        Failures.unsupported();
    }

    @Override
    public int getMaxImages() {
        return ((WrappedImageReader) this.delegate).getMaxImages();
    }

    /**
     * Used by the default tags, whose delegate is an AtomicLong. getAndAdd is atomic, so
     * concurrent increments are not lost. The previous value it returns is ignored.
     */
    @Override
    public void incrementCounter() {
        ((AtomicLong) this.delegate).getAndAdd(1L);
    }

    @Override
    public void release() {
        ((WrappedImageReader) this.delegate).release();
    }

    @Override
    public void setImageListener(ImageAvailableListener listener, Executor executor) {
        ((WrappedImageReader) this.delegate).setImageListener(new TaggedCallback(18, this, listener), executor);
    }

    @Override
    public int getFormat() {
        return ((WrappedImageReader) this.delegate).getFormat();
    }

    @Override
    public void setPositionFromBounds(LatLngBounds latLngBounds) {
        OverlayOptions options = (OverlayOptions) this.delegate;
        LatLng latLng = options.position;
        // Bounds are refused once a position is set, and the message includes that position. A
        // second bounds call is not checked and replaces the first.
        StateChecks.checkState("Position has already been set using position: " + latLng, latLng == null);
        options.bounds = latLngBounds;
    }

    @Override
    public void setRotation(float f) {
        OverlayOptions options = (OverlayOptions) this.delegate;
        // Java's % keeps the sign of the dividend, so 360 is added before a second modulo to land
        // in [0, 360). For example, -90 gives (-90 + 360) % 360 = 270, 725 gives (5 + 360) % 360 =
        // 5, and 360 gives 0.
        options.bearing = (f % 360.0f + 360.0f) % 360.0f;
    }

    @Override
    public void setExtras(Bundle bundle) {
        // setExtras, setFlags and setLinkUri each pass the tag-7 builder and the value to
        // ContentInfoApi, which applies them to the builder.
        ContentInfoApi.setExtras((ContentInfo.Builder) this.delegate, bundle);
    }

    @Override
    public void setVisible(boolean z) {
        ((OverlayOptions) this.delegate).visible = z;
    }

    @Override
    public ImageFrame acquireNextImage() {
        return wrapImage(((WrappedImageReader) this.delegate).acquireNextImage());
    }

    /**
     * Wires a provider graph around the Context in delegate. Each provider is built from fields or
     * locals assigned just before it, so moving a step earlier would pass a still-null field on.
     * rootProvider sits on top and combines the quintet, the septet and the tuple, which all share
     * the same clock, registry, store and triple providers. The numeric constructor arguments are
     * tags for those classes.
     */
    public ComponentGraph createComponent() {
        Context context = (Context) this.delegate;
        // Catches only a missing context. A delegate of another type has already thrown
        // ClassCastException at the cast above.
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ComponentGraph graph = new ComponentGraph();
        graph.clockProvider = CachedProvider.of(ClockSource.INSTANCE);
        TaggedFactory contextFactory = new TaggedFactory(context, 14);
        graph.contextProvider = contextFactory;
        TaggedFactoryPair pair = new TaggedFactoryPair(contextFactory, 10);
        graph.registryProvider = CachedProvider.of(new DualHolder(2, contextFactory, pair));
        // contextProvider and contextProvider2 re-read the field assigned earlier. They are the
        // same contextFactory instance, so all consumers share one context factory.
        TaggedFactory contextProvider = graph.contextProvider;
        graph.versionProvider = new TaggedSupplier(contextProvider, 20);
        LazyRef nameProvider = CachedProvider.of(new TaggedFactory(contextProvider, 9));
        TaggedSupplier versionProvider = graph.versionProvider;
        // storeProvider is built from the version supplier and the name provider, and is then
        // handed to the triple, quintet, septet and tuple. Most of them take it in more than one
        // argument position.
        LazyRef storeProvider = CachedProvider.of(new ProtoCodec(10, versionProvider, nameProvider));
        graph.storeProvider = storeProvider;
        TaggedValue value = new TaggedValue(16);
        TaggedFactory contextProvider2 = graph.contextProvider;
        TaggedTriple triple = new TaggedTriple(contextProvider2, storeProvider, value, 22);
        LazyRef clockProvider = graph.clockProvider;
        LazyRef registryProvider = graph.registryProvider;
        TaggedQuintet quintet = new TaggedQuintet(clockProvider, registryProvider, triple, storeProvider, storeProvider, 3);
        TaggedSeptet septet = new TaggedSeptet(contextProvider2, registryProvider, storeProvider, triple, clockProvider,
                storeProvider, storeProvider, 12);
        ProviderTuple tuple = new ProviderTuple(clockProvider, storeProvider, triple, storeProvider, 8);
        graph.rootProvider = CachedProvider.of(new TaggedTrio(quintet, septet, tuple, 9));
        return graph;
    }

    /**
     * Dispatches platform-view method-channel calls to the MultiDelegate in the holder's second
     * slot. If that slot is null, the call returns without ever replying on result. Handled
     * methods reply success(null), or error("error", stack trace) when an IllegalStateException is
     * caught. Other exceptions, including ones raised while unpacking arguments outside the try
     * blocks, propagate instead of becoming an error reply. Unknown method names get
     * notImplemented.
     */
    @Override
    public void onMethodCall(MethodCallData call, CallResult result) {
        DualHolder holder = (DualHolder) this.delegate;
        MultiDelegate handler = (MultiDelegate) holder.second;
        if (handler != null) {
            String method = call.method;
            Object arguments = call.arguments;
            switch (method) {
                case "create":
                    {
                        Map map = (Map) arguments;
                        ByteBuffer byteBuffer;
                        // "params" is optional. Without it the factory receives null args and its
                        // codec is not used.
                        if (map.containsKey("params")) {
                            byteBuffer = ByteBuffer.wrap((byte[]) map.get("params"));
                        } else {
                            byteBuffer = null;
                        }
                        try {
                            // Unboxing a missing "id" or "direction" throws NullPointerException,
                            // which is not an IllegalStateException and so escapes the catch
                            // below.
                            int id = (Integer) map.get("id");
                            String viewType = (String) map.get("viewType");
                            int direction = (Integer) map.get("direction");
                            ViewsController controller = (ViewsController) handler.target;
                            // The factory is looked up by view type in the controller's registry.
                            // An unregistered type turns into an IllegalStateException, which the
                            // catch reports through result.error.
                            ViewFactory factory = (ViewFactory) controller.registry.factories.get(viewType);
                            if (factory == null) {
                                throw new IllegalStateException("Trying to create a platform view of unregistered type: "
                                        + viewType);
                            }
                            Object args = byteBuffer != null ? factory.codec.decodeMessage(byteBuffer) : null;
                            PlatformViewHost viewHost = factory.create(controller.context, id, args);
                            View view = viewHost.view;
                            if (view == null) {
                                throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
                            }
                            // The layout direction is applied to the view before the host is
                            // recorded under its id in controller.views.
                            view.setLayoutDirection(direction);
                            controller.views.put(id, viewHost);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                            break;
                        }
                    }
                case "clearFocus":
                    {
                        // For clearFocus the arguments are the bare integer id, not a map.
                        int id = (Integer) arguments;
                        try {
                            handler.clearFocus(id);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                            break;
                        }
                    }
                case "touch":
                    {
                        // The list has 16 positions. Entries 9 and 10 must be Doubles and are
                        // narrowed to float, entry 15 may be any Number and becomes a long, and
                        // entries 5 and 6 are passed on uncast. A shorter list throws
                        // IndexOutOfBoundsException here, before the try.
                        List list = (List) arguments;
                        TouchPacket packet = new TouchPacket((Integer) list.get(0), (Number) list.get(1),
                                (Number) list.get(2), (Integer) list.get(3), (Integer) list.get(4), list.get(5),
                                list.get(6), (Integer) list.get(7), (Integer) list.get(8),
                                (float) ((Double) list.get(9)).doubleValue(),
                                (float) ((Double) list.get(10)).doubleValue(), (Integer) list.get(11),
                                (Integer) list.get(12), (Integer) list.get(13), (Integer) list.get(14),
                                ((Number) list.get(15)).longValue());
                        try {
                            handler.onTouch(packet);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                            break;
                        }
                    }
                case "rejectGesture":
                    {
                        Map map = (Map) arguments;
                        int id = (Integer) map.get("id");
                        Number number = (Number) map.get("gestureId");
                        // A missing gestureId becomes 0.
                        long gestureId = number != null ? number.longValue() : 0L;
                        try {
                            handler.rejectGesture(id, gestureId);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                            break;
                        }
                    }
                case "setDirection":
                    {
                        Map map = (Map) arguments;
                        int id = (Integer) map.get("id");
                        int direction = (Integer) map.get("direction");
                        try {
                            handler.setDirection(id, direction);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                            break;
                        }
                    }
                case "isSurfaceControlEnabled":
                    {
                        // Replies false when the controller has no FlutterJNI. It returns directly
                        // because there is nothing to catch.
                        FlutterJNI flutterJNI = ((ViewsController) handler.target).flutterJni;
                        result.success(flutterJNI != null ? flutterJNI.IsSurfaceControlEnabled() : false);
                        return;
                    }
                case "dispose":
                    {
                        // dispose takes a map and reads only its "id" entry.
                        int id = (Integer) ((Map) arguments).get("id");
                        try {
                            handler.dispose(id);
                            result.success(null);
                            break;
                        } catch (IllegalStateException e) {
                            result.error("error", Log.getStackTraceString(e), null);
                            break;
                        }
                    }
                default:
                    // Any method name not listed above gets a notImplemented reply.
                    result.notImplemented();
                    return;
            }
        }
    }

    @Override
    public void onDiagnosticCompressed() {
        // Logs at debug level under the ProfileInstaller tag.
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Maps a result code to its name, for example 6 to RESULT_BASELINE_PROFILE_NOT_FOUND. Codes 9,
     * 0 and anything above 11 map to the empty string. The code is logged first and then stored on
     * the ProfileInstallReceiver held in delegate.
     */
    @Override
    public void onInstallResult(int i, Object arg) {
        String str;
        switch (i) {
            case 1:
                str = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                str = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                str = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                str = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                str = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                str = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                str = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                str = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                str = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                str = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                str = "";
                break;
        }
        // Only codes 6, 7 and 8 are logged as errors, with arg cast to Throwable. For these codes
        // arg must be a Throwable or null, otherwise the cast throws ClassCastException before the
        // result code is set.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", str, (Throwable) arg);
        } else {
            Log.d("ProfileInstaller", str);
        }
        ((ProfileInstallReceiver) this.delegate).setResultCode(i);
    }

    @Override
    public void setFlags(int i) {
        ContentInfoApi.setFlags((ContentInfo.Builder) this.delegate, i);
    }

    /**
     * Steps: validate the fragment host, find or add the prompt fragment, fill its view model,
     * then show the prompt or fall back to device-credential confirmation. Each early exit only
     * logs, so the caller gets no signal that nothing was shown.
     */
    public void authenticate(PromptRequest request) {
        FragmentHost host = (FragmentHost) this.delegate;
        if (host == null) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        // Once the host's state is saved, the method logs and returns without touching any
        // fragment.
        if (host.isStateSaved()) {
            Log.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        // Looks up an existing fragment by its fixed tag first, so repeated calls reuse one
        // fragment instead of adding another.
        PromptFragment fragment = (PromptFragment) host.findByTag("androidx.biometric.BiometricFragment");
        if (fragment == null) {
            fragment = new PromptFragment();
            FragmentOps ops = new FragmentOps(host);
            ops.add(0, fragment, "androidx.biometric.BiometricFragment");
            // The add is committed and pending operations are run and flushed right away, so the
            // new fragment is attached before getHostActivity is called below.
            ops.commit(true, true);
            host.runPendingOps(true);
            host.flushPending();
        }
        HostActivity activity = fragment.getHostActivity();
        if (activity == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }
        PromptViewModel viewModel = fragment.viewModel;
        viewModel.promptInfo = request;
        int i = request.authenticators;
        // An authenticators value of 0 means none were requested, and it is treated as
        // BIOMETRIC_WEAK.
        if (i == 0) {
            i = BiometricManager.Authenticators.BIOMETRIC_WEAK;
        }
        // A default crypto object is created only below API 30, and only when the value is exactly
        // BIOMETRIC_STRONG. For example, API 29 with STRONG gets createDefault(), API 29 with WEAK
        // gets null, and any request on API 30 or later gets null.
        if (Build.VERSION.SDK_INT >= 30 || i != BiometricManager.Authenticators.BIOMETRIC_STRONG) {
            viewModel.cryptoObject = null;
        } else {
            viewModel.cryptoObject = CryptoObjects.createDefault();
        }
        // The negative-button text is set from the device-credential string only when the fragment
        // uses device credentials. Otherwise it is cleared.
        if (fragment.usesDeviceCredential()) {
            viewModel.negativeText = fragment.loadText(R.string.confirm_device_credential_password);
        } else {
            viewModel.negativeText = null;
        }
        // The prompt is shown when device credentials are not used, or when weak biometrics can
        // authenticate. It is delayed 600 ms on the fragment's handler if delayingPrompt is set.
        // Otherwise the device-credential flow is marked and launched instead.
        if (!fragment.usesDeviceCredential() || new AuthChecker(new ContextInjector(activity))
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) == BiometricManager.BIOMETRIC_SUCCESS) {
            if (fragment.viewModel.delayingPrompt) {
                fragment.handler.postDelayed(new DelayedPromptTask(fragment), 600L);
            } else {
                fragment.showPrompt();
            }
        } else {
            fragment.viewModel.confirmingCredential = true;
            fragment.launchCredentialConfirmation();
        }
    }

    /**
     * Tag 6: holds the writer and sets writer.owner to this instance. The writeGroup and
     * writeMessage methods below pass this instance to schema.writeTo.
     */
    public TaggedDelegate(CodedWriter writer) {
        this.kind = 6;
        this.delegate = writer;
        writer.owner = this;
    }

    @Override
    public void setLinkUri(Uri uri) {
        ContentInfoApi.setLinkUri((ContentInfo.Builder) this.delegate, uri);
    }

    /**
     * Decodes a stored write batch. Base writes are decoded one to one. In the main write list, a
     * write followed by a transform write is merged: the transform's field transforms are appended
     * as update transforms to a builder copy of the current write, and the loop skips the next
     * write. For example, [set A, transform A, delete B] yields two mutations: set A with its
     * transforms, then delete B.
     */
    public MutationBatchModel convertMutationBatch(WriteBatchProto batch) {
        int batchId = batch.getBatchId();
        ProtoCodec codec = (ProtoCodec) this.delegate;
        TimePoint localWriteTime = ProtoCodec.decodeTimestamp(batch.getLocalWriteTime());
        int baseCount = batch.getBaseWritesCount();
        ArrayList baseMutations = new ArrayList(baseCount);
        for (int i = 0; i < baseCount; i++) {
            baseMutations.add(codec.decodeMutation(batch.getBaseWrites(i)));
        }
        ArrayList mutations = new ArrayList(batch.getWritesCount());
        for (int i = 0; i < batch.getWritesCount(); i++) {
            WriteProto write = batch.getWrites(i);
            int next = i + 1;
            // The next < count test keeps the lookahead inside the list, so the last write is
            // always decoded on its own.
            if (next < batch.getWritesCount() && batch.getWrites(next).hasTransform()) {
                // Checks.check receives the message for the case where the write before a
                // transform has no update.
                Checks.check("TransformMutation should be preceded by a patch or set mutation",
                        batch.getWrites(i).hasUpdate());
                ProtoBuilder builder = WriteProto.newBuilder(write);
                for (FieldTransformProto transform
                        : (Iterable<FieldTransformProto>) batch.getWrites(next).getTransform().getFieldTransformsList()) {
                    builder.copyOnWrite();
                    ((WriteProto) builder.instance).addUpdateTransforms(transform);
                }
                mutations.add(codec.decodeMutation((WriteProto) builder.build()));
                // The transform write was merged into the preceding write, so skip it.
                i = next;
            } else {
                mutations.add(codec.decodeMutation(write));
            }
        }
        return new MutationBatchModel(batchId, localWriteTime, baseMutations, mutations);
    }

    /**
     * Rebuilds one of three document shapes from the proto's case. A found document gets its
     * version and fields. A missing document is built from its key and read time. The
     * committed-mutations flag is copied only for these two. An unknown document gets its version
     * and empty data and is always marked HAS_COMMITTED_MUTATIONS.
     */
    public MutableDoc toMaybeDocument(MaybeDocumentProto proto) {
        ProtoCodec codec = (ProtoCodec) this.delegate;
        switch (proto.getDocumentTypeCase()) {
            case DOCUMENT:
                {
                    DocumentProto document = proto.getDocument();
                    boolean committed = proto.getHasCommittedMutations();
                    DocKey key = codec.decodeKey(document.getName());
                    SnapshotTime version = ProtoCodec.decodeVersion(document.getUpdateTime());
                    FieldMap data = FieldMap.fromFields(document.getFields());
                    MutableDoc doc = new MutableDoc(key);
                    // convertToFound sets the version and data on the new document. The committed
                    // flag is applied after it, so convertToFound does not overwrite it.
                    doc.convertToFound(version, data);
                    if (committed) {
                        doc.state = DocState.HAS_COMMITTED_MUTATIONS;
                    }
                    return doc;
                }
            case NO_DOCUMENT:
                {
                    NoDocumentProto noDocument = proto.getNoDocument();
                    boolean committed = proto.getHasCommittedMutations();
                    MutableDoc doc = MutableDoc.newNoDocument(codec.decodeKey(noDocument.getName()),
                            ProtoCodec.decodeVersion(noDocument.getReadTime()));
                    if (committed) {
                        doc.state = DocState.HAS_COMMITTED_MUTATIONS;
                    }
                    return doc;
                }
            case UNKNOWN_DOCUMENT:
                {
                    UnknownDocumentProto unknown = proto.getUnknownDocument();
                    DocKey key = codec.decodeKey(unknown.getName());
                    SnapshotTime version = ProtoCodec.decodeVersion(unknown.getVersion());
                    MutableDoc doc = new MutableDoc(key);
                    doc.version = version;
                    doc.docType = DocType.UNKNOWN_DOCUMENT;
                    doc.data = new FieldMap();
                    doc.state = DocState.HAS_COMMITTED_MUTATIONS;
                    return doc;
                }
            default:
                Checks.fail("Unknown MaybeDocument %s", proto);
                throw null;
        }
    }

    /**
     * Decodes the fields shared by every target first, then the target itself by type. The
     * resulting record always has purpose LISTEN and a null last argument.
     */
    public TargetRecord toQueryTarget(TargetProto target) {
        int targetId = target.getTargetId();
        ProtoCodec codec = (ProtoCodec) this.delegate;
        SnapshotTime snapshotVersion = ProtoCodec.decodeVersion(target.getSnapshotVersion());
        SnapshotTime limboFreeVersion = ProtoCodec.decodeVersion(target.getLastLimboFreeSnapshotVersion());
        TokenBytes resumeToken = target.getResumeToken();
        long sequenceNumber = target.getLastListenSequenceNumber();
        TargetHolder holder;
        switch (target.getTargetTypeCase()) {
            case DOCUMENTS:
                {
                    DocumentsTargetProto documents = target.getDocuments();
                    int count = documents.getDocumentsCount();
                    // Exactly one document is allowed. The count is passed as the format argument
                    // for the %d in the message.
                    Checks.check("DocumentsTarget contained other than 1 document %d", count == 1, count);
                    Object[] args = new Object[1];
                    PathValue path = PathValue.fromString(documents.getFirstDocument());
                    args[0] = path;
                    Checks.check("Tried to deserialize invalid key %s", ProtoCodec.isValidResourceName(path), args);
                    // A path with exactly four segments maps to PathValue.EMPTY. Longer paths are
                    // trimmed by extractLocalPath.
                    PathValue localPath = path.segments.size() == 4 ? PathValue.EMPTY : ProtoCodec.extractLocalPath(path);
                    TargetModel model = new QueryModel(localPath, null).toTarget();
                    holder = new QueryTargetHolder(model);
                    break;
                }
            case QUERY:
                {
                    QueryTargetProto query = target.getQuery();
                    TargetModel model = ProtoCodec.decodeQueryTarget(query.getParent(), query.getStructuredQuery());
                    holder = new QueryTargetHolder(model);
                    break;
                }
            case PIPELINE_QUERY:
                {
                    PipelineTargetProto pipelineTarget = target.getPipelineQuery();
                    // Only STRUCTURED_PIPELINE passes. Any other type fails the check with the
                    // type in the message.
                    boolean structured = pipelineTarget.getPipelineType() == PipelineKind.STRUCTURED_PIPELINE;
                    Checks.check("Unknown pipeline_type in PipelineQueryTarget: " + pipelineTarget.getPipelineType(),
                            structured);
                    StructuredPipelineProto pipeline = pipelineTarget.getPipeline().getStructuredPipeline();
                    ArrayList stages = new ArrayList();
                    // Stages are decoded in list order. An unsupported stage name raises an
                    // argument error, and the whole target decode returns null instead of a
                    // partial pipeline.
                    for (StageProto stageProto : (List<StageProto>) pipeline.getStagesList()) {
                        String name = stageProto.getName();
                        List args = stageProto.getArgsList();
                        PipelineStage stage;
                        switch (name) {
                            case "collection":
                                {
                                    // collection and collection_group read only the first
                                    // argument. Extra arguments are ignored.
                                    Checks.check("Invalid 'collection' stage: missing or invalid arguments",
                                            args.size() >= 1
                                                    && ((FieldValue) args.get(0)).getValueTypeCase() == ValueKind.REFERENCE_VALUE);
                                    PathValue path = PathValue.fromString(((FieldValue) args.get(0)).getReferenceValue());
                                    stage = new CollectionStage(path, codec, StageOptions.DEFAULT);
                                    break;
                                }
                            case "collection_group":
                                {
                                    Checks.check("Invalid 'collection_group' stage: missing or invalid arguments",
                                            args.size() >= 1
                                                    && ((FieldValue) args.get(0)).getValueTypeCase() == ValueKind.STRING_VALUE);
                                    String groupId = ((FieldValue) args.get(0)).getStringValue();
                                    stage = new CollectionGroupStage(groupId, StageOptions.DEFAULT);
                                    break;
                                }
                            case "sort":
                                {
                                    // Each sort argument must be a map holding one "expression"
                                    // and one "direction". Repeats fail, and any other keys are
                                    // skipped. Direction must be exactly "ascending" or
                                    // "descending", since String.equals is case-sensitive. For
                                    // example, {expression: x, direction: "descending"} becomes
                                    // OrderingSpec(x, DESCENDING).
                                    Checks.check("Invalid 'sort' stage: missing arguments", args.size() > 0);
                                    ArrayList orderings = new ArrayList();
                                    for (FieldValue ordering : (List<FieldValue>) args) {
                                        Checks.check("Invalid proto_value type for Ordering, expected map_value.",
                                                ordering.getValueTypeCase() == ValueKind.MAP_VALUE);
                                        ExprNode expression = null;
                                        SortDirection direction = null;
                                        for (Map.Entry entry
                                                : (Set<Map.Entry>) ordering.getMapValue().getFieldsMap().entrySet()) {
                                            String key = (String) entry.getKey();
                                            FieldValue value = (FieldValue) entry.getValue();
                                            if (key.equals("expression")) {
                                                Checks.check("Duplicate 'expression' field in Ordering proto.",
                                                        expression == null);
                                                expression = ProtoCodec.decodeExpression(value);
                                            } else if (key.equals("direction")) {
                                                Checks.check("Duplicate 'direction' field in Ordering proto.",
                                                        direction == null);
                                                Checks.check("Invalid type for 'direction' field in Ordering proto, expected string_value.",
                                                        value.getValueTypeCase() == ValueKind.STRING_VALUE);
                                                String text = value.getStringValue();
                                                if (text.equals("ascending")) {
                                                    direction = SortDirection.ASCENDING;
                                                } else if (text.equals("descending")) {
                                                    direction = SortDirection.DESCENDING;
                                                } else {
                                                    ArgErrors.raise(TextParts.join3("Invalid string value '", text,
                                                            "' for 'direction' field in Ordering proto."));
                                                    return null;
                                                }
                                            }
                                        }
                                        // These checks run after the map loop, so a missing field
                                        // is reported only once all entries have been read.
                                        Checks.check("Missing 'expression' field in Ordering proto.", expression != null);
                                        Checks.check("Missing 'direction' field in Ordering proto.", direction != null);
                                        orderings.add(new OrderingSpec(expression, direction));
                                    }
                                    stage = new SortStage((OrderingSpec[]) orderings.toArray(new OrderingSpec[0]),
                                            StageOptions.DEFAULT);
                                    break;
                                }
                            case "limit":
                                {
                                    Checks.check("Invalid 'limit' stage: missing or invalid arguments",
                                            args.size() >= 1
                                                    && ((FieldValue) args.get(0)).getValueTypeCase() == ValueKind.INTEGER_VALUE);
                                    // The (int) cast keeps only the low 32 bits of the stored long
                                    // value.
                                    int limit = (int) ((FieldValue) args.get(0)).getIntegerValue();
                                    stage = new LimitStage(limit, StageOptions.DEFAULT);
                                    break;
                                }
                            case "where":
                                {
                                    Checks.check("Invalid 'where' stage: missing or invalid arguments", args.size() >= 1);
                                    ExprNode condition = ProtoCodec.decodeExpression((FieldValue) args.get(0));
                                    stage = new WhereStage(condition, StageOptions.DEFAULT);
                                    break;
                                }
                            case "documents":
                                {
                                    // No argument count is checked here, so a documents stage with
                                    // no arguments gives an empty path array.
                                    ArrayList documentPaths = new ArrayList();
                                    for (FieldValue reference : (List<FieldValue>) args) {
                                        Checks.check("Invalid argument type for 'documents' stage: expected reference_value",
                                                reference.getValueTypeCase() == ValueKind.REFERENCE_VALUE);
                                        documentPaths.add(PathValue.fromString(reference.getReferenceValue()));
                                    }
                                    PathValue[] paths = (PathValue[]) documentPaths.toArray(new PathValue[0]);
                                    stage = new DocumentsStage(paths, StageOptions.DEFAULT);
                                    break;
                                }
                            default:
                                ArgErrors.raise("Unsupported stage type: ".concat(name));
                                return null;
                        }
                        stages.add(stage);
                    }
                    DatabaseRef databaseRef = (DatabaseRef) codec.databaseRef;
                    // The pipeline's source is built from the codec's database reference with tag
                    // 5.
                    PipelineSource source = new PipelineSource(databaseRef, 5);
                    PipelineModel model = new PipelineModel(codec, source, stages, null);
                    holder = new PipelineTargetHolder(model);
                    break;
                }
            default:
                Checks.fail("Unknown targetType %d", target.getTargetTypeCase());
                throw null;
        }
        TargetPurpose purpose = TargetPurpose.LISTEN;
        return new TargetRecord(holder, targetId, sequenceNumber, purpose, snapshotVersion, limboFreeVersion,
                resumeToken, null);
    }

    /**
     * Writes a tag with protobuf wire type 2 (length-delimited) for the field, then hands the
     * bytes to writeBytesNoTag.
     */
    public void writeBytes(int i, ByteChunk value) throws ProtoWriteException {
        CodedWriter writer = (CodedWriter) this.delegate;
        writer.writeTag(i, 2);
        writer.writeBytesNoTag(value);
    }

    /**
     * A group is framed by a start-group tag (wire type 3) and an end-group tag (wire type 4) with
     * the same field number. Its fields are written by the schema back through this instance,
     * between the two tags.
     */
    public void writeGroup(int fieldNumber, Object message, ProtoSchema schema) throws ProtoWriteException {
        MessageBase messageBase = (MessageBase) message;
        CodedWriter writer = (CodedWriter) this.delegate;
        writer.writeTag(fieldNumber, 3);
        schema.writeTo(messageBase, this);
        writer.writeTag(fieldNumber, 4);
    }

    /**
     * Length-delimited messages need their size before their body. getSerializedSize must
     * therefore equal the bytes schema.writeTo then emits, or readers will misparse the fields
     * that follow.
     */
    public void writeMessage(int fieldNumber, Object message, ProtoSchema schema) throws ProtoWriteException {
        MessageBase messageBase = (MessageBase) message;
        CodedWriter writer = (CodedWriter) this.delegate;
        writer.writeTag(fieldNumber, 2);
        writer.writeUInt32NoTag(messageBase.getSerializedSize(schema));
        schema.writeTo(messageBase, this);
    }

    /**
     * Holds both this object's monitor and the store's own lock while clearing. apply() queues the
     * write to disk asynchronously, while the in-memory preferences change right away.
     */
    public synchronized void clearPreferences() {
        SignInStore store = (SignInStore) this.delegate;
        ReentrantLock lock = store.lock;
        lock.lock();
        try {
            store.prefs.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Buffers of 64 bytes or fewer are shown in full through toHex. Longer ones show only their
     * first 64 bytes followed by "...". For example, a 100-byte buffer prints its first 64 bytes
     * and then "...".
     */
    public static String describeBuffer(FrameBuffer buffer) {
        long size = buffer.size;
        if (size <= 64L) {
            return buffer.readAll().toHex();
        }
        return buffer.readPrefix((int) Math.min(size, 64L)).toHex() + "...";
    }

    /**
     * Every log method checks this first, so with FINE disabled no strings are built and no
     * buffers are copied.
     */
    public boolean isDebugEnabled() {
        return ((Logger) this.delegate).isLoggable(Level.FINE);
    }

    public void logDataFrame(FrameDirection direction, int streamId, FrameBuffer buffer, int length, boolean endStream) {
        if (isDebugEnabled()) {
            ((Logger) this.delegate).log(Level.FINE, String.valueOf(direction) + " DATA: streamId=" + streamId
                    + " endStream=" + endStream + " length=" + length + " bytes=" + describeBuffer(buffer));
        }
    }

    public void logGoAway(FrameDirection direction, int lastGoodStreamId, StreamErrorCode errorCode,
            ByteSequence debugData) {
        if (isDebugEnabled()) {
            Logger logger = (Logger) this.delegate;
            Level level = Level.FINE;
            String valueOf = String.valueOf(direction);
            String valueOf2 = String.valueOf(errorCode);
            int length = debugData.length();
            // debugData is copied into a new FrameBuffer so describeBuffer can apply the same
            // 64-byte truncation used for DATA frames.
            FrameBuffer buffer = new FrameBuffer();
            buffer.writeBytes(debugData);
            logger.log(level, valueOf + " GO_AWAY: lastStreamId=" + lastGoodStreamId + " errorCode=" + valueOf2
                    + " length=" + length + " bytes=" + describeBuffer(buffer));
        }
    }

    /**
     * "ack=false" is fixed text, and the payload is printed as a decimal long.
     */
    public void logPing(FrameDirection direction, long payload) {
        if (isDebugEnabled()) {
            ((Logger) this.delegate).log(Level.FINE, String.valueOf(direction) + " PING: ack=false bytes=" + payload);
        }
    }

    public void logRstStream(FrameDirection direction, int streamId, StreamErrorCode errorCode) {
        if (isDebugEnabled()) {
            ((Logger) this.delegate).log(Level.FINE,
                    String.valueOf(direction) + " RST_STREAM: streamId=" + streamId + " errorCode=" + errorCode);
        }
    }

    /**
     * Bit key.id() of presentMask marks which settings are present. For example, a mask of 0b101
     * includes ids 0 and 2. EnumMap prints its entries in enum declaration order, so the output
     * order is stable.
     */
    public void logSettings(FrameDirection direction, FrameSettings settings) {
        if (isDebugEnabled()) {
            Logger logger = (Logger) this.delegate;
            Level level = Level.FINE;
            StringBuilder sb = new StringBuilder();
            sb.append(direction);
            sb.append(" SETTINGS: ack=false settings=");
            EnumMap enumMap = new EnumMap(SettingKey.class);
            for (SettingKey key : SettingKey.values()) {
                if ((settings.presentMask & (1 << key.id())) != 0) {
                    enumMap.put(key, Integer.valueOf(settings.values[key.id()]));
                }
            }
            sb.append(enumMap.toString());
            logger.log(level, sb.toString());
        }
    }

    public void logWindowUpdate(FrameDirection direction, int streamId, long windowSizeIncrement) {
        if (isDebugEnabled()) {
            ((Logger) this.delegate).log(Level.FINE, String.valueOf(direction) + " WINDOW_UPDATE: streamId=" + streamId
                    + " windowSizeIncrement=" + windowSizeIncrement);
        }
    }

    /**
     * Places the action-mode bar below the system top inset and manages a status guard view behind
     * it. When a visible guard makes the top inset consumed, it returns insets with top 0. Finally
     * it passes the result through the view's own onApplyWindowInsets.
     */
    public InsetsSnapshot applyWindowInsets(View view, InsetsSnapshot insets) {
        InsetsSnapshot result = insets;
        InsetsImpl impl = insets.impl;
        // originalTop is captured before any change. At the end it is compared with newTop to
        // decide whether new insets must be built.
        int originalTop = impl.getSystemWindowInsets().top;
        DecorDelegate host = (DecorDelegate) this.delegate;
        Context context = host.context;
        int newTop = impl.getSystemWindowInsets().top;
        View actionModeView = host.actionModeView;
        boolean showGuard;
        if (actionModeView != null && actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginLayoutParams =
                    (ViewGroup.MarginLayoutParams) host.actionModeView.getLayoutParams();
            boolean paramsChanged;
            if (host.actionModeView.isShown()) {
                // Both rects are created on first use and reused on later calls.
                if (host.tempInsets == null) {
                    host.tempInsets = new Rect();
                    host.tempLocalInsets = new Rect();
                }
                Rect rect = host.tempInsets;
                Rect rect2 = host.tempLocalInsets;
                rect.set(impl.getSystemWindowInsets().left, impl.getSystemWindowInsets().top,
                        impl.getSystemWindowInsets().right, impl.getSystemWindowInsets().bottom);
                ViewGroup subDecor = host.subDecor;
                // API 29 and above call computeFitSystemWindows directly. Below that, the
                // reflective lookup is tried once per process, because triedLookup is set before
                // the attempt. A failed lookup leaves the method null, so later calls skip it.
                if (Build.VERSION.SDK_INT >= 29) {
                    ViewApi29.computeFitSystemWindows(subDecor, rect, rect2);
                } else {
                    // Older platforms expose computeFitSystemWindows only through reflection.
                    if (!ViewReflection.triedLookup) {
                        ViewReflection.triedLookup = true;
                        try {
                            ViewReflection.fitSystemWindowsMethod = View.class
                                    .getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                            if (!ViewReflection.fitSystemWindowsMethod.isAccessible()) {
                                ViewReflection.fitSystemWindowsMethod.setAccessible(true);
                            }
                        } catch (NoSuchMethodException e) {
                            Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.");
                        }
                    }
                    Method method = ViewReflection.fitSystemWindowsMethod;
                    if (method != null) {
                        try {
                            method.invoke(subDecor, rect, rect2);
                        } catch (Exception e) {
                            Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                        }
                    }
                }
                // After computeFitSystemWindows, rect holds the insets the sub-decor leaves for
                // its content. Its top, left and right become the action-mode bar's margins.
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                InsetsSnapshot rootInsets = RootInsets.get(host.subDecor);
                // With no root insets, the guard's side margins default to 0.
                int rootLeft = rootInsets == null ? 0 : rootInsets.impl.getSystemWindowInsets().left;
                int rootRight = rootInsets == null ? 0 : rootInsets.impl.getSystemWindowInsets().right;
                // paramsChanged records whether any margin differed, so setLayoutParams runs only
                // when something actually changed.
                if (marginLayoutParams.topMargin == top && marginLayoutParams.leftMargin == left
                        && marginLayoutParams.rightMargin == right) {
                    paramsChanged = false;
                } else {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    paramsChanged = true;
                }
                // The guard is created hidden the first time the top inset is positive. Its height
                // is the new top margin and its sides use the root's left and right insets. It is
                // added at index -1, the end of subDecor's children.
                if (top > 0 && host.statusGuard == null) {
                    host.statusGuard = new View(context);
                    host.statusGuard.setVisibility(View.GONE);
                    FrameLayout.LayoutParams layoutParams2 =
                            new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, marginLayoutParams.topMargin,
                                    Gravity.TOP | Gravity.LEFT);
                    layoutParams2.leftMargin = rootLeft;
                    layoutParams2.rightMargin = rootRight;
                    host.subDecor.addView(host.statusGuard, -1, layoutParams2);
                } else {
                    // An existing guard is resized only when its height or side margins differ
                    // from the current values.
                    View guard = host.statusGuard;
                    if (guard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) guard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        if (height != topMargin || guardParams.leftMargin != rootLeft
                                || guardParams.rightMargin != rootRight) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = rootLeft;
                            guardParams.rightMargin = rootRight;
                            host.statusGuard.setLayoutParams(guardParams);
                        }
                    }
                }
                View guard = host.statusGuard;
                showGuard = guard != null;
                if (showGuard && guard.getVisibility() != View.VISIBLE) {
                    View statusGuard = host.statusGuard;
                    // The guard's color is picked from the light-status-bar flag, and only while
                    // the guard is not yet visible.
                    statusGuard.setBackgroundColor((statusGuard.getWindowSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0
                            ? context.getColor(R.color.abc_decor_view_status_guard_light)
                            : context.getColor(R.color.abc_decor_view_status_guard));
                }
                // Without overlay action mode, a present guard takes over the top inset. For
                // example, a top inset of 63 with a guard passes on insets with top 0.
                if (!host.overlayActionMode && showGuard) {
                    newTop = 0;
                }
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showGuard = false;
                paramsChanged = true;
            } else {
                showGuard = false;
                paramsChanged = false;
            }
            if (paramsChanged) {
                host.actionModeView.setLayoutParams(marginLayoutParams);
            }
        } else {
            showGuard = false;
        }
        // Visibility is applied after every branch. With no suitable action-mode view, an existing
        // guard is set to GONE.
        View guard = host.statusGuard;
        if (guard != null) {
            guard.setVisibility(showGuard ? View.VISIBLE : View.GONE);
        }
        // New insets are built only when the top changed. Left, right and bottom are copied from
        // the original, and the builder class is picked from the highest matching SDK level.
        if (originalTop != newTop) {
            int left = impl.getSystemWindowInsets().left;
            int right = impl.getSystemWindowInsets().right;
            int bottom = impl.getSystemWindowInsets().bottom;
            int sdk = Build.VERSION.SDK_INT;
            InsetsBuilder builder;
            if (sdk >= 36) {
                builder = new InsetsBuilderApi36(insets);
            } else if (sdk >= 35) {
                builder = new InsetsBuilderApi35(insets);
            } else if (sdk >= 34) {
                builder = new InsetsBuilderApi34(insets);
            } else if (sdk >= 31) {
                builder = new InsetsBuilderApi31(insets);
            } else if (sdk >= 30) {
                builder = new InsetsBuilderApi30(insets);
            } else if (sdk >= 29) {
                builder = new InsetsBuilderApi29(insets);
            } else {
                builder = new InsetsBuilderBase(insets);
            }
            builder.setSystemWindowInsets(InsetValues.of(left, newTop, right, bottom));
            result = builder.build();
        }
        WindowInsets platformInsets = result.toPlatform();
        if (platformInsets != null) {
            // If the view's handler returns different insets, they replace the result. Equal
            // insets keep the snapshot built above.
            WindowInsets applied = view.onApplyWindowInsets(platformInsets);
            if (!applied.equals(platformInsets)) {
                result = InsetsSnapshot.fromPlatform(applied, view);
            }
        }
        return result;
    }

    /**
     * Converts each index field to a segment in order. A field with array config becomes CONTAINS
     * whatever its order. Otherwise ASCENDING stays ASCENDING, and every other order becomes
     * DESCENDING.
     */
    public static ArrayList toOrderByList(IndexConfig config) {
        ArrayList segments = new ArrayList();
        for (IndexFieldConfig field : (Iterable<IndexFieldConfig>) config.getFieldsList()) {
            FieldRef path = FieldRef.parse(field.getFieldPath());
            SegmentKind segmentKind = field.getArrayConfig().equals(ArrayConfigMode.ARRAY_CONFIG) ? SegmentKind.CONTAINS
                    : field.getOrder().equals(OrderMode.ASCENDING) ? SegmentKind.ASCENDING : SegmentKind.DESCENDING;
            segments.add(new IndexSegment(path, segmentKind));
        }
        return segments;
    }

    /**
     * Tag 27: registers a handler tagged 27 that points back at this instance on the
     * "flutter/scribe" channel. delegate is left null.
     */
    public TaggedDelegate(MessengerRef messenger) {
        this.kind = 27;
        TaggedHandler handler = new TaggedHandler(this, 27);
        new ChannelRef(messenger, "flutter/scribe", CodecRegistry.DEFAULT, null, 26).setHandler(handler);
    }

    /**
     * Tag 20: keeps a FrozenList copy of the list, so later changes to arrayList do not reach it.
     * options is not read.
     */
    public TaggedDelegate(ArrayList arrayList, ListOptions options) {
        this.kind = 20;
        this.delegate = FrozenList.copyOf(arrayList);
    }

    /**
     * Tag 29: copies the array, then inserts the copy at position size of a new GrowableLongs
     * whose capacity is the copy's length. A null array instead gives a list built with 16.
     */
    public TaggedDelegate(long[] values) {
        this.kind = 29;
        GrowableLongs list;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new GrowableLongs(copy.length);
            int size = list.size;
            // A negative starting size goes to Failures.illegalArgument before any copying.
            if (size < 0) {
                Failures.illegalArgument("");
                throw null;
            }
            if (copy.length != 0) {
                int required = copy.length + size;
                long[] content = list.content;
                if (content.length < required) {
                    // Grows to whichever is larger: the required length or 1.5 times the current
                    // capacity. For example, capacity 10 needing 12 grows to max(12, 15) = 15.
                    content = Arrays.copyOf(content, Math.max(required, content.length * 3 / 2));
                    list.content = content;
                }
                int currentSize = list.size;
                // The tail shift runs only when the insertion point is before the current end.
                // Here both values are read from the same list with nothing between them, so no
                // shift happens.
                if (size != currentSize) {
                    ArraysKt.copyInto(content, content, copy.length + size, size, currentSize);
                }
                ArraysKt.copyInto(copy, content, size, 0, copy.length);
                list.size += copy.length;
            }
        } else {
            list = new GrowableLongs(16);
        }
        this.delegate = list;
    }

    /**
     * Tag 7: holds a platform ContentInfo builder made from the clip data and the int source.
     * build and the setters above use it.
     */
    public TaggedDelegate(ClipData clipData, int i) {
        this.kind = 7;
        this.delegate = ContentInfoApi.newBuilder(clipData, i);
    }

    /**
     * Tag 4: a null activity raises an argument error. The PromptViewModel comes from the
     * activity's view-model store under the default key built from its qualified class name. Any
     * other lookup with that key gets the same instance and sees the executor and callback set
     * here. delegate becomes the fragment host that authenticate uses.
     */
    public TaggedDelegate(HostActivity activity, Executor executor, PromptCallback callback) {
        this.kind = 4;
        if (activity == null) {
            ArgErrors.raise("FragmentActivity must not be null.");
            throw null;
        }
        FragmentHost host = activity.getFragmentHost();
        StoreRef store = activity.getViewModelStore();
        FactoryRef factory = activity.getViewModelFactory();
        ExtrasRef extras = activity.getCreationExtras();
        // Calling getClass() on the factory dereferences it, so a null factory throws
        // NullPointerException here.
        factory.getClass();
        ProviderTuple provider = new ProviderTuple(store, factory, extras);
        KClass classRef = Reflection.getOrCreateKotlinClass(PromptViewModel.class);
        String name = classRef.getQualifiedName();
        if (name == null) {
            ArgErrors.raise("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        PromptViewModel viewModel = (PromptViewModel) provider.get(classRef,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name));
        this.delegate = host;
        viewModel.executor = executor;
        viewModel.callback = callback;
    }

    /**
     * Tag 1: wraps the given looper in a LooperHandler. getOrCreateHandler uses this constructor
     * with its background looper.
     */
    public TaggedDelegate(Looper looper) {
        this.kind = 1;
        LooperHandler handler = new LooperHandler(looper);
        Looper.getMainLooper();
        this.delegate = handler;
    }
}
