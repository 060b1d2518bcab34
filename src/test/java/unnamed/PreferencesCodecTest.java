/*
 * Round-trips values through PreferencesCodec.INSTANCE, writing to a byte stream and reading from
 * a ByteBuffer over the written bytes. Custom types such as StringListLookupResultType,
 * StringListResult and SharedPreferencesPigeonOptions read back equal, compared through toList
 * where the types have one. Plain values, lists and null pass unchanged, and unsupported values
 * fail with IllegalArgumentException in both directions.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import io.flutter.plugins.sharedpreferences.SharedPreferencesPigeonOptions;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class PreferencesCodecTest {
  private static Object roundTrip(Object value) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    PreferencesCodec.INSTANCE.writeValue(out, value);
    return PreferencesCodec.INSTANCE.readValue(ByteBuffer.wrap(out.toByteArray()));
  }

  @Test
  public void customValuesReadBackEqual() {
    StringListResult result = new StringListResult("[\"a\"]", StringListLookupResultType.JSON_ENCODED);
    SharedPreferencesPigeonOptions options = new SharedPreferencesPigeonOptions("trips", true);
    assertEquals(StringListLookupResultType.UNEXPECTED_STRING,
        roundTrip(StringListLookupResultType.UNEXPECTED_STRING));
    assertEquals(result.toList(), ((StringListResult) roundTrip(result)).toList());
    assertEquals(options.toList(), ((SharedPreferencesPigeonOptions) roundTrip(options)).toList());
  }

  @Test
  public void missingPayloadReadsAsNull() {
    // Each of the type tags 129, 130 and 131, followed by a single 0 byte, reads back as null
    // rather than as an object.
    for (byte type : new byte[] {(byte) 129, (byte) 130, (byte) 131}) {
      assertNull(PreferencesCodec.INSTANCE.readValue(ByteBuffer.wrap(new byte[] {type, 0})));
    }
  }

  @Test
  public void baseValuesRoundTripAndUnknownOnesAreRefused() {
    // The 300 non-ASCII characters check that long text survives the round trip.
    char[] longText = new char[300];
    Arrays.fill(longText, 'é');
    List<Object> values = Arrays.asList(null, true, false, 7, 1L << 40, new String(longText));
    assertEquals(values, roundTrip(values));
    // Writing a double such as 2.5 is refused, and so is reading an unknown tag byte such as 99.
    assertThrows(IllegalArgumentException.class, () -> roundTrip(2.5));
    assertThrows(IllegalArgumentException.class,
        () -> PreferencesCodec.INSTANCE.readValue(ByteBuffer.wrap(new byte[] {99})));
  }
}
