package de.hybris.platform.cockpit.model.undo;

import java.util.ArrayDeque;
import java.util.Deque;


/**
 * The operations of a cockpit session that can be undone, the last one first.
 */
public class UndoManager
{
	private final Deque<UndoableOperation> undoStack = new ArrayDeque<UndoableOperation>();

	/**
	 * Remembers the operation as the next one to undo.
	 */
	public void addOperation(final UndoableOperation operation)
	{
		undoStack.push(operation);
	}
}
