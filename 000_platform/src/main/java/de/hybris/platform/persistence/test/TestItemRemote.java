package de.hybris.platform.persistence.test;

import de.hybris.platform.persistence.ItemRemote;


/**
 * The persistent state of an item of the test type TestItem.
 */
public interface TestItemRemote extends ItemRemote
{
	// the access of ItemRemote
}
