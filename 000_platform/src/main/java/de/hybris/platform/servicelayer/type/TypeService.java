package de.hybris.platform.servicelayer.type;

import de.hybris.platform.core.model.enumeration.EnumerationValueModel;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;

import java.util.LinkedHashSet;
import java.util.Set;


/**
 * The types as models.
 */
public interface TypeService
{
	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if there is no composed type of the code
	 */
	ComposedTypeModel getComposedTypeForCode(String code);

	/**
	 * The older name of {@link #getComposedTypeForCode(String)}.
	 */
	default ComposedTypeModel getComposedType(final String code)
	{
		return getComposedTypeForCode(code);
	}

	/**
	 * @return the composed type of a model class or jalo class
	 */
	ComposedTypeModel getComposedTypeForClass(Class typeClass);

	/**
	 * The older name of {@link #getComposedTypeForClass(Class)}.
	 */
	default ComposedTypeModel getComposedType(final Class typeClass)
	{
		return getComposedTypeForClass(typeClass);
	}

	/**
	 * @param forCreation
	 *           whether the item is still to be created: then only those without a default value that its creation
	 *           doesn't fill either (as its creation time), which the creator has to give
	 * @return the qualifiers of the type's mandatory (not optional) attributes that can be written, less the private ones
	 *         (the platform's own, which no creator gives) and the primitive ones (never without value: false or 0)
	 */
	default Set<String> getMandatoryAttributes(final String typeCode, final boolean forCreation)
	{
		final Set<String> qualifiers = new LinkedHashSet<String>();
		final String creationTimeColumn = getAttributeDescriptor(typeCode, "creationtime").getDatabaseColumn();
		for (final AttributeDescriptorModel attribute : getAttributeDescriptorsForType(getComposedTypeForCode(typeCode)))
		{
			if (!Boolean.TRUE.equals(attribute.getOptional()) && attribute.isWritable()
					&& !Boolean.TRUE.equals(attribute.getPrivate()) && !Boolean.TRUE.equals(attribute.getPrimitive())
					&& (!forCreation || attribute.getDefaultValue() == null
							&& !creationTimeColumn.equalsIgnoreCase(attribute.getDatabaseColumn())))
			{
				qualifiers.add(attribute.getQualifier());
			}
		}
		return qualifiers;
	}

	TypeModel getTypeForCode(String code);

	/**
	 * The older name of {@link #getTypeForCode(String)}.
	 */
	default TypeModel getType(final String code)
	{
		return getTypeForCode(code);
	}

	/**
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the type has no attribute of the qualifier
	 */
	AttributeDescriptorModel getAttributeDescriptor(ComposedTypeModel type, String qualifier);

	AttributeDescriptorModel getAttributeDescriptor(String typeCode, String qualifier);

	/**
	 * @return the attribute descriptors of the type, its inherited and private ones included
	 */
	Set<AttributeDescriptorModel> getAttributeDescriptorsForType(ComposedTypeModel type);

	/**
	 * @return whether the type of the second code is that of the first or one of its sub types
	 */
	boolean isAssignableFrom(String superTypeCode, String typeCode);

	/**
	 * @return the model class of the type (its own, else its nearest super type's)
	 */
	Class getModelClass(String typeCode);

	/**
	 * @return the item of the value of the code of the enumeration type, with its display name (its source is the value's
	 *         item, which the model service turns into the enum value that the attributes of the models hold)
	 * @throws de.hybris.platform.servicelayer.exceptions.UnknownIdentifierException
	 *            if the type has no such value
	 */
	EnumerationValueModel getEnumerationValue(String enumerationTypeCode, String valueCode);
}
