/*
 * Exposes one shared encoder whose encode rejects every value by throwing the exception from
 * Failures.unexpected. Loading the class builds two field descriptors with default number
 * encoding.
 */
package unnamed;

public final class ProtoFieldRegistrar implements ValueEncoder {
    public static final ProtoFieldRegistrar INSTANCE = new ProtoFieldRegistrar();

    @Override
    public final void encode(Object obj, Object context) {
        throw Failures.unexpected(obj);
    }

    // Builds the descriptors for field tags 1 and 2.
    static {
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
    }
}
