/*
 * Checks DetectionService's verdicts for fixed user-agent strings, a null or empty user agent and
 * accept headers, with the service taken from the application context.
 */
package de.hybris.platform.mobileservices.facade;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import de.hybris.platform.core.Registry;
import de.hybris.platform.testframework.HybrisJUnit4Test;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;


/**
 * Devices are told apart by their user agents.
 */
public class DetectionServiceTest extends HybrisJUnit4Test
{
	/**
	 * User agent of a phone browser; the tests expect it to be mobile, not desktop and not a bot.
	 */
	private static final String IPHONE = "Mozilla/5.0 (iPhone; CPU iPhone OS 16_0 like Mac OS X) AppleWebKit/605.1.15 "
			+ "(KHTML, like Gecko) Version/16.0 Mobile/15E148 Safari/604.1";
	/**
	 * User agent of a desktop browser; expected desktop and not mobile.
	 */
	private static final String DESKTOP = "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) "
			+ "Chrome/120.0 Safari/537.36";

	private DetectionService detectionService;

	@Before
	public void setUp()
	{
		detectionService = (DetectionService) Registry.getApplicationContext().getBean("detectionService");
	}

	@Test
	public void phoneIsAMobileDeviceAndADesktopBrowserIsNot()
	{
		assertTrue(detectionService.isMobileDevice(IPHONE));
		assertFalse(detectionService.isDesktop(IPHONE));
		assertFalse(detectionService.isMobileDevice(DESKTOP));
		assertTrue(detectionService.isDesktop(DESKTOP));
	}

	@Test
	public void requestWithoutUserAgentIsNoMobileDevice()
	{
		// A missing user agent yields false instead of an exception.
		assertFalse(detectionService.isMobileDevice(null));
	}

	@Test
	public void crawlerAndEmptyUserAgentAreBots()
	{
		assertTrue(detectionService.isBot("Googlebot/2.1 (+http://www.google.com/bot.html)"));
		// An empty user agent counts as a bot, just like a crawler's.
		assertTrue(detectionService.isBot(""));
		assertFalse(detectionService.isBot(IPHONE));
	}

	@Test
	public void wmlAcceptHeaderMakesADeviceWmlCapable()
	{
		// The user agent "-" carries no device hint, so the accept list alone decides; a WML type
		// with a q parameter still counts, while text/html does not.
		assertTrue(detectionService.isWmlCapable("-", Collections.singletonList("text/vnd.wap.wml;q=0.9")));
		assertFalse(detectionService.isWmlCapable("-", Collections.singletonList("text/html")));
	}
}
