package de.hybris.platform.persistence.property;

import de.hybris.platform.core.PK;
import de.hybris.platform.persistence.ItemCacheKey;


/**
 * The unlocalized property row of an item, kept in its entity state's cache key map under {@link #QUALI}.
 */
public class ItemPropertyCacheKey extends ItemCacheKey
{
	public static final String QUALI = "unlocalizedProperties";

	private final EJBPropertyRowCache row;
	private final PK itemPK;

	public ItemPropertyCacheKey(final EJBPropertyRowCache row, final PK itemPK)
	{
		super(QUALI);
		this.row = row;
		this.itemPK = itemPK;
	}

	@Override
	public EJBPropertyRowCache getValue()
	{
		return row;
	}

	public PK getItemPK()
	{
		return itemPK;
	}

	@Override
	public ItemCacheKey getCopy()
	{
		return new ItemPropertyCacheKey(row.getCopy(), itemPK);
	}

	@Override
	public String toString()
	{
		return "ItemPropertyCacheKey(" + itemPK + ")";
	}
}
