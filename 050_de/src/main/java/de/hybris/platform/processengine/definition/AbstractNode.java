package de.hybris.platform.processengine.definition;

/**
 * A node of a process definition, which it reaches its process definition through.
 */
abstract class AbstractNode implements Node
{
	private final String id;
	private ProcessDefinition processDefinition;

	AbstractNode(final String id)
	{
		this.id = id;
	}

	@Override
	public String getId()
	{
		return id;
	}

	ProcessDefinition getProcessDefinition()
	{
		return processDefinition;
	}

	void setProcessDefinition(final ProcessDefinition processDefinition)
	{
		this.processDefinition = processDefinition;
	}
}
