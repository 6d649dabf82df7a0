package de.hybris.platform.importcockpit.services.cronjob.impl;

import de.hybris.platform.core.Registry;
import de.hybris.platform.importcockpit.services.cronjob.ImportCockpitCronJobService;

import org.springframework.beans.factory.DisposableBean;
import org.springframework.beans.factory.InitializingBean;
import org.springframework.beans.factory.annotation.Required;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;


/**
 * Hands the cron job service of the cockpit application to the tenant's application context (bean
 * <code>cockpitImportCockpitCronJobService</code>), where the platform's <code>importCockpitCronJobService</code> of the
 * import cockpit job passes each call on to it; takes it back when the application stops. A tenant that has the bean
 * already keeps its own.
 */
public class ImportCockpitCronJobServiceExporter implements InitializingBean, DisposableBean
{
	public static final String BEAN_NAME = "cockpitImportCockpitCronJobService";

	private ImportCockpitCronJobService importCockpitCronJobService;
	private boolean exported;

	@Override
	public void afterPropertiesSet()
	{
		final DefaultListableBeanFactory factory = tenantBeanFactory();
		synchronized (factory)
		{
			if (!factory.containsBean(BEAN_NAME))
			{
				factory.registerSingleton(BEAN_NAME, importCockpitCronJobService);
				exported = true;
			}
		}
	}

	@Override
	public void destroy()
	{
		if (exported)
		{
			final DefaultListableBeanFactory factory = tenantBeanFactory();
			synchronized (factory)
			{
				factory.destroySingleton(BEAN_NAME);
				exported = false;
			}
		}
	}

	private static DefaultListableBeanFactory tenantBeanFactory()
	{
		return (DefaultListableBeanFactory) Registry.getApplicationContext().getAutowireCapableBeanFactory();
	}

	@Required
	public void setImportCockpitCronJobService(final ImportCockpitCronJobService importCockpitCronJobService)
	{
		this.importCockpitCronJobService = importCockpitCronJobService;
	}
}
