/*
 * Protobuf-lite style message with four flag words and a syntax version that defaults to 2,
 * registered as a default instance at class load.
 */
package unnamed;

public final class ProtoMessageWithRows extends LiteMessageBase implements LiteMessageOrBuilder {
    private static final ProtoMessageWithRows DEFAULT_INSTANCE = new ProtoMessageWithRows();
    private int flags1_;
    private int flags2_;
    private int flags3_;
    private int flags4_;
    private int syntaxVersion_ = 2;

    static {
        LiteMessageBase.registerDefaultInstance(ProtoMessageWithRows.class, DEFAULT_INSTANCE);
    }


    @Override
    public final Object dynamicMethod(int i, LiteMessageBase obj) {
        // Same dispatch as the other lite messages: code 4 becomes i2 = 3 and returns a new
        // instance, while code 3 returns schema info whose object array includes an enum value
        // verifier.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 != 2) {
            if (i2 == 3) {
                return new ProtoMessageWithRows();
            }
            if (i2 == 4) {
                return new LiteMessageBuilder(20, DEFAULT_INSTANCE);
            }
            if (i2 != 5) {
                return null;
            }
            return DEFAULT_INSTANCE;
        }
        return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", EnumValueVerifiers.VERIFIER, "", "", ""});
    }
}
