/*
 * Robolectric tests that build TaggedDelegate with different constructor arguments for each role
 * it plays: an image reader proxy, a platform-views method channel, a profile installer result
 * callback, a biometric prompt launcher, a scribe channel, a window insets listener and a camera
 * quirk loader. The test class itself is the CallResult for every channel call, so each outcome is
 * appended to log in arrival order. Assertions on log therefore depend on the exact sequence of
 * calls within a test.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowBiometricPrompt.*;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.ColorDrawable;
import android.hardware.biometrics.*;
import android.media.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.camera.camera2.internal.compat.quirk.*;
import androidx.profileinstaller.ProfileInstallReceiver;
import com.draletia.divetrip.R;
import java.nio.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateHostRolesTest implements CallResult {
  /**
   * Outcomes in arrival order: success adds "ok:" plus the value, error keeps only the message and
   * drops the code and details, and notImplemented adds a fixed marker.
   */
  final List<String> log = new ArrayList<>();
  public void success(Object r) { log.add("ok:" + r); }
  public void error(String c, String m, Object d) { log.add(m); }
  public void notImplemented() { log.add("notImplemented"); }

  /**
   * Sends method m with arguments a to the delegate, with this test as the result, so whatever the
   * call reports lands in log.
   */
  void k(TaggedDelegate d, String m, Object a) { d.onMethodCall(new MethodCallData(m, a), this); }

  /**
   * Finds the prompt fragment under the tag the biometric flow adds it with; null until an
   * authenticate call has managed to add it.
   */
  static PromptFragment frag(HostActivity a) { return a.getFragmentHost().findByTag("androidx.biometric.BiometricFragment"); }

  /**
   * The cast assumes the parent gave the view MarginLayoutParams, as the FrameLayout in
   * windowInsets does.
   */
  static int top(View v) { return ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).topMargin; }

  @Test
  public void imageReaderProxy() {
    // A 4x3 RGBA reader holding at most two images, wrapped with tag data "t" and built with tag
    // 5.
    var p = new TaggedDelegate(new WrappedImageReader(ImageReader.newInstance(4, 3, PixelFormat.RGBA_8888, 2), "t"), 5);
    var told = new ArrayList<>();
    p.setImageListener(told::add, Runnable::run);
    // No frame has been posted yet, so there is no latest image.
    assertNull(p.acquireLatestImage());
    var s = p.getSurface();
    // Locking and posting a canvas queues one frame on the reader's surface; the listener only
    // runs once the main looper is idled.
    s.unlockCanvasAndPost(s.lockCanvas(null));
    ShadowLooper.idleMainLooper();
    // The listener is handed the proxy itself, not the inner reader.
    assertEquals(List.of(p), told);
    var f = p.acquireNextImage();
    // The acquired image keeps the reader's 4x3 size and carries the wrapper's tag data.
    assertEquals(List.of(4, 3, "t"), List.of(f.getWidth(), f.getHeight(), f.getInfo().getTagData()));
  }

  @Test
  public void platformViewsChannel() {
    // The factory registry is filled directly rather than through a plugin.
    var c = new ViewsController(RuntimeEnvironment.getApplication(), null);
    var r = c.registry.factories;
    r.put("l", new ViewFactory(CodecRegistry.DEFAULT, (x, a) -> {
      var v = new TextView(x);
      v.setText((String) a);
      return v;
    }));
    // This factory returns no view, to reach the null-view error path later.
    r.put("n", new ViewFactory(CodecRegistry.DEFAULT, (x, a) -> null));
    var d = new TaggedDelegate(new DualHolder(0, null, new MultiDelegate(c)), 2);
    // The factory's codec decodes the params bytes into "hi", which becomes the text; direction 1
    // is the right-to-left layout direction.
    k(d, "create", Map.of("id", 7, "viewType", "l", "direction", 1, "params", "\"hi\"".getBytes()));
    var v = (TextView) c.views.get(7).view;
    assertEquals("hi", v.getText().toString());
    assertEquals(1, v.getRawLayoutDirection());
    var t = new ArrayList<Integer>();
    // Each event is recorded as action * 100 + x, so a down at x 3 records 3 and a cancel at x 0
    // records 300.
    v.setOnTouchListener((w, e) -> t.add(e.getActionMasked() * 100 + (int) e.getX()));
    // Positional touch packet: view id 7, action 0 (down), one pointer whose coordinate list puts
    // x at 3 and y at 4, ending with event id 9.
    k(d, "touch", Arrays.asList(7, 0, 5, 0, 1, List.of(List.of(0, 1)),
        List.of(List.of(0, 1, 1, 0, 0, 0, 0, 3, 4)), 0, 0, 1.0, 1.0, 0, 0, 0, 0, 9L));
    // Rejecting the gesture sends the view a cancel, recorded as 300.
    k(d, "rejectGesture", Map.of("id", 7));
    assertEquals(List.of(3, MotionEvent.ACTION_CANCEL * 100), t);
    k(d, "setDirection", Map.of("id", 7, "direction", 0));
    assertEquals(0, v.getRawLayoutDirection());
    k(d, "clearFocus", 7);
    // Answers false, the single ok:false in log.
    k(d, "isSurfaceControlEnabled", null);
    k(d, "dispose", Map.of("id", 7));
    assertTrue(c.views.isEmpty());
    // Type map has no factory and n's factory returns null; both are reported as errors, map
    // first.
    for (var y : List.of("map", "n")) k(d, "create", Map.of("id", 1, "viewType", y, "direction", 0));
    // resize is not handled and reports notImplemented.
    k(d, "resize", null);
    // With no controller behind it, dispose reports nothing, so log gains no entry.
    k(new TaggedDelegate(new DualHolder(0, null, null), 2), "dispose", null);
    // Expected log: five ok:null (create, touch, rejectGesture, setDirection, clearFocus),
    // ok:false, ok:null for dispose, the two errors, then notImplemented; any extra entry would
    // break the anchored match.
    assertTrue(String.join("|", log).matches("(ok:null\\|){5}ok:false\\|ok:null\\|[^|]*unregistered type: map[^|]*"
        + "\\|[^|]*PlatformView#getView\\(\\) returned null[^|]*\\|notImplemented"));
  }

  @Test
  public void profileInstallerResults() {
    var r = new ProfileInstallReceiver();
    // setResultCode writes into the pending result, so one must be attached before results arrive.
    r.setPendingResult(new BroadcastReceiver.PendingResult(0, null, null, 0, true, false, null, 0, 0));
    var d = new TaggedDelegate(r, 3);
    // Code 1 is logged as RESULT_INSTALL_SUCCESS at priority 3, debug.
    d.onInstallResult(1, null);
    var e = new Throwable();
    // Code 7 is logged at priority 6, error, with the throwable attached, and becomes the
    // receiver's result code.
    d.onInstallResult(7, e);
    assertEquals(7, r.getResultCode());
    var l = ShadowLog.getLogsForTag("ProfileInstaller");
    assertEquals(List.of("RESULT_INSTALL_SUCCESS", 3, "RESULT_IO_EXCEPTION", 6, e),
        List.of(l.get(0).msg, l.get(0).type, l.get(1).msg, l.get(1).type, l.get(1).throwable));
  }

  @Test
  public void biometricAuthenticate() {
    var q = new PromptRequest("U", "C", 0);
    // Without a host, the call only logs that the client fragment manager was null; this is the
    // first log entry.
    new TaggedDelegate(4, true).authenticate(q);
    var c = Robolectric.buildActivity(HostActivity.class).setup();
    var a = c.get();
    var b = new TaggedDelegate(a, Runnable::run, new PromptCallback());
    // Once state is saved, adding the fragment is refused and the onSaveInstanceState message is
    // logged.
    c.saveInstanceState(new Bundle());
    b.authenticate(q);
    assertNull(frag(a));
    var l = ShadowLog.getLogsForTag("BiometricPromptCompat");
    assertTrue(l.get(0).msg.endsWith("Client fragment manager was null."));
    assertTrue(l.get(1).msg.endsWith("Called after onSaveInstanceState()."));
    // Restarting the activity clears the saved state, so the next call can add the fragment.
    c.pause().stop().start();
    b.authenticate(q);
    var f = frag(a);
    assertNull(f.viewModel.negativeText);
    assertNotNull(getCurrentPrompt());
    reset();
    // With delayingPrompt set, the prompt is held back; 600 ms of clock plus idling the looper
    // lets it appear.
    f.viewModel.delayingPrompt = true;
    b.authenticate(q);
    assertNull(getCurrentPrompt());
    SystemClock.sleep(600);
    ShadowLooper.idleMainLooper();
    assertNotNull(getCurrentPrompt());
    shadowOf(a.getSystemService(KeyguardManager.class)).setIsDeviceSecure(true);
    ((ShadowBiometricManager) Shadow.extract(a.getSystemService(BiometricManager.class))).setCanAuthenticate(false);
    // Secure device, no biometrics, and authenticators 0x80ff (device credential 0x8000 plus weak
    // biometric 0xff): the flow reuses the one fragment, sets the negative text to "Use password"
    // and opens the confirm-credential screen.
    b.authenticate(new PromptRequest("U", null, 0x80ff));
    assertEquals(1, a.getFragmentHost().added.size());
    assertEquals("Use password", f.viewModel.negativeText.toString());
    assertTrue(f.viewModel.confirmingCredential);
    assertEquals(KeyguardManager.ACTION_CONFIRM_DEVICE_CREDENTIAL, shadowOf(a).getNextStartedActivityForResult().intent.getAction());
  }

  @Test
  public void scribeChannel() {
    var m = new MessengerRef();
    // Building the delegate registers its handler on the flutter/scribe channel of m.
    var s = new TaggedDelegate(m);
    var h = m.handlers.get("flutter/scribe");
    var out = new ArrayList<String>();
    s.delegate = (MethodCallHandler) (x, r) -> r.success(x.method);
    // The request is the JSON object {"method":"x"}; the reply wraps the handler's result in a
    // JSON array, giving ["x"].
    h.accept(ByteBuffer.wrap("{\"method\":\"x\"}".getBytes()), b -> out.add(UTF_8.decode(b).toString()));
    assertEquals(List.of("[\"x\"]"), out);
  }

  @Test
  public void windowInsets() {
    var a = Robolectric.setupActivity(Activity.class);
    var d = new FrameLayout(a) {
      // Reports no consumed system window insets, so the insets given come back unchanged.
      public WindowInsets computeSystemWindowInsets(WindowInsets in, Rect out) { out.setEmpty(); return in; }
    };
    var bar = new View(a);
    d.addView(bar, -1, 40);
    a.setContentView(d);
    var dd = new DecorDelegate(a, d);
    // The bar that is moved below the status bar by the top inset.
    dd.actionModeView = bar;
    var l = new TaggedDelegate(dd, 8);
    var in = new InsetsSnapshot(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 10)).build());
    // With the bar visible, its top margin takes the 24 px top inset, the status guard shows, and
    // the returned insets have top 0 while the bottom 10 passes through.
    var o = l.applyWindowInsets(d, in).impl.getSystemWindowInsets();
    var g = dd.statusGuard;
    assertEquals(List.of(24, View.VISIBLE, 0, 10), List.of(top(bar), g.getVisibility(), o.top, o.bottom));
    assertEquals(a.getColor(R.color.abc_decor_view_status_guard), ((ColorDrawable) g.getBackground()).getColor());
    // Once the bar is gone, the margin resets to 0, the guard hides and the top inset of 24 is
    // passed on.
    bar.setVisibility(View.GONE);
    o = l.applyWindowInsets(d, in).impl.getSystemWindowInsets();
    assertEquals(List.of(0, View.GONE, 24), List.of(top(bar), g.getVisibility(), o.top));
  }

  @Test
  public void cameraQuirks() {
    // Each quirk loads only on its own model, compared ignoring case; tag 10 gives the
    // small-display quirk and tag 12 the extra-surfaces quirk, otherwise null.
    assertNull(new TaggedDelegate(10).delegate);
    assertNull(new TaggedDelegate(12).delegate);
    ShadowBuild.setModel("small-display-phone");
    assertTrue(new TaggedDelegate(10).delegate instanceof SmallDisplaySizeQuirk);
    assertNull(new TaggedDelegate(12).delegate);
    ShadowBuild.setModel("extra-surfaces-phone");
    assertTrue(new TaggedDelegate(12).delegate instanceof ExtraSupportedSurfaceCombinationsQuirk);
  }
}
