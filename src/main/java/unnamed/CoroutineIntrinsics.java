package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Kotlin's coroutine intrinsics. */
public final class CoroutineIntrinsics {
  public static Object getCOROUTINE_SUSPENDED() {
    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
  }
}
