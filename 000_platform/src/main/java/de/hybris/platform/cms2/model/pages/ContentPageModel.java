/*
 * Model of a content page: an abstract page with one extra non-localized label string, read and
 * written under the qualifier label through the persistence context.
 */
package de.hybris.platform.cms2.model.pages;

import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type ContentPage.
 */
public class ContentPageModel extends AbstractPageModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "ContentPage";
	/**
	 * The label is a plain string, not localized, so it is read and written without a locale.
	 */
	public static final String LABEL = "label";

	public ContentPageModel()
	{
		super();
	}

	public ContentPageModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public String getLabel()
	{
		return getPersistenceContext().getPropertyValue(LABEL);
	}

	public void setLabel(final String value)
	{
		getPersistenceContext().setPropertyValue(LABEL, value);
	}
}
