package app.history;

import h8.a_2;

public abstract class SharedConfig {
   public static final a_2 settings;

   static  {
      SharedConfigInitializer initializer = SharedConfigInitializer.INSTANCE;
      a_2 builder = new a_2(false);
      initializer.invoke(builder);
      settings = builder;
   }
}
