/*
 * Shows one facet value as a node of a search result navigation tree, labelled with its code and
 * hit count and given the icon of the composed type with the same code. Children are kept by value
 * code, and the parent navigation chip supplies their sub values lazily through gatherChildren,
 * which setExpanded calls on each child so the level below a shown child is ready. update(Facet)
 * walks a refreshed facet recursively, swapping in new values and adding children that gained
 * hits. Expand and collapse requests arrive as Ajax toggles or context menu events and spread down
 * the tree through expandAll.
 */
package de.hybris.platform.lucenesearch.hmc;

import de.hybris.platform.hmc.AbstractTreeNodeChip;
import de.hybris.platform.hmc.ajax.AjaxRequestHandler;
import de.hybris.platform.hmc.generic.nodes.StructureLoader;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.hmc.webchips.MenuEntry;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.type.ComposedType;
import de.hybris.platform.jalo.type.TypeManager;
import de.hybris.platform.lucenesearch.jalo.Facet;
import de.hybris.platform.lucenesearch.jalo.Facet.FacetValue;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

public class SearchResultTreeChip extends AbstractTreeNodeChip implements AjaxRequestHandler
{
	private final static Logger log = Logger.getLogger(SearchResultTreeChip.class);
	public final static String EXPAND_ALL = "expand_all";
	public final static String COLLAPSE_ALL = "collapse_all";

	private List menuEntries;
	/**
	 * Starts as the shared immutable empty map; addChild swaps in a LinkedHashMap on the first
	 * insert, so children keep insertion order and a second child with the same code replaces the
	 * first.
	 */
	private Map<String, SearchResultTreeChip> children = Collections.EMPTY_MAP;
	private FacetValue value;

	/**
	 * Set once sub values are known, so gatherChildren asks the parent navigation at most once;
	 * update also sets it when the facet already holds sub values, and the root chip sets it in
	 * its constructor.
	 */
	protected boolean hasGathered = false;

	public SearchResultTreeChip(final DisplayState displayState, final SearchResultNavigationChip parent, final FacetValue value)
	{
		super(displayState, parent);
		this.value = value;
	}

	protected void edit()
	{
		setExpanded(true);
		getParentNavigation().update(this);
	}

	public String getName()
	{
		// A leading underscore is dropped for display, e.g. code "_Product" with 12 hits gives
		// "Product (12)".
		String code = value.getCode();
		if (code.charAt(0) == '_')
		{
			code = code.substring(1, code.length());
		}
		return code + " (" + value.getHitCount() + ")";
	}

	public String getJSPURI()
	{
		if (isExpanded())
		{
			return "/treeNodeChipExpanded.jsp";
		}
		else
		{
			return "/treeNodeChip.jsp";
		}
	}

	public boolean isActive()
	{
		if (value.getHitCount() > 0)
		{
			return true;
		}
		return false;
	}

	public String getIcon()
	{
		// Falls back to the composed type of Item when no type matches the stripped code, since
		// the lookup error is swallowed.
		ComposedType type = TypeManager.getInstance().getComposedType(Item.class);
		try
		{
			String code = value.getCode();
			if (code.charAt(0) == '_')
			{
				code = code.substring(1, code.length());
			}
			type = TypeManager.getInstance().getComposedType(code);
		}
		catch (final JaloItemNotFoundException e)
		{
			// ignore
		}
		return StructureLoader.getIcon(type);
	}

	public boolean isSelected()
	{
		return getParentNavigation().isSelected(this);
	}

	protected SearchResultNavigationChip getParentNavigation()
	{
		return (SearchResultNavigationChip) getParent();
	}

	public void addChild(final SearchResultTreeChip child)
	{
		if (children.isEmpty())
		{
			children = new LinkedHashMap<String, SearchResultTreeChip>();
		}
		children.put(child.getValue().getCode(), child);
	}

	protected Collection<SearchResultTreeChip> getChildren()
	{
		return children.values();
	}

	protected SearchResultTreeChip getChild(final String code)
	{
		return children.get(code);
	}

