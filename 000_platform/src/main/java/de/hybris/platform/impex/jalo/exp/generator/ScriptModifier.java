package de.hybris.platform.impex.jalo.exp.generator;

import de.hybris.platform.jalo.type.AttributeDescriptor;


/**
 * A modifier of the scripts that the script generator writes, chosen by the script generator wizard (it names the
 * implementing class in its modifier enumeration value): it leaves out the columns of attributes.
 */
public interface ScriptModifier
{
	/**
	 * @return whether the scripts leave out the column of the attribute
	 */
	boolean isIgnored(AttributeDescriptor attribute);
}
