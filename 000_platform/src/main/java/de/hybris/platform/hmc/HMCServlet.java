package de.hybris.platform.hmc;

import de.hybris.platform.core.PK;
import de.hybris.platform.hmc.ajax.AjaxRequestHandler;
import de.hybris.platform.hmc.extension.HMCExtensionRegistry;
import de.hybris.platform.hmc.generic.GenericItemChip;
import de.hybris.platform.hmc.media.ModalMediaFileUploadChip;
import de.hybris.platform.hmc.util.action.ActionEvent;
import de.hybris.platform.hmc.util.action.ActionResult;
import de.hybris.platform.hmc.util.action.SearchResultAction;
import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.Window;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloBusinessException;
import de.hybris.platform.jalo.JaloConnection;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.JaloGenericCreationException;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.jalo.user.UserGroup;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.Part;

import org.apache.log4j.Logger;


/**
 * The console's screens: the login (a user of the platform whose groups don't disable the console's login), the
 * explorer tree of the extensions' structures, a type's search (with the result actions of its structure) and the
 * item editor (saving, toolbar actions, custom chips), and the requests of the pages' scripts to their chips
 * (<code>/ajax</code>). Each screen is a JSP of <code>WEB-INF/jsp</code>; the request's display state is the current one while it is
 * served, its jalo session the thread's. A sub class serves more screens through {@link #serve}.
 */
public class HMCServlet extends HttpServlet
{
	private static final long serialVersionUID = 1L;
	private static final Logger LOG = Logger.getLogger(HMCServlet.class);

	/** The session attribute of the login's display state. */
	public static final String DISPLAY_STATE = "hmcDisplayState";
	/** The attribute of the hmcLoginDisabled flag of user groups. */
	public static final String LOGIN_DISABLED = "hmcLoginDisabled";
	private static final int PAGE_SIZE = 50;
	private static final AtomicLong NEW_EDITORS = new AtomicLong();

	@Override
	protected void service(final HttpServletRequest request, final HttpServletResponse response)
			throws ServletException, IOException
	{
		request.setCharacterEncoding("UTF-8");
		final String path = request.getServletPath();
		final HttpSession httpSession = request.getSession();
		final DisplayState state = (DisplayState) httpSession.getAttribute(DISPLAY_STATE);
		if ("/login".equals(path))
		{
			login(request, response);
			return;
		}
		if (state == null)
		{
			response.sendRedirect(request.getContextPath() + "/login");
			return;
		}
		if ("/logout".equals(path))
		{
			httpSession.invalidate();
			response.sendRedirect(request.getContextPath() + "/login");
			return;
		}
		DisplayState.setCurrent(state);
		state.getJaloSession().activate();
		try
		{
			request.setAttribute("state", state);
			serve(path, request, response, state);
			if (!response.containsHeader("Location"))
			{
				// a redirected request leaves its messages to the screen it leads to
				state.clearMessages();
			}
		}
		finally
		{
			JaloSession.deactivate();
			DisplayState.setCurrent(null);
		}
	}

	/**
	 * Serves the screen of the path for the logged in display state: the search, the editor, else the explorer (with its
	 * toolbar and content area, see {@link ExplorerChip}).
	 */
	protected void serve(final String path, final HttpServletRequest request, final HttpServletResponse response,
			final DisplayState state) throws ServletException, IOException
	{
		switch (path)
		{
			case "/search":
				search(request, response, state);
				break;
			case "/editor":
				editor(request, response, state);
				break;
			case "/treeleaf":
				treeLeaf(request, response, state);
				break;
			case "/window":
				window(request, response, state);
				break;
			case "/ajax":
				ajax(request, response, state);
				break;
			case "/upload":
				upload(request, response, state);
				break;
			default:
				if (request.getParameter("organizer") != null)
				{
					// the organizer of the type in the explorer's content area
					ExplorerChip.getCurrentExplorerChip(state).setOrganizer(
							TypeManager.getInstance().getComposedType(request.getParameter("organizer")));
				}
				if ("POST".equals(request.getMethod()))
				{
					// the explorer's toolbar and content area take the posted form values, then the chips of the content
					// that posted fields of their own
					final Map<String, List<String>> events = getEvents(request);
					ExplorerChip.getCurrentExplorerChip(state).processEvents(events);
					state.dispatchEvents(events);
					final Window window = Window.takeOpened(state);
					if (window != null && window.getLocation() != null)
					{
						redirect(request, response, window.getLocation());
						return;
					}
				}
				request.getRequestDispatcher("/WEB-INF/jsp/explorer.jsp").forward(request, response);
		}
	}

