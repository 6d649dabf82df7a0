package de.hybris.platform.core;

import java.io.Serializable;


/**
 * A value of an enumeration type of the type system: the code of the value within the enumeration type named by its
 * type code.
 */
public interface HybrisEnumValue extends Serializable
{
	/**
	 * Returns the type code of the enumeration type this value belongs to.
	 */
	String getType();

	/**
	 * Returns the code of this value.
	 */
	String getCode();
}
