package app.history;

import org.koin.core.module.Module;

public abstract class HistoryModule {
   public static final Module module;

   static  {
      HistoryModuleInitializer initializer = HistoryModuleInitializer.INSTANCE;
      Module builder = new Module(false);
      initializer.invoke(builder);
      module = builder;
   }
}
