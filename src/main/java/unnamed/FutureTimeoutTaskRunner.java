/*
 * Removing the entry first means a reply already taken out by another path is left alone, and this
 * task fails a given reply at most once.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/** Times out the reply that a broker awaits for a subscription, if it is still awaited. */
public final class FutureTimeoutTaskRunner implements Runnable {
    private final MessageBroker broker;
    private final long subId;
    private final String tag;

    public FutureTimeoutTaskRunner(MessageBroker broker, long subId, String tag) {
        this.broker = broker;
        this.subId = subId;
        this.tag = tag;
    }

    @Override
    public void run() {
        FutureCompleter reply = broker.awaited.remove(subId);
        // The tag becomes the TimeoutException's message.
        if (reply != null) reply.setException(new TimeoutException(tag));
    }
}
