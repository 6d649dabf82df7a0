package de.hybris.platform.btg.condition.operand.types;

import java.util.HashSet;


/**
 * The regular expressions that an operand's value holds.
 */
public class RegExpSet extends HashSet<String>
{
	private static final long serialVersionUID = 1L;
}
