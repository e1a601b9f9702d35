/*
 * Command-line reader that looks up one named value in the INT_GLOBAL_PROPERTIES repository table
 * and prints it. main checks the argument, sets default configuration and log file locations,
 * configures log4j, then calls getProperty, which opens a JDBC connection from
 * RepositoryProperties and runs a single parameterized select. getMasterNodeAddress and
 * getMasterNodePort reuse the same lookup for two fixed keys.
 */
package com.lanranex.utils.utility.repository;

import com.lanranex.utils.logging.ELogger;
import com.lanranex.utils.logging.ELoggerFactory;
import com.bellatix.evam.engine.properties.PropertyDefinitions;
import com.bellatix.evam.engine.properties.RepositoryProperties;
import com.bellatix.utils.util.property.FileDefinitions;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.PropertyConfigurator;

public class RepositoryPropertyReader {

	private static final ELogger logger = ELoggerFactory.getLogger(RepositoryPropertyReader.class);

	public static final String SELECT_SINGLE_PROPERTY_SQL = "SELECT PROPERTY_VALUE FROM INT_GLOBAL_PROPERTIES WHERE PROPERTY_NAME=?";

	public static void main(String[] args) {
		// retrieve property to acquire from arguments
		if (args.length <= 0) {
			logger.error("There is no property to retrieve!");
			return;
		}

		if (StringUtils.isEmpty(args[0])) {
			logger.error("Not a valid argument: [" + args[0] + "]!");
			return;
		}

		String property = args[0];

		// start configuration
		String confFileProperty = PropertyDefinitions.getSystemPropertyName("configuration.file");
		// The default configuration file is set only when none was given as a system property, so
		// an explicit setting wins; this happens before any repository setting is read.
		if (System.getProperty(confFileProperty) == null) {
			String evamConfFile = FileDefinitions.CONF_FOLDER + FileDefinitions.EVAM_PROPERTIES_FILE;
			System.setProperty(confFileProperty, evamConfFile);
		}

		// logging configuration
		String logConfigurationFile = System
				.getProperty(PropertyDefinitions.getSystemPropertyName("log.configuration.file"));
		if (logConfigurationFile == null) {
			logConfigurationFile = FileDefinitions.CONF_FOLDER + FileDefinitions.EVAM_LOG_PROPERTIES_FILE;
		}

		// log4j is configured from the chosen file before the lookup, so errors from getProperty
		// are logged with that setup.
		PropertyConfigurator.configure(logConfigurationFile);

                String propertyValue = "";
		
                try {
			
                    // On any failure the error is logged and the empty string is printed, so
                    // callers reading standard output get a blank line rather than a value.
                    propertyValue = getProperty(property);
									
		} catch (Exception e) {
			logger.fatal("Could not acquire property [" + property + "]", e);
		}

		// print value of the property to standard out
		System.out.println(propertyValue);
	}
        
        
        public static String getMasterNodeAddress() throws Exception{
            return getProperty("topology.masterNode.public.hostname");
        }
	
        public static String getMasterNodePort() throws Exception{
            return getProperty("port");
        }
        
        private static String getProperty(String property) throws Exception{
            
            String repoDriver = RepositoryProperties.repoDriver.get();			
            String repoURL = RepositoryProperties.repoUrl.get();
            String repoUser = RepositoryProperties.repoUser.get();
            String repoPass = RepositoryProperties.repoPass.get();
            try {
                Class.forName(repoDriver);
            } catch (ClassNotFoundException e) {
                throw e;
            }

            // retrieve property from repository
            try (Connection con = DriverManager.getConnection(repoURL, repoUser, repoPass);
                PreparedStatement ps = createPreparedStatement(con, property)) {

                // The connection, statement and result set are all closed when the lookup returns
                // or throws.
                try (ResultSet rs = ps.executeQuery()) {
                    // Only the first row's first column is used; a row whose value is NULL returns
                    // null, while no row at all throws.
                    if (rs.next()) {
                        return rs.getString(1);

                    } else {
                        throw new Exception("Property [topology.masterNode.public.hostname] is not set, try running engine first");
                    }
                }
            } catch (Exception e) {
                throw e;
            }
            
        }
        
	/**
	 * The name is bound to the query's single placeholder rather than concatenated into the SQL
	 * text.
	 */
	private static PreparedStatement createPreparedStatement(Connection con, String propertyName) throws SQLException {
		PreparedStatement ps = con.prepareStatement(SELECT_SINGLE_PROPERTY_SQL);
		ps.setString(1, propertyName);
		return ps;
	}
}
