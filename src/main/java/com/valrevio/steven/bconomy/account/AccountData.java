/*
 * Reads and writes single balances in the accounts table through statements prepared on the
 * connection behind the database's shared Statement.
 */
package com.valrevio.steven.bconomy.account;

import com.valrevio.steven.bconomy.BConomy;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Balances in the accounts table, one row per user and group.
 */
public class AccountData {

    /** 0 where the user has no row in the group. */
    public static int getAccountBalance(String userId, String group) {
        // Both the statement and its result close on exit, and any SQLException is rethrown
        // unchecked.
        try (PreparedStatement statement = prepare("SELECT balance FROM accounts WHERE userId = ? AND groupName = ?", userId, group);
                ResultSet result = statement.executeQuery()) {
            return result.next() ? result.getInt(1) : 0;
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setAccountBalance(String userId, String group, int balance) {
        // INSERT OR REPLACE on the (userId, groupName) key either creates the row or overwrites
        // its balance, so no earlier getAccount call is needed.
        try (PreparedStatement statement = prepare("INSERT OR REPLACE INTO accounts VALUES (?, ?, ?)", userId, group, balance)) {
            statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    public static PreparedStatement prepare(String sql, Object... values) throws SQLException {
        PreparedStatement statement = BConomy.getInstance().getDatabase().getDataStatement().getConnection().prepareStatement(sql);
        // JDBC parameters count from 1, so values[0] binds the first ?; the caller must close the
        // returned statement.
        for (int i = 0; i < values.length; i++) {
            statement.setObject(i + 1, values[i]);
        }
        return statement;
    }
}
