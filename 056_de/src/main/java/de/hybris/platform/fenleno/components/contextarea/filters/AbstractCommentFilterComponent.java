/*
 * Base for the comment filters in the comments context area: it builds a labelled Hbox whose
 * filter widget the subclass supplies. It also builds checkable menu items, where each click
 * toggles the check and queues an onCheck event. That event updates the menu's caption, refreshes
 * the comment list and re-renders the context area. A menu item whose value attribute is null acts
 * as the "all" choice, and checking it excludes the value items and vice versa.
 */
package de.hybris.platform.fenleno.components.contextarea.filters;

import de.hybris.platform.cockpit.util.UITools;
import de.hybris.platform.print.collaboration.filter.FilterCondition;
import de.hybris.platform.printcockpit.components.mvc.commentlayer.impl.FenleNoCommentLayerComponentController;
import de.hybris.platform.fenleno.session.impl.PrintPageBrowserModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Required;
import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Executions;
import org.zkoss.zk.ui.HtmlBasedComponent;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Hbox;
import org.zkoss.zul.Label;
import org.zkoss.zul.Menu;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;

public abstract class AbstractCommentFilterComponent<E, F>
{
	private ConfigurationService configurationService;
	private FenleNoCommentLayerComponentController componentController;

	/**
	 * Last Hbox built by createViewComponent; subclasses replace its last child when they rebuild
	 * their widget.
	 */
	private Hbox filter = null;

	/**
	 * Runs the subclass's filter update first, then refreshes the comment list from the model and
	 * re-renders the context area, so the list reflects the new selection.
	 */
	protected abstract class AbstractUpdateCommentsEvent implements EventListener
	{

		private final PrintPageBrowserModel browserModel;

		public AbstractUpdateCommentsEvent(final PrintPageBrowserModel browserModel)
		{
			this.browserModel = browserModel;
		}

		public void onEvent(final Event event) throws Exception
		{
			updateFilters(event);
			this.browserModel.getCommentLayerContext().getCommentLayerComponentController()
					.refreshContextList(this.browserModel, true);
			this.browserModel.getContentBrowser().getContextAreaComponent().update();

		}

		protected abstract void updateFilters(final Event event);
	}

	public abstract void applyFilter(final PrintPageBrowserModel browserModel,
			final List<AbstractCommentFilterComponent> filters);

	public Hbox createViewComponent(final PrintPageBrowserModel browserModel)
	{
		this.filter = new Hbox();
		this.filter.setSclass("printCommentFilter");
		this.filter.appendChild(new Label(Labels.getLabel(getLabel())));
		this.filter.appendChild(createFilterComponent(browserModel));
		return this.filter;
	}

	public abstract FilterCondition<F> createFilterCondition();

	public abstract F[] getDefaultValues();

	public abstract E[] getSelectedFilter();

	public abstract F[] getSelectedValues();

	protected abstract HtmlBasedComponent createFilterComponent(final PrintPageBrowserModel browserModel);

	protected abstract String getLabel();

	/**
	 * A null value marks the "all" item. The property names a cockpit parameter
	 * "default.filter.<property>" that can pre-check the item.
	 */
	protected Menuitem createMenuitem(final Menupopup filterComponent, final String attributeKey,
			final PrintPageBrowserModel browserModel, final String label, final F value, final String property)
	{
		final Menuitem item = new Menuitem(label);
		item.setAttribute(attributeKey, value);
		item.setCheckmark(true);
		item.setParent(filterComponent);

		item.addEventListener("onClick", new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				// The click flips the check by hand and posts onCheck, which ZK queues and handles
				// after this listener returns.
				item.setChecked(!item.isChecked());
				Events.postEvent("onCheck", item, null);
			}
		});

		item.addEventListener("onCheck", new AbstractUpdateCommentsEvent(browserModel)
		{
			@Override
			protected void updateFilters(final Event event)
			{
				if (event.getTarget() instanceof Menuitem)
				{
					final Menuitem currentItem = (Menuitem) event.getTarget();
					setMenuLabel(attributeKey, currentItem);
				}
			}
		});
		final String propertyValue = UITools.getCockpitParameter("default.filter." + property, Executions.getCurrent());
		// An empty property skips the default, so the parameter lookup is ignored; a value of
		// "true" checks the item and queues the same refresh as a click.
		if (StringUtils.isNotEmpty(property) && Boolean.parseBoolean(propertyValue))
		{
			item.setChecked(true);
			Events.postEvent("onCheck", item, null);
		}

		return item;
	}

	protected Hbox getFilter()
	{
		return this.filter;
	}

	protected void setFilter(final Hbox filter)
	{
		this.filter = filter;
	}

	/**
	 * The menu is taken as the item's grandparent (item > Menupopup > Menu). Siblings are first
	 * made consistent by setItemChecked, then checked value items are counted.
	 */
	protected void setMenuLabel(final String attributeKey, final Menuitem currentItem)
	{
		final Menu menu = (Menu) currentItem.getParent().getParent();
		int selected = 0;
		String label = "";
		for (final Object obj : currentItem.getParent().getChildren())
		{
			if (obj instanceof Menuitem)
			{
				final Menuitem item = (Menuitem) obj;
				setItemChecked(attributeKey, currentItem, item);

				if ((item.getAttribute(attributeKey) != null) && (item.isChecked()))
				{
					label = item.getLabel();
					selected++;
				}
			}
		}

		// Caption rule: two or more checked value items show the "selected" label with the count,
		// e.g. 3; exactly one shows that item's own label; none shows the "all" label.
		menu.setLabel(selected > 1 ? Labels.getLabel("comment.filter.selected", new Object[]
		{ Integer.valueOf(selected) }) : StringUtils.isEmpty(label) ? Labels.getLabel("comment.filter.all") : label);
	}

	/**
	 * Checking the "all" item (null attribute) unchecks every value item. Acting on a value item,
	 * checked or not, unchecks the "all" item.
	 */
	protected void setItemChecked(final String attributeKey, final Menuitem currentItem, final Menuitem item)
	{
		if ((currentItem.getAttribute(attributeKey) == null) && (currentItem.isChecked())
				&& (item.getAttribute(attributeKey) != null))
		{
			item.setChecked(false);
		}

		if ((currentItem.getAttribute(attributeKey) != null) && (item.getAttribute(attributeKey) == null))
		{
			item.setChecked(false);
		}
	}

	public FenleNoCommentLayerComponentController getPrintCommentLayerComponentController()
	{
		return this.componentController;
	}

	public ConfigurationService getConfigurationService()
	{
		return this.configurationService;
	}

	@Required
	public void setComponentController(final FenleNoCommentLayerComponentController componentController)
	{
		this.componentController = componentController;
	}

	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}
}
