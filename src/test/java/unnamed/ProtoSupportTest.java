/*
 * Checks small protobuf support helpers. Both field registrars refuse to encode, and Internal
 * checks for nulls, folds longs into an int hash and exposes the UTF-8 charset.
 * Base64Alphabets.STANDARD_ALPHABET is compared character by character with the JDK's standard
 * Base64 encoder.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import org.junit.Test;

public class ProtoSupportTest {

  @Test
  public void registrarsRefuseToEncode() {
    UnsupportedOperationException e =
        assertThrows(UnsupportedOperationException.class, () -> ProtoFieldRegistrar.INSTANCE.encode("v", null));
    // The exception message includes the value that was refused.
    assertTrue(e.getMessage().contains("v"));
    assertThrows(UnsupportedOperationException.class, () -> ProtoFieldRegistrarMulti.INSTANCE.encode(7, null));
  }

  @Test
  public void internalChecksNullsAndFoldsLongs() {
    NullPointerException e = assertThrows(NullPointerException.class, () -> Internal.checkNotNull(null, "field"));
    assertEquals("field", e.getMessage());
    Internal.checkNotNull("x", "unused");
    // The hash XORs the high and low 32 bits. A long with halves 1 and 1 gives 1^1 = 0, and one
    // with halves 1 and 2 gives 1^2 = 3.
    assertEquals(0, Internal.hashLong(0x0000_0001_0000_0001L));
    assertEquals(3, Internal.hashLong(0x0000_0001_0000_0002L));
    assertEquals(StandardCharsets.UTF_8, Internal.UTF8_CHARSET);
  }

  @Test
  public void standardAlphabetIsInIndexOrder() {
    byte[] alphabet = Base64Alphabets.STANDARD_ALPHABET;
    assertEquals(64, alphabet.length);
    for (int i = 0; i < 64; i++) {
      // The first Base64 character encodes the top six bits of the first byte. Shifting i left by
      // 2 puts i in those bits, so that character must equal alphabet[i].
      assertEquals(Base64.getEncoder().encode(new byte[] {(byte) (i << 2)})[0], alphabet[i]);
    }
  }
}
