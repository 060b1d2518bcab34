/*
 * Couples a codec with a function that makes a view from a context and decoded arguments; create
 * wraps each view the function returns in a PlatformViewHost.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import java.util.function.BiFunction;

/** A platform view type: its codec decodes creation params, and the maker builds the view from them. */
public final class ViewFactory {
  public final CodecRegistry codec;
  /**
   * Package-private, so outside code gets views only through create.
   */
  final BiFunction<Context, Object, View> maker;

  public ViewFactory(CodecRegistry codec, BiFunction<Context, Object, View> maker) {
    this.codec = codec;
    this.maker = maker;
  }

  public PlatformViewHost create(Context context, int id, Object args) {
    return new PlatformViewHost(maker.apply(context, args));
  }
}
