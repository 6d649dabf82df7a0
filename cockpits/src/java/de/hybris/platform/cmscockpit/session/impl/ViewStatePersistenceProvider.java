package de.hybris.platform.cmscockpit.session.impl;

import java.util.Map;


/**
 * Keeps the view state of screen parts (such as whether a group was left open) while the screen is drawn anew.
 */
public interface ViewStatePersistenceProvider
{
	/**
	 * @return the modifiable view state of the component, by its view component id; an empty map the first time
	 */
	Map<String, Object> getViewStateForComponent(ViewStatePersisteable component);

	/**
	 * A screen part whose view state is kept.
	 */
	interface ViewStatePersisteable
	{
		/**
		 * @return what identifies the part among the screen's parts
		 */
		Object getViewComponentId();
	}
}
