package de.hybris.platform.hmc;

import de.hybris.platform.hmc.webchips.AbstractChip;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;


/**
 * A node of a tree of the console: it shows its name and, while expanded, its child nodes (made once by
 * {@link #initializeChildren()}, until {@link #setChildrenInternal(List)} resets them). Its page posts
 * <code>ID[edit]</code> when the node is chosen and <code>ID[toggle]</code> to open or close it.
 */
public abstract class AbstractTreeNodeChip extends AbstractChip
{
	/** The event of choosing the node. */
	public static final String EDIT = "edit";
	/** The event of opening or closing the node. */
	public static final String TOGGLE = "toggle";

	private boolean expanded;
	private List childrenInternal;

	protected AbstractTreeNodeChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
	}

	/**
	 * @return the node's text
	 */
	public abstract String getName();

	/**
	 * @return the node's child nodes (tree node chips), none by default
	 */
	protected List initializeChildren()
	{
		return new ArrayList();
	}

	/**
	 * Does what choosing the node does.
	 */
	protected abstract void edit();

	/**
	 * @return the child nodes shown below the node, made at the first call after a reset
	 */
	public List getChildNodes()
	{
		if (childrenInternal == null)
		{
			childrenInternal = initializeChildren();
		}
		return childrenInternal;
	}

	/**
	 * @return the child nodes made or set so far, null if there are none yet
	 */
	protected List getChildrenInternal()
	{
		return childrenInternal;
	}

	/**
	 * Sets the child nodes; null makes them anew at the next {@link #getChildNodes()}.
	 */
	protected void setChildrenInternal(final List children)
	{
		childrenInternal = children;
	}

	public boolean hasChildren()
	{
		return !getChildNodes().isEmpty();
	}

	public boolean isExpanded()
	{
		return expanded;
	}

	public void setExpanded(final boolean expanded)
	{
		this.expanded = expanded;
	}

	/**
	 * @return whether the node can be chosen
	 */
	public boolean isActive()
	{
		return true;
	}

	/**
	 * @return whether the node is the chosen one of its tree
	 */
	public boolean isSelected()
	{
		return false;
	}

	/**
	 * @return the path (below the console's web root) of the node's icon, null for none
	 */
	public String getIcon()
	{
		return null;
	}

	/**
	 * @return the entries of the node's menu (a new list, which sub classes add to): none by default
	 */
	public List getMenuEntries()
	{
		return new ArrayList<MenuEntry>();
	}

	@Override
	public void processEvents(final Map events)
	{
		if (isButtonPushed(events, TOGGLE))
		{
			setExpanded(!isExpanded());
		}
		if (isButtonPushed(events, EDIT) && isActive())
		{
			edit();
		}
	}

	/**
	 * Writes the node (and its shown child nodes) through its JSP into the response, the node as the request's
	 * attribute <code>chip</code>.
	 */
	public void render(final HttpServletRequest request, final HttpServletResponse response)
			throws ServletException, IOException
	{
		final Object shown = request.getAttribute("chip");
		request.setAttribute("chip", this);
		try
		{
			request.getRequestDispatcher(getJSPURI()).include(request, response);
		}
		finally
		{
			request.setAttribute("chip", shown);
		}
	}
}
