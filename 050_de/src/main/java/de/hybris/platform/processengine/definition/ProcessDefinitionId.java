package de.hybris.platform.processengine.definition;

import java.util.Objects;


/**
 * Names a process definition: its name and its version (null for a definition read from a resource).
 */
public class ProcessDefinitionId
{
	private final String name;
	private final String version;

	public ProcessDefinitionId(final String name, final String version)
	{
		this.name = name;
		this.version = version;
	}

	public String getName()
	{
		return name;
	}

	public String getVersion()
	{
		return version;
	}

	@Override
	public boolean equals(final Object obj)
	{
		return obj instanceof ProcessDefinitionId && Objects.equals(name, ((ProcessDefinitionId) obj).name)
				&& Objects.equals(version, ((ProcessDefinitionId) obj).version);
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(name, version);
	}

	@Override
	public String toString()
	{
		return version == null ? name : name + " (version " + version + ")";
	}
}
