package de.hybris.platform.lanrinex.jalo;

import de.hybris.platform.jalo.GenericItem;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The jalo item of the type SolrSort.
 */
public class SolrSort extends GenericItem
{
	private static final long serialVersionUID = 1L;

	/** The attributes that are given when a sort is created: its code and whether it uses the boosts. */
	protected static final Map<String, AttributeMode> DEFAULT_INITIAL_ATTRIBUTES;
	static
	{
		final Map<String, AttributeMode> modes = new HashMap<String, AttributeMode>();
		modes.put("code", AttributeMode.INITIAL);
		modes.put("useBoost", AttributeMode.INITIAL);
		DEFAULT_INITIAL_ATTRIBUTES = Collections.unmodifiableMap(modes);
	}

	@Override
	protected Map<String, AttributeMode> getDefaultAttributeModes()
	{
		return DEFAULT_INITIAL_ATTRIBUTES;
	}
}
