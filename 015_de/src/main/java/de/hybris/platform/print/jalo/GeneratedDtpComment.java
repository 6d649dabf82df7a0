package de.hybris.platform.print.jalo;

import de.hybris.platform.catalog.jalo.CatalogUnawareMedia;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link DtpComment}: the accessors of the attributes of the type DtpComment.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedDtpComment extends CatalogUnawareMedia
{
	/** Qualifier of the <code>DtpComment.page</code> attribute **/
	public static final String PAGE = "page";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n PAGE's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedDtpComment> PAGEHANDLER = new BidirectionalOneToManyHandler<GeneratedDtpComment>(
			GeneratedPrintConstants.TC.DTPCOMMENT, false, "page", "pagePOS", true, true,
			2);

	public Page getPage(final SessionContext ctx)
	{
		return (Page)getProperty( ctx, PAGE);
	}

	public Page getPage()
	{
		return getPage( getSession().getSessionContext() );
	}

	public void setPage(final SessionContext ctx, final Page value)
	{
		PAGEHANDLER.addValue( ctx, value, this );
	}

	public void setPage(final Page value)
	{
		setPage( getSession().getSessionContext(), value );
	}
}
