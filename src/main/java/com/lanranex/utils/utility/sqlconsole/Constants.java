/*
 * Lowercase keyword prefixes that Console.execute matches case-insensitively against each
 * statement to choose how it runs and reports it; the two-word ones match only with exactly one
 * space between the words.
 */
package com.lanranex.utils.utility.sqlconsole;

/**
 * Query type prefixes recognized by the SQL console
 * 
 */

public class Constants {
	
	public final static String QUERY_TYPE_SELECT_STR = "select";
	public final static String QUERY_TYPE_INSERT_STR = "insert";
	public final static String QUERY_TYPE_UPDATE_STR = "update";
	public final static String QUERY_TYPE_DELETE_STR = "delete";
	public final static String QUERY_TYPE_CREATE_TABLE_STR = "create table";
	public final static String QUERY_TYPE_DROP_TABLE_STR = "drop table";
	public final static String QUERY_TYPE_ALTER_TABLE_STR = "alter table";
	public final static String QUERY_TYPE_TRUNCATE_TABLE_STR = "truncate table";
	
}
