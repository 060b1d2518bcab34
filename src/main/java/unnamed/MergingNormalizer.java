/*
 * Applies a union-style array transform: it keeps the existing array, or starts empty when the
 * previous value is not an array, then appends each element not already present.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class MergingNormalizer extends ArrayTransform {
   public MergingNormalizer(List list) {
      super(list);
   }

   @Override
   public final FieldValue apply(FieldValue previous) {
      ArrayValueBuilder result;
      if (ValueUtils.isArray(previous)) {
         result = previous.getArrayValue().toBuilder();
      } else {
         result = ArrayValue.newBuilder();
      }

      Iterator<FieldValue> iterator = this.elements.iterator();

      // Append only the elements the array does not already hold.
      while(iterator.hasNext()) {
         FieldValue element = iterator.next();
         // The check runs against the growing result, so repeats within elements are dropped too:
         // previous [1,2] with elements [2,3,3] yields [1,2,3].
         if (!ValueUtils.contains(result, element)) {
            result.addValue(element);
         }
      }

      FieldValueBuilder builder = FieldValue.newBuilder();
      builder.setArrayValue(result);
      return builder.build();
   }
}
