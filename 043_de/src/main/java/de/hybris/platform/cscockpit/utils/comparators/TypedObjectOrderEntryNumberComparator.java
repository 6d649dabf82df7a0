/*
 * Orders wrapped order entries by entry number, lowest first. A null object, an object wrapping
 * something other than an order entry, and an entry without a number all give null, which sorts
 * after every number; two nulls compare equal.
 */
package de.hybris.platform.cscockpit.utils.comparators;

import de.hybris.platform.cockpit.model.meta.TypedObject;
import de.hybris.platform.core.model.order.AbstractOrderEntryModel;

import java.io.Serializable;
import java.util.Comparator;


/**
 * Orders wrapped order entries by their entry number. Entries without a number, and objects that are no order entries,
 * come last.
 */
public class TypedObjectOrderEntryNumberComparator implements Comparator<TypedObject>, Serializable
{
	public static final TypedObjectOrderEntryNumberComparator INSTANCE = new TypedObjectOrderEntryNumberComparator();

	@Override
	public int compare(final TypedObject first, final TypedObject second)
	{
		final Integer firstNumber = entryNumber(first);
		final Integer secondNumber = entryNumber(second);
		// For example, null against 3 gives 1 and 3 against null gives -1, so the entry without a
		// number goes last.
		if (firstNumber == null)
		{
			return secondNumber == null ? 0 : 1;
		}
		if (secondNumber == null)
		{
			return -1;
		}
		return firstNumber.compareTo(secondNumber);
	}

	protected Integer entryNumber(final TypedObject entry)
	{
		if (entry != null && entry.getObject() instanceof AbstractOrderEntryModel)
		{
			return ((AbstractOrderEntryModel) entry.getObject()).getEntryNumber();
		}
		return null;
	}
}
