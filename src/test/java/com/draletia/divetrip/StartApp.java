/*
 * Drives the app once under Robolectric and prints what it shows. show pushes each widget through
 * the shadow AppWidgetManager, and print walks the rendered view tree depth-first.
 */
package com.draletia.divetrip;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as the system would: MainActivity with a trip deep link, then
 * the widget update broadcast to both widgets; prints what each widget shows. Run it with
 * {@code mvn -q test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

  @Test
  public void start() {
    Application app = RuntimeEnvironment.getApplication();
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("draletia://trip?id=demo"));
    System.out.println("MainActivity started with "
        + Robolectric.buildActivity(MainActivity.class, link).setup().get().getIntent().getData());
    AppWidgetManager mgr = AppWidgetManager.getInstance(app);
    // createWidget registers a widget for the provider with that layout and returns its new id.
    show(mgr, shadowOf(mgr).createWidget(ScoobaWidgetProvider.class, R.layout.scooba_widget));
    show(mgr, shadowOf(mgr).createWidget(
        ScoobaCompactWidgetProvider.class, R.layout.scooba_widget_compact));
  }

  private void show(AppWidgetManager mgr, int id) {
    // Calls the provider's onReceive directly with the update action and this single id, as the
    // system broadcast would, so that the provider sets the widget's views.
    shadowOf(mgr).getAppWidgetProviderFor(id).onReceive(RuntimeEnvironment.getApplication(),
        new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[] {id}));
    System.out.println(shadowOf(mgr).getAppWidgetProviderFor(id).getClass().getSimpleName() + ":");
    print(shadowOf(mgr).getViewFor(id));
  }

  private void print(View view) {
    if (view instanceof TextView) {
      // Only visible text views with text are printed, so hidden rows and blank fields leave no
      // line.
      if (view.getVisibility() == View.VISIBLE && ((TextView) view).length() > 0) {
        System.out.println("  " + ((TextView) view).getText());
      }
    } else if (view instanceof ViewGroup) {
      // Recurses into every child; views that are neither text views nor groups print nothing.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
  }
}
