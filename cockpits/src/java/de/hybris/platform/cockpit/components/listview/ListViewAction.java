package de.hybris.platform.cockpit.components.listview;

import de.hybris.platform.cockpit.model.listview.TableModel;
import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.session.BrowserModel;

import java.util.HashMap;
import java.util.Map;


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
	 * What an action is shown for: the item of a list row, the table of the list, and the browser that shows the list
	 * (null if none does), with the further entries that the list that draws the action hands it (its map).
	 */
	class Context
	{
		private TypedObject item;
		private TableModel model;
		private BrowserModel browserModel;
		private final Map<String, Object> map = new HashMap<String, Object>();

		public TypedObject getItem()
		{
			return item;
		}

		public void setItem(final TypedObject item)
		{
			this.item = item;
		}

		/**
		 * @return the table whose row shows the item
		 */
		public TableModel getModel()
		{
			return model;
		}

		public void setModel(final TableModel model)
		{
			this.model = model;
		}

		public BrowserModel getBrowserModel()
		{
			return browserModel;
		}

		public void setBrowserModel(final BrowserModel browserModel)
		{
			this.browserModel = browserModel;
		}

		/**
		 * @return the further entries of the context, by key (never null)
		 */
		public Map<String, Object> getMap()
		{
			return map;
		}
	}
}
