package com.bellatix.utils.util.db;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Helper methods dealing with JDBC resources
 */
public final class SQLUtil {

    private SQLUtil() {
    }

    /**
     * Closes the connection, if any; a failure to close is ignored.
     */
    public static void closeConnection(Connection connection) {
        // Accepting null lets callers close in a finally block without checking whether the
        // connection was ever opened.
        if (connection == null) {
            return;
        }
        try {
            connection.close();
        } catch (SQLException e) {
            // nothing left to do with a connection that cannot be closed
        }
    }
}
