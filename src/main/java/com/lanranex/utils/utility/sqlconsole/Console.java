/*
 * Runs an interactive SQL console against the repository database. main reads driver, URL, user
 * and password from a properties file, or prompts for them if loading fails, then init opens one
 * connection and statement kept in static fields. Trimmed input lines are joined until one ends
 * with ';', and execute picks the statement kind by its leading keyword from Constants and prints
 * a text table or an affected-row message. init must succeed before the loop starts; "\q" or end
 * of input makes quit close the statement and connection.
 */
package com.lanranex.utils.utility.sqlconsole;

import com.bellatix.utils.util.helper.CryptUtil;

import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Scanner;

import org.apache.commons.lang.StringUtils;

/**
 * Interactive SQL console for the repository database
 * 
 */
public class Console {

	/**
	 * Set by init and reused for every statement until quit closes them.
	 */
	private static Connection con;
	private static Statement stmt;
	/**
	 * Relative path, resolved against the working directory.
	 */
	private static final String DEFAULT_CONF_FILE = "../conf/evam.properties";

	public static void main(String args[]) {

		String driver = null;
		String url = null;
		String username = null;
		String password = null;
		String confFile = DEFAULT_CONF_FILE; 
		
		// Exactly one argument replaces the default path; any other count keeps it.
		if (args.length == 1) {
			confFile = args[0];
		}

		Scanner sc = null;

		try {
			sc = new Scanner(System.in);

			try {
				// Try to read properties file 
				Properties props = new Properties();
				try (FileInputStream in = new FileInputStream(confFile)) {
					props.load(in);
				}

				// A file that loads but lacks these keys gives null values instead of prompts,
				// since only an exception reaches the catch below.
				driver = props.getProperty("repoDriver");
				url = props.getProperty("repoURL");
				username = props.getProperty("repoUser");
				password = props.getProperty("repoPass");
				
				// Only the exact value "true" makes the stored password go through
				// CryptUtil.decrypt; a missing key or any other value uses it as read.
				String passwordEncryption = props.getProperty("repoPass._encryption");
				if (passwordEncryption != null && passwordEncryption.equals("true")) {
					password = CryptUtil.decrypt(password);
				}
			} catch (Exception ex) {
				// If failed get connection parameters from input
				System.out.print("Driver: ");
				// Any failure above, such as a missing file or a decryption error, leads here and
				// asks for all four values.
				driver = sc.nextLine();

				System.out.print("Url: ");
				url = sc.nextLine();

				System.out.print("Username: ");
				username = sc.nextLine();

				System.out.print("Password: ");
				password = sc.nextLine();
			}

			String command;
			String query = "";
			try {
				// A failed driver load or connection prints the message and ends the program.
				init(driver, url, username, password);
			} catch (Exception e) {
				System.err.println(e.getMessage());
				return;
			}

			while (true) {
				try {
					System.out.print("$ ");
					// The end of the input quits like \q.
					command = sc.hasNextLine() ? sc.nextLine() : "\\q";

					// Trimming lets a ';' followed by spaces still end the query and lets a
					// leading backslash be detected.
					command = clearQuery(command);

					// Backslash lines never join the query: "\q" closes and exits, "\f" only
					// prints a notice, other ones do nothing.
					if (command.startsWith("\\")) {
						if (command.equalsIgnoreCase("\\q")) {
							quit();
							System.out.println("Bye!");
							return;
						} else if (command.startsWith("\\f")){
							System.out.println("Disabled!");
						}
					} else {
						// Lines are joined with a space; a multi-line query keeps growing until a
						// line ends with ';'.
						query += command + " " ;
						if (command.endsWith(";")) {
							execute(query.trim());
							query = "";
						} else {
							// keep reading lines until the query is terminated
							continue;
						}
					}
				} catch (Exception ex) {
					System.out.println(ex.getMessage());
					// Any error discards the partial query so the next line starts a new one.
					query = "";
				}

				// Prints a blank line after each handled line; the continue above skips it while a
				// query is still open.
				System.out.println();

			}
		} finally {
			if (sc != null) {
				sc.close();
			}
		}
	}

	/**
	 * Initializes db connection
	 * 
	 * @param driver
	 * @param url
	 * @param username
	 * @param password
	 * @throws Exception
	 */
	private static void init(String driver, String url, String username,
			String password) throws Exception {

		// driver names the JDBC driver class to load before DriverManager connects.
		Class.forName(driver);
		con = DriverManager.getConnection(url, username, password);
		stmt = con.createStatement();
	}

