/*
 * Checks the numbered dynamicMethod codes of the lite message classes against the
 * DEFAULT_INSTANCES registry. checkCodes asserts the shared code set. Code 6 gives the registered
 * default, code 3 gives schema info that holds that default, code 4 gives a new instance and code
 * 5 gives a builder tied to the default. StringPairMessage also records, through code 2, a byte
 * that code 1 reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LiteMessagesTest {

  private static <T extends LiteMessageBase> void checkCodes(Class<T> type, T someInstance) {
    Object registered = LiteMessageBase.DEFAULT_INSTANCES.get(type);
    assertSame(registered, someInstance.dynamicMethod(6, null));
    assertSame(registered, ((MessageSchemaInfo) someInstance.dynamicMethod(3, null)).defaultInstance);
    // Code 4 has to give a new object of the same type, never the registered default itself.
    Object created = someInstance.dynamicMethod(4, null);
    assertTrue(type.isInstance(created));
    assertNotSame(registered, created);
    LiteMessageBuilder builder = (LiteMessageBuilder) someInstance.dynamicMethod(5, null);
    assertSame(registered, builder.defaultInstance);
    assertTrue(type.isInstance(builder.instance));
  }

  @Test
  public void messagesAnswerTheirCodes() {
    ProtoMessage message = new ProtoMessage();
    checkCodes(ProtoMessage.class, message);
    // For ProtoMessage, code 1 always answers 1 and code 7 answers null.
    assertEquals((byte) 1, message.dynamicMethod(1, null));
    assertNull(message.dynamicMethod(7, null));
    checkCodes(ProtoMessageWithRows.class, new ProtoMessageWithRows());
    // A message made by code 4 from the default instance passes the same checks, and the registry
    // still holds getDefaultInstance afterwards.
    StringPairMessage pair = (StringPairMessage) StringPairMessage.getDefaultInstance().dynamicMethod(4, null);
    checkCodes(StringPairMessage.class, pair);
    assertSame(StringPairMessage.getDefaultInstance(), LiteMessageBase.DEFAULT_INSTANCES.get(StringPairMessage.class));
    assertTrue(pair.dynamicMethod(3, null) instanceof RawMessageInfo);
    assertEquals("", pair.getName());
    assertEquals("", pair.getValue());
  }

  @Test
  public void stringPairRecordsInitialisation() {
    StringPairMessage pair = new StringPairMessage();
    // A fresh message answers 2 to code 1 until code 2 is called. Code 2 with a null argument
    // makes code 1 answer 0, and with a non-null argument makes it answer 1.
    assertEquals((byte) 2, pair.dynamicMethod(1, null));
    assertNull(pair.dynamicMethod(2, null));
    assertEquals((byte) 0, pair.dynamicMethod(1, null));
    pair.dynamicMethod(2, pair);
    assertEquals((byte) 1, pair.dynamicMethod(1, null));
  }
}
