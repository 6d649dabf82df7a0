package de.hybris.platform.cockpit.model.meta;

/**
 * A property of a cockpit type, known by its qualifier (<code>&lt;type code&gt;.&lt;attribute qualifier&gt;</code>).
 */
public interface PropertyDescriptor
{
	String getQualifier();

	/**
	 * @return whether the property has a value per language
	 */
	boolean isLocalized();

	/**
	 * @return the name of the property in the session's language, null if it has none
	 */
	String getName();
}
