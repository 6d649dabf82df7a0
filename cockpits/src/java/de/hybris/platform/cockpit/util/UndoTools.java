package de.hybris.platform.cockpit.util;

import de.hybris.platform.cockpit.model.undo.UndoManager;
import de.hybris.platform.cockpit.model.undo.UndoableOperation;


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
}
