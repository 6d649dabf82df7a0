package de.hybris.platform.cockpit.services.impl;

import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.core.HybrisEnumValue;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.List;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;


/**
 * The base of the cockpits' services: the model, type and enumeration services they work through.
 */
public abstract class AbstractServiceImpl
{
	protected ModelService modelService;
	protected TypeService typeService;
	private EnumerationService enumerationService;

	/**
	 * @return the values of the enumeration type of the code
	 */
	protected List<HybrisEnumValue> getEnums(final String enumerationTypeCode)
	{
		return enumerationService.getEnumerationValues(enumerationTypeCode);
	}

	/**
	 * @return the value of the code of the enumeration type
	 */
	protected HybrisEnumValue getEnum(final String enumerationTypeCode, final String code)
	{
		return enumerationService.getEnumerationValue(enumerationTypeCode, code);
	}

	/**
	 * @return the text of the key in the cockpit's labels of the current locale
	 */
	protected String getLocalizedLabel(final String key)
	{
		return Labels.getLabel(key);
	}

	public ModelService getModelService()
	{
		return modelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	public TypeService getTypeService()
	{
		return typeService;
	}

	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	public void setEnumerationService(final EnumerationService enumerationService)
	{
		this.enumerationService = enumerationService;
	}
}
