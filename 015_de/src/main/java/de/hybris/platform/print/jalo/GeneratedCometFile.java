/*
 * Links a media item to four other items: a configuration, a publication preview, a chapter
 * preview and a page preview. Every link is read back as a plain property of this item but written
 * only through its own bidirectional one-to-many handler. The publication, chapter and page
 * handlers each name a position attribute, so a file keeps a place in an order on that side; the
 * configuration handler names none. Every overload without a context forwards with the current
 * session's context.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link CometFile}: the accessors of the attributes of the type CometFile.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedCometFile extends Media
{
	/** Qualifier of the <code>CometFile.configuration</code> attribute **/
	public static final String CONFIGURATION = "configuration";
	/** Qualifier of the <code>CometFile.publicationPreview</code> attribute **/
	public static final String PUBLICATIONPREVIEW = "publicationPreview";
	/** Qualifier of the <code>CometFile.chapterPreview</code> attribute **/
	public static final String CHAPTERPREVIEW = "chapterPreview";
	/** Qualifier of the <code>CometFile.pagePreview</code> attribute **/
	public static final String PAGEPREVIEW = "pagePreview";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n CONFIGURATION's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedCometFile> CONFIGURATIONHANDLER = new BidirectionalOneToManyHandler<GeneratedCometFile>(
			GeneratedPrintConstants.TC.COMETFILE, false, "configuration", null, false, true,
			0);
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n PUBLICATIONPREVIEW's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedCometFile> PUBLICATIONPREVIEWHANDLER = new BidirectionalOneToManyHandler<GeneratedCometFile>(
			GeneratedPrintConstants.TC.COMETFILE, false, "publicationPreview", "publicationPreviewPOS", true, true,
			0);
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n CHAPTERPREVIEW's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedCometFile> CHAPTERPREVIEWHANDLER = new BidirectionalOneToManyHandler<GeneratedCometFile>(
			GeneratedPrintConstants.TC.COMETFILE, false, "chapterPreview", "chapterPreviewPOS", true, true,
			0);
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n PAGEPREVIEW's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedCometFile> PAGEPREVIEWHANDLER = new BidirectionalOneToManyHandler<GeneratedCometFile>(
			GeneratedPrintConstants.TC.COMETFILE, false, "pagePreview", "pagePreviewPOS", true, true,
			0);

	public CometConfiguration getConfiguration(final SessionContext ctx)
	{
		// Reads the stored reference directly; CONFIGURATIONHANDLER takes part only in writes.
		return (CometConfiguration)getProperty( ctx, CONFIGURATION);
	}

	public CometConfiguration getConfiguration()
	{
		return getConfiguration( getSession().getSessionContext() );
	}

	public void setConfiguration(final SessionContext ctx, final CometConfiguration value)
	{
		// The write goes through CONFIGURATIONHANDLER, whose setup gives no position attribute, so
		// no order is recorded for this file under its configuration.
		CONFIGURATIONHANDLER.addValue( ctx, value, this );
	}

	public void setConfiguration(final CometConfiguration value)
	{
		setConfiguration( getSession().getSessionContext(), value );
	}

	public Publication getPublicationPreview(final SessionContext ctx)
	{
		// The cast expects a Publication; a stored item of any other type ends in a
		// ClassCastException.
		return (Publication)getProperty( ctx, PUBLICATIONPREVIEW);
	}

	public Publication getPublicationPreview()
	{
		return getPublicationPreview( getSession().getSessionContext() );
	}

	public void setPublicationPreview(final SessionContext ctx, final Publication value)
	{
		// The handler for this link carries the publicationPreviewPOS position attribute, so the
		// file gets an order among the preview files of that publication.
		PUBLICATIONPREVIEWHANDLER.addValue( ctx, value, this );
	}

	public void setPublicationPreview(final Publication value)
	{
		setPublicationPreview( getSession().getSessionContext(), value );
	}

	public Chapter getChapterPreview(final SessionContext ctx)
	{
		// Read straight from the property, like the other three links; only writes use a handler.
		return (Chapter)getProperty( ctx, CHAPTERPREVIEW);
	}

	public Chapter getChapterPreview()
	{
		return getChapterPreview( getSession().getSessionContext() );
	}

	public void setChapterPreview(final SessionContext ctx, final Chapter value)
	{
		// Written through CHAPTERPREVIEWHANDLER, which carries the chapterPreviewPOS position
		// attribute for ordering on the chapter side.
		CHAPTERPREVIEWHANDLER.addValue( ctx, value, this );
	}

	public void setChapterPreview(final Chapter value)
	{
		setChapterPreview( getSession().getSessionContext(), value );
	}

	public Page getPagePreview(final SessionContext ctx)
	{
		// The cast expects a Page; any other stored type fails with a ClassCastException.
		return (Page)getProperty( ctx, PAGEPREVIEW);
	}

	public Page getPagePreview()
	{
		return getPagePreview( getSession().getSessionContext() );
	}

	public void setPagePreview(final SessionContext ctx, final Page value)
	{
		// Written through PAGEHANDLER's counterpart for previews, PAGEPREVIEWHANDLER, which
		// carries the pagePreviewPOS position attribute.
		PAGEPREVIEWHANDLER.addValue( ctx, value, this );
	}

	public void setPagePreview(final Page value)
	{
		setPagePreview( getSession().getSessionContext(), value );
	}
}
