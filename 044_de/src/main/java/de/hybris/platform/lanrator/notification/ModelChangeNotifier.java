package de.hybris.platform.lanrator.notification;

import de.hybris.platform.core.model.ItemModel;

/**
 * Generic interface for notifying changes made in the system
 * @param <M> a class extending ItemModel which state has changed and for which a notification is to be sent
 */
public interface ModelChangeNotifier<M extends ItemModel>
{
	/**
	 * Execute the needed actions for a given changed model
	 * @param changedItemModel the model which state has been changed
	 */
	void notify(M changedItemModel);
}
