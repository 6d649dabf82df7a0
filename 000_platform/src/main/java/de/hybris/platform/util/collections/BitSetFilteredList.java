package de.hybris.platform.util.collections;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;

import java.util.AbstractList;
import java.util.BitSet;


/**
 * The PKs of the items at the set positions of a bit set, in their order; a read-only view of the array.
 */
public class BitSetFilteredList extends AbstractList<PK>
{
	private final int[] positions;
	private final Item[] items;

	public BitSetFilteredList(final BitSet positions, final Item[] items)
	{
		this.positions = positions.stream().toArray();
		this.items = items;
	}

	@Override
	public PK get(final int index)
	{
		return items[positions[index]].getPK();
	}

	@Override
	public int size()
	{
		return positions.length;
	}
}
