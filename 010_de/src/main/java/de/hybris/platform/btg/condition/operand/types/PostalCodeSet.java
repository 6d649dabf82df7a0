package de.hybris.platform.btg.condition.operand.types;

import java.util.HashSet;


/**
 * The postal codes that an operand's value holds.
 */
public class PostalCodeSet extends HashSet<String>
{
	private static final long serialVersionUID = 1L;

	public PostalCodeSet()
	{
		super();
	}
}
