/*
 * Supplies the rows for the full widget's list; every request gets a new WidgetRemoteViewsFactory
 * built from the application context, and the intent is not read.
 */
package com.draletia.divetrip;

import android.content.Intent;
import android.widget.RemoteViewsService;

import java.util.Objects;

import unnamed.WidgetRemoteViewsFactory;

/** Serves the widget's list rows. */
public final class ScoobaWidgetRemoteViewsService extends RemoteViewsService {
  @Override
  public final RemoteViewsFactory onGetViewFactory(Intent intent) {
    return new WidgetRemoteViewsFactory(Objects.requireNonNull(getApplicationContext()));
  }
}
