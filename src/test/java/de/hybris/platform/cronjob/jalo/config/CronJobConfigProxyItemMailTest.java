/*
 * Starts a GreenMail SMTP server on the mail host and port of the platform settings before each
 * test and stops it afterwards. The test then sends the cron job configuration's test e-mail and
 * checks that exactly one message arrives with the expected subject, recipient and sender.
 */
package de.hybris.platform.cronjob.jalo.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.testframework.HybrisJUnit4Test;
import de.hybris.platform.util.Config;
import de.hybris.platform.util.mail.MailUtils;

import javax.mail.internet.MimeMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;


public class CronJobConfigProxyItemMailTest extends HybrisJUnit4Test
{
	private GreenMail smtpServer;

	@Before
	public void startSmtpServer()
	{
		// The port falls back to 0 when the setting is absent.
		smtpServer = new GreenMail(new ServerSetup(Config.getInt(MailUtils.PORT, 0), Config.getParameter(MailUtils.SERVER),
				ServerSetup.PROTOCOL_SMTP));
		smtpServer.start();
	}

	@After
	public void stopSmtpServer()
	{
		smtpServer.stop();
	}

	@Test
	public void testMailReachesTheSmtpServerOfTheSettings() throws Exception
	{
		final CronJobConfigProxyItem config = new CronJobConfigProxyItem();
		config.setTestEmailAddress("admin@example.com");

		config.sendTestEmail();

		// Waits up to 5000 ms for one message; the length check below then decides the outcome.
		smtpServer.waitForIncomingEmail(5000, 1);
		final MimeMessage[] received = smtpServer.getReceivedMessages();
		assertEquals(1, received.length);
		assertTrue(received[0].getSubject(), received[0].getSubject().startsWith("Test e-mail"));
		assertEquals("admin@example.com", received[0].getAllRecipients()[0].toString());
		// The sender must equal the configured from address.
		assertEquals(Config.getParameter(MailUtils.FROM), received[0].getFrom()[0].toString());
	}
}
