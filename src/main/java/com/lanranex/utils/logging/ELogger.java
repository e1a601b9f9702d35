/*
 * Declares a leveled logging facade with six levels, trace, debug, info, warn, error and fatal,
 * each offering a level check plus nine logging overloads: plain message, message with format
 * parameters, message with a throwable, both together, the same four with a leading key, and one
 * taking only an EvamException. ELoggerFactory hands out Log4j2Logger as the implementation, so
 * formatting, the "[key]" prefix and the error-code prefix for an EvamException are all applied
 * there in one shared log method.
 */
package com.lanranex.utils.logging;

import com.lanranex.utils.model.exception.EvamException;

public interface ELogger {

	public String getName();

	/**
	 * Lets callers skip building costly arguments, since in Log4j2Logger formatting runs before
	 * the underlying logger filters by level.
	 */
	public boolean isTraceEnabled();

	public void trace(String message);

	/**
	 * Params fill printf-style placeholders in message through String.format; in Log4j2Logger a
	 * format failure logs the message unformatted.
	 */
	public void trace(String message, Object... params);

	public void trace(String message, Throwable t);

	public void trace(String message, Throwable t, Object... params);
	
	/**
	 * Java prefers this fixed-arity overload over the varargs one, so trace("a", "b") treats "a"
	 * as the key rather than as a format with one parameter; the same holds at every level.
	 */
	public void trace(String key, String message);

	public void trace(String key, String message, Object... params);

	public void trace(String key, String message, Throwable t);

	public void trace(String key, String message, Throwable t, Object... params);
	
	/**
	 * With no message given, Log4j2Logger writes the code and text of the exception's EvamMessage
	 * together with its stack trace.
	 */
	public void trace(EvamException ee);	

	public boolean isDebugEnabled();

	public void debug(String message);

	public void debug(String message, Object... params);

	public void debug(String message, Throwable t);

	public void debug(String message, Throwable t, Object... params);
	
	public void debug(String key, String message);

	public void debug(String key, String message, Object... params);

	public void debug(String key, String message, Throwable t);

	public void debug(String key, String message, Throwable t, Object... params);
	
	public void debug(EvamException ee);	

	public boolean isInfoEnabled();

	public void info(String message);

	public void info(String message, Object... params);

	public void info(String message, Throwable t);

	public void info(String message, Throwable t, Object... params);
	
	public void info(String key, String message);

	public void info(String key, String message, Object... params);

	public void info(String key, String message, Throwable t);

	public void info(String key, String message, Throwable t, Object... params);
	
	public void info(EvamException ee);	

	public boolean isWarnEnabled();

	public void warn(String message);

	public void warn(String message, Object... params);

	public void warn(String message, Throwable t);

	public void warn(String message, Throwable t, Object... params);
	
	public void warn(String key, String message);

	public void warn(String key, String message, Object... params);

	public void warn(String key, String message, Throwable t);

	public void warn(String key, String message, Throwable t, Object... params);
	
	public void warn(EvamException ee);	

	public boolean isErrorEnabled();

	public void error(String message);

	public void error(String message, Object... params);

	public void error(String message, Throwable t);

	public void error(String message, Throwable t, Object... params);
	
	public void error(String key, String message);

	public void error(String key, String message, Object... params);

	public void error(String key, String message, Throwable t);

	public void error(String key, String message, Throwable t, Object... params);
	
	public void error(EvamException ee);	

	public boolean isFatalEnabled();

	public void fatal(String message);

	public void fatal(String message, Object... params);

	public void fatal(String message, Throwable t);

	public void fatal(String message, Throwable t, Object... params);
	
	public void fatal(String key, String message);

	public void fatal(String key, String message, Object... params);

	public void fatal(String key, String message, Throwable t);

	public void fatal(String key, String message, Throwable t, Object... params);
	
	public void fatal(EvamException ee);	
	
}
