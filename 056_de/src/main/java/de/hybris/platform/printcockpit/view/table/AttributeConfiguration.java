/*
 * Immutable description of one attribute, holding its qualifier, display name, type code and
 * optional and writable flags, all fixed at construction.
 */
package de.hybris.platform.printcockpit.view.table;

public class AttributeConfiguration
{
	private final String qualifier;
	private final String name;
	private final String typeCode;
	private final boolean optionalFlag;
	private final boolean writableFlag;

	public AttributeConfiguration(final String qualifier, final String name, final String typeCode, final boolean optional,
			final boolean writable)
	{
		this.qualifier = qualifier;
		this.name = name;
		this.typeCode = typeCode;
		optionalFlag = optional;
		writableFlag = writable;
	}

	public String getQualifier()
	{
		return qualifier;
	}

	public String getName()
	{
		return name;
	}

	public String getTypeCode()
	{
		return typeCode;
	}

	public boolean optional()
	{
		return optionalFlag;
	}

	/**
	 * When this is false, BooleanAttributeEditor disables its checkbox.
	 */
	public boolean writable()
	{
		return writableFlag;
	}

}
