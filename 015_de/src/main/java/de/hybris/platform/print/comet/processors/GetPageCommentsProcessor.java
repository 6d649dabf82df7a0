/*
 * Answers the GET_commentxml call for one page of the publication selected in the print session.
 * It resolves the page, turns it into a Notes object through the translator service, and marshals
 * that object to formatted XML. The XML is archived as a UTF-8 file, and only then are the page's
 * comments flagged as received by DTP. On success the XML string is returned; a missing page id or
 * a failure while building, archiving or flagging yields {"0"}, whereas a missing publication or
 * page throws CometException.
 */
package de.hybris.platform.print.comet.processors;

import de.hybris.platform.comments.model.CommentModel;
import de.hybris.platform.print.comet.CallProcessor;
import de.hybris.platform.print.comet.CometException;
import de.hybris.platform.print.comet.SessionManager;
import de.hybris.platform.print.comet.constants.CometConstants;
import de.hybris.platform.print.comet.notes.definition.xml.Notes;
import de.hybris.platform.print.comet.services.NotesArchivingService;
import de.hybris.platform.print.comet.services.Page2NotesTranslatorService;
import de.hybris.platform.print.comet.soap.CometBinary;
import de.hybris.platform.print.comet.utils.CometLogTools;
import de.hybris.platform.print.dao.PageDao;
import de.hybris.platform.print.jalo.PrintManager;
import de.hybris.platform.print.jalo.Publication;
import de.hybris.platform.print.model.PageModel;
import de.hybris.platform.print.model.PublicationModel;
import de.hybris.platform.servicelayer.model.ModelService;
import de.hybris.platform.servicelayer.user.UserService;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.apache.log4j.Logger;
import org.apache.log4j.lf5.LogLevel;
import org.springframework.beans.factory.annotation.Required;

/**
 * Returns all comments of a page as notes XML, archives that XML and marks the comments as received by DTP.
 */
public class GetPageCommentsProcessor implements CallProcessor
{

	private static final Logger LOG = Logger.getLogger("print.soap.pagecommentsprocessor");
	private static final String LOG_NOTE_SYNC_START = "comet.useraction.fetchnotes.start";
	private static final String LOG_NOTE_SYNC_FAILED = "comet.useraction.fetchnotes.failed";
	private CometLogTools cometLogTools;
	private ModelService modelService;
	private NotesArchivingService notesArchivingService;
	private Page2NotesTranslatorService page2NotesTranslatorService;
	private PageDao pageDao;
	private UserService userService;

	/**
	 * The single call name this processor answers; getMethods returns this array.
	 */
	public static final String[] METHODS =
	{ "GET_commentxml" };

	@Override
	public String[] getMethods()
	{
		return METHODS;
	}

