/*
 * Chapter items of a publication get several behaviours here. Flow control and visibility are
 * resolved from the chapter's own configuration first, then from the publication's per-level
 * chapter configurations, using a nesting level found by walking up the superchapter chain. The
 * publication's file handling code decides whether document template, file name and path are read
 * from and written to the publication, blanked out, or kept on the chapter itself. Revenue figures
 * are sums over subchapters and pages, and preview media are found by a name built from the
 * chapter PK.
 */
package de.hybris.platform.print.jalo;

import de.hybris.platform.jalo.JaloItemNotFoundException;
import de.hybris.platform.jalo.JaloSystemException;
import de.hybris.platform.jalo.SessionContext;
import de.hybris.platform.jalo.enumeration.EnumerationManager;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.constants.GeneratedPrintConstants.Enumerations.FileHandling;
import de.hybris.platform.print.constants.GeneratedPrintConstants.Enumerations.FlowControlEnum;
import de.hybris.platform.print.constants.GeneratedPrintConstants.TC;
import de.hybris.platform.print.util.PagePreviewTools;

import java.util.Collection;

import org.apache.log4j.Logger;

public class Chapter extends GeneratedChapter
{
	private static Logger LOG = Logger.getLogger( Chapter.class.getName() );
    /**
     * Upper bound for the computed nesting level, which also limits how deep getLevel can recurse.
     */
    private final static int MAX_LEVEL = 64;

	/**
	 * Returns the local configuration's flow control if it has one; otherwise the publication's
	 * configuration for this chapter's level is used. The result is null when neither gives a
	 * value.
	 */
	public EnumerationValue getFlowControl() throws JaloItemNotFoundException
	{
		EnumerationValue breakType = null;
		ChapterConfiguration localConfig = getChapterConfiguration();

		if(localConfig != null)
		{
			breakType = localConfig.getFlowControl();
		}

		if(breakType == null)
		{
			// get this chapter's publication
			final Publication publication = getPublication();
			// The publication is only needed for the fallback, so a chapter without a publication
			// fails only when its own configuration gives no flow control.
			if(publication == null)
			{
				throw new JaloItemNotFoundException("Could not get FlowControl. Publication is not specified.",0);
			}

			// get appertaining pub chapters configuration
			final ChaptersConfiguration chaptersConfiguration = publication.getChaptersConfiguration();
			if(chaptersConfiguration != null)
			{
				// get all configurations of this pub
				final Collection<ChapterConfiguration> chapterConfigs = chaptersConfiguration.getChapterConfigurations();

				// if there are configs
				if(chapterConfigs != null && !chapterConfigs.isEmpty())
				{
					// get the appertaining config by level
					final ChapterConfiguration config = getChapterConfigurationByLevel(chapterConfigs,
							getLevel());

					// if there is one for this level
					if(config != null)
					{
						breakType = config.getFlowControl();
					}
				}
			}
		}
		return breakType;
	}

	/**
	 * Maps the resolved flow control to its Comet id. Null and any value not matched below both
	 * give the Flow id, and a missing publication from getFlowControl is not caught here.
	 */
	public int getFlowControlAsInt()
	{
		final EnumerationManager enumMan = EnumerationManager.getInstance();
	    final EnumerationValue breakType = getFlowControl();

	    // Each branch fetches the enumeration value by code and compares it with the resolved
	    // value.
	    if (breakType==null || enumMan.getEnumerationValue(TC.FLOWCONTROLENUM, FlowControlEnum.FLOW).equals(breakType))
        {
			return CometConstants.FlowControl.Flow.id();
	    }
		else if (enumMan.getEnumerationValue(TC.FLOWCONTROLENUM, FlowControlEnum.COLUMNBREAK).equals(breakType) )
        {
			return CometConstants.FlowControl.ColumnBreak.id();
		}
		else if (enumMan.getEnumerationValue(TC.FLOWCONTROLENUM, FlowControlEnum.FRAMEBREAK).equals(breakType))
        {
			return CometConstants.FlowControl.FrameBreak.id();
	    }
		else if (enumMan.getEnumerationValue(TC.FLOWCONTROLENUM, FlowControlEnum.PAGEBREAK).equals(breakType) )
        {
			return CometConstants.FlowControl.PageBreak.id();
		}

		return CometConstants.FlowControl.Flow.id();
	}

