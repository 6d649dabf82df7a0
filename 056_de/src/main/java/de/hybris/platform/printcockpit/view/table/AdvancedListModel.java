/*
 * Puts an optional null entry in front of the data of ZK's SimpleListModel, shifting every real
 * index up by one while the flag is set.
 */
package de.hybris.platform.printcockpit.view.table;

import java.util.Collections;
import java.util.List;

import org.zkoss.zul.SimpleListModel;

/**
 * Add support to empty value as the first element to SimpleListModel.
 * 
 */
public class AdvancedListModel extends SimpleListModel
{
	private static final long serialVersionUID = -4756656579154180370L;
	private boolean hasEmptyValueFlag = false;

	
	public AdvancedListModel(final Object[] data, final boolean live)
	{
		super(data, live);
	}

	public AdvancedListModel(final Object[] data)
	{
		super(data);
	}

	@SuppressWarnings("unchecked")
	public AdvancedListModel(final List data)
	{
		// A null list becomes an empty list, so the size is 0, or 1 with the flag.
		super(data != null ? data : Collections.EMPTY_LIST);
	}

	public AdvancedListModel setHasEmptyValue(final boolean has)
	{
		hasEmptyValueFlag = has;
		return this;
	}

	public boolean hasEmptyValue()
	{
		return hasEmptyValueFlag;
	}

	@Override
	public int getSize()
	{
		// With the flag set, three items report a size of 4.
		return hasEmptyValueFlag ? 1 + super.getSize() : super.getSize();
	}

	@Override
	public Object getElementAt(final int j)
	{
		if (hasEmptyValueFlag)
		{
			// With the flag set, index 0 yields null and index 2 maps to underlying element 1.
			return j > 0 ? super.getElementAt(j - 1) : null;
		}
		return super.getElementAt(j);
	}
}
