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

	/**
	 * @return the kind of editor that edits the property's values (such as TEXT, BOOLEAN, ENUM, REFERENCE)
	 */
	String getEditorType();

	/**
	 * @return the description of the property in the session's language, null if it has none
	 */
	default String getDescription()
	{
		return null;
	}

	/**
	 * @return whether the property holds one value or a list or set of them; one unless the property says otherwise
	 */
	default Multiplicity getMultiplicity()
	{
		return Multiplicity.SINGLE;
	}

	/**
	 * How many values a property holds.
	 */
	enum Multiplicity
	{
		SINGLE, LIST, SET
	}

	/**
	 * Whether a property must have a value.
	 */
	enum Occurrence
	{
		REQUIRED, OPTIONAL
	}
}
