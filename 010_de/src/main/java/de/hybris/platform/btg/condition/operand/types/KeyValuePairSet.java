package de.hybris.platform.btg.condition.operand.types;

import java.util.HashSet;


/**
 * The key-value pairs (URL parameters, say) that an operand's value holds.
 */
public class KeyValuePairSet extends HashSet<KeyValuePair>
{
	private static final long serialVersionUID = 1L;

	public KeyValuePairSet()
	{
		super();
	}
}
