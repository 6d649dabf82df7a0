/*
 * Helpers for operand value providers that read user data: one picks an address from a user by
 * mode, one reads a named attribute off a model through the model service, and one resolves the
 * Java class of an attribute's values. The last relies on the injected TypeService, which must be
 * set before getAttributeType is called.
 */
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

public abstract class AbstractPropertyOperandValueProvider extends AbstractBusinessService
{

	protected TypeService typeService;


	protected AddressModel getAddress(final BTGUserAddressOperandMode mode, final UserModel user)
	{
		final AddressModel address;
		if (mode == null)
		{
			// With no mode, the first address the user's address collection yields is taken, or
			// null when the user has none.
			address = user.getAddresses().isEmpty() ? null : user.getAddresses().iterator().next();
		}
		else
		{
			switch (mode)
			{
				case PAYMENTADDRESS:
					address = user.getDefaultPaymentAddress();
					break;

				case SHIPPINGADDRESS:
					address = user.getDefaultShipmentAddress();
					break;

				default:
					address = null;
					break;
			}
		}
		return address;
	}

	protected Object getModelProperty(final Object model, final String qualifier)
	{
		return getModelService().getAttributeValue(model, qualifier);
	}

	protected Class getAttributeType(final Class<?> type, final String qualifier)
	{
		final ComposedTypeModel composedType = typeService.getComposedType(type);
		final AttributeDescriptorModel attributeDescriptor = typeService.getAttributeDescriptor(composedType, qualifier);
		final TypeModel typeModel = attributeDescriptor.getAttributeType();

		final Class attributePersistenceClass = attributeDescriptor.getPersistenceClass();
		final Class result;
		// When the persistence class is ItemPropertyValue or a subtype, a model of the attribute's
		// type code is created only to take its class. Otherwise the persistence class is returned
		// as is.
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
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

}
