package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.general.MutableListModel;
import de.hybris.platform.cockpit.model.listview.MutableColumnModel;
import de.hybris.platform.cockpit.session.ListBrowserSectionModel;


/**
 * The table of a list section of a section browser: the rows are the objects of its list model, the columns those of
 * its column model (see {@link DefaultTableModel}).
 */
public class SectionTableModel extends DefaultTableModel
{
	private final ListBrowserSectionModel sectionModel;

	public SectionTableModel(final MutableListModel listComponentModel, final MutableColumnModel columnModel,
			final ListBrowserSectionModel sectionModel)
	{
		super(listComponentModel, columnModel);
		this.sectionModel = sectionModel;
	}

	/**
	 * @return the section whose objects the table shows
	 */
	public ListBrowserSectionModel getSectionModel()
	{
		return sectionModel;
	}

	/**
	 * @return the section whose objects the table shows (as {@link #getSectionModel()})
	 */
	public ListBrowserSectionModel getModel()
	{
		return sectionModel;
	}
}
