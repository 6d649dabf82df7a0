/*
 * Looks up each service by its bean name in the registry's application context on every call,
 * without caching it. Callers therefore get whatever bean that context holds at the moment of the
 * call, and a bean of another type under that name fails the cast.
 */
package de.hybris.platform.webservices;

import de.hybris.platform.core.Registry;
import de.hybris.platform.enumeration.EnumerationService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.search.FlexibleSearchService;
import de.hybris.platform.servicelayer.type.TypeService;


/**
 * Hands the web services the service beans of the current tenant.
 */
public class ServiceLocator
{
	public ModelService getModelService()
	{
		return (ModelService) Registry.getApplicationContext().getBean("modelService");
	}

	public FlexibleSearchService getFlexibleSearchService()
	{
		return (FlexibleSearchService) Registry.getApplicationContext().getBean("flexibleSearchService");
	}

	public TypeService getTypeService()
	{
		return (TypeService) Registry.getApplicationContext().getBean("typeService");
	}

	public EnumerationService getEnumerationService()
	{
		return (EnumerationService) Registry.getApplicationContext().getBean("enumerationService");
	}
}
