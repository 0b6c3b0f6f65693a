/*
 * Opens one JDBC connection to BConomy.db in the data folder and one Statement on it. select and
 * execute reuse that Statement, update goes through execute, and AccountData borrows it to reach
 * the connection. openDataConnection must run before any other call; each SQLException comes back
 * wrapped in IllegalStateException.
 */
package com.valrevio.steven.bconomy.storage;

import com.valrevio.steven.bconomy.BConomy;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * The SQL storage backend on one SQLite file in the data folder.
 */
public class SQLite implements Database {
    private final File file;
    private Connection connection;
    private Statement statement;

    public SQLite(BConomy plugin) {
        file = new File(plugin.getDataFolder(), "BConomy.db");
    }

    @Override
    public void openDataConnection() {
        try {
            file.getParentFile().mkdirs();
            // Loads the SQLite JDBC driver class so DriverManager can find it for the jdbc:sqlite:
            // URL.
            Class.forName("org.sqlite.JDBC");
            connection = DriverManager.getConnection("jdbc:sqlite:" + file.getPath());
            statement = connection.createStatement();
        } catch (ClassNotFoundException | SQLException e) {
            throw new IllegalStateException("Could not open " + file, e);
        }
    }

    @Override
    public void closeDataConnection() {
        try {
            connection.close();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Statement getDataStatement() {
        return statement;
    }

    @Override
    public ResultSet select(String table) {
        try {
            // Running the shared Statement again closes the ResultSet it returned before, so each
            // select must be read to the end before the next execute or select.
            return statement.executeQuery("SELECT * FROM " + table);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void update(String sql) {
        execute(sql);
    }

    @Override
    public void execute(String sql) {
        try {
            statement.execute(sql);
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean hasTable(String table) {
        // The null catalog, schema pattern and type filter make this true when any table matches
        // the name.
        try (ResultSet tables = connection.getMetaData().getTables(null, null, table, null)) {
            return tables.next();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
