package de.hybris.platform.cockpit.model.listview.impl;

import de.hybris.platform.cockpit.model.listview.TableModel;


/**
 * The base of the table models: a sub class gives the rows, columns, values and cell renderers of its table.
 */
public abstract class AbstractTableModel implements TableModel
{
}
