/*
 * An empty interface that only extends x5.d_2 and adds no members.
 */
package app.history;

public interface HistoryDaoContract extends x5.d_2 {}
