/*
 * Fills a print table cell from the row and column objects that cross at it. When one of them is
 * an attribute descriptor or classification attribute assignment and the other is another item,
 * the cell gets that item's value for the attribute. init must run first to store the cell entry.
 * That entry's text is the fallback whenever the pair does not give one item and one attribute.
 * Plain attributes are read through the item's qualifier lookup, while classification attributes
 * are loaded through a feature container, and only for products.
 */
package de.hybris.platform.print.util.table;

import de.hybris.platform.catalog.jalo.classification.ClassAttributeAssignment;
import de.hybris.platform.catalog.jalo.classification.util.FeatureContainer;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloInvalidParameterException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.product.Product;
import de.hybris.platform.jalo.security.JaloSecurityException;
import de.hybris.platform.jalo.type.AttributeDescriptor;
import de.hybris.platform.print.jalo.table.CellEntry;
import de.hybris.platform.print.jalo.table.TableBlock;
import de.hybris.platform.util.localization.Localization;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class DefaultDataResolver implements CellDataResolver
{

	private CellEntry cell;

	@Override
	public boolean applicableFor(final Class data1, final Class data2)
	{
		// A missing class on either axis means the resolver cannot be offered for that pair.
		if (data1 == null || data2 == null)
		{
			return false;
		}
		else
		{
			final boolean data1isItem = Item.class.isAssignableFrom(data1);
			final boolean data2isItem = Item.class.isAssignableFrom(data2);
			// Both axes must carry items; which of the two values is the attribute is only decided
			// per value in resolve.
			if (data1isItem && data2isItem)
			{
				return true;
			}
			else
			{
				return false;
			}
		}
	}

	@Override
	public String getDisplayName()
	{
		return Localization.getLocalizedString("print.celldataresolver.defaultdataresolver");
	}

	@Override
	public List<ParameterDescriptor> getParameters()
	{
		// There are no configurable parameters; the raw untyped empty list is returned.
		return Collections.EMPTY_LIST;
	}

	@Override
	public void init(final TableBlock table, final CellEntry cell, final Map<String, Object> params)
	{
		// Only the cell is kept; the table and params are ignored.
		this.cell = cell;
	}

	@Override
	public Object resolve(final Object rowData, final Object columnData)
	{
		// This is the fallback result, and an empty string when init was not called or got a null
		// cell.
		final String cellText = cell == null ? "" : cell.getCellText();

		if (rowData == null || columnData == null)
		{
			return cellText;
		}

		Item item = null;
		Object attrDesc = null;

		// The row is checked before the column, so the column wins any tie. If both values are
		// attributes, item stays null and the cell text is returned. If both are plain items, the
		// column item replaces the row item. Example: row = a product, column = a descriptor with
		// qualifier "code", giving item = product and attrDesc = descriptor.
		if (rowData instanceof Item)
		{
			if (isAttribute(rowData))
			{
				attrDesc = rowData;
			}
			else
			{
				item = (Item) rowData;
			}
		}
		if (columnData instanceof Item)
		{
			if (isAttribute(columnData))
			{
				attrDesc = columnData;
			}
			else
			{
				item = (Item) columnData;
			}
		}

		// This is also reached when either value is not an Item at all.
		if (item == null || attrDesc == null)
		{
			return cellText;
		}

		return getAttributeValue(item, attrDesc);
	}

	private boolean isAttribute(final Object data)
	{
		if (data == null)
		{
			return false;
		}
		else if (!(data instanceof AttributeDescriptor) && !(data instanceof ClassAttributeAssignment))
		{
			return false;
		}
		else
		{
			return true;
		}
	}

	private Object getAttributeValue(final Item item, final Object data)
	{
		// isAttribute admits only these two types, so attrDesc always matches one of the first two
		// branches.
		if (data instanceof AttributeDescriptor)
		{
			return getNormalAttributeValue(item, (AttributeDescriptor) data);
		}
		else if (data instanceof ClassAttributeAssignment)
		{
			return getClassAttrValue(item, (ClassAttributeAssignment) data);
		}
		else
		{
			return null;
		}
	}

	private Object getNormalAttributeValue(final Item item, final AttributeDescriptor ad)
	{
		try
		{
			// The value is looked up by the descriptor's qualifier. The checked Jalo exceptions
			// are wrapped unchecked, so resolve needs no throws clause.
			return item.getAttribute(ad.getQualifier());
		}
		catch (final JaloInvalidParameterException e)
		{
			throw new JaloSystemException(e);
		}
		catch (final JaloSecurityException e)
		{
			throw new JaloSystemException(e);
		}
	}

	private Object getClassAttrValue(final Item item, final ClassAttributeAssignment ca)
	{
		// Here classification values exist only for products; any other item yields null, not the
		// cell text.
		if (!(item instanceof Product))
		{
			return null;
		}

		// The container is loaded only for this single assignment, and a null container gives a
		// null result.
		final FeatureContainer featureContainer = FeatureContainer.loadTyped((Product) item, Collections.singletonList(ca));
		if (featureContainer == null)
		{
			return null;
		}

		return featureContainer.getFeature(ca);
	}

}
