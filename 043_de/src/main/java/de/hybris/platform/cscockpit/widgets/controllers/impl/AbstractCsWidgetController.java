package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.widgets.controllers.impl.AbstractWidgetController;
import de.hybris.platform.servicelayer.model.ModelService;

import org.springframework.beans.factory.annotation.Required;

/**
 * Base class that holds a cockpit type service and a model service. They are injected through
 * setters, read by subclasses through protected getters, and a shared context key goes with them.
 */
public abstract class AbstractCsWidgetController extends AbstractWidgetController {

	/**
	 * The context key under which AbstractCallContextDependantController registers its acceptor on
	 * the call context controller.
	 */
	protected static final String CONTROLLER_CONTEXT = "csCtx";

	/**
	 * Both services are set through setters marked Required, so Spring can report a missing one
	 * while it configures the bean.
	 */
	private TypeService cockpitTypeService;
	private ModelService modelService;

	/**
	 * @return the cockpitTypeService
	 */
	protected TypeService getCockpitTypeService() {
		return this.cockpitTypeService;
	}

	/**
	 * @param cockpitTypeService
	 *           the cockpitTypeService to set
	 */
	@Required
	public void setCockpitTypeService(final TypeService cockpitTypeService) {
		this.cockpitTypeService = cockpitTypeService;
	}

	/**
	 * @return the modelService
	 */
	protected ModelService getModelService() {
		return this.modelService;
	}

	/**
	 * @param modelService
	 *           the modelService to set
	 */
	@Required
	public void setModelService(final ModelService modelService) {
		this.modelService = modelService;
	}

}
