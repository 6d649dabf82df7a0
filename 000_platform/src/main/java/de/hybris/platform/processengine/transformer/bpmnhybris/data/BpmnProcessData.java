package de.hybris.platform.processengine.transformer.bpmnhybris.data;

/**
 * A process definition in both forms: its code, its process XML and its BPMN diagram.
 */
public class BpmnProcessData
{
	private String processCode;
	private String processContent;
	private String bpmnContent;

	public String getProcessCode()
	{
		return processCode;
	}

	public void setProcessCode(final String processCode)
	{
		this.processCode = processCode;
	}

	public String getProcessContent()
	{
		return processContent;
	}

	public void setProcessContent(final String processContent)
	{
		this.processContent = processContent;
	}

	public String getBpmnContent()
	{
		return bpmnContent;
	}

	public void setBpmnContent(final String bpmnContent)
	{
		this.bpmnContent = bpmnContent;
	}
}
