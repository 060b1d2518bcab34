/*
 * Defines a lite protobuf-style message with name and value string fields, both empty by default.
 * Its runtime behaviour is reached through dynamicMethod codes.
 */
package unnamed;

public final class StringPairMessage extends LiteMessage implements LiteMessageOrBuilder {
   private static final StringPairMessage defaultInstance = new StringPairMessage();
   private int bitField;
   /**
    * A value of 2 means not yet computed; dynamicMethod later stores 0 or 1 here.
    */
   private byte memoizedIsInitialized = 2;
   private String name_ = "";
   private String value_ = "";


   public static StringPairMessage getDefaultInstance() {
      return defaultInstance;
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage other) {
      // Codes are shifted by one: 1 reads the cached flag, 3 returns message info, 4 a new
      // instance, 5 a builder, and 6 the default. Code 2 and any other code fall to default, which
      // caches 1 when other is non-null and 0 otherwise.
      switch(method - 1) {
      case 0:
         return this.memoizedIsInitialized;
      default:
         byte initialized;
         if (other == null) {
            initialized = 0;
         } else {
            initialized = 1;
         }

         this.memoizedIsInitialized = initialized;
         return null;
      case 2:
         Object[] fieldNames = new Object[]{"", "", ""};
         return new RawMessageInfo(defaultInstance, "", fieldNames);
      case 3:
         return new StringPairMessage();
      case 4:
         return new LiteMessageBuilder(5, defaultInstance);
      case 5:
         return defaultInstance;
      }
   }

   public final String getName() {
      return this.name_;
   }

   public final String getValue() {
      return this.value_;
   }

   static {
      LiteMessage.registerDefaultInstance(StringPairMessage.class, defaultInstance);
   }
}
