package com.calvitro.backoffice.bulkedit;

import java.util.ArrayList;
import java.util.Collection;


/**
 * The form of the bulk-edit wizard (widget model value <code>bulkEditForm</code>): the items that it edits at once.
 */
public class BulkEditForm
{
	private final Collection<Object> itemsToEdit = new ArrayList<>();

	/**
	 * @return the (changeable) items of the form
	 */
	public Collection<Object> getItemsToEdit()
	{
		return itemsToEdit;
	}
}
