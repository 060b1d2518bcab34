package es.antonborri.home_widget;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the home_widget plug-in's background receiver. The real one hands the broadcast's
 * URI to a Dart callback, which needs the Flutter engine; this one only logs the URI it receives.
 */
public class HomeWidgetBackgroundReceiver extends BroadcastReceiver {
  @Override
  public void onReceive(Context context, Intent intent) {
    Log.i("HomeWidget", "background " + intent.getAction() + " " + intent.getData());
  }
}
