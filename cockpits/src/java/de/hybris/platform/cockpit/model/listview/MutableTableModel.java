package de.hybris.platform.cockpit.model.listview;

import de.hybris.platform.cockpit.model.general.MutableListModel;


/**
 * A table whose rows (selection, active object) and columns its list view changes.
 */
public interface MutableTableModel extends TableModel
{
	@Override
	MutableListModel getListComponentModel();

	@Override
	MutableColumnModel getColumnComponentModel();
}
