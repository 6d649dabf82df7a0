package de.hybris.platform.cockpit.util;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.cockpit.model.undo.UndoManager;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;
import de.hybris.platform.cockpit.session.UISessionUtils;
import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ModelService;


/**
 * Helpers for the undo of the cockpit screens.
 */
public final class UndoTools
{
	private UndoTools()
	{
		// static access only
	}

	/**
	 * Remembers the operation in the undo manager.
	 *
	 * @param source
	 *           the part of the screen where the operation was done, null for none
	 */
	public static void addUndoOperationAndEvent(final UndoManager undoManager, final UndoableOperation operation,
			final Object source)
	{
		undoManager.addOperation(operation);
	}

	/**
	 * @return whether the item is still there to undo or redo an operation on: saved and not removed since
	 */
	public static boolean isItemValid(final TypedObject item)
	{
		if (item == null || !(item.getObject() instanceof ItemModel))
		{
			return false;
		}
		final ModelService modelService = UISessionUtils.getCurrentSession().getModelService();
		return !modelService.isNew(item.getObject()) && !modelService.isRemoved(item.getObject());
	}
}
