package de.hybris.platform.print.jalo.table;


/**
 * A row or column of a table; its cells are those of the table that lie on it.
 */
public abstract class AxisEntry extends GeneratedAxisEntry
{
	private static final long serialVersionUID = 1L;

	/**
	 * @return a new ID for an entry, unique among all
	 */
	protected String generateId()
	{
		return de.hybris.platform.core.PK.createUUIDPK(0).toString();
	}
}
