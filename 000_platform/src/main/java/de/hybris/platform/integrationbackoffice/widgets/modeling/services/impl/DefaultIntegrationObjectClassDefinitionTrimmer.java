/*
 * Reduces a definition to the classes reachable from a root class by a breadth-first walk.
 * Starting at the root key, each visited class keeps only its selected attributes, and each class
 * that a selected complex attribute returns is queued once. Classes that are never reached are
 * dropped, along with every unselected attribute. The result keeps the order in which classes were
 * visited, with the root first.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionTrimmer;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReturnIntegrationObjectClassService;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;


/**
 * Trims a definition from its root class on: the classes that selected complex attributes return (as
 * {@link ReturnIntegrationObjectClassService} finds them), with their selected attributes.
 */
public class DefaultIntegrationObjectClassDefinitionTrimmer implements IntegrationObjectClassDefinitionTrimmer
{
	private final ReturnIntegrationObjectClassService returnIntegrationObjectClassService;

	public DefaultIntegrationObjectClassDefinitionTrimmer(
			final ReturnIntegrationObjectClassService returnIntegrationObjectClassService)
	{
		this.returnIntegrationObjectClassService = returnIntegrationObjectClassService;
	}

	@Override
	public IntegrationObjectClassDefinition trimDefinition(final IntegrationObjectClassDefinition definition,
			final IntegrationClassMapKeyDTO rootKey)
	{
		final Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> all = definition.getDefinitionMap();
		final Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> trimmed = new LinkedHashMap<>();
		final Deque<IntegrationClassMapKeyDTO> toVisit = new ArrayDeque<>();
		// An unknown root gives an empty definition instead of a failure.
		if (all.containsKey(rootKey))
		{
			toVisit.add(rootKey);
		}
		while (!toVisit.isEmpty())
		{
			final IntegrationClassMapKeyDTO key = toVisit.poll();
			// Each queued key is the root, checked above, or one found in all.keySet(), so this
			// lookup finds a list.
			final List<ListItemClassAttributeDTO> selected = all.get(key).stream().filter(ListItemClassAttributeDTO::isSelected)
					.collect(Collectors.toList());
			trimmed.put(key, selected);
			for (final ListItemClassAttributeDTO attribute : selected)
			{
				final IntegrationClassMapKeyDTO returned = returnIntegrationObjectClassService.getReturnKey(all.keySet(), attribute);
				// Checking both the visited map and the queue keeps each class queued once, which
				// also ends the walk on cycles, e.g. two classes that return each other are each
				// visited once.
				if (returned != null && !trimmed.containsKey(returned) && !toVisit.contains(returned))
				{
					toVisit.add(returned);
				}
			}
		}
		return new IntegrationObjectClassDefinition(trimmed);
	}
}
