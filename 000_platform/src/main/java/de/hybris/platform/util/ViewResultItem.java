package de.hybris.platform.util;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloOnlyItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.ViewType;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;


/**
 * A row of a view type's query (see {@link ViewType}), the jalo item of the view types: it is not stored, and holds
 * the values of the row's columns by their attributes' qualifiers, read without regard to case, as the columns of the
 * database are named.
 */
public class ViewResultItem extends Item implements JaloOnlyItem
{
	private static final long serialVersionUID = 1L;

	private final ViewType type;
	private final PK pk;
	private final Date creationTime = new Date();
	private Map<String, Object> values = new HashMap<>();

	/**
	 * Creates the row of the view with the values (by qualifier).
	 */
	public ViewResultItem(final ViewType type, final Map<String, Object> values)
	{
		this.type = type;
		this.pk = de.hybris.platform.core.PK.createUUIDPK(type.getItemTypeCode());
		for (final Map.Entry<String, Object> value : values.entrySet())
		{
			this.values.put(value.getKey().toLowerCase(), value.getValue());
		}
	}

	/**
	 * @return the row's value of the attribute
	 */
	@Override
	public Object doGetAttribute(final SessionContext ctx, final String qualifier)
	{
		if (values == null)
		{
			throw new JaloItemNotFoundException("the row of " + type.getCode() + " was dropped", 0);
		}
		return values.get(qualifier.toLowerCase());
	}

	@Override
	public ComposedType provideComposedType()
	{
		return values == null ? null : type;
	}

	@Override
	public Date provideCreationTime()
	{
		return creationTime;
	}

	@Override
	public Date provideModificationTime()
	{
		return creationTime;
	}

	@Override
	public PK providePK()
	{
		return pk;
	}

	@Override
	public void removeJaloOnly()
	{
		values = null;
	}
}
