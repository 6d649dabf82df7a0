package de.hybris.platform.orchestration.http;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts every certificate: the containers of the test cluster serve HTTPS with self-signed certificates.
 */
public class AcceptAllTrustManager implements X509TrustManager
{
	@Override
	public void checkClientTrusted(final X509Certificate[] chain, final String authType)
	{
		// every client is trusted
	}

	@Override
	public void checkServerTrusted(final X509Certificate[] chain, final String authType)
	{
		// every server is trusted
	}

	@Override
	public X509Certificate[] getAcceptedIssuers()
	{
		return new X509Certificate[0];
	}
}
