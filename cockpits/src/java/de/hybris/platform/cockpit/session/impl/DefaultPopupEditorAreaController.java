package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.session.PopupEditorAreaController;

import java.util.HashMap;
import java.util.Map;


/**
 * The controller of a popup editor area: the editor area's controller with a map of values handed over between screens.
 */
public class DefaultPopupEditorAreaController extends DefaultEditorAreaController implements PopupEditorAreaController
{
	private final Map<String, Object> attributesMap = new HashMap<String, Object>();

	@Override
	public Map<String, Object> getAttributesMap()
	{
		return attributesMap;
	}
}
