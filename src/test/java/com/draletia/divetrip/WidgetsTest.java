/*
 * Checks the two home-screen widgets, the widget list rows and MainActivity under Robolectric.
 * Widget values come from the HomeWidgetPreferences store, which each test fills before asking a
 * provider to update; with nothing stored, the providers fall back to default texts and the
 * default background. Taps are simulated on the rendered views and judged by the activity start or
 * log entry they cause.
 */
package com.draletia.divetrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
  /**
   * Robolectric gives each test a fresh application, so stored values do not carry over from one
   * test to the next.
   */
  private final Application app = RuntimeEnvironment.getApplication();

  private SharedPreferences.Editor prefs() {
    // Callers chain their puts and commit before updating a widget, so the provider reads the new
    // values.
    return app.getSharedPreferences("HomeWidgetPreferences", 0).edit();
  }

  /** Adds a widget of the provider and hands it the system's update broadcast; returns its view. */
  private View update(Class<? extends android.appwidget.AppWidgetProvider> provider, int layout) {
    AppWidgetManager mgr = AppWidgetManager.getInstance(app);
    // Each call registers a new widget id, so each update renders a fresh widget rather than
    // reusing an earlier view.
    int id = shadowOf(mgr).createWidget(provider, layout);
    // Delivering the broadcast straight to onReceive runs the provider's update path without the
    // system.
    shadowOf(mgr).getAppWidgetProviderFor(id).onReceive(app,
        new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    return shadowOf(mgr).getViewFor(id);
  }

  private static String text(View root, int id) {
    // Expects the id to name a TextView in the tree.
    return ((TextView) root.findViewById(id)).getText().toString();
  }

  private Intent tap(View root, int id) {
    root.findViewById(id).performClick();
    // Clicking a widget view sends its pending intent through the main looper; idling the looper
    // lets the started activity reach the shadow before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    // Returns null when the click started no activity.
    return shadowOf(app).getNextStartedActivity();
  }

  @Test
  public void mainActivityStartsWithAndWithoutDeepLink() {
    // setup takes the activity through create, start and resume, so a crash in any of them fails
    // this test.
    Activity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNull(plain.getIntent().getData());
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("draletia://trip?id=t1"));
    Activity linked = Robolectric.buildActivity(MainActivity.class, link).setup().get();
    // The id query parameter, t1, must survive into the running activity's intent.
    assertEquals("t1", linked.getIntent().getData().getQueryParameter("id"));
    // A finishing activity would mean it closed itself when given the link.
    assertFalse(linked.isFinishing());
  }

  @Test
  public void fullWidgetShowsDefaultsAndHidesEmptyRows() {
    // Nothing was stored, so every widget field takes its default.
    View root = update(ScoobaWidgetProvider.class, R.layout.scooba_widget);
    assertEquals("Far So Good", text(root, R.id.wk_header));
    assertEquals("Open the app to see your trip here", text(root, R.id.wk_empty));
    // getCreatedFromResId gives the drawable resource the background was built from, which the
    // stored scene chooses.
    assertEquals(R.drawable.scooba_widget_bg,
        shadowOf(root.getBackground()).getCreatedFromResId());
    // Rows with no stored value are hidden rather than shown blank.
    for (int id : new int[] {R.id.wk_alert, R.id.wk_here, R.id.wk_budget, R.id.wk_stats}) {
      assertEquals(View.GONE, root.findViewById(id).getVisibility());
    }
    Intent open = tap(root, R.id.widget_root);
    // Without a stored trip id, the tap uses the launch action and carries no data URI.
    assertEquals("es.antonborri.home_widget.action.LAUNCH", open.getAction());
    assertNull(open.getData());
  }

  @Test
  public void fullWidgetShowsStoredValues() {
    // The scene cold picks the cold background, and the trip id t7 goes into the tap link.
    prefs().putString("wk_scene", "cold").putString("wk_header", "Reef week")
        .putString("wk_sub", "Day 2").putString("wk_updated", "10:00")
        .putString("wk_budget", "$40 left").putString("wk_alert", "Storm")
        .putString("wk_trip", "t7").commit();
    View root = update(ScoobaWidgetProvider.class, R.layout.scooba_widget);
    assertEquals("Reef week", text(root, R.id.wk_header));
    assertEquals("Day 2", text(root, R.id.wk_sub));
    assertEquals("10:00", text(root, R.id.wk_updated));
    assertEquals("$40 left", text(root, R.id.wk_budget));
    assertEquals(R.drawable.scooba_widget_bg_cold,
        shadowOf(root.getBackground()).getCreatedFromResId());
    // The alert was stored, so its row shows; here was not stored, so its row stays gone; stats
    // shows even though no wk_stats key was stored.
    assertEquals(View.VISIBLE, root.findViewById(R.id.wk_alert).getVisibility());
    assertEquals(View.GONE, root.findViewById(R.id.wk_here).getVisibility());
    assertEquals(View.VISIBLE, root.findViewById(R.id.wk_stats).getVisibility());
    ListView list = root.findViewById(R.id.wk_list);
    // The list falls back to the empty text when it has no rows.
    assertEquals(root.findViewById(R.id.wk_empty), list.getEmptyView());
    Intent open = tap(root, R.id.widget_root);
    // With a trip id stored, the tap opens MainActivity directly with the trip link.
    assertEquals(new ComponentName(app, MainActivity.class), open.getComponent());
    assertEquals("draletia://trip?id=t7", open.getDataString());
    // Pending intents match on component, action and data, so this data-less template and a copy
    // carrying the tap's data look up two different registered pending intents.
    Intent rows = new Intent(app, MainActivity.class).setAction(open.getAction());
    // FLAG_NO_CREATE only finds an existing pending intent and returns null when none was
    // registered.
    PendingIntent pi = PendingIntent.getActivity(app, 0, new Intent(rows).setData(open.getData()),
        PendingIntent.FLAG_NO_CREATE | PendingIntent.FLAG_IMMUTABLE);
    // The root tap's pending intent must allow its creator to start the activity from the
    // background.
    assertEquals(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED, ActivityOptions
        .fromBundle(shadowOf(pi).getOptions()).getPendingIntentCreatorBackgroundActivityStartMode());
    // The data-less template must be mutable, since list rows fill their own data into it.
    assertFalse(shadowOf(PendingIntent.getActivity(app, 0, rows, PendingIntent.FLAG_NO_CREATE)).isImmutable());
  }

  @Test
  public void syncButtonReachesBackgroundReceiver() {
    View root = update(ScoobaWidgetProvider.class, R.layout.scooba_widget);
    // The sync button sends a broadcast rather than starting an activity, so the test looks for
    // the receiver's log entry.
    root.findViewById(R.id.wk_sync).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    boolean received = false;
    // Any entry under the HomeWidget tag that ends with the background action and the sync URI
    // counts as received.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("HomeWidget")) {
      received |= item.msg.endsWith("action.BACKGROUND draletia://sync");
    }
    assertTrue(received);
  }

  @Test
  public void compactWidgetLinksToTripEventAndDay() {
    View root = update(ScoobaCompactWidgetProvider.class, R.layout.scooba_widget_compact);
    // With no stored values, the header, big and sub texts take the compact defaults, and the tap
    // carries no data.
    assertEquals("MOVE FOR GOOD", text(root, R.id.wk_c_head));
    assertEquals("Open the app", text(root, R.id.wk_c_big));
    assertEquals("to see your trip here", text(root, R.id.wk_c_sub));
    assertNull(tap(root, R.id.widget_root).getData());

    prefs().putString("wk_scene", "temperate").putString("wk_c_big", "Dive at 9")
        .putString("wk_trip", "t1").commit();
    // Updating again creates a second widget, which reads the stored scene, text and trip id.
    root = update(ScoobaCompactWidgetProvider.class, R.layout.scooba_widget_compact);
    assertEquals("Dive at 9", text(root, R.id.wk_c_big));
    assertEquals(R.drawable.scooba_widget_bg_temperate,
        shadowOf(root.getBackground()).getCreatedFromResId());
    assertEquals("draletia://trip?id=t1", tap(root, R.id.widget_root).getDataString());

    // A stored event and day are appended after the trip id as event and day query parameters, in
    // that order.
    prefs().putString("wk_c_event", "e3").putString("wk_c_day", "2024-05-01").commit();
    root = update(ScoobaCompactWidgetProvider.class, R.layout.scooba_widget_compact);
    assertEquals("draletia://trip?id=t1&event=e3&day=2024-05-01",
        tap(root, R.id.widget_root).getDataString());
  }

  @Test
  public void listRowsComeFromStoredEvents() {
    // setupService creates the service, so its factory can be built directly without a bound
    // widget list.
    RemoteViewsService service = Robolectric.setupService(ScoobaWidgetRemoteViewsService.class);
    RemoteViewsService.RemoteViewsFactory rows =
        service.onGetViewFactory(new Intent(app, ScoobaWidgetRemoteViewsService.class));
    // The values are stored after the factory exists; the rows only read them on onDataSetChanged.
    prefs().putString("wk_trip", "t1").putString("wk_events",
        "[{\"\":\"x\",\"date\":\"2024-05-01\",\"title\":\"Wreck dive\"},"
            + "{\"date\":\"2024-05-02\",\"title\":\"Night dive\"}]").commit();
    // Reloads the stored events; two entries give two rows.
    rows.onDataSetChanged();
    assertEquals(2, rows.getCount());
    View row = rows.getViewAt(0).apply(app, null);
    assertEquals("Wreck dive", text(row, R.id.row_title));
    // The first row's when text is expected to be xx, and the second row's is expected to be
    // empty.
    assertEquals("xx", text(row, R.id.row_when));
    RemoteViews first = rows.getViewAt(0);
    first.addFlags(2); // a list row, as the list's adapter marks it
    View tapped = first.apply(app, null);
    // Applying the row with the list flag stores its fill-in intent as a RemoteResponse tag, whose
    // launch intent carries the trip id, the event id x and the event's date.
    assertEquals("draletia://trip?id=t1&event=x&day=2024-05-01",
        ((RemoteViews.RemoteResponse) tapped.getTag(com.android.internal.R.id.fillInIntent))
            .getLaunchOptions(tapped).first.getDataString());
    assertEquals("", text(rows.getViewAt(1).apply(app, null), R.id.row_when));

    // Unparseable JSON yields no rows instead of an exception.
    prefs().putString("wk_events", "not json").commit();
    rows.onDataSetChanged();
    assertEquals(0, rows.getCount());
    // Valid events are stored again, but after onDestroy the factory must still report zero rows.
    prefs().putString("wk_events", "[{\"title\":\"a\"}]").commit();
    rows.onDataSetChanged();
    rows.onDestroy();
    assertEquals(0, rows.getCount());
  }
}
