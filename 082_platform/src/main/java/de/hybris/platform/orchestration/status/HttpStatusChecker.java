/*
 * Decides whether an instance is up by sending a GET to a status URL and treating a 200 response
 * as running, optionally only if the body holds a given text. As a PropertyInjector it fills
 * placeholders in the URL with supplied values, such as the host ports from DockerOrchestrator,
 * and uses the filled URL from then on.
 */
package de.hybris.platform.orchestration.status;

import com.google.common.base.Preconditions;

import de.hybris.platform.orchestration.StatusChecker;
import de.hybris.platform.orchestration.configuration.InstanceConfiguration;
import de.hybris.platform.orchestration.configuration.PropertyInjector;
import de.hybris.platform.orchestration.http.HttpClientFactory;

import java.io.IOException;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * {@link StatusChecker} implementation which does HTTP calls to verify running container
 */
public class HttpStatusChecker implements StatusChecker, PropertyInjector {

  private static final Logger logger = LoggerFactory.getLogger(HttpStatusChecker.class);
  private String containedText = null;
  private final String statusUrl;
  private String statusUrlWithParams;

  public HttpStatusChecker(String statusUrl) {
	this.containedText = null;
	this.statusUrl = statusUrl;
  }

  public HttpStatusChecker(String statusUrl, String containedText) {
	this.containedText = containedText;
	this.statusUrl = statusUrl;
  }

  @Override
  public boolean isRunning(InstanceConfiguration instanceConfiguration) {
	// The filled URL is used once injectProperties has run; the template is kept so that each
	// injection starts from it.
	String httpUrlToTest = statusUrlWithParams != null ? statusUrlWithParams : statusUrl;
	// If neither URL is set, Preconditions throws NullPointerException instead of the check
	// returning false.
	Preconditions.checkNotNull(httpUrlToTest);

	logger.info("Check instance status via http call");

	boolean successful = false;
	try {
	  // A fresh client is built for each check, so no cookies carry over between checks.
	  OkHttpClient client = HttpClientFactory.build();
	  Request request = new Request.Builder().url(httpUrlToTest).build();

	  try (Response execute = client.newCall(request).execute()) {
		if (execute.code() == 200) {
		  // Any code other than 200 means not running; the body is read only when a text is
		  // required.
		  successful = containedText == null ? true : execute.body().string().contains(containedText);
		}
	  }
	} catch (IOException e) {
	  // an unreachable endpoint means the instance is not running yet
	}
	return successful;
  }

  @Override
  public void injectProperties(Map<String, ?> params) {
	PropertyReplacer propertyReplacer = new PropertyReplacer();
	// Filling always starts from statusUrl, so a later injection with new ports overwrites the
	// earlier result.
	statusUrlWithParams = propertyReplacer.replaceInText(statusUrl, params);
  }
}
