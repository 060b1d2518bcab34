/*
 * Carries the Context from which AuthChecker gets its BiometricManager.
 */
package unnamed;

import android.content.Context;

/** Gives the biometric checks their context. */
public final class ContextInjector {
  final Context context;

  public ContextInjector(Context context) {
    this.context = context;
  }
}
