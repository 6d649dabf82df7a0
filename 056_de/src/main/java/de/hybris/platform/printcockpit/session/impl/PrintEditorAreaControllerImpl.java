package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.session.impl.DefaultEditorAreaController;

import org.apache.log4j.Logger;

/**
 * Print cockpit editor area controller, based on {@link DefaultEditorAreaController}.
 */
public class PrintEditorAreaControllerImpl extends DefaultEditorAreaController
{
	/**
	 * All behaviour comes from DefaultEditorAreaController; this class declares only a logger.
	 */
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(PrintEditorAreaControllerImpl.class); //NOPMD
}
