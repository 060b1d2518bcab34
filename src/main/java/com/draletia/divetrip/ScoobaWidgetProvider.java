/*
 * Renders the full widget from SharedPreferences. For each widget id it sets the scene background
 * and header texts, shows or hides three status rows by whether their text is empty, and binds the
 * trip list to ScoobaWidgetRemoteViewsService. It then wires three taps: the root opens
 * MainActivity with an optional trip URI, list rows fill in a shared mutable template, and the
 * sync button sends a broadcast to HomeWidgetBackgroundReceiver. Views are pushed before the list
 * is told its data changed, so the rows reload against the adapter just set.
 */
package com.draletia.divetrip;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import es.antonborri.home_widget.HomeWidgetBackgroundReceiver;

import unnamed.ActivityOptionsHelper;
import unnamed.BaseWidgetProvider;

/**
 * Full-size home-screen widget: header, status rows, the trip list and a sync button.
 */
public final class ScoobaWidgetProvider extends BaseWidgetProvider {

  /** Builds and pushes the widget's views for each widget id. */
  @Override
  public final void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids, SharedPreferences p) {
    for (int id : ids) {
      RemoteViews views =
          new RemoteViews(ctx.getPackageName(), R.layout.scooba_widget);

      // Scene background: "cold", "temperate", or the default for anything else.
      String scene = p.getString("wk_scene", "tropical");
      // Turns a null into an empty string so equals below cannot throw; unknown and empty scenes
      // keep the default background.
      if (scene == null) scene = "";
      int bg = R.drawable.scooba_widget_bg;
      if (scene.equals("cold")) bg = R.drawable.scooba_widget_bg_cold;
      else if (scene.equals("temperate")) bg = R.drawable.scooba_widget_bg_temperate;
      views.setInt(R.id.widget_root, "setBackgroundResource", bg);

      // The literal second arguments only show when a key is absent; wk_sub and wk_updated then
      // render blank.
      views.setTextViewText(R.id.wk_header, p.getString("wk_header", "Far So Good"));
      views.setTextViewText(R.id.wk_sub, p.getString("wk_sub", ""));
      views.setTextViewText(R.id.wk_updated, p.getString("wk_updated", ""));
      views.setTextViewText(
          R.id.wk_empty, p.getString("wk_empty", "Open the app to see your trip here"));

      // Status rows; an empty value hides its row.
      String alert = p.getString("wk_alert", "");
      // Null becomes empty here so isEmpty below works and a null counts as a hidden row.
      if (alert == null) alert = "";
      String here = p.getString("wk_here", "");
      if (here == null) here = "";
      String budget = p.getString("wk_budget", "");
      if (budget == null) budget = "";
      views.setTextViewText(R.id.wk_alert, alert);
      views.setViewVisibility(R.id.wk_alert, alert.isEmpty() ? View.GONE : View.VISIBLE);
      views.setTextViewText(R.id.wk_here, here);
      views.setViewVisibility(R.id.wk_here, here.isEmpty() ? View.GONE : View.VISIBLE);
      views.setTextViewText(R.id.wk_budget, budget);
      views.setViewVisibility(R.id.wk_budget, budget.isEmpty() ? View.GONE : View.VISIBLE);
      // The stats container hides only when both here and budget are empty; the alert row is not
      // part of it.
      views.setViewVisibility(
          R.id.wk_stats, here.isEmpty() && budget.isEmpty() ? View.GONE : View.VISIBLE);

      Intent svc = new Intent(ctx, ScoobaWidgetRemoteViewsService.class);
      svc.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
      // Intent.filterEquals ignores extras, so storing the intent's own URI form, which includes
      // the widget id extra, as its data makes each id's service intent distinct; without it, all
      // widgets would bind to the same adapter.
      svc.setData(Uri.parse(svc.toUri(Intent.URI_INTENT_SCHEME)));
      views.setRemoteAdapter(R.id.wk_list, svc);
      // wk_empty is shown in place of the list whenever the adapter reports no rows.
      views.setEmptyView(R.id.wk_list, R.id.wk_empty);

      // Root tap opens the app, or the trip when one is set.
      String tripId = p.getString("wk_trip", "");
      if (tripId == null) tripId = "";
      // Unlike the compact widget, only the trip id goes into the URI; event and day are not used
      // here.
      Uri data = tripId.isEmpty() ? null : Uri.parse("draletia://trip?id=" + tripId);
      Intent launch = new Intent(ctx, MainActivity.class);
      launch.setData(data);
      launch.setAction("es.antonborri.home_widget.action.LAUNCH");
      PendingIntent pi;
      // Same split as the compact widget: no options below API 34, otherwise an options bundle set
      // up by ActivityOptionsHelper for API 34 or 35 and up.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        pi = PendingIntent.getActivity(ctx, 0, launch,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      } else {
        ActivityOptions opts = ActivityOptions.makeBasic();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) ActivityOptionsHelper.configureApi35(opts);
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) ActivityOptionsHelper.configureApi34(opts);
        pi = PendingIntent.getActivity(ctx, 0, launch,
            PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE, opts.toBundle());
      }
      views.setOnClickPendingIntent(R.id.widget_root, pi);

      // Template for row taps; mutable so each row can fill in its own intent.
      int mutableFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
      // From API 31 a PendingIntent must state its mutability, and this template must be mutable
      // so each row's fill-in intent can merge into it; on older versions 0 leaves the default
      // behaviour.
      PendingIntent rowTemplate = PendingIntent.getActivity(ctx, 0,
          new Intent(ctx, MainActivity.class).setAction("es.antonborri.home_widget.action.LAUNCH"),
          PendingIntent.FLAG_UPDATE_CURRENT | mutableFlag);
      views.setPendingIntentTemplate(R.id.wk_list, rowTemplate);

      // Sync button: sends a home_widget background broadcast.
      Uri syncUri = Uri.parse("draletia://sync");
      Intent sync = new Intent(ctx, HomeWidgetBackgroundReceiver.class);
      sync.setData(syncUri);
      sync.setAction("es.antonborri.home_widget.action.BACKGROUND");
      PendingIntent syncPi = PendingIntent.getBroadcast(ctx, 0, sync,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      views.setOnClickPendingIntent(R.id.wk_sync, syncPi);

      // Must run before the notify below, so the list reloads against the remote adapter set in
      // this pass.
      mgr.updateAppWidget(id, views);
      // Rebind the list rows with the fresh data.
      mgr.notifyAppWidgetViewDataChanged(id, R.id.wk_list);
    }
  }
}
