/*
 * Treats an instance as running when a connection to the JDBC URL succeeds and a query against an
 * HSQLDB system table returns 1. Like HttpStatusChecker, it fills placeholders in the URL through
 * injectProperties and prefers the filled URL afterwards.
 */
package de.hybris.platform.orchestration.status;

import de.hybris.platform.orchestration.StatusChecker;
import de.hybris.platform.orchestration.configuration.InstanceConfiguration;
import de.hybris.platform.orchestration.configuration.PropertyInjector;

import java.util.Map;

import org.skife.jdbi.v2.DBI;
import org.skife.jdbi.v2.Handle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link StatusChecker} implementation which verifies HSQLDB connectivity via sample query
 */
public class JdbcStatusChecker implements StatusChecker, PropertyInjector {

  private static final Logger logger = LoggerFactory.getLogger(JdbcStatusChecker.class);

  private static final String TEST_COLUMN = "test_col";
  /**
   * INFORMATION_SCHEMA.SYSTEM_USERS is an HSQLDB system table; on a database without it the query
   * fails and the check reports not running.
   */
  private static final String HSQL_TEST_QUERY = "SELECT 1 as " + TEST_COLUMN + " FROM INFORMATION_SCHEMA.SYSTEM_USERS";

  private final String dbUrl;
  private String dbUrlWithParams;
  private final String user;
  private final String password;

  public JdbcStatusChecker(String dbUrl, String user, String password) {
    this.dbUrl = dbUrl;
    this.user = user;
    this.password = password;
  }

  @Override
  public boolean isRunning(InstanceConfiguration instanceConfiguration) {
    logger.info("Check instance status via jdbc call");
    // The filled URL takes precedence once properties have been injected.
    String dbUrlToTest = dbUrlWithParams != null ? dbUrlWithParams: dbUrl;
    DBI dbi = new DBI(dbUrlToTest, user, password);

    try {
      Integer queryResult = performHsqlTestQuery(dbi);
      // A null result fails on unboxing, and that exception is caught below and gives false.
      return queryResult == 1;
    } catch (final Exception ex) {
      // Any exception, such as a refused connection, a missing table or a failed cast, counts as
      // not running.
      return false;
    }
  }

  private Integer performHsqlTestQuery(final DBI dbi) {
    // withHandle opens a handle for the callback and closes it afterwards.
    return dbi.withHandle((Handle h) -> {
      final Map<String, Object> first = h.createQuery(HSQL_TEST_QUERY).first();
      // first() gives the first row as a map from column to value; a value that is not an Integer
      // fails the cast and is caught in isRunning.
      return (Integer) first.get(TEST_COLUMN);
    });
  }

  @Override
  public void injectProperties(Map<String, ?> params) {
    PropertyReplacer propertyReplacer = new PropertyReplacer();
    // Filling always starts from the original dbUrl, so a later injection replaces the earlier
    // result.
    dbUrlWithParams = propertyReplacer.replaceInText(dbUrl, params);
  }
}
