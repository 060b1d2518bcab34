/*
 * Returns BiometricManager's status code for the requested authenticator mask, fetching the
 * context from the injector on every call.
 */
package unnamed;

import android.hardware.biometrics.BiometricManager;

/** Asks the device's biometric manager whether the authenticators can be used (0 = they can). */
public final class AuthChecker {
  final ContextInjector injector;

  public AuthChecker(ContextInjector injector) {
    this.injector = injector;
  }

  public int canAuthenticate(int authenticators) {
    BiometricManager manager = injector.context.getSystemService(BiometricManager.class);
    // With no system service there is no biometric hardware to ask, so the hardware-unavailable
    // code is returned instead of throwing.
    return manager == null ? BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE : manager.canAuthenticate(authenticators);
  }
}
