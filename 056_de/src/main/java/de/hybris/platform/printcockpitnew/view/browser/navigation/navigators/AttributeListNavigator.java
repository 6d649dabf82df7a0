/*
 * Shows attribute objects from the Spring bean attributeListModel in a multi-select list, with
 * rows drawn by the attributeListitemRenderer bean. The caller must call init first: it stores the
 * parent component, runs a search with the stored term, and binds the model and renderer. The
 * toolbar button from addButtons calls show, which sizes the list and posts an onUser event to
 * that parent with this navigator as data. exportData turns a dragged list item into its own
 * value, or into the values of the whole selection when the item is selected.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.navigators;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpitnew.navigators.SourceNavigator;
import de.hybris.platform.printcockpitnew.view.browser.navigation.ListNavigationModel;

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

public class AttributeListNavigator extends Listbox implements SourceNavigator
{

	private static final Logger LOG = Logger.getLogger(AttributeListNavigator.class.getName());

	public static final String ICON_URL = "/fenleno/images/toolbar_list.gif";
	/**
	 * Protected and not final so that a subclass constructor can swap in another model bean after
	 * this constructor has run; init and reload use whatever is stored here.
	 */
	protected ListNavigationModel attributeListModel;
	protected ListitemRenderer attributeListItemRenderer;
	protected String searchTerm;

	/**
	 * Target of the onUser event posted by show; it is set only by init, so show relies on init
	 * having run.
	 */
	protected XulElement parentComponent;

	public AttributeListNavigator()
	{
		super();
		attributeListModel = (ListNavigationModel) SpringUtil.getBean("attributeListModel");
		attributeListItemRenderer = (ListitemRenderer) SpringUtil.getBean("attributeListitemRenderer");
		setMultiple(true);
		setMold("default");
	}

	public void addButtons(final Component component)
	{
		final Toolbarbutton listViewButton = new Toolbarbutton();
		listViewButton.setImage("/fenleno/images/header_attrlist.gif");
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
		// The search runs before the model is bound, so the first render already shows filtered
		// results. setSearchTerm takes effect at the next init or reload.
		attributeListModel.performSearch(searchTerm);
		setModel(attributeListModel);
		setItemRenderer(attributeListItemRenderer);
	}

	public boolean isSearchable()
	{
		return true;
	}

	public void reload()
	{
		// Searches with the stored searchTerm, which stays as it was for any later init.
		attributeListModel.performSearch(searchTerm);
		setModel(attributeListModel);
	}

	public void setSearchTerm(final String searchTerm)
	{
		this.searchTerm = searchTerm;

	}

	public void show()
	{

		setVflex(true);
		setHeight("100%");
		setMultiple(true);

		// postEvent queues the event, so the parent handles it after the current event has
		// finished processing, not inside this call.
		Events.postEvent("onUser", parentComponent, this);
	}

	public Object exportData(final Component component)
	{
		if (component instanceof Listitem)
		{
			final Object value = ((Listitem) component).getValue();
			final boolean containsSelection = getSelectedItems().contains(component);
			// A drag of a selected item carries the whole selection. With three items selected,
			// dragging any one of them yields a set of three values, while dragging an unselected
			// item yields only its own value. The HashSet drops duplicate values.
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

		// Any other component, null included, ends up here.
		throw new IllegalArgumentException("Cannot export value for component " + component + " - expected Listitem");
	}

}
