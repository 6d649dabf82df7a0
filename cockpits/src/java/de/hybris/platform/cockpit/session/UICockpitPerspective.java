package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.components.notifier.NotifierZKComponent;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.meta.ObjectTemplate;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.services.dragdrop.DragAndDropWrapperService;
import de.hybris.platform.cockpit.session.impl.EditorArea;

import java.util.Collection;
import java.util.Map;


/**
 * A perspective of a cockpit: a screen of its own, chosen by its UID, that the main page shows in its view component.
 */
public interface UICockpitPerspective
{
	String getUID();

	String getLabel();

	/**
	 * @return the zul page that shows the perspective
	 */
	String getViewURI();

	/**
	 * Prepares the perspective from the parameters of the page's URL (<code>persp</code>, <code>events</code>, ...).
	 */
	void initialize(Map<String, Object> params);

	/**
	 * Called when the perspective becomes the current one.
	 */
	void onShow();

	/**
	 * @return the area of the perspective's browsers, null if it has none
	 */
	UIBrowserArea getBrowserArea();

	/**
	 * @return the navigation area of the perspective
	 */
	UINavigationArea getNavigationArea();

	/**
	 * @return the editor area of the perspective, null if it has none
	 */
	EditorArea getEditorArea();

	/**
	 * Opens the item in the perspective's popup editor, where its values are edited and stored at once.
	 */
	void activateItemInPopupEditor(TypedObject item);

	/**
	 * Opens the item in the perspective's editor area (a perspective without one leaves it).
	 */
	void activateItemInEditor(TypedObject item);

	/**
	 * Opens a browser of the items that a reference property of the parent item holds (the parameter
	 * <code>propertyDescriptor</code> names the property) in the perspective's browser area.
	 */
	void openReferenceCollectionInBrowserContext(Collection<TypedObject> items, ObjectTemplate type, TypedObject parentItem,
			Map<String, Object> params);

	/**
	 * @return the notification area of the perspective, where the screens tell the user of errors
	 */
	NotifierZKComponent getNotifier();

	/**
	 * Lets the acceptor receive the events that are sent to this perspective.
	 */
	void addCockpitEventAcceptor(CockpitEventAcceptor acceptor);

	void removeCockpitEventAcceptor(CockpitEventAcceptor acceptor);

	/**
	 * Hands the event to the acceptors of the perspective.
	 */
	void onCockpitEvent(CockpitEvent event);

	/**
	 * @return the item open in the perspective's editor area, null if none is
	 */
	TypedObject getActiveItem();

	/**
	 * @return the area that the user works in now, null before one took the focus
	 */
	Object getFocusedArea();

	void setFocusedArea(Object focusedArea);

	/**
	 * @return the editor area of the perspective's popup editor, null if it has none
	 */
	EditorArea getPopupEditorArea();

	DragAndDropWrapperService getDragAndDropWrapperService();

	/**
	 * Creates an item of the template from the initial values and opens it (see the implementation).
	 *
	 * @return the new item, null where the popup editor creates it once the user confirms its values
	 */
	TypedObject createItemInPopupEditor(ObjectTemplate template, Map<String, Object> initialValues, BrowserModel browserModel,
			boolean openInPopupEditor, boolean openInEditorArea);

	/**
	 * Creates the item as {@link #createItemInPopupEditor(ObjectTemplate, Map, BrowserModel, boolean, boolean)} does,
	 * without opening it in the editor area.
	 */
	default TypedObject createItemInPopupEditor(final ObjectTemplate template, final Map<String, Object> initialValues,
			final BrowserModel browserModel, final boolean openInPopupEditor)
	{
		return createItemInPopupEditor(template, initialValues, browserModel, openInPopupEditor, false);
	}
}
