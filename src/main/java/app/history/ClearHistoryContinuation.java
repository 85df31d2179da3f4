/*
 * Resumption state for clearing history: invokeSuspend saves the resumed value, sets label's top
 * bit, then calls HistoryTransactions.clearHistory again with a null DAO and this object.
 */
package app.history;

import A6.f_2;

import C6.c_2;

import app.transactions.HistoryTransactions;

public final class ClearHistoryContinuation extends c_2 {
   public HistoryDao L$0;
   public int label;
   public Object result;

   public ClearHistoryContinuation(f_2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return HistoryTransactions.clearHistory(null, this);
   }
}
