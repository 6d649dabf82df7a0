package de.hybris.platform.solrfacetsearchbackoffice.wizards;

import com.calvitro.cockpitng.components.Widgetslot;
import com.calvitro.cockpitng.engine.WidgetInstanceManager;
import com.calvitro.cockpitng.labels.LabelService;
import com.calvitro.cockpitng.widgets.configurableflow.ConfigurableFlowController;
import com.calvitro.cockpitng.widgets.configurableflow.renderer.DefaultCustomViewRenderer;

import org.springframework.beans.factory.annotation.Required;
import org.zkoss.zk.ui.Component;


/**
 * The base of the steps of the Solr indexer wizards: a step draws its view into the flow's step component and keeps
 * what the user chooses as values of the flow that shows it.
 */
public abstract class BaseSolrIndexerWizardStep extends DefaultCustomViewRenderer
{
	private LabelService labelService;
	private ConfigurableFlowController widgetController;

	/**
	 * Draws the step's view into the component.
	 */
	protected abstract void initCustomView(Component component);

	/**
	 * Takes the flow that the widget shows as the one the step works for.
	 */
	protected void setWidgetController(final WidgetInstanceManager widgetInstanceManager)
	{
		widgetController = ConfigurableFlowController.of(widgetInstanceManager.getWidgetslot());
		if (widgetController == null)
		{
			throw new IllegalStateException("the widget " + widgetInstanceManager.getWidgetId() + " shows no flow");
		}
	}

	protected ConfigurableFlowController getWidgetController()
	{
		return widgetController;
	}

	/**
	 * Sets the value of the flow that shows the component.
	 */
	protected void setAttribute(final Component component, final String key, final Object value)
	{
		flowOf(component).setValue(key, value);
	}

	/**
	 * @return the value of the flow that shows the component, null where it is not of the type
	 */
	protected <T> T getAttribute(final Component component, final String key, final Class<T> type)
	{
		return flowOf(component).getValue(key, type);
	}

	private ConfigurableFlowController flowOf(final Component component)
	{
		for (Component parent = component; parent != null; parent = parent.getParent())
		{
			if (parent instanceof Widgetslot)
			{
				return ConfigurableFlowController.of(parent);
			}
		}
		return widgetController;
	}

	protected LabelService getLabelService()
	{
		return labelService;
	}

	@Required
	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}
}
