/*
 * Exercises FirebaseCallbacks, whose constructor mode chooses which operation each call performs.
 * It runs under Robolectric so that Android looper and log calls work. Each test builds callbacks
 * for one or more modes and checks the reply, the returned object or the thrown exception.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.firestore.FirestoreRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class FirebaseCallbacksTest {

  /**
   * Runs the mode's operation with the arguments as a list and returns what it passed to the
   * reply, or null if the reply was never called.
   */
  private static List<?> call(int mode, Object... args) {
    AtomicReference<Object> reply = new AtomicReference<>();
    new FirebaseCallbacks(mode).invokeOperation(Arrays.asList(args), reply::set);
    return (List<?>) reply.get();
  }

  @Test
  public void authLanguageCodeSetDefaultedOrRefused() {
    PigeonAuthApp app = new PigeonAuthApp("auth");
    // Mode 0 echoes a language code that is set and replaces null with the default locale tag; an
    // empty code gets an error reply whose first element names the exception.
    assertEquals(List.of("fr"), call(0, app, "fr"));
    assertEquals(List.of(Locale.getDefault().toLanguageTag()), call(0, app, null));
    assertEquals("IllegalArgumentException", call(0, app, "").get(0));
  }

  @Test
  public void crashTestThrowsOnCallersLooper50msLater() {
    // The reply throws if it is called, so the test also requires that mode 7 never replies.
    new FirebaseCallbacks(7).invokeOperation(null, reply -> { throw new AssertionError(); });
    ShadowLooper main = shadowOf(Looper.getMainLooper());
    // Nothing may happen before 50 ms; the last millisecond must raise the crash on the main
    // looper.
    main.idleFor(Duration.ofMillis(49));
    RuntimeException crash = assertThrows(RuntimeException.class, () -> main.idleFor(Duration.ofMillis(1)));
    assertTrue(String.valueOf(crash.getMessage()).contains("Test crash"));
  }

  @Test
  public void cacheConfigDecidesElsePersistenceFlag() {
    FirebaseCallbacks pick = new FirebaseCallbacks(0);
    // A persistent cache config wins even when the flag says false. Any other non-null config
    // means transient, and only a null config lets the flag decide.
    assertEquals(PersistentStoreProvider.class, pick.apply(new StoreConfig(new PersistentCacheConfig(), false)).getClass());
    assertEquals(TransientStoreProvider.class, pick.apply(new StoreConfig(new Object(), true)).getClass());
    assertEquals(PersistentStoreProvider.class, pick.apply(new StoreConfig(null, true)).getClass());
    assertEquals(TransientStoreProvider.class, pick.apply(new StoreConfig(null, false)).getClass());
  }

  @Test
  public void modesPickTheirRegistrarFactory() {
    // An empty resolver is enough for the registrars these modes build.
    ComponentResolver container = new ComponentResolver() {};
    assertTrue(new FirebaseCallbacks(9).createComponent(container) instanceof FirebaseInstallationsRegistrar);
    // Modes 10 and 11 build the same registrar type, with factories b and a respectively.
    assertEquals("b", ((FirebaseSessionsRegistrar) new FirebaseCallbacks(10).createComponent(container)).factory);
    assertEquals("a", ((FirebaseSessionsRegistrar) new FirebaseCallbacks(11).createComponent(container)).factory);
    assertTrue(new FirebaseCallbacks(3).createComponent(container) instanceof FirestoreRegistrar);
  }

  @Test
  public void continuationsOnCacheReadsAndHeldValues() throws Exception {
    FirebaseCallbacks cache = new FirebaseCallbacks(4);
    MutableDoc found = new MutableDoc(null);
    // A document converted to found comes back as the same object, and a no-document becomes null.
    found.convertToFound(null, null);
    assertSame(found, cache.then(Tasks.forResult(found)));
    assertNull(cache.then(Tasks.forResult(MutableDoc.newNoDocument(null, null))));
    // An unconverted document fails with code UNAVAILABLE.
    DocumentAccessException unknown = assertThrows(DocumentAccessException.class, () -> cache.then(Tasks.forResult(new MutableDoc(null))));
    assertEquals(FirestoreErrorCode.UNAVAILABLE, unknown.code);

    FirebaseCallbacks held = new FirebaseCallbacks(5);
    // Mode 5 unwraps a ResultHolder, turns a SkippableTaskException into null and rethrows any
    // other failure as the same instance.
    assertEquals("v", held.then(Tasks.forResult(new ResultHolder("v"))));
    assertNull(held.then(Tasks.forException(new SkippableTaskException())));
    IllegalStateException other = new IllegalStateException();
    assertSame(other, assertThrows(IllegalStateException.class, () -> held.then(Tasks.forException(other))));
  }

  @Test
  public void appCheckTokenFinishedTaskErrorOnlyLogged() {
    // The result is cast to Object so that the then overload taking it is chosen; the token
    // becomes the finished task's result.
    Task<?> ok = new FirebaseCallbacks(0).then((Object) new TokenFetchResult("tok", null));
    assertEquals("tok", ok.getResult());
    Task<?> failed = new FirebaseCallbacks(0).then((Object) new TokenFetchResult("old", new TokenFetchError("expired")));
    // An error does not fail the task: the stale token is still the result, and the error text
    // goes to the log.
    assertEquals("old", failed.getResult());
    assertTrue(ShadowLog.getLogsForTag("FirebaseContextProvider").get(0).msg.contains("expired"));
  }
}
