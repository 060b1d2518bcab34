/*
 * Robolectric tests of TaggedDelegate roles that keep state or build options: a sign-in preference
 * store, a handler thread with small static helpers, ground overlay options and their argument
 * checks, observers of fixed lists, a content info builder, and providers that make up a component
 * graph. Each test builds the delegate, drives it through its public methods and reads the wrapped
 * object from the delegate field.
 */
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
import java.io.IOException;
import java.util.*;
import java.util.concurrent.atomic.AtomicLong;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaggedDelegateStoresAndOptionsTest {
  static final LatLng AT = new LatLng(1, 2);
  static final List NONE = new ArrayList();
  static final Class<IllegalStateException> ISE = IllegalStateException.class;
  static final Class<IllegalArgumentException> IAE = IllegalArgumentException.class;
  static final Class<UnsupportedOperationException> UOE = UnsupportedOperationException.class;

  static OverlayOptions o(TaggedDelegate d) {
    return (OverlayOptions) d.delegate;
  }

  @Test
  public void signInStore() {
    Context app = RuntimeEnvironment.getApplication();
    SharedPreferences p = app.getSharedPreferences("com.google.android.gms.signin", 0);
    // The options text is malformed JSON, stored under account id 7.
    p.edit().putString("defaultGoogleSignInAccount", "7").putString("googleSignInOptions:7", "{bad").commit();
    TaggedDelegate s = TaggedDelegate.getInstance(app);
    // One store per process: a second call returns the same instance.
    assertSame(s, TaggedDelegate.getInstance(app));
    // The store hands back the raw text without parsing, so "{bad" comes back as it is; scopedKey
    // gives the key it was saved under.
    assertEquals("{bad", ((SignInStore) s.delegate).getValue(SignInStore.scopedKey("googleSignInOptions", "7")));
    // Clearing removes every entry, the account key included.
    s.clearPreferences();
    assertTrue(p.getAll().isEmpty());
  }

  @Test
  public void handlerThreadDialKeysJoinKeyAndSubmitTask() throws Exception {
    // One handler per process, on a thread named MLHandler.
    TaggedDelegate h = TaggedDelegate.getOrCreateHandler();
    assertSame(h, TaggedDelegate.getOrCreateHandler());
    assertEquals("MLHandler", ((Handler) h.delegate).getLooper().getThread().getName());
    // Digits, '#' and '*' are dial keys; '/' and ':' sit just below and above '0'..'9' in ASCII,
    // so they check both ends of the range.
    for (char c : "09#*".toCharArray()) assertTrue(TaggedDelegate.isDialKey(c));
    for (char c : "/:a".toCharArray()) assertFalse(TaggedDelegate.isDialKey(c));
    // Parts are joined with hyphens in argument order.
    assertEquals("3-7-a", TaggedDelegate.joinKey(3, 7, "a"));
    assertEquals(42, TaggedDelegate.submitTask(() -> 42).getResult());
    IOException boom = new IOException();
    // A thrown exception is kept on the task rather than rethrown.
    assertSame(boom, TaggedDelegate.submitTask(() -> { throw boom; }).getException());
  }

  @Test
  public void groundOverlayOptions() {
    TaggedDelegate d = new TaggedDelegate(15);
    OverlayOptions x = o(d);
    // Defaults: visible, opaque, anchored at the centre, not flat.
    assertEquals(List.of(true, 0f, .5f, .5f, false), List.of(x.visible, x.transparency, x.anchorU, x.anchorV, x.flat));
    d.setAnchor(0f, 1f);
    d.setZIndex(2f);
    d.setFlat(true);
    d.setVisible(false);
    assertEquals(List.of(false, 2f, 0f, 1f, true), List.of(x.visible, x.zIndex, x.anchorU, x.anchorV, x.flat));
    // With no height given, the height is stored as -1.
    d.setPosition(AT, 10f, null);
    assertEquals(-1f, o(d).height, 0f);
    d.setPosition(AT, 10f, 20f);
    assertEquals(20f, o(d).height, 0f);
    // Rotation is normalised into 0..360: -90 becomes 270 and 450 becomes 90.
    d.setRotation(-90f);
    assertEquals(270f, o(d).bearing, 0f);
    d.setRotation(450f);
    assertEquals(90f, o(d).bearing, 0f);
    d.setAlpha(1f);
    // Alpha must lie within 0..1 and sizes must not be negative, or the call throws
    // IllegalArgumentException.
    assertThrows(IAE, () -> d.setAlpha(1.5f));
    assertThrows(IAE, () -> d.setAlpha(-1f));
    assertThrows(IAE, () -> d.setPosition(AT, -1f, null));
    assertThrows(IAE, () -> d.setPosition(AT, 1f, -1f));
    LatLngBounds b = new LatLngBounds(AT, new LatLng(3, 4));
    // Position and bounds exclude each other: with a position set, bounds throw, and with bounds
    // set on a fresh object, a position throws.
    assertThrows(ISE, () -> d.setPositionFromBounds(b));
    TaggedDelegate e = new TaggedDelegate(15);
    e.setPositionFromBounds(b);
    assertSame(b, o(e).bounds);
    assertThrows(ISE, () -> e.setPosition(AT, 1f, null));
  }

  @Test
  public void listObserversAndListConstructors() {
    TaggedDelegate empty = new TaggedDelegate(new ArrayList(), new ListOptions());
    // An empty list accepts change notifications without complaint.
    empty.onItemsChanged(new ListSource(), NONE, NONE);
    empty.onItemsChangedAt(new ListSource(), 0L, NONE, NONE);
    ArrayList items = new ArrayList(Arrays.asList("a"));
    TaggedDelegate one = new TaggedDelegate(items, new ListOptions());
    items.add("b");
    // Once the list holds an item, both change callbacks throw UnsupportedOperationException.
    assertThrows(UOE, () -> one.onItemsChanged(new ListSource(), NONE, NONE));
    assertThrows(UOE, () -> one.onItemsChangedAt(new ListSource(), 1L, NONE, NONE));
    // The iterator yields only "a", because the list was copied when built and the later "b" is
    // not in it; remove is not supported.
    Iterator it = ((FrozenList) one.delegate).iterator();
    assertEquals("a", it.next());
    assertFalse(it.hasNext());
    assertThrows(UOE, it::remove);
    long[] v = {1, 2};
    GrowableLongs g = (GrowableLongs) new TaggedDelegate(v).delegate;
    // The array was copied at construction, so changing v afterwards leaves g at 1, 2; a null
    // array gives an empty one.
    v[0] = 9;
    assertArrayEquals(new long[] {1, 2}, Arrays.copyOf(g.content, g.size));
    assertEquals(0, ((GrowableLongs) new TaggedDelegate((long[]) null).delegate).size);
  }

  @Test
  public void contentInfoBuilder() {
    ClipData clip = ClipData.newPlainText("l", "t");
    TaggedDelegate b = new TaggedDelegate(clip, ContentInfo.SOURCE_CLIPBOARD);
    Bundle x = new Bundle();
    Uri u = Uri.parse("http://h/x");
    b.setFlags(1);
    b.setExtras(x);
    b.setLinkUri(u);
    // The builder passes clip, source, flags, extras and link through to the platform ContentInfo
    // unchanged.
    ContentInfo i = (ContentInfo) b.build().impl.target;
    assertSame(clip, i.getClip());
    assertEquals(1, i.getFlags());
    assertSame(x, i.getExtras());
    assertEquals(u, i.getLinkUri());
  }

  @Test
  public void providersAndComponentGraph() {
    Object x = new Object();
    assertSame(x, TaggedDelegate.of(x).get());
    // of rejects null with NullPointerException.
    assertThrows(NullPointerException.class, () -> TaggedDelegate.of(null));
    BackingSource s = new BackingSource();
    // The wrapper holds the source taken from the provider it was given.
    assertSame(s, ((SourceWrapper) new TaggedDelegate(TaggedDelegate.of(s), 3).get()).source);
    TaggedDelegate c = new TaggedDelegate(5);
    c.incrementCounter();
    c.incrementCounter();
    // Two increments leave the counter at 2.
    assertEquals(2L, ((AtomicLong) c.delegate).get());
    TaggedDelegate b = new TaggedDelegate(11, false);
    // With no context in delegate, createComponent throws; setting delegate to the application
    // supplies one.
    assertThrows(ISE, b::createComponent);
    b.delegate = RuntimeEnvironment.getApplication();
    ComponentGraph g = b.createComponent();
    assertSame(b.delegate, g.contextProvider.get());
    List r = (List) g.rootProvider.get();
    // The root provider returns the same list each time.
    assertSame(r, g.rootProvider.get());
    Object st = g.storeProvider.get();
    List f = (List) r.get(0);
    // The store is shared: the same instance sits at index 3 of the first root entry and index 1
    // of the third, and the clock and registry providers supply entries 0 and 1.
    assertSame(st, f.get(3));
    assertSame(st, ((List) r.get(2)).get(1));
    assertSame(g.clockProvider.get(), f.get(0));
    assertSame(g.registryProvider.get(), f.get(1));
  }
}
