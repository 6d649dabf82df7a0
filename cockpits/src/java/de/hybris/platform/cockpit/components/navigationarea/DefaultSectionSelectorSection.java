package de.hybris.platform.cockpit.components.navigationarea;

import de.hybris.platform.cockpit.components.sectionpanel.Section;
import de.hybris.platform.cockpit.events.CockpitEvent;
import de.hybris.platform.cockpit.events.CockpitEventAcceptor;
import de.hybris.platform.cockpit.events.impl.ItemChangedEvent;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.UICockpitPerspective;
import de.hybris.platform.cockpit.session.impl.BaseUICockpitPerspective;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * A section of a navigation area that lists items to choose one from (the sites, the catalog versions, ...): its
 * related object is the item chosen; sub sections may show what belongs to it. It receives the navigation area's
 * events once it belongs to a navigation area model.
 */
public class DefaultSectionSelectorSection extends NavigationPanelSection implements CockpitEventAcceptor
{
	protected final List<TypedObject> selectedItems = new ArrayList<TypedObject>();
	private List<TypedObject> items = new ArrayList<TypedObject>();
	private final List<Section> subSections = new ArrayList<Section>();
	private DefaultSectionSelectorSection parentSection;
	private AbstractNavigationAreaModel navigationAreaModel;
	private boolean visible = true;

	/**
	 * @return the items to choose from
	 */
	public List<TypedObject> getItems()
	{
		return items;
	}

	public void setItems(final List<TypedObject> items)
	{
		this.items = items == null ? new ArrayList<TypedObject>() : new ArrayList<TypedObject>(items);
	}

	/**
	 * @return the item chosen, null while none is
	 */
	public TypedObject getSelectedItem()
	{
		return selectedItems.isEmpty() ? null : selectedItems.get(0);
	}

	public List<TypedObject> getSelectedItems()
	{
		return Collections.unmodifiableList(selectedItems);
	}

	public void setSelectedItems(final List<TypedObject> selected)
	{
		selectedItems.clear();
		if (selected != null)
		{
			selectedItems.addAll(selected);
		}
	}

	/**
	 * @return the item that the section stands for: the one chosen
	 */
	public TypedObject getRelatedObject()
	{
		return getSelectedItem();
	}

	/**
	 * Called when the user chose another item: the section and its sub sections are drawn anew.
	 */
	public void selectionChanged()
	{
		refreshView();
	}

	/**
	 * Draws the section (as part of its root section) anew in the panels that show it.
	 */
	public void refreshView()
	{
		if (navigationAreaModel != null)
		{
			navigationAreaModel.sectionUpdated(getRootSection());
		}
	}

	public List<Section> getSubSections()
	{
		return Collections.unmodifiableList(subSections);
	}

	/**
	 * Makes the sections the sub sections of this one (the selector ones get it as their parent).
	 */
	public void setSubSections(final List<? extends Section> sections)
	{
		subSections.clear();
		if (sections != null)
		{
			subSections.addAll(sections);
			for (final Section section : sections)
			{
				if (section instanceof DefaultSectionSelectorSection)
				{
					((DefaultSectionSelectorSection) section).parentSection = this;
				}
			}
		}
	}

	public DefaultSectionSelectorSection getParentSection()
	{
		return parentSection;
	}

	/**
	 * @return the top section that this one belongs to (itself if it has no parent)
	 */
	public DefaultSectionSelectorSection getRootSection()
	{
		DefaultSectionSelectorSection root = this;
		while (root.getParentSection() != null)
		{
			root = root.getParentSection();
		}
		return root;
	}

	public AbstractNavigationAreaModel getNavigationAreaModel()
	{
		return navigationAreaModel;
	}

	/**
	 * Makes the section (and its selector sub sections) belong to the model: it receives the events of the model's
	 * navigation area from now on.
	 */
	public void setNavigationAreaModel(final AbstractNavigationAreaModel navigationAreaModel)
	{
		if (this.navigationAreaModel != null && this.navigationAreaModel.getNavigationArea() != null)
		{
			this.navigationAreaModel.getNavigationArea().removeCockpitEventAcceptor(this);
		}
		this.navigationAreaModel = navigationAreaModel;
		if (navigationAreaModel != null && navigationAreaModel.getNavigationArea() != null)
		{
			navigationAreaModel.getNavigationArea().addCockpitEventAcceptor(this);
		}
		for (final Section section : subSections)
		{
			if (section instanceof DefaultSectionSelectorSection)
			{
				((DefaultSectionSelectorSection) section).setNavigationAreaModel(navigationAreaModel);
			}
		}
	}

	public boolean isVisible()
	{
		return visible;
	}

	public void setVisible(final boolean visible)
	{
		this.visible = visible;
	}

	/**
	 * Collapses the editor area of the navigation area's perspective (a new choice shows other items).
	 */
	public void closeEditorArea()
	{
		final UICockpitPerspective perspective = navigationAreaModel == null || navigationAreaModel.getNavigationArea() == null ? null
				: navigationAreaModel.getNavigationArea().getPerspective();
		if (perspective instanceof BaseUICockpitPerspective)
		{
			((BaseUICockpitPerspective) perspective).collapseEditorArea();
		}
	}

	/**
	 * Draws the section anew when one of its items changed or was removed (a removed one is no longer listed).
	 */
	@Override
	public void onCockpitEvent(final CockpitEvent event)
	{
		if (event instanceof ItemChangedEvent && items.contains(((ItemChangedEvent) event).getItem()))
		{
			final ItemChangedEvent changed = (ItemChangedEvent) event;
			if (changed.getChangeType() == ItemChangedEvent.ChangeType.REMOVED)
			{
				items.remove(changed.getItem());
				selectedItems.remove(changed.getItem());
			}
			refreshView();
		}
	}
}
