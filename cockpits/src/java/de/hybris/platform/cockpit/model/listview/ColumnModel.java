package de.hybris.platform.cockpit.model.listview;

/**
 * The columns of a table, as its table model gives them to the table's renderers.
 */
public interface ColumnModel
{
}
