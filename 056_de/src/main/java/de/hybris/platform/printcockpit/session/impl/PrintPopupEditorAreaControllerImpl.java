/*
 * Popup variant of the print editor area controller that also keeps a free-form attribute map and
 * the browser model the popup's editor belongs to.
 */
package de.hybris.platform.printcockpit.session.impl;

import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.PopupEditorAreaController;

import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

public class PrintPopupEditorAreaControllerImpl extends PrintEditorAreaControllerImpl implements PopupEditorAreaController
{
	@SuppressWarnings("unused")
	private static final Logger LOG = Logger.getLogger(PrintPopupEditorAreaControllerImpl.class);

	private BrowserModel contextEditorBrowser = null;
	/**
	 * Returned as the live map, so changes by one caller are seen by every later caller.
	 */
	private final Map<String, Object> attributes = new HashMap();

	public Map<String, Object> getAttributesMap()
	{
		return this.attributes;
	}

	public void setContextEditorBrowser(BrowserModel model)
	{
		this.contextEditorBrowser = model;
	}

	public BrowserModel getContextEditorBrowserModel()
	{
		return this.contextEditorBrowser;
	}
}
