package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link ChapterParagraphStyle}: the accessors of the attributes of the type ChapterParagraphStyle.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedChapterParagraphStyle extends Style
{
	/** Qualifier of the <code>ChapterParagraphStyle.styleContainer</code> attribute **/
	public static final String STYLECONTAINER = "styleContainer";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n STYLECONTAINER's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedChapterParagraphStyle> STYLECONTAINERHANDLER = new BidirectionalOneToManyHandler<GeneratedChapterParagraphStyle>(
			GeneratedPrintConstants.TC.CHAPTERPARAGRAPHSTYLE, false, "styleContainer", "styleContainerPOS", true, true,
			2);

	public StyleContainer getStyleContainer(final SessionContext ctx)
	{
		return (StyleContainer)getProperty( ctx, STYLECONTAINER);
	}

	public StyleContainer getStyleContainer()
	{
		return getStyleContainer( getSession().getSessionContext() );
	}

	public void setStyleContainer(final SessionContext ctx, final StyleContainer value)
	{
		STYLECONTAINERHANDLER.addValue( ctx, value, this );
	}

	public void setStyleContainer(final StyleContainer value)
	{
		setStyleContainer( getSession().getSessionContext(), value );
	}
}
