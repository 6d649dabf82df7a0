package de.hybris.platform.cockpit.components.listview;

import de.hybris.platform.cockpit.model.meta.TypedObject;


/**
 * An action that a list view shows for its items, as an image.
 */
public interface ListViewAction
{
	/**
	 * @return the URI of the action's image for the item of the context, null for none
	 */
	String getImageURI(Context context);

	/**
	 * What an action is shown for: the item of a list row.
	 */
	class Context
	{
		private TypedObject item;

		public TypedObject getItem()
		{
			return item;
		}

		public void setItem(final TypedObject item)
		{
			this.item = item;
		}
	}
}
