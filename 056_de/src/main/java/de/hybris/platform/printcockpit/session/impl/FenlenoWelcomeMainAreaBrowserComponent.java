package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.util.UITools;

import java.util.Collections;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.Executions;


/**
 * The main area of the print cockpit's welcome browser: the zul page of the browser's welcome template (it gets the
 * browser as <code>arg.browser</code>); nothing without a template.
 */
public class FenlenoWelcomeMainAreaBrowserComponent extends AbstractBrowserComponent
{
	public FenlenoWelcomeMainAreaBrowserComponent(final FenlenoWelcomeBrowserModel model,
			final AbstractContentBrowser contentBrowser)
	{
		super(model, contentBrowser);
		setSclass("fenlenoWelcomePage");
	}

	@Override
	public boolean initialize()
	{
		return update();
	}

	/**
	 * Draws the welcome template anew.
	 */
	@Override
	public boolean update()
	{
		UITools.detachChildren(this);
		final String template = ((FenlenoWelcomeBrowserModel) getModel()).getWelcomeTemplate();
		if (StringUtils.isBlank(template))
		{
			return false;
		}
		Executions.createComponents(template, this, Collections.singletonMap("browser", getModel()));
		return true;
	}

	@Override
	public void resize()
	{
		// the welcome page takes the width of the browser
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		// the welcome browser has no items
	}

	@Override
	public void updateActiveItems()
	{
		// the welcome browser has no items
	}

	@Override
	public void updateSelectedItems()
	{
		// the welcome browser has no items
	}

	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		// the welcome browser has no items
	}
}
