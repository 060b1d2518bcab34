/*
 * Public, unsynchronised fields read by PromptFragment: the request, an optional crypto object, a
 * negative text override, two flags, and the executor that runs callback.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import java.util.concurrent.Executor;

/** The biometric prompt's state, shared by the activity's authenticators and its prompt fragment. */
public final class PromptViewModel {
  public PromptRequest promptInfo;
  public BiometricPrompt.CryptoObject cryptoObject;
  public CharSequence negativeText;
  public boolean delayingPrompt;
  /**
   * Set to false by PromptFragment when credential confirmation cannot start.
   */
  public boolean confirmingCredential;
  public Executor executor;
  public PromptCallback callback;
}
