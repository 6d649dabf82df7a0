/*
 * Builds a right-click popup with one copy entry for rows of a ZK tree or listbox. On each
 * opening, onOpen drops the old entries, finds the clicked row, collects the TypedObject values of
 * that widget's current selection and passes both to createMenu. createMenu adds the copy item,
 * whose click writes the selection or only the clicked object to the clipboard given through
 * setClipboard.
 */
package de.hybris.platform.printcockpitnew.view.browser.menus;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.fenleno.view.misc.Clipboard;
import de.hybris.platform.util.localization.Localization;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.log4j.Logger;
import org.zkoss.zk.ui.Component;
import org.zkoss.zk.ui.event.Event;
import org.zkoss.zk.ui.event.EventListener;
import org.zkoss.zk.ui.event.Events;
import org.zkoss.zk.ui.event.OpenEvent;
import org.zkoss.zul.Listitem;
import org.zkoss.zul.Menuitem;
import org.zkoss.zul.Menupopup;
import org.zkoss.zul.Treecell;
import org.zkoss.zul.Treeitem;

public class SourceBrowserContextMenu extends Menupopup
{
	/**
	 * Localization key for the copy label, looked up each time the menu is rebuilt.
	 */
	private final String MENU_COPY = "menu_edit_copy";

	private static final Logger LOG = Logger.getLogger(SourceBrowserContextMenu.class.getName());
	public static final String ID = "sourceBrowserContextMenu";
	
	private Clipboard clipboard;

	public SourceBrowserContextMenu()
	{
		setId(ID);
	}

	/**
	 * Sets the clipboard that the menu's copy item copies to.
	 */
	public void setClipboard(final Clipboard clipboard)
	{
		this.clipboard = clipboard;
	}

	public void onOpen(final OpenEvent event)
	{
		// Entries are rebuilt on every opening, so clearing first stops copy items from piling up;
		// a close event leaves the popup empty.
		getChildren().clear();


		if (event.isOpen())
		{
			final Component source = event.getReference();
			if (source instanceof Treecell)
			{
				// A tree cell sits in a tree row inside its tree item; if that grandparent is not
				// a tree item, no menu is built and nothing is logged.
				final Component rowParent = ((Treecell) source).getParent().getParent();
				if (rowParent instanceof Treeitem)
				{
					final Set<TypedObject> selectedItems = new HashSet<TypedObject>();
					for (final Object object : ((Treeitem) rowParent).getTree().getSelectedItems())
					{
						if (object instanceof Treeitem)
						{
							selectedItems.add((TypedObject) ((Treeitem) object).getValue());
						}
					}

					createMenu((TypedObject) ((Treeitem) rowParent).getValue(), selectedItems);
					return;
				}
			}
			else
			{
				if (source instanceof Listitem)
				{
					final Set<TypedObject> selectedItems = new HashSet<TypedObject>();
					for (final Object object : ((Listitem) source).getListbox().getSelectedItems())
					{
						if (object instanceof Listitem)
						{
							selectedItems.add((TypedObject) ((Listitem) object).getValue());
						}
					}

					createMenu((TypedObject) ((Listitem) source).getValue(), selectedItems);
					return;
				}

				// Reached for a reference that is neither a tree cell nor a list item, including a
				// null one.
				LOG.warn("Unable to create context menu for " + source + " component.");
			}
		}

	}

	@SuppressWarnings("boxing")
	public void createMenu(final TypedObject object, final Set<TypedObject> selectedItems)
	{

		Menuitem menuitem = new Menuitem();

		menuitem = new Menuitem(Localization.getLocalizedString(MENU_COPY));
		menuitem.setImage("/fenleno/images/duplicate_btn.png");
		menuitem.setParent(this);
		// Example: with A and B selected, copy from a menu opened on B copies {A, B}, while one
		// opened on C copies only [C].
		menuitem.addEventListener(Events.ON_CLICK, new EventListener()
		{
			@SuppressWarnings("unchecked")
			@Override
			public void onEvent(final Event event)
			{
				// copy the whole selection if the clicked item is part of it, otherwise only the clicked item
				if (selectedItems != null && !selectedItems.isEmpty() && selectedItems.contains(object))
				{
					// The selection is stored as TypedObjects, as the single item is and as the
					// browser's keys copy it.
					clipboard.set(selectedItems, 1);
				}
				else
				{
					clipboard.set(Collections.singletonList(object), 1);
				}
			}
		});
	}

}
