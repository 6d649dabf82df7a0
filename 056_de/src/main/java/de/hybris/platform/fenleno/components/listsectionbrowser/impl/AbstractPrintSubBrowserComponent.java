/*
 * Provides an abstract ZK container for sub-browser components that are tied to one browser
 * section model, with most browser callbacks left as no-ops. Initialization always refreshes the
 * items of the section's browser. Item updates refresh them only when the subclass's
 * triggerUpdateItems accepts the changed item.
 */
package de.hybris.platform.fenleno.components.listsectionbrowser.impl;

import de.hybris.platform.cockpit.components.contentbrowser.BrowserComponent;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.impl.AbstractBrowserSectionModel;

import java.util.Set;

import org.zkoss.zul.Div;

abstract class AbstractPrintSubBrowserComponent extends Div implements BrowserComponent
{
	/**
	 * The section model whose section browser is refreshed by initialize and updateItem; it is set
	 * once in the constructor.
	 */
	private final AbstractBrowserSectionModel sectionModel;


	public AbstractPrintSubBrowserComponent(final AbstractBrowserSectionModel sectionModel)
	{
		this.sectionModel = sectionModel;
	}


	@Override
	public BrowserModel getModel()
	{
		// No browser model is kept here, so this always returns null, and setModel ignores its
		// argument.
		return null;
	}

	@Override
	public void setModel(final BrowserModel model)
	{
		//
	}

	@Override
	public boolean initialize()
	{
		// Reloads the section browser's items on every initialization and always reports success.
		sectionModel.getSectionBrowserModel().updateItems();
		return true;
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		//
	}

	@Override
	public boolean update()
	{
		return true;
	}

	@Override
	public void updateActiveItems()
	{
		//
	}

	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedPropertyDescriptors)
	{
		// Subclasses decide per item whether a change needs a full item refresh; properties that
		// were modified are not consulted.
		if (triggerUpdateItems(item))
		{
			sectionModel.getSectionBrowserModel().updateItems();
		}
	}


	public abstract boolean triggerUpdateItems(TypedObject item);

	@Override
	public void updateSelectedItems()
	{
		//
	}

}
