/*
 * AssertJ-style assertions on a database reached through a DatabaseAsserter's URL and credentials.
 * Each check opens a JDBI connection and runs a one-row probe query. isRunning fails when the
 * probe throws or does not return 1. isNotRunning fails only when the probe succeeds.
 */
package de.hybris.platform.orchestration.assertions;

import java.util.Map;

import org.assertj.core.api.AbstractAssert;
import org.skife.jdbi.v2.DBI;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DatabaseAssert extends AbstractAssert<DatabaseAssert, DatabaseAsserter> {

    private static final Logger logger = LoggerFactory.getLogger(DatabaseAssert.class);

    private static final String TEST_COLUMN = "test_col";
    /**
     * Selects the constant 1 under a known alias so executeTestQuery can read it back by column
     * name. It needs a database that has INFORMATION_SCHEMA.SYSTEM_USERS, as HSQLDB does.
     */
    private static final String HSQL_TEST_QUERY = "SELECT 1 as " + TEST_COLUMN + " FROM INFORMATION_SCHEMA.SYSTEM_USERS";

    private DatabaseAssert(DatabaseAsserter actual, Class<?> selfType) {
        super(actual, (Class)selfType);
    }

    public static DatabaseAssert assertThat(DatabaseAsserter actual) {
        return new DatabaseAssert(actual, DatabaseAssert.class);
    }

    public void isRunning() {
        logger.info("Asserting that db is not running via jdbc call @ " + actual.getDbUrl());
        try {
            Integer queryResult = executeTestQuery();
            if(queryResult != 1) {
                failWithMessage("Database is not running", new Object[0]);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            failWithMessage("An Exception occured when trying to determine db running state", new Object[]{ex});
        }
    }

    public void isNotRunning() {
        logger.info("Asserting that db is not running via jdbc call @ " + actual.getDbUrl());
        try {
            // Any exception from the probe, such as a refused connection, counts as the database
            // being down. The AssertionError from failWithMessage is an Error, not an Exception,
            // so this catch does not swallow it.
            executeTestQuery();
            failWithMessage("Database is running but is shouldn't", new Object[0]);
        } catch (Exception e) {
            // not running is expected here
        }
    }

    private Integer executeTestQuery() {
        // A new DBI is made on each call. withHandle opens a handle, runs the callback and closes
        // the handle afterwards. first() gives the first row as a map keyed by column name.
        DBI dbi = new DBI(actual.getDbUrl(), actual.getUser(), actual.getPassword());
        return dbi.withHandle(handle -> {
            Map<String, Object> first = handle.createQuery(HSQL_TEST_QUERY).first();
            return (Integer)first.get(TEST_COLUMN);
        });
    }
}
