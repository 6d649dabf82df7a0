/*
 * Lists, through a flexible search, the widget preferences whose owner is the cockpit session's
 * current user, sorted by creation time; the search service must be injected through the setter
 * before getConfigurations is called.
 */
package de.hybris.platform.cockpit.reports.widgets.factory.impl;

import de.hybris.platform.cockpit.model.WidgetPreferencesModel;
import de.hybris.platform.cockpit.reports.widgets.factory.ReportWidgetFactory;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;

import java.util.Collection;
import java.util.Collections;

import org.springframework.beans.factory.annotation.Required;


/**
 * The report widgets of the cockpit's current user: the widget preferences that the user owns, oldest first.
 */
public class ReportWidgetFactoryImpl implements ReportWidgetFactory
{
	protected FlexibleSearchService flexibleSearchService;

	@Override
	public Collection<WidgetPreferencesModel> getConfigurations()
	{
		// The user is read from the UI session on each call and bound to the ?user parameter, so
		// results follow whoever is logged in at that moment.
		return flexibleSearchService.<WidgetPreferencesModel> search(
				"SELECT {PK} FROM {WidgetPreferences} WHERE {ownerUser}=?user ORDER BY {creationtime}",
				Collections.singletonMap("user", UISessionUtils.getCurrentSession().getUser())).getResult();
	}

	@Required
	public void setFlexibleSearchService(final FlexibleSearchService flexibleSearchService)
	{
		this.flexibleSearchService = flexibleSearchService;
	}
}
