/*
 * Extends StyleModel with links to a default ParagraphStyleModel and to a StyleContainerModel,
 * stored as persistence-context properties under the two qualifier keys.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type CellStyle.
 */
public class CellStyleModel extends StyleModel
{
	private static final long serialVersionUID = 1L;

	/**
	 * Type code of CellStyle, distinct from that of the StyleModel parent type.
	 */
	public static final String _TYPECODE = "CellStyle";
	public static final String DEFAULTPARAGRAPHSTYLE = "defaultParagraphStyle";
	public static final String STYLECONTAINER = "styleContainer";

	public CellStyleModel()
	{
		super();
	}

	public CellStyleModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public ParagraphStyleModel getDefaultParagraphStyle()
	{
		return getPersistenceContext().getPropertyValue(DEFAULTPARAGRAPHSTYLE);
	}

	public void setDefaultParagraphStyle(final ParagraphStyleModel value)
	{
		getPersistenceContext().setPropertyValue(DEFAULTPARAGRAPHSTYLE, value);
	}

	/**
	 * The style container and the default paragraph style are independent references; setting one
	 * leaves the other as it was.
	 */
	public StyleContainerModel getStyleContainer()
	{
		return getPersistenceContext().getPropertyValue(STYLECONTAINER);
	}

	public void setStyleContainer(final StyleContainerModel value)
	{
		getPersistenceContext().setPropertyValue(STYLECONTAINER, value);
	}
}
