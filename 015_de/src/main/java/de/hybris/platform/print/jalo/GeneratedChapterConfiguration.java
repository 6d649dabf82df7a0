/*
 * Holds typed accessors for a chapter's settings: chapterLevel, showChapter,
 * chapterParagraphStyle, flowControl and the owning chaptersConfiguration. Each attribute has a
 * getter and setter that take a SessionContext. It also has overloads without one that take the
 * context of the item's session at call time. Primitive setters box and delegate. No getter here
 * converts null to a default. Only the chaptersConfiguration write goes through a relation
 * handler; every other write uses setProperty.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.GenericItem;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.util.BidirectionalOneToManyHandler;


/**
 * Generated base of {@link ChapterConfiguration}: the accessors of the attributes of the type ChapterConfiguration.
 */
@SuppressWarnings(
{ "unchecked", "PMD" })
public abstract class GeneratedChapterConfiguration extends GenericItem
{
	/** Qualifier of the <code>ChapterConfiguration.chapterLevel</code> attribute **/
	public static final String CHAPTERLEVEL = "chapterLevel";
	/** Qualifier of the <code>ChapterConfiguration.showChapter</code> attribute **/
	public static final String SHOWCHAPTER = "showChapter";
	/** Qualifier of the <code>ChapterConfiguration.chapterParagraphStyle</code> attribute **/
	public static final String CHAPTERPARAGRAPHSTYLE = "chapterParagraphStyle";
	/** Qualifier of the <code>ChapterConfiguration.flowControl</code> attribute **/
	public static final String FLOWCONTROL = "flowControl";
	/** Qualifier of the <code>ChapterConfiguration.chaptersConfiguration</code> attribute **/
	public static final String CHAPTERSCONFIGURATION = "chaptersConfiguration";
	/**
	 * {@link BidirectionalOneToManyHandler} for handling 1:n CHAPTERSCONFIGURATION's relation attributes from 'many' side.
	 **/
	protected static final BidirectionalOneToManyHandler<GeneratedChapterConfiguration> CHAPTERSCONFIGURATIONHANDLER = new BidirectionalOneToManyHandler<GeneratedChapterConfiguration>(
			GeneratedPrintConstants.TC.CHAPTERCONFIGURATION, false, "chaptersConfiguration", "chaptersConfigurationPOS", true, true,
			2);

	// Returns the stored Integer, which is null when no level was set. Unlike in GeneratedAction,
	// there is no AsPrimitive getter here.
	public Integer getChapterLevel(final SessionContext ctx)
	{
		return (Integer)getProperty( ctx, CHAPTERLEVEL);
	}

	public Integer getChapterLevel()
	{
		return getChapterLevel( getSession().getSessionContext() );
	}

	public void setChapterLevel(final SessionContext ctx, final Integer value)
	{
		setProperty(ctx, CHAPTERLEVEL,value);
	}

	public void setChapterLevel(final Integer value)
	{
		setChapterLevel( getSession().getSessionContext(), value );
	}

	// Boxes the int and stores it through the Integer setter.
	public void setChapterLevel(final SessionContext ctx, final int value)
	{
		setChapterLevel( ctx,Integer.valueOf( value ) );
	}

	public void setChapterLevel(final int value)
	{
		setChapterLevel( getSession().getSessionContext(), value );
	}

	// Returns a Boolean that can be null. Unboxing it directly, for example in an if statement,
	// throws a NullPointerException when the attribute is unset.
	public Boolean isShowChapter(final SessionContext ctx)
	{
		return (Boolean)getProperty( ctx, SHOWCHAPTER);
	}

	public Boolean isShowChapter()
	{
		return isShowChapter( getSession().getSessionContext() );
	}

	public void setShowChapter(final SessionContext ctx, final Boolean value)
	{
		setProperty(ctx, SHOWCHAPTER,value);
	}

	public void setShowChapter(final Boolean value)
	{
		setShowChapter( getSession().getSessionContext(), value );
	}

	// Boxes with Boolean.valueOf and delegates, so true and false are stored as Boolean objects.
	public void setShowChapter(final SessionContext ctx, final boolean value)
	{
		setShowChapter( ctx,Boolean.valueOf( value ) );
	}

	public void setShowChapter(final boolean value)
	{
		setShowChapter( getSession().getSessionContext(), value );
	}

	// The stored property is cast to ChapterParagraphStyle; an unset style reads as null.
	public ChapterParagraphStyle getChapterParagraphStyle(final SessionContext ctx)
	{
		return (ChapterParagraphStyle)getProperty( ctx, CHAPTERPARAGRAPHSTYLE);
	}

	public ChapterParagraphStyle getChapterParagraphStyle()
	{
		return getChapterParagraphStyle( getSession().getSessionContext() );
	}

	public void setChapterParagraphStyle(final SessionContext ctx, final ChapterParagraphStyle value)
	{
		setProperty(ctx, CHAPTERPARAGRAPHSTYLE,value);
	}

	public void setChapterParagraphStyle(final ChapterParagraphStyle value)
	{
		setChapterParagraphStyle( getSession().getSessionContext(), value );
	}

	// flowControl is returned as a generic EnumerationValue, not as a typed enum, so callers
	// compare enumeration values.
	public EnumerationValue getFlowControl(final SessionContext ctx)
	{
		return (EnumerationValue)getProperty( ctx, FLOWCONTROL);
	}

	public EnumerationValue getFlowControl()
	{
		return getFlowControl( getSession().getSessionContext() );
	}

	// Stores the enumeration value as is, with no check that it belongs to a particular
	// enumeration type.
	public void setFlowControl(final SessionContext ctx, final EnumerationValue value)
	{
		setProperty(ctx, FLOWCONTROL,value);
	}

	public void setFlowControl(final EnumerationValue value)
	{
		setFlowControl( getSession().getSessionContext(), value );
	}

	// Reads the owning configuration as a plain property.
	public ChaptersConfiguration getChaptersConfiguration(final SessionContext ctx)
	{
		return (ChaptersConfiguration)getProperty( ctx, CHAPTERSCONFIGURATION);
	}

	public ChaptersConfiguration getChaptersConfiguration()
	{
		return getChaptersConfiguration( getSession().getSessionContext() );
	}

	// Writes go through CHAPTERSCONFIGURATIONHANDLER.addValue rather than setProperty, so the
	// relation between this chapter and its chapters configuration is updated as a whole.
	public void setChaptersConfiguration(final SessionContext ctx, final ChaptersConfiguration value)
	{
		CHAPTERSCONFIGURATIONHANDLER.addValue( ctx, value, this );
	}

	// Same relation write, using the context of the current session.
	public void setChaptersConfiguration(final ChaptersConfiguration value)
	{
		setChaptersConfiguration( getSession().getSessionContext(), value );
	}
}
