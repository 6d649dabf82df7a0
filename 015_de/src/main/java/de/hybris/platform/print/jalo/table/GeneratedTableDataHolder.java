package de.hybris.platform.print.jalo.table;



/**
 * Generated base of {@link TableDataHolder}: the accessors of the attributes of the type TableDataHolder.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedTableDataHolder extends AbstractTableDataHolder
{

}
