package de.hybris.platform.servicelayer.internal.service;

import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.InitializingBean;


/**
 * The base of services that work on models: it holds the model service.
 */
public abstract class AbstractBusinessService implements InitializingBean
{
	private ModelService modelService;

	public ModelService getModelService()
	{
		return modelService;
	}

	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	/**
	 * Called by Spring once the properties are set; subclasses that prepare themselves then override it and call it.
	 */
	@Override
	public void afterPropertiesSet() throws Exception
	{
		// nothing to prepare here
	}
}
