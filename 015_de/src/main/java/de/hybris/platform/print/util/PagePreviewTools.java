package de.hybris.platform.print.util;

import de.hybris.platform.core.PK;
import de.hybris.platform.jalo.Item;
import de.hybris.platform.jalo.JaloSession;
import de.hybris.platform.jalo.SearchResult;
import de.hybris.platform.jalo.enumeration.EnumerationValue;
import de.hybris.platform.jalo.media.Media;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.constants.GeneratedPrintConstants;
import de.hybris.platform.print.jalo.Chapter;
import de.hybris.platform.print.jalo.CometFile;
import de.hybris.platform.print.jalo.Page;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.PrintPublication;
import de.hybris.platform.print.jalo.Publication;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static Tool class for handling page previews.
 */
public class PagePreviewTools
{
	/**
	 * Mode values for the create*Job methods. CREATE_PREVIEW_BOTH equals CREATE_PREVIEW_IMAGES |
	 * CREATE_PREVIEW_PDF, but mode is compared with ==, so only these three values create any job;
	 * any other value, including 0, creates none.
	 */
	public final static int CREATE_PREVIEW_IMAGES = 0x1;
	public final static int CREATE_PREVIEW_PDF = 0x2;
	public final static int CREATE_PREVIEW_BOTH = 0x3;


	/**
	 * Helper method to convert outdated preview file IDs to IDs with item PK part.
	 * 
	 * @param oldFileID
	 *           Old file ID of a preview document.
	 * @param publication
	 *           Context publication.
	 * @return Converted file ID if it is a preview PDF or preview image file ID; the unchanged file ID otherwise.
	 */
	public static String changeFileIDString(final String oldFileID, final PrintPublication publication)
			throws CometException
	{
		// Old preview IDs carry the page identifier after the timestamp; the converted IDs carry
		// the page PK right after the prefix, so every preview of one page shares a code prefix
		// that getPagePreviewMedias can search for. The file extension is dropped. An old ID must
		// contain a '.' and, after the prefix, a '_' that ends the timestamp.
		final String fileID;
		if (oldFileID.startsWith("pagepreview_pdf_"))
		{
			// Example: "pagepreview_pdf_1234_page01.pdf" gives ftoken "1234_page01", timestamp
			// "1234" and identifier "page01", and is converted to "pagepreview_pdf_<PK>_1234".
			final String ftoken = oldFileID.substring("pagepreview_pdf_".length(),
					oldFileID.lastIndexOf('.'));
			// Split at the first '_': the timestamp cannot contain '_', but the page identifier
			// can.
			final int equalDelimPos = ftoken.indexOf('_');
			final String timestamp = ftoken.substring(0, equalDelimPos);
			final String pageidentifier = ftoken.substring(equalDelimPos + 1);
			// Throws CometException with ItemNotFound if no step of the page lookup matches the
			// identifier.
			final Item item = getPageByIdentifier(pageidentifier, publication);

			fileID = "pagepreview_pdf_" + item.getPK() + "_" + timestamp;
		}
		else if (oldFileID.startsWith("pagepreview_img_"))
		{
			// Example: "pagepreview_img_1234_(3)_page01.jpg" gives ftoken "1234_(3)_page01",
			// timestamp "1234", image number "3" and identifier "page01", and is converted to
			// "pagepreview_img_<PK>_1234_(3)".
			final String ftoken = oldFileID.substring("pagepreview_img_".length(),
					oldFileID.lastIndexOf('.'));
			final String timestamp = ftoken.substring(0, ftoken.indexOf('_'));
			// The identifier is whatever follows the last ")_", while the image number lies
			// between the first '(' and the first ')'.
			final String pageidentifier = ftoken.substring(ftoken.lastIndexOf(")_") + 2);
			final String imagenumber = ftoken.substring(ftoken.indexOf('(') + 1, ftoken.indexOf(')'));

			final Item item = getPageByIdentifier(pageidentifier, publication);

			fileID = "pagepreview_img_" + item.getPK() + "_" + timestamp + "_(" + imagenumber + ")";
		}
		else
		{
			fileID = oldFileID;
		}
		return fileID;
	}

