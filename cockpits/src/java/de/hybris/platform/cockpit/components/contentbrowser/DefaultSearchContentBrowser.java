package de.hybris.platform.cockpit.components.contentbrowser;

import de.hybris.platform.cockpit.model.meta.PropertyDescriptor;
import de.hybris.platform.cockpit.model.meta.TypedObject;

import java.util.Set;


/**
 * The content browser of a search browser: its caption, a toolbar if a subclass makes one, the main area of the
 * browser's current view mode (made by the mode's factory; for a section browser without such a mode its sections one
 * below the other) and a context area if a subclass makes one.
 */
public class DefaultSearchContentBrowser extends DefaultSectionSearchContentBrowser
{
	/**
	 * Shows the item anew in the main area after the given properties of it changed.
	 *
	 * @param reason
	 *           what changed the item (the component that changed it, or null)
	 */
	public void updateItem(final TypedObject item, final Set<PropertyDescriptor> modifiedProperties, final Object reason)
	{
		final AbstractBrowserComponent mainArea = getMainAreaComponent();
		if (mainArea != null)
		{
			mainArea.updateItem(item, modifiedProperties);
		}
	}
}
