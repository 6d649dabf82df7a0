package de.hybris.platform.cockpit.session;

import java.util.Map;


/**
 * The controller of a perspective's popup editor area: besides the editor area controller's work it keeps values that
 * the screens hand over from opening the popup editor to what happens once its item is created or saved.
 */
public interface PopupEditorAreaController extends EditorAreaController
{
	/**
	 * @return the map of handed-over values (changes to it are kept)
	 */
	Map<String, Object> getAttributesMap();
}
