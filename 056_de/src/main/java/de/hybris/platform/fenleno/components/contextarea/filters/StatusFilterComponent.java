/*
 * Builds a drop-down menu (Menubar, then Menu, then Menupopup) with an "all" entry and one
 * checkable item per action of a workflow template, and turns the checked action codes into a
 * "STATUS" filter condition. createFilterComponent creates the menu and keeps the bar and popup in
 * fields. applyFilter rebuilds the popup's items and re-checks the codes that were selected before
 * the rebuild. getSelectedValues reads the codes back from the checked items, or falls back to
 * defaults taken from cockpit parameters while the popup is missing or empty. The workflow
 * template is looked up by a configured code on first use and cached.
 */
package de.hybris.platform.fenleno.components.contextarea.filters;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.print.collaboration.filter.impl.AbstractFilterCondition;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.workflow.WorkflowTemplateService;
import de.hybris.platform.workflow.model.WorkflowActionTemplateModel;
import de.hybris.platform.workflow.model.WorkflowTemplateModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zul.Menu;
import org.zkoss.zul.Menubar;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Menuseparator;

/**
 * Status filter for comments
 */
public class StatusFilterComponent extends AbstractCommentFilterComponent<Menuitem, String>
{

	/**
	 * Attribute key under which each menu item's filter value is read back in getSelectedValues.
	 */
	private static final String MENUITEM_VALUE = "typefilter.value";

	private Menubar filterBox;

	private Menupopup filterComponent;

	/**
	 * Cache for the template; it stays null until getWorkflowTemplate first loads it.
	 */
	private WorkflowTemplateModel workflowTemplate = null;

	private WorkflowTemplateService workflowTemplateService;


	@Override
	public void applyFilter(final PrintPageBrowserModel browserModel, final List<AbstractCommentFilterComponent> filters)
	{
		// The selection must be read before the popup is cleared below, since afterwards the empty
		// popup would make getSelectedValues return the defaults instead.
		final List<String> currentValues = Arrays.asList(getSelectedValues());
		// When the popup belongs to another desktop, a new menubar is built and swapped in for the
		// last child of the filter container.
		if (UITools.isFromOtherDesktop(filterComponent))
		{
			filterBox = (Menubar) createFilterComponent(browserModel);
			getFilter().removeChild(getFilter().getLastChild());
			getFilter().appendChild(filterBox);
		}
		this.filterComponent.getChildren().clear();

		// The "all" entry is given a null value, so it contributes no code to the selection.
		final Menuitem filterAll = createMenuitem(filterComponent, MENUITEM_VALUE, browserModel,
				Labels.getLabel("comment.filter.all"), null, "");

		// Starts checked and is unchecked in the loop as soon as any action item ends up checked.
		filterAll.setChecked(true);

		final Menuseparator seperator = new Menuseparator();
		filterComponent.appendChild(seperator);

		for (final WorkflowActionTemplateModel action : getWorkflowTemplate().getActions())
		{

			// The last argument is set only when nothing was selected; for an action code "Review"
			// it is "action.review".
			final Menuitem item = createMenuitem(filterComponent, MENUITEM_VALUE, browserModel, action.getName(),
					action.getCode(), (currentValues.isEmpty()) ? "action." + action.getCode().toLowerCase() : "");

			// For example, if the previous selection was ["Review"], only that item is checked
			// again and passed to setMenuLabel.
			if (currentValues.contains(action.getCode()))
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
	public FilterCondition<String> createFilterCondition()
	{
		// Collecting into a set drops duplicate codes.
		final Set<String> selectedValues = new HashSet<String>(Arrays.asList(getSelectedValues()));
		// An empty selection yields null rather than a condition with no values.
		if (selectedValues.isEmpty())
		{
			return null;
		}

		final AbstractFilterCondition<String> condition = new AbstractFilterCondition<String>()
		{

			@Override
			public String getFilterBy()
			{
				return "STATUS";
			}
		};

		condition.setValues(selectedValues);
		return condition;
	}

	@Override
	public String[] getDefaultValues()
	{
		// An action is a default when its cockpit parameter "default.filter.action.<code in lower
		// case>" parses as true; Boolean.parseBoolean gives false for null or any text other than
		// "true" in any case.
		final List<String> defaultValues = new ArrayList<String>();
		for (final WorkflowActionTemplateModel action : getWorkflowTemplate().getActions())
		{
			final String propertyValue = UITools.getCockpitParameter("default.filter.action." + action.getCode().toLowerCase(),
					Executions.getCurrent());
			if (Boolean.parseBoolean(propertyValue))
			{
				defaultValues.add(action.getCode());
			}
		}
		return defaultValues.toArray(new String[defaultValues.size()]);
	}

	@Override
	public Menuitem[] getSelectedFilter()
	{
		// Only checked Menuitem children are kept, so separators are skipped, and a null popup
		// gives an empty array.
		final List<Menuitem> items = new ArrayList<Menuitem>();
		if (filterComponent != null)
		{
			for (final Object obj : filterComponent.getChildren())
			{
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
	public String[] getSelectedValues()
	{
		if (filterComponent == null || CollectionUtils.isEmpty(filterComponent.getChildren()))
		{
			return getDefaultValues();
		}
		final List<String> values = new ArrayList<String>();
		for (final Menuitem item : getSelectedFilter())
		{
			// Checked items without a stored value, such as the "all" entry, are skipped.
			if (item.getAttribute(MENUITEM_VALUE) != null)
			{
				values.add((String) item.getAttribute(MENUITEM_VALUE));
			}
		}
		return values.toArray(new String[values.size()]);
	}


	@Override
	protected HtmlBasedComponent createFilterComponent(final PrintPageBrowserModel browserModel)
	{
		// The popup is the part the other methods read and rebuild; the menu title uses the "all"
		// label.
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
		return "comment.context.filter.bystatus";
	}

	protected WorkflowTemplateModel getWorkflowTemplate()
	{
		if (workflowTemplate == null)
		{
			// Falls back to the code "PrintJob.Workflow" when the configuration key is not set.
			workflowTemplate = workflowTemplateService.getWorkflowTemplateForCode(getConfigurationService().getConfiguration()
					.getString("print.comment.workflow.template", "PrintJob.Workflow"));
		}
		return workflowTemplate;
	}

	@Required
	public void setWorkflowTemplateService(final WorkflowTemplateService workflowTemplateService)
	{
		this.workflowTemplateService = workflowTemplateService;
	}

}
