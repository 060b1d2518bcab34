/*
 * The getters return the same map and time objects given to the constructor, so changes made to
 * that map afterwards show through here.
 */
package unnamed;

import java.util.Map;

/** A document as stored: resource name, fields and update time. */
public final class DocumentProto {
  private final String name;
  private final Map<String, FieldValue> fields;
  private final TimePoint updateTime;

  public DocumentProto(String name, Map<String, FieldValue> fields, TimePoint updateTime) {
    this.name = name;
    this.fields = fields;
    this.updateTime = updateTime;
  }

  public String getName() {
    return name;
  }

  public Map<String, FieldValue> getFields() {
    return fields;
  }

  public TimePoint getUpdateTime() {
    return updateTime;
  }
}