	/**
	 * Executes a query and prints its result
	 * 
	 * @param command
	 * @throws Exception
	 */
	private static void execute(String command) throws Exception {
		ResultSet rs;
		int rowCount = 0;
		// Removes the final character, the ';' main requires before calling here.
		command = command.substring(0, command.length() - 1);

		// The kind is chosen by case-insensitive prefix in the order below; anything else is
		// echoed as unsupported and not run.
		if (StringUtils.startsWithIgnoreCase(command,
				Constants.QUERY_TYPE_SELECT_STR)) {

			rs = stmt.executeQuery(command);

			ResultSetMetaData metaData = rs.getMetaData();
			int columnCount = metaData.getColumnCount();

			// Every value is stored as a string, "null" for SQL NULL through String.valueOf, and
			// all rows are read before any output.
			List<SelectOutputColumn> columns = new ArrayList<SelectOutputColumn>();
			SelectOutputColumn column = null;
			// initialize columns
			for (int i = 1; i <= columnCount; i++) {
				column = new SelectOutputColumn(metaData.getColumnLabel(i));
				columns.add(column);
			}

			// gather data
			while (rs.next()){
				for (int i = 1; i <= columnCount; i++) {
					columns.get(i-1).addRow(String.valueOf(rs.getObject(i)));
				}
				rowCount++;
			}
			
			// print out column names
			for (int i = 0; i<columns.size(); i++) {
				System.out.print(" " + columns.get(i).getName());
				// Pads the header with spaces up to the column's getLength.
				for (int j = columns.get(i).getName().length() ; j< columns.get(i).getLength(); j++) {
					System.out.print(" ");
				}
				if (i != columns.size()-1 ) {
					System.out.print("|");
				}
			}
			System.out.println();
			
			for (int i = 0; i<columns.size(); i++) {
				// getLength + 1 dashes, matching the leading space plus the padded cell.
				for (int j = 0; j <= columns.get(i).getLength(); j++) {
					System.out.print("-");
				}
				if (i != columns.size()-1 ) {
					System.out.print("|");
				}
			}
			System.out.println();
			
			// print out selected data
			for (int i = 0; i<rowCount; i++) {
				for (int j = 0; j<columns.size(); j++) {
					System.out.print(" " + columns.get(j).getRows().get(i));
					for (int k = columns.get(j).getRows().get(i).length() ; k < columns.get(j).getLength(); k++) {
						System.out.print(" ");
					}
					if(j != columns.size()-1) {
						System.out.print("|");
					}
				}
				System.out.println();
			}
			// Counts of 0 and 1 print "row"; only counts above one print "rows".
			System.out.println("(" + rowCount + ") " + (rowCount > 1 ? "rows" : "row"));

		} else if (StringUtils.startsWithIgnoreCase(command,
				Constants.QUERY_TYPE_INSERT_STR)) {

			rowCount = stmt.executeUpdate(command);
			// Same plural rule: 0 and 1 give the singular wording.
			System.out.println(rowCount + (rowCount>1 ? " rows have " : " row has" ) + " been inserted.");
			
		} else if (StringUtils.startsWithIgnoreCase(command,
				Constants.QUERY_TYPE_UPDATE_STR)) {
			
			rowCount = stmt.executeUpdate(command);
			System.out.println(rowCount + (rowCount>1 ? " rows have " : " row has" ) + " been updated.");
			
		} else if (StringUtils.startsWithIgnoreCase(command,
				Constants.QUERY_TYPE_DELETE_STR)) {
			
			rowCount = stmt.executeUpdate(command);
			System.out.println(rowCount + (rowCount>1 ? " rows have " : " row has" ) + " been deleted.");
			
		} else if (StringUtils.startsWithIgnoreCase(command, Constants.QUERY_TYPE_CREATE_TABLE_STR)) {
			
			stmt.executeUpdate(command);
			// Name is the text between "create table" and the first '(', e.g. "create table t1 (id
			// int)" gives "t1"; without '(' substring throws after the table is already created.
			String tableName = command.substring(Constants.QUERY_TYPE_CREATE_TABLE_STR.length(), command.indexOf("(")).trim();
			System.out.println("Table [" + tableName + "] has been created.");
			
		} else if (StringUtils.startsWithIgnoreCase(command,
				Constants.QUERY_TYPE_DROP_TABLE_STR)) {
			
			stmt.executeUpdate(command);
			// Everything after "drop table", trimmed, is reported as the table name.
			String tableName = command.substring(Constants.QUERY_TYPE_DROP_TABLE_STR.length()).trim();
			System.out.println("Table [" + tableName + "] has been dropped.");
			
		} else if (StringUtils.startsWithIgnoreCase(command, Constants.QUERY_TYPE_ALTER_TABLE_STR)) {
			
			stmt.executeUpdate(command);
			// Skips "alter table" and one space, then takes up to the next space, e.g. "alter
			// table t1 add c int" gives "t1".
			String alteration = command.substring(Constants.QUERY_TYPE_ALTER_TABLE_STR.length()+1);
			String tableName = alteration.substring(0, alteration.indexOf(" ")).trim();
			System.out.println("Table [" + tableName + "] has been altered.");
			
		} else if (StringUtils.startsWithIgnoreCase(command,
				Constants.QUERY_TYPE_TRUNCATE_TABLE_STR)) {
			
			stmt.executeUpdate(command);
			String tableName = command.substring(Constants.QUERY_TYPE_TRUNCATE_TABLE_STR.length()).trim();
			System.out.println("Table [" + tableName + "] has been truncated.");
			
		} else {
			System.out.println("Unsupported query type. Query : " + command);
		}

	}

	/**
	 * Close db connection and quit
	 * 
	 * @throws Exception
	 */
	private static void quit() throws Exception {
		// Closes the statement before its connection; either may still be null if init did not set
		// it.
		if (stmt != null) {
			stmt.close();
		}

		if (con != null) {
			con.close();
		}
	}

	/*
	 * Trims the given query
	 */
	private static String clearQuery(String command) {
		return command.trim();
	}

}
