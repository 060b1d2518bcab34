package com.draletia.divetrip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

  @Test
  public void mainActivityStartsWithAndWithoutDeepLink() {
    Activity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertNull(plain.getIntent().getData());
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("draletia://trip?id=t1"));
    Activity linked = Robolectric.buildActivity(MainActivity.class, link).setup().get();
    assertEquals("t1", linked.getIntent().getData().getQueryParameter("id"));
    assertEquals(false, linked.isFinishing());
  }
}