	/**
	 * Returns the preview PDF page documents, newest first, depending on a script string search parameter.
	 * 
	 * @param scriptstring
	 *           Scriptstring with encoded information about the page preview document to be returned. The page
	 *           identifier string is not necessarily the Page object instance PK but may also be the Page id or file
	 *           name.
	 * @param publication
	 *           Context PrintPublication object instance.
	 */
	public static Collection<CometFile> getPagePreviewPDFMedias(final String scriptstring, final PrintPublication publication)
			throws CometException
	{
		final Collection<CometFile> ret;
		// The script string uses the old layout, timestamp then page identifier. Only the
		// identifier is used, so previews for every timestamp of that page are returned.
		if (scriptstring.startsWith("pagepreview_pdf_"))
		{
			final String ftoken = scriptstring.substring("pagepreview_pdf_".length(),
					scriptstring.lastIndexOf('.'));
			final int equalDelimPos = ftoken.indexOf('_');
			final String pageidentifier = ftoken.substring(equalDelimPos + 1);
			final Item item = getPageByIdentifier(pageidentifier, publication);
			// This is a prefix search on the converted ID layout, where the page PK follows the
			// prefix directly. Results come newest first by creation time.
			ret = getPagePreviewMedias("pagepreview_pdf_" + item.getPK());
		}
		else
		{
			// A string without the PDF prefix yields an empty immutable list, not null.
			ret = Collections.emptyList();
		}
		return ret;
	}

	/**
	 * Retrieves the all CometFile items matching with a specified search string estimating all file codes starting with
	 * that search string. Usually, the search string contains the name part of the file names estimated for wildcards.
	 * 
	 * @param searchstring
	 *           Search string estimated for wildcards.
	 * @return All CometFile items matching with a specified search string.
	 */
	public static Collection<CometFile> getPagePreviewMedias(final String searchstring)
	{
		// The search string is used as a code prefix. Example: "pagepreview_pdf_42" becomes the
		// LIKE pattern "pagepreview_pdf_42%".
		final Map<String, String> map = new HashMap<String, String>();
		map.put("codeBegin", searchstring + "%");

		final String query = "SELECT {" + Item.PK + "} " + "FROM {" + GeneratedPrintConstants.TC.COMETFILE + "} " + "WHERE {"
				+ "code" + "} LIKE ?codeBegin " + "ORDER BY {" + Media.CREATION_TIME + "} DESC ";

		// Start 0 and count -1 fetch every matching row. The result is an empty collection when
		// nothing matches.
		final SearchResult result = JaloSession.getCurrentSession().getFlexibleSearch()
				.search(query, map, Collections.singletonList(CometFile.class), true, true, 0, -1);
		return result.getResult();
	}

	/**
	 * Returns the page item matching with a specified page identifier and context publication. The page identifier can
	 * either be a Page item id, a Page item file name, or a Page item PK.
	 * 
	 * @param id
	 *           Page item identifier.
	 * @param publication
	 *           Context publication.
	 * @return Page item matching the page item identifier and context PrintPublication instance.
	 */
	public static Item getPageByIdentifier(final String id, final PrintPublication publication) throws CometException
	{
		// The lookup tries the page id first, then the file name, both within the given
		// publication, and finally the identifier parsed as a PK. The first step that finds
		// anything wins.
		final Map<String, Object> map = new HashMap<String, Object>();
		map.put("id", id);
		map.put("publication", publication);

		String query = "SELECT {" + Item.PK + "} " + "FROM {" + GeneratedPrintConstants.TC.PAGE + "} " + "WHERE {" + "id"
				+ "} = ?id AND {" + "publication" + "} = ?publication ";

		SearchResult result = JaloSession.getCurrentSession().getFlexibleSearch()
				.search(query, map, Collections.singletonList(Page.class), true, true, 0, -1);

		List<Item> reslist = result.getResult();
		if (reslist.isEmpty())
		{
			// Reuses the same parameter map, so the same identifier is now compared with the file
			// name instead of the id.
			query = "SELECT {" + Item.PK + "} " + "FROM {" + GeneratedPrintConstants.TC.PAGE + "} " + "WHERE {" + "fileName"
					+ "} = ?id AND {" + "publication" + "} = ?publication ";

			result = JaloSession.getCurrentSession().getFlexibleSearch()
					.search(query, map, Collections.singletonList(Page.class), true, true, 0, -1);

			reslist = result.getResult();
		}

		if (reslist.isEmpty())
		{
			// An identifier that cannot be parsed as a PK fails here with the same ItemNotFound
			// code as a page that does not exist.
			final Item item = JaloSession.getCurrentSession().getItem(resolvePK(id));
			if (item != null)
			{
				reslist = new ArrayList<Item>();
				reslist.add(item);
			}
		}

		if (reslist.isEmpty())
		{
			throw new CometException(CometConstants.ResultCode.Exception_ItemNotFound);
		}

		// If several pages share the id or file name, the first returned row is used; neither
		// query sets an order.
		return reslist.iterator().next();
	}

