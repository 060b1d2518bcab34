/*
 * Holds the MultiDelegate behind a built ContentInfo.
 */
package unnamed;

/** A built ContentInfo, held through the delegate that wraps the platform object. */
public final class ContentInfoWrapper {
  public final MultiDelegate impl;

  public ContentInfoWrapper(MultiDelegate impl) {
    this.impl = impl;
  }
}
