/*
 * Marker value whose type name identifies the delete sentinel.
 */
package unnamed;

public final class DeleteFieldValue extends FieldValueSentinel {
    @Override
    public final String typeName() {
        return "FieldValue.delete";
    }
}
