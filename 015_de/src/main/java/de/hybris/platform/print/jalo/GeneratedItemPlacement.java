package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.SessionContext;


/**
 * Generated base of {@link ItemPlacement}: the accessors of the attributes of the type ItemPlacement.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedItemPlacement extends Placement
{
	/** Qualifier of the <code>ItemPlacement.item</code> attribute **/
	public static final String ITEM = "item";

	public Item getItem(final SessionContext ctx)
	{
		return (Item)getProperty( ctx, ITEM);
	}

	public Item getItem()
	{
		return getItem( getSession().getSessionContext() );
	}

	public void setItem(final SessionContext ctx, final Item value)
	{
		setProperty(ctx, ITEM,value);
	}

	public void setItem(final Item value)
	{
		setItem( getSession().getSessionContext(), value );
	}
}
