package de.hybris.platform.lucenesearch.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.Item;

import java.util.Collections;
import java.util.Map;


/**
 * Generated class for type <code>AbstractLuceneItem</code>, the super type of the lucenesearch items.
 */
@SuppressWarnings(
{ "unused", "cast", "PMD" })
public abstract class GeneratedAbstractLuceneItem extends GenericItem
{
	/** The type declares no initial attributes; its sub types add theirs to this map. */
	protected static final Map<String, Item.AttributeMode> DEFAULT_INITIAL_ATTRIBUTES = Collections.emptyMap();

	@Override
	protected Map<String, Item.AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
