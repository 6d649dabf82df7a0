package de.hybris.platform.integrationbackoffice.widgets.modeling.builders;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReadService;

import java.beans.Introspector;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;


/**
 * Builds the attribute lists of the class modeling definitions (bean <code>classDataStructureBuilder</code>): a class's
 * readable properties (its public getters, read as the read service says) and the user's or the stored choices on them.
 */
public class IOClassDataStructureBuilder
{
	private ReadService readService;

	/**
	 * @return an attribute of the class of the key for each of its public getters, by name, none chosen
	 */
	public List<ListItemClassAttributeDTO> populateAttributes(final IntegrationClassMapKeyDTO key)
	{
		final Class<?> owner = key.getClassObject();
		final List<ListItemClassAttributeDTO> attributes = new ArrayList<>();
		for (final Method getter : owner.getMethods())
		{
			final String name = propertyName(getter);
			if (name != null)
			{
				final Class<?> type = readService.getReturnType(owner, getter.getName());
				attributes.add(ListItemClassAttributeDTO.builder(name, owner).withReadMethod(getter.getName())
						.withAttributeReturnType(type).withStructureType(readService.getStructureType(owner, getter.getName()))
						.withComplexType(readService.isComplexType(type)).build());
			}
		}
		attributes.sort(Comparator.comparing(ListItemClassAttributeDTO::getAttributeName));
		return attributes;
	}

	/**
	 * Marks in the attribute lists of the populated definition the choices that the stored definition holds for the same
	 * classes and attributes.
	 *
	 * @return the populated definition
	 */
	public IntegrationObjectClassDefinition updateDefinitions(final IntegrationObjectClassDefinition populated,
			final IntegrationObjectClassDefinition stored)
	{
		populated.getDefinitionMap().forEach((key, attributes) -> {
			final List<ListItemClassAttributeDTO> storedAttributes = stored.getDefinitionMap().getOrDefault(key, List.of());
			for (final ListItemClassAttributeDTO attribute : attributes)
			{
				storedAttributes.stream().filter(storedAttribute -> storedAttribute.getAttributeName().equals(attribute.getAttributeName()))
						.findFirst().ifPresent(storedAttribute -> {
							attribute.setSelected(storedAttribute.isSelected());
							attribute.setCustomUnique(storedAttribute.isCustomUnique());
						});
			}
		});
		return populated;
	}

	private static String propertyName(final Method getter)
	{
		if (getter.getParameterCount() != 0 || Modifier.isStatic(getter.getModifiers()) || getter.getDeclaringClass() == Object.class)
		{
			return null;
		}
		final String name = getter.getName();
		if (name.startsWith("get") && name.length() > 3 && getter.getReturnType() != void.class)
		{
			return Introspector.decapitalize(name.substring(3));
		}
		if (name.startsWith("is") && name.length() > 2
				&& (getter.getReturnType() == boolean.class || getter.getReturnType() == Boolean.class))
		{
			return Introspector.decapitalize(name.substring(2));
		}
		return null;
	}

	public void setReadService(final ReadService readService)
	{
		this.readService = readService;
	}
}
