/*
 * Maps ValueKind ordinals to switch case numbers 1 to 3 for the string, bytes and array kinds;
 * every other kind stays 0.
 */
package unnamed;

public abstract class ValueKindSwitchMap {
   public static final int[] $SwitchMap$unnamed$ValueKind;

   static {
      int[] map = new int[ValueKind.values().length];

      try {
         map[ValueKind.STRING_VALUE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         map[ValueKind.BYTES_VALUE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         map[ValueKind.ARRAY_VALUE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $SwitchMap$unnamed$ValueKind = map;
   }
}
