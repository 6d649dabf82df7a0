package de.hybris.platform.print.jalo.table;

import de.hybris.platform.jalo.type.Type;

import org.apache.log4j.Logger;

/**
 * Represents a parameter value.
 * 
 */
@SuppressWarnings("PMD")
public abstract class ParameterValue extends GeneratedParameterValue
{
	/**
	 * Subclasses pair setValue and getValue so that a value that is set can be read back.
	 */
	private static final Logger log = Logger.getLogger(ParameterValue.class.getName());

	/**
	 * Sets a value, typed with type.
	 * 
	 * @param value
	 *           the value to set
	 * @param type
	 *           the type of the value
	 */
	public abstract void setValue(final Object value, final Type type);

	/**
	 * Gets the value, typed with the type.
	 * 
	 * @return the value
	 */
	public abstract Object getValue();
}
