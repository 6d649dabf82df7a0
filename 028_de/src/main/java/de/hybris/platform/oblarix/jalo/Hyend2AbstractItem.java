package de.hybris.platform.oblarix.jalo;

import de.hybris.platform.jalo.GenericItem;

import java.util.Collections;
import java.util.Map;


/**
 * The jalo item of the type Hyend2AbstractItem, the super type of the items of an index schema; it has no initial
 * attributes of its own.
 */
public class Hyend2AbstractItem extends GenericItem
{
	private static final long serialVersionUID = 1L;

	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES = Collections.emptyMap();

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
