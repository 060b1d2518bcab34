/*
 * Maps each setting to its numeric identifier. ordinal() is always id minus one (HEADER_TABLE_SIZE
 * has ordinal 0 and id 1), so encode with id(), never ordinal().
 */
package unnamed;

/** HTTP/2 SETTINGS parameters with their identifiers (RFC 7540 section 6.5.2). */
public enum SettingKey {
  HEADER_TABLE_SIZE(1), ENABLE_PUSH(2), MAX_CONCURRENT_STREAMS(3), INITIAL_WINDOW_SIZE(4), MAX_FRAME_SIZE(5),
  MAX_HEADER_LIST_SIZE(6);

  private final int id;

  SettingKey(int id) {
    this.id = id;
  }

  public int id() {
    return id;
  }
}
