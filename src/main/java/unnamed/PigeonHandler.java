/*
 * Handles one host call; the call argument is untyped, so handlers cast it.
 */
package unnamed;

/** Handles one host call: the message's argument list, and where its reply goes. */
public interface PigeonHandler {
    void invokeOperation(Object call, MessageReply result);
}
