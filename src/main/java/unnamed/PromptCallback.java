package unnamed;

import android.hardware.biometrics.BiometricPrompt;

/** The caller's authentication callback; each event does nothing unless overridden. */
public class PromptCallback extends BiometricPrompt.AuthenticationCallback {
}
