/*
 * A mutable cached document whose type, version, data and state are public fields. It starts as
 * INVALID and SYNCED and is turned into a found or missing document in place.
 */
package unnamed;

/** A document in the local cache. */
public final class MutableDoc implements CachedDocument {
  public final DocKey key;
  public DocType docType = DocType.INVALID;
  public SnapshotTime version;
  public FieldMap data;
  public DocState state = DocState.SYNCED;

  public MutableDoc(DocKey key) {
    this.key = key;
  }

  public static MutableDoc newNoDocument(DocKey key, SnapshotTime version) {
    MutableDoc doc = new MutableDoc(key);
    doc.version = version;
    doc.docType = DocType.NO_DOCUMENT;
    // A missing document gets an empty FieldMap, not null data.
    doc.data = new FieldMap();
    return doc;
  }

  public void convertToFound(SnapshotTime version, FieldMap data) {
    this.version = version;
    this.docType = DocType.DOCUMENT;
    this.data = data;
    // Conversion always resets the state to SYNCED, whatever it was before.
    this.state = DocState.SYNCED;
  }

  @Override
  public boolean isFoundDocument() {
    return docType == DocType.DOCUMENT;
  }

  @Override
  public boolean isNoDocument() {
    return docType == DocType.NO_DOCUMENT;
  }
}
