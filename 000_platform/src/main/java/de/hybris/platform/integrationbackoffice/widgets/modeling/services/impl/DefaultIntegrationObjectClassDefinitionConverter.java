/*
 * Converts a class-modeled integration object into the editor's definition map and back.
 * toDefinitionMap lists classes root first, keys each by its Java type and code, and turns each
 * stored attribute into a selected DTO whose missing details are filled in through ReadService.
 * toIntegrationObject rebuilds the classes from a definition in two passes: first one class per
 * key, with the root flag set by code, then each class's selected attributes, whose returned class
 * is resolved among the new classes. It replaces the given object's class set and returns that
 * same object without saving it.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import de.hybris.platform.integrationbackoffice.widgets.modeling.data.IntegrationObjectClassDefinition;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.IntegrationClassMapKeyDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.data.dto.ListItemClassAttributeDTO;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectClassDefinitionConverter;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReadService;
import de.hybris.platform.integrationbackoffice.widgets.modeling.services.ReturnIntegrationObjectClassService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassAttributeModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;


/**
 * Converts between an integration object's classes and the editor's definition: the read methods, return types and
 * structures of the attributes come from their classes' methods ({@link ReadService}), the classes that attributes
 * return from {@link ReturnIntegrationObjectClassService}.
 */
public class DefaultIntegrationObjectClassDefinitionConverter implements IntegrationObjectClassDefinitionConverter
{
	/**
	 * Supplies read method names, return types, structure types and the complex-type test whenever
	 * a stored attribute or DTO lacks them.
	 */
	private final ReadService readService;
	private final ReturnIntegrationObjectClassService returnIntegrationObjectClassService;

	public DefaultIntegrationObjectClassDefinitionConverter(final ReadService readService,
			final ReturnIntegrationObjectClassService returnIntegrationObjectClassService)
	{
		this.readService = readService;
		this.returnIntegrationObjectClassService = returnIntegrationObjectClassService;
	}

	@Override
	public IntegrationObjectClassDefinition toDefinitionMap(final IntegrationObjectModel integrationObject)
	{
		// Copied into a list so sorting leaves the object's own set untouched.
		final List<IntegrationObjectClassModel> classes = new ArrayList<>(nonNull(integrationObject.getClasses()));
		// Sorts on "not root": false orders before true, so root classes come first, and List.sort
		// is stable, so the others keep their set order; a null root counts as not root, e.g. {A
		// null, B TRUE, C FALSE} gives B, A, C.
		classes.sort(Comparator.comparing(clazz -> !Boolean.TRUE.equals(clazz.getRoot())));
		final Map<IntegrationClassMapKeyDTO, List<ListItemClassAttributeDTO>> definition = new LinkedHashMap<>();
		for (final IntegrationObjectClassModel clazz : classes)
		{
			// Every stored attribute becomes a DTO, and toDTO marks each one selected, since only
			// chosen attributes are stored.
			definition.put(new IntegrationClassMapKeyDTO(clazz.getType(), clazz.getCode()), nonNull(clazz.getAttributes())
					.stream().map(attribute -> toDTO(clazz.getType(), attribute)).collect(Collectors.toList()));
		}
		return new IntegrationObjectClassDefinition(definition);
	}

	private ListItemClassAttributeDTO toDTO(final Class<?> type, final IntegrationObjectClassAttributeModel attribute)
	{
		// A stored read method wins; otherwise ReadService derives one from the class type and the
		// attribute name.
		final String readMethod = attribute.getReadMethod() != null ? attribute.getReadMethod()
				: readService.getReadMethodName(type, attribute.getAttributeName());
		final IntegrationObjectClassModel returnClass = attribute.getReturnIntegrationObjectClass();
		// A returned class fixes the return type; only without one is the type read through
		// ReadService from the read method.
		final Class<?> returnType = returnClass != null ? returnClass.getType() : readService.getReturnType(type, readMethod);
		// Unique only when the stored flag is TRUE, so null reads as not unique; an attribute with
		// a returned class counts as complex even if ReadService would not say so.
		return ListItemClassAttributeDTO.builder(attribute.getAttributeName(), type).withSelected(true)
				.withCustomUnique(Boolean.TRUE.equals(attribute.getUnique())).withReadMethod(readMethod)
				.withAttributeReturnType(returnType).withStructureType(readService.getStructureType(type, readMethod))
				.withComplexType(returnClass != null || readService.isComplexType(returnType)).build();
	}

	@Override
	public IntegrationObjectModel toIntegrationObject(final IntegrationObjectModel integrationObject,
			final IntegrationObjectClassDefinition definition, final String rootCode)
	{
		// All classes are made before any attribute, so an attribute can point at a class whose
		// key comes later in the definition.
		final Map<IntegrationClassMapKeyDTO, IntegrationObjectClassModel> classes = new LinkedHashMap<>();
		for (final IntegrationClassMapKeyDTO key : definition.getDefinitionMap().keySet())
		{
			final IntegrationObjectClassModel clazz = new IntegrationObjectClassModel();
			clazz.setIntegrationObject(integrationObject);
			clazz.setCode(key.getCode());
			clazz.setType(key.getClassObject());
			// Root is set by code alone: every key whose code equals rootCode is marked root, and
			// a null rootCode marks only keys whose code is also null.
			clazz.setRoot(Boolean.valueOf(Objects.equals(key.getCode(), rootCode)));
			classes.put(key, clazz);
		}
		definition.getDefinitionMap().forEach((key, attributes) -> {
			final IntegrationObjectClassModel clazz = classes.get(key);
			final Set<IntegrationObjectClassAttributeModel> selected = new LinkedHashSet<>();
			for (final ListItemClassAttributeDTO dto : attributes)
			{
				// Unselected DTOs are dropped, so they don't become attributes.
				if (dto.isSelected())
				{
					final IntegrationObjectClassAttributeModel attribute = new IntegrationObjectClassAttributeModel();
					attribute.setIntegrationObjectClass(clazz);
					attribute.setAttributeName(dto.getAttributeName());
					attribute.setReadMethod(dto.getReadMethod() != null ? dto.getReadMethod()
							: readService.getReadMethodName(dto.getClassType(), dto.getAttributeName()));
					attribute.setUnique(Boolean.valueOf(dto.isCustomUnique()));
					// Resolved among the classes built above by the DTO's return type and name;
					// null for a non-complex DTO or a type with no class here.
					attribute.setReturnIntegrationObjectClass(
							returnIntegrationObjectClassService.getReturnIntegrationObjectClass(classes, dto));
					selected.add(attribute);
				}
			}
			clazz.setAttributes(selected);
		});
		// Replaces the class set; stored classes left out of it are removed when
		// DefaultIntegrationObjectWriteService.persistIntegrationObject saves the object.
		integrationObject.setClasses(new LinkedHashSet<>(classes.values()));
		return integrationObject;
	}

	private static <T> Set<T> nonNull(final Set<T> values)
	{
		return values == null ? Collections.emptySet() : values;
	}
}
