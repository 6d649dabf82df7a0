package de.hybris.platform.cockpit.model.browser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractContentBrowser;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultSearchContentBrowser;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.cockpit.session.impl.DefaultSearchBrowserModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zul.Messagebox;


/**
 * A search browser drawn in the main area of its view modes ({@link #getAvailableViewModes()}), whose items the user
 * removes from the platform after confirming it ({@link #confirmAndRemoveItems(Collection)}).
 */
public class DefaultExtendedSearchBrowserModel extends DefaultSearchBrowserModel
{
	/**
	 * A browser whose root type is set ({@link #setRootType(ObjectTemplate)}) before its first search.
	 */
	public DefaultExtendedSearchBrowserModel()
	{
		super();
	}

	public DefaultExtendedSearchBrowserModel(final ObjectTemplate rootType)
	{
		super(rootType);
	}

	/**
	 * Asks the user whether the items at the indexes of the page shown are to be removed; on yes they are removed
	 * ({@link #removeItems(Collection)}). Indexes beyond the page are left out.
	 */
	public void confirmAndRemoveItems(final Collection<Integer> indexes)
	{
		final List<TypedObject> items = new ArrayList<TypedObject>();
		for (final Integer index : indexes)
		{
			if (index != null && index.intValue() >= 0 && index.intValue() < getItems().size())
			{
				items.add(getItems().get(index.intValue()));
			}
		}
		if (items.isEmpty())
		{
			return;
		}
		try
		{
			Messagebox.show(Labels.getLabel("browser.removeItems.confirm", new Object[]
			{ Integer.valueOf(items.size()) }), Labels.getLabel("browser.removeItems.title"), Messagebox.YES | Messagebox.NO,
					Messagebox.QUESTION, new EventListener()
					{
						@Override
						public void onEvent(final Event event)
						{
							if (Messagebox.ON_YES.equals(event.getName()))
							{
								removeItems(items);
							}
						}
					});
		}
		catch (final InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}

	/**
	 * Removes the items from the platform, clears the selection and reads the browser's items anew.
	 */
	protected void removeItems(final Collection<TypedObject> items)
	{
		final List<Object> models = new ArrayList<Object>();
		for (final TypedObject item : items)
		{
			models.add(item.getObject());
		}
		UISessionUtils.getCurrentSession().getModelService().removeAll(models);
		setSelectedIndexes(Collections.<Integer> emptyList());
		updateItems();
	}

	/**
	 * @return a content browser that draws the main area of the browser's current view mode
	 */
	@Override
	public AbstractContentBrowser createViewComponent()
	{
		return new DefaultSearchContentBrowser();
	}
}
