package de.hybris.platform.cockpit.util;

import de.hybris.platform.core.Registry;
import de.hybris.platform.core.model.c2l.LanguageModel;
import de.hybris.platform.servicelayer.i18n.CommonI18NService;
import de.hybris.platform.util.Config;

import de.hybris.platform.cockpit.session.UISessionUtils;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.Desktop;
import org.zkoss.zk.ui.Execution;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.util.Clients;
import org.zkoss.zul.Column;
import org.zkoss.zul.Columns;
import org.zkoss.zul.Combobox;
import org.zkoss.zul.Comboitem;
import org.zkoss.zul.ComboitemRenderer;
import org.zkoss.zul.Grid;
import org.zkoss.zul.Rows;


/**
 * Helpers of the cockpit screens.
 */
public final class UITools
{
	private UITools()
	{
		// static access only
	}

	/**
	 * @return whether the cockpit's searches run without the session's search restrictions (setting
	 *         <code>cockpit.search.disableRestrictions</code>, false by default)
	 */
	public static boolean searchRestrictionsDisabledInCockpit()
	{
		return Config.getBoolean("cockpit.search.disableRestrictions", false);
	}

	/**
	 * @return the URL for a ZK component's source: a path from the server's root (a media's URL, e.g.
	 *         <code>/medias/x.png</code>) marked with <code>~</code>, which ZK resolves from the servlet container's
	 *         root rather than the cockpit's context; any other URL (absolute, relative, null) as it is
	 */
	public static String getAdjustedUrl(final String url)
	{
		if (url != null && url.startsWith("/") && !url.startsWith("//"))
		{
			return "~" + url;
		}
		return url;
	}

	/**
	 * Gives the component the ID that tests find it by (callers apply it only when the session uses test IDs, see
	 * <code>UISession.isUsingTestIDs()</code>); characters that a ZK ID can't hold become underscores.
	 */
	public static void applyTestID(final Component component, final String testID)
	{
		component.setId(testID.replaceAll("[^A-Za-z0-9_]", "_"));
	}

	/**
	 * @return whether the component belongs to another desktop than the one of the current execution (always so
	 *         outside an execution): such a component must not be changed from here
	 */
	public static boolean isFromOtherDesktop(final Component component)
	{
		final Execution execution = Executions.getCurrent();
		final Desktop desktop = execution == null ? null : execution.getDesktop();
		return desktop == null || !desktop.equals(component.getDesktop());
	}

	/**
	 * Detaches every child of the component.
	 */
	public static void detachChildren(final Component component)
	{
		for (final Object child : new ArrayList<Object>(component.getChildren()))
		{
			((Component) child).detach();
		}
	}

	/**
	 * @return a new grid of the number of columns (without headers) and no rows yet: the caller adds rows of as many
	 *         cells to its {@link Grid#getRows()}
	 */
	public static Grid createGridSkeleton(final int columnCount)
	{
		final Grid grid = new Grid();
		final Columns columns = new Columns();
		columns.setParent(grid);
		for (int i = 0; i < columnCount; i++)
		{
			new Column().setParent(columns);
		}
		new Rows().setParent(grid);
		return grid;
	}

	/**
	 * @param maxDepth
	 *           how many ancestors are looked at at most
	 * @return the nearest ancestor of the component that is of the class, null if there is none within the depth
	 */
	public static Component getNextParentOfType(final Class<? extends Component> type, final Component component,
			final int maxDepth)
	{
		Component parent = component == null ? null : component.getParent();
		for (int depth = 0; parent != null && depth < maxDepth; depth++)
		{
			if (type.isInstance(parent))
			{
				return parent;
			}
			parent = parent.getParent();
		}
		return null;
	}

	/**
	 * Adds the style class to the component's classes (separated by blanks), or removes it.
	 */
	public static void modifySClass(final HtmlBasedComponent component, final String sclass, final boolean add)
	{
		final Set<String> classes = new LinkedHashSet<String>();
		if (component.getSclass() != null)
		{
			classes.addAll(Arrays.asList(component.getSclass().trim().split("\\s+")));
			classes.remove("");
		}
		if (add)
		{
			classes.add(sclass);
		}
		else
		{
			classes.remove(sclass);
		}
		component.setSclass(classes.isEmpty() ? null : StringUtils.join(classes, ' '));
	}

	/**
	 * Sets one property of the component's inline style (<code>name:value</code>), keeping the others; a null value
	 * removes it.
	 */
	public static void modifyStyle(final HtmlBasedComponent component, final String name, final String value)
	{
		final StringBuilder style = new StringBuilder();
		if (component.getStyle() != null)
		{
			for (final String declaration : component.getStyle().split(";"))
			{
				final int colon = declaration.indexOf(':');
				if (colon > 0 && !declaration.substring(0, colon).trim().equalsIgnoreCase(name))
				{
					style.append(declaration.trim()).append(';');
				}
			}
		}
		if (value != null)
		{
			style.append(name).append(':').append(value).append(';');
		}
		component.setStyle(style.length() == 0 ? null : style.toString());
	}

