/*
 * Static holders for a looked-up method and for whether the lookup was attempted.
 */
package unnamed;

import java.lang.reflect.Method;

/** View's computeFitSystemWindows before API 29, looked up once. */
public final class ViewReflection {
  public static boolean triedLookup;
  public static Method fitSystemWindowsMethod;
}
