/*
 * Creates and registers a new customer from a cockpit form. The public createNewCustomer first
 * fills a blank "Principal.uid" from the optional key generator, then builds an unsaved
 * CustomerModel from the container's single-valued item attributes, writing localized ones under
 * each holder's language. It then registers the customer through the customer account service and
 * wraps it. Save failures become ValueHandlerException, and an interceptor message is cut to the
 * text after "]:".
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.meta.impl.ItemAttributePropertyDescriptor;
import de.hybris.platform.cockpit.services.values.ObjectValueContainer;
import de.hybris.platform.cockpit.services.values.ValueHandlerException;
import de.hybris.platform.cockpit.util.TypeTools;
import de.hybris.platform.commerceservices.customer.CustomerAccountService;
import de.hybris.platform.commerceservices.customer.DuplicateUidException;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.user.CustomerModel;
import de.hybris.platform.cscockpit.widgets.controllers.CustomerCreateController;
import de.hybris.platform.servicelayer.exceptions.AttributeNotSupportedException;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.interceptor.InterceptorException;
import de.hybris.platform.servicelayer.keygenerator.KeyGenerator;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

public class DefaultCustomerCreateController extends AbstractCsWidgetController implements CustomerCreateController
{
	private static final Logger LOG = Logger.getLogger(DefaultCustomerCreateController.class);

	/**
	 * Marker ending the prefix of interceptor messages; only the text after it is shown to the user.
	 */
	protected static final String INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END = "]:";

	private KeyGenerator uidKeyGenerator;
	private I18NService i18NService;
	private CommonI18NService commonI18NService;
	private CustomerAccountService customerAccountService;

	protected KeyGenerator getUidKeyGenerator()
	{
		return uidKeyGenerator;
	}

	public void setUidKeyGenerator(final KeyGenerator uidKeyGenerator)
	{
		this.uidKeyGenerator = uidKeyGenerator;
	}

	protected I18NService getI18NService()
	{
		return i18NService;
	}

	@Required
	public void setI18NService(final I18NService i18NService)
	{
		this.i18NService = i18NService;
	}

	protected CommonI18NService getCommonI18NService()
	{
		return commonI18NService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}

	protected CustomerAccountService getCustomerAccountService()
	{
		return customerAccountService;
	}

	@Required
	public void setCustomerAccountService(final CustomerAccountService customerAccountService)
	{
		this.customerAccountService = customerAccountService;
	}

	@Override
	public void dispatchEvent(final String context, final Object source, final Map<String, Object> data)
	{
		// Ignores all three arguments and passes a null event on the "csCtx" channel.
		this.dispatchEvent("csCtx", null);
	}

	@Override
	public Set<String> getAutoFilledPropertyQualifiers()
	{
		final Set<String> result = new HashSet<String>();
		if (getUidKeyGenerator() != null)
		{
			// Matches beforeCreateNewCustomer, which can fill this qualifier only when a generator
			// is set.
			result.add("Principal.uid");
		}
		return result;
	}

	@Override
	public TypedObject createNewCustomer(final ObjectValueContainer customerObjectValueContainer, final String customerTypeCode)
			throws DuplicateUidException, ValueHandlerException
	{
		// A null container or type code returns null with no side effects; the type code reaches
		// only the uid hook, and the model is always a CustomerModel.
		if (customerObjectValueContainer != null && customerTypeCode != null)
		{
			// Must run before the model is built, since container values, including a generated
			// uid, are copied afterwards.
			beforeCreateNewCustomer(customerObjectValueContainer, customerTypeCode);
			final CustomerModel customerModel = createNewCustomer(customerObjectValueContainer);
			if (customerModel != null)
			{
				try
				{
					// Registration is called with a null second argument; a DuplicateUidException
					// from it propagates unchanged.
					getCustomerAccountService().register(customerModel, null);
					return getCockpitTypeService().wrapItem(customerModel);
				}
				catch (final ModelSavingException e)
				{
					String message = e.getMessage();
					if (e.getCause() instanceof InterceptorException)
					{
						final String interceptorMessage = e.getCause().getMessage();
						// "[SomeInterceptor]: uid taken" becomes " uid taken", keeping the leading
						// space; a message without the marker is kept whole and null stays null.
						// Causes other than interceptors keep the ModelSavingException's own
						// message.
						message = interceptorMessage == null || !interceptorMessage.contains(INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END) ? interceptorMessage
								: StringUtils.substringAfter(interceptorMessage, INTERCEPTOR_EXCEPTION_MESSAGE_PREFIX_END);
					}
					throw new ValueHandlerException(message, e);
				}
				catch (final IllegalArgumentException e)
				{
					throw new ValueHandlerException(e.getMessage(), e);
				}

			}
		}
		return null;
	}

	protected CustomerModel createNewCustomer(final ObjectValueContainer customerObjectValueContainer)
	{

		// The model is created but not saved here; saving happens in register.
		final CustomerModel customerModel = getModelService().create(CustomerModel.class);

		final Set<ObjectValueContainer.ObjectValueHolder> allValues = customerObjectValueContainer.getAllValues();
		for (final ObjectValueContainer.ObjectValueHolder objectValueHolder : allValues)
		{
			final PropertyDescriptor propertyDescriptor = objectValueHolder.getPropertyDescriptor();
			Object currentValue = objectValueHolder.getCurrentValue();
			// Null values, descriptors of other types and multi-valued attributes are skipped
			// without notice.
			if (propertyDescriptor instanceof ItemAttributePropertyDescriptor && currentValue != null)
			{
				final ItemAttributePropertyDescriptor attributePropertyDescriptor = (ItemAttributePropertyDescriptor) propertyDescriptor;
				if (attributePropertyDescriptor.isSingleAttribute())
				{
					try
					{
						// The form value is turned into an item and then into its persistence
						// form; the setters below convert it back to the model layer.
						currentValue = getModelService().toPersistenceLayer(TypeTools.container2Item(null, currentValue));
						if (propertyDescriptor.isLocalized())
						{
							setModelLocalizedValue(customerModel, attributePropertyDescriptor.getAttributeQualifier(),
									objectValueHolder.getLanguageIso(), currentValue);
						}
						else
						{
							setModelSingleValue(customerModel, attributePropertyDescriptor.getAttributeQualifier(), currentValue);
						}
					}
					catch (final AttributeNotSupportedException ex)
					{
						if (LOG.isDebugEnabled())
						{
							LOG.debug(new StringBuilder().append("Attribute: ").append(ex.getQualifier())
									.append(" is not supported by servicelayer! ").toString());
						}
					}
				}

			}
		}

		return customerModel;
	}

	protected void setModelSingleValue(final ItemModel model, final String qualifier, final Object value)
			throws AttributeNotSupportedException
	{

		try
		{
			// A rejected qualifier or value is rethrown as AttributeNotSupportedException carrying
			// the qualifier, which createNewCustomer catches per attribute.
			getModelService().setAttributeValue(model, qualifier, getModelService().toModelLayer(value));
		}
		catch (final IllegalArgumentException e)
		{
			throw new AttributeNotSupportedException(e.getMessage(), e, qualifier);
		}
	}

	protected void setModelLocalizedValue(final ItemModel model, final String qualifier, final String languageIso, final Object value)
			throws AttributeNotSupportedException
	{

		final ModelService modelService = getModelService();
		final I18NService i18n = getI18NService();
		// The current locale is switched to the holder's language, e.g. "de", so setAttributeValue
		// writes that language's value; finally restores the previous locale even when the write
		// fails.
		final Locale backup = i18n.getCurrentLocale();
		try
		{
			getI18NService().setCurrentLocale(
					getCommonI18NService().getLocaleForLanguage(getCommonI18NService().getLanguage(languageIso)));
			modelService.setAttributeValue(model, qualifier, modelService.toModelLayer(value));
		}
		catch (final IllegalArgumentException e)
		{
			throw new AttributeNotSupportedException(e.getMessage(), e, qualifier);
		}
		finally
		{
			i18n.setCurrentLocale(backup);
		}
	}

	protected PropertyDescriptor getPropertyDescriptor(final Set<PropertyDescriptor> properties, final String qualifier)
	{
		// Linear search returning the first descriptor with the qualifier; a null set gives null.
		if (properties != null)
		{
			for (final PropertyDescriptor pd : properties)
			{
				if (pd.getQualifier().equals(qualifier))
				{
					return pd;
				}
			}
		}
		return null;
	}

	protected void beforeCreateNewCustomer(final ObjectValueContainer customerObjectValueContainer, final String customerTypeCode)
	{
		final PropertyDescriptor uidDescriptor = findPropertyDescriptor(customerObjectValueContainer, "Principal.uid");
		if (uidDescriptor != null)
		{
			// Reads the holder with a null language, i.e. the non-localized uid value.
			final ObjectValueContainer.ObjectValueHolder uidHolder = customerObjectValueContainer.getValue(uidDescriptor, null);
			// Only a null uid or a blank String uid is replaced. null or "  " gets a generated uid,
			// while a non-String or a non-blank String is left as it is.
			if (uidHolder != null && (uidHolder.getCurrentValue() == null || uidHolder.getCurrentValue() instanceof String)
					&& StringUtils.isBlank((String) uidHolder.getCurrentValue()))
			{
				// When no generator is set this is null and the blank uid is left in place.
				final String newUid = generateNewCustomerUid(customerObjectValueContainer, customerTypeCode);
				if (newUid != null)
				{
					uidHolder.setLocalValue(newUid);
				}
			}
		}
	}

	protected String generateNewCustomerUid(final ObjectValueContainer customerObjectValueContainer, final String customerTypeCode)
	{
		if (getUidKeyGenerator() != null)
		{
			// The generator's result is cast, so it must produce a String.
			return (String) getUidKeyGenerator().generate();
		}
		return null;
	}

	protected PropertyDescriptor findPropertyDescriptor(final ObjectValueContainer container, final String qualifier)
	{
		final Set<PropertyDescriptor> descriptors = container.getPropertyDescriptors();
		for (final PropertyDescriptor descriptor : descriptors)
		{
			// Comparing from the qualifier side tolerates descriptors with a null qualifier; the
			// first match wins and null means the form has no such field.
			if (qualifier.equals(descriptor.getQualifier()))
			{
				return descriptor;
			}
		}
		return null;
	}

}
