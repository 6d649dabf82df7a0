/*
 * Sends outgoing SMS through an HTTP gateway with one GET request per message. send first resolves
 * a normalized recipient number, then takes the gateway URL and credentials from the aggregator
 * settings or, when no URL is set there, from the platform configuration. A plain message goes
 * through sendSms with its text, and a link goes through sendLink as a hex-encoded WAP push. Both
 * put their values into query parameters via buildUrl, read the whole response with readRemoteData
 * and accept it only when parseGatewayResponse recognises its prefix. Any failure ends in an
 * SMSEngineException from send.
 */
package de.hybris.platform.mobileservices.text.engine.impl;

import de.hybris.platform.mobileservices.text.engine.AggregatorSettingsDTO;
import de.hybris.platform.mobileservices.text.engine.OutgoingSMSMessageDTO;
import de.hybris.platform.mobileservices.text.engine.SMSEngineException;
import de.hybris.platform.mobileservices.text.phonenumber.NormalizedPhoneNumber;
import de.hybris.platform.mobileservices.text.util.SendSMSHelper;
import de.hybris.platform.util.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * SMS engine sending messages through an HTTP gateway.
 */
public class HTTPSendSMSEngine extends AbstractSMSEngine
{
	private static final Logger LOG = Logger.getLogger(HTTPSendSMSEngine.class.getName());

	/**
	 * Aggregator parameter holding the gateway base URL; when it is empty, getAccountParams reads
	 * all three settings from the platform configuration instead.
	 */
	public static final String SERVER_PARAMETER = "text.http.url";
	/**
	 * Aggregator URL login parameter
	 */
	public static final String LOGIN_PARAMETER = "text.http.login";
	/**
	 * Aggregator URL password parameter
	 */
	public static final String PASSWORD_PARAMETER = "text.http.password";


	/**
	 * Immutable holder for the gateway URL, login and password used for one send.
	 */
	private static class AccountParams
	{
		final String server;
		final String login;
		final String password;

		AccountParams(final String server, final String login, final String password)
		{
			this.server = server;
			this.login = login;
			this.password = password;
		}
	}

	/**
	 * Reads the response body line by line and joins the lines without separators; returns null
	 * for a malformed URL, while other I/O errors propagate to the caller.
	 */
	private String readRemoteData(final String target) throws IOException//NOPMD
	{
		final StringBuffer result = new StringBuffer(4192);
		URLConnection urlConn = null;
		InputStreamReader inStream = null;
		BufferedReader buff = null;

		String line = null;
		try
		{
			final URL url = new URL(target);
			urlConn = url.openConnection();
			inStream = new InputStreamReader(urlConn.getInputStream());
			buff = new BufferedReader(inStream);
			line = buff.readLine();

			while (line != null)
			{
				result.append(line);
				line = buff.readLine();
			}
		}
		catch (final MalformedURLException e)
		{
			// the query string carries the account credentials, so only the part before it is logged
			LOG.error(new StringBuilder().append("Wrong URL ").append(StringUtils.substringBefore(target, "?")).toString(), e);
			return null;//NOPMD
		}
		finally
		{
			// Closing the BufferedReader also closes the wrapped InputStreamReader, so the second
			// branch is only needed when the BufferedReader was never created.
			if (buff != null)
			{
				try
				{
					buff.close();
				}
				catch (final Exception e)
				{
					// ignore
				}
			}
			else if (inStream != null)
			{
				try
				{
					inStream.close();
				}
				catch (final Exception e)
				{
					// ignore
				}
			}
		}

		return result.toString();
	}

	private String getHexEncoding(final byte[] bytes)
	{
		final StringBuffer result = new StringBuffer();
		for (int i = 0; i < bytes.length; i++)
		{
			// Adding 0x100 forces a three-digit hex string whose first digit is dropped, so each
			// byte gives exactly two lowercase digits: byte 10 becomes 266, "10a", then "0a", and
			// byte -1 becomes 255 + 256 = 511, "1ff", then "ff".
			result.append(Integer.toString(((bytes[i]) & 0xFF) + 0x100, 16).substring(1));
		}
		return result.toString();
	}

