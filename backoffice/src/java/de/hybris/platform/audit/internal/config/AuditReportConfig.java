package de.hybris.platform.audit.internal.config;

import java.util.List;


/**
 * An audit report configuration: its name, the type of the item a report starts from and the types it covers.
 */
public class AuditReportConfig
{
	private final String name;
	private final Type givenRootType;
	private final List<Type> allTypes;

	public AuditReportConfig(final String name, final Type givenRootType, final List<Type> allTypes)
	{
		this.name = name;
		this.givenRootType = givenRootType;
		this.allTypes = List.copyOf(allTypes);
	}

	public String getName()
	{
		return name;
	}

	public Type getGivenRootType()
	{
		return givenRootType;
	}

	public List<Type> getAllTypes()
	{
		return allTypes;
	}
}
