/*
 * Immutable record of one list row: id, date, title and when text, each a string kept as given.
 */
package unnamed;

/** One row of the full widget's trip list. */
public final class WidgetEvent {
  public final String id;
  public final String date;
  public final String title;
  public final String whenText;

  public WidgetEvent(String id, String date, String title, String whenText) {
    this.id = id;
    this.date = date;
    this.title = title;
    this.whenText = whenText;
  }
}