	/**
	 * Parses a PK.
	 * 
	 * @param id
	 *           PK as string.
	 * @return Parsed PK.
	 */
	private static PK resolvePK(final String id) throws CometException
	{
		// Turns the parse error into ItemNotFound, so callers see a single failure code for any
		// unknown identifier.
		try
		{
			return PK.parse(id);
		}
		catch (final PK.PKException e)
		{
			throw new CometException(CometConstants.ResultCode.Exception_ItemNotFound);
		}
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param page
	 *           Page object instance the page preview is to be created for.
	 */
	public static void createPreviewPageJob(final Page page)
	{
		// Defaults: no destroy-job value, no temporary output, size and preset from configuration,
		// and both the image and the PDF job.
		createPreviewPageJob(page, CometConstants.AutoCometJob.Pending, null, false, null, null);
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param page
	 *           Page object instance the page preview is to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 */
	public static void createPreviewPageJob(final Page page, final CometConstants.AutoCometJob status)
	{
		createPreviewPageJob(page, status, null, false, null, null);
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param page
	 *           Page object instance the page preview is to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 */
	public static void createPreviewPageJob(final Page page, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue)
	{
		createPreviewPageJob(page, status, enumvalue, false, null, null);
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param page
	 *           Page object instance the page preview is to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 * @param useTemporaryFiles
	 *           <code>true</code> if temporary files as output are to be generated; <code>false</code> otherwise.
	 */
	public static void createPreviewPageJob(final Page page, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue, final boolean useTemporaryFiles)
	{
		createPreviewPageJob(page, status, enumvalue, useTemporaryFiles, null, null);
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param page
	 *           Page object instance the page preview is to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 * @param useTemporaryFiles
	 *           <code>true</code> if temporary files as output are to be generated; <code>false</code> otherwise.
	 * @param previewSize
	 *           Value for the &quot;pagePreviewSize&quot; attribute of the PrintCometConfiguration.
	 * @param pdfPreset
	 *           Value for the &quot;pdfPreset&quot; attribute of the PrintCometConfiguration.
	 */
	public static void createPreviewPageJob(final Page page, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue, final boolean useTemporaryFiles, Integer previewSize, EnumerationValue pdfPreset)
	{
		// Every overload without a mode argument creates both the image job and the PDF job.
		createPreviewPageJob(page, status, enumvalue, useTemporaryFiles, previewSize, pdfPreset, CREATE_PREVIEW_BOTH);
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param chapter
	 *           Chapter object instance the page previews of all chapter pages are to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 * @param useTemporaryFiles
	 *           <code>true</code> if temporary files as output are to be generated; <code>false</code> otherwise.
	 * @param previewSize
	 *           Value for the &quot;pagePreviewSize&quot; attribute of the PrintCometConfiguration.
	 * @param pdfPreset
	 *           Value for the &quot;pdfPreset&quot; attribute of the PrintCometConfiguration.
	 */
	public static void createPreviewChapterJob(final Chapter chapter, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue, final boolean useTemporaryFiles, Integer previewSize,
			EnumerationValue pdfPreset)
	{
		createPreviewChapterJob(chapter, status, enumvalue, useTemporaryFiles, previewSize, pdfPreset, CREATE_PREVIEW_BOTH);
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param publication
	 *           Publication object instance the page previews of all publication pages are to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 * @param useTemporaryFiles
	 *           <code>true</code> if temporary files as output are to be generated; <code>false</code> otherwise.
	 * @param previewSize
	 *           Value for the &quot;pagePreviewSize&quot; attribute of the PrintCometConfiguration.
	 * @param pdfPreset
	 *           Value for the &quot;pdfPreset&quot; attribute of the PrintCometConfiguration.
	 */
	public static void createPreviewPublicationJob(final Publication publication, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue, final boolean useTemporaryFiles, Integer previewSize,
			EnumerationValue pdfPreset)
	{
		createPreviewPublicationJob(publication, status, enumvalue, useTemporaryFiles, previewSize, pdfPreset,
				CREATE_PREVIEW_BOTH);
	}


	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param page
	 *           Page object instance the page preview is to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 * @param useTemporaryFiles
	 *           <code>true</code> if temporary files as output are to be generated; <code>false</code> otherwise.
	 * @param previewSize
	 *           Value for the &quot;pagePreviewSize&quot; attribute of the PrintCometConfiguration.
	 * @param pdfPreset
	 *           Value for the &quot;pdfPreset&quot; attribute of the PrintCometConfiguration.
	 * @param mode
	 *           Creation mode. Possible values are <code>PagePreviewTools.CREATE_PREVIEW_IMAGES</code>,
	 *           <code>PagePreviewTools.CREATE_PREVIEW_PDF</code>, and <code>PagePreviewTools.CREATE_PREVIEW_BOTH</code>
	 *           (default).
	 */
	public static void createPreviewPageJob(final Page page, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue, final boolean useTemporaryFiles, Integer previewSize, EnumerationValue pdfPreset,
			final int mode)
	{
		// A null size or preset is taken from the page's publication configuration, or from the
		// default configuration when page is null. A non-null page must have a chapter whose
		// publication has a configuration.
		if (previewSize == null)
		{
			if (page == null)
			{
				previewSize = PrintManager.getInstance().getDefaultCometConfiguration().getPagePreviewSize();
			}
			else
			{
				previewSize = page.getChapter().getPublication().getConfiguration().getPagePreviewSize();
			}
		}

		if (pdfPreset == null)
		{
			if (page == null)
			{
				pdfPreset = PrintManager.getInstance().getDefaultCometConfiguration().getPdfPreset();
			}
			else
			{
				pdfPreset = page.getChapter().getPublication().getConfiguration().getPdfPreset();
			}
		}

		// The raw Map casts below get the destroy-job value, the preset and the context item past
		// the Serializable value type; any of them may be null.
		final Map<String, Serializable> values = new HashMap<String, Serializable>();
		((Map) values).put("destroyJob", enumvalue);
		values.put("templateFileName", "");
		values.put("pagePreviewSize", previewSize);
		((Map) values).put("pdfPreset", pdfPreset);
		((Map) values).put("contextItem", page);
		values.put("statusId", status.code());
		// With a null page the name reads "Create previews for page 'null'".
		values.put("name",
				"Create previews for page '" + ((page == null) ? "null" : (page.getCode())) + "'");

		// Without temporary files the objectFileNameInternal key is not set at all.
		if (useTemporaryFiles)
		{
			values.put("objectFileNameInternal", "/dev/null");
		}

		// The same map goes to both calls and only commandId differs between them. With
		// CREATE_PREVIEW_BOTH the image job is created before the PDF job.
		if ((mode == CREATE_PREVIEW_BOTH) || (mode == CREATE_PREVIEW_IMAGES))
		{
			// Each scope uses its own pair of command ids: page 202/203, chapter 220/221,
			// publication 222/223.
			values.put("commandId", 202);
			PrintManager.getInstance().createAutoCometJob(values);
		}

		if ((mode == CREATE_PREVIEW_BOTH) || (mode == CREATE_PREVIEW_PDF))
		{
			values.put("commandId", 203);
			PrintManager.getInstance().createAutoCometJob(values);
		}
	}


	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param chapter
	 *           Chapter object instance the page previews of all chapter pages are to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 * @param useTemporaryFiles
	 *           <code>true</code> if temporary files as output are to be generated; <code>false</code> otherwise.
	 * @param previewSize
	 *           Value for the &quot;pagePreviewSize&quot; attribute of the PrintCometConfiguration.
	 * @param pdfPreset
	 *           Value for the &quot;pdfPreset&quot; attribute of the PrintCometConfiguration.
	 * @param mode
	 *           Creation mode. Possible values are <code>PagePreviewTools.CREATE_PREVIEW_IMAGES</code>,
	 *           <code>PagePreviewTools.CREATE_PREVIEW_PDF</code>, and <code>PagePreviewTools.CREATE_PREVIEW_BOTH</code>
	 *           (default).
	 */
	public static void createPreviewChapterJob(final Chapter chapter, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue, final boolean useTemporaryFiles, Integer previewSize, EnumerationValue pdfPreset,
			final int mode)
	{
		// Same steps as createPreviewPageJob, but the fallback is the chapter's publication
		// configuration and the chapter command ids are used. A non-null chapter must have a
		// publication with a configuration.
		if (previewSize == null)
		{
			if (chapter == null)
			{
				previewSize = PrintManager.getInstance().getDefaultCometConfiguration().getPagePreviewSize();
			}
			else
			{
				previewSize = chapter.getPublication().getConfiguration().getPagePreviewSize();
			}
		}

		if (pdfPreset == null)
		{
			if (chapter == null)
			{
				pdfPreset = PrintManager.getInstance().getDefaultCometConfiguration().getPdfPreset();
			}
			else
			{
				pdfPreset = chapter.getPublication().getConfiguration().getPdfPreset();
			}
		}

		final Map<String, Serializable> values = new HashMap<String, Serializable>();
		((Map) values).put("destroyJob", enumvalue);
		values.put("templateFileName", "");
		values.put("pagePreviewSize", previewSize);
		((Map) values).put("pdfPreset", pdfPreset);
		((Map) values).put("contextItem", chapter);
		values.put("statusId", status.code());
		values.put("name",
				"Create previews for chapter '" + ((chapter == null) ? "null" : (chapter.getCode())) + "'");

		if (useTemporaryFiles)
		{
			values.put("objectFileNameInternal", "/dev/null");
		}

		// Same rule as for pages: the image job is created first and the map is shared, with only
		// commandId changing.
		if ((mode == CREATE_PREVIEW_BOTH) || (mode == CREATE_PREVIEW_IMAGES))
		{
			values.put("commandId", 220);
			PrintManager.getInstance().createAutoCometJob(values);
		}

		if ((mode == CREATE_PREVIEW_BOTH) || (mode == CREATE_PREVIEW_PDF))
		{
			values.put("commandId", 221);
			PrintManager.getInstance().createAutoCometJob(values);
		}
	}

	/**
	 * Creates an AutoCometJob for creating page previews as PDF document.
	 * 
	 * @param publication
	 *           Publication object instance the page previews of all publication pages are to be created for.
	 * @param status
	 *           Status of created AutoCometJob.
	 * @param enumvalue
	 *           Destroy job indicator.
	 * @param useTemporaryFiles
	 *           <code>true</code> if temporary files as output are to be generated; <code>false</code> otherwise.
	 * @param previewSize
	 *           Value for the &quot;pagePreviewSize&quot; attribute of the PrintCometConfiguration.
	 * @param pdfPreset
	 *           Value for the &quot;pdfPreset&quot; attribute of the PrintCometConfiguration.
	 * @param mode
	 *           Creation mode. Possible values are <code>PagePreviewTools.CREATE_PREVIEW_IMAGES</code>,
	 *           <code>PagePreviewTools.CREATE_PREVIEW_PDF</code>, and <code>PagePreviewTools.CREATE_PREVIEW_BOTH</code>
	 *           (default).
	 */
	public static void createPreviewPublicationJob(final Publication publication, final CometConstants.AutoCometJob status,
			final EnumerationValue enumvalue, final boolean useTemporaryFiles, Integer previewSize, EnumerationValue pdfPreset,
			final int mode)
	{
		// Same steps as createPreviewPageJob, but the fallback is the publication's own
		// configuration and the publication command ids are used.
		if (previewSize == null)
		{
			if (publication == null)
			{
				previewSize = PrintManager.getInstance().getDefaultCometConfiguration().getPagePreviewSize();
			}
			else
			{
				previewSize = publication.getConfiguration().getPagePreviewSize();
			}
		}

		if (pdfPreset == null)
		{
			if (publication == null)
			{
				pdfPreset = PrintManager.getInstance().getDefaultCometConfiguration().getPdfPreset();
			}
			else
			{
				pdfPreset = publication.getConfiguration().getPdfPreset();
			}
		}

		final Map<String, Serializable> values = new HashMap<String, Serializable>();
		((Map) values).put("destroyJob", enumvalue);
		values.put("templateFileName", "");
		values.put("pagePreviewSize", previewSize);
		((Map) values).put("pdfPreset", pdfPreset);
		((Map) values).put("contextItem", publication);
		values.put("statusId", status.code());
		values.put(
				"name",
				"Create previews for publication '" + ((publication == null) ? "null" : (publication.getCode())) + "'");

		if (useTemporaryFiles)
		{
			values.put("objectFileNameInternal", "/dev/null");
		}

		// Same rule as for pages: the image job is created first and the map is shared, with only
		// commandId changing.
		if ((mode == CREATE_PREVIEW_BOTH) || (mode == CREATE_PREVIEW_IMAGES))
		{
			values.put("commandId", 222);
			PrintManager.getInstance().createAutoCometJob(values);
		}

		if ((mode == CREATE_PREVIEW_BOTH) || (mode == CREATE_PREVIEW_PDF))
		{
			values.put("commandId", 223);
			PrintManager.getInstance().createAutoCometJob(values);
		}
	}
}
