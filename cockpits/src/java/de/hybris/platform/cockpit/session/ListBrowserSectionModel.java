package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.model.listview.MutableTableModel;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;


/**
 * A section of a section browser that shows its items as a list.
 */
public interface ListBrowserSectionModel extends BrowserSectionModel, ListSectionModel
{
	/**
	 * @return the type of the section's items (it names the columns of the list), null if none was set
	 */
	ObjectTemplate getRootType();

	/**
	 * @return the table that the section's list view draws, null before it is drawn
	 */
	MutableTableModel getTableModel();

	void setTableModel(MutableTableModel tableModel);
}
