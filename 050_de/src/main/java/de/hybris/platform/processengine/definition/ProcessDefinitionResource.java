package de.hybris.platform.processengine.definition;

import org.springframework.core.io.Resource;


/**
 * A process definition file, declared as a Spring bean: the {@link ProcessDefinitionFactory} reads the definitions of
 * all of them.
 */
public class ProcessDefinitionResource
{
	private Resource resource;

	public Resource getResource()
	{
		return resource;
	}

	public void setResource(final Resource resource)
	{
		this.resource = resource;
	}
}
