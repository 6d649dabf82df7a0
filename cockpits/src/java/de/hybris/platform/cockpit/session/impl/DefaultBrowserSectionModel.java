package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.SectionBrowserModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A section of a section browser that shows the items it is given.
 */
public class DefaultBrowserSectionModel extends AbstractBrowserSectionModel
{
	private List<TypedObject> items = Collections.emptyList();

	public DefaultBrowserSectionModel(final SectionBrowserModel sectionBrowserModel)
	{
		super(sectionBrowserModel);
	}

	@Override
	public List<TypedObject> getItems()
	{
		return items;
	}

	/**
	 * Keeps a copy of the items; {@link #update()} tells the listeners.
	 */
	@Override
	public void setItems(final List<TypedObject> items)
	{
		this.items = items == null ? Collections.<TypedObject> emptyList()
				: Collections.unmodifiableList(new ArrayList<TypedObject>(items));
	}
}
