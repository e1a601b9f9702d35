package com.lanranex.utils.utility.sqlconsole;

import java.util.ArrayList;
import java.util.List;

/**
 * One column of a SELECT result as the console prints it: its name and its values as text
 */
public class SelectOutputColumn {

	private final String name;
	private final List<String> rows = new ArrayList<String>();
	private int length;

	public SelectOutputColumn(String name) {
		this.name = name;
		// Starts at the width of the name, so a column never prints narrower than its header; e.g.
		// name "id" with values "7" and "1234" gives 4.
		this.length = name.length();
	}

	public void addRow(String row) {
		rows.add(row);
		// A null row throws here.
		length = Math.max(length, row.length());
	}

	public String getName() {
		return name;
	}

	public List<String> getRows() {
		return rows;
	}

	/**
	 * Width of the column: the wider of the name and the longest value
	 */
	public int getLength() {
		return length;
	}

}
