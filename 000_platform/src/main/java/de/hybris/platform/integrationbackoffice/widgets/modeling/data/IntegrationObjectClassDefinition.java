package de.hybris.platform.integrationbackoffice.widgets.modeling.data;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;


/**
 * The classes of an integration object as the class modeling editor holds them: for the key of each class, the
 * attributes that the editor lists for it (selected into the object or not), in the order the classes were added.
 */
public class IntegrationObjectClassDefinition
{
	private final Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> definitionMap;

	public IntegrationObjectClassDefinition()
	{
		this(new LinkedHashMap<>());
	}

	public IntegrationObjectClassDefinition(final Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> definitionMap)
	{
		this.definitionMap = new LinkedHashMap<>(definitionMap);
	}

	public Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> getDefinitionMap()
	{
		return definitionMap;
	}

	public boolean isEmpty()
	{
		return definitionMap.isEmpty();
	}

	/**
	 * @return the keys of the classes with no attribute selected
	 */
	public List<IntegrationClassMapKeyDTO> getKeysOfEmptyDefinition()
	{
		return keysWhere(attributes -> attributes.stream().noneMatch(ListItemClassAttributeDTO::isSelected));
	}

	/**
	 * @return the keys of the classes with attributes selected, none of them unique: their objects can't be told apart
	 */
	public List<IntegrationClassMapKeyDTO> getKeysWithoutUniqueDefinition()
	{
		return keysWhere(attributes -> attributes.stream().anyMatch(ListItemClassAttributeDTO::isSelected)
				&& attributes.stream().noneMatch(attribute -> attribute.isSelected() && attribute.isCustomUnique()));
	}

	private List<IntegrationClassMapKeyDTO> keysWhere(final Predicate<List<ListItemClassAttributeDTO>> condition)
	{
		return definitionMap.entrySet().stream().filter(entry -> condition.test(entry.getValue())).map(Map.Entry::getKey)
				.collect(Collectors.toList());
	}
}
