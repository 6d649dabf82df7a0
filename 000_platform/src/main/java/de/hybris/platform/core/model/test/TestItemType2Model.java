/*
 * Typed model for TestItemType2 with no attributes of its own; it adds only its type code and the
 * two constructors, and TestItemType3Model extends it.
 */
package de.hybris.platform.core.model.test;

import de.hybris.platform.core.model.ItemModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type TestItemType2.
 */
public class TestItemType2Model extends ItemModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "TestItemType2";

	public TestItemType2Model()
	{
		super();
	}

	public TestItemType2Model(final ItemModelContext ctx)
	{
		super(ctx);
	}
}
