/*
 * Builds a drop-down menu with an "all" entry and one checkable item per CommentType constant, and
 * turns the checked types into a "TYPE" filter condition. createFilterComponent creates the bar
 * and popup; applyFilter rebuilds the popup items and restores the earlier selection.
 * getSelectedValues reads the types back from the checked items, or uses defaults from cockpit
 * parameters when the popup is missing or empty.
 */
package de.hybris.platform.fenleno.components.contextarea.filters;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.filter.impl.AbstractFilterCondition;
import de.hybris.platform.print.collaboration.services.PrintCommentService;
import de.hybris.platform.print.collaboration.services.PrintCommentService.CommentType;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Menu;
import org.zkoss.zul.Menubar;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Menuseparator;

/**
 * Type filter for comments
 */
public class TypeFilterComponent extends AbstractCommentFilterComponent<Menuitem, CommentType>
{
	/**
	 * Attribute key holding each menu item's CommentType value.
	 */
	private static final String MENUITEM_VALUE = "typefilter.value";

	private Menubar filterBox;

	private Menupopup filterComponent;

	@Override
	public void applyFilter(final PrintPageBrowserModel browserModel, final List<AbstractCommentFilterComponent> filters)
	{
		// Read before the popup is cleared, because an empty popup would make getSelectedValues
		// fall back to the defaults.
		final List<CommentType> currentValues = Arrays.asList(getSelectedValues());
		// A popup from another desktop is replaced by a fresh menubar in place of the filter
		// container's last child.
		if (UITools.isFromOtherDesktop(filterComponent))
		{
			filterBox = (Menubar) createFilterComponent(browserModel);
			getFilter().removeChild(getFilter().getLastChild());
			getFilter().appendChild(filterBox);
		}
		this.filterComponent.getChildren().clear();

		// The "all" entry carries a null value and so adds no type to the selection.
		final Menuitem filterAll = createMenuitem(filterComponent, MENUITEM_VALUE, browserModel,
				Labels.getLabel("comment.filter.all"), null, "");

		// Unchecked again in the loop once any type item is checked.
		filterAll.setChecked(true);

		final Menuseparator seperator = new Menuseparator();
		filterComponent.appendChild(seperator);

		for (final CommentType type : CommentType.values())
		{

			// Item labels come from "comment.filter." plus the type's localization key; the last
			// argument, for example "type.<name in lower case>", is passed only when nothing was
			// selected.
			final Menuitem item = createMenuitem(filterComponent, MENUITEM_VALUE, browserModel, Labels.getLabel("comment.filter."
					+ type.getLocalizationKey()), type, (currentValues.isEmpty()) ? "type." + type.name().toLowerCase() : "");

			// Types selected before the rebuild are checked again and passed to setMenuLabel.
			if (currentValues.contains(type))
			{
				item.setChecked(true);
				setMenuLabel(MENUITEM_VALUE, item);
			}
			if (item.isChecked())
			{
				filterAll.setChecked(false);
			}
		}
	}

	@Override
	public FilterCondition<CommentType> createFilterCondition()
	{
		// The set removes duplicate types.
		final Set<CommentType> selectedValues = new HashSet<CommentType>(Arrays.asList(getSelectedValues()));

		// No selection means no condition, signalled by null.
		if (selectedValues.isEmpty())
		{
			return null;
		}

		final AbstractFilterCondition<CommentType> condition = new AbstractFilterCondition<PrintCommentService.CommentType>()
		{

			@Override
			public String getFilterBy()
			{
				return "TYPE";
			}
		};
		condition.setValues(selectedValues);
		return condition;
	}

	@Override
	public CommentType[] getDefaultValues()
	{
		final List<CommentType> defaultValues = new ArrayList<CommentType>();
		for (final CommentType type : CommentType.values())
		{
			// A type is a default only when "default.filter.type.<name in lower case>" parses as
			// true; a missing parameter gives false.
			final String propertyValue = UITools.getCockpitParameter("default.filter.type." + type.name().toLowerCase(),
					Executions.getCurrent());
			if (Boolean.parseBoolean(propertyValue))
			{
				defaultValues.add(type);
			}
		}
		return defaultValues.toArray(new CommentType[defaultValues.size()]);
	}

	@Override
	public Menuitem[] getSelectedFilter()
	{
		final List<Menuitem> items = new ArrayList<Menuitem>();

		// With no popup yet, the result is an empty array.
		if (filterComponent != null)
		{
			for (final Object obj : filterComponent.getChildren())
			{
				// Separators are not Menuitems and are skipped.
				if (obj instanceof Menuitem)
				{
					if (((Menuitem) obj).isChecked())
					{
						items.add((Menuitem) obj);
					}
				}
			}
		}
		return items.toArray(new Menuitem[items.size()]);
	}

	@Override
	public CommentType[] getSelectedValues()
	{
		if (filterComponent == null || CollectionUtils.isEmpty(filterComponent.getChildren()))
		{
			return getDefaultValues();
		}
		final List<CommentType> values = new ArrayList<CommentType>();
		for (final Menuitem item : getSelectedFilter())
		{
			// Checked items with no stored type, such as the "all" entry, contribute nothing.
			if (item.getAttribute(MENUITEM_VALUE) != null)
			{
				values.add((CommentType) item.getAttribute(MENUITEM_VALUE));
			}
		}
		return values.toArray(new CommentType[values.size()]);
	}


	@Override
	protected HtmlBasedComponent createFilterComponent(final PrintPageBrowserModel browserModel)
	{
		// Stores both the bar and the popup in fields; the popup is what the other methods read.
		filterBox = new Menubar();

		final Menu menu = new Menu(Labels.getLabel("comment.filter.all"));
		menu.setParent(filterBox);
		filterComponent = new Menupopup();
		filterComponent.setParent(menu);
		return filterBox;
	}


	@Override
	protected String getLabel()
	{
		return "comment.context.filter.bytype";
	}

}
