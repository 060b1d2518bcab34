/*
 * Creates the CryptoObject given to a biometric prompt: an AES/CBC encrypt cipher bound to a key
 * just generated in the Android key store, or null if any crypto step throws a
 * GeneralSecurityException.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;
import java.security.GeneralSecurityException;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/** Crypto objects for the biometric prompt. */
public final class CryptoObjects {
  /** A cipher on a fresh AES key in the Android key store; null when the key store refuses. */
  public static BiometricPrompt.CryptoObject createDefault() {
    try {
      KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
      // Generating under the fixed alias prompt_default_key replaces any key already stored under
      // it, so each call leaves only the newest key.
      generator.init(new KeyGenParameterSpec.Builder("prompt_default_key",
          KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
          .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
          .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).build());
      // The transform must match the spec's CBC mode and PKCS7 padding, or init rejects the key
      // and the method returns null.
      Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
      cipher.init(Cipher.ENCRYPT_MODE, generator.generateKey());
      return new BiometricPrompt.CryptoObject(cipher);
    } catch (GeneralSecurityException e) {
      Log.w("CryptoObjects", "No default crypto object", e);
      return null;
    }
  }
}
