package de.hybris.platform.importcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultAdvancedContentBrowser;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.AbstractAdvancedBrowserModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.importcockpit.components.contentbrowser.WelcomeMainAreaBrowserComponent;

import java.util.Collections;
import java.util.List;

import org.zkoss.util.resource.Labels;


/**
 * The import cockpit's welcome browser: no items; its main area draws the zul page of its welcome template (with the
 * links that open the job browser).
 */
public class ImportCockpitWelcomeBrowserModel extends AbstractAdvancedBrowserModel
{
	private String welcomeTemplate;

	public ImportCockpitWelcomeBrowserModel()
	{
		super(null);
	}

	public String getWelcomeTemplate()
	{
		return welcomeTemplate;
	}

	/**
	 * @param welcomeTemplate
	 *           the zul page of the welcome page, below the cockpits' web root
	 */
	public void setWelcomeTemplate(final String welcomeTemplate)
	{
		this.welcomeTemplate = welcomeTemplate;
	}

	@Override
	public List<TypedObject> getItems()
	{
		return Collections.emptyList();
	}

	@Override
	public void updateItems()
	{
		// the welcome browser has no items to read
	}

	/**
	 * @return the welcome title with the user's name (its login if it has none)
	 */
	@Override
	public String getLabel()
	{
		final UserModel user = UISessionUtils.getCurrentSession().getUser();
		return Labels.getLabel("importcockpit.welcome.title", new Object[]
		{ user.getName() == null ? user.getUid() : user.getName() });
	}

	/**
	 * @return a content browser whose main area is the welcome page
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new DefaultAdvancedContentBrowser()
		{
			@Override
			protected AbstractBrowserComponent createMainAreaComponent()
			{
				return new WelcomeMainAreaBrowserComponent(ImportCockpitWelcomeBrowserModel.this, this);
			}
		};
	}
}
