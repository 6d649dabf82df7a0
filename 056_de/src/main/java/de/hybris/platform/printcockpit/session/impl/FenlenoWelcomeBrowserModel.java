/*
 * Backs the welcome screen as a browser model that holds no items: item lookups return nothing and
 * every item-changing method does nothing. Its only own state is a welcome template string. Its
 * view component is a FenlenoWelcomeContentBrowser, and its label greets the current user.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractAdvancedBrowserModel;
import de.hybris.platform.core.model.user.UserModel;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.util.resource.Labels;

public class FenlenoWelcomeBrowserModel extends AbstractAdvancedBrowserModel
{

	private String welcomeTemplate;

	public FenlenoWelcomeBrowserModel()
	{
		super(null);
	}

	public void blacklistItems(final Collection<Integer> indexes)
	{
		// noop
	}

	@Override
	public Object clone() throws CloneNotSupportedException
	{

		// The copy is a new instance that carries only the welcome template; no state from the
		// base model is copied.
		final FenlenoWelcomeBrowserModel browserModel = new FenlenoWelcomeBrowserModel();
		browserModel.setWelcomeTemplate(welcomeTemplate);

		return browserModel;

	}

	public AbstractContentBrowser createViewComponent()
	{
		return new FenlenoWelcomeContentBrowser();
	}

	@Override
	public TypedObject getItem(final int index)
	{
		return null;
	}

	public List<TypedObject> getItems()
	{
		return Collections.emptyList();
	}

	public void removeItems(final Collection<Integer> indexes)
	{
		// noop
	}

	@Override
	public void updateItems()
	{
		// noop
	}

	public String getLabel()
	{
		final UserModel user = UISessionUtils.getCurrentSession().getUser();
		// Falls back to the uid when the user has no name; the current session must have a user,
		// or getName is called on null.
		final String name = user.getName() == null ? user.getUid() : user.getName();
		// The resolved name is passed as the single argument of the fenleno.welcome.title label.
		return Labels.getLabel("fenleno.welcome.title", new String[]
		{ name });
	}


	/**
	 * @return the welcomeTemplate
	 */
	public String getWelcomeTemplate()
	{
		return welcomeTemplate;
	}

	/**
	 * @param welcomeTemplate
	 *           the welcomeTemplate to set
	 */
	public void setWelcomeTemplate(final String welcomeTemplate)
	{
		this.welcomeTemplate = welcomeTemplate;
	}
}
