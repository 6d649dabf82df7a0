package de.hybris.platform.lanrinex.jalo.hmc;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;

/**
 * The jalo item of the type ComposedIndexedType: one indexed type of a facet search configuration offered as a choice
 * in the console's hot-update wizard, by the indexed type's unique code.
 */
public class ComposedIndexedType extends GenericItem
{
	private static final long serialVersionUID = 1L;

	public static final String INDEXEDTYPE = "indexedType";

	/**
	 * @return the unique code of the indexed type (kept among the item's stored values without a column)
	 */
	public String getIndexedType(final SessionContext ctx)
	{
		return (String) getEntity().getProperty(INDEXEDTYPE);
	}

	public String getIndexedType()
	{
		return getIndexedType(getSession().getSessionContext());
	}

	public void setIndexedType(final SessionContext ctx, final String value)
	{
		getEntity().setProperty(INDEXEDTYPE, value);
	}
}
