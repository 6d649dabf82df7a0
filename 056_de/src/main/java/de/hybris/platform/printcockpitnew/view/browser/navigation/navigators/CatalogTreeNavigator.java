/*
 * Shows catalog content as a tree whose model and item renderer come from the catalogTreeModel and
 * catalogTreeItemRenderer beans, bound once in the constructor. Unlike the list navigators it does
 * no searching: setSearchTerm ignores its argument and isSearchable returns false. init only
 * records the parent component that show later posts an onUser event to. reload invalidates the
 * model and sets it again. exportData maps a dragged tree row to its item's value, or to the
 * values of all selected items.
 */
package de.hybris.platform.printcockpitnew.view.browser.navigation.navigators;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.printcockpitnew.navigators.SourceNavigator;
import de.hybris.platform.printcockpitnew.view.browser.navigation.TreeNavigationModel;
import de.hybris.platform.util.Config;

import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.spring.SpringUtil;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zul.Toolbarbutton;
import org.zkoss.zul.Tree;
import org.zkoss.zul.Treeitem;
import org.zkoss.zul.TreeitemRenderer;
import org.zkoss.zul.Treerow;
import org.zkoss.zul.impl.api.XulElement;

public class CatalogTreeNavigator extends Tree implements SourceNavigator
{

	private static final Logger LOG = Logger.getLogger(CatalogTreeNavigator.class.getName());

	public static final String ICON_URL = "/fenleno/images/toolbar_tree.gif";
	private final TreeNavigationModel treeModel;
	private final TreeitemRenderer treeItemRenderer;
	/**
	 * Read once from tree.component.paging, and true when that setting is unset. When on, the tree
	 * shows catalog.tree.pagesize nodes per page, or 20 when that setting is unset.
	 */
	protected final boolean treePagingActive;

	private XulElement parentComponent;

	public CatalogTreeNavigator()
	{
		super();
		treeModel = (TreeNavigationModel) SpringUtil.getBean("catalogTreeModel");
		treeItemRenderer = (TreeitemRenderer) SpringUtil.getBean("catalogTreeItemRenderer");
		// The model is bound here rather than in init, so the tree has its model before init is
		// called.
		setModel(treeModel);
		setTreeitemRenderer(treeItemRenderer);

		// configure paging
		treePagingActive = Config.getBoolean("tree.component.paging", true);
		if (treePagingActive)
		{
			setMold("paging");
			getPaginal().setPageSize(Config.getInt("catalog.tree.pagesize", 20));
			getPaginal().setDetailed(false);
		}
		else
		{
			setMold("default");
		}
	}

	public boolean isSearchable()
	{
		return false;
	}

	/**
	 * Reuses the model instance looked up in the constructor; no search term is involved.
	 */
	public void reload()
	{
		treeModel.invalidate();
		setModel(treeModel);
	}

	public void show()
	{
		setHeight("100%");
		setMultiple(true);
		Events.postEvent("onUser", parentComponent, this);
	}

	public void init(final XulElement parentComponent)
	{
		this.parentComponent = parentComponent;
	}

	public void setSearchTerm(final String term)
	{
		// the tree is not searchable, so the term is ignored
	}

	public void addButtons(final Component component)
	{
		final Toolbarbutton treeViewButton = new Toolbarbutton();
		treeViewButton.setImage("/fenleno/images/toolbar_tree.gif");
		treeViewButton.addEventListener("onClick", new EventListener()
		{
			public void onEvent(final Event event)
			{
				show();
			}
		});
		treeViewButton.setParent(component);

	}

	public Object exportData(final Component component)
	{
		if (component instanceof Treerow)
		{
			// Drags start on the Treerow, so the value lives on its parent Treeitem, which is also
			// the kind of object getSelectedItems holds. A selected row carries every selected
			// item's value as a set; an unselected row carries only its own value.
			final Object value = ((Treeitem) (component.getParent())).getValue();
			final boolean containsSelection = getSelectedItems().contains((component.getParent()));
			if (containsSelection)
			{
				final Set<TypedObject> exportData = new HashSet<TypedObject>();
				for (final Object object : getSelectedItems())
				{
					if (object instanceof Treeitem)
					{
						exportData.add((TypedObject) ((Treeitem) object).getValue());
					}
				}
				return exportData;
			}
			return value;
		}

		// Any other component, including the Treeitem itself or null, is rejected.
		throw new IllegalArgumentException("Cannot export value for component " + component + " - expected Treerow");
	}


}
