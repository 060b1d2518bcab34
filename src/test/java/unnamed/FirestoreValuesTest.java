/*
 * Checks three behaviours of the Firestore value helpers. MergingNormalizer merges array elements
 * by content, DeleteFieldValue reports its type name, and ValueKindSwitchMap numbers the value
 * kinds. The str and array helpers build FieldValue messages, so each expected result can be
 * compared with equals.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import org.junit.Test;

public class FirestoreValuesTest {

  private static FieldValue str(String s) {
    return FieldValue.newBuilder().setStringValue(s).build();
  }

  private static FieldValue array(FieldValue... values) {
    ArrayValueBuilder builder = ArrayValue.newBuilder();
    for (FieldValue value : values) builder.addValue(value);
    return FieldValue.newBuilder().setArrayValue(builder).build();
  }

  @Test
  public void arrayUnionAppendsOnlyMissingElementsByContent() {
    // The union elements are b, c, c and the existing array is a, b. Element b is already present
    // by content, so it is skipped, and c is appended only once although it is listed twice, which
    // gives a, b, c.
    MergingNormalizer union = new MergingNormalizer(Arrays.asList(str("b"), str("c"), str("c")));
    assertEquals(array(str("a"), str("b"), str("c")), union.apply(array(str("a"), str("b"))));
  }

  @Test
  public void arrayUnionOfNonArrayGivesNewElements() {
    MergingNormalizer union = new MergingNormalizer(Arrays.asList(str("x"), str("y")));
    // A value that is not an array, and a null value, are both replaced outright by the union
    // elements in their given order.
    assertEquals(array(str("x"), str("y")), union.apply(str("a")));
    assertEquals(array(str("x"), str("y")), union.apply(null));
  }

  @Test
  public void deleteSentinelNamesItself() {
    assertEquals("FieldValue.delete", new DeleteFieldValue().typeName());
  }

  @Test
  public void switchMapNumbersStringBytesAndArrayKinds() {
    // The map has one slot per ValueKind ordinal. STRING, BYTES and ARRAY get case numbers 1 to 3,
    // and a kind without a case, such as MAP_VALUE, reads as 0.
    int[] map = ValueKindSwitchMap.$SwitchMap$unnamed$ValueKind;
    assertEquals(ValueKind.values().length, map.length);
    assertEquals(1, map[ValueKind.STRING_VALUE.ordinal()]);
    assertEquals(2, map[ValueKind.BYTES_VALUE.ordinal()]);
    assertEquals(3, map[ValueKind.ARRAY_VALUE.ordinal()]);
    assertEquals(0, map[ValueKind.MAP_VALUE.ordinal()]);
  }
}
