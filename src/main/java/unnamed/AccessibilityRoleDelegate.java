/*
 * Base for delegates that each write one semantics role into an AccessibilityNodeInfo; a subclass
 * implements populateNodeInfo, which changes the node it is handed in place.
 */
package unnamed;

import android.view.accessibility.AccessibilityNodeInfo;

/** Fills a node's accessibility info for the semantics role it stands for. */
public abstract class AccessibilityRoleDelegate {
  /** kind: given by each delegate (5 for the semantics roles); nothing reads it. */
  protected AccessibilityRoleDelegate(int kind) {
  }

  public abstract void populateNodeInfo(AccessibilityNodeInfo node, io.flutter.view.d data);
}
