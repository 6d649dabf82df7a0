/*
 * Gives a widget controller a call context controller and subscribes to that controller's events,
 * so each call context event makes this controller dispatch its own event. Subscribing happens
 * inside the setter, so every call to the setter registers another acceptor.
 */
package de.hybris.platform.cscockpit.widgets.controllers.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cscockpit.widgets.controllers.CallContextController;
import de.hybris.platform.cscockpit.widgets.events.CallContextEvent;

public abstract class AbstractCallContextDependantController extends AbstractCsWidgetController {

	private CallContextController callContextController;

	/**
	 * @return the callContextController
	 */
	protected CallContextController getCallContextController() {
		return this.callContextController;
	}

	public void setCallContextController(final CallContextController callContextController) {
		this.callContextController = bindToCallContextController(callContextController);
	}

	protected CallContextController bindToCallContextController(final CallContextController controller) {
		// A null controller is stored without registering any listener.
		if (controller != null) {
			controller.addCockpitEventAcceptor(CONTROLLER_CONTEXT, new CockpitEventAcceptor() {
				@Override
				public void onCockpitEvent(final CockpitEvent event) {
					if (event instanceof CallContextEvent) {
						handleCallContextControllerEvent((CallContextEvent) event);
					}
				}
			});
		}
		return controller;
	}

	/**
	 * Subclasses may override this to react to the event. By default it dispatches with this
	 * controller as the second argument and null for the others.
	 */
	protected void handleCallContextControllerEvent(final CallContextEvent event) {
		dispatchEvent(null, this, null);
	}
}
