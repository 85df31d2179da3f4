package app.history;

import org.koin.core.module.Module;

public abstract class SharedConfig {
   public static final Module settings;

   static  {
      SharedConfigInitializer initializer = SharedConfigInitializer.INSTANCE;
      Module builder = new Module(false);
      initializer.invoke(builder);
      settings = builder;
   }
}
