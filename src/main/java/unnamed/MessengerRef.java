/*
 * Maps channel names to handlers that take a message buffer and a reply consumer; a plain HashMap,
 * so a second handler for a name replaces the first, and there is no locking.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/** The binary messenger: the handler set for each channel name gets its messages and a reply. */
public final class MessengerRef {
  public final Map<String, BiConsumer<ByteBuffer, Consumer<ByteBuffer>>> handlers = new HashMap<>();
}
