/*
 * Describes a proto field by its tag and its integer encoding.
 */
package unnamed;

/** A field's proto tag and integer encoding. */
public interface ProtoField {

  int tag();

  NumberEncoding intEncoding();
}
