/*
 * Media item that can be tied to a page: the class offers only a setter for it, writing the page
 * reference under the PAGE key in the persistence context.
 */
package de.hybris.platform.print.model;

import de.hybris.platform.core.model.media.MediaModel;
import de.hybris.platform.servicelayer.model.ItemModelContext;


/**
 * The model of the type DtpComment.
 */
public class DtpCommentModel extends MediaModel
{
	private static final long serialVersionUID = 1L;

	public static final String _TYPECODE = "DtpComment";
	public static final String PAGE = "page";

	public DtpCommentModel()
	{
		super();
	}

	public DtpCommentModel(final ItemModelContext ctx)
	{
		super(ctx);
	}

	public void setPage(final PageModel value)
	{
		getPersistenceContext().setPropertyValue(PAGE, value);
	}
}