	/**
	 * Uses the same two-step lookup as getFlowControl, but for the show flag. When no
	 * configuration sets it, the chapter is shown.
	 */
	public boolean showChapter() throws JaloItemNotFoundException
	{
		Boolean showContentCategory = null;
		ChapterConfiguration localConfig = getChapterConfiguration();

		if(localConfig != null)
		{
			showContentCategory = localConfig.isShowChapter();
		}

		if(showContentCategory == null)
		{
			// get this chapter's publication
			final Publication publication = getPublication();
			if(publication == null)
			{
				throw new JaloItemNotFoundException("Could not get FlowControl. Publication is not specified.",0);
			}

			// get appertaining pub chapters configuration
			final ChaptersConfiguration chaptersConfiguration = publication.getChaptersConfiguration();
			if(chaptersConfiguration != null)
			{
				// get all configurations of this pub
				final Collection<ChapterConfiguration> chapterConfigs = chaptersConfiguration.getChapterConfigurations();

				// if there are configs
				if(chapterConfigs != null && !chapterConfigs.isEmpty())
				{
					// get the appertaining config by level
					final ChapterConfiguration config = getChapterConfigurationByLevel(chapterConfigs, getLevel());

					// if there is one for this level
					if(config != null)
					{
						showContentCategory = config.isShowChapter();
					}
				}
			}
		}

		// Example: no local configuration and no level-specific configuration with the flag leave
		// it null, so the method returns true.
		if(showContentCategory != null)
		{
			return showContentCategory.booleanValue();
		}
		else
		{
			return true;
		}
	}

	/**
	 * A chapter with no superchapter is level 1, its direct subchapter is level 2, and so on.
	 */
	protected int getLevel()
	{
	    return getLevel(this, 1);
	}

	/**
	 * Adds one for each superchapter reached, stopping at MAX_LEVEL. A very deep chain, or one
	 * that loops back on itself, therefore yields 64 instead of recursing without end. Example:
	 * for chapter, parent and root, the calls are (this,1), (parent,2) and (root,3), and root has
	 * no superchapter, so the result is 3.
	 */
	private int getLevel(Chapter chapter, int level)
	{
	    if(level >= MAX_LEVEL)
	    {
	        return level;
	    }

		Chapter superChapter = chapter.getSuperChapter();
		if(superChapter == null)
		{
			return level;
		}

		return getLevel(superChapter, level+1);
	}

	/**
	 * Returns the first configuration whose chapter level equals the given level, or null if none
	 * matches. Each configuration must have a chapter level set, because intValue is called on it
	 * directly.
	 */
	protected ChapterConfiguration getChapterConfigurationByLevel(Collection<ChapterConfiguration> chapterConfigurations, int level)
	{
		if(chapterConfigurations != null && !chapterConfigurations.isEmpty())
		{
			for(ChapterConfiguration config : chapterConfigurations)
			{
				if(config.getChapterLevel().intValue() == level)
				{
					return config;
				}
			}
		}
		return null;
	}


	/**
	 * The publication's file handling code picks the source: PUBLICATION delegates to the
	 * publication, PAGE gives an empty string, and anything else, including no file handling, uses
	 * the chapter's own stored value. The chapter must have a publication.
	 */
	@Override
	public String getDocumentTemplate(final SessionContext ctx)
	{
		final String fileHandling = (getPublication().getFileHandling() == null ? null
				: getPublication().getFileHandling().getCode());
		if (FileHandling.PUBLICATION.equals(fileHandling))
		{
			return getPublication(ctx).getDocumentTemplate(ctx);
		}
		if (FileHandling.PAGE.equals(fileHandling))
		{
			return "";
		}
		else
        {
			return super.getDocumentTemplate(ctx);
        }
	}

	/**
	 * Same file handling rules as getDocumentTemplate, applied to the file name.
	 */
	@Override
	public String getFileName(final SessionContext ctx)
	{
		final String fileHandling = (getPublication().getFileHandling() == null ? null
				: getPublication().getFileHandling().getCode());
		if (FileHandling.PUBLICATION.equals(fileHandling))
		{
			return getPublication(ctx).getFileName(ctx);
		}
		if (FileHandling.PAGE.equals(fileHandling))
		{
			return "";
		}
		else
        {
			return super.getFileName(ctx);
        }
	}

	/**
	 * Same file handling rules as getDocumentTemplate, applied to the file path.
	 */
	@Override
	public String getFilePath(final SessionContext ctx)
	{
		final String fileHandling = (getPublication().getFileHandling() == null ? null
				: getPublication().getFileHandling().getCode());
		if (FileHandling.PUBLICATION.equals(fileHandling))
		{
			return getPublication(ctx).getFilePath(ctx);
		}
		if (FileHandling.PAGE.equals(fileHandling))
		{
			return "";
		}
		else
        {
			return super.getFilePath(ctx);
        }
	}


