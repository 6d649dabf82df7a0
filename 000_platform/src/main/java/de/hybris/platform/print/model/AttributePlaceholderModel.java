/*
 * Model of the AttributePlaceholder type that holds two values, a qualifier path string and a list
 * of attribute descriptors, in its persistence context. Each getter and setter pair reads and
 * writes one property, keyed by the name in the matching constant.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.type.AttributeDescriptorModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;

import java.util.List;


/**
 * The model of the type AttributePlaceholder.
 */
public class AttributePlaceholderModel extends PlaceholderModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "AttributePlaceholder";
	/**
	 * The getters and setters below pass these names as keys to the persistence context, so a
	 * setter and its getter share one key.
	 */
	public static final String ATTRIBUTEQUALIFIERPATH = "attributeQualifierPath";
	public static final String ATTRIBUTEDESCRIPTORLIST = "attributeDescriptorList";

	public AttributePlaceholderModel()
	{
		super();
	}

	public AttributePlaceholderModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getAttributeQualifierPath()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTEQUALIFIERPATH);
	}

	public void setAttributeQualifierPath(final String value)
	{
		getPersistenceContext().setPropertyValue(ATTRIBUTEQUALIFIERPATH, value);
	}

	public List<AttributeDescriptorModel> getAttributeDescriptorList()
	{
		return getPersistenceContext().getPropertyValue(ATTRIBUTEDESCRIPTORLIST);
	}

	public void setAttributeDescriptorList(final List<AttributeDescriptorModel> value)
	{
		getPersistenceContext().setPropertyValue(ATTRIBUTEDESCRIPTORLIST, value);
	}
}
