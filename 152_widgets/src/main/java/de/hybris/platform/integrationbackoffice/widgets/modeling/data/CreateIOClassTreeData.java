package de.hybris.platform.integrationbackoffice.widgets.modeling.data;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;


/**
 * What the class modeling tree is built from: the root class's key and the definition whose selections it shows (null:
 * the stored integration object's).
 */
public class CreateIOClassTreeData
{
	private final IntegrationClassMapKeyDTO keyDTO;
	private final IntegrationObjectClassDefinition definitionMap;

	public CreateIOClassTreeData(final IntegrationClassMapKeyDTO keyDTO, final IntegrationObjectClassDefinition definitionMap)
	{
		this.keyDTO = keyDTO;
		this.definitionMap = definitionMap;
	}

	public IntegrationClassMapKeyDTO getKeyDTO()
	{
		return keyDTO;
	}

	public IntegrationObjectClassDefinition getDefinitionMap()
	{
		return definitionMap;
	}
}
