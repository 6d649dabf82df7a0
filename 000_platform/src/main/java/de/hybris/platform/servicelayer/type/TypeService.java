package de.hybris.platform.servicelayer.type;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;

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
}
