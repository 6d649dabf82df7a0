package de.hybris.platform.btg.condition.operand.valueproviders;

import de.hybris.platform.btg.enums.BTGUserAddressOperandMode;
import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.core.model.type.ComposedTypeModel;
import de.hybris.platform.core.model.type.TypeModel;
import de.hybris.platform.core.model.user.AddressModel;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.internal.service.AbstractBusinessService;
import de.hybris.platform.servicelayer.type.TypeService;
import de.hybris.platform.util.ItemPropertyValue;

import org.springframework.beans.factory.annotation.Required;

public abstract class AbstractPropertyOperandValueProvider extends  AbstractBusinessService
{

	protected TypeService typeService;
	
	/**
	 * Gets an user's address according to a given mode.
	 * 
	 * @param mode
	 *           The mode, can be <code>PAYMENTADDRESS</code> or <code>SHIPPINGADDRESS</code>
	 * @param user
	 *           The user.
	 * @return The address or null.
	 */
	protected AddressModel getAddress(final BTGUserAddressOperandMode mode, final UserModel user)
	{
		// A null mode means the first of the user's addresses in the collection's iteration order.
		// It returns null when the user has no addresses.
		if (mode == null)
		{
			return user.getAddresses().isEmpty() ? null : user.getAddresses().iterator().next();
		}
		
		final AddressModel address;
		switch (mode)
		{
			case PAYMENTADDRESS:
				address = user.getDefaultPaymentAddress();
				break;
			case SHIPPINGADDRESS:
				address = user.getDefaultShipmentAddress();
				break;
			// Any mode other than payment or shipping yields null rather than an exception.
			default:
				return null;
		}
		return address;
	}

	/**
	 * Get single attribute value of a domain object.
	 * 
	 * @param model
	 *           The model object instance.
	 * @param qualifier
	 *           The qualified name of the attribute.
	 * @return attribute value.
	 */
	protected Object getModelProperty(final Object model, final String qualifier)
	{
		return getModelService().getAttributeValue(model, qualifier);
	}
	
	/**
	 * Gets type of specific attribute.
	 *
	 * @param type
	 *           item type.
	 * @param qualifier
	 *           The qualified name of the attribute.
	 * @return The attribute type.
	 */
	@SuppressWarnings("unchecked")
	protected Class getAttributeType(final Class<?> type, final String qualifier)
	{
		final ComposedTypeModel composedType = typeService.getComposedTypeForClass(type);
		final AttributeDescriptorModel attributeDescriptor = typeService.getAttributeDescriptor(composedType, qualifier);
		final TypeModel typeModel = attributeDescriptor.getAttributeType();
		final Class attributePersistenceClass = attributeDescriptor.getPersistenceClass();
	
		final Class result;
		// Item references are persisted as ItemPropertyValue. A model of the attribute's type is
		// created only to obtain its class. Other attributes return their persistence class
		// directly.
		if (ItemPropertyValue.class.isAssignableFrom(attributePersistenceClass))
		{
			result = getModelService().create(typeModel.getCode()).getClass();
		}
		else
		{
			result = attributePersistenceClass;
		}
		return result;
	}
	
	@Required
	public void setTypeService(TypeService typeService)
	{
		this.typeService = typeService;
	}

	
}
