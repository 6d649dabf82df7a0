package de.hybris.platform.btg.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;


/**
 * The jalo item of the type BTGItem, the base of the segments, rules, conditions, operators and operands: an item with
 * a uid in a catalog version.
 */
public abstract class BTGItem extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/** Qualifier of the <code>BTGItem.uid</code> attribute **/
	public static final String UID = "uid";
	/** Qualifier of the <code>BTGItem.catalogVersion</code> attribute **/
	public static final String CATALOGVERSION = "catalogVersion";
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, Item.AttributeMode> tmp = new HashMap<String, Item.AttributeMode>();
		tmp.put(UID, Item.AttributeMode.INITIAL);
		tmp.put(CATALOGVERSION, Item.AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(tmp);
	}

	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
