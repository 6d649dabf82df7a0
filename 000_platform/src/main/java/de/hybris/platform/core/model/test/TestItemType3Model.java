/*
 * Typed view of a TestItemType3 item, a subtype of TestItemType2Model, whose accessors read and
 * write plain, localized and reference attributes through the persistence context from ItemModel.
 * prop2 is the one localized attribute, and its one-argument forms pass a null locale to the
 * Locale forms. itemTypeTwo holds one TestItemType2Model and itemsTypeTwo a collection of them, so
 * these items can point at other test items.
 */
package de.hybris.platform.core.model.test;

import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.Collection;
import java.util.Locale;


/**
 * The model of the type TestItemType3.
 */
public class TestItemType3Model extends TestItemType2Model
{
	private static final long serialVersionUID = 1L;

	/**
	 * Hides TestItemType2Model._TYPECODE; the value a reference gets depends on the class named in
	 * it, not on the runtime type.
	 */
	public static final String _TYPECODE = "TestItemType3";
	public static final String XXX = "xxx";
	public static final String PROP = "prop";
	public static final String PROP2 = "prop2";
	public static final String PROP3 = "prop3";
	public static final String ITEMTYPETWO = "itemTypeTwo";
	public static final String ITEMSTYPETWO = "itemsTypeTwo";

	public TestItemType3Model()
	{
		super();
	}

	public TestItemType3Model(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getXxx()
	{
		return getPersistenceContext().getPropertyValue(XXX);
	}

	public void setXxx(final String value)
	{
		getPersistenceContext().setPropertyValue(XXX, value);
	}

	public String getProp()
	{
		return getPersistenceContext().getPropertyValue(PROP);
	}

	public void setProp(final String value)
	{
		getPersistenceContext().setPropertyValue(PROP, value);
	}

	public String getProp2()
	{
		return getProp2(null);
	}

	public String getProp2(final Locale loc)
	{
		return getPersistenceContext().getLocalizedValue(PROP2, loc);
	}

	public void setProp2(final String value)
	{
		setProp2(value, null);
	}

	public void setProp2(final String value, final Locale loc)
	{
		getPersistenceContext().setLocalizedValue(PROP2, loc, value);
	}

	public String getProp3()
	{
		return getPersistenceContext().getPropertyValue(PROP3);
	}

	public void setProp3(final String value)
	{
		getPersistenceContext().setPropertyValue(PROP3, value);
	}

	public TestItemType2Model getItemTypeTwo()
	{
		return getPersistenceContext().getPropertyValue(ITEMTYPETWO);
	}

	public void setItemTypeTwo(final TestItemType2Model value)
	{
		getPersistenceContext().setPropertyValue(ITEMTYPETWO, value);
	}

	/**
	 * The element type comes from an unchecked generic result, so elements are not checked as
	 * TestItemType2Model until used.
	 */
	public Collection<TestItemType2Model> getItemsTypeTwo()
	{
		return getPersistenceContext().getPropertyValue(ITEMSTYPETWO);
	}

	public void setItemsTypeTwo(final Collection<TestItemType2Model> value)
	{
		getPersistenceContext().setPropertyValue(ITEMSTYPETWO, value);
	}
}
