/*
 * Immutable description of a biometric prompt: its title, negative button text and authenticator
 * bitmask, which usesDeviceCredential tests for DEVICE_CREDENTIAL.
 */
package unnamed;

/** What a prompt asks: title, negative button text, and the authenticator mask (0 = unset). */
public final class PromptRequest {
  public final CharSequence title;
  public final CharSequence negativeText;
  public final int authenticators;

  public PromptRequest(CharSequence title, CharSequence negativeText, int authenticators) {
    this.title = title;
    this.negativeText = negativeText;
    this.authenticators = authenticators;
  }
}
