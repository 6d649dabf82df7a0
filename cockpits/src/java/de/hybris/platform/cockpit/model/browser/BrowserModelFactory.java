package de.hybris.platform.cockpit.model.browser;

import de.hybris.platform.cockpit.session.BrowserModel;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;


/**
 * Makes the browser models that a perspective opens: each one a new instance of the cockpit application's prototype
 * bean of the given name (bean <code>BrowserModelFactory</code>).
 */
public class BrowserModelFactory implements ApplicationContextAware
{
	private ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext) throws BeansException
	{
		this.applicationContext = applicationContext;
	}

	/**
	 * @param beanId
	 *           the name of a browser model bean (scope prototype)
	 * @return a new browser model of that bean
	 * @throws IllegalArgumentException
	 *            if no bean has that name or the bean is no browser model
	 */
	public BrowserModel createBrowserModel(final String beanId)
	{
		if (beanId == null || !applicationContext.containsBean(beanId))
		{
			throw new IllegalArgumentException("no browser model bean '" + beanId + "'");
		}
		final Object bean = applicationContext.getBean(beanId);
		if (!(bean instanceof BrowserModel))
		{
			throw new IllegalArgumentException("bean '" + beanId + "' is no browser model: " + bean.getClass().getName());
		}
		return (BrowserModel) bean;
	}
}