	private void login(final HttpServletRequest request, final HttpServletResponse response)
			throws ServletException, IOException
	{
		if ("POST".equals(request.getMethod()))
		{
			final String login = request.getParameter("user");
			try
			{
				final JaloSession session = JaloConnection.getInstance().createSession(login, request.getParameter("password"));
				session.activate();
				try
				{
					if (isLoginDisabled(session))
					{
						session.close();
						throw new JaloSecurityException("the console's login of " + login + " is disabled", 0);
					}
				}
				finally
				{
					JaloSession.deactivate();
				}
				request.changeSessionId();
				request.getSession().setAttribute(DISPLAY_STATE, new DisplayState(session, Locale.ENGLISH));
				response.sendRedirect(request.getContextPath() + "/explorer");
				return;
			}
			catch (final JaloSecurityException e)
			{
				LOG.info("refused the console's login of " + login + ": " + e.getMessage());
				request.setAttribute("error", HMCHelper.getLocalizedString("login.error", Locale.ENGLISH));
				response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
			}
		}
		request.getRequestDispatcher("/WEB-INF/jsp/login.jsp").forward(request, response);
	}

	/**
	 * @return whether a group of the session's user has the console's login disabled
	 */
	private static boolean isLoginDisabled(final JaloSession session)
	{
		for (final Object group : session.getUser().getAllGroups())
		{
			try
			{
				if (((UserGroup) group).getComposedType().getAttributeDescriptor(LOGIN_DISABLED) != null
						&& Boolean.TRUE.equals(((UserGroup) group).getAttribute(LOGIN_DISABLED)))
				{
					return true;
				}
			}
			catch (final JaloSecurityException e)
			{
				return true;
			}
		}
		return false;
	}

	private void search(final HttpServletRequest request, final HttpServletResponse response, final DisplayState state)
			throws ServletException, IOException
	{
		final ComposedType type = TypeManager.getInstance().getComposedType(request.getParameter("type"));
		final String text = request.getParameter("text");
		final StringBuilder query = new StringBuilder("SELECT {pk} FROM {").append(type.getCode()).append("}");
		final Map<String, Object> values = new HashMap<>();
		if (text != null && !text.trim().isEmpty() && type.getAttributeDescriptor("code") != null)
		{
			query.append(" WHERE {code} LIKE ?text");
			values.put("text", "%" + text.trim() + "%");
		}
		query.append(" ORDER BY {pk}");
		final List<HMCExtensionRegistry.Entry> actions = HMCExtensionRegistry.getInstance().getEntries(type, "searchaction");
		if ("POST".equals(request.getMethod()) && request.getParameter("action") != null)
		{
			final List<Item> selected = new ArrayList<>();
			for (final String pk : request.getParameterValues("selected") == null ? new String[0]
					: request.getParameterValues("selected"))
			{
				selected.add(JaloSession.getCurrentSession().getItem(PK.parse(pk)));
			}
			// the action opens the next screen (a wizard, say) through a context of the searched type
			final GenericItemChip context = new GenericItemChip(state, null, type, null);
			performSearchResultAction(actions.get(Integer.parseInt(request.getParameter("action"))),
					new SearchResultAction.Selection(type, query.toString(), values, selected), state, context);
			final String location = context.takeNextLocation();
			if (location != null)
			{
				response.sendRedirect(request.getContextPath() + "/" + location);
				return;
			}
		}
		final List result = JaloSession.getCurrentSession().getFlexibleSearch()
				.search(query.toString(), values, Arrays.asList(Item.class), true, false, 0, PAGE_SIZE).getResult();
		request.setAttribute("actions", actions);
		request.setAttribute("type", type);
		request.setAttribute("items", new ArrayList<Object>(result));
		request.getRequestDispatcher("/WEB-INF/jsp/search.jsp").forward(request, response);
	}

	/**
	 * Runs the search result action on the selection (the context its event comes from) and shows the messages of its
	 * result.
	 */
	public static void performSearchResultAction(final HMCExtensionRegistry.Entry entry,
			final SearchResultAction.Selection selection, final DisplayState state, final GenericItemChip context)
	{
		performSearchResultAction(entry, selection, state, context, context);
	}

