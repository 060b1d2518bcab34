/*
 * Checks how SemanticsRoleAdapter fills an AccessibilityNodeInfo for each role mode. fill sets
 * fields r, C and D of a d instance from the value, min and max arguments, then calls
 * populateNodeInfo. Range-based roles parse these strings into a float RangeInfo, with fallbacks
 * for values and bounds that cannot be parsed.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeInfo.AccessibilityAction;
import android.view.accessibility.AccessibilityNodeInfo.RangeInfo;
import io.flutter.view.d;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SemanticsRoleAdapterTest {
  private static AccessibilityNodeInfo fill(int mode, String value, String min, String max) {
    d data = new d();
    data.r = value;
    data.C = min;
    data.D = max;
    AccessibilityNodeInfo node = new AccessibilityNodeInfo();
    new SemanticsRoleAdapter(mode).populateNodeInfo(node, data);
    return node;
  }

  private static void assertRange(AccessibilityNodeInfo node, float min, float max, float current) {
    RangeInfo range = node.getRangeInfo();
    assertEquals(RangeInfo.RANGE_TYPE_FLOAT, range.getType());
    assertEquals(min, range.getMin(), 0f);
    assertEquals(max, range.getMax(), 0f);
    assertEquals(current, range.getCurrent(), 0f);
  }

  @Test
  public void everyRoleFillsItsNodeInfo() {
    // Modes 0 and 1 both give a Spinner that can open a popup.
    for (int mode : new int[] {0, 1}) {
      AccessibilityNodeInfo combo = fill(mode, "x", null, null);
      assertEquals("android.widget.Spinner", combo.getClassName());
      assertTrue(combo.canOpenPopup());
    }
    AccessibilityNodeInfo bar = fill(2, "40", "0", "80");
    assertEquals("android.widget.ProgressBar", bar.getClassName());
    assertRange(bar, 0, 80, 40);
    // A percent value is scaled to the bounds, so 25% of a range from 0 to 200 gives a current of
    // 50.
    AccessibilityNodeInfo slider = fill(3, "25%", "0", "200");
    assertEquals("android.widget.SeekBar", slider.getClassName());
    assertTrue(slider.getActionList().contains(AccessibilityAction.ACTION_SET_PROGRESS));
    assertRange(slider, 0, 200, 50);
  }

  @Test
  public void percentIsTakenAsIsWithoutBothBounds() {
    // With the max missing, 25% is kept as the plain number 25 and the max becomes positive
    // infinity.
    assertRange(fill(3, "25%", "0", null), 0, Float.POSITIVE_INFINITY, 25);
  }

  @Test
  public void unparseableValuesGiveFallbackOrOpenRange() {
    // A value that cannot be parsed gives a range of 0, 0, 0 even when both bounds are valid.
    // Bounds that cannot be parsed become an infinite range while a valid value such as 3 is kept.
    assertRange(fill(2, "busy", "0", "1"), 0, 0, 0);
    assertRange(fill(3, "half", null, null), 0, 0, 0);
    assertRange(fill(2, "3", "low", "high"), Float.NEGATIVE_INFINITY, Float.POSITIVE_INFINITY, 3);
  }

  @Test
  public void noValueGivesNoRange() {
    // Without a value no RangeInfo is set, yet the slider still gets the set-progress action.
    assertNull(fill(2, null, "0", "1").getRangeInfo());
    AccessibilityNodeInfo slider = fill(3, null, "0", "1");
    assertNull(slider.getRangeInfo());
    assertTrue(slider.getActionList().contains(AccessibilityAction.ACTION_SET_PROGRESS));
  }
}
