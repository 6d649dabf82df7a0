/*
 * Builds the rows of a publication tree panel for the publication held in the print session, one
 * level at a time. process reads the "parentid" parameter to choose the level. At the root it
 * returns the publication itself. Under the publication it returns its readable root chapters, and
 * under a chapter it returns that chapter's readable pages and sub chapters. Each chosen item goes
 * to the getPublicationPanelEntry overload for its type, which fills file name, path and master
 * document according to the publication's file handling, and the entry's toArray output becomes
 * one result row.
 */
package de.hybris.platform.print.comet;

import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.utils.CometParameterMap;
import de.hybris.platform.print.comet.utils.CometPrintTools;
import de.hybris.platform.print.comet.utils.PublicationPanelEntry;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.util.PublicationPermissionsUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Service for retrieving a list of the Publication elements of a Publication.
 */
public class PublicationPanelHandler implements ListProcessor
{
	private static final Logger log = Logger.getLogger("print.soap.listprocessor.publicationpanellist");

	/**
	 * The one method name this processor handles, returned by getMethods.
	 */
	public static final String[] METHODS =
	{ "PublicationPanelHandler" };


	/**
	 * Constructs a {@link PublicationPanelHandler}.
	 */
	public PublicationPanelHandler()
	{
		// NOP
	}

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Override
	public String[][] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// The caller must pass a CometParameterMap, because the map is cast rather than wrapped;
		// RowListProcessor instead wraps a plain map.
		final CometParameterMap params = (CometParameterMap) parameters;

		// A null parentid asks for the top level; otherwise the value is either the publication's
		// PK string or the id of one of its elements.
		final String idString = params.get("parentid");

		final List<Item> items = new ArrayList<Item>();

		final PrintPublication publication = PrintManager.getInstance().getSessionManager().getPublication();

		// A null session publication also fails this test, so both a missing publication and any
		// other PrintPublication type end in the CometException below.
		if (publication instanceof Publication)
		{
			final Publication pub = (Publication) publication;
			if (idString == null)
			{
				// At the top level, DISABLED file handling adds no row, so the panel gets an empty
				// list instead of the publication.
				if (pub.getFileHandling().getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.DISABLED))
				{
					log.debug("No active publication!");
				}
				else
				{
					// add publication to list
					if (pub.isReadable(JaloSession.getCurrentSession().getUser()))
					{
						// The publication is listed only if the current session user may read it;
						// otherwise the top level is empty as well.
						items.add(pub);
					}
				}
			}
			else
			{
				// The parent id is compared with the PK's toString form; a match means the
				// publication node is being expanded into its root chapters.
				if (pub.getPK().toString().equals(idString))
				{
					log.debug("Parent is Publication " + pub.getCode());
					// Grab all root chapters
					items.addAll(PublicationPermissionsUtils.getReadablePublicationComponents(pub.getRootChapters()));
				}
				else
				{
					// our parent is a PK - can be either a Chapter
					// In this case get sub chapters AND all pages
					final Item item = pub.getPublicationElementById(idString);

					// An id that names no element, or names an element other than a chapter, adds
					// nothing and leads to an empty result.
					if (item instanceof Chapter)
					{
						// add all pages
						items.addAll(PublicationPermissionsUtils.getReadablePublicationComponents(((Chapter) item).getPages()));

						// add all sub chapters
						items.addAll(PublicationPermissionsUtils.getReadablePublicationComponents(((Chapter) item).getSubChapters()));
						// Pages are added before sub chapters, so a chapter's pages come first in
						// the panel; the logged count is the pages plus sub chapters that passed
						// the read check.
						log.debug("Parent is Chapter " + ((Chapter) item).getTitle() + " with " + items.size() + " childs!");
					}

				}
			}

			// process all queried items
			final String[][] result = new String[items.size()][19];
			// i counts filled rows and advances only when an overload produced an entry, so rows
			// are packed from index 0 in list order.
			int i = 0;

