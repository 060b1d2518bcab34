package com.draletia.divetrip;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.widget.RemoteViews;

import unnamed.ActivityOptionsHelper;
import unnamed.BaseWidgetProvider;
import unnamed.StringUtil;

public final class ScoobaCompactWidgetProvider extends BaseWidgetProvider {

  /** Builds and pushes the compact widget's views for each widget id. */
  @Override
  public final void onUpdate(Context ctx, AppWidgetManager mgr, int[] ids, SharedPreferences p) {
    for (int id : ids) {
      RemoteViews views =
          new RemoteViews(ctx.getPackageName(), R.layout.scooba_widget_compact);

      // Scene background.
      String scene = p.getString("wk_scene", "tropical");
      // Turns a null into an empty string so equals below cannot throw; an empty scene falls
      // through to the default background.
      if (scene == null) scene = "";
      int bg = R.drawable.scooba_widget_bg;
      // Any value other than "cold" or "temperate", the "tropical" default included, keeps the
      // default drawable.
      if (scene.equals("cold")) bg = R.drawable.scooba_widget_bg_cold;
      else if (scene.equals("temperate")) bg = R.drawable.scooba_widget_bg_temperate;
      views.setInt(R.id.widget_root, "setBackgroundResource", bg);

      views.setTextViewText(R.id.wk_c_head, p.getString("wk_c_head", "MOVE FOR GOOD"));
      views.setTextViewText(R.id.wk_c_big, p.getString("wk_c_big", "Open the app"));
      views.setTextViewText(R.id.wk_c_sub, p.getString("wk_c_sub", "to see your trip here"));

      // Tapping the compact widget deep-links to the event and day when one
      // is set, else to the trip.
      String tripId = p.getString("wk_trip", "");
      if (tripId == null) tripId = "";
      String eventId = p.getString("wk_c_event", "");
      if (eventId == null) eventId = "";
      String day = p.getString("wk_c_day", "");
      if (day == null) day = "";
      Uri data =
          tripId.isEmpty()
              ? null
              : (eventId.isEmpty()
                  ? Uri.parse("draletia://trip?id=" + tripId)
                  : Uri.parse(
                      StringUtil.newBuilder(
                              "draletia://trip?id=", tripId, "&event=", eventId, "&day=")
                          .append(day)
                          .toString()));
      Intent launch = new Intent(ctx, MainActivity.class);
      launch.setData(data);
      // Tags the launch with the home_widget launch action.
      launch.setAction("es.antonborri.home_widget.action.LAUNCH");
      PendingIntent pi;
      // Below API 34 the PendingIntent is made without options; from 34 on, an options bundle
      // prepared by ActivityOptionsHelper is passed, with API 35 and up taking configureApi35 and
      // API 34 taking configureApi34.
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        // Request code 0 is shared by every widget id, so ids whose launch intents carry the same
        // data share one PendingIntent, which FLAG_UPDATE_CURRENT refreshes; FLAG_IMMUTABLE stops
        // the host from altering the intent.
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
      mgr.updateAppWidget(id, views);
    }
  }
}
