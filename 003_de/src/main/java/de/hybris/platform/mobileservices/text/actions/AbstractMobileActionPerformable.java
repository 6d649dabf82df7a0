package de.hybris.platform.mobileservices.text.actions;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.mobileservices.model.text.MobileMessageContextModel;
import de.hybris.platform.mobileservices.text.ActionHelper;
import de.hybris.platform.mobileservices.text.MobileActionParameters;
import de.hybris.platform.mobileservices.text.TextService;
import de.hybris.platform.mobileservices.text.util.VelocityTemplateHelper;
import de.hybris.platform.servicelayer.model.ModelService;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.BeanNameAware;
import org.springframework.beans.factory.annotation.Required;

/**
 * Abstract base class for Mobile Action performers
 * 
 * 
 */
public abstract class AbstractMobileActionPerformable implements BeanNameAware
{

	protected String beanName;
	protected ModelService modelService;
	protected TextService textService;
	protected ActionHelper actionHelper;
	protected VelocityTemplateHelper velocityTemplateHelper;

	/**
	 * Resolve default values for the action parameters
	 * 
	 * @param language
	 *           language that particular part of an item is bound to.
	 * @param item
	 *           the item from wich the deeplink URL should be generated
	 * @param params
	 *           the parameter set
	 * @return parameter set with empty fields filled with default values from language and item
	 * 
	 */
	MobileActionParameters solveDefaults(final LanguageModel language, final ItemModel item, final MobileActionParameters params)
	{
		// A new parameter object is built so the setters below never change the caller's params;
		// only missing fields are filled in.
		final MobileActionParameters ret = new MobileActionParameters(params.getPhoneNumber(), params.getCountryIsocode(),
				params.getLanguageIsocode(), params.getVariables(), params.getItem());
		// isEmpty treats null and "" alike, so both fall back to the default language. language
		// must then be non-null.
		if (StringUtils.isEmpty(ret.getLanguageIsocode()))
		{
			ret.setLanguageIsocode(language.getIsocode());
		}
		// The item is set only when params carry none. If both are null, the result keeps a null
		// item.
		if (ret.getItem() == null)
		{
			ret.setItem(item);
		}
		return ret;
	}

	/**
	 * replace all velocity expressions
	 * 
	 * @param input
	 *           string with velocity expressions
	 * @param data
	 *           mobile message context data with variables and attribute
	 * @return expanded text
	 */
	protected String expand(final String input, final MobileMessageContextModel data)
	{
		return velocityTemplateHelper.expand(input, data);
	}


	@Override
	public void setBeanName(final String name)
	{
		beanName = name;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setVelocityTemplateHelper(final VelocityTemplateHelper velocityTemplateHelper)
	{
		this.velocityTemplateHelper = velocityTemplateHelper;
	}

	@Required
	public void setActionHelper(final ActionHelper actionHelper)
	{
		this.actionHelper = actionHelper;
	}

	@Required
	public void setTextService(final TextService textService)
	{
		this.textService = textService;
	}


}
