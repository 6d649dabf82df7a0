package de.hybris.platform.print.hmc.attribute;

import de.hybris.platform.hmc.SpecialSaveChip;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.LocalizableAttributeChip;
import de.hybris.platform.hmc.attribute.WysiwygEditorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.jalo.CellStyle;
import de.hybris.platform.print.jalo.CharacterStyle;
import de.hybris.platform.print.jalo.ParagraphStyle;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.StyleContainer;
import de.hybris.platform.print.jalo.TableStyle;
import de.hybris.platform.print.jalo.link.Crossreference;
import de.hybris.platform.print.jalo.link.CrossreferenceManager;
import de.hybris.platform.util.Utilities;

import java.util.ArrayList;
import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

public class StyleWysiwygEditorChip extends WysiwygEditorChip implements SpecialSaveChip
{
	private static final Logger log = Logger.getLogger( StyleWysiwygEditorChip.class.getName() ); 
	
	public StyleWysiwygEditorChip( DisplayState displayState, Chip parent )
	{
		super( displayState, parent );
		
		// If no such container exists, setStyleSheet is not called at all.
		final StyleContainer styleContainer = PrintManager.getInstance().getStyleContainerByCode( "GlobalStyleContainer" );
		if(styleContainer != null)
		{
			setStyleSheet( styleContainer.getPreviewCssUrl() );
		}
	}

	public String getJSPURI()
	{
		return "/ext/print/styleWysiwygEditorChip.jsp";
	}
	
	public void save()
	{
		// This only syncs cross-references for the current string value. A null value (a cleared
		// text) removes them all.
		setOrRemoveCrossreferences(getJaloSession().getSessionContext(),getStringValue() == null ? "" : getStringValue());
	}

	/**
	 * Each style id is written as a pair with itself, joined by ";". For example, ids "head" and
	 * "body" give "head=head;body=body". The separator starts empty, so there is no leading ";". A
	 * missing container, a null collection or an empty collection all yield "".
	 */
	public String getTableCellStyles()
	{
		final StyleContainer gsc = PrintManager.getInstance().getStyleContainerByCode( "GlobalStyleContainer" );
		if(gsc == null)
		{
			return "";
		}
		
		String styles = "";
		
		final StringBuilder sb = new StringBuilder(styles);
		final Collection<CellStyle> tabcellStyles = gsc.getCellStyles();
		if(tabcellStyles != null)
		{
			String separator = "";
			for(CellStyle style : tabcellStyles)
			{
				final String styleName = style.getId();
				sb.append(separator);
				sb.append(styleName).append("=").append(styleName);
				separator = ";";
			}
			styles = sb.toString();
		}
		return styles;
	}
	
	/**
	 * Same format as getTableCellStyles, built from the container's table styles.
	 */
	public String getTableStyles()
	{
		final StyleContainer gsc = PrintManager.getInstance().getStyleContainerByCode( "GlobalStyleContainer" );
		if(gsc == null)
		{
			return "";
		}
		
		String styles = "";
		
		final StringBuilder sb = new StringBuilder(styles);
		final Collection<TableStyle> tableStyles = gsc.getTableStyles();
		if(tableStyles != null)
		{
			String separator = "";
			for(TableStyle style : tableStyles)
			{
				final String styleName = style.getId();
				sb.append(separator);
				sb.append(styleName).append("=").append(styleName);
				separator = ";";
			}
			styles = sb.toString();
		}
		return styles;
	}
	
	/**
	 * Same format as getTableCellStyles, built from the container's character styles.
	 */
	public String getCharacterStyles()
	{
		final StyleContainer gsc = PrintManager.getInstance().getStyleContainerByCode( "GlobalStyleContainer" );
		if(gsc == null)
		{
			return "";
		}
		
		String styles = "";
		
		final StringBuilder sb = new StringBuilder(styles);
		final Collection<CharacterStyle> cStyles = gsc.getCharacterStyles();
		if(cStyles != null)
		{
			String separator = "";
			for(CharacterStyle style : cStyles)
			{
				final String styleName = style.getId();
				sb.append(separator);
				sb.append(styleName).append("=").append(styleName);
				separator = ";";
			}
			styles = sb.toString();
		}
		return styles;
	}
	