	protected String buildUrl(final String serverUrl, final Map<String, String> parameters)
			throws UnsupportedEncodingException
	{
		final StringBuilder result = new StringBuilder(serverUrl);
		if (!StringUtils.contains(serverUrl, '?'))
		{
			result.append('?');
		}

		for (final Entry<String, String> e : parameters.entrySet())
		{
			if (!StringUtils.isEmpty(e.getValue()))
			{
				if (!StringUtils.endsWith(result.toString(), "?") && !StringUtils.endsWith(result.toString(), "&"))
				{
					result.append('&');
				}

				result.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "ISO-8859-1"));
			}
		}
		return result.toString();
	}

	protected boolean parseGatewayResponse(final String response)
	{
		// A response is accepted only when it starts with "0|" or "1|"; any other response,
		// including an empty one, counts as a failure.
		if (response.startsWith("0|") || response.startsWith("1|"))
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	protected boolean sendLink(final String normalizedPhoneNumber, final String subject, final String url,
			final AccountParams accountParams)
	{
		// The cleaned subject is used only in the error log; the WAP push payload below is built
		// from the raw subject.
		final String text = SendSMSHelper.removeSpecialCharacters(subject);//NOPMD
		try
		{
			// encode WAP PUSH
			final byte[] payload = SendSMSHelper.generateWapPush(url, subject);

			final String encodedMessage = getHexEncoding(payload);

			final Map<String, String> params = new HashMap<String, String>();
			params.put("username", accountParams.login);
			params.put("password", accountParams.password);
			params.put("message", encodedMessage);
			// Unlike sendSms, the message here is the hex string of the binary payload, and this
			// extra parameter is sent along with it.
			params.put("dca", "8bit");
			params.put("msisdn", normalizedPhoneNumber);

			return parseGatewayResponse(readRemoteData(buildUrl(accountParams.server, params)));
		}
		catch (final Exception ex)
		{

			LOG.error(new StringBuilder().append("Error sendind SMS link  to [").append(url).append("] with subject[").append(text)
					.append("] to ").append(normalizedPhoneNumber).toString(), ex);
			return false;
		}
	}

	protected boolean sendSms(final String normalizedPhoneNumber, final String text, final AccountParams accountParams)
	{
		// Special characters are stripped before sending, and the cleaned text is also what gets
		// logged on failure.
		final String textWithoutSpecialCharacters = SendSMSHelper.removeSpecialCharacters(text);
		try
		{
			final Map<String, String> params = new HashMap<String, String>();
			params.put("username", accountParams.login);
			params.put("password", accountParams.password);
			params.put("message", textWithoutSpecialCharacters);
			params.put("msisdn", normalizedPhoneNumber);

			return parseGatewayResponse(readRemoteData(buildUrl(accountParams.server, params)));
		}
		catch (final Exception ex)
		{
			LOG.error(new StringBuilder().append("Error sending text[").append(textWithoutSpecialCharacters).append("] to ")
					.append(normalizedPhoneNumber).toString(), ex);
			return false;
		}
	}

	@Override
	public void send(final AggregatorSettingsDTO settings, final OutgoingSMSMessageDTO message) throws SMSEngineException
	{
		final String phone;
		// A pre-normalized number is used as is; otherwise the raw number and country code are
		// validated here, and an invalid number aborts the send before any gateway call.
		if (StringUtils.isNotEmpty(message.getNormalizedPhoneNumber()))
		{
			phone = message.getNormalizedPhoneNumber();
		}
		else
		{
			final NormalizedPhoneNumber normalizedPhoneNumber = phoneNumberService.validateAndNormalizePhoneNumber(
					message.getPhoneCountryIsoCode(), message.getPhoneNumber());
			if (!normalizedPhoneNumber.isValid())
			{
				throw new SMSEngineException(new StringBuilder().append("invalid number ").append(message.getPhoneCountryIsoCode())
						.append("/").append(message.getPhoneNumber()).append(" : ").append(normalizedPhoneNumber.getErrorMessage())
						.toString());
			}
			else
			{
				phone = normalizedPhoneNumber.getNormalizedNumber();
			}
		}


		// Gateway and I/O failures inside sendLink and sendSms are logged and returned as false;
		// send then throws SMSEngineException for them.
		final boolean sent;
		if (message.isLink())
		{
			sent = sendLink(phone, message.getSubject(), message.getContent(), getAccountParams(settings));
		}
		else
		{
			sent = sendSms(phone, message.getContent(), getAccountParams(settings));
		}
		if (!sent)
		{
			throw new SMSEngineException(new StringBuilder().append("SMS could not be sent to ").append(phone).toString());
		}
	}

	protected AccountParams getAccountParams(final AggregatorSettingsDTO settings)
	{
		// If the aggregator has no URL, login and password come from configuration too, even when
		// the aggregator sets them.
		String url = settings.getAggregatorParameter(SERVER_PARAMETER);
		String login = settings.getAggregatorParameter(LOGIN_PARAMETER);
		String password = settings.getAggregatorParameter(PASSWORD_PARAMETER);

		if (StringUtils.isEmpty(url))
		{
			url = Config.getParameter(SERVER_PARAMETER);
			login = Config.getParameter(LOGIN_PARAMETER);
			password = Config.getParameter(PASSWORD_PARAMETER);
		}
		return new AccountParams(url, login, password);
	}

}