	/**
	 * Unlike the getters, this reads the publication's file handling without a null check, so a
	 * file handling must be set. With PUBLICATION the value is written to the publication and
	 * therefore affects every reader of it. With PAGE the value is dropped.
	 */
	@Override
	public void setDocumentTemplate(final SessionContext ctx, final String value)
	{
		final String fileHandling = getPublication().getFileHandling().getCode();
		if (FileHandling.PUBLICATION.equals(fileHandling))
		{
			getPublication(ctx).setDocumentTemplate(ctx, value);
		}
		else if (!FileHandling.PAGE.equals(fileHandling))
        {
			super.setDocumentTemplate(ctx, value);
        }
	}

	/**
	 * Same routing as setDocumentTemplate: PUBLICATION writes the file name to the publication,
	 * and PAGE drops it.
	 */
	@Override
	public void setFileName(final SessionContext ctx, final String value)
	{
		final String fileHandling = getPublication().getFileHandling().getCode();
		if (FileHandling.PUBLICATION.equals(fileHandling))
		{
			getPublication(ctx).setFileName(ctx, value);
		}
		else if (!FileHandling.PAGE.equals(fileHandling))
        {
			super.setFileName(ctx, value);
        }
	}

	/**
	 * Same routing as setDocumentTemplate: PUBLICATION writes the file path to the publication,
	 * and PAGE drops it.
	 */
	@Override
	public void setFilePath(final SessionContext ctx, final String value)
	{
		final String fileHandling = getPublication().getFileHandling().getCode();
		if (FileHandling.PUBLICATION.equals(fileHandling))
		{
			getPublication(ctx).setFilePath(ctx, value);
		}
		else if (!FileHandling.PAGE.equals(fileHandling))
        {
			super.setFilePath(ctx, value);
        }
	}

	/**
	 * Null detaches the chapter. A non-null superchapter must belong to the same publication, and
	 * the new superchapter's publication is dereferenced for the comparison.
	 */
	@Override
	public void setSuperChapter(final SessionContext ctx, final Chapter chapter)
	{
		if (chapter != null && !chapter.getPublication().equals(this.getPublication()))
		{
            throw new JaloSystemException(
                    "You can not assign a chapter to another chapter which is part of another publication (publication of this chapter: "
                            + this.getPublication().getCode() + ", publication of specified superchapter: "
                            + chapter.getPublication().getCode() + ")", 0);
		}
		super.setSuperChapter(ctx, chapter);
	}

	/**
	 * Sums the planned revenue of the direct subchapters and pages. Example: pages with 100 and 50
	 * and one subchapter with 30 give 180.
	 */
	@Override
	public Double getPlannedRevenue(final SessionContext ctx)
	{
		double ret = 0;
		if (this.getSubChapters() != null)
		{
			for (final Chapter c : this.getSubChapters())
			{
				ret += c.getPlannedRevenueAsPrimitive();
			}
		}
		if (this.getPages() != null)
		{
			for (final Page p : this.getPages())
			{
				ret += p.getPlannedRevenueAsPrimitive();
			}
		}
		return new Double(ret);
	}

	/**
	 * Sums the reached revenue of the direct subchapters and pages, in the same way as
	 * getPlannedRevenue.
	 */
	@Override
	public Double getReachedRevenue(final SessionContext ctx)
	{
		double ret = 0;
		if (this.getSubChapters() != null)
		{
			for (final Chapter c : this.getSubChapters())
			{
				ret += c.getReachedRevenueAsPrimitive();
			}
		}
		if (this.getPages() != null)
		{
			for (final Page p : this.getPages())
			{
				ret += p.getReachedRevenueAsPrimitive();
			}
		}
		return new Double(ret);
	}

	/**
	 * Preview images are looked up by the prefix "pagepreview_img_" followed by this chapter's PK.
	 */
	@Override
	public Collection<CometFile> getPreviewImages(final SessionContext ctx)
	{
		return PagePreviewTools.getPagePreviewMedias("pagepreview_img_" + this.getPK());
	}

	/**
	 * Preview PDFs are looked up by the prefix "pagepreview_pdf_" followed by this chapter's PK.
	 */
	@Override
	public Collection<CometFile> getPreviewPdfs(final SessionContext ctx)
	{
		return PagePreviewTools.getPagePreviewMedias("pagepreview_pdf_" + this.getPK());
	}

}
