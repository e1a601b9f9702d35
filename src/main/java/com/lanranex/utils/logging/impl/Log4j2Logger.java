/*
 * Adapts the log4j Logger API to ELogger: every level method, trace through fatal, forwards to the
 * single log method with its level, an optional key, message, throwable and format parameters. log
 * builds the final text in three steps, printf-style formatting, an optional "[key]" prefix and,
 * for an EvamException, a leading error code, then passes text and throwable to the wrapped
 * logger, which applies level filtering and appenders. simpleInitialization installs a basic
 * console setup for programs that have no other log4j configuration.
 */
package com.lanranex.utils.logging.impl;

import com.lanranex.utils.logging.ELogger;
import com.lanranex.utils.model.exception.EvamException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.LogManager;
import org.apache.log4j.Logger;

public class Log4j2Logger implements ELogger {

    /**
     * Wrapped log4j logger; LogManager returns the same Logger for the same name, so separate
     * wrappers for one name share level and appenders.
     */
    private Logger logger;

    public Log4j2Logger(String name) {
		logger = LogManager.getLogger(name);
    }
    
    /**
     * BasicConfigurator adds a console appender to the root logger; each call adds another, so
     * repeated calls print every line more than once.
     */
    public static void simpleInitialization() {
		BasicConfigurator.configure();
    }

    @Override
    public String getName() {
	return logger.getName();
    }

    // TRACE

    @Override
    public boolean isTraceEnabled() {
	// Delegates to log4j's own check, which follows the logger's effective level, inherited from
	// ancestors when none is set.
	return logger.isTraceEnabled();
    }

    @Override
    public void trace(String message) {
	// No params are passed, so log receives an empty array and uses the message verbatim, even one
	// containing a % sign.
	log(Level.TRACE, null, message, null);
    }

    @Override
    public void trace(String message, Object... params) {
	// Params reach log as an array; an explicit null array also takes the verbatim path when
	// message is non-null.
	log(Level.TRACE, null, message, null, params);
    }

    @Override
    public void trace(String message, Throwable t) {
	// A throwable with no params still takes the verbatim path; its stack trace goes to the logger
	// alongside the text.
	log(Level.TRACE, null, message, t);
    }

    @Override
    public void trace(String message, Throwable t, Object... params) {
	log(Level.TRACE, null, message, t, params);
    }

    @Override
    public void trace(String key, String message) {
    	log(Level.TRACE, key, message, null);
    }

    @Override
    public void trace(String key, String message, Object... params) {
    	log(Level.TRACE, key, message, null, params);
    }
    
    @Override
    public void trace(String key, String message, Throwable t) {
    	log(Level.TRACE, key, message, t);
    }
    
    @Override
    public void trace(String key, String message, Throwable t,
	    Object... params) {
    	log(Level.TRACE, key, message, t, params);
    }

    @Override
    public void trace(EvamException ee) {
    	// A null message makes log take the text from the exception's EvamMessage instead.
    	log(Level.TRACE, null, null, ee);
    }
    

    // DEBUG

    @Override
    public boolean isDebugEnabled() {
	return logger.isDebugEnabled();
    }

    @Override
    public void debug(String message) {
	log(Level.DEBUG, null, message, null);
    }

    @Override
    public void debug(String message, Object... params) {
	log(Level.DEBUG, null, message, null, params);
    }

    @Override
    public void debug(String message, Throwable t) {
	log(Level.DEBUG, null, message, t);
    }

    @Override
    public void debug(String message, Throwable t, Object... params) {
	log(Level.DEBUG, null, message, t, params);
    }

    @Override
    public void debug(String key, String message) {
    	log(Level.DEBUG, key, message, null);
    }

    @Override
    public void debug(String key, String message, Object... params) {
    	log(Level.DEBUG, key, message, null, params);
    }
    
    @Override
    public void debug(String key, String message, Throwable t) {
    	log(Level.DEBUG, key, message, t);
    }
    
    @Override
    public void debug(String key, String message, Throwable t,
	    Object... params) {
    	log(Level.DEBUG, key, message, t, params);
    }

    @Override
    public void debug(EvamException ee) {
    	log(Level.DEBUG, null, null, ee);
    }    
    

    // INFO

    @Override
    public boolean isInfoEnabled() {
	return logger.isInfoEnabled();
    }

    @Override
    public void info(String message) {
	log(Level.INFO, null, message, null);
    }

    @Override
    public void info(String message, Object... params) {
	log(Level.INFO, null, message, null, params);
    }

    @Override
    public void info(String message, Throwable t) {
	log(Level.INFO, null, message, t);
    }

    @Override
    public void info(String message, Throwable t, Object... params) {
	log(Level.INFO, null, message, t, params);
    }

    @Override
    public void info(String key, String message) {
    	log(Level.INFO, key, message, null);
    }

    @Override
    public void info(String key, String message, Object... params) {
    	log(Level.INFO, key, message, null, params);
    }
    
    @Override
    public void info(String key, String message, Throwable t) {
    	log(Level.INFO, key, message, t);
    }
    
    @Override
    public void info(String key, String message, Throwable t,
	    Object... params) {
    	log(Level.INFO, key, message, t, params);
    }
    
    @Override
    public void info(EvamException ee) {
    	log(Level.INFO, null, null, ee);
    }

    // WARN

