/*
 * Protobuf-lite style message whose only state is a bit field and a cached size; its default
 * instance is registered at class load and served by dynamicMethod.
 */
package unnamed;

public final class ProtoMessage extends LiteMessageBase implements LiteMessageOrBuilder {
    private int bitField0_;
    private int memoizedSize = -1;
    private static final ProtoMessage DEFAULT_INSTANCE = new ProtoMessage();

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
    }
    @Override
    public final Object dynamicMethod(int i, LiteMessageBase obj) {
        // Codes shift down by one: 1 gives the byte 1, 3 schema info, 4 a new message, 5 a
        // builder, 6 the default instance, others null.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ProtoMessage();
            }
            if (i2 == 4) {
                return new LiteMessageBuilder(17, DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
    }
}
