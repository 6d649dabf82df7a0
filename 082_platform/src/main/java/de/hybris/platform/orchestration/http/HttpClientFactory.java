/*
 * Builds OkHttp clients for orchestration HTTP calls. Each client gets a cookie jar, a TLS socket
 * factory built around AcceptAllTrustManager, and an interceptor that logs headers at debug level.
 * Any failure while setting up the TLS context comes back wrapped in OrchestratorException.
 */
package de.hybris.platform.orchestration.http;

import de.hybris.platform.orchestration.OrchestratorException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builder for creating Http client.
 */
public class HttpClientFactory {

	/**
	 * Interceptor output goes to a logger named after HttpLoggingInterceptor, so its level can be
	 * set apart from this class.
	 */
	private static final Logger interceptorLogger = LoggerFactory.getLogger(HttpLoggingInterceptor.class);

	public static OkHttpClient build(InMemoryCookieJar cookieJar) {
		try {

			X509TrustManager trustAllManager = new AcceptAllTrustManager();
			final SSLContext sslContext = SSLContext.getInstance("TLS");
			sslContext.init(null, new TrustManager[] { trustAllManager }, null);
			final SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();

			// A null jar is replaced by a fresh one, so clients share cookies only when the caller
			// passes them the same jar.
			if (cookieJar == null) {
				cookieJar = new InMemoryCookieJar();
			}

			HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
				@Override
				public void log(String message) {
					interceptorLogger.debug(message);
				}
			};
			HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(logger);
			// HEADERS logs the request and response lines with their headers, but no bodies.
			loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.HEADERS);

			return new OkHttpClient.Builder() //
					.cookieJar(cookieJar) //
					.sslSocketFactory(sslSocketFactory, trustAllManager) //
					.hostnameVerifier((s, sslSession) -> true) //
					.addInterceptor(loggingInterceptor) //
					.build();
		} catch (Exception ex) {
			throw new OrchestratorException(ex);
		}
	}

	/**
	 * Each call returns a new client with its own empty cookie jar.
	 */
	public static OkHttpClient build() {
		return build(null);
	}
}
