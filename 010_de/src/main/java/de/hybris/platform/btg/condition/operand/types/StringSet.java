package de.hybris.platform.btg.condition.operand.types;

import java.util.HashSet;


/**
 * The strings that an operand's value holds.
 */
public class StringSet extends HashSet<String>
{
	private static final long serialVersionUID = 1L;
}
