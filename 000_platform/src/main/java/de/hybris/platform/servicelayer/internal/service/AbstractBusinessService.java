package de.hybris.platform.servicelayer.internal.service;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.Tenant;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.InitializingBean;


/**
 * The base of services that work on models: it holds the model service and the tenant it was made in (the current
 * tenant of the thread that loads the tenant's application context).
 */
public abstract class AbstractBusinessService implements InitializingBean
{
	protected final Tenant tenant = Registry.getCurrentTenant();

	private ModelService modelService;

	/**
	 * @return the tenant this service was made in
	 */
	public Tenant getCurrentTenant()
	{
		return tenant;
	}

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