	/**
	 * Same format as getTableCellStyles, built from the container's paragraph styles.
	 */
	public String getParagraphStyles()
	{
		final StyleContainer gsc = PrintManager.getInstance().getStyleContainerByCode( "GlobalStyleContainer" );
		if(gsc == null)
		{
			return "";
		}
		
		String styles = "";
		
		final StringBuilder sb = new StringBuilder(styles);
		final Collection<ParagraphStyle> pStyles = gsc.getParagraphStyles();
		if(pStyles != null)
		{
			String separator = "";
			for(ParagraphStyle style : pStyles)
			{
				final String styleName = style.getId();
				sb.append(separator);
				sb.append(styleName).append("=").append(styleName);
				separator = ";";
			}
			styles = sb.toString();
		}
		return styles;
	}
	
	protected Item getItem()
	{
		// The source item of every crossreference handled here.
		return GenericHelper.getItemChip(this).getItem();
	}

	protected Crossreference createCrossreference(final Item target, final String linkId)
	{
		// Assumes the parent is an AttributeChip; any other parent throws ClassCastException. The
		// language stays null unless the parent is localizable. The same key is built in
		// getCrossreference and getOldCrossreferences, so all three address the same set of
		// records.
		final AttributeChip parent = (AttributeChip) getParent();
		final Item source = getItem();
		final String attribute = parent.getAttributeQualifier();
	 	Language language = null;
		if( parent instanceof LocalizableAttributeChip )
		{
			language = ((LocalizableAttributeChip) parent).getLanguage(this);
		}
		return CrossreferenceManager.getInstance().createCrossreference(null, source, target,
				attribute, language, linkId);
	}


	/**
	 * Looks up the single reference from this item, attribute and language to the given target, or
	 * null if there is none.
	 */
	protected Crossreference getCrossreference( final Item target )
	{
		final AttributeChip parent = (AttributeChip) getParent();
		final Item source = getItem();
		final String attribute = parent.getAttributeQualifier();
	 	Language language = null;
		if( parent instanceof LocalizableAttributeChip )
		{
			language = ((LocalizableAttributeChip) parent).getLanguage(this);
		}
		return CrossreferenceManager.getInstance().getCrossreference(null, source, target,
		attribute, language);
	}


	protected Collection<Crossreference> getOldCrossreferences()
	{
		Collection<Crossreference> result = null;
		final AttributeChip parent = (AttributeChip) getParent();
		final Item source = getItem();
		final String attribute = parent.getAttributeQualifier();
	 	Language language = null;
		if( parent instanceof LocalizableAttributeChip )
		{
	 	language = ((LocalizableAttributeChip) parent).getLanguage(this);
		}
		// Returns every reference for this source, attribute and language, whatever the target;
		// these are the removal candidates in setOrRemoveCrossreferences.
		result = CrossreferenceManager.getInstance().getCrossreferences(source,
				attribute, language);
		return result;
	}

	protected void setOrRemoveCrossreferences(final SessionContext ctx, final String html)
	{
		// Starts from all existing references; each link still found in the HTML takes its
		// reference off this list, and whatever is left is removed at the end.
		Collection<Crossreference> oldCrossreferences = getOldCrossreferences();
		if(oldCrossreferences == null)
		{
			oldCrossreferences = new ArrayList<Crossreference>();
		}
		else
		{
			// The copy lets matched entries be removed without touching the collection returned by
			// the manager; a null result becomes an empty list.
			oldCrossreferences = new ArrayList<Crossreference>(oldCrossreferences);
		}
		final Pattern linkExpr = Pattern.compile("<A[^>]*?href=\\\"item://(.*?)\\\"[^>]*?>(.*?)</A>", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL);
		final Matcher m = linkExpr.matcher(html);
		while (m.find()) 
		{				
			final String link = m.group(1);
			try
			{
				final Item linkedItem = Utilities.getItemFromLink(ctx, link);
				final String linkId = Utilities.getLinkIdFromLink(ctx, link);
				if(linkedItem != null)
				{

					// An existing reference to this target is kept by dropping it from the removal
					// list. Otherwise a new one is created carrying the link id.
					final Crossreference crossreference = getCrossreference(linkedItem);
					if(crossreference != null)
					{
						oldCrossreferences.remove(crossreference);
					}
					else
					{
						createCrossreference(linkedItem, linkId);
					}
				}
			}
			catch(final JaloItemNotFoundException e)
			{
				//do nothing
			}
			catch(final Exception e)
			{
				log.error("Error while checking textual link ["+link+"]: "+e);
			}
		}
		// References left here have no matching link in the text any more. A failed removal is
		// logged, so the remaining ones are still tried.
		for(final Crossreference crossreference : oldCrossreferences)
		{
			try
			{
				crossreference.remove();
			}
			catch(final Exception e)
			{
				log.error("Error while removing Crossreference: "+e);
			}
		}
	
	}

}
