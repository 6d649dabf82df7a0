package de.hybris.platform.integrationbackoffice.widgets.modeling.data;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;


/**
 * The value of a node of the class modeling tree: the attribute that leads to the class (empty at the root), the
 * node's label and the class's key in the definition.
 */
public class IOClassTreeNodeData
{
	private final String attributeName;
	private final String label;
	private final IntegrationClassMapKeyDTO mapKeyDTO;

	public IOClassTreeNodeData(final String attributeName, final String label, final IntegrationClassMapKeyDTO mapKeyDTO)
	{
		this.attributeName = attributeName;
		this.label = label;
		this.mapKeyDTO = mapKeyDTO;
	}

	public String getAttributeName()
	{
		return attributeName;
	}

	public String getLabel()
	{
		return label;
	}

	public IntegrationClassMapKeyDTO getMapKeyDTO()
	{
		return mapKeyDTO;
	}
}
