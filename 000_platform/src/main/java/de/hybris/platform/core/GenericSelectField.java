package de.hybris.platform.core;

/**
 * A field that a {@link GenericQuery} selects (in place of the items' PKs), named by the type's code (or alias) and the
 * attribute's qualifier, with the class of its values.
 */
public class GenericSelectField extends GenericSearchField
{
	private final Class<?> returnClass;

	/**
	 * A selected field of the query's own type.
	 */
	public GenericSelectField(final String qualifier, final Class<?> returnClass)
	{
		this(null, qualifier, returnClass);
	}

	public GenericSelectField(final String typeCode, final String qualifier, final Class<?> returnClass)
	{
		super(typeCode, qualifier);
		this.returnClass = returnClass;
	}

	public Class<?> getReturnClass()
	{
		return returnClass;
	}
}
