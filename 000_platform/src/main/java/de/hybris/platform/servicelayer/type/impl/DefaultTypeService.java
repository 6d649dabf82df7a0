/*
 * Looks up types, attribute descriptors and enumeration values through the jalo TypeManager and
 * EnumerationManager singletons, then hands each jalo result to the model service for its model.
 * Lookups by code go through getJaloType, which turns the jalo not-found exception into
 * UnknownIdentifierException; findComposedType adds the check that the type is a composed one.
 * Every public method except isAssignableFrom ends in a model service call, so setModelService has
 * to run before them.
 */
package de.hybris.platform.servicelayer.type.impl;

import de.hybris.platform.core.model.enumeration.EnumerationValueModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.Type;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException;
import de.hybris.platform.servicelayer.internal.model.impl.DefaultModelService;
import de.hybris.platform.servicelayer.model.AbstractItemModel;
import de.hybris.platform.servicelayer.type.TypeService;

import java.util.LinkedHashSet;
import java.util.Set;


/**
 * The type service on the jalo type manager.
 */
public class DefaultTypeService implements TypeService
{
	/**
	 * Null until setModelService is called; all public methods but isAssignableFrom dereference it
	 * at their last step.
	 */
	private DefaultModelService modelService;

	public void setModelService(final DefaultModelService modelService)
	{
		this.modelService = modelService;
	}

	private static Type getJaloType(final String code)
	{
		try
		{
			return TypeManager.getInstance().getType(code);
		}
		catch (final JaloItemNotFoundException e)
		{
			// The jalo exception is kept as the cause, so callers of this service catch
			// UnknownIdentifierException rather than a jalo exception.
			throw new UnknownIdentifierException("no type " + code, e);
		}
	}

	private static ComposedType findComposedType(final String code)
	{
		final Type type = getJaloType(code);
		// A null type also fails instanceof and gets this same exception, so callers never receive
		// null from here.
		if (!(type instanceof ComposedType))
		{
			throw new UnknownIdentifierException("type " + code + " is no composed type");
		}
		return (ComposedType) type;
	}

	@Override
	public ComposedTypeModel getComposedTypeForCode(final String code)
	{
		return modelService.get(findComposedType(code));
	}

	@Override
	public ComposedTypeModel getComposedTypeForClass(final Class typeClass)
	{
		// A model class goes through the type code the model service gives for it and then through
		// findComposedType; any other class is asked of the type manager directly. A null
		// typeClass throws NullPointerException from isAssignableFrom.
		if (AbstractItemModel.class.isAssignableFrom(typeClass))
		{
			return getComposedTypeForCode(modelService.getTypeCode(typeClass));
		}
		try
		{
			return modelService.get(TypeManager.getInstance().getComposedType(typeClass));
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new UnknownIdentifierException("no type of class " + typeClass.getName(), e);
		}
	}

	@Override
	public TypeModel getTypeForCode(final String code)
	{
		// Unlike getComposedTypeForCode, this accepts a code of any type, not only a composed one.
		return modelService.get(getJaloType(code));
	}

	@Override
	public AttributeDescriptorModel getAttributeDescriptor(final ComposedTypeModel type, final String qualifier)
	{
		// The model is reduced to its code and looked up again in the jalo layer, so a code the
		// jalo layer does not know fails with UnknownIdentifierException.
		return getAttributeDescriptor(type.getCode(), qualifier);
	}

	@Override
	public AttributeDescriptorModel getAttributeDescriptor(final String typeCode, final String qualifier)
	{
		final AttributeDescriptor descriptor = findComposedType(typeCode).getAttributeDescriptorIncludingPrivate(qualifier);
		// A null result from the jalo lookup, meaning no descriptor of that qualifier, becomes an
		// exception naming both the type code and the qualifier.
		if (descriptor == null)
		{
			throw new UnknownIdentifierException("type " + typeCode + " has no attribute " + qualifier);
		}
		return modelService.get(descriptor);
	}

	@Override
	public Set<AttributeDescriptorModel> getAttributeDescriptorsForType(final ComposedTypeModel type)
	{
		// The LinkedHashSet keeps the order the jalo type returns descriptors in and holds each
		// equal model once.
		final Set<AttributeDescriptorModel> descriptors = new LinkedHashSet<>();
		for (final AttributeDescriptor descriptor : findComposedType(type.getCode()).getAttributeDescriptorsIncludingPrivate())
		{
			descriptors.add(modelService.get(descriptor));
		}
		return descriptors;
	}

	@Override
	public boolean isAssignableFrom(final String superTypeCode, final String typeCode)
	{
		// Both codes must name composed types, or UnknownIdentifierException is thrown; the
		// argument order matches Class.isAssignableFrom, with the candidate subtype second.
		return findComposedType(superTypeCode).isAssignableFrom(findComposedType(typeCode));
	}

	@Override
	public Class getModelClass(final String typeCode)
	{
		return modelService.getModelClass(findComposedType(typeCode));
	}

	@Override
	public EnumerationValueModel getEnumerationValue(final String enumerationTypeCode, final String valueCode)
	{
		try
		{
			// The enumeration value's PK, not the item itself, is passed to the model service; an
			// unknown enumeration type or value raises the jalo exception caught below.
			return modelService.get(EnumerationManager.getInstance().getEnumerationValue(enumerationTypeCode, valueCode)
					.getPK());
		}
		catch (final JaloItemNotFoundException e)
		{
			throw new UnknownIdentifierException("no value " + valueCode + " of enumeration type " + enumerationTypeCode, e);
		}
	}
}
