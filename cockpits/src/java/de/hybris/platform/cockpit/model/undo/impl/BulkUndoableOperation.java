package de.hybris.platform.cockpit.model.undo.impl;

import de.hybris.platform.cockpit.model.undo.UndoableOperation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;


/**
 * Several undoable operations undone and redone as one: undo runs them backwards, redo forwards. Its names are those of
 * its first operation, with the number of operations when there are several.
 */
public class BulkUndoableOperation implements UndoableOperation
{
	private final List<UndoableOperation> operations;
	private boolean showOperationCount = true;

	public BulkUndoableOperation(final List<UndoableOperation> operations)
	{
		this.operations = new ArrayList<UndoableOperation>(operations);
	}

	/**
	 * @return the operations in the order they were done
	 */
	public List<UndoableOperation> getOperations()
	{
		return Collections.unmodifiableList(operations);
	}

	/**
	 * @return whether the names tell the number of operations (when there are several)
	 */
	public boolean isShowOperationCount()
	{
		return showOperationCount;
	}

	public void setShowOperationCount(final boolean showOperationCount)
	{
		this.showOperationCount = showOperationCount;
	}

	@Override
	public boolean canUndo()
	{
		for (final UndoableOperation operation : operations)
		{
			if (!operation.canUndo())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean canRedo()
	{
		for (final UndoableOperation operation : operations)
		{
			if (!operation.canRedo())
			{
				return false;
			}
		}
		return true;
	}

	@Override
	public void undo() throws CannotUndoException
	{
		for (int i = operations.size() - 1; i >= 0; i--)
		{
			operations.get(i).undo();
		}
	}

	@Override
	public void redo() throws CannotRedoException
	{
		for (final UndoableOperation operation : operations)
		{
			operation.redo();
		}
	}

	@Override
	public String getUndoPresentationName()
	{
		return operations.isEmpty() ? "" : withCount(operations.get(0).getUndoPresentationName());
	}

	@Override
	public String getRedoPresentationName()
	{
		return operations.isEmpty() ? "" : withCount(operations.get(0).getRedoPresentationName());
	}

	@Override
	public String getUndoContextDescription()
	{
		return operations.size() == 1 ? operations.get(0).getUndoContextDescription() : "";
	}

	@Override
	public String getRedoContextDescription()
	{
		return operations.size() == 1 ? operations.get(0).getRedoContextDescription() : "";
	}

	private String withCount(final String name)
	{
		return isShowOperationCount() && operations.size() > 1 ? name + " (" + operations.size() + ")" : name;
	}
}
