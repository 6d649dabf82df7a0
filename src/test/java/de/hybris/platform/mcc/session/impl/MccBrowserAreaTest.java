package de.hybris.platform.mcc.session.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;

import java.util.Collections;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;


/**
 * The browser area of the MCC links page: preparing its perspective opens the links browser in front and fetches its
 * items, once however often the page is loaded.
 */
public class MccBrowserAreaTest
{
	private final BaseUICockpitPerspective perspective = new BaseUICockpitPerspective();
	private final MccBrowserArea browserArea = new MccBrowserArea();
	private int updates;

	@Before
	public void setUp()
	{
		browserArea.setDefaultBrowser(new BrowserModel()
		{
			@Override
			public void updateItems()
			{
				updates++;
			}
		});
		perspective.setBrowserArea(browserArea);
	}

	@Test
	public void preparingThePerspectiveOpensTheLinksBrowserOnce()
	{
		final Map<String, Object> params = Collections.<String, Object> singletonMap("persp", "mcc.perspective.links");
		perspective.initialize(params);
		perspective.initialize(params);

		assertEquals(Collections.singletonList(browserArea.getDefaultBrowser()), browserArea.getBrowsers());
		assertSame(browserArea.getDefaultBrowser(), perspective.getBrowserArea().getFocusedBrowser());
		assertEquals("the items are fetched when the browser is opened", 1, updates);
	}
}
