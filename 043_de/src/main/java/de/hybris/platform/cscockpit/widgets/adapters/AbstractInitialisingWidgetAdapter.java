package de.hybris.platform.cscockpit.widgets.adapters;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.widgets.Widget;
import de.hybris.platform.cockpit.widgets.adapters.WidgetAdapter;
import de.hybris.platform.cockpit.widgets.controllers.WidgetController;
import de.hybris.platform.cockpit.widgets.models.WidgetModel;


/**
 * The base of the adapters of the customer service cockpit's widgets: fills the widget's model from its controller
 * when the widget is made, and again on each event of the controller, after which the widget draws itself anew if the
 * model changed. An adapter that wraps items for its model has the cockpit's type service set.
 */
public abstract class AbstractInitialisingWidgetAdapter<M extends WidgetModel, C extends WidgetController> implements
		WidgetAdapter, CockpitEventAcceptor
{
	private Widget<M, C> widget;
	private TypeService cockpitTypeService;

	@Override
	public void initialize(final Widget widget)
	{
		this.widget = widget;
		getWidgetController().addCockpitEventAcceptor(null, this);
		updateModel();
	}

	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (updateModel())
		{
			getWidgetModel().notifyListeners();
		}
	}

	protected Widget<M, C> getWidget()
	{
		return widget;
	}

	protected M getWidgetModel()
	{
		return widget.getWidgetModel();
	}

	protected C getWidgetController()
	{
		return widget.getWidgetController();
	}

	protected TypeService getCockpitTypeService()
	{
		return cockpitTypeService;
	}

	public void setCockpitTypeService(final TypeService cockpitTypeService)
	{
		this.cockpitTypeService = cockpitTypeService;
	}

	/**
	 * Copies the controller's state into the widget's model.
	 *
	 * @return whether the model changed
	 */
	protected abstract boolean updateModel();
}