	/**
	 * Runs the search result action on the selection with its event coming from the source chip (a result list, say)
	 * and shows the messages of its result.
	 */
	public static void performSearchResultAction(final HMCExtensionRegistry.Entry entry,
			final SearchResultAction.Selection selection, final DisplayState state, final GenericItemChip context,
			final Chip source)
	{
		final SearchResultAction action;
		try
		{
			action = (SearchResultAction) Class.forName(entry.get("class")).getDeclaredConstructor().newInstance();
		}
		catch (final ReflectiveOperationException e)
		{
			throw new JaloSystemException(e, "cannot create the action " + entry.get("class"), 0);
		}
		final ActionEvent event = new ActionEvent(source, selection);
		if (!action.isActive(event))
		{
			state.addErrorMessage(state.getLocalizedString("action.inactive"));
			return;
		}
		ActionResult result;
		try
		{
			result = action.perform(event);
		}
		catch (final JaloBusinessException e)
		{
			result = new ActionResult(ActionResult.ERROR, e.getMessage(), false);
		}
		if (result == null)
		{
			// an action that opens another screen (a wizard, say) has no result to show
			return;
		}
		for (final String message : result.getMessages())
		{
			if (result.getResult() == ActionResult.ERROR)
			{
				state.addErrorMessage(message);
			}
			else
			{
				state.addInfoMessage(message);
			}
		}
	}

	/**
	 * @return the page that a <code>typeref</code> of the explorer tree opens for the type: a jalo-only type's editor
	 *         (its item is a settings proxy, see {@link #newJaloOnlyItem(ComposedType)}), else the type's search
	 */
	public static String getTypeRefPage(final String typeCode)
	{
		try
		{
			return TypeManager.getInstance().getComposedType(typeCode).isJaloOnly() ? "editor" : "search";
		}
		catch (final JaloItemNotFoundException e)
		{
			return "search";
		}
	}

	/**
	 * @return a new item of the jalo-only type (a settings proxy), which the editor of the type opens with: it stores
	 *         nothing, so it needs no saving first
	 */
	private static Item newJaloOnlyItem(final ComposedType type) throws ServletException
	{
		try
		{
			return type.newInstance(Collections.emptyMap());
		}
		catch (final JaloGenericCreationException e)
		{
			throw new ServletException("cannot create an item of " + type.getCode(), e);
		}
	}

	private void editor(final HttpServletRequest request, final HttpServletResponse response, final DisplayState state)
			throws ServletException, IOException
	{
		GenericItemChip editor = null;
		String id = request.getParameter("id");
		if (id != null)
		{
			editor = (GenericItemChip) state.getOpenChip(id);
		}
		if (editor == null)
		{
			if (request.getParameter("pk") != null)
			{
				final Item item = JaloSession.getCurrentSession().getItem(PK.parse(request.getParameter("pk")));
				id = item.getPK().toString();
				editor = new GenericItemChip(state, null, item.getComposedType(), item);
			}
			else
			{
				id = "new" + NEW_EDITORS.incrementAndGet();
				final ComposedType type = TypeManager.getInstance().getComposedType(request.getParameter("type"));
				editor = new GenericItemChip(state, null, type, type.isJaloOnly() ? newJaloOnlyItem(type) : null);
			}
			state.putOpenChip(id, editor);
		}
		if ("POST".equals(request.getMethod()))
		{
			editor.processEvents(getEvents(request));
			if (request.getParameter("save") != null)
			{
				final boolean created = editor.getItem() == null;
				if (editor.save() && created)
				{
					state.putOpenChip(id, null);
					id = editor.getItem().getPK().toString();
					state.putOpenChip(id, editor);
				}
			}
			else if (request.getParameter("action") != null)
			{
				editor.performAction(Integer.parseInt(request.getParameter("action")));
				final Window window = Window.takeOpened(state);
				final String location = window != null && window.getLocation() != null ? window.getLocation()
						: editor.takeNextLocation();
				if (location != null)
				{
					redirect(request, response, location);
					return;
				}
			}
			else
			{
				// a chip of the editor that opened a window (an upload dialog, say) leads there
				final Window window = Window.takeOpened(state);
				if (window != null && window.getLocation() != null)
				{
					redirect(request, response, window.getLocation());
					return;
				}
			}
		}
		request.setAttribute("id", id);
		request.setAttribute("editor", editor);
		request.getRequestDispatcher("/WEB-INF/jsp/editor.jsp").forward(request, response);
	}

