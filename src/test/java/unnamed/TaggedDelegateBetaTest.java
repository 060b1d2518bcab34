package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.hardware.biometrics.*;
import android.media.ImageReader;
import android.os.*;
import android.util.Log;
import android.view.*;
import android.widget.*;
import androidx.camera.camera2.internal.compat.quirk.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.draletia.divetrip.R;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.time.Duration;
import java.util.*;
import java.util.function.*;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateBetaTest {
  static final String TAG = "androidx.biometric.BiometricFragment";

  static final class Replies implements CallResult {
    final List<String> log = new ArrayList<>();

    public void success(Object result) { log.add("ok:" + result); }

    public void error(String code, String message, Object details) { log.add(code + ":" + message); }

    public void notImplemented() { log.add("notImplemented"); }
  }

  static void canAuthenticate(Activity activity, boolean can) {
    ((ShadowBiometricManager) Shadow.extract(activity.getSystemService(BiometricManager.class))).setCanAuthenticate(can);
  }

  @Test
  public void g6_imageReaderProxy() {
    TaggedDelegate proxy = new TaggedDelegate(
        new WrappedImageReader(ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 2), "tag"), 5);
    List<ImageReaderSource> told = new ArrayList<>();
    proxy.setImageListener(told::add, Runnable::run);
    assertNull(proxy.acquireLatestImage());
    Surface surface = proxy.getSurface();
    surface.unlockCanvasAndPost(surface.lockCanvas(null));
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(List.of(proxy), told);
    ImageFrame frame = proxy.acquireNextImage();
    assertTrue(frame instanceof ResizedImageFrame);
    assertEquals(List.of(4, 3, "tag"), List.of(frame.getWidth(), frame.getHeight(), frame.getInfo().getTagData()));
  }

  @Test
  public void g11_platformViewsChannel() {
    ViewsController controller = new ViewsController(RuntimeEnvironment.getApplication(), null);
    List<Integer> touches = new ArrayList<>();
    controller.registry.factories.put("label", new ViewFactory(CodecRegistry.DEFAULT, (context, args) -> {
      TextView view = new TextView(context);
      view.setText(((JSONObject) args).optString("text"));
      view.setOnTouchListener((v, event) -> touches.add(event.getActionMasked() * 100 + (int) event.getX()));
      return view;
    }));
    controller.registry.factories.put("none", new ViewFactory(CodecRegistry.DEFAULT, (context, args) -> null));
    TaggedDelegate channel = new TaggedDelegate(new DualHolder(0, null, new MultiDelegate(controller)), 2);
    Replies replies = new Replies();
    BiConsumer<String, Object> call = (method, args) -> channel.onMethodCall(new MethodCallData(method, args), replies);
    call.accept("create", Map.of("id", 7, "viewType", "label", "direction", 1, "params", "{\"text\":\"hi\"}".getBytes(UTF_8)));
    TextView view = (TextView) controller.views.get(7).view;
    assertEquals("hi", view.getText().toString());
    assertEquals(1, view.getRawLayoutDirection());
    call.accept("touch", Arrays.asList(7, 0, 5, 0, 1, List.of(List.of(0, 1)), List.of(List.of(0, 1, 1, 0, 0, 0, 0, 3, 4)),
        0, 0, 1.0, 1.0, 0, 0, 0, 0, 9L));
    call.accept("rejectGesture", Map.of("id", 7));
    assertEquals(List.of(3, MotionEvent.ACTION_CANCEL * 100), touches);
    call.accept("setDirection", Map.of("id", 7, "direction", 0));
    assertEquals(0, view.getRawLayoutDirection());
    call.accept("clearFocus", 7);
    call.accept("isSurfaceControlEnabled", null);
    call.accept("dispose", Map.of("id", 7));
    assertTrue(controller.views.isEmpty());
    call.accept("dispose", Map.of("id", 7));
    call.accept("create", Map.of("id", 1, "viewType", "map", "direction", 0));
    call.accept("create", Map.of("id", 1, "viewType", "none", "direction", 0));
    call.accept("resize", null);
    assertEquals(List.of("ok:null", "ok:null", "ok:null", "ok:null", "ok:null", "ok:false", "ok:null"), replies.log.subList(0, 7));
    assertTrue(replies.log.get(7).contains("Unknown platform view with id: 7"));
    assertTrue(replies.log.get(8).contains("unregistered type: map"));
    assertTrue(replies.log.get(9).contains("PlatformView#getView() returned null"));
    assertEquals("notImplemented", replies.log.get(10));
    new TaggedDelegate(new DualHolder(0, null, null), 2).onMethodCall(new MethodCallData("dispose", null), replies);
    assertEquals(11, replies.log.size());
  }

  @Test
  public void g12_profileInstallResults() {
    ProfileInstallReceiver receiver = new ProfileInstallReceiver();
    receiver.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
    TaggedDelegate results = new TaggedDelegate(receiver, 3);
    results.onInstallResult(1, null);
    assertEquals(1, receiver.getResultCode());
    IOException failure = new IOException("disk");
    results.onInstallResult(7, failure);
    assertEquals(7, receiver.getResultCode());
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
    assertEquals(List.of("RESULT_INSTALL_SUCCESS", Log.DEBUG), List.of(logs.get(0).msg, logs.get(0).type));
    assertEquals(List.of("RESULT_IO_EXCEPTION", Log.ERROR, failure), List.of(logs.get(1).msg, logs.get(1).type, logs.get(1).throwable));
  }

  @Test
  public void g13_biometricAuthenticate() {
    PromptRequest request = new PromptRequest("Unlock", "Cancel", 0);
    new TaggedDelegate(4, true).authenticate(request);
    ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class).setup();
    HostActivity activity = controller.get();
    List<String> events = new ArrayList<>();
    PromptCallback callback = new PromptCallback() {
      @Override
      public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) { events.add("ok"); }
    };
    TaggedDelegate biometric = new TaggedDelegate(activity, Runnable::run, callback);
    controller.saveInstanceState(new Bundle());
    biometric.authenticate(request);
    assertNull(activity.getFragmentHost().findByTag(TAG));
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("BiometricPromptCompat");
    assertTrue(logs.get(0).msg.endsWith("Client fragment manager was null."));
    assertTrue(logs.get(1).msg.endsWith("Called after onSaveInstanceState()."));
    controller.pause().stop().start();
    canAuthenticate(activity, true);
    biometric.authenticate(request);
    PromptFragment fragment = activity.getFragmentHost().findByTag(TAG);
    assertSame(callback, fragment.viewModel.callback);
    assertNull(fragment.viewModel.negativeText);
    assertNull(fragment.viewModel.cryptoObject);
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    assertEquals(List.of("ok"), events);
    ShadowBiometricPrompt.reset();
    fragment.viewModel.delayingPrompt = true;
    biometric.authenticate(request);
    assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    assertEquals(1, activity.getFragmentHost().added.size());
  }

  @Test
  public void g13_deviceCredentialWhenBiometricsUnavailable() {
    HostActivity activity = Robolectric.setupActivity(HostActivity.class);
    shadowOf(activity.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
    canAuthenticate(activity, false);
    new TaggedDelegate(activity, Runnable::run, new PromptCallback()).authenticate(new PromptRequest("Unlock", null, 0x80ff));
    PromptFragment fragment = activity.getFragmentHost().findByTag(TAG);
    assertEquals("Use password", fragment.viewModel.negativeText.toString());
    assertTrue(fragment.viewModel.confirmingCredential);
    assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL,
        shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
  }

  @Test
  public void g16_scribeChannel() {
    MessengerRef messenger = new MessengerRef();
    TaggedDelegate scribe = new TaggedDelegate(messenger);
    BiConsumer<ByteBuffer, Consumer<ByteBuffer>> handler = messenger.handlers.get("flutter/scribe");
    List<String> replies = new ArrayList<>();
    ByteBuffer call = ByteBuffer.wrap("{\"method\":\"Scribe.isFeatureAvailable\"}".getBytes(UTF_8));
    handler.accept(call, reply -> replies.add(UTF_8.decode(reply).toString()));
    assertTrue(replies.isEmpty());
    scribe.delegate = (MethodCallHandler) (c, result) -> result.success(c.method);
    handler.accept(call.rewind(), reply -> replies.add(UTF_8.decode(reply).toString()));
    assertEquals(List.of("[\"Scribe.isFeatureAvailable\"]"), replies);
  }

  @Test
  public void g19_windowInsets() {
    Activity activity = Robolectric.setupActivity(Activity.class);
    FrameLayout subDecor = new FrameLayout(activity) {
      @Override
      public WindowInsets computeSystemWindowInsets(WindowInsets in, Rect outLocalInsets) {
        outLocalInsets.setEmpty();
        return in;
      }
    };
    View bar = new View(activity);
    subDecor.addView(bar, new FrameLayout.LayoutParams(-1, 40));
    activity.setContentView(subDecor);
    DecorDelegate decor = new DecorDelegate(activity, subDecor);
    decor.actionModeView = bar;
    TaggedDelegate listener = new TaggedDelegate(decor, 8);
    InsetsSnapshot insets = new InsetsSnapshot(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 10)).build());
    InsetValues out = listener.applyWindowInsets(subDecor, insets).impl.getSystemWindowInsets();
    assertEquals(24, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin);
    assertEquals(View.VISIBLE, decor.statusGuard.getVisibility());
    assertEquals(activity.getColor(R.color.abc_decor_view_status_guard), ((ColorDrawable) decor.statusGuard.getBackground()).getColor());
    assertEquals(List.of(0, 10), List.of(out.top, out.bottom));
    bar.setVisibility(View.GONE);
    out = listener.applyWindowInsets(subDecor, insets).impl.getSystemWindowInsets();
    assertEquals(0, ((ViewGroup.MarginLayoutParams) bar.getLayoutParams()).topMargin);
    assertEquals(View.GONE, decor.statusGuard.getVisibility());
    assertEquals(24, out.top);
  }

  @Test
  public void g20_cameraQuirks() {
    assertNull(new TaggedDelegate(10).delegate);
    assertNull(new TaggedDelegate(12).delegate);
    ShadowBuild.setModel("Redmi Note 8");
    assertTrue(new TaggedDelegate(10).delegate instanceof SmallDisplaySizeQuirk);
    ShadowBuild.setBrand("samsung");
    ShadowBuild.setModel("SM-S901B");
    assertTrue(new TaggedDelegate(12).delegate instanceof ExtraSupportedSurfaceCombinationsQuirk);
  }
}
