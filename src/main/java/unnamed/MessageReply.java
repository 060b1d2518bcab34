/*
 * A one-method callback through which a handled message's reply is returned.
 */
package unnamed;

/** Sends a message's reply back to the host (the Flutter engine implements it). */
public interface MessageReply {
    void reply(Object reply);
}
