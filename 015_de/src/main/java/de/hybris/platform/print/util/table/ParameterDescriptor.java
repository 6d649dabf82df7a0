package de.hybris.platform.print.util.table;

import de.hybris.platform.util.localization.Localization;

/**
 * Parameter descriptor acting as parameter information for
 * {@link CellDataResolver#getParameters()} and
 * {@link AxisDataProvider#getParameters()}
 */
public class ParameterDescriptor
{
	/**
	 * All fields are final, so a descriptor never changes after construction.
	 */
	private final String qualifier;
	private final String nameLocKey;
	private final String typeCode;

	/**
	 * Scope of parameter
	 */
	private final Scope scope;

	/**
	 * Initializes with a scope of {@link Scope#LOCAL}
	 * 
	 * @param qualifier
	 *           qualifier of parameter
	 * @param nameLocKey
	 *           localization key for the human-readable name of the parameter
	 *           (visible in UI)
	 * @param typeCode
	 *           type code of the data type required for the parameter
	 */
	public ParameterDescriptor(final String qualifier, final String nameLocKey, final String typeCode)
	{
		// Parameters declared without a scope are LOCAL.
		this(qualifier, nameLocKey, typeCode, Scope.LOCAL);
	}

	/**
	 * Scope of parameter
	 */
	public enum Scope
	{
		LOCAL, GLOBAL
	}

	/**
	 * Initialize parameter with before parameters plus a scope
	 */
	public ParameterDescriptor(final String qualifier, final String nameLocKey, final String typeCode, final Scope scope)
	{
		this.qualifier = qualifier;
		this.nameLocKey = nameLocKey;
		this.typeCode = typeCode;
		this.scope = scope;
	}

	/**
	 * Returns the qualifier of the parameter
	 * 
	 * @return qualifier
	 */
	public String getQualifier()
	{
		return qualifier;
	}

	/**
	 * Returns the human-readable name of the parameter in the current session
	 * language
	 */
	public String getName()
	{
		// Resolved on every call rather than stored. The name therefore follows the session
		// language at call time, not at construction.
		return Localization.getLocalizedString(nameLocKey);
	}

	/**
	 * Returns the type code of the data type required for the parameter
	 */
	public String getTypeCode()
	{
		return typeCode;
	}

	/**
	 * Returns the scope of this parameter
	 */
	public Scope getScope()
	{
		return scope;
	}

}
