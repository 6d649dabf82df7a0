/*
 * Builds welcome-page components from params, where "code" chooses what to build and "value"
 * supplies its text or page. For "openbrowser", a link button is added whose click asks the
 * current browser area for a default browser, loads its items, inserts it first, updates the area
 * when it was added, and focuses it. For "zulInclude", the ZUL page named by value is rendered
 * into the parent. The parent is always made inline, and params must contain "code", since
 * toString on a missing entry throws.
 */
package de.hybris.platform.importcockpit.session.impl;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.UIBrowserArea;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserArea;
import de.hybris.platform.cockpit.util.ComponentInjector;
import de.hybris.platform.cockpit.util.UITools;

import java.util.Collections;
import java.util.Map;

import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Toolbarbutton;

/**
 * Injects some welcome area components for the ImportCockpitPerspective.
 * 
 */
public class ImportCockpitWelcomePageInjector implements ComponentInjector
{


	@Override
	public void injectComponent(final HtmlBasedComponent parent, final Map<String, ? extends Object> params)
	{
		final String code = params.get("code").toString();
		parent.setStyle("display:inline");
		// The code is matched case-insensitively, and the two checks are independent; any other
		// code only sets the parent's style.
		if ("openbrowser".equalsIgnoreCase(code) && params.get("value") != null)
		{
			final Toolbarbutton openBrowserBtn = new Toolbarbutton(params.get("value").toString());
			openBrowserBtn.setSclass("welcomeLinkBtn");
			openBrowserBtn.setStyle("display:inline");
			parent.appendChild(openBrowserBtn);

			UITools.addBusyListener(openBrowserBtn, "onClick", new EventListener()
			{
				@Override
				public void onEvent(final Event event)
				{
					final UIBrowserArea browserArea = UISessionUtils.getCurrentSession().getCurrentPerspective().getBrowserArea();

					if ((browserArea instanceof AbstractBrowserArea)
							&& (((AbstractBrowserArea) browserArea).providesDefaultBrowser()))
					{

						final BrowserModel defaultBrowser = ((AbstractBrowserArea) browserArea).createNewDefaultBrowser();
						defaultBrowser.updateItems();
						// The area is updated only when the add reports a change, but the browser
						// is focused either way.
						if (browserArea.addVisibleBrowser(0, defaultBrowser))
						{
							browserArea.update();
						}
						defaultBrowser.focus();
					}
				}
			}, null, null);
		}

		if ("zulInclude".equalsIgnoreCase(code))
		{
			// zulInclude needs a value; toString on a missing value throws.
			Executions.createComponents(params.get("value").toString(), parent, Collections.EMPTY_MAP);
		}
	}



}
