/*
 * Keeps one cockpit user's session state: the user, the perspectives, the current perspective, the
 * session listeners and the chosen languages, next to the services that setters inject. The
 * perspective list is built on the first call of getAvailablePerspectives and dropped by logout,
 * so the next call builds a new one. setCurrentPerspective records the ZK desktop that a
 * perspective is shown on, and sendGlobalEvent uses that record to deliver an event only to
 * perspectives of the sending desktop, then to every session listener.
 */
package de.hybris.platform.cockpit.session.impl;

import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.model.undo.UndoManager;
import de.hybris.platform.cockpit.services.NewItemService;
import de.hybris.platform.cockpit.services.SystemService;
import de.hybris.platform.cockpit.services.config.UIConfigurationService;
import de.hybris.platform.cockpit.services.label.LabelService;
import de.hybris.platform.cockpit.services.meta.TypeService;
import de.hybris.platform.cockpit.services.security.UIAccessRightService;
import de.hybris.platform.cockpit.services.values.ValueHandlerRegistry;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.UISession;
import de.hybris.platform.cockpit.session.UISessionListener;
import de.hybris.platform.core.model.user.UserModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.session.SessionService;
import de.hybris.platform.util.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;


/**
 * The cockpit session: its perspectives are the perspective beans of the cockpit web application's context (prototype
 * beans, so each session has its own), made at the first call.
 */
public class UISessionImpl implements UISession, ApplicationContextAware
{
	private ApplicationContext applicationContext;
	private SystemService systemService;
	private TypeService typeService;
	private LabelService labelService;
	private UIConfigurationService uiConfigurationService;
	private ModelService modelService;
	private UIAccessRightService uiAccessRightService;
	private ValueHandlerRegistry valueHandlerRegistry;
	private NewItemService newItemService;
	private final UndoManager undoManager = new UndoManager();
	private CommonI18NService commonI18NService;
	private UserModel user;
	/**
	 * Null until the first getAvailablePerspectives call and again after logout; sendGlobalEvent
	 * reads this field directly, so before that first call an event for all perspectives reaches
	 * none.
	 */
	private List<UICockpitPerspective> perspectives;
	private final List<UISessionListener> sessionListeners = new ArrayList<UISessionListener>();
	/**
	 * May be null; a non-null value only comes through setCurrentPerspective, which checks that it
	 * is one of the available perspectives.
	 */
	private UICockpitPerspective currentPerspective;
	/** the ZK desktop that each perspective was last shown on, whose components it holds */
	private final Map<UICockpitPerspective, Desktop> perspectiveDesktops = new HashMap<UICockpitPerspective, Desktop>();
	/**
	 * Null means getLanguageIso falls back to the platform's current language.
	 */
	private String languageIso;
	/**
	 * Null means getGlobalDataLanguageIso follows getLanguageIso.
	 */
	private String globalDataLanguageIso;

	@Override
	public UserModel getUser()
	{
		return user;
	}

	@Override
	public void setUser(final UserModel user)
	{
		this.user = user;
	}

	@Override
	public void logout()
	{
		// Clearing perspectives makes the next getAvailablePerspectives fetch new beans, and
		// clearing the desktop map drops the desktops recorded for the old ones.
		user = null;
		perspectives = null;
		perspectiveDesktops.clear();
		currentPerspective = null;
	}

	@Override
	public synchronized List<UICockpitPerspective> getAvailablePerspectives()
	{
		if (perspectives == null)
		{
			// The order is that of the values of the map that getBeansOfType returns.
			perspectives = new ArrayList<UICockpitPerspective>(applicationContext.getBeansOfType(UICockpitPerspective.class)
					.values());
		}
		return Collections.unmodifiableList(perspectives);
	}

	@Override
	public UICockpitPerspective getCurrentPerspective()
	{
		return currentPerspective;
	}

	@Override
	public void setCurrentPerspective(final UICockpitPerspective perspective)
	{
		// Null is allowed and just clears the current perspective; the membership check builds the
		// perspective list if it isn't built yet.
		if (perspective != null && !getAvailablePerspectives().contains(perspective))
		{
			throw new IllegalArgumentException("perspective " + perspective.getUID() + " is not one of this session");
		}
		currentPerspective = perspective;
		// Outside a ZK execution no desktop is recorded, and sendGlobalEvent then treats the
		// perspective as belonging to whatever desktop sends an event.
		final Execution execution = Executions.getCurrent();
		if (perspective != null && execution != null)
		{
			perspectiveDesktops.put(perspective, execution.getDesktop());
		}
		if (perspective != null)
		{
			// The field and the desktop are already set when onShow runs, so calls from onShow
			// back into the session see the new current perspective.
			perspective.onShow();
		}
	}

	@Override
	public void sendGlobalEvent(final CockpitEvent event)
	{
		// Reaches only the current perspective and the session listeners.
		sendGlobalEvent(event, false);
	}