	@Override
	public String[] process(final String method, final Map<String, String> parameters) throws CometException
	{
		// A null or empty pageStringID skips every lookup and falls through to the {"0"} result at
		// the end.
		final String pageStringId = parameters.get("pageStringID");
		if (pageStringId != null && !pageStringId.isEmpty())
		{
			final PrintManager printManager = PrintManager.getInstance();
			final SessionManager sessionManager = printManager.getSessionManager();

			final Publication publication = (Publication) sessionManager.getPublication();

			if (publication == null)
			{
				LOG.error("No selected publication. Maybe InDesign user forgot to log in again after hybris Server restarted?");
				throw new CometException(CometConstants.ResultCode.Exception_PageNotFound);
			}
			// The page lookup is scoped to this publication, so a page id from another publication
			// is not found.
			final PublicationModel publicationModel = (PublicationModel) modelService.toModelLayer(publication);
			final PageModel pageModel = pageDao.findPageByPageStringId(pageStringId, publicationModel);

			if (pageModel == null)
			{
				//page not found.
				LOG.error(new StringBuilder().append("Could not find pageModel for pageStringId [").append(pageStringId)
						.append("] and publicationModel [").append(publicationModel)
						.append("] Reason could be: InDesign page doesn't belong to selected publication or Page.id doesn't exist any more in hybris. ")
						.toString());
				throw new CometException(CometConstants.ResultCode.Exception_PageNotFound);
			}


			// Logged before any XML work, so a later failure leaves both a start entry and a
			// failed entry for the page.
			cometLogTools.logUserAction(userService.getCurrentUser(), pageModel.getCode(), LOG_NOTE_SYNC_START, LogLevel.INFO);


			final StringWriter writer = new StringWriter();
			try
			{
				// Anything thrown from here to the return, including translation, marshalling,
				// encoding, archiving or saving, is caught below and turned into the {"0"} result
				// instead of an exception.
				final JAXBContext ctx = JAXBContext.newInstance(Notes.class);
				final Marshaller marshaller = ctx.createMarshaller();
				// Formatted output means the returned and archived XML contain indentation and
				// line breaks.
				marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);
				final Notes notes = page2NotesTranslatorService.translate(pageModel);
				marshaller.marshal(notes, writer);

				//write xml to archive
				final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmss");

				// The same buffer content is archived and returned, so the client receives exactly
				// what was stored.
				final StringBuffer buffer = writer.getBuffer();
				final byte[] content = buffer.toString().getBytes("UTF-8");
				// The name is the prefix, a 14-digit yyyyMMddHHmmss timestamp, and the page id;
				// for page id 42 it reads get_pagecomments_xml_<timestamp>_42.xml. Two calls for
				// one page within the same second produce the same name.
				final String fileId = new StringBuilder().append("get_pagecomments_xml_").append(dateFormat.format(new Date()))
						.append('_').append(pageModel.getId()).append(".xml").toString();
				// The length passed is the UTF-8 byte count, not the character count, so it is
				// larger when the XML has non-ASCII text.
				final CometBinary file = new CometBinary(fileId, "text/xml", content.length, content);
				notesArchivingService.archiveNotes(file);
				// Runs after archiving, so comments are flagged only once their XML has been
				// stored. A failure here still returns {"0"} even though the archive was already
				// written.
				setReceivedByDtp(pageModel.getComments());

				return new String[]
				{ buffer.toString() };

			}
			catch (final Exception e)
			{
				cometLogTools.logUserAction(userService.getCurrentUser(), pageModel.getCode(), LOG_NOTE_SYNC_FAILED, LogLevel.ERROR);
				LOG.error(e.getStackTrace(), e);
			}
			finally
			{
				// Runs on both the success and failure paths; a close failure is only logged and
				// does not change the result.
				try
				{
					writer.close();
				}
				catch (final IOException e)
				{
					LOG.warn("After marsheling writer could not be closed.");
				}

			}
			return new String[]
			{ "0" };
		}
		return new String[]
		{ "0" };
	}

	/**
	 * sets the state of all given abstractComments to received by DTP and saves the states.
	 */
	protected void setReceivedByDtp(final List<CommentModel> abstractComments)
	{
		// Each comment is saved on its own; an empty list saves nothing, and a null list throws,
		// which the caller's catch turns into the {"0"} result.
		for (final CommentModel commentModel : abstractComments)
		{
			commentModel.setReceivedByDtp(Boolean.TRUE);
			modelService.save(commentModel);
		}
	}

	@Required
	public void setCometLogTools(final CometLogTools cometLogTools)
	{
		this.cometLogTools = cometLogTools;
	}

	@Required
	public void setModelService(final ModelService modelService)
	{
		this.modelService = modelService;
	}

	@Required
	public void setNotesArchivingService(final NotesArchivingService notesArchivingService)
	{
		this.notesArchivingService = notesArchivingService;
	}

	@Required
	public void setPage2NotesTranslatorService(final Page2NotesTranslatorService page2NotesTranslatorService)
	{
		this.page2NotesTranslatorService = page2NotesTranslatorService;
	}

	@Required
	public void setPageDao(final PageDao pageDao)
	{
		this.pageDao = pageDao;
	}

	@Required
	public void setUserService(final UserService userService)
	{
		this.userService = userService;
	}

}
