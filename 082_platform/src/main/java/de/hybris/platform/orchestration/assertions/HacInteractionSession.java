/*
 * HTTP session against the console at a root URL, using a client built by HttpClientFactory around
 * an in-memory cookie jar. Logging in takes two calls in order: getLoginPage, whose body
 * extractCsrfTokenFromResponse scans for the _csrf field, then sendLogInForm with that token.
 * After that, the session can read the cluster node id from the JSESSIONID cookie or from the
 * monitoring endpoint, and fetch the master database information as JSON. I/O failures are
 * rethrown as OrchestratorException, except in getClusterInfo, which retries first.
 */
package de.hybris.platform.orchestration.assertions;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hybris.platform.orchestration.OrchestratorException;
import de.hybris.platform.orchestration.http.HttpClientFactory;
import de.hybris.platform.orchestration.http.InMemoryCookieJar;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Cookie;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HacInteractionSession {

    private static final Logger logger = LoggerFactory.getLogger(HacInteractionSession.class);

    private final OkHttpClient client;
    private final String rootUrl;
    /**
     * Passed to the HTTP client at construction; getNodeIdFromCookie reads cookies back from it.
     */
    private final InMemoryCookieJar cookieJar = new InMemoryCookieJar();

    public HacInteractionSession(String rootUrl) {
        this.rootUrl = rootUrl;
        this.client = HttpClientFactory.build(cookieJar);
    }

    public void logIn() {
        Response loginPage = getLoginPage();
        String csrfToken = extractCsrfTokenFromResponse(loginPage);
        sendLogInForm(csrfToken).close();
    }

    public int getNodeIdFromCookie() {
        List<Cookie> cookies = cookieJar.getCookies();
        if (cookies == null) {
            throw new OrchestratorException("No cookie is set");
        }
        for (Cookie cookie : cookies) {
            if (cookie.name().equals("JSESSIONID")) {
                // The node id is the text after the last dot of the session id; e.g. "ABC123.2"
                // yields 2. With no dot, lastIndexOf gives -1 and the whole value is parsed.
                int i = cookie.value().lastIndexOf(".");
                // A suffix that is not a number throws NumberFormatException.
                return Integer.parseInt(String.valueOf(cookie.value().substring(i + 1)));
            }
        }
        throw new OrchestratorException("Couldn't get node id from cookie");
    }

    public int getClusterInfo() {
        // Up to three attempts with no pause between them; only IOExceptions lead to a retry.
        for (int i = 0; i < 3; i++) {
            Request request = new Request.Builder()
                    .url(getHacUrl() + "/monitoring/cluster/data")
                    .build();
            try (Response response = client.newCall(request).execute();) {
                String responseText = response.body().string();
                Map clusterInfo = new Gson().fromJson(responseText, Map.class);
                // Gson maps JSON numbers to Double in an untyped Map, hence the cast before
                // truncating to int; e.g. 1.0 becomes 1.
                Double clusterNodeId = (Double) clusterInfo.get("clusterNodeId");
                return clusterNodeId.intValue();
            } catch (IOException e) {
                logger.info("Failed to retrieve cluster informations in hac. Will retry in a moment.");
            }
        }
        throw new OrchestratorException();
    }

    public static HacInteractionSession forUrl(String rootUrl) {
        return new HacInteractionSession(rootUrl);
    }

    public Response getLoginPage() {
        Request request = new Request.Builder()
                .url(getHacUrl() + "/login.jsp")
                .build();
        try {
            // The response is returned open, so callers must read or close its body.
            return client.newCall(request).execute();
        } catch (IOException e) {
            throw new OrchestratorException(e);
        }
    }

    public Response sendLogInForm(String csrfToken) {
        FormBody form = new FormBody.Builder()
                .add("j_username", "admin")
                .add("j_password", "nimda")
                .add("_csrf", csrfToken)
                .build();
        Request request = new Request.Builder()
                .url(getHacUrl() + "/j_spring_security_check")
                .post(form)
                .build();
        try {
            return client.newCall(request).execute();
        } catch (IOException e) {
            throw new OrchestratorException(e);
        }
    }

    public String extractCsrfTokenFromResponse(Response loginPageResponse) {
        String responseBody;
        try {
            // string() consumes and closes the body, so the same response cannot be read a second
            // time.
            responseBody = loginPageResponse.body().string();
        } catch (IOException e) {
            throw new OrchestratorException(e);
        }
        return getCsrfToken(responseBody);
    }

    private String getCsrfToken(String loginPageHtml) {
        // The token may hold only lowercase letters, digits and hyphens. Any other character stops
        // the closing quote from matching, and no token is found.
        Pattern pattern = Pattern.compile("name=\"_csrf\"\\s*value=\"([a-z0-9-]*)\"");
        Matcher matcher = pattern.matcher(loginPageHtml);
        // No match yields an empty string rather than null.
        return matcher.find() ? matcher.group(1) : "";
    }

    public Response getDatabaseJsonInfo() {
        Request getDbInfoRequest = new Request.Builder()
                .url(getHacUrl() + "/monitoring/database/allinfo/")
                .get()
                .build();
        try {
            return client.newCall(getDbInfoRequest).execute();
        } catch (IOException e) {
            throw new OrchestratorException(e);
        }
    }

    public Map extractDbInfoFromResponse(Response databaseInfoResponse) {
        try {
            String string = databaseInfoResponse.body().string();
            Map<String, Object> retMap = new Gson().fromJson(
                    string, new TypeToken<HashMap<String, Object>>() {}.getType()
            );
            // Only the "master" object of the JSON is returned. After untyped parsing it is itself
            // a map, or null when the key is absent.
            return (Map) retMap.get("master");
        } catch (IOException e) {
            throw new OrchestratorException(e);
        }
    }

    private String getHacUrl() {
        return rootUrl;
    }
}
