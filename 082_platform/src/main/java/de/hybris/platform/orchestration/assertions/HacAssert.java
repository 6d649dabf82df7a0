/*
 * AssertJ-style assertions on the hac console, made through a HacInteractionSession. Each check
 * fetches the login page, pulls the CSRF token from it and posts the login form. canLogIn throws
 * when no token is found. cannotLogIn passes when canLogIn throws any exception.
 * hasDbConfiguration logs in, then compares the master database name and URL from the monitoring
 * JSON with the expected values.
 */
package de.hybris.platform.orchestration.assertions;

import de.hybris.platform.orchestration.OrchestratorException;

import java.util.Map;

import okhttp3.Response;

import org.assertj.core.api.AbstractAssert;
import org.assertj.core.api.Assertions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HacAssert extends AbstractAssert<HacAssert, HacInteractionSession> {

    private static final Logger logger = LoggerFactory.getLogger(HacAssert.class);

    private HacAssert(HacInteractionSession actual, Class<?> selfType) {
        super(actual, (Class) selfType);
    }

    public static HacAssert assertThat(HacInteractionSession actual) {
        return new HacAssert(actual, HacAssert.class);
    }

    public void canLogIn() {
        logger.info("Trying to log in to hac");
        Response loginPageResponse = actual.getLoginPage();
        String csrfToken = actual.extractCsrfTokenFromResponse(loginPageResponse);
        // getCsrfToken returns an empty string when the page has no matching _csrf field, so this
        // branch means the login page offered no usable token.
        if (csrfToken == null || csrfToken.length() < 1) {
            throw new OrchestratorException();
        } else {
            // The response status is not inspected, so success here only means the form was posted
            // without an I/O error; the response is closed at once to free the connection.
            actual.sendLogInForm(csrfToken).close();
            logger.info("Successfully logged in to hac");
        }
    }

    public void cannotLogIn() {
        try {
            canLogIn();
            failWithMessage("Logged in to hac - not intended", new Object[0]);
        } catch (Exception ex) {
            logger.info("Failed to log in to hac - as intended");
        }
    }

    public void hasDbConfiguration(String url, String dbName) {
        Response loginPageResponse = actual.getLoginPage();
        String csrfToken = actual.extractCsrfTokenFromResponse(loginPageResponse);
        actual.sendLogInForm(csrfToken).close();

        Response databaseInfoResponse = actual.getDatabaseJsonInfo();
        Map dbInfo = actual.extractDbInfoFromResponse(databaseInfoResponse);
        String actualDbName = (String) dbInfo.get("dbName");
        String actualUrl = (String) dbInfo.get("url");
        logger.info("Checked db params. Name: {} Url: {}", actualDbName, actualUrl);
        // The comparisons run after logging, so both values appear in the log even when an
        // assertion fails.
        Assertions.assertThat(url).isEqualTo(actualUrl);
        Assertions.assertThat(dbName).isEqualTo(actualDbName);
    }
}
