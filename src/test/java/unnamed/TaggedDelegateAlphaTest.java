package unnamed;

import static org.junit.Assert.*;

import android.content.ClipData;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContentInfo;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.Task;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateAlphaTest {
  private static final LatLng AT = new LatLng(1, 2);
  private static final List NONE = new ArrayList();

  @Test
  public void g1_signInStoreKeptOnceMalformedOptionsIgnoredAndCleared() {
    Context app = RuntimeEnvironment.getApplication();
    SharedPreferences prefs = app.getSharedPreferences("com.google.android.gms.signin", 0);
    prefs.edit().putString("defaultGoogleSignInAccount", "7").putString("googleSignInOptions:7", "{bad").commit();
    TaggedDelegate store = TaggedDelegate.getInstance(app);
    assertSame(store, TaggedDelegate.getInstance(app));
    assertEquals("{bad", ((SignInStore) store.delegate).getValue("googleSignInOptions:7"));
    store.clearPreferences();
    assertTrue(prefs.getAll().isEmpty());
  }

  @Test
  public void g2_handlerThreadStartedOnceAndReused() {
    TaggedDelegate handler = TaggedDelegate.getOrCreateHandler();
    assertSame(handler, TaggedDelegate.getOrCreateHandler());
    assertEquals("MLHandler", ((Handler) handler.delegate).getLooper().getThread().getName());
  }

  @Test
  public void g3_dialKeysAndJoinedKey() {
    assertTrue(TaggedDelegate.isDialKey('0') && TaggedDelegate.isDialKey('9') && TaggedDelegate.isDialKey('#')
        && TaggedDelegate.isDialKey('*'));
    assertFalse(TaggedDelegate.isDialKey('/') || TaggedDelegate.isDialKey(':') || TaggedDelegate.isDialKey('a'));
    assertEquals("3-7-a", TaggedDelegate.joinKey(3, 7, "a"));
  }

  @Test
  public void g4_submitTaskGivesResultOrException() {
    assertEquals(42, TaggedDelegate.submitTask(() -> 42).getResult());
    IOException boom = new IOException("boom");
    Task failed = TaggedDelegate.submitTask(() -> { throw boom; });
    assertSame(boom, failed.getException());
  }

  @Test
  public void g5_overlayDefaultsSettersAndBearing() {
    TaggedDelegate overlay = new TaggedDelegate(15);
    OverlayOptions options = (OverlayOptions) overlay.delegate;
    assertTrue(options.visible && !options.flat);
    assertEquals(0.5f, options.anchorU, 0f);
    ImageDescriptor image = new ImageDescriptor();
    overlay.setIcon(image);
    overlay.setPosition(AT, 10f, null);
    assertEquals(-1f, options.height, 0f);
    overlay.setPosition(AT, 10f, 20f);
    overlay.setAnchor(0f, 1f);
    overlay.setAlpha(1f);
    overlay.setZIndex(3f);
    overlay.setFlat(true);
    overlay.setVisible(false);
    overlay.setRotation(-90f);
    assertEquals(270f, options.bearing, 0f);
    overlay.setRotation(450f);
    assertEquals(90f, options.bearing, 0f);
    assertSame(image, options.image);
    assertSame(AT, options.position);
    assertEquals(20f, options.height, 0f);
    assertEquals(1f, options.anchorV, 0f);
    assertEquals(1f, options.transparency, 0f);
    assertEquals(3f, options.zIndex, 0f);
    assertTrue(options.flat && !options.visible);
  }

  @Test
  public void g5_overlayRefusals() {
    LatLngBounds bounds = new LatLngBounds(AT, new LatLng(3, 4));
    TaggedDelegate placed = new TaggedDelegate(15);
    assertThrows(IllegalArgumentException.class, () -> placed.setAlpha(1.5f));
    assertThrows(IllegalArgumentException.class, () -> placed.setPosition(AT, -1f, null));
    assertThrows(IllegalArgumentException.class, () -> placed.setPosition(AT, 1f, -1f));
    placed.setPosition(AT, 1f, 1f);
    assertThrows(IllegalStateException.class, () -> placed.setPositionFromBounds(bounds));
    TaggedDelegate bounded = new TaggedDelegate(15);
    bounded.setPositionFromBounds(bounds);
    assertSame(bounds, ((OverlayOptions) bounded.delegate).bounds);
    assertThrows(IllegalStateException.class, () -> bounded.setPosition(AT, 1f, null));
  }

  @Test
  public void g7_listObserversPassOnlyAnEmptyList() {
    TaggedDelegate empty = new TaggedDelegate(new ArrayList(), new ListOptions());
    empty.onItemsChanged(new ListSource(), NONE, NONE);
    empty.onItemsChangedAt(new ListSource(), 0L, NONE, NONE);
    TaggedDelegate one = new TaggedDelegate(new ArrayList(Arrays.asList("x")), new ListOptions());
    assertThrows(UnsupportedOperationException.class, () -> one.onItemsChanged(new ListSource(), NONE, NONE));
    assertThrows(UnsupportedOperationException.class, () -> one.onItemsChangedAt(new ListSource(), 1L, NONE, NONE));
  }

  @Test
  public void g8_contentInfoBuilt() {
    ClipData clip = ClipData.newPlainText("label", "text");
    TaggedDelegate builder = new TaggedDelegate(clip, ContentInfo.SOURCE_CLIPBOARD);
    Bundle extras = new Bundle();
    extras.putString("k", "v");
    Uri link = Uri.parse("http://localhost/x");
    builder.setFlags(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT);
    builder.setExtras(extras);
    builder.setLinkUri(link);
    ContentInfo info = (ContentInfo) builder.build().impl.target;
    assertSame(clip, info.getClip());
    assertEquals(ContentInfo.SOURCE_CLIPBOARD, info.getSource());
    assertEquals(ContentInfo.FLAG_CONVERT_TO_PLAIN_TEXT, info.getFlags());
    assertEquals("v", info.getExtras().getString("k"));
    assertEquals(link, info.getLinkUri());
  }

  @Test
  public void g9_providersAndCounter() {
    Object x = new Object();
    assertSame(x, TaggedDelegate.of(x).get());
    assertThrows(NullPointerException.class, () -> TaggedDelegate.of(null));
    BackingSource source = new BackingSource();
    assertSame(source, ((SourceWrapper) new TaggedDelegate(TaggedDelegate.of(source), 3).get()).source);
    TaggedDelegate counter = new TaggedDelegate(5);
    counter.incrementCounter();
    counter.incrementCounter();
    assertEquals(2L, ((AtomicLong) counter.delegate).get());
  }

  @Test
  public void g10_componentGraphSharesCachedProviders() {
    TaggedDelegate builder = new TaggedDelegate(11, false);
    assertThrows(IllegalStateException.class, builder::createComponent);
    Context app = RuntimeEnvironment.getApplication();
    builder.delegate = app;
    ComponentGraph graph = builder.createComponent();
    assertSame(app, graph.contextProvider.get());
    List root = (List) graph.rootProvider.get();
    assertSame(root, graph.rootProvider.get());
    Object store = graph.storeProvider.get();
    List first = (List) root.get(0);
    assertSame(store, first.get(3));
    assertSame(store, ((List) root.get(1)).get(2));
    assertSame(store, ((List) root.get(2)).get(1));
    assertSame(graph.clockProvider.get(), first.get(0));
    assertSame(graph.registryProvider.get(), first.get(1));
  }

  @Test
  public void g17_listConstructorsCopy() {
    ArrayList items = new ArrayList(Arrays.asList("a"));
    TaggedDelegate frozen = new TaggedDelegate(items, new ListOptions());
    items.add("b");
    Iterator it = ((FrozenList) frozen.delegate).iterator();
    assertEquals("a", it.next());
    assertFalse(it.hasNext());
    assertThrows(UnsupportedOperationException.class, it::remove);
    long[] values = {1, 2, 3};
    GrowableLongs copy = (GrowableLongs) new TaggedDelegate(values).delegate;
    values[0] = 9;
    assertEquals(3, copy.size);
    assertArrayEquals(new long[] {1, 2, 3}, Arrays.copyOf(copy.content, copy.size));
    GrowableLongs empty = (GrowableLongs) new TaggedDelegate((long[]) null).delegate;
    assertEquals(0, empty.size);
    assertEquals(16, empty.content.length);
  }
}
