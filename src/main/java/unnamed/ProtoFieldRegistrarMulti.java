/*
 * Keeps a single shared encoder instance whose encode always throws. Descriptor construction for
 * seven tags runs once, when the class is first loaded.
 */
package unnamed;

public final class ProtoFieldRegistrarMulti implements ValueEncoder {
    public static final ProtoFieldRegistrarMulti INSTANCE = new ProtoFieldRegistrarMulti();

    @Override
    public final void encode(Object obj, Object context) {
        // Every call ends by throwing the exception that Failures.unexpected builds from the given
        // object.
        throw Failures.unexpected(obj);
    }

    // Builds the descriptors for field tags 1 to 7.
    static {
        // Each tag uses NumberEncoding.DEFAULT, and this class does not store the returned
        // descriptors.
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(1, NumberEncoding.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(2, NumberEncoding.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(3, NumberEncoding.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(4, NumberEncoding.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(5, NumberEncoding.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(6, NumberEncoding.DEFAULT)));
        FieldDescriptors.descriptor(FieldDescriptors.annotations(ProtoField.class, new ProtoFieldImpl(7, NumberEncoding.DEFAULT)));
    }
}