	/**
	 * @return the cockpit setting of the name: the context parameter of the cockpit web application that the execution
	 *         runs in, else the platform setting (<code>Config</code>); null if neither holds it
	 */
	public static String getCockpitParameter(final String name, final Execution execution)
	{
		final String webAppValue = execution == null || execution.getDesktop() == null ? null : execution.getDesktop()
				.getWebApp().getInitParameter(name);
		return webAppValue == null ? Config.getParameter(name) : webAppValue;
	}

	/**
	 * Lets the component take the whole width and height of its parent.
	 */
	public static void maximize(final HtmlBasedComponent component)
	{
		component.setWidth("100%");
		component.setHeight("100%");
	}

	/**
	 * Adds a listener of the event to the component that shows the page busy while it runs.
	 *
	 * @param eventData
	 *           null to pass the event on as it is; else the listener gets an event of the same name with this data
	 * @param busyMessage
	 *           the message shown while the listener runs; null for the default one
	 */
	public static void addBusyListener(final Component component, final String eventName, final EventListener listener,
			final Object eventData, final String busyMessage)
	{
		final List<Event> pending = new ArrayList<Event>();
		final String laterEventName = "onBusyLater" + eventName;
		component.addEventListener(eventName, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				Clients.showBusy(busyMessage);
				pending.add(eventData == null ? event : new Event(eventName, component, eventData));
				Events.echoEvent(laterEventName, component, (String) null);
			}
		});
		component.addEventListener(laterEventName, new EventListener()
		{
			@Override
			public void onEvent(final Event event) throws Exception
			{
				if (pending.isEmpty())
				{
					return;
				}
				try
				{
					listener.onEvent(pending.remove(0));
				}
				finally
				{
					Clients.clearBusy();
				}
			}
		});
	}

	/**
	 * Scrolls the container (on the client) so that the component within it is seen; nothing outside a ZK execution or
	 * if the component isn't on a page.
	 */
	public static void scrollIntoViewIfNeeded(final Component component, final Component container)
	{
		if (component != null && component.getPage() != null && Executions.getCurrent() != null
				&& (container == null || isAncestor(container, component)))
		{
			Clients.scrollIntoView(component);
		}
	}

	private static boolean isAncestor(final Component ancestor, final Component component)
	{
		for (Component parent = component; parent != null; parent = parent.getParent())
		{
			if (parent == ancestor)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * @return the date and time (short forms) in the cockpit session's locale; empty for null
	 */
	public static String getLocalDateTime(final Date date)
	{
		return date == null ? "" : DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT,
				UISessionUtils.getCurrentSession().getLocale()).format(date);
	}

	/**
	 * @return the first root component of the current execution's desktop (where popups of the page are put); null
	 *         outside an execution or without a page
	 */
	public static Component getCurrentZKRoot()
	{
		final Execution execution = Executions.getCurrent();
		if (execution == null || execution.getDesktop() == null || execution.getDesktop().getPages().isEmpty())
		{
			return null;
		}
		return ((org.zkoss.zk.ui.Page) execution.getDesktop().getPages().iterator().next()).getFirstRoot();
	}

	/**
	 * Puts an item for each value into the combo box at once (the items it had are removed), each drawn by the renderer
	 * (without one: the value's text as its label, the value as its value).
	 *
	 * @throws IllegalStateException
	 *            if the renderer fails on a value
	 */
	public static void forceRenderCombobox(final Combobox combobox, final ComboitemRenderer renderer,
			final Collection<?> values)
	{
		combobox.getItems().clear();
		if (values == null)
		{
			return;
		}
		for (final Object value : values)
		{
			final Comboitem item = new Comboitem();
			combobox.appendChild(item);
			if (renderer == null)
			{
				item.setLabel(String.valueOf(value));
				item.setValue(value);
			}
			else
			{
				try
				{
					renderer.render(item, value);
				}
				catch (final Exception e)
				{
					throw new IllegalStateException("could not draw the combo box item of " + value, e);
				}
			}
		}
	}

	/**
	 * Reads a localized label of the target through its getter (a method taking a Locale) in each language in turn.
	 *
	 * @return the first label found that isn't blank and the isocode of its language, empty if no language gives one
	 */
	public static List<String> searchForLabel(final Object target, final Method getter,
			final Collection<LanguageModel> languages) throws ReflectiveOperationException
	{
		if (languages != null)
		{
			final CommonI18NService i18nService = Registry.getApplicationContext().getBean("commonI18NService",
					CommonI18NService.class);
			for (final LanguageModel language : languages)
			{
				final Object label = getter.invoke(target, i18nService.getLocaleForLanguage(language));
				if (label instanceof String && StringUtils.isNotBlank((String) label))
				{
					return Arrays.asList((String) label, language.getIsocode());
				}
			}
		}
		return Collections.emptyList();
	}
}
