package de.hybris.platform.cockpit.session;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.model.undo.UndoManager;
import de.hybris.platform.cockpit.services.NewItemService;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.services.values.ValueHandlerRegistry;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.model.ModelService;

import java.util.List;
import java.util.Locale;


/**
 * The cockpit session of one ZK session: the logged in user, the perspectives and the current one, and the services
 * that the screens work through.
 */
public interface UISession
{
	/**
	 * @return the logged in user, null before the login
	 */
	UserModel getUser();

	void setUser(UserModel user);

	/**
	 * Forgets the user and the perspectives.
	 */
	void logout();

	/**
	 * @return the perspectives of the cockpit web application, each made for this session
	 */
	List<UICockpitPerspective> getAvailablePerspectives();

	UICockpitPerspective getCurrentPerspective();

	/**
	 * Makes the perspective the current one and shows it.
	 */
	void setCurrentPerspective(UICockpitPerspective perspective);

	/**
	 * @return the perspective of the UID among the available ones, null if there is none
	 */
	UICockpitPerspective getPerspective(String uid);

	SystemService getSystemService();

	TypeService getTypeService();

	LabelService getLabelService();

	UIConfigurationService getUiConfigurationService();

	ModelService getModelService();

	UIAccessRightService getUiAccessRightService();

	/**
	 * @return the value handlers that store the values entered on the session's screens
	 */
	ValueHandlerRegistry getValueHandlerRegistry();

	/**
	 * @return the service that creates items from the values entered on the screens
	 */
	NewItemService getNewItemService();

	/**
	 * @return the operations of the session that can be undone
	 */
	UndoManager getUndoManager();

	/**
	 * @return the ISO code of the language that the screens show values in
	 */
	String getLanguageIso();

	void setLanguageIso(String languageIso);

	/**
	 * @return the ISO code of the language that the data (items' localized values) are read and written in: the
	 *         screens' language unless set apart
	 */
	String getGlobalDataLanguageIso();

	void setGlobalDataLanguageIso(String globalDataLanguageIso);

	Locale getLocale();

	/**
	 * @return whether components get IDs that tests can find them by (setting <code>cockpit.testids</code>)
	 */
	boolean isUsingTestIDs();

	/**
	 * Sends the event to the current perspective, if it accepts cockpit events.
	 */
	void sendGlobalEvent(CockpitEvent event);

	/**
	 * Sends the event to the perspectives that accept cockpit events: all perspectives of the session made so far, or
	 * the current one only; sent on a ZK desktop, it reaches only those perspectives last shown on that desktop (or not
	 * shown yet).
	 */
	void sendGlobalEvent(CockpitEvent event, boolean allPerspectives);

	/**
	 * Adds a listener that is told of each event that the session sends (once, however often it is added).
	 */
	void addSessionListener(UISessionListener listener);

	void removeSessionListener(UISessionListener listener);

	/**
	 * Keeps the value under the name in the user's platform session (the session service reads it there).
	 */
	void setSessionAttribute(String name, Object value);
}
