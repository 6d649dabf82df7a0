/*
 * Builds an unsaved copy of a class-modeled integration object under a new code, keeping only the
 * original's integration type besides the copied classes. A first pass creates one clone class per
 * original class and records each pair in an insertion-ordered map. A second pass copies each
 * class's attributes and uses that map to point every copied attribute's returned class at the
 * matching clone instead of the original. Two passes are needed because an attribute may return a
 * class that the first loop reaches later. Nothing is saved here; the caller persists the returned
 * object.
 */
package de.hybris.platform.integrationbackoffice.widgets.modeling.services.impl;

import de.hybris.platform.integrationbackoffice.widgets.modeling.services.IntegrationObjectCloneService;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassAttributeModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectClassModel;
import de.hybris.platform.integrationservices.model.IntegrationObjectModel;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;


/**
 * Clones a class-modeled integration object: its classes (code, Java class, root) and their attributes (name, read
 * method, unique, returned class).
 */
public class DefaultIntegrationObjectClassCloneService implements IntegrationObjectCloneService
{
	@Override
	public IntegrationObjectModel cloneIntegrationObject(final String code, final IntegrationObjectModel original)
	{
		// The clone starts empty, so nothing of the original but the integration type carries
		// over, and the code is the caller's new one.
		final IntegrationObjectModel clone = new IntegrationObjectModel();
		clone.setCode(code);
		clone.setIntegrationType(original.getIntegrationType());
		// Keyed by original class so attributes can be redirected to clones; the LinkedHashMap
		// keeps the original classes' iteration order, which also becomes the order of the clone's
		// class set.
		final Map<IntegrationObjectClassModel, IntegrationObjectClassModel> classes = new LinkedHashMap<>();
		for (final IntegrationObjectClassModel originalClass : nonNull(original.getClasses()))
		{
			final IntegrationObjectClassModel cloneClass = new IntegrationObjectClassModel();
			cloneClass.setIntegrationObject(clone);
			cloneClass.setCode(originalClass.getCode());
			cloneClass.setType(originalClass.getType());
			cloneClass.setRoot(originalClass.getRoot());
			classes.put(originalClass, cloneClass);
		}
		classes.forEach((originalClass, cloneClass) -> {
			final Set<IntegrationObjectClassAttributeModel> attributes = new LinkedHashSet<>();
			for (final IntegrationObjectClassAttributeModel originalAttribute : nonNull(originalClass.getAttributes()))
			{
				final IntegrationObjectClassAttributeModel attribute = new IntegrationObjectClassAttributeModel();
				attribute.setIntegrationObjectClass(cloneClass);
				attribute.setAttributeName(originalAttribute.getAttributeName());
				attribute.setReadMethod(originalAttribute.getReadMethod());
				attribute.setUnique(originalAttribute.getUnique());
				// The clone of the original's returned class; a null returned class, or one that
				// isn't among the original's classes, gives null because the map has no such key.
				attribute.setReturnIntegrationObjectClass(classes.get(originalAttribute.getReturnIntegrationObjectClass()));
				attributes.add(attribute);
			}
			cloneClass.setAttributes(attributes);
		});
		clone.setClasses(new LinkedHashSet<>(classes.values()));
		return clone;
	}

	/**
	 * Treats an unset set as empty, so an object without classes or a class without attributes
	 * clones to empty sets instead of failing.
	 */
	private static <T> Set<T> nonNull(final Set<T> values)
	{
		return values == null ? Collections.emptySet() : values;
	}
}
