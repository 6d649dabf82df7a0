package de.hybris.platform.cockpit.widgets.impl;

import de.hybris.platform.cockpit.widgets.WidgetConfig;
import de.hybris.platform.cockpit.widgets.adapters.WidgetAdapter;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;
import de.hybris.platform.cockpit.widgets.renderers.WidgetRenderer;

import org.springframework.beans.factory.BeanFactory;
import org.springframework.beans.factory.BeanFactoryAware;
import org.springframework.beans.factory.annotation.Required;


/**
 * A widget configuration declared as a bean; the widgets' models are made from a prototype bean.
 */
public class DefaultWidgetConfig implements WidgetConfig, BeanFactoryAware
{
	private String widgetTitle;
	private String widgetSclass;
	private String widgetModelBeanName;
	private BeanFactory beanFactory;
	private WidgetRenderer widgetRenderer;
	private WidgetController widgetController;
	private String widgetAdapterBeanName;
	private Class<? extends DefaultWidget> widgetClass = DefaultWidget.class;
	private WidgetModel widgetModel;

	@Override
	public String getWidgetTitle()
	{
		return widgetTitle;
	}

	public void setWidgetTitle(final String widgetTitle)
	{
		this.widgetTitle = widgetTitle;
	}

	@Override
	public String getWidgetSclass()
	{
		return widgetSclass;
	}

	public void setWidgetSclass(final String widgetSclass)
	{
		this.widgetSclass = widgetSclass;
	}

	/**
	 * @return a new instance of the (prototype) model bean
	 */
	@Override
	public WidgetModel createWidgetModel()
	{
		widgetModel = beanFactory.getBean(widgetModelBeanName, WidgetModel.class);
		return widgetModel;
	}

	@Override
	public WidgetModel getWidgetModel()
	{
		return widgetModel;
	}

	/**
	 * @param widgetModelBeanName
	 *           the name of the prototype bean of the widgets' models
	 */
	@Required
	public void setWidgetModelBeanName(final String widgetModelBeanName)
	{
		this.widgetModelBeanName = widgetModelBeanName;
	}

	@Override
	public void setBeanFactory(final BeanFactory beanFactory)
	{
		this.beanFactory = beanFactory;
	}

	@Override
	public WidgetRenderer getWidgetRenderer()
	{
		return widgetRenderer;
	}

	@Required
	public void setWidgetRenderer(final WidgetRenderer widgetRenderer)
	{
		this.widgetRenderer = widgetRenderer;
	}

	@Override
	public WidgetController getWidgetController()
	{
		return widgetController;
	}

	public void setWidgetController(final WidgetController widgetController)
	{
		this.widgetController = widgetController;
	}

	/**
	 * @return a new instance of the (prototype) adapter bean that keeps the widget's model in step with its controller,
	 *         null if the configuration names none
	 */
	public WidgetAdapter createWidgetAdapter()
	{
		return widgetAdapterBeanName == null ? null : beanFactory.getBean(widgetAdapterBeanName, WidgetAdapter.class);
	}

	public void setWidgetAdapterBeanName(final String widgetAdapterBeanName)
	{
		this.widgetAdapterBeanName = widgetAdapterBeanName;
	}

	/**
	 * @return the class of the widgets ({@link DefaultWidget} unless set, {@link DefaultListboxWidget} for renderers of
	 *         list box widgets)
	 */
	public Class<? extends DefaultWidget> getWidgetClass()
	{
		return widgetClass;
	}

	public void setWidgetClass(final Class<? extends DefaultWidget> widgetClass)
	{
		this.widgetClass = widgetClass;
	}
}
