package unnamed;

/** Sends a storage call's Result to the host, as {@link AuthReplyCallback} does. */
public final class StorageReplyCallback extends AuthReplyCallback {
    public StorageReplyCallback(MessageReply reply, int mode) {
        super(reply, mode);
    }
}
