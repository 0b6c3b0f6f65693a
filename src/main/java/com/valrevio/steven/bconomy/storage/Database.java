/*
 * Declares SQL storage operations over a connection that is opened and closed through this same
 * interface.
 */
package com.valrevio.steven.bconomy.storage;

import java.sql.ResultSet;
import java.sql.Statement;

public interface Database {

    void openDataConnection();

    void closeDataConnection();

    Statement getDataStatement();

    ResultSet select(String table);

    void update(String sql);

    void execute(String sql);

    boolean hasTable(String table);

}
