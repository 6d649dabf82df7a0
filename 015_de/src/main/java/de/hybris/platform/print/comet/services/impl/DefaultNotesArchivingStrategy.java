/*
 * Stores a CoMet notes file as a DtpComment on its page, but only when its content differs in
 * substance from the last matching file already archived for that page. checkPrecondition reads
 * the archive switch from configuration and compares the XML after stripping volatile attributes
 * and geometry elements. archiveNotes then saves a DtpComment under a free code, retrying with
 * numbered suffixes, and only afterwards writes the file bytes into it.
 */
package de.hybris.platform.print.comet.services.impl;

import de.hybris.platform.print.comet.services.NotesArchivingStrategy;
import de.hybris.platform.print.comet.soap.CometBinary;
import de.hybris.platform.print.comet.utils.CometFileHandler;
import de.hybris.platform.print.model.DtpCommentModel;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.servicelayer.config.ConfigurationService;
import de.hybris.platform.servicelayer.exceptions.ModelSavingException;
import de.hybris.platform.servicelayer.media.MediaService;
import de.hybris.platform.servicelayer.model.ModelService;

import org.apache.commons.collections.CollectionUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Required;

/**
 * Archives the notes with respect to the newest archived comments.
 * 
 * 
 */
public class DefaultNotesArchivingStrategy implements NotesArchivingStrategy
{

	private static final Logger LOG = Logger.getLogger(DefaultNotesArchivingStrategy.class.getName());

	private static final String CONFIG_ARCHIVE_ENABLED = "print.comet.archive.DtpComment.enabled";
	private static final String FILENAME_EXTENSION = ".xml";
	/**
	 * These patterns are removed from both XML texts before comparing: an on attribute of fourteen
	 * digits, the width, height and fillindex attributes, and whole pathpoint and fill elements.
	 * Files that differ only in these parts therefore count as equal.
	 */
	private static final String[] REGEXES = new String[]
	{ " on=\"\\d{14}\"", "<pathpoint [^>]+></pathpoint>", " width=\"[^\\\"]+\"", " height=\"[^\\\"]+\"",
			" fillindex=\"[^\\\"]+\"", "<fill [^>]+></fill>" };

	private ConfigurationService configurationService;
	private MediaService mediaService;
	private ModelService modelService;

	@Override
	public void archiveNotes(final CometBinary file)
	{
		// The suffix counter starts at 0, which keeps the plain name, so at most eleven codes are
		// tried: the plain name, then _1 to _10.
		int existingFileId = 0;
		DtpCommentModel dtpComment = null;
		do
		{
			final String realFileName = file.getFilename();
			// For suffix n, the last four characters, taken as the .xml extension, are replaced.
			// For example, get_pagecomments_xml_7.xml with n 2 becomes
			// get_pagecomments_xml_7_2.xml, while realFileName keeps the name without the suffix.
			final String filename = existingFileId > 0 ? new StringBuilder()
					.append(realFileName.substring(0, realFileName.length() - FILENAME_EXTENSION.length())).append('_')
					.append(existingFileId).append(FILENAME_EXTENSION).toString() : realFileName;
			try
			{
				dtpComment = modelService.create(DtpCommentModel.class);
				dtpComment.setCode(filename);
				dtpComment.setRealFileName(realFileName);
				dtpComment.setPage(CometFileHandler.getPageModel(file));
				modelService.save(dtpComment);
			}
			catch (final ModelSavingException e)
			{
				// The failed model is detached before the next pass creates a fresh one, and
				// resetting dtpComment to null keeps the loop running.
				modelService.detach(dtpComment);
				existingFileId++;
				dtpComment = null;
				// When the save with suffix _10 fails, the counter reaches 11 and the exception is
				// rethrown, so no media data is written.
				if (existingFileId > 10)
				{
					LOG.error(new StringBuilder().append("Failed saving dtp comment with name '").append(filename)
							.append("'. Aborting...").toString());
					throw e;
				}
				LOG.warn(new StringBuilder().append("Failed saving dtp comment with name '").append(filename)
						.append("'. Trying with added id '_").append(existingFileId).append("'.").toString());
			}
		}
		while (dtpComment == null);

		// Bytes are written only once a save has succeeded, into that saved DtpComment.
		mediaService.setDataForMedia(dtpComment, file.getContentBytes());
	}

	@Override
	public boolean checkPrecondition(final CometBinary file)
	{

		// Archiving is on unless the property is set to false, and a missing property counts as
		// enabled.
		if (!configurationService.getConfiguration().getBoolean(CONFIG_ARCHIVE_ENABLED, true))
		{
			return false;
		}
		final PageModel page = CometFileHandler.getPageModel(file);

		if (CollectionUtils.isNotEmpty(page.getDtpComments()))
		{
			// The list is walked from its end, and only the first entry of the same request type
			// is compared before returning at once. Entries further back are never checked.
			for (int i = page.getDtpComments().size(); i > 0; i--)
			{
				final DtpCommentModel dtpComment = page.getDtpComments().get(i - 1);
				if (isSameRequestType(file.getFilename(), dtpComment.getRealFileName()))
				{
					//compare xml files
					String currentXml = new String(file.getContentBytes());
					String previousXml = new String(mediaService.getDataFromMedia(dtpComment));
					for (final String regex : REGEXES)
					{
						currentXml = currentXml.replaceAll(regex, "");
						previousXml = previousXml.replaceAll(regex, "");
					}
					return !currentXml.equals(previousXml);
				}
			}
		}

		// When the page has no DtpComments, or none of the same request type, the file is always
		// archived.
		return true;
	}

	/**
	 * Checks if the given filenames refer to the same comet request type
	 * 
	 * @param currentFilename
	 *           The filename of the file you want to archive
	 * @param previousFilename
	 *           The filename of a previously archived file
	 * @return true if both filenames belong to the same request type
	 */
	protected boolean isSameRequestType(final String currentFilename, final String previousFilename)
	{
		// Both names must start with the same one of the two prefixes, so a get file never matches
		// a push file. A name with neither prefix matches nothing, so such files pass the
		// precondition whenever archiving is enabled.
		if ((currentFilename.startsWith("get_pagecomments_xml_") && previousFilename.startsWith("get_pagecomments_xml_"))
				|| (currentFilename.startsWith("push_pagecomments_xml_") && previousFilename.startsWith("push_pagecomments_xml_")))
		{
			return true;
		}
		return false;
	}

	@Required
	public void setConfigurationService(final ConfigurationService configurationService)
	{
		this.configurationService = configurationService;
	}

	@Required
	public void setMediaService(final MediaService mediaService)
	{
		this.mediaService = mediaService;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}



}
