package de.hybris.platform.util.mail;

import de.hybris.platform.util.Config;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.mail.Email;
import org.apache.commons.mail.EmailException;
import org.apache.commons.mail.MultiPartEmail;
import org.apache.commons.mail.SimpleEmail;


/**
 * Builds e-mails that go to the SMTP server of the settings: <code>mail.smtp.server</code>, <code>mail.smtp.port</code>,
 * the sender <code>mail.from</code>, and <code>mail.smtp.user</code> and <code>mail.smtp.password</code> where the server
 * asks for a login.
 */
public final class MailUtils
{
	public static final String SERVER = "mail.smtp.server";
	public static final String PORT = "mail.smtp.port";
	public static final String FROM = "mail.from";
	public static final String USER = "mail.smtp.user";
	public static final String PASSWORD = "mail.smtp.password";

	private MailUtils()
	{
		// static access only
	}

	/**
	 * @return a plain text e-mail with the server, port, sender and login of the settings, to be given recipient,
	 *         subject and text
	 * @throws EmailException
	 *            if the settings name no server or an invalid sender
	 */
	public static Email getPreConfiguredEmail() throws EmailException
	{
		return configure(new SimpleEmail());
	}

	/**
	 * @return a multipart e-mail (text and attachments) with the server, port, sender and login of the settings
	 * @throws EmailException
	 *            if the settings name no server or an invalid sender
	 */
	public static MultiPartEmail getPreConfiguredMultiPartEmail() throws EmailException
	{
		return configure(new MultiPartEmail());
	}

	private static <E extends Email> E configure(final E email) throws EmailException
	{
		final String server = Config.getParameter(SERVER);
		if (StringUtils.isBlank(server))
		{
			throw new EmailException("no SMTP server in the settings (" + SERVER + ")");
		}
		final String from = Config.getParameter(FROM);
		validateEmailAddress(from, "FROM");
		email.setHostName(server);
		email.setSmtpPort(Config.getInt(PORT, 25));
		email.setFrom(from);
		final String user = Config.getParameter(USER);
		if (StringUtils.isNotBlank(user))
		{
			email.setAuthentication(user, Config.getParameter(PASSWORD));
		}
		return email;
	}

	/**
	 * @param type
	 *           the role of the address, named in the message of the exception
	 * @throws EmailException
	 *            if the address is empty or no valid e-mail address
	 */
	public static void validateEmailAddress(final String address, final String type) throws EmailException
	{
		if (StringUtils.isBlank(address))
		{
			throw new EmailException("no " + type + " address given");
		}
		try
		{
			new InternetAddress(address, true).validate();
		}
		catch (final AddressException e)
		{
			throw new EmailException("invalid " + type + " address '" + address + "': " + e.getMessage(), e);
		}
	}
}
