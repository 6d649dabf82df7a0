/*
 * Character-style entry whose only own attribute is its style container reference, read and
 * written through the persistence context under the STYLECONTAINER key; the rest comes from
 * StyleModel.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CharacterStyle.
 */
public class CharacterStyleModel extends StyleModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "CharacterStyle";
	public static final String STYLECONTAINER = "styleContainer";

	public CharacterStyleModel()
	{
		super();
	}

	public CharacterStyleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public StyleContainerModel getStyleContainer()
	{
		return getPersistenceContext().getPropertyValue(STYLECONTAINER);
	}

	public void setStyleContainer(final StyleContainerModel value)
	{
		getPersistenceContext().setPropertyValue(STYLECONTAINER, value);
	}
}
