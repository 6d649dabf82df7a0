package de.hybris.platform.integration.oms.order.service.impl;

import com.calvitro.oms.domain.order.OrderLineAttribute;

import de.hybris.platform.core.model.order.OrderModel;
import de.hybris.platform.core.model.product.ProductModel;
import de.hybris.platform.integration.commons.services.OndemandPreferenceSelectorService;
import de.hybris.platform.integration.oms.order.service.ProductAttributeStrategy;
import de.hybris.platform.servicelayer.exceptions.AttributeNotSupportedException;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.i18n.I18NService;
import de.hybris.platform.servicelayer.session.SessionExecutionBody;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.variants.model.VariantProductModel;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Default implementation of {@link ProductAttributeStrategy}. Using the OMS product attributes from the current
 * OndemandPreference in order to extract attributes and provide an attributes List. In order to retrieve specific
 * attribute value, using {@link BeanUtils#getNestedProperty(Object, String)}.
 *
 *
 */
public class DefaultProductAttributeStrategy implements ProductAttributeStrategy
{
	private static final Logger LOG = Logger.getLogger(DefaultProductAttributeStrategy.class.getName());

	private SessionService sessionService;
	private CommonI18NService commonI18NService;

	private I18NService i18nService;
	private OndemandPreferenceSelectorService ondemandPreferenceSelectorService;


	/**
	 * Builds one attribute for each configured OMS product attribute name that resolves to a
	 * non-null value, in the configured order. A repeated name keeps its first position.
	 */
	@Override
	public List<OrderLineAttribute> getProductAttributes(final ProductModel productModel, final OrderModel orderModel)
	{
		final List<String> productAttributeList = new ArrayList<>(determineOmsProductAttributes());
		final Map<String, String> productAttributeMap = new LinkedHashMap<>();
		for (final String attribute : productAttributeList)
		{
			Object attributeValue = null;
			try
			{
				// The language and fallback settings apply only inside a local session view, so
				// the caller's session keeps its own language. Localized attributes resolve in the
				// order's language with localization fallback enabled.
				attributeValue = getSessionService().executeInLocalView(new SessionExecutionBody()
				{
					@Override
					public Object execute()
					{
						getCommonI18NService().setCurrentLanguage(orderModel.getLanguage());
						getI18nService().setLocalizationFallbackEnabled(true);

						return getProductAttribute(productModel, attribute);
					}
				});
			}
			catch (final AttributeNotSupportedException ans)
			{
				//There are some default attribute names which are not supported.
				// Catch the exception and skip processing the attributes
				LOG.warn(new StringBuilder().append("The attribute [").append(attribute).append("] is not supported. error: ")
						.append(ans.getClass().getName()).append(" : ").append(ans.getMessage()).toString());
			}

			if (attributeValue != null)
			{
				// Values are stored as text via String.valueOf, and unsupported or null attributes
				// are left out.
				productAttributeMap.put(attribute, String.valueOf(attributeValue));
			}
		}
		return createOmsAttributesList(productAttributeMap);
	}

	/**
	 * Gets the value of the given attribute of the product.<br/>
	 * The attribute could be simple field, like 'eanCode' or 'approvalStatus' but also could be nested like in
	 * 'baseProduct.code' etc. <br/>
	 * If no value is found and the product is a variant, the base product is asked.
	 *
	 * @param productModel
	 * @param attribute
	 * @return value of the attribute.
	 */
	protected Object getProductAttribute(final ProductModel productModel, final String attribute)
	{
		Object value = null;
		try
		{
			// Access and index errors are logged and treated as a null value rather than aborting
			// the other attributes.
			value = BeanUtils.getNestedProperty(productModel, attribute);
		}
		catch (final IllegalAccessException | InvocationTargetException | NoSuchMethodException | IndexOutOfBoundsException e)
		{
			//If the product is incomplete or does not have the attribute, continue with other attributes.
			LOG.warn(new StringBuilder().append("Error obtaining attribute [").append(attribute).append("] for productModel ")
					.append(productModel.getPk()).append(" error: ").append(e.getClass().getName()).append(" : ")
					.append(e.getMessage()).toString());
		}

		// For a variant, a null value is looked up on the base product. This repeats up the base
		// chain until a value is found or there is no base.
		if ((value == null) && (productModel instanceof VariantProductModel))
		{
			final ProductModel baseProduct = ((VariantProductModel) productModel).getBaseProduct();
			if (baseProduct != null)
			{
				return getProductAttribute(baseProduct, attribute);
			}

		}
		return value;
	}


	/**
	 * Keeps the map's iteration order, and an empty map gives an empty list.
	 */
	protected List<OrderLineAttribute> createOmsAttributesList(final Map<String, String> attributesMap)
	{
		final List<OrderLineAttribute> orderLineAttributes = new ArrayList<>();
		for (final Map.Entry<String, String> entry : attributesMap.entrySet())
		{
			// The constructor takes the value first and the attribute name second.
			orderLineAttributes.add(new OrderLineAttribute(entry.getValue(), entry.getKey()));
		}
		return orderLineAttributes;
	}


	protected Collection<String> determineOmsProductAttributes()
	{
		// Names are read from the current on-demand preference on every call.
		return getOndemandPreferenceSelectorService().getCurrentOndemandPreference().getOmsProductAttributes();
	}

	protected I18NService getI18nService()
	{
		return i18nService;
	}

	@Required
	public void setI18nService(final I18NService i18nService)
	{
		this.i18nService = i18nService;
	}

	protected SessionService getSessionService()
	{
		return sessionService;
	}

	@Required
	public void setSessionService(final SessionService sessionService)
	{
		this.sessionService = sessionService;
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

	protected OndemandPreferenceSelectorService getOndemandPreferenceSelectorService()
	{
		return ondemandPreferenceSelectorService;
	}

	@Required
	public void setOndemandPreferenceSelectorService(final OndemandPreferenceSelectorService ondemandPreferenceSelectorService)
	{
		this.ondemandPreferenceSelectorService = ondemandPreferenceSelectorService;
	}

}
