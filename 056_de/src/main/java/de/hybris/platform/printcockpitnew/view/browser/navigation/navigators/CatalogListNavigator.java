/*
 * Shows catalog objects from the catalogListModel bean in a multi-select list, paged by default,
 * with rows drawn by the catalogListitemRenderer bean. init stores the parent, runs a search with
 * the stored term through performSearch, and binds the model and renderer; reload repeats the
 * search and rebinds the model. The toolbar button from addButtons calls show, which posts an
 * onUser event to the parent with this navigator as data. exportData gives a dragged item's value,
 * or all selected values when the item belongs to the selection.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.navigators;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpitnew.navigators.SourceNavigator;
import de.hybris.platform.printcockpitnew.view.browser.navigation.ListNavigationModel;
import de.hybris.platform.util.Config;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.ListitemRenderer;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.impl.api.XulElement;

public class CatalogListNavigator extends Listbox implements SourceNavigator
{

	private static final Logger LOG = Logger.getLogger(CatalogListNavigator.class.getName());

	public static final String ICON_URL = "/fenleno/images/toolbar_list.gif";
	private final ListNavigationModel catalogListModel;
	private final ListitemRenderer catalogListItemRenderer;
	private String searchTerm;

	private XulElement parentComponent;
	/**
	 * Read once in the constructor from list.component.paging, and true when that setting is
	 * absent.
	 */
	protected final boolean treePagingActive;

	public CatalogListNavigator()
	{
		super();
		catalogListModel = (ListNavigationModel) SpringUtil.getBean("catalogListModel");
		catalogListItemRenderer = (ListitemRenderer) SpringUtil.getBean("catalogListitemRenderer");
		setMultiple(true);

		// configure paging
		treePagingActive = Config.getBoolean("list.component.paging", true);
		// With paging on, the listbox uses the paging mold and shows catalog.list.pagesize rows
		// per page (20 when unset), so 45 items give three pages of 20, 20 and 5.
		// setDetailed(false) turns off the paging bar's detailed info.
		if (treePagingActive)
		{
			setMold("paging");
			getPaginal().setPageSize(Config.getInt("catalog.list.pagesize", 20));
			getPaginal().setDetailed(false);
		}
		else
		{
			setMold("default");
		}
	}

	public void addButtons(final Component component)
	{
		final Toolbarbutton listViewButton = new Toolbarbutton();
		listViewButton.setImage("/fenleno/images/toolbar_list.gif");
		listViewButton.addEventListener("onClick", new EventListener()
		{
			public void onEvent(final Event event) throws Exception
			{
				show();

			}
		});
		listViewButton.setParent(component);

	}

	public void init(final XulElement parentComponent)
	{
		this.parentComponent = parentComponent;
		performSearch(searchTerm);
		setModel(getCatalogListModel());
		setItemRenderer(catalogListItemRenderer);
	}

	public boolean isSearchable()
	{
		return true;
	}

	/**
	 * Only stores the term; it takes effect at the next init or reload.
	 */
	public void setSearchTerm(final String searchTerm)
	{
		this.searchTerm = searchTerm;

	}

	public void reload()
	{
		// Searches with the stored searchTerm, so the filter stays.
		performSearch(searchTerm);
		setModel(getCatalogListModel());
	}

	public void show()
	{
		setHeight("100%");
		setMultiple(true);
		Events.postEvent("onUser", parentComponent, this);
	}


	/**
	 * Runs the model's search only; init and reload follow it with setModel to bind the model to
	 * the listbox.
	 */
	public void performSearch(final String searchTerm)
	{
		getCatalogListModel().performSearch(searchTerm);
	}

	public ListNavigationModel getCatalogListModel()
	{
		return catalogListModel;
	}


	public Object exportData(final Component component)
	{
		if (component instanceof Listitem)
		{
			final Object value = ((Listitem) component).getValue();
			// When the dragged item is part of the selection, every selected item's value goes
			// into one set, so dragging one of four selected items exports four values. An
			// unselected item exports only its own value.
			final boolean containsSelection = getSelectedItems().contains(component);
			if (containsSelection)
			{
				final Set<TypedObject> exportData = new HashSet<TypedObject>();
				for (final Object object : getSelectedItems())
				{
					if (object instanceof Listitem)
					{
						exportData.add((TypedObject) ((Listitem) object).getValue());
					}
				}
				return exportData;
			}
			return value;
		}

		throw new IllegalArgumentException("Cannot export value for component " + component + " - expected Listitem");
	}
}
