/*
 * Translates between human-readable condition labels and short operator codes for numeric and
 * string parameters, and classifies a code as numeric or string. Two label sets are kept, each as
 * an ordered array plus a code-to-label map and a label-to-code map, all filled in the static
 * block. Lists of codes are then derived from the label-to-code maps. getExpressionType works on
 * codes only, while isInExpression and isUnaryExpression accept either a code or a label.
 */
package com.bellatix.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParameterType {
	/**
	 * Several string labels share their text with numeric labels (for example "is equal to" and
	 * "is null"), so a label alone does not reveal the parameter type; the separate maps do.
	 */
	private static final String S_EQ = "is equal to";
	private static final String S_EQIC = "is CASE INSENSITIVELY equal to";
	private static final String S_C = "contains";
	private static final String S_SW = "starts with";
	private static final String S_EW = "ends with";
	private static final String S_M = "matches regular expression";
	private static final String S_I = "is a member of list";
	private static final String S_NI = "is NOT a member of list";
	private static final String S_IN = "is null";
	private static final String S_IB = "is blank";
	private static final String S_INU = "is numeric";

	private static final String N_E = "is equal to";
	private static final String N_NE = "is NOT equal to";
	private static final String N_LT = "is less than";
	private static final String N_GT = "is greater than";
	private static final String N_LTE = "is less than or equal to";
	private static final String N_GTE = "is greater than or equal to";
	private static final String N_I = "is a member of list";
	private static final String N_NI = "is NOT a member of list";
	private static final String N_IN = "is null";
	private static final String N_IB = "is blank";
	private static final String N_INU = "is numeric";


	/**
	 * Labels in a fixed order, one per operator; each array holds eleven entries.
	 */
	public static final String[] NUMERIC_EXPRESSIONS = new String[]{N_E, N_NE, N_LT, N_GT, N_LTE, N_GTE, N_I, N_NI, N_IN, N_IB, N_INU};
	public static final String[] STRING_EXPRESSIONS = new String[]{S_EQ, S_EQIC, S_C, S_SW, S_EW, S_M, S_I, S_NI, S_IN, S_IB, S_INU};

	/**
	 * Keyed by operator code, such as "==" or "equals", giving the label; the two maps below run
	 * the opposite way.
	 */
	public static final Map<String, String> NUMERIC_EXPRESSIONS_REVERSE_MAP = new HashMap<String, String>();
	public static final Map<String, String> STRING_EXPRESSIONS_REVERSE_MAP = new HashMap<String, String>();

	public static final Map<String, String> NUMERIC_EXPRESSIONS_MAP = new HashMap<String, String>();
	public static final Map<String, String> STRING_EXPRESSIONS_MAP = new HashMap<String, String>();

	static {
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("==", N_E);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("!=", N_NE);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("<", N_LT);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put(">", N_GT);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("<=", N_LTE);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put(">=", N_GTE);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("in", N_I);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("notIn", N_NI);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("isNull", N_IN);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("isBlank", N_IB);
		NUMERIC_EXPRESSIONS_REVERSE_MAP.put("isNumeric", N_INU);

		STRING_EXPRESSIONS_REVERSE_MAP.put("equals", S_EQ);
		STRING_EXPRESSIONS_REVERSE_MAP.put("equalsIgnoreCase", S_EQIC);
		STRING_EXPRESSIONS_REVERSE_MAP.put("contains", S_C);
		STRING_EXPRESSIONS_REVERSE_MAP.put("startsWith", S_SW);
		STRING_EXPRESSIONS_REVERSE_MAP.put("endsWith", S_EW);
		STRING_EXPRESSIONS_REVERSE_MAP.put("matches", S_M);
		STRING_EXPRESSIONS_REVERSE_MAP.put("in", S_I);
		STRING_EXPRESSIONS_REVERSE_MAP.put("notIn", S_NI);
		STRING_EXPRESSIONS_REVERSE_MAP.put("isNull", S_IN);
		STRING_EXPRESSIONS_REVERSE_MAP.put("isBlank", S_IB);
		STRING_EXPRESSIONS_REVERSE_MAP.put("isNumeric", S_INU);


		NUMERIC_EXPRESSIONS_MAP.put(N_E, "==");
		NUMERIC_EXPRESSIONS_MAP.put(N_NE, "!=");
		NUMERIC_EXPRESSIONS_MAP.put(N_LT, "<");
		NUMERIC_EXPRESSIONS_MAP.put(N_GT, ">");
		NUMERIC_EXPRESSIONS_MAP.put(N_LTE, "<=");
		NUMERIC_EXPRESSIONS_MAP.put(N_GTE, ">=");
		NUMERIC_EXPRESSIONS_MAP.put(N_I, "in");
		NUMERIC_EXPRESSIONS_MAP.put(N_NI, "notIn");
		NUMERIC_EXPRESSIONS_MAP.put(N_IN, "isNull");
		NUMERIC_EXPRESSIONS_MAP.put(N_IB, "isBlank");
		NUMERIC_EXPRESSIONS_MAP.put(N_INU, "isNumeric");

		STRING_EXPRESSIONS_MAP.put(S_EQ, "equals");
		STRING_EXPRESSIONS_MAP.put(S_EQIC, "equalsIgnoreCase");
		STRING_EXPRESSIONS_MAP.put(S_C, "contains");
		STRING_EXPRESSIONS_MAP.put(S_SW, "startsWith");
		STRING_EXPRESSIONS_MAP.put(S_EW, "endsWith");
		STRING_EXPRESSIONS_MAP.put(S_M, "matches");
		STRING_EXPRESSIONS_MAP.put(S_I, "in");
		STRING_EXPRESSIONS_MAP.put(S_NI, "notIn");
		STRING_EXPRESSIONS_MAP.put(S_IN, "isNull");
		STRING_EXPRESSIONS_MAP.put(S_IB, "isBlank");
		STRING_EXPRESSIONS_MAP.put(S_INU, "isNumeric");

	}

	/**
	 * Declared after the static block so the maps are already filled when these lists copy their
	 * values. If moved above it, both lists would start empty and getExpressionType would reject
	 * every code.
	 */
	private static final List<String> NUMERIC_EXPRESSION_LIST = new ArrayList<String>(NUMERIC_EXPRESSIONS_MAP.values());
	private static final List<String> STRING_EXPRESSION_LIST = new ArrayList<String>(STRING_EXPRESSIONS_MAP.values());

	public static final String NUMERIC = "Numeric";
	public static final String STRING = "String";

	/**
	 * Only codes are recognised: "equals" gives STRING, but the label "is equal to" throws. The
	 * numeric list is checked first, so codes present in both lists ("in", "notIn", "isNull",
	 * "isBlank", "isNumeric") come back as NUMERIC. A null expression matches neither list and
	 * also throws.
	 */
	public static String getExpressionType(String expression) throws Exception {
		String parameterType = null;

		if (NUMERIC_EXPRESSION_LIST.contains(expression)) {
			parameterType = NUMERIC;
		} else if (STRING_EXPRESSION_LIST.contains(expression)) {
			parameterType = STRING;
		} else {
			throw new Exception("expression [" + expression + "] could not be identified");
		}

		return parameterType;
	}

	/**
	 * Matches the list-membership operators in both code and label form, whatever the parameter
	 * type; a null argument throws NullPointerException.
	 */
	public static boolean isInExpression(String expression) {
		return expression.equals("in") || expression.equals("notIn") || expression.equals("is a member of list") ||
				expression.equals("is NOT a member of list");
	}

	/**
	 * Recognises the operators that take no comparison value, in code or label form; for example
	 * "isBlank" and "is blank" both return true. A null argument throws NullPointerException.
	 */
	public static boolean isUnaryExpression(String expression) {
		return expression.equals("isNull") || expression.equals("isBlank") || expression.equals("isNumeric") ||
				expression.equals("is null") || expression.equals("is blank") || expression.equals("is numeric");
	}

}