    @Override
    public boolean isWarnEnabled() {
	// Checked with isEnabledFor against Level.WARN; ERROR and FATAL below follow the same pattern.
	return logger.isEnabledFor(Level.WARN);
    }

    @Override
    public void warn(String message) {
	log(Level.WARN, null, message, null);
    }

    @Override
    public void warn(String message, Object... params) {
	log(Level.WARN, null, message, null, params);
    }

    @Override
    public void warn(String message, Throwable t) {
	log(Level.WARN, null, message, t);
    }

    @Override
    public void warn(String message, Throwable t, Object... params) {
	log(Level.WARN, null, message, t, params);
    }

    @Override
    public void warn(String key, String message) {
    	log(Level.WARN, key, message, null);
    }

    @Override
    public void warn(String key, String message, Object... params) {
    	log(Level.WARN, key, message, null, params);
    }
    
    @Override
    public void warn(String key, String message, Throwable t) {
    	log(Level.WARN, key, message, t);
    }
    
    @Override
    public void warn(String key, String message, Throwable t,
	    Object... params) {
    	log(Level.WARN, key, message, t, params);
    }
    
    @Override
    public void warn(EvamException ee) {
    	log(Level.WARN, null, null, ee);
    }

    // ERROR

    @Override
    public boolean isErrorEnabled() {
	return logger.isEnabledFor(Level.ERROR);
    }

    @Override
    public void error(String message) {
	log(Level.ERROR, null, message, null);
    }

    @Override
    public void error(String message, Object... params) {
	log(Level.ERROR, null, message, null, params);
    }

    @Override
    public void error(String message, Throwable t) {
	log(Level.ERROR, null, message, t);
    }

    @Override
    public void error(String message, Throwable t, Object... params) {
	log(Level.ERROR, null, message, t, params);
    }

    @Override
    public void error(String key, String message) {
    	log(Level.ERROR, key, message, null);
    }

    @Override
    public void error(String key, String message, Object... params) {
    	log(Level.ERROR, key, message, null, params);
    }
    
    @Override
    public void error(String key, String message, Throwable t) {
    	log(Level.ERROR, key, message, t);
    }
    
    @Override
    public void error(String key, String message, Throwable t,
	    Object... params) {
    	log(Level.ERROR, key, message, t, params);
    }
    
    @Override
    public void error(EvamException ee) {
    	log(Level.ERROR, null, null, ee);
    }

    // FATAL

    @Override
    public boolean isFatalEnabled() {
	return logger.isEnabledFor(Level.FATAL);
    }

    @Override
    public void fatal(String message) {
	log(Level.FATAL, null, message, null);
    }

    @Override
    public void fatal(String message, Object... params) {
	log(Level.FATAL, null, message, null, params);
    }

    @Override
    public void fatal(String message, Throwable t) {
	log(Level.FATAL, null, message, t);
    }

    @Override
    public void fatal(String message, Throwable t, Object... params) {
	log(Level.FATAL, null, message, t, params);
    }

    @Override
    public void fatal(String key, String message) {
    	log(Level.FATAL, key, message, null);
    }

    @Override
    public void fatal(String key, String message, Object... params) {
    	log(Level.FATAL, key, message, null, params);
    }
    
    @Override
    public void fatal(String key, String message, Throwable t) {
    	log(Level.FATAL, key, message, t);
    }
    
    @Override
    public void fatal(String key, String message, Throwable t,
	    Object... params) {
    	log(Level.FATAL, key, message, t, params);
    }
    
    @Override
    public void fatal(EvamException ee) {
    	log(Level.FATAL, null, null, ee);
    }

    /**
     * Every ELogger method ends here; being public, it also accepts any log4j Level directly.
     */
    public void log(Level level, String key, String message, Throwable t,
	    Object... params) {
    	String newMessage = "";
	    // A message with no params is kept verbatim; otherwise, including a null message,
	    // String.format is tried.
	    if (message != null && (params == null || params.length == 0))
	    	newMessage = message;
	    else
			try {
			    // For example "count=%d" with params {3} gives "count=3"; extra params are
			    // ignored, while a missing argument or a mismatch such as "%d" with "abc" throws
			    // and falls back to the raw message, and a null message throws
			    // NullPointerException and leaves newMessage null.
			    newMessage = String.format(message, params);
			} catch (Exception e) { // can throw an exception, in this case
			    					// ignore params and show unformatted
			    					// message
			    newMessage = message;
			}
    
    	// A null or empty key adds nothing; key "db" and message "down" give "[db]down", with no
    	// space between them.
    	if (StringUtils.isNotEmpty(key))
    		newMessage = "[" + key + "]" +  newMessage;
    	
    	// An EvamException gets its code in front: with a message this yields, for code 2012,
    	// "2012 - [db]down".
    	if (t instanceof EvamException) {
    		EvamException ee = (EvamException) t;
    		// Tests the original message, not newMessage: when it is null the text becomes code
    		// plus the EvamMessage text, replacing any key prefix built above.
    		if (message != null) 
    			newMessage = ee.getEvamMessage().getCode() + " - " + newMessage;
    		else
    			newMessage = ee.getEvamMessage().getCode() + " - " + ee.getEvamMessage().getMessage();    		
    	}
    	
    	// Level filtering happens only here, after formatting; passing t lets the configured
    	// layout print its stack trace, and a null t logs the text alone.
    	logger.log(level, newMessage, t);
    }
    
}