	/**
	 * Keeps only children that have hits, in map order.
	 */
	protected List initializeChildren()
	{
		final List childs = new ArrayList();
		for (final Object c : getChildren())
		{
			final SearchResultTreeChip child = (SearchResultTreeChip) c;
			if (child.getValue().getHitCount() > 0 && child.isActive())
			{
				childs.add(child);
			}
		}
		// A lone remaining child whose code starts with an underscore, such as the "_" value
		// TypeFacetProvider adds for items of exactly the parent type, would only repeat this
		// node, so no children are shown.
		if (childs.size() == 1 && ((SearchResultTreeChip) childs.get(0)).getValue().getCode().startsWith("_"))
		{
			return Collections.EMPTY_LIST;
		}
		return childs;
	}

	public void processAjaxEvents(final HttpServletRequest request, final HttpServletResponse response, final PrintWriter out,
			final Map requestParameters)
	{
		// Acts only when the toggle parameter equals "true" in any case; otherwise nothing is
		// changed or written.
		if (!request.getParameterMap().containsKey("toggle") || !"true".equalsIgnoreCase(request.getParameter("toggle")))
		{
			return;
		}
		// Flips expansion, then re-renders; render failures are logged and not rethrown.
		setExpanded(!isExpanded());
		try
		{
			render(request, response);
		}
		catch (final ServletException e)
		{
			log.error(e);
		}
		catch (final IOException e)
		{
			log.error(e);
		}
	}

	@Override
	public List getMenuEntries()
	{
		// Built once and cached; the two extra entries are added to the list returned by the base
		// class.
		if (menuEntries == null)
		{
			menuEntries = super.getMenuEntries();
			menuEntries.add(new MenuEntry(getLocalizedString("contextmenu.expand.all"), EXPAND_ALL, true)
			{
				// Looks the label up on each call rather than keeping the text passed to the
				// constructor.
				public String getName()
				{
					return SearchResultTreeChip.getLocalizedString("contextmenu.expand.all");
				}
			});
			menuEntries.add(new MenuEntry(getLocalizedString("contextmenu.collapse.all"), COLLAPSE_ALL, true)
			{
				public String getName()
				{
					return SearchResultTreeChip.getLocalizedString("contextmenu.collapse.all");
				}
			});
		}
		return menuEntries;
	}

	@Override
	public void processEvents(final Map events)
	{
		super.processEvents(events);
		if (isButtonPushed(events, EXPAND_ALL))
		{
			expandAll(true);
		}
		if (isButtonPushed(events, COLLAPSE_ALL))
		{
			// Collapse all closes every descendant but restores this node's own state, so the node
			// stays open if it was open.
			final boolean expanded = isExpanded();

			expandAll(false);

			setExpanded(expanded);
		}
	}

	public void expandAll(final boolean expand)
	{
		setExpanded(expand);
		final Iterator iter = getChildren().iterator();
		while (iter.hasNext())
		{
			final Object child = iter.next();
			((SearchResultTreeChip) child).expandAll(expand);
		}
	}

	public void gatherChildren()
	{
		if (!hasGathered)
		{
			getParentNavigation().gatherSubValues(this);
			hasGathered = true;
		}
	}

	@Override
	public void setExpanded(final boolean expand)
	{
		super.setExpanded(expand);

		// Asks each child to gather its sub values, so a child can be expanded without another
		// round trip; gatherChildren makes repeat calls cheap.
		for (final Object child : getChildren())
		{
			((SearchResultTreeChip) child).gatherChildren();
		}
	}

	protected void setValue(final FacetValue value)
	{
		this.value = value;
	}

	public void update(final Facet facet)
	{
		// Takes the facet's value for this node's code; the value is then looked up a second time
		// for its sub values.
		setValue(facet.getValue(this.value.getCode()));

		final FacetValue myValue = facet.getValue(this.value.getCode());

		final Set<FacetValue> subValues = myValue.getSubValues();
		if (!subValues.isEmpty())
		{
			hasGathered = true;
		}
		for (final FacetValue value : subValues)
		{
			SearchResultTreeChip child = getChild(value.getCode());
			// New sub values with hits get a new child that is not updated in this pass; existing
			// children get the new value and recurse. Children whose code no longer appears keep
			// their old value.
			if (child == null && value.getHitCount() > 0)
			{
				addChild(new SearchResultTreeChip(getDisplayState(), getParentNavigation(), value));
			}
			if (child != null)
			{
				child.setValue(value);
				child.update(facet);
			}
		}
		// Passes null to setChildrenInternal after the child map may have changed.
		setChildrenInternal(null);
	}

	public FacetValue getValue()
	{
		return value;
	}

	@Override
	public String toString()
	{
		return value.getCode();
	}
}
