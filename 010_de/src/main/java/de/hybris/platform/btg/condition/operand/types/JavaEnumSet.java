package de.hybris.platform.btg.condition.operand.types;

import java.util.HashSet;


/**
 * The enumeration values (genders, say) that an operand's value holds.
 */
public class JavaEnumSet<E> extends HashSet<E>
{
	private static final long serialVersionUID = 1L;

	public JavaEnumSet()
	{
		super();
	}
}
