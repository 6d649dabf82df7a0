package de.hybris.platform.hac.controller;

import static org.junit.Assert.assertEquals;

import de.hybris.platform.hmc.HMCConsoleTestCase;

import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.Test;


/**
 * 144's controller of the admin console (/hac) on the web start: its extension page answers with its greeting.
 */
public class YHacExtWebTest extends HMCConsoleTestCase
{
	@Test
	public void extensionPageAnswersWithTheGreeting() throws Exception
	{
		final HttpResponse<byte[]> page = console.openFromRoot("/hac/yhacext");

		assertEquals(200, page.statusCode());
		assertEquals(new YHacExtController().sayHello(), new String(page.body(), StandardCharsets.UTF_8));
	}
}
