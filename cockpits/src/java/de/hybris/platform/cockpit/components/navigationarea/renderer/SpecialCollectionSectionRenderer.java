package de.hybris.platform.cockpit.components.navigationarea.renderer;

import de.hybris.platform.cockpit.components.navigationarea.AbstractNavigationAreaModel;
import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.components.sectionpanel.SectionPanel;
import de.hybris.platform.cockpit.model.query.impl.UICollectionQuery;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitNavigationArea;

import java.util.List;

import org.zkoss.util.resource.Labels;
import org.zkoss.zk.ui.Component;
import org.zkoss.zul.Label;
import org.zkoss.zul.ListModelList;
import org.zkoss.zul.Listbox;
import org.zkoss.zul.ListitemRenderer;


/**
 * Draws the special collections of a navigation area (the user's clipboards) as a list; selecting one makes it the
 * area's selected collection.
 */
public class SpecialCollectionSectionRenderer extends AbstractNavigationAreaSectionRenderer
{
	private String allItemsLabel = "navigationarea.allitems";
	private SpecialCollectionRenderer collectionRenderer;

	/**
	 * Draws the model's special collections as a list (a label when there are none); the renderer of the list drawn
	 * before no longer follows the area's events.
	 */
	@Override
	public void render(final SectionPanel panel, final Component parent, final Component captionComponent, final Section section)
	{
		if (!(panel.getModel() instanceof AbstractNavigationAreaModel))
		{
			return;
		}
		final List<UICollectionQuery> collections = ((AbstractNavigationAreaModel) panel.getModel()).getSpecialCollections();
		if (collectionRenderer != null && collectionRenderer.getNavigationArea() != null)
		{
			collectionRenderer.getNavigationArea().removeCockpitEventAcceptor(collectionRenderer);
		}
		collectionRenderer = new SpecialCollectionRenderer(getNavigationArea());
		final Listbox list = createList("navigation_collectionlist", collections, collectionRenderer);
		if (list == null)
		{
			parent.appendChild(new Label(Labels.getLabel("querysection.empty", "No collections")));
			return;
		}
		list.addEventListener("onSelect", event -> getNavigationArea().setSelectedQuery(
				(UICollectionQuery) list.getModel().getElementAt(list.getSelectedIndex())));
		parent.appendChild(list);
	}

	/**
	 * @return the navigation area of the section (see the super class), as a navigation area with sections
	 */
	@Override
	public BaseUICockpitNavigationArea getNavigationArea()
	{
		return (BaseUICockpitNavigationArea) super.getNavigationArea();
	}

	/**
	 * @return a list box of the id that draws the collections by the renderer, null for no collections
	 */
	protected Listbox createList(final String id, final List<UICollectionQuery> collections, final ListitemRenderer renderer)
	{
		if (collections == null || collections.isEmpty())
		{
			return null;
		}
		final Listbox list = new Listbox();
		list.setId(id);
		list.setItemRenderer(renderer);
		list.setModel(new ListModelList(collections));
		return list;
	}

	/**
	 * @return the key of the label of the entry that shows all items of the section's kind
	 */
	public String getAllItemsLabel()
	{
		return allItemsLabel;
	}

	public void setAllItemsLabel(final String allItemsLabel)
	{
		this.allItemsLabel = allItemsLabel;
	}
}