	/**
	 * Shows the upload dialog kept open under the parameter <code>id</code> (see {@link ModalMediaFileUploadChip#show()});
	 * a post (<code>multipart/form-data</code>) gives it the file of the field <code>file</code> and its values, and a
	 * dialog that closes leads back to the screen it was opened from.
	 */
	private void upload(final HttpServletRequest request, final HttpServletResponse response, final DisplayState state)
			throws ServletException, IOException
	{
		final String id = request.getParameter("id");
		final Object chip = id == null ? null : state.getOpenChip(id);
		if (!(chip instanceof ModalMediaFileUploadChip))
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		final ModalMediaFileUploadChip dialog = (ModalMediaFileUploadChip) chip;
		if ("POST".equals(request.getMethod()))
		{
			final boolean multipart = request.getContentType() != null
					&& request.getContentType().toLowerCase(Locale.ROOT).startsWith("multipart/");
			final Part file = multipart ? request.getPart("file") : null;
			try (InputStream data = file == null || file.getSubmittedFileName() == null || file.getSubmittedFileName().isEmpty()
					? null : file.getInputStream())
			{
				dialog.setFile(data == null ? null : new DataInputStream(data), data == null ? null : file.getSubmittedFileName(),
						data == null ? null : file.getContentType());
				dialog.processEvents(getEvents(request));
			}
			finally
			{
				dialog.setFile(null, null, null);
			}
			if (dialog.isClosed())
			{
				state.putOpenChip(id, null);
				redirect(request, response, dialog.getReturnLocation());
				return;
			}
		}
		request.setAttribute("id", id);
		request.setAttribute("chip", dialog);
		request.getRequestDispatcher(dialog.getJSPURI()).forward(request, response);
	}

	/**
	 * Hands a request of a page's script to the chip whose ID the parameter <code>chip</code> gives (an
	 * {@link AjaxRequestHandler}, a tree node say), which writes the part of the page it renders anew.
	 */
	private void ajax(final HttpServletRequest request, final HttpServletResponse response, final DisplayState state)
			throws IOException
	{
		final AbstractChip chip = state.getEventTarget(request.getParameter("chip"));
		if (!(chip instanceof AjaxRequestHandler))
		{
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		response.setContentType("text/html; charset=UTF-8");
		((AjaxRequestHandler) chip).processAjaxEvents(request, response, response.getWriter(), getEvents(request));
	}

	/**
	 * Runs the explorer tree's leaf of the class (a {@link TreeLeafChip} that a structure names) and goes to the window
	 * it opened, else back to the explorer.
	 */
	/**
	 * Shows the window of the ID (see {@link Window#open}) with its main chip, which takes the posted form values first.
	 */
	private void window(final HttpServletRequest request, final HttpServletResponse response, final DisplayState state)
			throws ServletException, IOException
	{
		final Object window = state.getOpenChip(request.getParameter("id"));
		if (!(window instanceof Window))
		{
			redirect(request, response, "explorer");
			return;
		}
		if ("POST".equals(request.getMethod()))
		{
			state.dispatchEvents(getEvents(request));
		}
		request.setAttribute("window", window);
		request.setAttribute("id", request.getParameter("id"));
		request.getRequestDispatcher("/WEB-INF/jsp/window.jsp").forward(request, response);
	}

	private void treeLeaf(final HttpServletRequest request, final HttpServletResponse response, final DisplayState state)
			throws ServletException, IOException
	{
		final TreeLeafChip leaf = createTreeLeaf(request.getParameter("class"), state);
		if (!leaf.isActive())
		{
			state.addErrorMessage(state.getLocalizedString("action.inactive"));
		}
		else
		{
			leaf.edit();
		}
		final Window window = Window.takeOpened(state);
		redirect(request, response, window != null && window.getLocation() != null ? window.getLocation() : "explorer");
	}

	/**
	 * @return a new leaf of the explorer tree of the class
	 * @throws ServletException
	 *            if the class is no leaf
	 */
	public static TreeLeafChip createTreeLeaf(final String className, final DisplayState state) throws ServletException
	{
		try
		{
			final Class<?> leafClass = Class.forName(className);
			if (!TreeLeafChip.class.isAssignableFrom(leafClass))
			{
				throw new ServletException(className + " is no leaf of the explorer tree");
			}
			return (TreeLeafChip) leafClass.getConstructor(DisplayState.class, Chip.class).newInstance(state, null);
		}
		catch (final ReflectiveOperationException e)
		{
			throw new ServletException("cannot create the leaf " + className, e);
		}
	}

	/**
	 * Sends the browser to the location: a screen of the console (relative to it), a path of the server (starting with
	 * <code>/</code>) or a URL.
	 */
	private static void redirect(final HttpServletRequest request, final HttpServletResponse response, final String location)
			throws IOException
	{
		response.sendRedirect(location.startsWith("/") || location.contains("://") ? location
				: request.getContextPath() + "/" + location);
	}

	/**
	 * @return the request's parameters, each as the list of its values
	 */
	public static Map<String, List<String>> getEvents(final HttpServletRequest request)
	{
		final Map<String, List<String>> events = new HashMap<>();
		for (final Map.Entry<String, String[]> parameter : request.getParameterMap().entrySet())
		{
			events.put(parameter.getKey(), new ArrayList<>(Arrays.asList(parameter.getValue())));
		}
		return events;
	}
}
