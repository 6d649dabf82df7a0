package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;
import de.hybris.platform.cockpit.session.BrowserSectionModel;

import java.util.Set;

import org.zkoss.zul.Div;


/**
 * The base of a component that draws one section of a section browser: it holds the section and the browser model it
 * draws for (the section's browser at first). A section that shows items marks them by overriding the item methods;
 * the others ignore them.
 */
public abstract class AbstractSectionComponent extends Div implements BrowserSectionComponent
{
	private final BrowserSectionModel sectionModel;
	private BrowserModel model;

	public AbstractSectionComponent(final BrowserSectionModel sectionModel)
	{
		super();
		this.sectionModel = sectionModel;
		this.model = sectionModel.getSectionBrowserModel();
	}

	@Override
	public BrowserSectionModel getSectionModel()
	{
		return sectionModel;
	}

	@Override
	public BrowserModel getModel()
	{
		return model;
	}

	@Override
	public void setModel(final BrowserModel model)
	{
		this.model = model;
	}

	@Override
	public void setActiveItem(final TypedObject activeItem)
	{
		// no items shown
	}

	@Override
	public void updateActiveItems()
	{
		// no items shown
	}

	@Override
	public void updateSelectedItems()
	{
		// no items shown
	}

	@Override
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
	{
		// no items shown
	}
}
