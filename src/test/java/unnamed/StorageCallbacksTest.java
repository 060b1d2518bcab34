/*
 * Drives FirebaseCallbacks operation modes against a local StorageServer holding dir/a.txt. Before
 * each test, mode 16 points the shared APP at that server. call passes the arguments to the chosen
 * mode and waits up to five seconds, draining the main looper, until the reply callback gets a
 * list. The tests cover pausing, resuming and cancelling tracked tasks by handle, retry timings,
 * emulator redirection, metadata, download URLs, reference paths and size-limited reads.
 */
package unnamed;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.storage.StorageServer;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorageCallbacksTest {
  private static final PigeonStorageApp APP = new PigeonStorageApp("app", "bucket");
  private static final PigeonReference A = new PigeonReference("bucket", "dir/a.txt", "a.txt");
  private StorageServer server;

  @Before
  public void startServer() throws Exception {
    server = new StorageServer();
    server.put("bucket", "dir/a.txt", "hello".getBytes(UTF_8));
    // Mode 16 takes the host and port, so APP's later requests go to this test's server.
    call(16, APP, "localhost", (long) server.port());
  }

  @After
  public void stopServer() {
    server.close();
  }

  private static void await(BooleanSupplier done) throws InterruptedException {
    // The main looper is idled on each pass, because replies posted there would otherwise never
    // run under Robolectric.
    for (long end = System.currentTimeMillis() + 5000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(5);
    }
    assertTrue("no answer in time", done.getAsBoolean());
  }

  private static List<?> call(int mode, Object... args) throws InterruptedException {
    AtomicReference<Object> reply = new AtomicReference<>();
    new FirebaseCallbacks(mode).invokeOperation(Arrays.asList(args), reply::set);
    await(() -> reply.get() != null);
    return (List<?>) reply.get();
  }

  private static Map<?, ?> status(int mode, long handle) throws InterruptedException {
    return (Map<?, ?>) call(mode, APP, handle).get(0);
  }

  /**
   * The download uses a SizeLimitedCollector with a limit of 100, which completes the given
   * TaskCompletionSource with the bytes it reads.
   */
  private static ByteStreamDownload download(TaskCompletionSource<byte[]> bytes) {
    ByteStreamDownload d = new ByteStreamDownload();
    d.reference = StoragePlugin.getStorage(APP).getReference("dir/a.txt");
    d.sender = new BackoffSender(null, null, null, 0);
    d.streamProcessor = new SizeLimitedCollector(100, bytes);
    return d;
  }

  @Test
  public void trackedTaskPausedResumedCancelledByHandle() throws Exception {
    // Modes 12, 21 and 22 all give status false for handle 99, which has no task.
    for (int mode : new int[] {12, 21, 22}) assertEquals(Map.of("status", false), status(mode, 99));
    TaskCompletionSource<byte[]> bytes = new TaskCompletionSource<>();
    ByteStreamDownload d = download(bytes);
    // The new object is not kept; the mode calls below reach it only through handle 1.
    new TrackedStorageTask(1, d);
    // Mode 21 succeeds once and reports a snapshot with the object's path, and stateFlags becomes
    // 16. A second mode 21 call gives false.
    Map<?, ?> paused = status(21, 1);
    assertEquals(true, paused.get("status"));
    assertEquals("dir/a.txt", ((Map<?, ?>) paused.get("snapshot")).get("path"));
    assertEquals(16, d.stateFlags);
    assertEquals(false, status(21, 1).get("status"));
    // After mode 22 succeeds, the download runs to stateFlags 128 and delivers hello. Mode 12 on
    // the finished task then gives false.
    assertEquals(true, status(22, 1).get("status"));
    await(() -> d.stateFlags == 128);
    assertArrayEquals("hello".getBytes(UTF_8), bytes.getTask().getResult());
    assertEquals(false, status(12, 1).get("status"));

    ByteStreamDownload other = download(new TaskCompletionSource<>());
    new TrackedStorageTask(2, other);
    // On a fresh task, mode 12 succeeds and stateFlags becomes 256.
    assertEquals(true, status(12, 2).get("status"));
    assertEquals(256, other.stateFlags);
  }

  @Test
  public void retryTimesKeptMetadataRetriesForTheOperationRetryTime() throws Exception {
    // A separate app named retry keeps these retry settings away from the shared APP.
    PigeonStorageApp app = new PigeonStorageApp("retry", "bucket");
    Set<String> failed = ConcurrentHashMap.newKeySet();
    AtomicInteger requests = new AtomicInteger();
    HttpServer host = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
    host.createContext("/", x -> {
      requests.incrementAndGet();
      byte[] body = "{\"name\":\"b\"}".getBytes(UTF_8);
      // failed.add is true only the first time a path is seen, so each path gets one 503 and then
      // 200.
      x.sendResponseHeaders(failed.add(x.getRequestURI().getPath()) ? 503 : 200, body.length);
      x.getResponseBody().write(body);
      x.close();
    });
    host.start();
    try {
      call(13, app, 0L);
      call(14, app, 2L);
      call(15, app, 1500L);
      StorageService storage = StoragePlugin.getStorage(app);
      // Modes 13, 14 and 15 set the operation, upload and download retry times in that order.
      assertEquals(List.of(0L, 2L, 1500L), List.of(storage.operationRetryMillis, storage.uploadRetryMillis, storage.downloadRetryMillis));
      call(16, app, "localhost", (long) host.getAddress().getPort());
      // With an operation retry time of 0, the first 503 ends the metadata call with unknown after
      // a single request.
      assertEquals("unknown", call(17, app, A).get(0));
      assertEquals(1, requests.get());
      call(13, app, 1500L);
      assertEquals("b", ((Map<?, ?>) call(17, app, new PigeonReference("bucket", "b", "b")).get(0)).get("name"));
      // With 1500 ms allowed, path b gets its 503 and then a retried 200, which is two more
      // requests for three in total.
      assertEquals(3, requests.get());
    } finally {
      host.stop(0);
    }
  }

  @Test
  public void emulatorSettingRedirectsRequests() throws Exception {
    try (StorageServer other = new StorageServer()) {
      other.put("bucket", "b.bin", new byte[3]);
      // Mode 16 answers with a list holding a single null.
      assertEquals(Arrays.asList((Object) null), call(16, APP, "localhost", (long) other.port()));
      // The object size comes back as the string 3, not as a number.
      assertEquals("3", ((Map<?, ?>) call(17, APP, new PigeonReference("bucket", "b.bin", "b.bin")).get(0)).get("size"));
    }
  }

  @Test
  public void metadataOfHeldObjectMissingOneNotFound() throws Exception {
    Map<?, ?> metadata = (Map<?, ?>) call(17, APP, A).get(0);
    // Metadata reports the stored five-byte hello as size 5, again as a string.
    assertEquals(List.of("dir/a.txt", "bucket", "5"), List.of(metadata.get("name"), metadata.get("bucket"), metadata.get("size")));
    // An unknown path gives the code object-not-found instead of metadata.
    assertEquals("object-not-found", call(17, APP, new PigeonReference("bucket", "none", "none")).get(0));
  }

  @Test
  public void downloadUrlServesBytesBucketRootRefused() throws Exception {
    String url = (String) call(18, APP, A).get(0);
    // The returned URL carries a token parameter, and opening it returns the stored bytes.
    assertTrue(url.contains("token="));
    try (InputStream in = new URL(url).openStream()) {
      assertArrayEquals("hello".getBytes(UTF_8), in.readAllBytes());
    }
    PigeonReference root = new PigeonReference("bucket", "", "");
    // A reference to the bucket root makes invokeOperation throw IllegalArgumentException itself,
    // with a message that mentions root, before any reply is sent.
    assertTrue(assertThrows(IllegalArgumentException.class,
        () -> new FirebaseCallbacks(18).invokeOperation(Arrays.asList(APP, root), r -> {})).getMessage().contains("root"));
  }

  @Test
  public void referenceByPathNormalised() throws Exception {
    // Leading and trailing slashes are dropped, the name is the last path segment, and the bucket
    // comes from the app.
    PigeonReference ref = (PigeonReference) call(19, APP, "/photos/x.png/", null).get(0);
    assertEquals(List.of("bucket", "photos/x.png", "x.png"), List.of(ref.bucket, ref.fullPath, ref.name));
  }

  @Test
  public void getDataUpToMaximumSize() throws Exception {
    // A maximum of 5 equals the object size and succeeds. A maximum of 4 gives the code unknown
    // with the buffer-size message.
    assertArrayEquals("hello".getBytes(UTF_8), (byte[]) call(20, APP, A, 5L).get(0));
    List<?> tooLarge = call(20, APP, A, 4L);
    assertEquals(List.of("unknown", "the maximum allowed buffer size was exceeded."), tooLarge.subList(0, 2));
  }
}
