/*
 * Builder contract: set the flags, extras and link URI, then call build.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

/** Builds a ContentInfo: the payload's flags, extras and link URI, then the result. */
public interface ContentInfoBuilder {
  void setFlags(int flags);

  void setExtras(Bundle extras);

  void setLinkUri(Uri uri);

  ContentInfoWrapper build();
}
