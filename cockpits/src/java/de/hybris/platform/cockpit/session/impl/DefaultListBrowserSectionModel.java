package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;
import de.hybris.platform.cockpit.session.SectionBrowserModel;


/**
 * A section of a section browser that lists the items it is given, all of one type (its root type, which names the
 * columns of its list).
 */
public class DefaultListBrowserSectionModel extends DefaultBrowserSectionModel implements ListBrowserSectionModel
{
	private ObjectTemplate rootType;
	private MutableTableModel tableModel;

	public DefaultListBrowserSectionModel(final SectionBrowserModel sectionBrowserModel)
	{
		super(sectionBrowserModel);
	}

	/**
	 * @return the type of the section's items, null if none was set
	 */
	@Override
	public ObjectTemplate getRootType()
	{
		return rootType;
	}

	public void setRootType(final ObjectTemplate rootType)
	{
		this.rootType = rootType;
	}

	@Override
	public MutableTableModel getTableModel()
	{
		return tableModel;
	}

	@Override
	public void setTableModel(final MutableTableModel tableModel)
	{
		this.tableModel = tableModel;
	}
}
