/*
 * A single shared instance whose charset is always UTF-8, the same for every caller that reads it.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The encoding used where text is turned into bytes. */
public final class EncodingDefaults {
  public static final EncodingDefaults INSTANCE = new EncodingDefaults();

  public final Charset charset = StandardCharsets.UTF_8;
}
