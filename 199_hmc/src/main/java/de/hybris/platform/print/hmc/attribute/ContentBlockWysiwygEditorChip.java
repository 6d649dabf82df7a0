/*
 * A rich-text editor chip for content blocks. Its constructor points the editor's preview style
 * sheet at the global style container, and save() passes the edited text to CrossreferenceManager
 * together with the item, attribute qualifier and language found through the surrounding chips.
 * getTableCellStyles and getTableStyles read the same "GlobalStyleContainer" and turn its cell and
 * table styles into selectable style lists.
 */
package de.hybris.platform.print.hmc.attribute;

import de.hybris.platform.hmc.SpecialSaveChip;
import de.hybris.platform.hmc.attribute.AttributeChip;
import de.hybris.platform.hmc.attribute.LocalizableAttributeChip;
import de.hybris.platform.hmc.attribute.WysiwygEditorChip;
import de.hybris.platform.hmc.generic.GenericHelper;
import de.hybris.platform.hmc.webchips.Chip;
import de.hybris.platform.hmc.webchips.DisplayState;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.c2l.Language;
import de.hybris.platform.print.jalo.CellStyle;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.StyleContainer;
import de.hybris.platform.print.jalo.TableStyle;
import de.hybris.platform.print.jalo.link.CrossreferenceManager;

import java.util.Collection;

import org.apache.log4j.Logger;

public class ContentBlockWysiwygEditorChip extends WysiwygEditorChip implements SpecialSaveChip
{

	@SuppressWarnings("unused")
	private final static Logger log = Logger.getLogger(ContentBlockWysiwygEditorChip.class.getName());

	public ContentBlockWysiwygEditorChip(final DisplayState displayState, final Chip parent)
	{
		super(displayState, parent);
		// The preview CSS is set only when a container with this code exists; otherwise the style
		// sheet from the superclass stays as it is.
		final StyleContainer styleContainer = PrintManager.getInstance().getStyleContainerByCode(
				"GlobalStyleContainer"); //$NON-NLS-1$
		if (styleContainer != null)
		{
			setStyleSheet(styleContainer.getPreviewCssUrl());
		}
	}


	@Override
	public String getJSPURI()
	{
		return "/ext/print/contentBlockWysiwygEditorChip.jsp"; //$NON-NLS-1$
	}

	@Override
	public void save()
	{
		// The parent chip must be an AttributeChip or this cast fails; language stays null unless
		// the parent is localizable.
		final AttributeChip parent = (AttributeChip) getParent();
		final Item source = GenericHelper.getItemChip(this).getItem();
		final String attribute = parent.getAttributeQualifier();
		Language language = null;
		if (parent instanceof LocalizableAttributeChip)
		{
			language = ((LocalizableAttributeChip) parent).getLanguage(this);
		}

		// The current editor string (empty for a cleared text) is handed over together with the
		// item, attribute qualifier and language taken from the surrounding chips.
		CrossreferenceManager.getInstance().setOrRemoveCrossreferences(getJaloSession().getSessionContext(), source, attribute,
				language, getStringValue() == null ? "" : getStringValue());

	}

	/**
	 * Builds "id=id" pairs joined by ";", with no leading separator because the separator is empty
	 * before the first entry. For example, cell styles with ids a and b give "a=a;b=b". A missing
	 * container or a null collection gives "".
	 */
	public String getTableCellStyles()
	{
		final StyleContainer globalStyleContainer = PrintManager.getInstance().getStyleContainerByCode(
				"GlobalStyleContainer"); //$NON-NLS-1$
		if (globalStyleContainer != null)
		{
			final StringBuilder styles = new StringBuilder("");//$NON-NLS-1$
			final Collection<CellStyle> tabcellStyles = globalStyleContainer.getCellStyles();
			if (tabcellStyles != null)
			{
				String separator = ""; //$NON-NLS-1$
				for (final CellStyle style : tabcellStyles)
				{
					final String styleName = style.getId();
					styles.append(separator);
					styles.append(styleName).append("=").append(styleName); //$NON-NLS-1$
					separator = ";"; //$NON-NLS-1$
				}
			}
			return styles.toString();
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * Same format and empty cases as getTableCellStyles, but built from the container's table
	 * styles.
	 */
	public String getTableStyles()
	{
		final StyleContainer globalStyleContainer = PrintManager.getInstance().getStyleContainerByCode(
				"GlobalStyleContainer"); //$NON-NLS-1$
		if (globalStyleContainer != null)
		{
			final StringBuilder styles = new StringBuilder("");//$NON-NLS-1$
			final Collection<TableStyle> tableStyles = globalStyleContainer.getTableStyles();
			if (tableStyles != null)
			{
				String separator = ""; //$NON-NLS-1$
				for (final TableStyle style : tableStyles)
				{
					final String styleName = style.getId();
					styles.append(separator);
					styles.append(styleName).append("=").append(styleName); //$NON-NLS-1$
					separator = ";"; //$NON-NLS-1$
				}
			}
			return styles.toString();
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * Uses the same enclosing item chip lookup as save().
	 */
	protected Item getItem()
	{
		return GenericHelper.getItemChip(this).getItem();
	}

}