			for (final Item item : items)
			{
				PublicationPanelEntry p = null;
				// Dispatch is by runtime type so that each item reaches the overload that knows
				// its fields; an item of any other type gets no entry.
				if (item instanceof Publication)
				{
					p = getPublicationPanelEntry((Publication) item);
				}
				else if (item instanceof Chapter)
				{
					p = getPublicationPanelEntry((Chapter) item);
				}
				else if (item instanceof Page)
				{
					p = getPublicationPanelEntry((Page) item);
				}

				if (p != null)
				{
					// The row is replaced by the array toArray returns, not copied into the
					// preallocated one.
					result[i] = p.toArray();
					i++;
				}
			}
			return result;
		}
		else
		{
			log.debug("This Publication type is currently not supported");
			throw new CometException(CometConstants.ResultCode.Exception_ItemIsNotAPublication);
		}
	}

	/**
	 * Returns a populated {@link PublicationPanelEntry} from the specified {@link Publication} object.
	 * 
	 * @param publication
	 * @return populated {@link PublicationPanelEntry}
	 */
	protected PublicationPanelEntry getPublicationPanelEntry(final Publication publication)
	{
		final PublicationPanelEntry entry = new PublicationPanelEntry();
		// The publication's id is its PK in long-value form, while chapters and pages are
		// identified by getId.
		entry.setStringID(publication.getPK().getLongValueAsString());
		entry.setTitle(publication.getTitle());
		// Each type gets its own icon id: 2019 here, 2020 for chapters and 2030 for pages.
		entry.setIconID(2019);
		// The subtitle is the upper-cased class name, a space and the code, for example
		// "PUBLICATION" followed by the publication code.
		entry.setSubTitle(Publication.class.getSimpleName().toUpperCase() + " " + publication.getCode());
		// The status is sent twice, as the second subtitle and as the status, each time through
		// getValue.
		entry.setSubTitle2(getValue(publication.getStatus()));
		entry.setComment(publication.getComment());
		entry.setComment2(publication.getDescription());
		entry.setStatus(getValue(publication.getStatus()));

		final EnumerationValue fileHandling = publication.getFileHandling();

		// With CUSTOM or PUBLICATION handling, the publication row carries its own file name, path
		// and template. Example: under CHAPTER handling the publication row gets empty file
		// fields, each chapter row carries its own, and each page row gets only its path.
		if (fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.CUSTOM)
				|| fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION))
		{
			entry.setFilename(publication.getFileName());
			entry.setFilePath(getFilePath(publication));
			entry.setMasterDocument(getDocumentTemplate(publication));
			entry.setSubStatementID(3000);
		}
		else if (fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER)
				|| fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.PAGE))
		{
			// CHAPTER or PAGE handling blanks all three file fields here. A file handling code
			// outside the four checked leaves the file fields and the sub statement id unset.
			entry.setFilename("");
			entry.setFilePath("");
			entry.setMasterDocument("");
			entry.setSubStatementID(3000);
		}

		return entry;
	}

	/**
	 * Returns a populated {@link PublicationPanelEntry} from the specified {@link Chapter} object.
	 * 
	 * @param chapter
	 * @return populated {@link PublicationPanelEntry}
	 */
	protected PublicationPanelEntry getPublicationPanelEntry(final Chapter chapter)
	{
		final PublicationPanelEntry entry = new PublicationPanelEntry();
		// process resolves chapter and page ids through getPublicationElementById when they come
		// back as parentid.
		entry.setStringID(chapter.getId());
		entry.setTitle(chapter.getTitle());
		entry.setSubTitle(Chapter.class.getSimpleName().toUpperCase() + " " + chapter.getCode());
		entry.setIconID(2020);
		entry.setSubTitle2(getValue(chapter.getStatus()));
		entry.setComment(chapter.getComment());
		entry.setComment2(chapter.getDescription());
		entry.setStatus(getValue(chapter.getStatus()));

		// File handling is read from the owning publication, not from the chapter.
		final EnumerationValue fileHandling = chapter.getPublication().getFileHandling();

		// set or reset values according to current filehandling
		if (fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.CUSTOM)
				|| fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER))
		{
			// can set everything by chapter
			entry.setFilename(chapter.getFileName());
			entry.setFilePath(getFilePath(chapter));
			entry.setMasterDocument(getDocumentTemplate(chapter));
			// Publications and chapters report sub statement id 3000 in both branches, whereas
			// pages report 0.
			entry.setSubStatementID(3000);
		}
		else if (fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.PAGE)
				|| fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION))
		{
			// can only set path
			entry.setFilename("");
			entry.setFilePath(getFilePath(chapter));
			entry.setMasterDocument("");
			entry.setSubStatementID(3000);
		}
		return entry;
	}

	/**
	 * Returns a populated {@link PublicationPanelEntry} from the specified {@link Page} object.
	 * 
	 * @param page
	 * @return populated {@link PublicationPanelEntry}
	 */
	protected PublicationPanelEntry getPublicationPanelEntry(final Page page)
	{
		final PublicationPanelEntry entry = new PublicationPanelEntry();
		entry.setStringID(page.getId());
		// A page has no title of its own here, so its code serves as the title and also appears in
		// the subtitle.
		entry.setTitle(page.getCode());
		entry.setIconID(2030);
		entry.setSubTitle(Page.class.getSimpleName().toUpperCase() + " " + page.getCode());
		entry.setSubTitle2(getValue(page.getStatus()));
		// These file fields are set first and then overwritten by whichever branch matches; with a
		// file handling code outside the four checked, these initial values are what the panel
		// receives.
		entry.setFilename(page.getFileName());
		entry.setFilePath(getFilePath(page));
		entry.setMasterDocument(getDocumentTemplate(page));
		entry.setComment(page.getComment());
		entry.setComment2(page.getDescription());
		entry.setStatus(getValue(page.getStatus()));

		// As for chapters, the page follows its publication's file handling: CUSTOM or PAGE sends
		// everything, and PUBLICATION or CHAPTER keeps only the path.
		final EnumerationValue fileHandling = page.getPublication().getFileHandling();

		if (fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.CUSTOM)
				|| fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.PAGE))
		{
			// can set everything by page
			entry.setFilename(page.getFileName());
			entry.setFilePath(getFilePath(page));
			entry.setMasterDocument(getDocumentTemplate(page));
			entry.setSubStatementID(0);
		}
		else if (fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.PUBLICATION)
				|| fileHandling.getCode().equals(GeneratedPrintConstants.Enumerations.FileHandling.CHAPTER))
		{
			// can only set path
			entry.setFilename("");
			entry.setFilePath(getFilePath(page));
			entry.setMasterDocument("");
			entry.setSubStatementID(0);
		}

		return entry;
	}

	private String getValue(final EnumerationValue value)
	{
		// Uses the name and falls back to the code when the name is null, so a status without a
		// name shows its raw code.
		return value.getName() == null ? value.getCode() : value.getName();
	}

	// helper methods to get converted template paths

	private String getDocumentTemplate(final Publication publication)
	{
		// Each template and folder path passes through CometPrintTools.getCompletePath before it
		// is sent, with one helper per item type.
		return CometPrintTools.getCompletePath(publication.getDocumentTemplate());
	}

	private String getDocumentTemplate(final Chapter chapter)
	{
		return CometPrintTools.getCompletePath(chapter.getDocumentTemplate());
	}

	private String getDocumentTemplate(final Page page)
	{
		return CometPrintTools.getCompletePath(page.getDocumentTemplate());
	}

	// helper methods to get concatenated folder paths
	private String getFilePath(final Publication publication)
	{
		return CometPrintTools.getCompletePath(publication.getFilePath());
	}

	private String getFilePath(final Chapter chapter)
	{
		return CometPrintTools.getCompletePath(chapter.getFilePath());
	}

	private String getFilePath(final Page page)
	{
		return CometPrintTools.getCompletePath(page.getFilePath());
	}

}
