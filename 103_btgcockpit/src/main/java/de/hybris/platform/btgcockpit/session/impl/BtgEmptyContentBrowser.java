/*
 * Advanced content browser whose main area shows only a fixed text label. The anonymous main-area
 * component ignores selection, active-item, item-change and resize notifications. Its update
 * reports false, so the label added once in initialize is the only content it ever shows.
 */
package de.hybris.platform.btgcockpit.session.impl;

import de.hybris.platform.cockpit.components.contentbrowser.AbstractBrowserComponent;
import de.hybris.platform.cockpit.components.contentbrowser.DefaultAdvancedContentBrowser;
import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Set;

import org.zkoss.zul.Label;

public class BtgEmptyContentBrowser extends DefaultAdvancedContentBrowser
{

	@Override
	protected AbstractBrowserComponent createMainAreaComponent()
	{
		final AbstractBrowserComponent mainArea = new AbstractBrowserComponent(getModel(), this)
		{

			@Override
			public void updateSelectedItems()
			{
				// nothing to do
			}

			@Override
			public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties)
			{
				// nothing to do
			}

			@Override
			public void updateActiveItems()
			{
				// nothing to do
			}

			@Override
			public boolean update()
			{
				// Returning false reports that nothing was refreshed.
				return false;
			}

			@Override
			public void setActiveItem(final TypedObject activeItem)
			{
				// nothing to do
			}

			@Override
			public void resize()
			{
				// nothing to do
			}

			@Override
			public boolean initialize()
			{
				final Label label = new Label();
				label.setValue("JaneEmptyContentBrowserTest la la la la");
				// The label is attached directly to this component. Returning true reports that
				// initialization succeeded.
				label.setParent(this);
				return true;
			}
		};


		return mainArea;
	}

}