	@Override
	public void sendGlobalEvent(final CockpitEvent event, final boolean allPerspectives)
	{
		// Without allPerspectives the only receiver is the current perspective, if any; with it,
		// every perspective made so far.
		final List<UICockpitPerspective> receivers = new ArrayList<UICockpitPerspective>();
		if (allPerspectives)
		{
			if (perspectives != null)
			{
				receivers.addAll(perspectives);
			}
		}
		else if (currentPerspective != null)
		{
			receivers.add(currentPerspective);
		}
		// an event sent on a desktop reaches the perspectives shown there, not those of the session's other desktops
		final Execution execution = Executions.getCurrent();
		for (final UICockpitPerspective perspective : receivers)
		{
			// Identity check of desktops. If perspective A was last shown on desktop D1 and the
			// event comes from D2, getOrDefault returns D1, which is not D2, so A is skipped; a
			// perspective with no recorded desktop gets D2 as default and receives it. With no
			// execution every acceptor receives it, and perspectives that aren't
			// CockpitEventAcceptors never do.
			if (perspective instanceof CockpitEventAcceptor && (execution == null
					|| perspectiveDesktops.getOrDefault(perspective, execution.getDesktop()) == execution.getDesktop()))
			{
				((CockpitEventAcceptor) perspective).onCockpitEvent(event);
			}
		}
		// Iterates a copy, so a listener can add or remove listeners while the event is delivered;
		// listeners get every event, whatever the desktop.
		for (final UISessionListener listener : new ArrayList<UISessionListener>(sessionListeners))
		{
			listener.onCockpitEvent(event);
		}
	}

	@Override
	public void addSessionListener(final UISessionListener listener)
	{
		// Null and listeners already present (by equals) are ignored, so each listener gets an
		// event once.
		if (listener != null && !sessionListeners.contains(listener))
		{
			sessionListeners.add(listener);
		}
	}

	@Override
	public void removeSessionListener(final UISessionListener listener)
	{
		// Removing a listener that isn't registered changes nothing.
		sessionListeners.remove(listener);
	}

	@Override
	public UICockpitPerspective getPerspective(final String uid)
	{
		// Returns the first perspective with an equal UID; a null uid never matches, so it yields
		// null.
		for (final UICockpitPerspective perspective : getAvailablePerspectives())
		{
			if (perspective.getUID().equals(uid))
			{
				return perspective;
			}
		}
		return null;
	}

	@Override
	public SystemService getSystemService()
	{
		return systemService;
	}

	@Override
	public TypeService getTypeService()
	{
		return typeService;
	}

	@Override
	public LabelService getLabelService()
	{
		return labelService;
	}

	@Override
	public ModelService getModelService()
	{
		return modelService;
	}

	@Override
	public UIAccessRightService getUiAccessRightService()
	{
		return uiAccessRightService;
	}

	@Required
	public void setUiAccessRightService(final UIAccessRightService uiAccessRightService)
	{
		this.uiAccessRightService = uiAccessRightService;
	}

	@Override
	public ValueHandlerRegistry getValueHandlerRegistry()
	{
		return valueHandlerRegistry;
	}

	@Required
	public void setValueHandlerRegistry(final ValueHandlerRegistry valueHandlerRegistry)
	{
		this.valueHandlerRegistry = valueHandlerRegistry;
	}

	@Override
	public NewItemService getNewItemService()
	{
		return newItemService;
	}

	@Required
	public void setNewItemService(final NewItemService newItemService)
	{
		this.newItemService = newItemService;
	}

	@Override
	public UndoManager getUndoManager()
	{
		return undoManager;
	}

	@Override
	public String getLanguageIso()
	{
		// An explicitly set language wins; otherwise the platform's current language is used, and
		// null results when neither exists.
		if (languageIso == null && commonI18NService.getCurrentLanguage() != null)
		{
			return commonI18NService.getCurrentLanguage().getIsocode();
		}
		return languageIso;
	}

	@Override
	public void setLanguageIso(final String languageIso)
	{
		this.languageIso = languageIso;
	}

	@Override
	public String getGlobalDataLanguageIso()
	{
		// With globalDataLanguageIso null and languageIso "de", this returns "de"; once set to
		// "en" it returns "en" whatever the UI language.
		return globalDataLanguageIso == null ? getLanguageIso() : globalDataLanguageIso;
	}

	@Override
	public void setGlobalDataLanguageIso(final String globalDataLanguageIso)
	{
		this.globalDataLanguageIso = globalDataLanguageIso;
	}

	@Override
	public Locale getLocale()
	{
		final String iso = getLanguageIso();
		// A null ISO code gives the JVM's default locale instead of asking the i18n service.
		return iso == null ? Locale.getDefault() : commonI18NService.getLocaleForIsoCode(iso);
	}

	@Override
	public boolean isUsingTestIDs()
	{
		// Read from the configuration on each call, false when the key is absent.
		return Config.getBoolean("cockpit.testids", false);
	}

	/**
	 * Looks up the "sessionService" bean on each call, so the application context must have been
	 * set.
	 */
	@Override
	public void setSessionAttribute(final String name, final Object value)
	{
		((SessionService) applicationContext.getBean("sessionService")).setAttribute(name, value);
	}

	@Override
	public void setApplicationContext(final ApplicationContext applicationContext)
	{
		// Called by Spring because the class is ApplicationContextAware; getAvailablePerspectives
		// and setSessionAttribute depend on it.
		this.applicationContext = applicationContext;
	}

	@Required
	public void setSystemService(final SystemService systemService)
	{
		this.systemService = systemService;
	}

	@Required
	public void setTypeService(final TypeService typeService)
	{
		this.typeService = typeService;
	}

	@Override
	public UIConfigurationService getUiConfigurationService()
	{
		return uiConfigurationService;
	}

	@Required
	public void setUiConfigurationService(final UIConfigurationService uiConfigurationService)
	{
		this.uiConfigurationService = uiConfigurationService;
	}

	@Required
	public void setLabelService(final LabelService labelService)
	{
		this.labelService = labelService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setCommonI18NService(final CommonI18NService commonI18NService)
	{
		this.commonI18NService = commonI18NService;
	}
}
